/*
 * Runs the demo as one Robolectric test. The SIM code is set before the activity is built so
 * start-up already sees that carrier. The main looper is drained after start-up and after every
 * click, so posted messages and toasts are delivered before anything is printed.
 */
package com.zaltenix.Pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Button;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not one of the tests: Robolectric plays the phone and runs the demo app from the
 * manifest with the SIM's operator code -Dsim (none when absent), shows the screen, then taps the
 * pay button -Dtaps times (1 when absent). The log goes to standard output.
 * mvn -q test -Dtest=DemoPhone -Dsim=46000
 */
@RunWith(RobolectricTestRunner.class)
public class DemoPhone {
	@BeforeClass
	public static void logToStandardOutput() {
		// Makes Robolectric print android.util.Log output to standard output, which is where the
		// demo's log appears.
		System.setProperty("robolectric.logging", "stdout");
	}

	@Test
	public void start() {
		Application app = RuntimeEnvironment.getApplication();
		String sim = System.getProperty("sim");
		if (sim != null) {
			shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator(sim);
		}
		MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		Button button = activity.findViewById(R.id.button1);
		System.out.println("screen: " + app.getString(R.string.app_name) + ", button \"" + button.getText() + "\"");
		// A toast exists only when start-up raised one, such as a channel's init result; otherwise
		// getLatestToast is null and nothing is printed.
		if (ShadowToast.getLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		// Integer.getInteger gives 1 when -Dtaps is missing or not an integer; a count of 0 or
		// less taps nothing.
		for (int i = Integer.getInteger("taps", 1); i > 0; i--) {
			System.out.println("tap on \"" + button.getText() + "\"");
			button.performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
