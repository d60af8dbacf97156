/*
 * Wraps the mm Purchase SDK for one payment path. init stores a map from pay IDs to pay codes,
 * builds the handler and listener, initialises the SDK and sets the static bIsInit flag. Pay looks
 * up the code for zaltenixPay.sPayID and places an order, or reports Pay_Fail through the shared
 * callback.
 */
package com.zaltenix.Pay;

import android.app.Activity;

import java.util.Map;

import mm.purchasesdk.Purchase;

public class YdmmPay {
	String AppId;
	String AppKey;
	Purchase purchase;
	IAPListener mListener;
	Map<Integer, String> MMCodeMap;
	public static boolean bIsInit = false;

	/**
	 * Returns the code mapped to zaltenixPay.sPayID; a missing entry and a zero-length code both
	 * yield null.
	 */
	private String GetCode() {
		String szReturn = MMCodeMap.get(zaltenixPay.sPayID);
		if (szReturn != null && szReturn.length() < 1) {
			szReturn = null;
		}
		return szReturn;
	}

	public static YdmmPay mPay;
	public static YdmmPay GetInstace() {
		if (mPay == null) {
			mPay = new YdmmPay();
		}
		return mPay;
	}

	/**
	 * Every construction overwrites mPay, so the newest instance becomes the one GetInstace
	 * returns.
	 */
	public YdmmPay() {
		mPay = this;
	}

	private void MMInit(Activity activity, String appId, String appKey) {
		AppId = appId;
		AppKey = appKey;
		IAPHandler mHandler = new IAPHandler(activity);
		mListener = new IAPListener(activity, mHandler);

		purchase = Purchase.getInstance();
		try {
			purchase.setAppInfo(appId, appKey, 1);
		} catch (Exception e) {
		  e.printStackTrace();
		}

		try {
			purchase.init(activity, mListener);
		} catch (Exception e) {
		  e.printStackTrace();
		}
	}

	public void MMsms(Activity activity, String paycode) {
		try {
			// Exceptions are only printed; the order's outcome is left to mListener.
			purchase.order(activity, paycode, 1, null, false, mListener); 
		} catch (Exception e) {
	      e.printStackTrace();
		}
	}

	public void Pay(Activity activity) {
		// Failures go through zaltenixPay.sPayCallBack, which zaltenixPay.Pay sets before calling here.
		if (bIsInit == false) {
			zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Fail);
			return;
		}

		String szPayCode = GetCode();

        if (szPayCode == null) {
            zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Fail);
            return;
        }

		MMsms(activity, szPayCode);
	}

	public void destroy() {
    	bIsInit = false;
    }

	public Boolean init(Activity activity, final String gameId, final String appKey, final Map<Integer, String> map) {
		MMCodeMap = map;
		MMInit(activity, gameId, appKey);
		// Set even when setAppInfo or init threw, because MMInit swallows those exceptions.
		bIsInit = true;
		return true;
    }
}
