/*
 * Starts signing when the user passes the first step of a two-step dialog. The HTTP path or the
 * socket model is picked from the request type the page observer was created with, and the second
 * step does nothing.
 */
package com.selvabex.middleware.scansign;

import com.selvabex.middleware.callback.TwoStepListener;

class ScanActionListener implements TwoStepListener {
	final WangBanPageObserver observer;

	ScanActionListener(WangBanPageObserver observer) {
		this.observer = observer;
	}

	@Override
	public void onFirstStep() {
		String type = observer.requestType;
		// Only "http" and "SocketType" start anything and any other type is ignored. Both paths
		// sign the scan result already stored on the model.
		switch (type) {
			case "http":
				ScanSignModel model = observer.signHost;
				model.signByHttp(model.scanResult);
				break;
			case "SocketType":
				observer.signHost.socketModel.parseQrCode(observer.signHost.scanResult, observer.signHost);
				break;
			default:
				break;
		}
	}

	@Override
	public void onSecondStep() {

	}
}
