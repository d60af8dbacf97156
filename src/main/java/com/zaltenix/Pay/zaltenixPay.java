/*
 * Routes in-app payments to one of three backends chosen by the SIM provider. init reads the
 * provider into sCardID and initialises only the matching backend, sending no-SIM and any other
 * value to YdmmPay. Pay stores the activity, pay ID and callback in statics that the backends
 * read, then dispatches on the same sCardID that init set. Per-provider enable flags set through
 * SetPayUsing turn a backend off, and debug mode answers every Pay with success. onPause and
 * onResume are passed on to IgamePay and WoPay, while onDestroy resets YdmmPay.
 */
package com.zaltenix.Pay;

import android.app.Activity;
import android.util.Log;

import java.util.Map;
import java.util.Random;

public class zaltenixPay {
	public static final int MOBILE_TYPE_NULL = 0;      //没有Sim卡
	public static final int MOBILE_TYPE_YIDONG = 1;    //中国移动 
	public static final int MOBILE_TYPE_LIANTONG = 2;  //中国联通
	public static final int MOBILE_TYPE_DIANXIN = 3;   //中国电信

	public static final int Pay_Success = 0x0001;           //支付成功
	public static final int Pay_Fail = 0x0002;              //支付失败;
	public static final int Pay_Cancel = 0x0003;            //支付取消
	public static final int Pay_TimeOut = 0x0004;           //支付超时
	public static final int Pay_NoSupport = 0x0005;         //不支持的支付方式

	public static final int PayType_MM = 0;
	public static final int PayType_Wo = 1;
	public static final int PayType_WeiMi = 2;

	public static Activity sAppActivity=null;
	public static int sPayID=0;
	public static PayCallBack sPayCallBack = null;

	public static String sAppName=null;
	public static String sPayName=null;
	public static String sPayPrice=null;

	public static zaltenixPay mkgzszPay=null;
	public static int sCardID=0;
	public static int sSdkType=0;
	public static boolean sIsDebugMode=false;

	public static boolean bIsYiDongLive = true;
	public static boolean bIsLianTongLive = true;
	public static boolean bIsDianXinLive = true;
	boolean bIsShowLoading= false;
	public zaltenixPay()
	{
		mkgzszPay=this;
	}
	public static zaltenixPay GetInstance()
	{
		if(mkgzszPay==null)
			mkgzszPay=new zaltenixPay();

		return mkgzszPay;
	}
	/**
	 * Each character is drawn uniformly from the 62 letters and digits; a length of zero or less
	 * gives an empty string.
	 */
	public static String getRandomString(int length) { //length表示生成字符串的长度
	    String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ" + "0123456789";
	    Random random = new Random();
	    StringBuffer sb = new StringBuffer();
	    for (int i = 0; i < length; i++) {
	        int number = random.nextInt(base.length());
	        sb.append(base.charAt(number));
	    }
	    return sb.toString();
	}
	public int GetCardID(Activity activity)
	{
		sCardID = SimCardTools.GetInstance().GetProvider(activity);
		return sCardID;
	}
	public int getSdkType()
	{
		return sSdkType;
	}
	/**
	 * An index other than the three provider constants, MOBILE_TYPE_NULL included, changes
	 * nothing.
	 */
	public void SetPayUsing(int index,boolean enable)
	{
		switch(index)
		{
		case MOBILE_TYPE_DIANXIN -> bIsDianXinLive=enable;
		case MOBILE_TYPE_YIDONG -> bIsYiDongLive=enable;
		case MOBILE_TYPE_LIANTONG -> bIsLianTongLive=enable;
		}
	}
	public void init(Activity activity,String AppName,String gameId, String appKey ,Map<Integer, String> ydMap, Map<Integer, String> woMap, Map<Integer, String> igameMap){
		sAppName = AppName;
		sCardID = GetCardID(activity);

		Log.v("zsz", "sCardID=" + sCardID);
		// Example: provider 2 with bIsLianTongLive true initialises WoPay with woMap alone,
		// leaving gameId, appKey and ydMap unused.
		if(sCardID == MOBILE_TYPE_LIANTONG){
			if (bIsLianTongLive) {
				WoPay.GetInstace().init(activity, woMap);
			}
		} else if(sCardID == MOBILE_TYPE_DIANXIN){
			Log.v("zsz", "sCardID==MOBILE_TYPE_DIANXIN=" + sCardID);
			if (bIsDianXinLive) {
				Log.v("zsz", "bIsDianXinLive=" + bIsDianXinLive);
				IgamePay.GetInstace().init(activity, igameMap);
			}
		} else {
			// 移动卡和无卡都走中国移动
			if (bIsYiDongLive) {
				YdmmPay.GetInstace().init(activity, gameId, appKey, ydMap);
			}
		}
    }
	public void Pay(Activity activity,int PayID,PayCallBack cback)
	{
		sAppActivity = activity;
		sPayID = PayID;
		sPayCallBack = cback;
		// The statics are already stored, but no backend is contacted in debug mode.
		if(sIsDebugMode)
		{
			sPayCallBack.PayCallback(Pay_Success);
			return;
		}
		// && binds tighter than ||, so this tests three provider/flag pairs; a disabled provider
		// gets Pay_NoSupport. A no-SIM value of 0 never matches here and falls through to YdmmPay.
		if (sCardID == MOBILE_TYPE_LIANTONG && bIsLianTongLive == false
				|| sCardID == MOBILE_TYPE_DIANXIN && bIsDianXinLive == false
				|| sCardID == MOBILE_TYPE_YIDONG && bIsYiDongLive == false) {
			sPayCallBack.PayCallback(Pay_NoSupport);

		} else if (sCardID == MOBILE_TYPE_LIANTONG)  // 中国联通
		{
			WoPay.GetInstace().Pay(sAppActivity, sPayID);

		} else if (sCardID == MOBILE_TYPE_DIANXIN) { // 中国电信
			IgamePay.GetInstace().Pay(sAppActivity, sPayID);

		} else {
			YdmmPay.GetInstace().Pay(sAppActivity);
		}
	}

	public void  onPause(Activity activity)
	{
		// IgamePay.mPay stays null unless an IgamePay instance has been created, such as by init
		// on the DIANXIN path; WoPay is called statically either way.
		if(IgamePay.mPay!=null)
			IgamePay.mPay.onPause(activity);
		WoPay.onPause(activity);
	}
	public void  onResume(Activity activity)
	{
		if(IgamePay.mPay!=null)
			IgamePay.mPay.onResume(activity);
		WoPay.onResume(activity);
	}
	public void  onDestroy()
	{
		// For LIANTONG this still runs, and GetInstace creates a YdmmPay if none exists; destroy
		// only clears bIsInit.
		if(sCardID != MOBILE_TYPE_DIANXIN){
			YdmmPay.GetInstace().destroy();
		}
		// The next GetInstance builds a new object, but static state such as sCardID and the
		// enable flags keeps its values.
		mkgzszPay=null;
		return;
	}
	public void setDebugMode(boolean flag)
	{
		sIsDebugMode=flag;
	}
}
