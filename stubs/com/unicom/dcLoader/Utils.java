/*
 * Stand-in for the China Unicom Wo Shop SDK, a billing service that can't be had here. It logs the
 * calls it takes and answers every payment as unpaid (payType 2), unless a test sets payType.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	private static final String TAG = "WoShopUtils";
	/** The payType that pay answers with: 2, unpaid, unless a test sets another. */
	public static int payType = 2;
	private static Utils mUtils;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int payType, int payResult, String str);
	}

	public static Utils getInstances() {
		if (mUtils == null) {
			mUtils = new Utils();
		}
		return mUtils;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		Log.i(TAG, "initSDK");
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		Log.i(TAG, "pay " + paycode + " answered with payType " + payType);
		listener.PayResult(paycode, payType, 0, "stand-in payType " + payType);
	}

	public void onResume(Context context) {
		Log.i(TAG, "onResume");
	}

	public void onPause(Context context) {
		Log.i(TAG, "onPause");
	}
}
