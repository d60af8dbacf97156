/*
 * Stand-in for the China Telecom Egame SDK's pay listener, a billing service that can't be had
 * here: only the callbacks that the project's IgamePay takes.
 */
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void paySuccess(Map result);

	void payFailed(Map result, int errorCode);

	void payCancel(Map result);
}
