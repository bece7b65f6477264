/*
 * Holds one static SMS token shared by all callers, kept encrypted with EncryptUtil under
 * EncryptUtil.SEED together with the time it was stored. SetToken stores the token,
 * authSMSAuthToken tests it, getTokenData decrypts it, and reset clears it.
 */
package com.kl.saic.sso.ssoJW.helper;

import android.text.TextUtils;

import com.kl.saic.Exception.SmfSdkException;
import com.kl.saic.constant.SmfError;

import java.util.Calendar;

import kl.cds.android.sdk.utils.EncryptUtil;

public class SMSTokenHelper {

    private static SMSToken SMS_TOKEN = new SMSToken();

    public static void SetToken(String tempToken){
        // A null tempToken throws at getBytes after the timestamp is already set.
        SMS_TOKEN.setValidTime(getCurrentTimeStamp());
        SMS_TOKEN.setEncryptData(EncryptUtil.B64_SM4Encrypt(EncryptUtil.SEED.getBytes(), tempToken.getBytes()));
    }

    public static boolean authSMSAuthToken(){
        // Whole minutes truncate, so 599999 ms gives 9 and passes, while 600000 ms gives 10 and
        // fails. After reset the empty data fails first.
        return !TextUtils.isEmpty(SMS_TOKEN.getEncryptData())&&((Calendar.getInstance().getTimeInMillis() - SMS_TOKEN.getValidTime()) / (1000 * 60) < 10);
    }

    private static long getCurrentTimeStamp(){
        return Calendar.getInstance().getTimeInMillis();
    }

    public static String getTokenData() throws SmfSdkException {
        // Only emptiness is checked here, not the ten-minute age.
        if (TextUtils.isEmpty(SMS_TOKEN.getEncryptData())) {
            throw new SmfSdkException(SmfError.SSO_JW_SMS_TOKEN_INVALIDATE.getDesc());
        }else {
            return EncryptUtil.B64_SM4Decrypt(EncryptUtil.SEED.getBytes(), SMS_TOKEN.getEncryptData().getBytes());
        }
    }

    public static void reset(){
        SMS_TOKEN.setValidTime(0);
        SMS_TOKEN.setEncryptData(null);
    }

    public static class SMSToken{
        public String encryptData;
        public long validTime = 0;

        public String getEncryptData() {
            return encryptData;
        }

        public long getValidTime() {
            return validTime;
        }

        public void setEncryptData(String encryptData) {
            this.encryptData = encryptData;
        }

        public void setValidTime(long validTime) {
            this.validTime = validTime;
        }
    }
}
