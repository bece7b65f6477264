/*
 * Tracks consecutive PIN failures for the certificate currently selected through a CertService,
 * keeping the count in shared preferences via PreferenceHelper. Each method first enables the
 * service and looks up the certificate info. It then picks the preference key with
 * PinLockUtil.hasOnlyBackupCert, so all three methods read and write the same entry.
 * recordPinError increments and saves the count, isPinLocked reads it and reports a lock, and
 * resetPinCount stores zero. The limit of five appears as a literal in both recordPinError and
 * isPinLocked, so the two must change together.
 */
package app.soltetro;

import face.api.CertService;
import certificate.CertificateInfo;
import face.model.CallbackBean;

/**
 * 验证PIN码锁处理。
 * 
 * 默认PIN密码输入错误次数上限，当前设定为5次
 */
public class PinCountUtil {

	/**
	 * 记录PIN码输入错误次数。
	 * 
	 * @param pinVerifyResult
	 *          其数据为已记录的PIN码输入错误次数
	 * @return 更新后的结果，数据为剩余可输入次数
	 */
	public static CallbackBean<Integer> recordPinError(CertService certService, CallbackBean<Integer> pinVerifyResult) {
		// PIN码输入错误，返回剩余输入错误次数
		Integer ret = pinVerifyResult.getData();
		// ret counts earlier failures, so this failure is subtracted too: ret 2 gives 5 - 3 = 2
		// tries left, and ret 4 gives 0, which takes the lock branch.
		Integer leftNum = 5 - (ret + 1);

		String errMsg = "";
		// Tries remain only while leftNum is positive; any ret of 4 or more makes leftNum zero or
		// below and falls through to the lock branch.
		if (leftNum > 0 && leftNum <= 5) {
			errMsg = "PIN\u7801\u4e0d\u6b63\u786e\uff0c\u60a8\u53ef\u8f93\u5165PIN\u7801\u6b21\u6570\u8fd8\u5269" + leftNum
					+ "\u6b21";
			// Code 0 with the remaining tries as data tells the caller the PIN was wrong but is
			// not yet locked; the message includes leftNum.
			pinVerifyResult.setCode(0);
			pinVerifyResult.setData(leftNum);
			LogUtil.log("CheckCertPinCountUtil", errMsg);

		} else {
			// When locked, data is cleared and code 100009 is set, the same code isPinLocked
			// reports through PinLockUtil.setLockState.
			pinVerifyResult.setData(null);
			pinVerifyResult.setCode(100009L);
			errMsg = "PIN\u7801\u5df2\u9501\u6b7b";
		}
		pinVerifyResult.setDesc(errMsg);

		// The incremented count is saved in both branches, so it keeps rising past five on later
		// calls; isPinLocked treats any value of five or more as locked.
		savePinCount(certService, ret + 1);// 记录错误次数
		return pinVerifyResult;
	}

	/**
	 * 重置当前证书的PIN码输入次数。
	 */
	public static void resetPinCount(CertService certService) {
		// setEnabled(true) supplies the identifier used to query the current certificate; a
		// non-zero code returns without touching the stored count.
		CallbackBean<String> setEnableRes = certService.setEnabled(true);
		if (setEnableRes.getCode() != 0) {
			return;
		}
		CallbackBean<?> infoBean = certService.queryCertInfo(setEnableRes.getData());
		CertificateInfo finalSelectSignCertBean = (CertificateInfo) infoBean.getData();
		// The counter key is the primary attribute only when the certificate has just that one;
		// otherwise the secondary attribute is the key.
		if (PinLockUtil.hasOnlyBackupCert(finalSelectSignCertBean)) {// 只有备用证书
			PreferenceHelper.getInstance().putValue(finalSelectSignCertBean.getPrimaryAttribute(), 0);// 验证成功，重置错误次数
		} else {
			PreferenceHelper.getInstance().putValue(finalSelectSignCertBean.getSecondaryAttribute(), 0);// 验证成功，重置错误次数
		}
	}

	/**
	 * 保存当前证书的PIN码连续输错次数。
	 */
	private static void savePinCount(CertService certService, int pinCount) {
		// Same lookup as resetPinCount; if enabling fails, nothing is saved, yet recordPinError
		// still returns its updated result.
		CallbackBean<String> setEnableRes = certService.setEnabled(true);
		if (setEnableRes.getCode() != 0) {
			return;
		}
		CallbackBean<?> infoBean = certService.queryCertInfo(setEnableRes.getData());
		CertificateInfo finalSelectSignCertBean = (CertificateInfo) infoBean.getData();
		LogUtil.log("CheckCertPinCountUtil", "\u4fdd\u5b58\u5f53\u524d\u7b7e\u540d\u8bc1\u4e66\uff1a" + finalSelectSignCertBean.getSerialNumber() + "\t" + "PIN\u7801\u8f93\u9519\u603b\u6b21\u6570\uff1a" + pinCount);
		if (PinLockUtil.hasOnlyBackupCert(finalSelectSignCertBean)) {// 只有备用证书
			PreferenceHelper.getInstance().putValue(finalSelectSignCertBean.getPrimaryAttribute(), pinCount);// 保存错误次数
		} else {
			PreferenceHelper.getInstance().putValue(finalSelectSignCertBean.getSecondaryAttribute(), pinCount);// 保存错误次数
		}
	}

	/**
	 * 查询当前证书PIN码是否被锁。
	 * 
	 * @return true表示PIN码被锁，false表示正常
	 */
	public static boolean isPinLocked(CertService certService, CallbackBean<Integer> statusBean) {
		// Starts as false, so a failed setEnabled reports the PIN as unlocked and leaves
		// statusBean untouched.
		boolean isClockedPin = false;
		CallbackBean<String> setEnableRes = certService.setEnabled(true);
		if (setEnableRes.getCode() != 0) {
			return isClockedPin;
		}
		CallbackBean<?> infoBean = certService.queryCertInfo(setEnableRes.getData());
		CertificateInfo finalSelectSignCertBean = (CertificateInfo) infoBean.getData();
		// A certificate with no stored entry reads as 0 failures, because the Integer default
		// makes readValue call getInt.
		int pinCount = 0;
		if (PinLockUtil.hasOnlyBackupCert(finalSelectSignCertBean)) {// 只有备用证书
			pinCount = PreferenceHelper.getInstance().getValue(finalSelectSignCertBean.getPrimaryAttribute(),
					0);
		} else {
			pinCount = PreferenceHelper.getInstance().getValue(finalSelectSignCertBean.getSecondaryAttribute(),
					0);
		}

		LogUtil.log("CheckCertPinCountUtil", "\u67e5\u8be2\u5230\u5f53\u524d\u7b7e\u540d\u8bc1\u4e66\uff1a" + finalSelectSignCertBean.getSerialNumber() + "\t"
				+ "PIN\u7801\u8f93\u9519\u603b\u6b21\u6570\uff1a" + pinCount);

		// At five or more, data is cleared and code and messages are set by setLockState;
		// otherwise statusBean only receives the count, and its code stays as the caller set it.
		if (pinCount >= 5) { // PIN码锁死
			isClockedPin = true;
			String pinErrMsg = "PIN\u7801\u5df2\u9501\u6b7b";
			statusBean.setData(null);
			PinLockUtil.setLockState(100009L, pinErrMsg, statusBean);// 返回不正常
		} else {
			statusBean.setData(pinCount); // 返回正常
		}
		return isClockedPin;
	}
}
