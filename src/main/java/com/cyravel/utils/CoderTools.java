/*
 * Static helpers that turn facts about the running app, the device, its carrier and its network
 * into display strings, plus a channel lookup through GameConfigFileParser and a URL opener. Most
 * methods take an Activity and use it only as a Context to reach system services, package data or
 * the window. No state is kept, so the calls can be made in any order. Several return a
 * placeholder instead of failing: an empty string, the text "null", or a fixed label such as
 * NETWORN_NONE.
 */
package com.cyravel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

public class CoderTools
{
    /**
     * Labels returned by getNetworkType: the result is this literal text, not a code, so callers
     * must compare against these constants.
     */
    public static final String NETWORN_NONE = "无网络连接";
    public static final String NETWORN_WIFI = "WiFi网络";
    public static final String NETWORN_MOBILE = "数据网络";
    public static final String NETWORN_2G = "2G";
    public static final String NETWORN_3G = "3G";
    public static final String NETWORN_4G = "4G";
    
    /**
     * 获取包名(BundleId)
     * @param activity
     * @return
     */
    public static String getBundleId(Activity activity)
    {
        return activity.getPackageName();
    }
    
    /**
     * 获取包版本(VersionName)
     * @param activity
     * @return
     */
    public static String getBundleVersion(Activity activity)
    {
        // The empty string stays as the result when the package lookup throws, so callers get ""
        // rather than an exception.
        String versionName = "";
        try
        {
            PackageManager pm = activity.getPackageManager();
            // Flags of 0 ask for basic PackageInfo, which already includes versionName.
            PackageInfo pInfo = pm.getPackageInfo(activity.getPackageName(),
                    0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        
        return versionName;
        
    }
    
    /**
     * 获取运营商信息
     * @param activity
     * @return
     */
    public static String getCarrierInfo(Activity activity)
    {
        // Default label, returned when the subscriber ID is missing or matches none of the
        // prefixes below.
        String carrBrand = "未知";
        TelephonyManager telephonyManager = (TelephonyManager) activity
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Reading the subscriber ID needs the phone-state permission, and without it the platform
        // throws SecurityException, which this method does not catch.
        String imsi = telephonyManager.getSubscriberId();
        if (null == imsi || imsi == "")
        {
            return carrBrand;
        }
        
        // Only the leading digits are compared, and three prefixes share the first label; for
        // example, an ID starting "46001" skips the first branch and takes the second.
        if (imsi.startsWith("46000") || imsi.startsWith("46002")
                || imsi.startsWith("46007"))
        {
            carrBrand = "中国移动";
        }
        else if (imsi.startsWith("46001"))
        {
            carrBrand = "中国联通";
        }
        else if (imsi.startsWith("46003"))
        {
            carrBrand = "中国电信";
        }
        return carrBrand;
    }
    
    /**
     * 返回渠道标记(由GameConfigFileParser读取)
     * @param activity
     * @return
     */
    public static String getChannelName(Activity activity)
    {
        // Returns whatever GameConfigFileParser holds under "channel_name"; no default is applied
        // here.
        return GameConfigFileParser.getValueByKey(activity,
                "channel_name");
    }
    
    /**
     * 获取IMEI（没有获取到时返回"null"）
     * @return
     */
    public static String getDeviceId(Activity activity)
    {
        TelephonyManager tm = (TelephonyManager) activity
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Like getSubscriberId, this call needs the phone-state permission.
        String deviceId = tm.getDeviceId();
        
        // A null ID gives the four-character text "null", so this method never returns null.
        return String.valueOf(deviceId);
    }
    
    /**
     * 获取设备型号
     * @return
     */
    public static String getDeviceModel()
    {
        return android.os.Build.MODEL;
    }
    
    /**
     * 获取设备屏幕分辨率
     * @param activity
     * @return
     */
    public static String getDeviceResolution(Activity activity)
    {
        DisplayMetrics metrics = new DisplayMetrics();
        // The metrics are filled from the default display and formatted width first, so a 1080 by
        // 1920 screen gives "(1080 * 1920)".
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return "(" + metrics.widthPixels + " * " + metrics.heightPixels + ")";
    }
    
    /**
     * 获取Mac地址（无线网卡Mac地址）
     * @param activity
     * @return
     */
    public static String getMacAddress(Activity activity)
    {
        String macAddr = "";
        WifiManager wifi = (WifiManager) activity
                .getSystemService(Context.WIFI_SERVICE);
        if (wifi != null)
        {
            // The result stays empty only when the Wi-Fi service is missing; otherwise it is
            // whatever the current connection info reports.
            macAddr = wifi.getConnectionInfo().getMacAddress();
        }
        
        return macAddr;
    }
    
    /**
     * 返回网络类型(本类中的NETWORN_*常量)
     * @param activity
     * @return
     */
    public static String getNetworkType(Activity activity)
    {
        // NETWORN_NONE is also what reaches the final return when an available network is neither
        // a Wi-Fi link nor a live mobile link.
        String netType = NETWORN_NONE;
        ConnectivityManager connMgr = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        
        // NetworkInfo 对象包含网络连接的所有信息
        if (connMgr == null)
        {
            netType = NETWORN_NONE;
            return netType;
        }
        else
        {
            
            NetworkInfo nativeNetInfo = connMgr.getActiveNetworkInfo();
            
            // A null or unavailable active network goes to the else branch and returns
            // NETWORN_NONE.
            if (nativeNetInfo != null && nativeNetInfo.isAvailable())
            {
                NetworkInfo wifiInfo = connMgr
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                
                // Wi-Fi is checked first, so a connected or connecting Wi-Fi network returns
                // NETWORN_WIFI even when mobile data is also up.
                if (wifiInfo != null)
                {
                    State state = wifiInfo.getState();
                    if (state != null)
                    {
                        if (state == State.CONNECTED
                                || state == State.CONNECTING)
                        {
                            netType = NETWORN_WIFI;
                            return netType;
                        }
                        
                    }
                }
                
                NetworkInfo netInfo = connMgr
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                
                if (netInfo != null)
                {
                    State state = netInfo.getState();
                    String strSubTypeName = netInfo.getSubtypeName();
                    if (state != null)
                    {
                        // Only a connected or connecting mobile network reaches the generation
                        // switch; any other state falls through to the final return.
                        if (state == State.CONNECTED
                                || state == State.CONNECTING)
                        {
                            // The generation is read from the active network's subtype, a
                            // TelephonyManager NETWORK_TYPE_* value.
                            switch (nativeNetInfo.getSubtype())
                            {
                                // For example, an LTE subtype gives NETWORN_4G, and a GPRS subtype
                                // gives NETWORN_2G.
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    netType = NETWORN_4G;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                    netType = NETWORN_2G;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0: // EvDo 版本
                                case TelephonyManager.NETWORK_TYPE_EVDO_A: // EvDo 版本
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    netType = NETWORN_3G;
                                    break;
                                // Unlisted subtypes fall back to the subtype name, matched
                                // ignoring case, so "wcdma" yields NETWORN_3G and any other name
                                // yields NETWORN_MOBILE.
                                default:
                                    // 中国移动 联通 电信 三种3G制式
                                    if (strSubTypeName
                                            .equalsIgnoreCase("TD-SCDMA")
                                            || strSubTypeName
                                                    .equalsIgnoreCase("WCDMA")
                                            || strSubTypeName
                                                    .equalsIgnoreCase("CDMA2000"))
                                    {
                                        netType = NETWORN_3G;
                                    }
                                    else
                                    {
                                        netType = NETWORN_MOBILE;
                                    }
                                    
                                    break;
                                
                            }
                            
                            return netType;
                        }
                    }
                }
            }
            else
            {
                netType = NETWORN_NONE;
                return netType;
            }
            
        }
        
        // Reached when the active network is available but neither the Wi-Fi check nor the mobile
        // check returned a label.
        return netType;
    }
    
    /**
     * 返回操作系统版本
     * @return
     */
    public static String getOSVersion()
    {
        return android.os.Build.VERSION.RELEASE;
    }
    
    /**
     * 返回子渠道标记(由GameConfigFileParser读取)
     * @param activity
     * @return
     */
    public static String getSubChannelName(Activity activity)
    {
        // Same lookup as getChannelName, using the key "sub_channel_name".
        return GameConfigFileParser.getValueByKey(activity,
                "sub_channel_name");
    }
    
    /**
     * 返回第三方SDK接入类型标记
     * @return
     */
    public static String getThirdPartySDKInsertType()
    {
        // A fixed tag that does not depend on the device or on configuration.
        return "ANYSDK";
    }
    
    /**
     * 打开网页
     * @param url
     */
    public static void openURL(Activity activity,String url)
    {
        Intent intent = new Intent();
        // The system picks the handler for the URI, and startActivity throws
        // ActivityNotFoundException if none exists.
        intent.setAction(Intent.ACTION_VIEW);
        // Uri.parse does not validate the text, so a malformed url only fails later, when
        // startActivity looks for a handler.
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
}
