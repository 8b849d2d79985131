// Stand-in for the Cocos2d-x engine's activity: the engine is not rebuilt here. It holds only
// what the app calls. There is no GL thread, so runOnGLThread runs the task at once.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	public void runOnGLThread(Runnable runnable) {
		// The real engine queues the runnable on its GL view, to run later on another thread.
		runnable.run();
	}
}
