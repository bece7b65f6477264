package kl.certdevice.loader;

import kl.certdevice.bean.BlockCipherParam;
import kl.certdevice.bean.DeviceInfo;
import kl.certdevice.bean.ECCCipherBlob;
import kl.certdevice.bean.ECCPublicKeyBlob;
import kl.certdevice.bean.ECCSignatureBlob;
import kl.certdevice.bean.RSAPublicKeyBlob;
import kl.common.jni.utils.ReturnBoolean;
import kl.common.jni.utils.ReturnBytes;
import kl.common.jni.utils.ReturnInt;
import kl.common.jni.utils.ReturnLong;

/**
 * Static JNI bindings to a loaded SKF provider library. Every method takes the provider handle
 * from loadProvider as its first argument and returns the native status code as an int; results
 * come back through the Return* holders or bean objects passed in, so callers must check the
 * status before reading them.
 */
public class JNISKFProviderLoader {

    /**
     * On success the native handle is written into pProviderHandle; that value is what every other
     * method here expects as providerHandle.
     */
    public native static int loadProvider(String strLibraryEntry, ReturnLong pProviderHandle);

    /**
     * After this call the handle and every device, application, container and key handle obtained
     * through it must no longer be used.
     */
    public native static int unloadProvider(long providerHandle);

    /**
     * The device names are returned as raw bytes in szNameList, not as parsed strings.
     */
    public native static int SKF_EnumDev(long providerHandle, boolean onlyPresent, ReturnBytes szNameList);

    /**
     * The returned device handle is released with SKF_DisConnectDev, not SKF_CloseHandle.
     */
    public native static int SKF_ConnectDev(long providerHandle, String strDevName, ReturnLong phDev);

    public native static int SKF_DevAuth(long providerHandle, long hDev, byte[] pbAuthData);

    public native static int SKF_GetDevState(long providerHandle, String strDevName, ReturnLong pulDevState);

    /**
     * nLength is the number of random bytes requested into pBuffer.
     */
    public native static int SKF_GenRandom(long providerHandle, long ulDevHandle, int nLength, ReturnBytes pBuffer);

    public native static int SKF_GetDevInfo(long providerHandle, long ulDevHandle, DeviceInfo pDevInfo);

    /**
     * pulRetryCount receives the remaining retry count reported by the native call.
     */
    public native static int SKF_ChangePIN(long providerHandle, long ulAppHandle, int ulPINType, String szOldPIN, String szNewPIN, ReturnInt pulRetryCount);

    public native static int SKF_EnumApplication(long providerHandle, long ulDevHandle, ReturnBytes pAppName);

    /**
     * The PIN retry counts and dwCreateFileRights are passed to the native call unchanged; the new
     * application handle is returned in phApplication.
     */
    public native static int SKF_CreateApplication(long providerHandle, long ulDevHandle, String strAppName, String strAdminPIN, int dwAdminPINRetryCount, String strUserPIN, int dwUserPINRetryCount, int dwCreateFileRights, ReturnLong phApplication);

    public native static int SKF_OpenApplication(long providerHandle, long ulDevHandle, String strAppName, ReturnLong phApplication);

    public native static int SKF_CloseApplication(long providerHandle, long ulDevHandle);

    public native static int SKF_DeleteApplication(long providerHandle, long ulDevHandle, String strAppName);

    public native static int SKF_EnumContainer(long providerHandle, long ulApplicationHandle, ReturnBytes szContainerName);

    public native static int SKF_GetContainerType(long providerHandle, long ulApplicationHandle, ReturnInt pulContainerType);

    public native static int SKF_OpenContainer(long providerHandle, long hApplication, String szContainerName, ReturnLong phContainer);

    public native static int SKF_CloseContainer(long providerHandle, long ulAppHandle);

    public native static int SKF_CreateContainer(long providerHandle, long ulApplicationHandle, String szContainerName, ReturnLong phContainer);

    public native static int SKF_DeleteContainer(long providerHandle, long ulAppHandle, String strContainerName);

    /**
     * The sign flag chooses which certificate slot of the container receives the data.
     */
    public native static int SKF_ImportCertificate(long providerHandle, long hContainer, boolean sign, byte[] data);

    public native static int SKF_ExportCertificate(long providerHandle, long ulAppHandle, boolean bSignFlag, ReturnBytes data);

    public native static int SKF_GenRSAKeyPair(long providerHandle, long hContainer, int ulBitsLen, RSAPublicKeyBlob pBlob);

    public native static int SKF_ExportPublicKey(long providerHandle, long hAppHandle, boolean bSignFlag, ReturnBytes pData);

    public native static int SKF_ImportRSAKeyPair(long providerHandle, long hContainer, int ulSymAlgId, byte[] derWrappedKey, byte[] cipherBlob);

    public native static int SKF_RSASignData(long providerHandle, long hCont, byte[] pbData, ReturnBytes pbSignature);

    public native static int SKF_ExportEncPFX(long providerHandle, long pContainer, byte[] pPassword, ReturnBytes pExportData);

    public native static int SKF_ImportPFX(long providerHandle, long hContainer, byte[] pbPFX, boolean bReplace, byte[] szPassword);

