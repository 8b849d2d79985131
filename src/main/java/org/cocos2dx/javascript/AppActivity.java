/*
 * Game activity on the Cocos2d-x base: each creation stores itself in the static appActivity,
 * replacing any earlier instance, then starts the channel SDK with itself.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏主界面(Cocos2d-x)
 * 
 */
public class AppActivity extends Cocos2dxActivity {

	// ChannelHelper.executionJavaScriptCode 通过它回到GL线程
	public static AppActivity appActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appActivity = this;
		ChannelHelper.initSDK(this);
	}
}
