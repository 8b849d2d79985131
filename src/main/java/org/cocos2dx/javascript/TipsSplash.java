/*
 * Shows the tips_splash layout, then after a delay starts SplashScreen and finishes itself. One
 * Handler and one Runnable are shared by the lifecycle callbacks: onCreate posts the jump, onStop
 * cancels it, and onRestart posts it again.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.vallavel.ghsgz.R;

/**
 * app启动引导
 * 
 */
public class TipsSplash extends Activity {

	// 延迟 3000毫秒 跳转
	private int _splashTime = 3000;

	private Handler handler;
	private Runnable jumpTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 为activity设置启动画面
		setContentView(R.layout.tips_splash);

		jumpTask = new Runnable() {

			@Override
			public void run() {
				Intent mainIntent = new Intent(TipsSplash.this,
						SplashScreen.class);
				startActivity(mainIntent);

				// Finishing removes this screen, so Back from SplashScreen does not return here.
				finish();
			}
		};

		// 延迟时间间隔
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
