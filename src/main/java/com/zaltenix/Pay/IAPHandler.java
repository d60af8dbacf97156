/*
 * Shows the init result as a toast on the main thread, because the handler is bound to the main
 * looper, whichever thread sends message 10000. The message's obj must hold a String or the cast
 * throws, and other codes are ignored.
 */
package com.zaltenix.Pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows the MM SDK's init result (message 10000, the text in obj) to the user.
 */
public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;
	private final Activity context;

	public IAPHandler(Activity context) {
		super(Looper.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == INIT_FINISH) {
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
		}
	}
}
