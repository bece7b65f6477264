/*
 * Answers both device PIN prompts, the initial user PIN and any later PIN request, with the fixed
 * Settings.INIT_PIN instead of asking the user. The device, certificates and PIN type passed in do
 * not change the answer.
 */
package com.kl.saic.impl;

import com.kl.saic.constant.Settings;

import kl.certdevice.JDevice;
import kl.certdevice.bean.DeviceInfo;
import kl.certdevice.bean.ReturnPINBean;
import kl.certdevice.callback.InputPINCallBack;
import kl.certdevice.constant.PINType;
import security.pki.x509.X509Cert;

class InitPinInputCallback implements InputPINCallBack {
	final ISMFImpl impl;

	InitPinInputCallback(ISMFImpl iSMFImpl) {
		impl = iSMFImpl;
	}
	
	@Override
	public String inputInitialUserPIN(JDevice jxDevice, String passwordEditRule,
			DeviceInfo deviceInf) {
		return Settings.INIT_PIN;
	}
	
	@Override
	public ReturnPINBean inputPIN(JDevice jxDevice, DeviceInfo deviceInf,
			X509Cert pkiCert, X509Cert image, PINType pinType) {
		return new ReturnPINBean().setPin(Settings.INIT_PIN);
	}

}