    public native static int SKF_GenECCKeyPair(long providerHandle, long hContainer, int ulAlgId, ECCPublicKeyBlob pDerPublicKeyBlob);

    /**
     * keyLen and keyUsage are passed through as given alongside the wrapped key and cipher blob.
     */
    public native static int SKF_ImportECCKeyPair(long providerHandle, long hContainer, int dwSymAlgId, int keyLen, int keyUsage, byte[] derWrappedKey, ECCPublicKeyBlob sign_public_key, ECCCipherBlob cipherBlob);

    public native static int SKF_ECCSignData(long providerHandle, long pContainer, byte[] pbData, ECCSignatureBlob pDerSig);

    public native static int SKF_CloseHandle(long providerHandle, long hHandle);

    public native static int SKF_ImportSessionKey(long providerHandle, long hContainer, int ulAlgId, byte[] pbWrapedData, ReturnLong phKey);

    public native static int SKF_SetSymmKey(long providerHandle, long hDev, int ulAlgID, byte[] pbKey, ReturnLong phKey);

    /**
     * The cipher handle set up here is the one passed as phCipher to SKF_EncryptUpdate and
     * SKF_EncryptFinal.
     */
    public native static int SKF_EncryptInit(long providerHandle, long phKey, BlockCipherParam ppEncryptParam);

    public native static int SKF_Digest(long providerHandle, long phCipher, byte[] pbData, ReturnBytes pbHashData);

    public native static int SKF_EncryptUpdate(long providerHandle, long phCipher, byte[] pbData, ReturnBytes pbEncryptedData);

    public native static int SKF_EncryptFinal(long providerHandle, long phCipher, ReturnBytes pbEncryptedData);

    /**
     * The cipher handle set up here is the one passed as phCipher to SKF_DecryptUpdate and
     * SKF_DecryptFinal.
     */
    public native static int SKF_DecryptInit(long providerHandle, long phKey, BlockCipherParam ppDecryptParam);

    public native static int SKF_DecryptUpdate(long providerHandle, long phCipher, byte[] pbEncryptedData, ReturnBytes pbData);

    public native static int SKF_DecryptFinal(long providerHandle, long phCipher, ReturnBytes pbPlainTextData);

    public native static int SKF_VerifyPIN(long providerHandle, long ulAppHandle, int ulPINType, String szPIN, ReturnInt pulRetryCount);

    /**
     * Starts a hash session; pPubKey and pbID take part in the digest setup together with cbAlgID.
     * The handle returned in phHash is used by SKF_DigestUpdate and SKF_DigestFinal.
     */
    public native static int SKF_DigestInit(long providerHandle, long hDev, int cbAlgID, ECCPublicKeyBlob pPubKey, byte[] pbID, ReturnLong phHash);

    public native static int SKF_DigestUpdate(long providerHandle, long hHash, byte[] pbData);

    public native static int SKF_DigestFinal(long providerHandle, long hHash, ReturnBytes pbHashData);

    /**
     * Returns an agreement handle that is later passed to SKF_GenerateKeyWithECC to derive the
     * session key.
     */
    public native static int SKF_GenerateAgreementDataWithECC(long providerHandle, long hContainer, long cbAlgID, String pbID, ECCPublicKeyBlob pTempECCPublicKeyBlob, ReturnLong phAgreementHandle);

    public native static int SKF_GenerateKeyWithECC(long providerHandle, long hAgreementHandle, ECCPublicKeyBlob pECCPublicKeyBlob, ECCPublicKeyBlob pTempECCPublicKeyBlob, String pbID, ReturnLong phKey);

    public native static int SKF_GenerateAgreementDataAndKeyWithECC(long providerHandle, long hContainer, long cbAlgID, ECCPublicKeyBlob pSponsorECCPublicKeyBlob, ECCPublicKeyBlob pSponsorTempECCPublicKeyBlob, ECCPublicKeyBlob pTempECCPublicKeyBlob, String pbID, String pbSponsorID, ReturnLong phAgreementKey);

    public native static int SKF_ExtECCEncrypt(long providerHandle, long hDev, byte[] pbPlainText, ECCPublicKeyBlob pECCPubKeyBlob, ECCCipherBlob pCipherText);

    public native static int SKF_ExtECCDecrypt(long providerHandle, long hDev, ECCCipherBlob pCipherText, ReturnBytes pbPlainText);

    public native static int SKF_MacInit(long providerHandle, long hContainer, BlockCipherParam encryptParam, ReturnLong phMac);

    public native static int SKF_MacUpdate(long providerHandle, long hMac, byte[] pbData);

    public native static int SKF_MacFinal(long providerHandle, long hMac, ReturnBytes pbMacData);

    /**
     * One call fills three outputs: maximum retries, remaining retries and whether the PIN is
     * still the default.
     */
    public native static int SKF_GetPINInfo(long providerHandle, long appHandle, int ulPINType, ReturnInt pulMaxRetryCount, ReturnInt pulRemainRetryCount, ReturnBoolean pbDefaultPin);

    public native static int SKF_UnblockPIN(long providerHandle, long appHandle, String admin, String val, ReturnInt pulRetryCount);

    public native static int SKF_DisConnectDev(long providerHandle, long phDev);
}
