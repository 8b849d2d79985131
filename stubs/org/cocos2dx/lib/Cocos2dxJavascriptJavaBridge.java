// Stand-in for the Cocos2d-x JavaScript bridge: no JavaScript engine runs here, so evalString
// logs the script it is given.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

	public static final String TAG = "Cocos2dxJavascriptJavaBridge";

	public static void evalString(String script) {
		// In the real engine, evalString is a native call that runs the script in its JavaScript
		// engine.
		Log.i(TAG, "evalString: " + script);
	}
}
