package com.zaltenix.Pay;

import android.app.Activity;
import android.util.Log;

import com.unicom.dcLoader.Utils;

import java.util.Map;

public class WoPay {
	public static WoPay mPay;
	Activity mActivity;
	String mItemName[]={"购买金币","复活继续","限时礼包","荣誉礼包"};
	Map<Integer, String> WoShopCodeMap;
	public static WoPay GetInstace() {
		if (mPay == null) {
			mPay = new WoPay();
		}
		return mPay;
	}
	
	/**
	 * init must run first to set WoShopCodeMap, and iPoint must be a key of it. An empty code
	 * reports Pay_Fail without calling Utils.
	 */
	public void Pay(Activity activity, int iPoint) {
		String ToolAlias =WoShopCodeMap.get(iPoint);
		Log.v("woShop", "code is:" + ToolAlias);
		if (ToolAlias.length() == 0) {
			zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Fail);
		} else {
			Utils.getInstances().pay(activity, ToolAlias,new paylistener());
		}
	}
	
	private class paylistener implements Utils.UnipayPayResultListener {
		@Override
		public void PayResult(String paycode, int payType, int payResult,String str) {
			// Only payType is examined. Values 1, 2 and 3 report Pay_Success, Pay_Fail and Pay_Cancel,
			// and any other value reports Pay_Fail.
			switch (payType) {
				case 1:
					zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Success);
					break;
				case 2:
					zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Fail);
					break;
				case 3:
					zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Cancel);
					break;
				default:
					zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Fail);
					break;
			}
		}
	}
	
	/**
	 * Static, unlike Pay and init, and forwards the lifecycle event to Utils.
	 */
	public static void onResume(Activity activity) 
    {
		Utils.getInstances().onResume(activity); 
    }
    public static void onPause(Activity activity) 
    {
    	Utils.getInstances().onPause(activity);
    }
	
	
	public void init(Activity activity, Map<Integer, String> map) {
		mActivity = activity;
		WoShopCodeMap=map;
	}
	public void onDestory() {
		
	}
}
