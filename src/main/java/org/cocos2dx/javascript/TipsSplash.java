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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 为activity设置启动画面
		setContentView(R.layout.tips_splash);

		Runnable jumpTask = new Runnable() {

			@Override
			public void run() {
				Intent mainIntent = new Intent(TipsSplash.this,
						SplashScreen.class);
				startActivity(mainIntent);

				finish();
			}
		};

		// 延迟时间间隔
		Handler handler = new Handler();
		// After 3000 ms the task opens SplashScreen and finishes this activity, so Back does not
		// return here.
		handler.postDelayed(jumpTask, _splashTime);
	}
}
