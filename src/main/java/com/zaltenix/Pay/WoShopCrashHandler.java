/*
 * init installs this handler as the process-wide default uncaught-exception handler and remembers
 * the one that was there before. On a crash it logs the thread and package name, then forwards to
 * that earlier handler so the usual crash handling still runs.
 */
package com.zaltenix.Pay;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception and hands it on to the handler that was installed before it.
 */
public class WoShopCrashHandler implements Thread.UncaughtExceptionHandler {
	private static final String TAG = "WoShopCrashHandler";
	private static WoShopCrashHandler mHandler;
	private Context mContext;
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	public static WoShopCrashHandler getInstance() {
		if (mHandler == null) {
			mHandler = new WoShopCrashHandler();
		}
		return mHandler;
	}

	public void init(Context context) {
		mContext = context;
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// mContext is set only by init, so init must have run before any crash reaches here.
		Log.e(TAG, "uncaught exception in " + thread.getName() + " of " + mContext.getPackageName(), ex);
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}
}
