/*
 * Static hooks between a channel SDK and the game's JavaScript side, plus a way to run script in
 * the engine. pay splits its '#'-separated argument into typed fields. Script is handed to
 * AppActivity's runOnGLThread, so it is evaluated on the GL thread.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

@SuppressLint("DefaultLocale")
public class ChannelHelper {
	
	public static void initSDK(Activity activity){
	}
	
	public static void showToolBar(Activity activity){
	}
	
	public static void hidenToolBar(Activity activity){
	}
	
	public static void pay(Activity activity, String paramsString){
		// 参数格式: price#count#productId#productName#extendStr
		String[] params = paramsString.split("#");
		// Fewer than five fields throw ArrayIndexOutOfBoundsException, and split drops trailing
		// empty fields, so "6#1#p#n#" also throws. Input such as "6.0#1#p01#Gold#x" gives price
		// 6.0 and count 1.
		float price  = Float.parseFloat(params[0]);
		int count  = Integer.parseInt(params[1]);
		String productId = params[2];
		String productName = params[3];
		String extendStr = params[4];
	}
	
	public static void submitExtendData(Activity activity,String extendStr){
	}
	
	public static void login(){
	}
	
	public static void executionJavaScriptCode(final String msg) {
		// AppActivity.appActivity must already be set, and msg runs later on the GL thread, not
		// before this method returns.
		AppActivity.appActivity.runOnGLThread(new Runnable()
		{
			@Override
			public void run() {
				Cocos2dxJavascriptJavaBridge.evalString(msg);
			}
		});
	}
}
