package com.zaltenix.Pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Button;

import cn.egame.terminal.paysdk.EgamePay;
import com.unicom.dcLoader.Utils;
import mm.purchasesdk.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	@Before
	public void resetStatics() {
		zaltenixPay.mkgzszPay = null;
		zaltenixPay.sCardID = zaltenixPay.MOBILE_TYPE_NULL;
		zaltenixPay.sIsDebugMode = false;
		zaltenixPay.bIsYiDongLive = zaltenixPay.bIsLianTongLive = zaltenixPay.bIsDianXinLive = true;
		YdmmPay.mPay = null;
		YdmmPay.bIsInit = false;
		WoPay.mPay = null;
		IgamePay.mPay = null;
		Purchase.billingCode = Purchase.BILLING_FAILED;
		Utils.payType = 2;
		EgamePay.result = EgamePay.FAILED;
	}

	/** The demo activity started on a phone whose SIM has this operator code (none for null). */
	private static MyActivity start(String sim) {
		setSim(sim);
		// setup() drives the activity through create, start and resume. Idling afterwards delivers
		// what start-up posted, such as the MM init toast.
		MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static void setSim(String sim) {
		TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		// A null operator stands for a phone without a SIM.
		shadowOf(telephony).setSimOperator(sim);
	}

	/** The codes that reach the callback of one payment of this point. */
	private static List<Integer> pay(Activity activity, int point) {
		List<Integer> codes = new ArrayList<>();
		zaltenixPay.GetInstance().Pay(activity, point, codes::add);
		return codes;
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void demoAppStartsAndItsPayButtonPaysThroughTheSimsCarrier() {
		// Both are expected before any activity starts, so they are in place from application
		// start-up.
		assertSame(WoShopCrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
		assertEquals(List.of("initSDK"), logs("WoShopUtils"));
		// 46001 is a Unicom code, so the click should go through Wo Shop; the log shows the button
		// pays code 007.
		Button button = start("46001").findViewById(R.id.button1);
		assertEquals("Pay", button.getText().toString());

		button.performClick();
		assertEquals(List.of("initSDK", "pay 007 answered with payType 2"), logs("WoShopUtils"));
	}

	@Test
	public void mobileMmChannelShowsItsInitAndOrdersTheCodeOfThePoint() {
		MyActivity activity = start("46000");
		// The text is the Chinese prefix followed by Purchase.getReason(INIT_OK).
		assertEquals("初始化结果：init ok", ShadowToast.getTextOfLatestToast());
		// billingCode is still BILLING_FAILED (105) from the reset, which must come back as
		// Pay_Fail.
		assertEquals(List.of(zaltenixPay.Pay_Fail), pay(activity, 0));
		Purchase.billingCode = 102;
		assertEquals(List.of(zaltenixPay.Pay_Success), pay(activity, 2));
		// Order codes are the app ID 300008837518 plus two digits: point 0 orders ...06 and point
		// 2 orders ...02, so the suffix is not the point number.
		assertEquals(List.of("setAppInfo 300008837518 type 1", "init", "order 30000883751806 x1",
				"order 30000883751802 x1"), logs("MMPurchase"));
	}

	@Test
	public void mmBillingCodesMapToCallbackCodes() {
		MyActivity activity = start(null);
		// Each row pairs an MM billing code with the callback code expected for it.
		int[][] table = {{104, 1}, {1001, 1}, {401, 3}, {0, 2}, {103, 2}};
		for (int[] row : table) {
			Purchase.billingCode = row[0];
			assertEquals("code " + row[0], List.of(row[1]), pay(activity, 0));
		}
	}

	@Test
	public void mmChannelFailsWithoutOrderBeforeInitAndForAMissingOrEmptyCode() {
		// A plain Activity skips the demo's init, so the first payment fails with no order logged.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Purchase.billingCode = 102;
		assertEquals(List.of(zaltenixPay.Pay_Fail), pay(activity, 0));
		// Point 0 gets an empty MM code and point 1 none; both must fail without an order.
		zaltenixPay.GetInstance().init(activity, "app", "300008837518", "key", Map.of(0, ""), Map.of(), Map.of());
		assertEquals(List.of(zaltenixPay.Pay_Fail), pay(activity, 0));
		assertEquals(List.of(zaltenixPay.Pay_Fail), pay(activity, 1));
		assertEquals(List.of("setAppInfo 300008837518 type 1", "init"), logs("MMPurchase"));
	}

	@Test
	public void unicomWoShopChannelMapsPayTypeAndSkipsAnEmptyCode() {
		MyActivity activity = start("46006");
		// Wo Shop payTypes 1, 2 and 3 come back unchanged; any other value, such as 0 or 9, comes
		// back as 2.
		int[][] table = {{1, 1}, {2, 2}, {3, 3}, {0, 2}, {9, 2}};
		for (int[] row : table) {
			Utils.payType = row[0];
			assertEquals("payType " + row[0], List.of(row[1]), pay(activity, 13));
		}
		Utils.payType = 1;
		// Point 11 has no usable Unicom code, so it fails without a pay call. That leaves
		// table.length + 1 = 6 WoShopUtils logs: initSDK plus one per row.
		assertEquals(List.of(zaltenixPay.Pay_Fail), pay(activity, 11));
		assertEquals(table.length + 1, logs("WoShopUtils").size());
	}

	@Test
	public void telecomEgameChannelSendsTheAliasAndMapsItsAnswers() {
		// 46011 is a Telecom code, so start-up should set up the Egame channel.
		MyActivity activity = start("46011");
		assertEquals(List.of("init"), logs("EgamePay"));
		assertEquals(List.of(zaltenixPay.Pay_Fail), pay(activity, 12));
		EgamePay.result = EgamePay.SUCCESS;
		assertEquals(List.of(zaltenixPay.Pay_Success), pay(activity, 12));
		EgamePay.result = EgamePay.CANCEL;
		assertEquals(List.of(zaltenixPay.Pay_Cancel), pay(activity, 12));
		EgamePay.result = EgamePay.SUCCESS;
		// Point 11 fails even with SUCCESS forced and adds no pay log, so it has no Telecom alias.
		assertEquals(List.of(zaltenixPay.Pay_Fail), pay(activity, 11));
		assertEquals(List.of("init", "pay {toolsAlias=5059311}", "pay {toolsAlias=5059311}",
				"pay {toolsAlias=5059311}"), logs("EgamePay"));
	}

	@Test
	public void operatorCodesGiveTheCarrier() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String[] sims = {"46000", "46002", "46007", "46001", "46006", "46003", "46005", "46011", "46004", "31026", "", null};
		int[] carriers = {1, 1, 1, 2, 2, 3, 3, 3, 0, 0, 0, 0};
		for (int i = 0; i < sims.length; i++) {
			setSim(sims[i]);
			assertEquals("sim " + sims[i], carriers[i], zaltenixPay.GetInstance().GetCardID(activity));
		}
	}

	@Test
	public void setPayUsingTurnsOffOnlyTheCarrierItNames() {
		// Turning off MOBILE_TYPE_NULL or an unknown carrier number such as 4 must leave the
		// no-SIM path to MM working.
		zaltenixPay.GetInstance().SetPayUsing(zaltenixPay.MOBILE_TYPE_NULL, false);
		zaltenixPay.GetInstance().SetPayUsing(4, false);
		Purchase.billingCode = 102;
		assertEquals(List.of(zaltenixPay.Pay_Success), pay(start(null), 0));

		ShadowLog.clear();
		String[] sims = {"46000", "46001", "46003"};
		for (int carrier = 1; carrier <= 3; carrier++) {
			zaltenixPay.GetInstance().SetPayUsing(carrier, false);
			// Each carrier turned off answers Pay_NoSupport without reaching its SDK, which the
			// empty logs below confirm. The statics are not reset between these starts, so each
			// carrier turned off stays off.
			assertEquals("carrier " + carrier, List.of(zaltenixPay.Pay_NoSupport), pay(start(sims[carrier - 1]), 0));
		}
		assertEquals(List.of(), logs("MMPurchase"));
		assertEquals(List.of(), logs("EgamePay"));
	}

	@Test
	public void debugModeAnswersSuccessWithoutAnySdk() {
		MyActivity activity = start("46000");
		ShadowLog.clear();
		// Debug mode answers success without calling any SDK, so no MM order is logged.
		zaltenixPay.GetInstance().setDebugMode(true);
		assertEquals(List.of(zaltenixPay.Pay_Success), pay(activity, 0));
		assertEquals(List.of(), logs("MMPurchase"));
	}

	@Test
	public void lifecycleReachesEgameOnceSetUpAndWoShop() {
		MyActivity activity = start("46000");
		// Pausing with a Mobile SIM reaches Wo Shop but not EgameAgent, since only the Telecom
		// start below sets Egame up.
		zaltenixPay.GetInstance().onPause(activity);
		assertEquals(List.of("initSDK", "onPause"), logs("WoShopUtils"));
		assertEquals(List.of(), logs("EgameAgent"));

		activity = start("46003");
		zaltenixPay.GetInstance().onResume(activity);
		assertEquals(List.of("initSDK", "onPause", "onResume"), logs("WoShopUtils"));
		assertEquals(List.of("onResume"), logs("EgameAgent"));
	}

	@Test
	public void onDestroyEndsTheMmChannelAndDropsTheInstance() {
		MyActivity activity = start("46000");
		zaltenixPay instance = zaltenixPay.GetInstance();
		Purchase.billingCode = 102;
		// After onDestroy, GetInstance builds a new facade. A payment then fails with no order
		// logged, even though 102 is a success code, because MM is no longer set up.
		instance.onDestroy();
		assertNotSame(instance, zaltenixPay.GetInstance());
		assertEquals(List.of(zaltenixPay.Pay_Fail), pay(activity, 0));
		assertEquals(List.of("setAppInfo 300008837518 type 1", "init"), logs("MMPurchase"));
	}

	@Test
	public void crashHandlerLogsAndHandsOn() {
		Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
		List<Throwable> handedOn = new ArrayList<>();
		// A recording handler goes in first so that init stores it as the one to hand on to;
		// finally restores whatever was installed before.
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> handedOn.add(ex));
		try {
			WoShopCrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
			RuntimeException crash = new RuntimeException("crash");
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
			assertEquals(List.of(crash), handedOn);
			assertEquals(1, logs("WoShopCrashHandler").size());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(installed);
		}
	}

	@Test
	public void randomStringHasTheLengthInLettersAndDigits() {
		String random = zaltenixPay.getRandomString(40);
		assertTrue(random, random.matches("[a-zA-Z0-9]{40}"));
		// Zero and negative lengths both give an empty string.
		assertEquals("", zaltenixPay.getRandomString(0));
		assertEquals("", zaltenixPay.getRandomString(-3));
	}
}
