package com.zaltenix.Pay;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	/**
	 * Static, so every instance shares the Activity from the most recent constructor call. The
	 * cast means the context passed in must be an Activity.
	 */
	private static Activity context;
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		IAPListener.context = (Activity) context;
		this.iapHandler = iapHandler;
	}

	/* (non-Javadoc)
	 * @see mm.purchasesdk.OnPurchaseListener#onAfterApply()
	 */
	@Override
	public void onAfterApply() {
		
	}

	/* (non-Javadoc)
	 * @see mm.purchasesdk.OnPurchaseListener#onAfterDownload()
	 */
	@Override
	public void onAfterDownload() {
		
	}

	/* (non-Javadoc)
	 * @see mm.purchasesdk.OnPurchaseListener#onBeforeApply()
	 */
	@Override
	public void onBeforeApply() {
		
	}

	/* (non-Javadoc)
	 * @see mm.purchasesdk.OnPurchaseListener#onBeforeDownload()
	 */
	@Override
	public void onBeforeDownload() {
		
	}

	/* (non-Javadoc)
	 * @see mm.purchasesdk.OnPurchaseListener#onBillingFinish(int, java.util.HashMap)
	 */
	@Override
	public void onBillingFinish(int code, HashMap extra) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		Message msg = iapHandler.obtainMessage(10001);
		// Codes 102, 104 and 1001 report Pay_Success and 401 reports Pay_Cancel. Any other code reports
		// Pay_Fail and replaces the logged text with the SDK's reason. zaltenixPay.sPayCallBack
		// must be set before billing finishes.
		switch (code) {
			case 102:
			case 104:
			case 1001:
				zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Success);
				break;
			case 401:
				zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Cancel);
				break;
			default:
				zaltenixPay.sPayCallBack.PayCallback(zaltenixPay.Pay_Fail);
				result = "订购结果：" + Purchase.getReason(code);
				break;

		}

		Log.i("mm_pay", result);
	}

	/* (non-Javadoc)
	 * @see mm.purchasesdk.OnPurchaseListener#onInitFinish(int)
	 */
	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// The init result goes to iapHandler as INIT_FINISH, with the reason text in obj.
		Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		msg.obj = "初始化结果：" + Purchase.getReason(code);
		msg.sendToTarget();
	}

	/* (non-Javadoc)
	 * @see mm.purchasesdk.OnPurchaseListener#onQueryFinish(int, java.util.HashMap)
	 */
	@Override
	public void onQueryFinish(int code, HashMap extra) {
		
	}

	/* (non-Javadoc)
	 * @see mm.purchasesdk.OnPurchaseListener#onUnsubscribeFinish(int)
	 */
	@Override
	public void onUnsubscribeFinish(int code) {
		
	}

}
