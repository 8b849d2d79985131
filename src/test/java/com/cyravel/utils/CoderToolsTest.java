/*
 * Robolectric tests that pin the device, app and network facts CoderTools reports, feeding inputs
 * through shadow telephony and connectivity managers on a freshly set-up Activity. Each case sets
 * a shadow value and then calls CoderTools, so the order of setting and reading inside a test
 * matters. The channel tags read from the config file and the empty default of
 * GameConfigFileParser are checked as well.
 */
package com.cyravel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class CoderToolsTest
{
    private Activity activity;
    
    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }
    
    @Test
    public void appIdentity()
    {
        assertEquals("com.vallavel.ghsgz", CoderTools.getBundleId(activity));
        assertEquals("1.0", CoderTools.getBundleVersion(activity));
        assertEquals("ANYSDK", CoderTools.getThirdPartySDKInsertType());
    }
    
    @Test
    public void deviceInfo()
    {
        assertEquals(Build.MODEL, CoderTools.getDeviceModel());
        assertEquals(Build.VERSION.RELEASE, CoderTools.getOSVersion());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals("(" + metrics.widthPixels + " * " + metrics.heightPixels + ")",
                CoderTools.getDeviceResolution(activity));
        // With no device ID set, the expected result is the four-letter text "null", not a null
        // reference.
        assertEquals("null", CoderTools.getDeviceId(activity));
        telephony().setDeviceId("860000000000001");
        assertEquals("860000000000001", CoderTools.getDeviceId(activity));
        assertNotNull(CoderTools.getMacAddress(activity));
    }
    
    @Test
    public void carrierFromImsiPrefix()
    {
        // Before any subscriber ID is set the unknown label is expected. In the cases below the
        // first five digits pick the label: 46000, 46002 and 46007 share one, 46001 and 46003 each
        // have their own, and 31026 falls back to unknown.
        assertEquals("未知", CoderTools.getCarrierInfo(activity));
        String[][] cases = { { "460001234567890", "中国移动" }, { "460021234567890", "中国移动" },
                { "460071234567890", "中国移动" }, { "460011234567890", "中国联通" },
                { "460031234567890", "中国电信" }, { "310260000000000", "未知" } };
        for (String[] c : cases)
        {
            telephony().setSubscriberId(c[0]);
            // The IMSI is passed as the assertion message so a failure names its case.
            assertEquals(c[0], c[1], CoderTools.getCarrierInfo(activity));
        }
    }
    
    @Test
    public void networkType()
    {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        // No active network at all gives NETWORN_NONE.
        connectivity.setActiveNetworkInfo(null);
        assertEquals(CoderTools.NETWORN_NONE, CoderTools.getNetworkType(activity));
        
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, State.CONNECTED);
        connectivity.setActiveNetworkInfo(wifi);
        // A connected LTE link is also registered, so this case shows Wi-Fi winning when both are
        // up. Both the active and the per-type entries are set so the result does not depend on
        // which lookup CoderTools uses.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile(TelephonyManager.NETWORK_TYPE_LTE, "LTE"));
        assertEquals(CoderTools.NETWORN_WIFI, CoderTools.getNetworkType(activity));
        
        // Wi-Fi is marked disconnected for the mobile cases below, so only the mobile subtype
        // decides.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, State.DISCONNECTED));
        // Known subtypes map straight to a generation. With an unknown subtype the name decides:
        // "td-scdma" still counts as 3G, and any other name gives the generic NETWORN_MOBILE.
        Object[][] cases = { { TelephonyManager.NETWORK_TYPE_LTE, "LTE", CoderTools.NETWORN_4G },
                { TelephonyManager.NETWORK_TYPE_HSDPA, "HSDPA", CoderTools.NETWORN_3G },
                { TelephonyManager.NETWORK_TYPE_EDGE, "EDGE", CoderTools.NETWORN_2G },
                { TelephonyManager.NETWORK_TYPE_UNKNOWN, "td-scdma", CoderTools.NETWORN_3G },
                { TelephonyManager.NETWORK_TYPE_UNKNOWN, "unknown", CoderTools.NETWORN_MOBILE } };
        for (Object[] c : cases)
        {
            NetworkInfo info = mobile((Integer) c[0], (String) c[1]);
            connectivity.setActiveNetworkInfo(info);
            connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, info);
            assertEquals((String) c[1], c[2], CoderTools.getNetworkType(activity));
        }
    }
    
    @Test
    public void channelTagsFromConfigFile()
    {
        assertEquals("guopan", CoderTools.getChannelName(activity));
        assertEquals("guopan", CoderTools.getSubChannelName(activity));
        // A key absent from the config file gives an empty string rather than null.
        assertEquals("", GameConfigFileParser.getValueByKey(activity, "no_such_key"));
    }
    
    @Test
    public void openURLStartsViewIntent()
    {
        CoderTools.openURL(activity, "https://example.com/news");
        // Robolectric records the started intent instead of opening a browser, so its action and
        // data can be read back.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/news"), started.getData());
    }
    
    private ShadowTelephonyManager telephony()
    {
        return shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
    }
    
    private static NetworkInfo mobile(int subtype, String subtypeName)
    {
        NetworkInfo info = ShadowNetworkInfo.newInstance(DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, subtype, true, State.CONNECTED);
        // newInstance takes only the subtype number, so setSubtype also supplies the name that the
        // unknown-subtype cases depend on.
        info.setSubtype(subtype, subtypeName);
        return info;
    }
}
