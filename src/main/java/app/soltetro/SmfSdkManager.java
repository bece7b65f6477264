/*
 * Holds process-wide static handles that init fills once at startup: the Application, the SDK from
 * SmfSdkFactory, and the app configuration. PreferenceHelper reads app, so init must come first.
 */
package app.soltetro;

import android.app.Application;

import app.net.config.AppConfig;

import com.kl.saic.ISMFInterface;
import com.kl.saic.SmfSdkFactory;
import com.kl.saic.bean.SMFCtx;

public class SmfSdkManager {
	public static ISMFInterface sdk;
	public static SMFCtx prepare;
	public static String sdkName;
	public static Application app;

	public static void init(Application application) {
		app = application;
		sdk = SmfSdkFactory.getSdk(app, false);
		prepareSdk();
		AppConfig.init();
	}

	private static void prepareSdk() {
	}
}
