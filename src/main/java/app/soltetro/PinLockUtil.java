package app.soltetro;

import certificate.CertificateInfo;
import face.model.CallbackBean;

public class PinLockUtil {
	public static boolean hasOnlyBackupCert(CertificateInfo certInfo) {
		// True only when the secondary attribute is set and the primary one is empty.
		return StringUtil.isNotEmpty(certInfo.getSecondaryAttribute())
				&& !StringUtil.isNotEmpty(certInfo.getPrimaryAttribute());
	}

	public static void setLockState(long code, String pinErrMsg, CallbackBean statusBean) {
		statusBean.setCode(code);
		statusBean.setDesc(pinErrMsg);
		// The message fills both desc and descDetail.
		statusBean.setDescDetail(pinErrMsg);
	}
}
