/*
 * Stand-in for the China Mobile MM billing SDK, a billing service that can't be had here. It logs
 * the calls it takes, reports init as done and answers every order as unpaid, unless a test sets
 * billingCode.
 */
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class Purchase {
	private static final String TAG = "MMPurchase";
	public static final int INIT_OK = 100;
	public static final int BILLING_FAILED = 105;
	/** The code that order answers with: unpaid, unless a test sets another. */
	public static int billingCode = BILLING_FAILED;
	private static Purchase mPurchase;

	public static Purchase getInstance() {
		if (mPurchase == null) {
			mPurchase = new Purchase();
		}
		return mPurchase;
	}

	public void setAppInfo(String appId, String appKey, int type) {
		Log.i(TAG, "setAppInfo " + appId + " type " + type);
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.i(TAG, "init");
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, int count, String tradeId, boolean multi,
			OnPurchaseListener listener) {
		Log.i(TAG, "order " + paycode + " x" + count);
		listener.onBillingFinish(billingCode, new HashMap());
	}

	public static String getReason(int code) {
		return switch (code) {
			case INIT_OK -> "init ok";
			case BILLING_FAILED -> "unpaid";
			default -> "code " + code;
		};
	}
}
