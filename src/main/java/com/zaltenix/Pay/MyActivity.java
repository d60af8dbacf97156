/*
 * Configures zaltenixPay with three per-carrier tables of pay codes and starts a purchase of point
 * 0 when button1 is tapped. The three maps share keys 0 to 16, so a point number picks the
 * matching code in each table. onCreate passes all three to zaltenixPay.init, along with the app
 * name and two fixed strings, and may then switch off the Telecom channel. mPayCallBack is handed
 * to each Pay call, but its body is empty, so it does nothing with the result.
 */
package com.zaltenix.Pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

public class MyActivity extends Activity {
	/**
	 * Set in onCreate so the click listener can pass this activity to Pay.
	 */
	static MyActivity mMyActivity;
	/**
	 * Keys are pay point numbers, and several points share a code; for example, 0, 1 and 16 all
	 * map to 30000883751806.
	 */
	Map<Integer, String> MMCodeMap = new HashMap<Integer, String>() {
		{
			put(0, "30000883751806");
			put(1, "30000883751806");
			put(2, "30000883751802");
			put(3, "30000883751803");
			put(4, "30000883751804");
			put(5, "30000883751805");
			put(6, "30000883751809");
			put(7, "30000883751805");
			put(8, "30000883751802");
			put(9, "30000883751803");
			put(10, "30000883751804");
			put(11, "30000883751810");
			put(12, "30000883751801");
			put(13, "30000883751807");
			put(14, "30000883751805");
			put(15, "30000883751808");
			put(16, "30000883751806");
		}
	};
	Map<Integer, String> WoShopCodeMap_LT = new HashMap<Integer, String>() {
		{
			put(0, "007");
			put(1, "007");
			put(2, "003");
			put(3, "004");
			put(4, "005");
			put(5, "006");
			put(6, "009");
			put(7, "006");
			put(8, "003");
			put(9, "004");
			put(10, "005");
			// Point 11 is empty here and in IGameCodeMap_DX, so those channels report Pay_Fail
			// without calling their SDK.
			put(11, "");
			put(12, "001");
			put(13, "002");
			put(14, "006");
			put(15, "008");
			put(16, "007");
		}
	};
	Map<Integer, String> IGameCodeMap_DX = new HashMap<Integer, String>() {
		{
			put(0, "5059316");
			put(1, "5059316");
			put(2, "5059312");
			put(3, "5059313");
			put(4, "5059314");
			put(5, "5059315");
			put(6, "5059318");
			put(7, "5059315");
			put(8, "5059312");
			put(9, "5059313");
			put(10, "5059314");
			put(11, "");
			put(12, "5059311");
			put(13, "5059317");
			put(14, "5059315");
			put(15, "5059319");
			put(16, "5059316");
		}
	};

	/**
	 * Receives the outcome code from each Pay call made by this activity.
	 */
	private PayCallBack mPayCallBack = new PayCallBack() {
		@Override
		public void PayCallback(int Code) {
		}
	};
	Handler mPayHandler = new Handler() {
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Button button = findViewById(R.id.button1);
		mMyActivity = this;
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Always buys point 0, which maps to 30000883751806, 007 and 5059316 in the three
				// tables.
				zaltenixPay.GetInstance().Pay(mMyActivity, 0, mPayCallBack);
			}
		});
		zaltenixPay
				.GetInstance()
				.init(this,
						getResources().getString(R.string.app_name),
						"300008837518",
						"278DF64118D35C695518D8A9CF8BA44D",
						MMCodeMap,
						WoShopCodeMap_LT, IGameCodeMap_DX);
		// A resource value of 0 turns the Telecom channel off, and this runs only after init.
		if (getResources().getInteger(R.integer.igame_channel_id) == 0) {
			Log.v("zsz", "igame_channel_id====0");
			zaltenixPay.GetInstance().SetPayUsing(zaltenixPay.MOBILE_TYPE_DIANXIN, false);// false表示禁止使用该渠道付费
		}
	}
}
