/*
 * Sets up app-wide handling when the process starts. onCreate installs WoShopCrashHandler with the
 * application context, then initializes the Utils pay SDK with a listener that only logs each pay
 * result.
 */
package com.zaltenix.Pay;

import android.app.Application;
import android.util.Log;

import com.unicom.dcLoader.Utils;

public class MyApplication extends Application{
	@Override
	public void onCreate() {
		super.onCreate();
		WoShopCrashHandler.getInstance().init(getApplicationContext());
		Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener() {
			@Override
			public void PayResult(String paycode, int payType, int payResult,
					String str) {
				Log.v("woshop", "  "+paycode + ":"+payType +  ":"+payResult +":"+str);
			}
		});
		
	}

}
