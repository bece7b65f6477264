package app.soltetro;

import certificate.CertificateInfo;
import face.model.CallbackBean;

public class PinLockUtil {
	public static boolean hasOnlyBackupCert(CertificateInfo certInfo) {
		// True only when the primary attribute is set and the secondary one is empty.
		return StringUtil.isNotEmpty(certInfo.getPrimaryAttribute())
				&& !StringUtil.isNotEmpty(certInfo.getSecondaryAttribute());
	}

	public static void setLockState(long code, String pinErrMsg, CallbackBean statusBean) {
		statusBean.setCode(code);
		statusBean.setDesc(pinErrMsg);
		// The message fills both desc and descDetail.
		statusBean.setDescDetail(pinErrMsg);
	}
}
