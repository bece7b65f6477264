/*
 * Keeps a member's gesture and fingerprint login settings in one mutable object. addLoginWayByType
 * and deleteLoginWayByType update loginWayHashMaps together with the two open flags, and the query
 * methods read those flags, the device capability flag and the map. Two secrets are kept in
 * encrypted form: the gesture password is RSA-encrypted on set and decrypted on get, while the
 * third login password is stored as passed and SM4-decrypted on get. Setters return this for
 * chaining, and one overload can also trigger a save through UserLoginWayDao.
 */
package com.selvabex.middleware.responsemodel.member;

import app.common.util.EmptyUtil;
import app.common.util.MaskUtil;

import com.selvabex.lib_common.viewutil.RsaUtils;
import com.selvabex.middleware.certificate.storage.UserLoginWayDao;
import com.selvabex.middleware.utils.Sm4Util;

import java.util.HashMap;

public class MemberLoginWayBean {
    /**
     * Device capability; fingerprint login counts as open only when this and isOpenFingerprintWay
     * are both true.
     */
    private boolean isSupportFingerprintByDevice;
    private int fingerprintCheckErrorCount;
    private boolean isMemberTipLockPattern;
    private boolean isMemberTipFingerprint;
    private boolean isInputFingerprintByDevice;
    /**
     * Kept exactly as passed to the setter; the getter SM4-decrypts it, so callers must store an
     * SM4-ECB ciphertext here.
     */
    private String thirdLoginWayPsd;

    private String loginSucceedGestureOrFingerprintToken;
    private String loginSucceedUsedToken;
    private String userPhone;

    private boolean isOpenGestureWay;
    private String gesturePassword;//加密存储
    private int gestureCheckErrorCount;

    private boolean isOpenFingerprintWay;

    /**
     * Maps way codes ("3" gesture, "2" fingerprint) to display names; created lazily on the first
     * add, and its emptiness decides isOpenFingerprintOrLockPattern.
     */
    private HashMap<String, String> loginWayHashMaps;
    private String oldToken; //客户端会员token

    // "3" 为手势登录，"2" 为指纹登录
    private String getLoginWayNameByType(String way) {
        // Any code other than "3" or "2" falls through to the empty name; the switch needs a
        // non-null way.
        switch (way) {
            case "3":
                return "手势登录";
            case "2":
                return "指纹登录";
        }
        return "";
    }

    private boolean isGestureWayType(String loginWayName) {
        return "3".equals(loginWayName);
    }

    public void addLoginWayByType(String way) {
        // A map that exists but is empty is also replaced with a fresh one, which loses nothing
        // since it held no entries.
        if (EmptyUtil.isEmptyMap(loginWayHashMaps))
            loginWayHashMaps = new HashMap<>();

        // Every code that is not "3" counts as fingerprint, so "2" and any unknown code both set
        // isOpenFingerprintWay.
        if (isGestureWayType(way))
            isOpenGestureWay = true;
        else
            isOpenFingerprintWay = true;

        loginWayHashMaps.put(way, getLoginWayNameByType(way));
    }


    /**
     * Only the gesture counter has a reset helper; the fingerprint counter is reset through its
     * setter.
     */
    public void clearGestureCheckErrorCount() {
        setGestureCheckErrorCount(0);
    }

    public void deleteLoginWayByType(String way) {
        // Nothing is reset when the map is empty, so the open flags and the gesture password stay
        // as they are.
        if (EmptyUtil.isEmptyMap(loginWayHashMaps)) return;

        if (isGestureWayType(way)) {
            isOpenGestureWay = false;
            // Dropping the stored ciphertext means the old gesture password can no longer be read
            // back.
            gesturePassword = null;
        } else
            isOpenFingerprintWay = false;

        // Both tip flags are cleared whichever way is removed.
        isMemberTipLockPattern = false;
        isMemberTipFingerprint = false;
        loginWayHashMaps.remove(way);
    }

    public int getFingerprintCheckErrorCount() {
        return fingerprintCheckErrorCount;
    }

    public int getGestureCheckErrorCount() {
        return gestureCheckErrorCount;
    }

    public String getGesturePassword() {
        // Decrypts on every call; the field only holds what setGesturePassword encrypted, or null
        // after the gesture way is deleted.
        return RsaUtils.decryptRsa(gesturePassword);
    }

    public String getLoginSucceedGestureOrFingerprintToken() {
        return loginSucceedGestureOrFingerprintToken;
    }

    public String getLoginSucceedUsedToken() {
        return loginSucceedUsedToken;
    }

