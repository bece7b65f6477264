/*
 * Groups the server-facing operations into nested interfaces, one per area such as authentication,
 * terminal, certificate and policy, and each extends the marker type Api. AuthStub implements
 * IAuth, and CdsSdkExImpl forwards its public methods to stub fields whose method signatures match
 * these declarations.
 */
package kl.cds.android.sdk.impl.apiStub;

import android.content.Context;

import java.util.List;
import java.util.Map;

import kl.cds.android.sdk.bean.AuthFinalResults;
import kl.cds.android.sdk.bean.AuthInitResults;
import kl.cds.android.sdk.bean.PushInfo;
import kl.cds.android.sdk.bean.ServiceAddress;
import kl.cds.android.sdk.bean.TestUserInfo;
import kl.cds.android.sdk.bean.UpgradeInfo;
import kl.cds.android.sdk.bean.UploadPolicySSL;
import kl.cds.android.sdk.bean.UploadPolicyVPN;
import kl.cds.android.sdk.bean.UserInfo;
import kl.cds.android.sdk.bean.policy.PersonalPolicyParams;
import kl.cds.android.sdk.constant.StatusDevice;
import kl.cds.android.sdk.constant.StatusRemoteCert;
import kl.cds.android.sdk.constant.StatusTerminal;
import kl.cds.android.sdk.constant.TypeAuth;
import kl.cds.android.sdk.constant.TypeFeedback;
import kl.cds.android.sdk.constant.TypePolicy;
import kl.cds.android.sdk.constant.TypePush;
import kl.cds.android.sdk.constant.TypeUpdate;
import kl.cds.android.sdk.exception.CdsSdkException;
import kl.cds.android.sdk.exception.ParamsInValidException;
import kl.certdevice.callback.InputPINCallBack;
import kl.certdevice.exception.DeviceException;

/**
 * Declares no methods itself; it only ties the nested interfaces to one common type.
 */
public interface Api {
    //软证书
    interface ISoftCert extends Api{
        void genKey();
        boolean teamSign(String data);
        String teamDecrypt(String data);
    }
    //辅助查询与上传
    interface ISecondary extends Api{
        Map<String,Object> queryInfo(String type,String channel);//终端定制化信息
        UpgradeInfo queryUpdateInfo();//app升级包信息
        byte[] queryServiceUrl();//获取策略服务器域名信息
        /**
         * Takes an array where IMsgPush declares varargs; Java treats the two signatures as
         * override-equivalent, so one method can satisfy both.
         */
        PushInfo getInfoPushed(TypePush[] pushTypes);
        void uploadZip(byte[] logZip);
    }
    //公共服务：服务地址、APP升级包、皮肤包
    interface IPublicApi extends  Api{
        ServiceAddress getServiceAddressInfo()throws CdsSdkException;//获取公共服务信息地址
        UpgradeInfo getSoftwarePackageInfo() throws CdsSdkException;//获取单个APP升级包信息
        /**
         * Declares ParamsInValidException, unlike the other two lookups here.
         */
        List<UpgradeInfo> getSoftwareSkinPackageInfoList() throws ParamsInValidException;//获取APP皮肤包信息

    }
    //帮助与反馈
    interface IHelp extends Api{
        void feedback(TypeFeedback feedBack,boolean isSendLog,String checkedDevId);//意见反馈
        void uploadLog(byte[] multipartLog);
    }

    interface IMsgPush extends  Api{
        PushInfo getInfoPushed(TypePush... pushTypes);//获取推送消息
    }
    //消息通道
    interface IMsgTunnel extends Api{
        String registerUser(UserInfo userParams);
        /**
         * Overload that takes a raw map instead of a UserInfo bean.
         */
        String registerUser(Map<String,Object> userParams);
        String queryOrgMsg();
        List<TestUserInfo> queryTestUsers(int pageNo);
        boolean uploadGWPolicyVPN(List<UploadPolicyVPN> policyList);
        boolean uploadGWPolicySSL(List<UploadPolicySSL> policyList);
    }

    //策略更新
    interface IPolicy extends  Api{
        /**
         * policyList is varargs, so callers may pass none, one or several types; results come back
         * keyed by String.
         */
        Map<String, Object> downloadPolicy(PersonalPolicyParams policyParams, TypePolicy... policyList);
        /**
         * Unlike downloadPolicy, results here are keyed by the policy type itself.
         */
        Map<TypePolicy, String> queryPolicyUpdate(TypePolicy... policyList);

    }

    interface ICert extends Api{
        StatusRemoteCert queryCertState();//证书状态查询
        StatusRemoteCert applyCert()throws CdsSdkException, DeviceException;//下载并安装证书
        String unlockCert()throws CdsSdkException,DeviceException;//证书解锁
        Map<String,Object> queryCertInfo()throws CdsSdkException,DeviceException;//证书信息查询
        /**
         * The second parameter receives what the facade's recoverCert passes as its puk argument.
         */
        StatusRemoteCert applyCertRecover(String certId,String checkedUid)throws CdsSdkException,DeviceException;//证书恢复
        StatusRemoteCert updateCert(TypeUpdate updateTpye) throws CdsSdkException, DeviceException;//证书更新
        /**
         * Takes the same TypeUpdate argument as updateCert, yet the facade exposes the two as
         * separate methods.
         */
        StatusRemoteCert applyUpdateCert(TypeUpdate TypeUpdate) throws CdsSdkException,DeviceException;//证书更新
        StatusRemoteCert revokeCert(String descr)throws CdsSdkException,DeviceException;//证书挂失、吊销
        StatusRemoteCert applyRevokeCert()throws CdsSdkException,DeviceException;//挂失
        StatusRemoteCert applyUnlockCert()throws CdsSdkException,DeviceException;//申请解锁
        StatusRemoteCert issueCert() throws CdsSdkException,DeviceException;//签发证书
    }

    interface ITerm extends Api{
        /**
         * The only method in these interfaces that takes an Android Context.
         */
        String initTerm(Context context);
        StatusTerminal queryTermState();
        StatusTerminal registerTerm();
        void updateTermState(Map<String,Object> requestMap);
        /**
         * The facade's registerCertDevice routes here rather than to the device stub.
         */
        StatusDevice registerCertDevice(InputPINCallBack pinCallBack) throws CdsSdkException, DeviceException;
    }
    //身份认证
    interface IAuth extends Api{
        /**
         * auth accepts Object values, while authApply accepts only String values.
         */
        AuthFinalResults auth(TypeAuth auth, Map<String, Object> authParams);
        AuthInitResults authApply(TypeAuth auth, Map<String, String> applyParams);
    }
}
