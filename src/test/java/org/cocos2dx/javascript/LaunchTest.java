/*
 * Walks the launch chain on Robolectric's paused main looper: the launcher activity TipsSplash,
 * then SplashScreen, then AppActivity. The looper's clock is advanced by hand to check that each
 * jump fires at its delay and not earlier. Robolectric records the next activity but never starts
 * it, so each step is built from the recorded intent. Other tests check the JavaScript path
 * through the stubbed engine and that leaving a splash cancels its jump.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.vallavel.ghsgz.R;

import java.time.Duration;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app from its launcher intent, as the README's start command does, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherIntentRunsSplashChainIntoGame() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The time is taken before setup, so the 3000 ms wait below is measured from no later than
		// when TipsSplash posts its jump.
		long start = SystemClock.uptimeMillis();
		Activity tips = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		assertTrue(tips instanceof TipsSplash);
		assertNotNull(tips.findViewById(R.id.tips));

		// Advancing to 1 ms short of 3000 ms must start nothing; the next millisecond must fire
		// the jump.
		idle(start + 2999 - SystemClock.uptimeMillis());
		assertNull(shadowOf(tips).getNextStartedActivity());
		idle(1);
		Intent next = shadowOf(tips).getNextStartedActivity();
		assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
		assertTrue(tips.isFinishing());

		Activity splash = Robolectric.buildActivity(SplashScreen.class, next).setup().get();
		assertNotNull(splash.findViewById(R.id.imageView1));
		idle(2000);
		next = shadowOf(splash).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());

		AppActivity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
		assertSame(game, AppActivity.appActivity);
		System.out.println("on screen after the splash chain: " + AppActivity.appActivity.getClass().getName());
	}

	@Test
	public void javaScriptReachesEngineBridge() {
		Robolectric.buildActivity(AppActivity.class).setup();
		// The stubbed runOnGLThread runs at once and the stubbed bridge only logs, so the log
		// already holds the script when this returns.
		ChannelHelper.executionJavaScriptCode("cc.log('pay ok')");
		String logged = ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).get(0).msg;
		assertEquals("evalString: cc.log('pay ok')", logged);
		System.out.println("engine stand-in got: " + logged);
	}

	@Test
	public void leavingASplashCancelsItsJumpUntilItComesBack() {
		for (Class<? extends Activity> type : java.util.Arrays.asList(TipsSplash.class, SplashScreen.class)) {
			ActivityController<? extends Activity> home = Robolectric.buildActivity(type).setup();
			// Stopping removes the pending jump, so 3000 ms later nothing has started. After the
			// restart the full delay runs again, and 3000 ms covers both splashes.
			home.pause().stop();
			idle(3000);
			assertNull(shadowOf(home.get()).getNextStartedActivity());
			home.restart().resume();
			idle(3000);
			assertNotNull(shadowOf(home.get()).getNextStartedActivity());

			ActivityController<? extends Activity> back = Robolectric.buildActivity(type).setup();
			// Back and then teardown: onStop removes the jump, so nothing starts even after the
			// delay has passed.
			back.get().onBackPressed();
			back.pause().stop().destroy();
			idle(3000);
			assertNull(shadowOf(back.get()).getNextStartedActivity());
		}
	}

	/**
	 * Moves the paused main looper's clock forward and runs every task that is due by then.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