    public HashMap<String, String> getLoginWayHashMaps() {
        return loginWayHashMaps;
    }

    public String getOldToken() {
        return oldToken;
    }

    public String getThirdLoginWayPsd() {
        return Sm4Util.decryptSm4Ecb(thirdLoginWayPsd);
    }

    public String getUserHintPhone() {
        // Returns a masked form of userPhone for display; the raw number stays available from
        // getUserPhone.
        return MaskUtil.maskPhone(userPhone);
    }

    public String getUserPhone() {
        return userPhone;
    }

    public boolean isCreateOtherLoginWay() {
        // Tests the stored ciphertext, not the decrypted value; since the setter ignores null or
        // empty input, this stays true once a password has been set.
        return !EmptyUtil.isNullOrEmptyString(thirdLoginWayPsd);
    }

    public boolean isInputFingerprintByDevice() {
        return isInputFingerprintByDevice;
    }

    public boolean isMemberTipFingerprint() {
        return isMemberTipFingerprint;
    }

    public boolean isMemberTipLockPattern() {
        return isMemberTipLockPattern;
    }

    public boolean isOpenFingerprintLoginWay() {
        // Example: a way opened on a device reporting no fingerprint support gives false, whereas
        // isOpenLockPatternLoginWay has no device check.
        return isSupportFingerprintByDevice && isOpenFingerprintWay;
    }

    public boolean isOpenFingerprintOrLockPattern() {
        // True when any code is in the map, including an unknown code added through
        // addLoginWayByType.
        return !EmptyUtil.isEmptyMap(loginWayHashMaps);
    }

    public boolean isOpenLockPatternLoginWay() {
        return isOpenGestureWay;
    }

    public boolean isSupportFingerprintByDevice() {
        return isSupportFingerprintByDevice;
    }

    public MemberLoginWayBean setFingerprintCheckErrorCount(int fingerprintCheckErrorCount) {
        this.fingerprintCheckErrorCount = fingerprintCheckErrorCount;
        return this;
    }

    public MemberLoginWayBean setGestureCheckErrorCount(int gestureCheckErrorCount) {
        this.gestureCheckErrorCount = gestureCheckErrorCount;
        return this;
    }

    public MemberLoginWayBean setGesturePassword(String gesturePassword) {
        // Encrypts before storing, so the field does not hold the plain gesture.
        this.gesturePassword = RsaUtils.encryptRsa(gesturePassword);
        return this;
    }

    public MemberLoginWayBean setInputFingerprintByDevice(boolean inputFingerprintByDevice) {
        isInputFingerprintByDevice = inputFingerprintByDevice;
        return this;
    }

    public MemberLoginWayBean setLoginSucceedGestureOrFingerprintToken(String loginSucceedToken) {
        this.loginSucceedGestureOrFingerprintToken = loginSucceedToken;
        return this;
    }

    public MemberLoginWayBean setLoginSucceedUsedToken(String loginSucceedToken) {
        this.loginSucceedUsedToken = loginSucceedToken;
        return this;
    }

    public MemberLoginWayBean setMemberTipFingerprint(boolean memberTipFingerprint) {
        isMemberTipFingerprint = memberTipFingerprint;
        return this;
    }

    public MemberLoginWayBean setMemberTipLockPattern(boolean memberTipLockPattern) {
        isMemberTipLockPattern = memberTipLockPattern;
        return this;
    }

    public MemberLoginWayBean setOldToken(String oldToken) {
        this.oldToken = oldToken;
        return this;
    }

    public MemberLoginWayBean setSupportFingerprintByDevice(boolean supportFingerprintByDevice) {
        isSupportFingerprintByDevice = supportFingerprintByDevice;
        return this;
    }

    public MemberLoginWayBean setThirdLoginWayPsd(String thirdLoginWayPsd) {
        // This overload does not write to the database.
        return setThirdLoginWayPsd(thirdLoginWayPsd, false);
    }

    public MemberLoginWayBean setThirdLoginWayPsd(String thirdLoginWayPsd, boolean isSaveDb) {
        // Null or empty input keeps the old value and skips the save, so this setter cannot clear
        // the password.
        if (EmptyUtil.isNullOrEmptyString(thirdLoginWayPsd)) return this;

        this.thirdLoginWayPsd = thirdLoginWayPsd;
        // The save runs only after the field is assigned and only when requested.
        if (isSaveDb) {
            UserLoginWayDao.saveLoginWay();
        }
        return this;
    }

    public MemberLoginWayBean setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        return this;
    }
}
