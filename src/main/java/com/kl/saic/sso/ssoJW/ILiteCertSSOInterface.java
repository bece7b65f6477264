package com.kl.saic.sso.ssoJW;

import com.kl.saic.bean.Result;
import com.kl.saic.sso.ssoJW.bean.FaceToken;

import java.util.Map;

/**
 * Contract of the SSO and certificate SDK. Every call reports through a Result rather than by
 * throwing, so callers must check the result.
 */
public interface ILiteCertSSOInterface {

    /**
     * Declared first and without a description; what it resets is decided by the implementation.
     */
    Result<Boolean> resetAll();

    /**
     * 初始化
     */
    Result<Boolean> initialize(String cds_url, String appCertDir, String kcServerUrl, String appName);

    /**
     * 判断登录状态
     */
    Result<Boolean> isSmfCtxAvailable(String userID);

    /**
     * 通知应用状态
     **/
    Result<Boolean> SSO_NotifyAppState();

    /**
     * 开启网关隧道
     */
    Result<Boolean> SSO_StartSSLProxy(String policy);

    /**
     * 停止网关隧道
     */
    Result<Boolean> SSO_StopSSLProxy();

    /**
     * Returns the policy as a String, unlike the other SSO_ proxy calls, which return a Boolean.
     */
    Result<String> SSO_GetSSLProxyPolicy();

    /**
     * 设置人脸识别
     */
    Result<Boolean> SetFaceDetection(String ipcInfo);


    /**
     * 对外接口
     * 人脸识别认证
     */
    Result<FaceToken> FaceDetectionAuth(String data);

    /**
     * 对外接口
     * 获取用户信息
     */
    Result<Boolean> getUserInfo(String  uid);

    /**
     * 对外接口
     * 用户信息验证
     * @param realName 真实姓名
     * @param idCardNo 身份证号
     */
    Result<Boolean> authUserInfo(String realName, String idCardNo, String phoneNum);

    /**
     * 对外接口
     * 用户密码验证
     * @param userPwd 用户密码
     */
    Result<String> authUserPwd(String userPwd);

    /**
     * 对外接口
     * 开通证书
     */
    Result<Boolean> issueCert(String token, String pin);

    /**
     * 对外接口
     * 发送短信验证码
     * @param code_type 验证码类型
     * @param vp 账户
     */
    Result<Boolean> sendSMSAuthCode(int code_type, String vp,String userfullname);

    /**
     * 对外接口
     * 修改用户密码
     * @param curPwd 当前密码
     * @param newPwd 新密码
     */
    Result<Boolean> changeUserPwd(String curPwd, String newPwd);

    /**
     * 对外接口
     * 校验短信验证码
     * @param code_type 验证码类型
     * @param code 验证码
     */
    Result<Boolean> authSMSCode(int code_type, String code);

    /**
     * 对外接口
     * 解锁用户密码
     * @param newPwd 新的用户密码
     * @param otp 验证码
     */
    Result<Boolean> unlockUserPwd(String newPwd, String otp);

    /**
     * 对外接口
     * 获取单点ticket
     * @param serviceUrl
     */
    Result<String> getServiceTicket(String serviceUrl);

    /**
     * 对外接口
     * 获取单点ticket
     * @param appName
     * @param serviceUrl
     */
    Result<String> getSTDirectly(String appName,String serviceUrl,String token);

    /**
     * 对外接口
     * 获取单点ticket
     * @param map 额外参数
     */
    Result<String> getSTDirectly(String appName,String serviceUrl,String token,Map<String, String> map);

    /**
     * 对外接口
     * 扫码登录第一次，查询是否登录
     * @param Base64Id
     */
    Result<String> qrLoginSearch(String Base64Id,String ticket,String uid);

    /**
     * 对外接口
     * 扫码登录第二次，确认登录
     * @param Base64Id
     */
    Result<Boolean> qrLoginConfirm(String Base64Id,String ticket,String uid);

    /**
     * 对外接口
     * 注销当前用户
     */
    Result<Boolean> loginout();

    /**
     * 对外接口
     * 密码登录
     * @param uid UID
     * @param pwd 密码
     */
    Result<Boolean> pwdLogin(String uid, String pwd);

    /**
     * 对外接口
     * 校验证书密码
     * @param password 密码
     */
    Result<Boolean> verifyPin(String password);

    /**
     * 对外接口
     * 清理证书相关的缓存
     */
    Result<Boolean> cleanup(String uid);

    /**
     * 证书登录
     * @param uid UID
     */
    Result<Boolean> certLogin(String uid,String password);

    /**
     * 证书登录
     * @param uid UID
     * @param map 额外参数
     */
    Result<Boolean> certLogin(String uid, String pwd, Map<String, String> map);

    /**
     * 对外接口
     * 修改证书密码
     */
     Result<Boolean> changePin(String userpin,String newPin);

    /**
     * 对外接口
     * 解锁证书密码
     */
    Result<Boolean>  unlockPin(String userpin,String resetPin);

    /**
     * 对外接口
     * 扫码登录查询
     */
    Result<String>  qrLoginSearch(String qrCode, String CCAuthServer, String CCAuthClient,Map<String, String> map);

   /**
    * Takes only the new password, unlike changeUserPwd, which also needs the current one.
    */
   Result<Boolean> setUserPwd(String pwd);

}
