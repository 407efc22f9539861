/*
 * Static wrappers that read and write typed values in one private SharedPreferences file used
 * across the app. Each save opens a new editor and calls commit, which writes synchronously on the
 * calling thread; each get returns the supplied default when the key is absent.
 */
package com.normenex.meezanmb.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
	public static void saveBoolean(Context c, String key, boolean value) {
		getEditor(c).putBoolean(key, value).commit();
	}

	public static void saveInt(Context c, String key, int value) {
		getEditor(c).putInt(key, value).commit();
	}

	/**
	 * Reading a key that was stored with another type throws ClassCastException rather than
	 * returning def.
	 */
	public static int getInt(Context c, String key, int def) {
		return getPrefs(c).getInt(key, def);
	}

	public static void saveString(Context c, String key, String value) {
		getEditor(c).putString(key, value).commit();
	}

	public static String getString(Context c, String key, String def) {
		return getPrefs(c).getString(key, def);
	}

	public static void saveLong(Context c, String key, long value) {
		getEditor(c).putLong(key, value).commit();
	}

	public static long getLong(Context c, String key, long def) {
		return getPrefs(c).getLong(key, def);
	}

	public static SharedPreferences getPrefs(Context c) {
		return c.getSharedPreferences("PREF_FALCON_LITE_SBL",
				Context.MODE_PRIVATE);
	}

	public static SharedPreferences.Editor getEditor(Context c) {
		return getPrefs(c).edit();
	}
}
