/*
 * Stand-in for the China Telecom Egame SDK, a billing service that can't be had here. It logs the
 * calls it takes and answers every payment as failed, unpaid, unless a test sets result.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	private static final String TAG = "EgamePay";
	public static final int SUCCESS = 1;
	public static final int FAILED = 2;
	public static final int CANCEL = 3;
	/** How pay answers: FAILED, unpaid, unless a test sets another. */
	public static int result = FAILED;

	public static void init(Activity activity) {
		Log.i(TAG, "init");
	}

	public static void pay(Activity activity, Map params, EgamePayListener listener) {
		Log.i(TAG, "pay " + params);
		switch (result) {
			case SUCCESS -> listener.paySuccess(params);
			case CANCEL -> listener.payCancel(params);
			default -> listener.payFailed(params, -1);
		}
	}
}
