/*
 * Wraps the certificate operations of a CertService, obtained from SdkFacade.createVerifier, for
 * the rest of the app, mostly as RxJava Observables whose create lambda makes the service call
 * only when subscribed, on the subscribing thread, and emits one CallbackBean. Service-level
 * failures usually come back through onNext as a bean with a non-zero code, while bad input, such
 * as an empty or non-Base64 payload, goes through onError with an ErrorMessages exception. Update
 * and renewal first inspect the signing certificate stored on the device through checkCertUpdate
 * or checkLocalCertSerial, and may skip the service call entirely. updateCertInteractive starts
 * the PIN-driven update by wiring a PasswordKeyboardDialog to a CertPusher built around this
 * manager. isCertRevoked, verifyPin and fetchCertOnline work synchronously instead of through
 * Observables.
 */
package com.selvabex.middleware.certificate.push;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import face.api.CertService;
import app.bribetix.impl.SdkFacade;
import face.info.ApplyInfo;
import face.info.IdentityInfo;
import face.model.CallbackBean;
import certificate.CertificateInfo;
import app.common.util.EmptyUtil;
import app.common.util.GsonUtil;
import app.common.util.LogUtil;
import app.common.util.StringUtil;

import com.selvabex.lib_common.BaseApplication;
import com.selvabex.middleware.StringResourceIds;
import com.selvabex.middleware.cert.entity.BusReqData;
import com.selvabex.middleware.cert.entity.BusResSignData;
import com.selvabex.middleware.cert.entity.Cert;
import com.selvabex.middleware.cert.entity.CertOperationEntity;
import com.selvabex.middleware.d.CertCallbackMarker;
import com.selvabex.middleware.d.SimpleCertCallback;
import com.selvabex.middleware.d.ValueCallback2;
import com.selvabex.middleware.certificate.CertificateParser;
import com.selvabex.middleware.d.a.a.PasswordKeyboardDialog;
import com.selvabex.middleware.error.factory.ErrorMessages;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanEncryptBean;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.DecoderException;

/**
 * @desc: 证书操作类
 */
public class CertOperationManager implements CertCallbackMarker {
    /**
     * Private so that callers can only reach the manager through getInstance.
     */
    private CertOperationManager() {
    }

    /**
     * The only state the manager holds; every operation takes its CertService as a parameter or
     * asks SdkFacade for one, so calls share nothing through this object.
     */
    private static CertOperationManager instance;

