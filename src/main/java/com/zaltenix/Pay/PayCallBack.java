/*
 * Callback through which a payment hands back its result code.
 */
package com.zaltenix.Pay;

/**
 * Receives the result of a payment: zaltenixPay.Pay_Success, Pay_Fail, Pay_Cancel or
 * Pay_NoSupport.
 */
public interface PayCallBack {
	void PayCallback(int Code);
}
