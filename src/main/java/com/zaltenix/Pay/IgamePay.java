/*
 * Routes a purchase for a numbered pay point through the EgamePay SDK. init stores the activity
 * and the point-to-alias map and initializes EgamePay. Pay then looks up the alias for a point and
 * forwards the SDK's outcome to zaltenixPay.sPayCallBack. One shared instance is kept in mPay by
 * GetInstace, and onPause and onResume pass lifecycle events to EgameAgent.
 */
package com.zaltenix.Pay;

import android.app.Activity;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import java.util.HashMap;
import java.util.Map;

public class IgamePay {
	public static IgamePay mPay;
	Activity mActivity;
	 Map<Integer, String> iGameCodeMap;
	/**
	 * Creates the shared instance on the first call and returns that same one afterwards, so the
	 * map stored by init is the one later Pay calls read.
	 */
	public static IgamePay GetInstace() {
		if (mPay == null) {
			mPay = new IgamePay();
		}
		return mPay;
	}
	/**
	 * init must run first because it sets iGameCodeMap, and iPoint must be a key of that map. An
	 * empty alias reports Pay_Fail without calling EgamePay.
	 */
	public void Pay(Activity activity, int iPoint) {
		String ToolAlias =iGameCodeMap.get(iPoint);
		Log.v("zsz", "code is:" + ToolAlias);
		if (ToolAlias.length() == 0) {
			zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Fail);
		} else {
			// The alias under the key toolsAlias is the only entry passed to EgamePay.pay.
			Map params = new HashMap();
			params.put("toolsAlias", ToolAlias);
			Log.v("zsz", "payParams:" + params);
			// Success, failure and cancel map to Pay_Success, Pay_Fail and Pay_Cancel.
			EgamePay.pay(activity, params, new EgamePayListener() {
				@Override
				public void paySuccess(Map result) {
					zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Success);
				}
				@Override
				public void payFailed(Map result, int errorCode) {
					zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Fail);
					Log.v("igame", "fail code:" + errorCode);
				}
				@Override
				public void payCancel(Map result) {
					zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Cancel);
				}
			});
		}
	
	}
	public void init(Activity activity, Map<Integer, String> map) {
		Log.v("zsz", "igame_init");
		mActivity = activity;
		iGameCodeMap=map;
		EgamePay.init(mActivity);
	}
	public void onDestory() {
		
	}
	
	public void onPause(Activity activity){
		EgameAgent.onPause(activity);
	}
	public void onResume(Activity activity){
		EgameAgent.onResume(activity);
	}

}
