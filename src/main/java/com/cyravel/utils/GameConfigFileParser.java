/*
 * Looks up one setting in a UTF-8 key=value file shipped in the app's assets. The file is opened
 * and parsed again on every call, and the result is never null.
 */
package com.cyravel.utils;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class GameConfigFileParser
{
    /**
     * 游戏配置文件(assets目录下, key=value 格式, UTF-8)
     */
    private static final String CONFIG_FILE = "game_config.properties";
    
    /**
     * 读取配置文件中key对应的值(没有该key或读取失败时返回"")
     * @param activity
     * @param key
     * @return
     */
    public static String getValueByKey(Activity activity, String key)
    {
        Properties properties = new Properties();
        try (InputStream in = activity.getAssets().open(CONFIG_FILE))
        {
            properties.load(new InputStreamReader(in, "UTF-8"));
        } catch (IOException e)
        {
            // The error is only printed, so a missing or unreadable file still reaches the ""
            // default below.
            e.printStackTrace();
        }
        
        return properties.getProperty(key, "");
    }
}
