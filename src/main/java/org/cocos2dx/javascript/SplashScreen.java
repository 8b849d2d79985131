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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.splash);

		Runnable jumpTask = new Runnable() {

			@Override
			public void run() {
				Intent mainIntent = new Intent(SplashScreen.this,
						AppActivity.class);
				startActivity(mainIntent);

				finish();
			}
		};

		new Handler().postDelayed(jumpTask, _splashTime);
	}
}
