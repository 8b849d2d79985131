/*
 * Checks how ChannelHelper.pay splits its '#'-separated order string. Five fields are required,
 * the first must parse as a decimal and the second as an integer, and a bad string throws out of
 * pay instead of being caught.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertThrows;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelHelperTest {

	/**
	 * Building AppActivity runs its onCreate, so appActivity is set and initSDK has run before pay
	 * is called.
	 */
	private final Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

	@Test
	public void payAcceptsFiveFields() {
		ChannelHelper.pay(activity, "6.0#1#p01#Gold#x");
	}

	@Test
	public void payRejectsMissingFieldsAndBadNumbers() {
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> ChannelHelper.pay(activity, "6.0#1#p01#Gold"));
		assertThrows(NumberFormatException.class, () -> ChannelHelper.pay(activity, "six#1#p01#Gold#x"));
		assertThrows(NumberFormatException.class, () -> ChannelHelper.pay(activity, "6.0#1.5#p01#Gold#x"));
	}
}
