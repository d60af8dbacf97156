/*
 * Stand-in for the China Mobile MM billing SDK's listener, a billing service that can't be had
 * here: only the callbacks that the project's IAPListener takes.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap extra);

	void onInitFinish(int code);

	void onQueryFinish(int code, HashMap extra);

	void onUnsubscribeFinish(int code);
}