    /**
     * Lazy creation with a check before and inside the class lock: the outer test avoids locking
     * once the instance exists, and the inner test stops two threads that both saw null from
     * creating two instances.
     */
    public static CertOperationManager getInstance() {
        if (instance == null) {
            synchronized (CertOperationManager.class) {
                if (instance == null) {
                    instance = new CertOperationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Asks SdkFacade for its own verifier instead of taking one. It looks the certificate up with
     * queryByToken(serialNumber). Only when that returns code 0 does it emit queryState's result.
     * Otherwise it emits the lookup's failure bean unchanged, so a caller sees either the state or
     * the reason the lookup failed.
     */
    public Observable<CallbackBean<String>> getCertAttribute(String type, String serialNumber) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            CallbackBean<String> callbackBean;
            CertService certService = SdkFacade.createVerifier();
            CallbackBean<String> certQueryResponse = certService.queryByToken(serialNumber);
            if (certQueryResponse.getCode() == 0) {
                callbackBean = certService.queryState();
            } else {
                callbackBean = certQueryResponse;
            }
            emitter.onNext(callbackBean);
        });
    }

    /**
     * Pairs the first emission of the signing lookup (getCertByType true) with that of the
     * encryption lookup (false). Only the signing result decides the outcome. With sign 0 and enc
     * failing, the bean has code 0 and a Cert holding only the signing Base64. With sign failing
     * and enc 0, it has code 100042, and the Cert still carries the encryption Base64.
     */
    public Observable<CallbackBean<Cert>> exportCert(CertService certService) {
        // Both sources call setEnabled on the same certService. With no scheduler applied, zip
        // subscribes to them in order, so the signing store is switched and read before the
        // encryption store.
        return Observable.zip(getCertByType(certService, true), getCertByType(certService, false), (signCertCallbackBean, encCertCallbackBean) -> {
            Cert cert = new Cert();
            CallbackBean<Cert> callbackBean = new CallbackBean<>();
            if (encCertCallbackBean.getCode() == 0) {
                cert.setEncCertBase64(encCertCallbackBean.getData());
            }
            if (signCertCallbackBean.getCode() == 0) {
                cert.setSignCertBase64(signCertCallbackBean.getData());
                callbackBean.setCode(0);
            } else {
                callbackBean.setCode(100042);
                callbackBean.setDesc("证书导出异常");
            }
            callbackBean.setData(cert);
            return callbackBean;
        });
    }

    /**
     * Convenience entry that always passes isCheck false to updateCertInteractive.
     */
    public void updateCertWithContext(CertService certService, Context context, CertItemResponseBean certItemResponseBean, SimpleCertCallback<String, CertService> callback) {
        updateCertInteractive(certService, context, certItemResponseBean, false, callback);
    }

    /**
     * Deferred pass-through of certService.queryIdentity; nothing runs until subscription.
     */
    public Observable<CallbackBean<String>> queryIdentity(CertService certService, IdentityInfo identityInfo) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            emitter.onNext(certService.queryIdentity(identityInfo));
        });

    }

    /**
     * Despite the name, the call made is certService.updateIdentity with the given IdentityInfo.
     */
    public Observable<CallbackBean<String>> applyCert(CertService certService, IdentityInfo businessModel) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            emitter.onNext(certService.updateIdentity(businessModel));
        });
    }

    /**
     * Deferred pass-through to certService.updateApply.
     */
    public Observable<CallbackBean<String>> queryCertByUnifiedRequest(CertService certService, ApplyInfo applyInfo) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            emitter.onNext(certService.updateApply(applyInfo));
        });
    }

    /**
     * Deferred pass-through to certService.submitApply.
     */
    public Observable<CallbackBean<String>> applyCertWithUnifiedCode(CertService certService, ApplyInfo applyInfo) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            emitter.onNext(certService.submitApply(applyInfo));
        });
    }

    /**
     * Runs updateCert with isCheck false, so the local-certificate pre-check in checkCertUpdate
     * always runs first.
     */
    public Observable<CallbackBean<String>> submitCertUpdate(CertService certService, CertItemResponseBean certItemResponseBean, CertOperationEntity certOperationEntity) {
        return updateCert(certService, certItemResponseBean, certOperationEntity, false);
    }

    /**
     * Deferred pass-through of certService.verifyToken for the given serial number, logged at
     * error level before the call.
     */
    public Observable<CallbackBean<String>> initCertOnlineStrategy(CertService certService,String serialNumber) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            LogUtil.logError("CertOperaManage", "获取证书在线初始化策略");
            emitter.onNext(certService.verifyToken(serialNumber));
        });
    }

    /**
     * With isCheck false, checkCertUpdate runs first and may end the flow. A failure is copied
     * into the emitted bean. Code 0 with data false is reported as success without contacting the
     * service. With isCheck true, or when the check returns data true, it builds the request from
     * the bean and the entity. It submits IdentityInfo via submitIdentity, or ApplyInfo via
     * queryApply when CertUtils.isNotEnterpriseCert is true.
     */
    public Observable<CallbackBean<String>> updateCert(CertService certService, CertItemResponseBean certItemResponseBean, CertOperationEntity certOperationEntity, boolean isCheck) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            CallbackBean<String> callbackBean = new CallbackBean<>();
            if (!isCheck) {
                CallbackBean<Boolean> certCheckResponse = checkCertUpdate(certService, certItemResponseBean, certOperationEntity);
                if (certCheckResponse.getCode() == 0) {
                    // Data false means the check found a different local certificate already
                    // belonging to the same enterprise. The caller then receives code 0 and
                    // "证书更新成功" although nothing was submitted.
                    if (!certCheckResponse.getData()) {
                        callbackBean.setCode(0);
                        callbackBean.setDesc("证书更新成功");
                        emitter.onNext(callbackBean);
                        return;
                    }
                } else {
                    // The check's code, desc and detail are forwarded so the caller sees why the
                    // local-certificate inspection failed.
                    callbackBean.setCode(certCheckResponse.getCode());
                    callbackBean.setDesc(certCheckResponse.getDesc());
                    callbackBean.setDescDetail(certCheckResponse.getDescDetail());
                    emitter.onNext(callbackBean);
                    return;
                }
            }
            // These reads must come after checkCertUpdate, because that check can overwrite the
            // bean's serial number with the local certificate's. The submitted serial is then the
            // device's one, not the one the caller passed.
            String certBase64 = CertUtils.getCertBase64(certItemResponseBean);
            String signCertNumber = certItemResponseBean.getSerialNumber();
            String pin = certOperationEntity.getPinCode();
            String province = certOperationEntity.getProvince();
            String city = certOperationEntity.getCity();
            String email = certOperationEntity.getEmail();
            String certTemplate = certOperationEntity.getCertTemplate();
            // The entity's enterprise name becomes the issuer on the identity path and the
            // enterprise name on the apply path.
            final String certName = certOperationEntity.getEnterpriseName();
            CallbackBean<String> certUpdateResponse;
            // Negated test: the identity path is taken when isNotEnterpriseCert is false, and the
            // apply path when it is true.
            if (!CertUtils.isNotEnterpriseCert(certItemResponseBean)) {
                IdentityInfo businessModel = new IdentityInfo();
                businessModel.setIssuer(certName);
                businessModel.setCertBase64(certBase64);
                businessModel.setSerialNumber(signCertNumber);
                businessModel.setPinCode(pin);
                businessModel.setProvince(province);
                businessModel.setCity(city);
                businessModel.setEmail(email);
                businessModel.setCertTemplate(certTemplate);
                certUpdateResponse = certService.submitIdentity(businessModel);
            } else {
                ApplyInfo applyInfo = new ApplyInfo();
                // Only the apply path sends a cert name (after CertUtils.stripTestSuffix), the
                // unified code and the card number. The identity path carries none of these.
                applyInfo.setCertName(CertUtils.stripTestSuffix(certItemResponseBean.getCertName()));
                applyInfo.setEnterpriseName(certName);
                applyInfo.setCertBase64(certBase64);
                applyInfo.setSerialNumber(signCertNumber);
                applyInfo.setUnifiedCode(certItemResponseBean.getUnifiedCode());
                // the holder's card number: the SDK registers the user and opens the certificate's
                // terminal under it (queryApply refuses an empty one)
                applyInfo.setCardNo(certItemResponseBean.getCardNo());
                applyInfo.setPinCode(pin);
                applyInfo.setProvince(province);
                applyInfo.setCity(city);
                applyInfo.setEmail(email);
                applyInfo.setCertTemplate(certTemplate);
                certUpdateResponse = certService.queryApply(applyInfo);
            }
            emitter.onNext(certUpdateResponse);
        });
    }

    /**
     * Deferred pass-through of certService.changePin. The Integer-typed bean comes straight from
     * the service.
     */
    public Observable<CallbackBean<Integer>> changePin(CertService certService, String pin, String newPin) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<Integer>>) emitter -> {
            emitter.onNext(certService.changePin(pin, newPin));
        });
    }

    /**
     * checkLocalCertSerial decides the path. A failed check is forwarded. Data true, meaning the
     * serials match or no local certificate exists, submits the renewal via cancelIdentity or
     * cancelApply. Data false reports "续期成功" with code 0 without calling the service. Example:
     * bean serial S1 and local serial S2 give false, so nothing is sent.
     */
    @SuppressLint("CheckResult")
    public Observable<CallbackBean<String>> renewCert(CertService certService, CertItemResponseBean certItemResponseBean, String serialNumber, String pin, String certTemplate) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            CallbackBean<String> callbackBean = new CallbackBean<>();
            CallbackBean<Boolean> certCheckBooleanCallbackBean = checkLocalCertSerial(certService, certItemResponseBean);
            if (certCheckBooleanCallbackBean.getCode() == 0) {
                if (certCheckBooleanCallbackBean.getData()) {
                    String certBase64 = CertUtils.getCertBase64(certItemResponseBean);
                    // Two serials are in play: serialNumber1 is the certificate's serial from the
                    // bean, while the serialNumber parameter is sent as the card number.
                    String serialNumber1 = certItemResponseBean.getSerialNumber();
                    CallbackBean<String> renewCertCallbackBean;
                    if (!CertUtils.isNotEnterpriseCert(certItemResponseBean)) {
                        IdentityInfo businessModel = new IdentityInfo();
                        businessModel.setCertBase64(certBase64);
                        businessModel.setSerialNumber(serialNumber1);
                        businessModel.setPinCode(pin);
                        // The method parameter serialNumber is placed in the card-number field,
                        // not the serial field.
                        businessModel.setCardNo(serialNumber);
                        businessModel.setCertTemplate(certTemplate);
                        renewCertCallbackBean = certService.cancelIdentity(businessModel);
                    } else {
                        ApplyInfo applyInfo = new ApplyInfo();
                        applyInfo.setCertBase64(certBase64);
                        applyInfo.setSerialNumber(serialNumber1);
                        // As in updateCert, only the apply path carries the bean's unified code.
                        applyInfo.setUnifiedCode(certItemResponseBean.getUnifiedCode());
                        applyInfo.setPinCode(pin);
                        applyInfo.setCardNo(serialNumber);
                        applyInfo.setCertTemplate(certTemplate);
                        renewCertCallbackBean = certService.cancelApply(applyInfo);
                    }
                    emitter.onNext(renewCertCallbackBean);
                } else {
                    callbackBean.setCode(0);
                    callbackBean.setDesc("续期成功");
                    emitter.onNext(callbackBean);
                }
            } else {
                callbackBean.setCode(certCheckBooleanCallbackBean.getCode());
                callbackBean.setDesc(certCheckBooleanCallbackBean.getDesc());
                callbackBean.setDescDetail(certCheckBooleanCallbackBean.getDescDetail());
                emitter.onNext(callbackBean);
            }
        });
    }

    /**
     * First checks serialNumber with queryStatus. Only on code 0 does it emit
     * queryByToken(certBase64). Otherwise it forwards the status failure, and the token lookup
     * never runs.
     */
    public Observable<CallbackBean<String>> renewCertWithCheck(CertService certService, String serialNumber, String newSerialNumber, String certBase64) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            CallbackBean<String> certCheckCallbackBean = queryCertStatus(certService, serialNumber);
            if (certCheckCallbackBean.getCode() == 0) {
                emitter.onNext(certService.queryByToken(certBase64));
            } else {
                emitter.onNext(certCheckCallbackBean);
            }
        });
    }

    /**
     * Input rules run before the service: null or empty data gives onError(emptyDataError), and
     * text that Bouncy Castle cannot Base64-decode gives onError(invalidDataError). The decoded
     * bytes go to decodeData. On success the returned bytes become a String with the platform
     * default charset. On failure code, desc and detail are copied into the emitted bean.
     */
    public Observable<CallbackBean<String>> verifyBase64Data(CertService certService, String entrustedData) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            if (EmptyUtil.isNullOrEmptyString(entrustedData)) {
                emitter.onError(ErrorMessages.emptyDataError());
                return;
            }
            byte[] bytes;
            try {
                // Only DecoderException is caught here. Any other runtime exception still reaches
                // the subscriber through onError, because Observable.create routes throwables from
                // the lambda there.
                bytes = Base64.decode(entrustedData);
            } catch (DecoderException e) {
                emitter.onError(ErrorMessages.invalidDataError());
                return;
            }
            CallbackBean<byte[]> decodeResponse = certService.decodeData(bytes);
            CallbackBean<String> callbackBean = new CallbackBean<>();
            if (decodeResponse.getCode() == 0) {
                callbackBean.setCode(0);
                callbackBean.setData(new String(decodeResponse.getData()));
            } else {
                callbackBean.setCode(decodeResponse.getCode());
                callbackBean.setDesc(decodeResponse.getDesc());
                callbackBean.setDescDetail(decodeResponse.getDescDetail());
                LogUtil.logError("CertOperaManage", decodeResponse.getDescDetail());
            }
            LogUtil.logError("CertOperaManage", decodeResponse.getDescDetail());
            emitter.onNext(callbackBean);
        });
    }

    /** 根据指定证书加密数据 */
    public Observable<CallbackBean<String>> encryptData(CertService certService, String serialNumber, String encryptData) {
        // Calls certService.signLegacy with the given serial number and the decoded bytes. Its
        // String result is passed through on code 0, or its failure fields are copied and logged
        // otherwise. Non-Base64 input gives onError(invalidEncryptDataError) before the service is
        // touched.
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            if (!EmptyUtil.isNullOrEmptyString(encryptData)) {
                byte[] bytes;
                try {
                    bytes = Base64.decode(encryptData);
                } catch (DecoderException e) {
                    emitter.onError(ErrorMessages.invalidEncryptDataError());
                    return;
                }
                CallbackBean<String> signCertCallbackBean = certService.signLegacy(serialNumber, bytes);
                CallbackBean<String> callbackBean = new CallbackBean<>();
                if (signCertCallbackBean.getCode() == 0) {
                    callbackBean.setCode(0);
                    callbackBean.setData(signCertCallbackBean.getData());
                } else {
                    callbackBean.setCode(signCertCallbackBean.getCode());
                    callbackBean.setDesc(signCertCallbackBean.getDesc());
                    callbackBean.setDescDetail(signCertCallbackBean.getDescDetail());
                    LogUtil.logError("CertOperaManage", "加密失败原因=" + callbackBean.getDescDetail());
                }
                emitter.onNext(callbackBean);
                return;
            }
            // Reached only when encryptData is null or empty, since the non-empty branch always
            // returns.
            emitter.onError(ErrorMessages.emptyEncryptDataError());
        });
    }

    /**
     * Deferred pass-through of certService.bindCert with the three strings unchanged.
     */
    public Observable<CallbackBean<String>> bindCert(CertService certService,String certData, String encryptData, String message) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            emitter.onNext(certService.bindCert(certData, encryptData, message));
        });
    }

    /**
     * Deferred pass-through of certService.verifyPin. Unlike the verifyPin method below, it stays
     * asynchronous and does no UI-thread posting.
     */
    public Observable<CallbackBean<Integer>> checkPin(CertService certService,String pin) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<Integer>>) emitter -> {
            emitter.onNext(certService.verifyPin(pin));
        });
    }

    /**
     * Emits certService.hashData on the raw bytes as given, with no Base64 step or length limit.
     */
    public Observable<CallbackBean<byte[]>> signBytes(CertService certService, byte[] transmitBytes) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<byte[]>>) emitter -> {
            emitter.onNext(certService.hashData(transmitBytes));
        });
    }

    /**
     * All-or-nothing over the list: each entry must be non-empty Base64 that decodes to fewer than
     * 2048 bytes, and each is passed to hashData. Results are kept in input order, each converted
     * to a String. The first bad entry aborts the batch. Input problems go to onError, while a
     * service failure is emitted as a bean with its code.
     */
    public Observable<CallbackBean<List<String>>> batchSignPKCS1(CertService certService, List<String> encryptedData) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<List<String>>>) emitter -> {
            if (EmptyUtil.isEmptyList(encryptedData)) {
                emitter.onError(ErrorMessages.emptySignListError());
            } else {
                byte[] bytes;
                List<String> encryptedList = new ArrayList<>();
                /** 解码后的签名原文长度须小于2048 */
                int maxLength = 2048;
                List<String> encryptedDataList = new ArrayList<>();
                CallbackBean<List<String>> callbackBean = new CallbackBean<>();
                // Entries are processed one by one. When entry k fails, the results of entries
                // 0..k-1 are discarded, so no partial list ever reaches the caller.
                for (int i = 0; i < encryptedData.size(); i++) {
                    String value = encryptedData.get(i);
                    if (!EmptyUtil.isNullOrEmptyString(value)) {
                        try {
                            bytes = Base64.decode(value);
                            // The limit applies to decoded bytes. A 3000-character unpadded Base64
                            // entry decodes to 2250 bytes and is rejected, while 2732 characters
                            // decode to at most 2049 bytes. Exactly 2048 bytes is also rejected
                            // because the test is strict.
                            if (bytes.length < maxLength) {
                                CallbackBean<byte[]> signDataResponse = certService.hashData(bytes);
                                if (signDataResponse.getCode() == 0) {
                                    // The service's output bytes are turned into text with the
                                    // platform default charset before being collected.
                                    String value1 = new String(signDataResponse.getData());
                                    encryptedList.add(value1);
                                } else {
                                    callbackBean.setCode(signDataResponse.getCode());
                                    callbackBean.setDesc(signDataResponse.getDesc());
                                    callbackBean.setDescDetail(signDataResponse.getDescDetail());
                                    emitter.onNext(callbackBean);
                                    return;
                                }
                            } else {
                                emitter.onError(ErrorMessages.signDataTooLongError());
                                LogUtil.logError("CertOperaManage", "大于2048bit解码签名原文长度=" + bytes.length);
                                return;
                            }
                        } catch (Exception e) {
                            LogUtil.logError("CertOperaManager", "batchSignPKCS1：非Base64格式的签名原文");
                            emitter.onError(ErrorMessages.invalidSignDataError());
                            return;
                        }
                    } else {
                        emitter.onError(ErrorMessages.emptySignDataError());
                        return;
                    }
                }
                callbackBean.setCode(0);
                callbackBean.setData(encryptedList);
                emitter.onNext(callbackBean);
            }
        });
    }

    /**
     * Same rules, order and all-or-nothing behaviour as batchSignPKCS1. The only difference is the
     * service call, certService.decryptData(signFlag, bytes), with signFlag passed unchanged for
     * every entry.
     */
    public Observable<CallbackBean<List<String>>> batchSignPKCS7(CertService certService, boolean signFlag, List<String> encryptedData) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<List<String>>>) emitter -> {
            if (EmptyUtil.isEmptyList(encryptedData)) {
                emitter.onError(ErrorMessages.emptySignListError());
            } else {
                byte[] bytes;
                List<String> encryptedList = new ArrayList<>();
                /** 解码后的签名原文长度须小于2048 */
                int maxLength = 2048;
                List<String> encryptedDataList = new ArrayList<>();
                CallbackBean<List<String>> callbackBean = new CallbackBean<>();
                for (int i = 0; i < encryptedData.size(); i++) {
                    String value = encryptedData.get(i);
                    if (!EmptyUtil.isNullOrEmptyString(value)) {
                        try {
                            bytes = Base64.decode(value);
                            if (bytes.length < maxLength) {
                                // Every entry in the batch uses the same signFlag, so mixed modes
                                // need separate calls.
                                CallbackBean<byte[]> signDataResponse = certService.decryptData(signFlag, bytes);
                                if (signDataResponse.getCode() == 0) {
                                    String value1 = new String(signDataResponse.getData());
                                    encryptedList.add(value1);
                                } else {
                                    callbackBean.setCode(signDataResponse.getCode());
                                    callbackBean.setDesc(signDataResponse.getDesc());
                                    callbackBean.setDescDetail(signDataResponse.getDescDetail());
                                    emitter.onNext(callbackBean);
                                    return;
                                }
                            } else {
                                emitter.onError(ErrorMessages.signDataTooLongError());
                                LogUtil.logError("CertOperaManage", "大于2048bit解码签名原文长度=" + bytes.length);
                                return;
                            }
                        } catch (Exception e) {
                            LogUtil.logError("CertOperaManager", "batchSignPKCS7：非Base64格式的签名原文");
                            emitter.onError(ErrorMessages.invalidSignDataError());
                            return;
                        }
                    } else {
                        emitter.onError(ErrorMessages.emptySignDataError());
                        return;
                    }
                }
                callbackBean.setCode(0);
                callbackBean.setData(encryptedList);
                emitter.onNext(callbackBean);
            }
        });
    }

    /**
     * @param encryptCert 加密证书
     * @param encryptData 待加密数据 Base64
     */
    public Observable<CallbackBean<List<ScanEncryptBean.EncryptedValueBean>>> encryptBatchWithCheck(CertService certService, List<String> encryptCert, String encryptData) {
        // Decodes encryptData once, then for each certificate string checks it with queryStatus
        // and calls signLegacy on the same bytes. A failed status check aborts the whole batch
        // with onError(certCheckError). A failing service call is emitted as a bean with its code.
        // An empty encryptCert list emits code 0 with an empty list.
        return Observable.create((ObservableOnSubscribe<CallbackBean<List<ScanEncryptBean.EncryptedValueBean>>>) emitter -> {
            if (EmptyUtil.isNullOrEmptyString(encryptData)) {
                emitter.onError(ErrorMessages.emptyEncryptDataError());
                return;
            }
            byte[] bytes;
            try {
                // Here any Exception is treated as invalid input, unlike the DecoderException-only
                // catch in encryptBatch.
                bytes = Base64.decode(encryptData);
            } catch (Exception e) {
                emitter.onError(ErrorMessages.invalidEncryptDataError());
                return;
            }
            List<ScanEncryptBean.EncryptedValueBean> list = new ArrayList<>();
            CallbackBean<List<ScanEncryptBean.EncryptedValueBean>> callbackBean = new CallbackBean<>();

            // A null encryptCert throws here. Observable.create passes that to onError, not to a
            // CallbackBean.
            for (String s : encryptCert) {
                ScanEncryptBean.EncryptedValueBean encryptedValueBean = new ScanEncryptBean.EncryptedValueBean();
                /** 证书校验 */
                CallbackBean<String> certQueryResponse = queryCertStatus(certService, s);
                if (certQueryResponse.getCode() != 0) {
                    emitter.onError(ErrorMessages.certCheckError());
                    return;
                }
                CallbackBean<String> signCertCallbackBean = certService.signLegacy(s, bytes);
                if (signCertCallbackBean.getCode() == 0) {
                    // Each result keeps the certificate string it was produced for, so callers can
                    // match outputs to certificates regardless of order.
                    encryptedValueBean.setEncryptCert(s);
                    encryptedValueBean.setEncryptedValue(signCertCallbackBean.getData());
                    list.add(encryptedValueBean);
                } else {
                    callbackBean.setCode(signCertCallbackBean.getCode());
                    callbackBean.setDesc(signCertCallbackBean.getDesc());
                    callbackBean.setDescDetail(signCertCallbackBean.getDescDetail());
                    LogUtil.logError("CertOperaManage", callbackBean.getDescDetail());
                    emitter.onNext(callbackBean);
                    return;
                }
            }
            callbackBean.setCode(0);
            callbackBean.setData(list);
            emitter.onNext(callbackBean);
        });
    }

    /**
     * Same shape as encryptBatchWithCheck, but without the per-certificate status check. Each
     * certificate string goes to certService.verifySignature with the shared decoded bytes.
     */
    public Observable<CallbackBean<List<ScanEncryptBean.EncryptedValueBean>>> encryptBatch(CertService certService, List<String> encryptCert, String encryptData) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<List<ScanEncryptBean.EncryptedValueBean>>>) emitter -> {
            if (EmptyUtil.isNullOrEmptyString(encryptData)) {
                emitter.onError(ErrorMessages.emptyEncryptDataError());
                return;
            }
            byte[] bytes;
            try {
                bytes = Base64.decode(encryptData);
            } catch (DecoderException e) {
                emitter.onError(ErrorMessages.invalidEncryptDataError());
                return;
            }
            List<ScanEncryptBean.EncryptedValueBean> list = new ArrayList<>();
            CallbackBean<List<ScanEncryptBean.EncryptedValueBean>> callbackBean = new CallbackBean<>();

            for (String s : encryptCert) {
                ScanEncryptBean.EncryptedValueBean encryptedValueBean = new ScanEncryptBean.EncryptedValueBean();

                CallbackBean<byte[]> signCertCallbackBean = certService.verifySignature(s, bytes);
                if (signCertCallbackBean.getCode() == 0) {
                    encryptedValueBean.setEncryptCert(s);
                    // verifySignature returns raw bytes, which are Base64-encoded with Bouncy
                    // Castle here. In encryptBatchWithCheck, by contrast, the service's String is
                    // stored as is.
                    encryptedValueBean.setEncryptedValue(Base64.toBase64String(signCertCallbackBean.getData()));
                    list.add(encryptedValueBean);
                } else {
                    callbackBean.setCode(signCertCallbackBean.getCode());
                    callbackBean.setDesc(signCertCallbackBean.getDesc());
                    callbackBean.setDescDetail(signCertCallbackBean.getDescDetail());
                    LogUtil.logError("CertOperaManage", callbackBean.getDescDetail());
                    emitter.onNext(callbackBean);
                    return;
                }
            }
            callbackBean.setCode(0);
            callbackBean.setData(list);
            emitter.onNext(callbackBean);
        });
    }

    /**
     * Hashes each entry's busData through certService.hashData and pairs the result, converted to
     * a String with the default charset, with that entry's busKey. It uses android.util.Base64 and
     * has no empty or length checks. Any service failure aborts the batch with a generic onError,
     * not a bean carrying the service code. An empty list emits code 0 with an empty result.
     */
    public Observable<CallbackBean<List<BusResSignData>>> batchSignBusData(List<BusReqData> busReqDataList, CertService certService) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<List<BusResSignData>>>) emitter -> {
            List<BusResSignData> signDataList = new ArrayList<>();
            CallbackBean<List<BusResSignData>> callbackBean = new CallbackBean<>();
            for (int i = 0; i < busReqDataList.size(); i++) {
                String busData = busReqDataList.get(i).getBusData();
                // A null or malformed busData makes this decode throw. Observable.create turns
                // that into onError for the whole batch.
                byte[] bytes = android.util.Base64.decode(busData, android.util.Base64.DEFAULT);
                String busKey = busReqDataList.get(i).getBusKey();
                CallbackBean<byte[]> signResponse = certService.hashData(bytes);
                if (signResponse.getCode() != 0) {
                    emitter.onError(new Exception("批量签名异常"));
                    return;
                }
                BusResSignData busResSignData = new BusResSignData();
                busResSignData.setBusKey(busKey);
                busResSignData.setSignData(new String(signResponse.getData()));
                signDataList.add(busResSignData);
            }
            callbackBean.setCode(0);
            callbackBean.setData(signDataList);
            emitter.onNext(callbackBean);
        });
    }

    /**
     * Single-value variant of batchSignBusData. The value is decoded with android.util.Base64 and
     * hashed via hashData. Failures are copied into the emitted bean, and malformed Base64 reaches
     * onError through Observable.create.
     */
    public Observable<CallbackBean<String>> signBase64Value(CertService certService, String signBase64Value) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            CallbackBean<String> callbackBean = new CallbackBean<>();
            byte[] bytes = android.util.Base64.decode(signBase64Value, android.util.Base64.DEFAULT);
            CallbackBean<byte[]> signCertCallbackBean = certService.hashData(bytes);
            if (signCertCallbackBean.getCode() == 0) {
                callbackBean.setCode(0);
                callbackBean.setData(new String(signCertCallbackBean.getData()));
            } else {
                callbackBean.setCode(signCertCallbackBean.getCode());
                callbackBean.setDesc(signCertCallbackBean.getDesc());
                callbackBean.setDescDetail(signCertCallbackBean.getDescDetail());
            }
            emitter.onNext(callbackBean);
        });
    }

    /**
     * Deferred pass-through of certService.queryDetail for the serial number.
     */
    public Observable<CallbackBean<String>> getCertSubject(CertService certService, String serialNumber) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            emitter.onNext(certService.queryDetail(serialNumber));
        });
    }

    /**
     * Same service call as getCertSerial's lookup in fetchCertOnline: queryByToken, here given a
     * Base64 value.
     */
    public Observable<CallbackBean<String>> getCertSerial(CertService certService, String base64Value) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            emitter.onNext(certService.queryByToken(base64Value));
        });
    }

    /**
     * Parses locally with CertificateParser without touching a CertService, and always emits code
     * 0. A parser exception becomes onError. The fully qualified type is needed because the
     * imported CertificateInfo is a different class.
     */
    public Observable<CallbackBean<com.selvabex.middleware.certificate.CertificateInfo>> parseCertDetail(String certData) {
        return Observable.create((ObservableOnSubscribe<CallbackBean<com.selvabex.middleware.certificate.CertificateInfo>>) emitter -> {
            com.selvabex.middleware.certificate.CertificateInfo certDetail = CertificateParser.readCertificateInfo(certData);
            CallbackBean<com.selvabex.middleware.certificate.CertificateInfo> callbackBean = new CallbackBean<>();
            callbackBean.setData(certDetail);
            callbackBean.setCode(0);
            emitter.onNext(callbackBean);
        });
    }

    /** 校验证书是否被吊销 */
    public CallbackBean<Boolean> isCertRevoked(String simpleEncryptedString) {
        // Synchronous check with a service from getCertService. After a successful queryByToken,
        // getLimit(true) decides the result: 100008 gives false with that response's code and
        // texts, 100027 gives true, and any other code gives false with the revoke tip. A failed
        // lookup gives false with its code and the tip. True is returned only for 100027, and in
        // that branch the code field is left untouched.
        CallbackBean<Boolean> booleanCallbackBean = new CallbackBean<>();
        CertService certService = getCertService();
        CallbackBean<String> signCertCallbackBean = certService.queryByToken(simpleEncryptedString);
        if (0 == signCertCallbackBean.getCode()) {
            CallbackBean<Integer> certResponse = certService.getLimit(true);
            if (certResponse.getCode() == 100008) {
                booleanCallbackBean.setData(false);
                booleanCallbackBean.setCode(certResponse.getCode());
                booleanCallbackBean.setDesc(certResponse.getDesc());
                booleanCallbackBean.setDescDetail(certResponse.getDescDetail());
            } else if (certResponse.getCode() == 100027) {
                booleanCallbackBean.setData(true);
            } else {
                booleanCallbackBean.setData(false);
                // The message is read from the application's string resources through
                // BaseApplication, so this needs the application instance to exist.
                booleanCallbackBean.setDesc(BaseApplication.getInstance().getString(StringResourceIds.cert_has_revoke_tip));
            }
        } else {
            booleanCallbackBean.setData(false);
            booleanCallbackBean.setCode(signCertCallbackBean.getCode());
            booleanCallbackBean.setDesc(BaseApplication.getInstance().getString(StringResourceIds.cert_has_revoke_tip));
            booleanCallbackBean.setDescDetail(signCertCallbackBean.getDescDetail());
        }
        return booleanCallbackBean;
    }

    /** 根据证书类型获取证书 */
    public Observable<CallbackBean<String>> getCertByType(CertService certService, boolean isSign) {
        // setEnabled selects the signing store when isSign is true, or the encryption store
        // otherwise, and its String result is emitted as the certificate.
        return Observable.create((ObservableOnSubscribe<CallbackBean<String>>) emitter -> {
            emitter.onNext(certService.setEnabled(isSign));
        });
    }

    /**
     * Shared status lookup used by renewCertWithCheck and encryptBatchWithCheck.
     */
    private CallbackBean<String> queryCertStatus(CertService certService, String serialNumber) {
        return certService.queryStatus(serialNumber);
    }

    /** 更新证书校验 */
    private CallbackBean<Boolean> checkCertUpdate(CertService certService, CertItemResponseBean certItemResponseBean, CertOperationEntity certOperationEntity) {
        // Result contract for updateCert: a non-zero code is a failure to forward. Code 0 with
        // data true means submit the update, and code 0 with data false means skip it.
        // getLimit(true) picks the branch: 100008 fails, 100027 reads and compares the stored
        // signing certificate, and any other code counts as no local certificate, so the update
        // proceeds.
        CallbackBean<Boolean> callbackBean = new CallbackBean<>();
        //设置开启那个证书存储的对象。true为签名证书
        boolean signCert = true;
        CallbackBean<Integer> certResponse = certService.getLimit(signCert);
        if (certResponse.getCode() == 100008) {
            callbackBean.setCode(certResponse.getCode());
            callbackBean.setDesc(certResponse.getDesc());
            callbackBean.setDescDetail(certResponse.getDescDetail());
            return callbackBean;
        } else if (certResponse.getCode() == 100027) {
            /** 本地存在历史证书 */
            CallbackBean<String> certQueryResponse = certService.setEnabled(signCert);
            if (certQueryResponse.getCode() == 0) {
                /** 获取该证书的信息 */
                CallbackBean<CertificateInfo> certInfoBeanCallbackBean = certService.queryCertInfo(certQueryResponse.getData());
                if (certInfoBeanCallbackBean.getCode() == 0) {
                    CertificateInfo certificateInfo = certInfoBeanCallbackBean.getData();
                    LogUtil.logError("CertOperaManage", "更新时本地存在证书序列号：" + certificateInfo.getSerialNumber() + "\n待更新证书的证书序列号：" + certItemResponseBean.getSerialNumber());
                    callbackBean.setCode(0);
                    /** true继续提交更新，false不再提交更新 */
                    boolean isCheckCert = true;
                    /** 序列号不同且企业名称与本地证书一致时不再提交更新，名称不同时改用本地证书的序列号和名称 */
                    if (!certItemResponseBean.getSerialNumber().equals(certificateInfo.getSerialNumber())) {
                        String orgUnit = certificateInfo.getOrganizationalUnit();
                        if (orgUnit.endsWith("_TEST")) {
                            // replace removes every occurrence, not just a trailing one, so
                            // "A_TEST_TEST" becomes "A".
                            orgUnit = orgUnit.replace("_TEST", "");
                        }
                        if (certOperationEntity.getEnterpriseName().equals(orgUnit)) {
                            isCheckCert = false;
                        } else {
                            // The caller's bean is mutated in place. updateCert reads the serial
                            // number after this returns, so the submission targets the local
                            // certificate.
                            certItemResponseBean.setSerialNumber(certificateInfo.getSerialNumber());
                            certItemResponseBean.setEnterpriseName(orgUnit);
                        }
                    }
                    callbackBean.setData(isCheckCert);
                } else {
                    callbackBean.setCode(certInfoBeanCallbackBean.getCode());
                    callbackBean.setDesc(certInfoBeanCallbackBean.getDesc());
                    callbackBean.setDescDetail(certInfoBeanCallbackBean.getDescDetail());
                }
            } else {
                callbackBean.setCode(certQueryResponse.getCode());
                callbackBean.setDesc(certQueryResponse.getDesc());
                callbackBean.setDescDetail(certQueryResponse.getDescDetail());
            }
        } else {
            /** 本地不存在历史证书 */
            callbackBean.setData(true);
            callbackBean.setCode(0);
            callbackBean.setDesc("本地不存在证书");
        }
        return callbackBean;
    }

    /** 续期前核对本地证书序列号 */
    private CallbackBean<Boolean> checkLocalCertSerial(CertService certService, CertItemResponseBean certItemResponseBean) {
        // Same branching on getLimit(true) as checkCertUpdate, but read-only. The data is true
        // when the bean's serial equals the stored signing certificate's, or when no local
        // certificate is found, and false when a different one is stored. A failing getLimit,
        // setEnabled or queryCertInfo is forwarded with its code.
        CallbackBean<Boolean> callbackBean = new CallbackBean<>();
        //设置开启那个证书存储的对象。true为签名证书
        boolean signCert = true;
        CallbackBean<Integer> certResponse = certService.getLimit(signCert);
        if (certResponse.getCode() == 100008) {
            callbackBean.setCode(certResponse.getCode());
            callbackBean.setDesc(certResponse.getDesc());
            callbackBean.setDescDetail(certResponse.getDescDetail());
            return callbackBean;
        } else if (certResponse.getCode() == 100027) {
            /** 本地存在历史证书 */
            CallbackBean<String> certQueryResponse = certService.setEnabled(signCert);
            if (certQueryResponse.getCode() == 0) {
                /** 获取该证书的信息 */
                CallbackBean<CertificateInfo> certInfoBeanCallbackBean = certService.queryCertInfo(certQueryResponse.getData());
                if (certInfoBeanCallbackBean.getCode() == 0) {
                    CertificateInfo certificateInfo = certInfoBeanCallbackBean.getData();
                    LogUtil.logError("CertOperaManage", "续期时本地存在证书序列号：" + certificateInfo.getSerialNumber() + "\n带续期证书的证书序列号：" + certItemResponseBean.getSerialNumber());
                    callbackBean.setCode(0);
                    /** 比对证书的流水号，如果一样才允许续期 */
                    callbackBean.setData(certItemResponseBean.getSerialNumber().equals(certificateInfo.getSerialNumber()));
                } else {
                    callbackBean.setCode(certInfoBeanCallbackBean.getCode());
                    callbackBean.setDesc(certInfoBeanCallbackBean.getDesc());
                    callbackBean.setDescDetail(certInfoBeanCallbackBean.getDescDetail());
                }
            } else {
                callbackBean.setCode(certQueryResponse.getCode());
                callbackBean.setDesc(certQueryResponse.getDesc());
                callbackBean.setDescDetail(certQueryResponse.getDescDetail());
            }
        } else {
            /** 本地不存在历史证书 */
            callbackBean.setData(true);
            callbackBean.setCode(0);
            callbackBean.setDesc("本地不存在证书");
        }
        return callbackBean;
    }

    public void updateCertInteractive(CertService certService, Context context, CertItemResponseBean mCertItemResponseBean, boolean isCheck, SimpleCertCallback<String, CertService> simpleCertCallback) {
        // When CertUtils.hasLockRecord holds, only the locked-PIN dialog is shown. The callback is
        // never called in that case.
        if (CertUtils.hasLockRecord(mCertItemResponseBean)) {
            DialogUtils.showPinLockedDialog(mCertItemResponseBean, false);
            return;
        }
        //输入密码对话框。
        PasswordKeyboardDialog inputPasswordDialog = new PasswordKeyboardDialog(context);
        // The CertPusher receives this manager, the service, the context, the caller's callback,
        // the dialog itself, the bean and isCheck, and the password dialog forwards what it
        // captures to it. No update work happens in this method.
        inputPasswordDialog.setListener(new CertPusher(this,certService, context, simpleCertCallback, inputPasswordDialog, mCertItemResponseBean, isCheck));

    }

    public void verifyPin(CertService certService,AppCompatActivity mActivity, String mPINCode, ValueCallback2<String, CertService> callback) {
        // verifyPin runs synchronously on the calling thread, and only the callback is posted to
        // the UI thread. Code 0 hands back the PIN together with the same service, so follow-up
        // calls reuse it. Otherwise onValue receives the failure desc, and the whole response is
        // logged as JSON.
        CallbackBean<Integer> certPINResponse = certService.verifyPin(mPINCode);
        mActivity.runOnUiThread(() -> {
            if (0L == certPINResponse.getCode()) {
                callback.onValueWithExtra(mPINCode, certService);
            } else {
                callback.onValue(certPINResponse.getDesc());
                LogUtil.logError(GsonUtil.toJson(certPINResponse));
            }
        });
    }

    public void fetchCertOnline(String mPINCode, String serialCode, ValueCallback2<CallbackBean<String>, CertService> callback) {
        // Synchronous: the verifier comes from SdkFacade and is looked up with
        // queryByToken(serialCode). On code 0 the response and that same verifier go to
        // onValueWithExtra. On failure onValue gets the response bean. The callback runs on the
        // calling thread.
        CertService certService = SdkFacade.createVerifier();
        CallbackBean<String> certResponse = certService.queryByToken(serialCode);
        if (0L == certResponse.getCode()) {
            callback.onValueWithExtra(certResponse, certService);
        } else {
            callback.onValue(certResponse);
        }
    }

    public CertService getCertService() {
        // Returns whatever SdkFacade.createVerifier provides; isCertRevoked obtains its service
        // here.
        return SdkFacade.createVerifier();
    }
}
