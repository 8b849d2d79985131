/*
 * Shows the splash layout and, after 2000 ms on a Handler bound to the main thread, opens
 * AppActivity and finishes itself. onStop removes the pending jump and onRestart posts it again
 * with the full delay, so the timer starts over rather than resuming.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.vallavel.ghsgz.R;

/**
 * 游戏启动画面
 * 
 */
public class SplashScreen extends Activity {

	// 延迟 2000毫秒 进入游戏
	private int _splashTime = 2000;

	private Handler handler;
	private Runnable jumpTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash);

		jumpTask = new Runnable() {

			@Override
			public void run() {
				Intent mainIntent = new Intent(SplashScreen.this,
						AppActivity.class);
				startActivity(mainIntent);

				// Finishing drops the splash from the back stack, so Back in the game does not
				// return here.
				finish();
			}
		};

		handler = new Handler();
		handler.postDelayed(jumpTask, _splashTime);
	}

	// 离开时(返回键、Home键)取消跳转，回来时重新计时
	@Override
	protected void onStop() {
		super.onStop();
		handler.removeCallbacks(jumpTask);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		handler.postDelayed(jumpTask, _splashTime);
	}
}
