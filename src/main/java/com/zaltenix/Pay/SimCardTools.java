/*
 * A lazily created singleton reads the SIM's MCC+MNC operator string from the activity's
 * TelephonyManager. It maps that string to one of zaltenixPay's carrier constants, with
 * MOBILE_TYPE_NULL as the fallback.
 */
package com.zaltenix.Pay;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

public class SimCardTools {
	private static SimCardTools mTools;

	public static SimCardTools GetInstance() {
		if (mTools == null) {
			mTools = new SimCardTools();
		}
		return mTools;
	}

	/**
	 * The carrier from the SIM's operator code (MCC+MNC). No SIM, or any other operator, gives
	 * MOBILE_TYPE_NULL.
	 */
	public int GetProvider(Activity activity) {
		TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telephony.getSimOperator();
		// A switch on a null String throws NullPointerException, so a missing operator has to be
		// caught before the switch.
		if (operator == null) {
			return zaltenixPay.MOBILE_TYPE_NULL;
		}
		return switch (operator) {
			case "46000", "46002", "46007" -> zaltenixPay.MOBILE_TYPE_YIDONG;
			case "46001", "46006" -> zaltenixPay.MOBILE_TYPE_LIANTONG;
			case "46003", "46005", "46011" -> zaltenixPay.MOBILE_TYPE_DIANXIN;
			// An empty string or an unlisted code such as 46004 lands here.
			default -> zaltenixPay.MOBILE_TYPE_NULL;
		};
	}
}
