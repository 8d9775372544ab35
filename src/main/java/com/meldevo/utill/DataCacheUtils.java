package com.meldevo.utill;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The app's stored settings and caches: strings in the "daci_cache" preferences, objects in
 * files of the app's private storage.
 */
public class DataCacheUtils {
	private static DataCacheUtils appConfig;
	private Context mContext;
	private SharedPreferences sp;

	private DataCacheUtils(Context context) {
		mContext = context.getApplicationContext();
		sp = mContext.getSharedPreferences("daci_cache", Context.MODE_PRIVATE);
	}

	public static DataCacheUtils getAppConfig(Context context) {
		if (appConfig == null) {
			appConfig = new DataCacheUtils(context);
		}
		return appConfig;
	}

	/** null when nothing is stored under key. */
	public String get(String key) {
		return sp.getString(key, null);
	}

	public void set(String key, String value) {
		sp.edit().putString(key, value).commit();
	}

	/** Writes ser to the private file named file, replacing what was there. */
	public void saveObject(Serializable ser, String file) {
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(mContext.openFileOutput(file, Context.MODE_PRIVATE));
			out.writeObject(ser);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (Exception e) {
			}
		}
	}

	/** The object saved under file, or null when there is none or it cannot be read. */
	public Serializable readObject(String file) {
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(mContext.openFileInput(file));
			return (Serializable) in.readObject();
		} catch (Exception e) {
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
			}
		}
	}
}
