/*
 * Forwards each SKF call unchanged to the static method of the same name on SkfFileStore, passing
 * the provider handle and every other argument through in the same order and handing back its int
 * status as is. The class keeps no state of its own. Device, application, container, key, hash,
 * MAC and agreement handles are plain longs: one call writes a handle into a ReturnLong, and later
 * calls take that value back as an argument. Bean arguments such as DeviceInfo or the ECC blobs
 * are filled in place, so the caller creates them before the call.
 */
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

import com.skf_filestore.sdk.SkfFileStore;

/**
 * Static JNI bindings to a loaded SKF provider library. Every method takes the provider handle
 * from loadProvider as its first argument and returns the native status code as an int; results
 * come back through the Return* holders or bean objects passed in, so callers must check the
 * status before reading them. In this build the bindings go to the soft file-store device in Java
 * (com.skf_filestore.sdk.SkfFileStore); the libraries of the other providers do not load.
 */
public class JNISKFProviderLoader {

    /**
     * Writes the provider handle into pProviderHandle. Every other method here needs that value as
     * its first argument, so nothing else can be called until this returns success.
     */
    public static int loadProvider(String strLibraryEntry, ReturnLong pProviderHandle) {
        return SkfFileStore.loadProvider(strLibraryEntry, pProviderHandle);
    }

    /**
     * Releases a handle obtained from loadProvider. After this, the value must not be passed to
     * any other method.
     */
    public static int unloadProvider(long providerHandle) {
        return SkfFileStore.unloadProvider(providerHandle);
    }

    /**
     * Device names come back as raw bytes in szNameList, not as a String array, so the caller has
     * to split them. onlyPresent is forwarded unchanged.
     */
    public static int SKF_EnumDev(long providerHandle, boolean onlyPresent, ReturnBytes szNameList) {
        return SkfFileStore.SKF_EnumDev(providerHandle, onlyPresent, szNameList);
    }

    /**
     * Writes the handle of the named device to phDev. The methods that take a device handle (hDev,
     * ulDevHandle or phDev) expect this value.
     */
    public static int SKF_ConnectDev(long providerHandle, String strDevName, ReturnLong phDev) {
        return SkfFileStore.SKF_ConnectDev(providerHandle, strDevName, phDev);
    }

    /**
     * pbAuthData is forwarded exactly as given for the device handle hDev.
     */
    public static int SKF_DevAuth(long providerHandle, long hDev, byte[] pbAuthData) {
        return SkfFileStore.SKF_DevAuth(providerHandle, hDev, pbAuthData);
    }

    /**
     * Unlike the other device calls, this one takes a device name instead of a handle, so it does
     * not depend on SKF_ConnectDev. The state is written to pulDevState.
     */
    public static int SKF_GetDevState(long providerHandle, String strDevName, ReturnLong pulDevState) {
        return SkfFileStore.SKF_GetDevState(providerHandle, strDevName, pulDevState);
    }

    /**
     * Asks for nLength random bytes. They are in pBuffer only if the returned status is success.
     */
    public static int SKF_GenRandom(long providerHandle, long ulDevHandle, int nLength, ReturnBytes pBuffer) {
        return SkfFileStore.SKF_GenRandom(providerHandle, ulDevHandle, nLength, pBuffer);
    }

    /**
     * Fills the DeviceInfo passed in instead of returning a new object, so the caller must create
     * it first.
     */
    public static int SKF_GetDevInfo(long providerHandle, long ulDevHandle, DeviceInfo pDevInfo) {
        return SkfFileStore.SKF_GetDevInfo(providerHandle, ulDevHandle, pDevInfo);
    }

    /**
     * The PIN type, the old and new PIN strings and the application handle are forwarded as given.
     * A retry count is written to pulRetryCount.
     */
    public static int SKF_ChangePIN(long providerHandle, long ulAppHandle, int ulPINType, String szOldPIN, String szNewPIN, ReturnInt pulRetryCount) {
        return SkfFileStore.SKF_ChangePIN(providerHandle, ulAppHandle, ulPINType, szOldPIN, szNewPIN, pulRetryCount);
    }

    /**
     * Application names come back as raw bytes in pAppName, in the same way as the device list.
     */
    public static int SKF_EnumApplication(long providerHandle, long ulDevHandle, ReturnBytes pAppName) {
        return SkfFileStore.SKF_EnumApplication(providerHandle, ulDevHandle, pAppName);
    }

    /**
     * Creates the application with admin and user PINs, their retry limits and the file-creation
     * rights, then writes the new application's handle to phApplication.
     */
    public static int SKF_CreateApplication(long providerHandle, long ulDevHandle, String strAppName, String strAdminPIN, int dwAdminPINRetryCount, String strUserPIN, int dwUserPINRetryCount, int dwCreateFileRights, ReturnLong phApplication) {
        return SkfFileStore.SKF_CreateApplication(providerHandle, ulDevHandle, strAppName, strAdminPIN, dwAdminPINRetryCount, strUserPIN, dwUserPINRetryCount, dwCreateFileRights, phApplication);
    }

    /**
     * Opens an existing application by name on the given device handle and writes its handle to
     * phApplication. The PIN calls and the container calls take this handle.
     */
    public static int SKF_OpenApplication(long providerHandle, long ulDevHandle, String strAppName, ReturnLong phApplication) {
        return SkfFileStore.SKF_OpenApplication(providerHandle, ulDevHandle, strAppName, phApplication);
    }

    public static int SKF_CloseApplication(long providerHandle, long ulDevHandle) {
        return SkfFileStore.SKF_CloseApplication(providerHandle, ulDevHandle);
    }

    /**
     * Deletes by name under a device handle, so no application handle is needed.
     */
    public static int SKF_DeleteApplication(long providerHandle, long ulDevHandle, String strAppName) {
        return SkfFileStore.SKF_DeleteApplication(providerHandle, ulDevHandle, strAppName);
    }

    /**
     * Container names come back as raw bytes in szContainerName.
     */
    public static int SKF_EnumContainer(long providerHandle, long ulApplicationHandle, ReturnBytes szContainerName) {
        return SkfFileStore.SKF_EnumContainer(providerHandle, ulApplicationHandle, szContainerName);
    }

    public static int SKF_GetContainerType(long providerHandle, long ulApplicationHandle, ReturnInt pulContainerType) {
        return SkfFileStore.SKF_GetContainerType(providerHandle, ulApplicationHandle, pulContainerType);
    }

    /**
     * Writes a container handle to phContainer. The certificate, key-pair, signing and session-key
     * calls take this handle.
     */
    public static int SKF_OpenContainer(long providerHandle, long hApplication, String szContainerName, ReturnLong phContainer) {
        return SkfFileStore.SKF_OpenContainer(providerHandle, hApplication, szContainerName, phContainer);
    }

    public static int SKF_CloseContainer(long providerHandle, long ulAppHandle) {
        return SkfFileStore.SKF_CloseContainer(providerHandle, ulAppHandle);
    }

    /**
     * Creates the named container and writes its handle to phContainer.
     */
    public static int SKF_CreateContainer(long providerHandle, long ulApplicationHandle, String szContainerName, ReturnLong phContainer) {
        return SkfFileStore.SKF_CreateContainer(providerHandle, ulApplicationHandle, szContainerName, phContainer);
    }

    public static int SKF_DeleteContainer(long providerHandle, long ulAppHandle, String strContainerName) {
        return SkfFileStore.SKF_DeleteContainer(providerHandle, ulAppHandle, strContainerName);
    }

    /**
     * The sign flag chooses which certificate slot receives the data. SKF_ExportCertificate reads
     * a slot back using the same kind of flag.
     */
    public static int SKF_ImportCertificate(long providerHandle, long hContainer, boolean sign, byte[] data) {
        return SkfFileStore.SKF_ImportCertificate(providerHandle, hContainer, sign, data);
    }

    public static int SKF_ExportCertificate(long providerHandle, long ulAppHandle, boolean bSignFlag, ReturnBytes data) {
        return SkfFileStore.SKF_ExportCertificate(providerHandle, ulAppHandle, bSignFlag, data);
    }

    /**
     * ulBitsLen is forwarded as given. The generated public key is written into the
     * RSAPublicKeyBlob passed in.
     */
    public static int SKF_GenRSAKeyPair(long providerHandle, long hContainer, int ulBitsLen, RSAPublicKeyBlob pBlob) {
        return SkfFileStore.SKF_GenRSAKeyPair(providerHandle, hContainer, ulBitsLen, pBlob);
    }

    /**
     * bSignFlag chooses which public key is exported. The key bytes arrive in pData.
     */
    public static int SKF_ExportPublicKey(long providerHandle, long hAppHandle, boolean bSignFlag, ReturnBytes pData) {
        return SkfFileStore.SKF_ExportPublicKey(providerHandle, hAppHandle, bSignFlag, pData);
    }

    /**
     * The symmetric algorithm id, the wrapped key and the cipher blob are all forwarded unchanged
     * as separate arguments.
     */
    public static int SKF_ImportRSAKeyPair(long providerHandle, long hContainer, int ulSymAlgId, byte[] derWrappedKey, byte[] cipherBlob) {
        return SkfFileStore.SKF_ImportRSAKeyPair(providerHandle, hContainer, ulSymAlgId, derWrappedKey, cipherBlob);
    }

    /**
     * The signature bytes arrive in pbSignature.
     */
    public static int SKF_RSASignData(long providerHandle, long hCont, byte[] pbData, ReturnBytes pbSignature) {
        return SkfFileStore.SKF_RSASignData(providerHandle, hCont, pbData, pbSignature);
    }

    /**
     * The password is passed as raw bytes, not as a String. The exported PFX arrives in
     * pExportData.
     */
    public static int SKF_ExportEncPFX(long providerHandle, long pContainer, byte[] pPassword, ReturnBytes pExportData) {
        return SkfFileStore.SKF_ExportEncPFX(providerHandle, pContainer, pPassword, pExportData);
    }

    /**
     * bReplace and the password bytes are forwarded as given, together with the PFX bytes.
     */
    public static int SKF_ImportPFX(long providerHandle, long hContainer, byte[] pbPFX, boolean bReplace, byte[] szPassword) {
        return SkfFileStore.SKF_ImportPFX(providerHandle, hContainer, pbPFX, bReplace, szPassword);
    }

    /**
     * The algorithm id is forwarded as given. The new public key is written into the
     * ECCPublicKeyBlob passed in.
     */
    public static int SKF_GenECCKeyPair(long providerHandle, long hContainer, int ulAlgId, ECCPublicKeyBlob pDerPublicKeyBlob) {
        return SkfFileStore.SKF_GenECCKeyPair(providerHandle, hContainer, ulAlgId, pDerPublicKeyBlob);
    }

    /**
     * Forwards the symmetric algorithm id, key length, key usage, wrapped key, signing public key
     * and ECC cipher blob in the same order.
     */
    public static int SKF_ImportECCKeyPair(long providerHandle, long hContainer, int dwSymAlgId, int keyLen, int keyUsage, byte[] derWrappedKey, ECCPublicKeyBlob sign_public_key, ECCCipherBlob cipherBlob) {
        return SkfFileStore.SKF_ImportECCKeyPair(providerHandle, hContainer, dwSymAlgId, keyLen, keyUsage, derWrappedKey, sign_public_key, cipherBlob);
    }

    /**
     * The signature is written into the ECCSignatureBlob passed in.
     */
    public static int SKF_ECCSignData(long providerHandle, long pContainer, byte[] pbData, ECCSignatureBlob pDerSig) {
        return SkfFileStore.SKF_ECCSignData(providerHandle, pContainer, pbData, pDerSig);
    }

    /**
     * Closes a handle given as a plain long, such as one from SKF_ImportSessionKey,
     * SKF_SetSymmKey, SKF_DigestInit, SKF_MacInit or the agreement calls.
     */
    public static int SKF_CloseHandle(long providerHandle, long hHandle) {
        return SkfFileStore.SKF_CloseHandle(providerHandle, hHandle);
    }

    /**
     * Writes a key handle to phKey. The encrypt, decrypt and MAC set-up calls can take this
     * handle.
     */
    public static int SKF_ImportSessionKey(long providerHandle, long hContainer, int ulAlgId, byte[] pbWrapedData, ReturnLong phKey) {
        return SkfFileStore.SKF_ImportSessionKey(providerHandle, hContainer, ulAlgId, pbWrapedData, phKey);
    }

    /**
     * Makes a key handle from raw key bytes for the device. The result is written to phKey, just
     * as with SKF_ImportSessionKey.
     */
    public static int SKF_SetSymmKey(long providerHandle, long hDev, int ulAlgID, byte[] pbKey, ReturnLong phKey) {
        return SkfFileStore.SKF_SetSymmKey(providerHandle, hDev, ulAlgID, pbKey, phKey);
    }

    /**
     * Sets up encryption for a key handle with the given BlockCipherParam. After this, call
     * SKF_EncryptUpdate and then SKF_EncryptFinal on the same handle.
     */
    public static int SKF_EncryptInit(long providerHandle, long phKey, BlockCipherParam ppEncryptParam) {
        return SkfFileStore.SKF_EncryptInit(providerHandle, phKey, ppEncryptParam);
    }

    /**
     * Takes the whole input in pbData and writes the hash to pbHashData in a single call, unlike
     * the SKF_DigestInit, SKF_DigestUpdate and SKF_DigestFinal sequence.
     */
    public static int SKF_Digest(long providerHandle, long phCipher, byte[] pbData, ReturnBytes pbHashData) {
        return SkfFileStore.SKF_Digest(providerHandle, phCipher, pbData, pbHashData);
    }

    /**
     * Each call's output arrives in its own pbEncryptedData holder. The caller joins these outputs
     * in call order and adds the output of SKF_EncryptFinal at the end.
     */
    public static int SKF_EncryptUpdate(long providerHandle, long phCipher, byte[] pbData, ReturnBytes pbEncryptedData) {
        return SkfFileStore.SKF_EncryptUpdate(providerHandle, phCipher, pbData, pbEncryptedData);
    }

    public static int SKF_EncryptFinal(long providerHandle, long phCipher, ReturnBytes pbEncryptedData) {
        return SkfFileStore.SKF_EncryptFinal(providerHandle, phCipher, pbEncryptedData);
    }

    /**
     * Sets up decryption for a key handle. After this, call SKF_DecryptUpdate and then
     * SKF_DecryptFinal on the same handle.
     */
    public static int SKF_DecryptInit(long providerHandle, long phKey, BlockCipherParam ppDecryptParam) {
        return SkfFileStore.SKF_DecryptInit(providerHandle, phKey, ppDecryptParam);
    }

    /**
     * Each call's plaintext arrives in its own pbData holder. The caller joins these outputs in
     * order and adds the output of SKF_DecryptFinal at the end.
     */
    public static int SKF_DecryptUpdate(long providerHandle, long phCipher, byte[] pbEncryptedData, ReturnBytes pbData) {
        return SkfFileStore.SKF_DecryptUpdate(providerHandle, phCipher, pbEncryptedData, pbData);
    }

    public static int SKF_DecryptFinal(long providerHandle, long phCipher, ReturnBytes pbPlainTextData) {
        return SkfFileStore.SKF_DecryptFinal(providerHandle, phCipher, pbPlainTextData);
    }

    /**
     * Checks the PIN of type ulPINType for the application handle. A retry count is written to
     * pulRetryCount.
     */
    public static int SKF_VerifyPIN(long providerHandle, long ulAppHandle, int ulPINType, String szPIN, ReturnInt pulRetryCount) {
        return SkfFileStore.SKF_VerifyPIN(providerHandle, ulAppHandle, ulPINType, szPIN, pulRetryCount);
    }

    /**
     * Starts a hash using an ECC public key blob and an id, then writes the hash handle to phHash.
     * Call SKF_DigestUpdate on that handle as often as needed, then SKF_DigestFinal.
     */
    public static int SKF_DigestInit(long providerHandle, long hDev, int cbAlgID, ECCPublicKeyBlob pPubKey, byte[] pbID, ReturnLong phHash) {
        return SkfFileStore.SKF_DigestInit(providerHandle, hDev, cbAlgID, pPubKey, pbID, phHash);
    }

    public static int SKF_DigestUpdate(long providerHandle, long hHash, byte[] pbData) {
        return SkfFileStore.SKF_DigestUpdate(providerHandle, hHash, pbData);
    }

    public static int SKF_DigestFinal(long providerHandle, long hHash, ReturnBytes pbHashData) {
        return SkfFileStore.SKF_DigestFinal(providerHandle, hHash, pbHashData);
    }

    /**
     * Takes the algorithm id as a long, while SKF_DigestInit takes an int. Writes an agreement
     * handle to phAgreementHandle, which SKF_GenerateKeyWithECC takes as hAgreementHandle.
     */
    public static int SKF_GenerateAgreementDataWithECC(long providerHandle, long hContainer, long cbAlgID, String pbID, ECCPublicKeyBlob pTempECCPublicKeyBlob, ReturnLong phAgreementHandle) {
        return SkfFileStore.SKF_GenerateAgreementDataWithECC(providerHandle, hContainer, cbAlgID, pbID, pTempECCPublicKeyBlob, phAgreementHandle);
    }

    /**
     * Turns an agreement handle and two ECC public key blobs into a key handle, which is written
     * to phKey.
     */
    public static int SKF_GenerateKeyWithECC(long providerHandle, long hAgreementHandle, ECCPublicKeyBlob pECCPublicKeyBlob, ECCPublicKeyBlob pTempECCPublicKeyBlob, String pbID, ReturnLong phKey) {
        return SkfFileStore.SKF_GenerateKeyWithECC(providerHandle, hAgreementHandle, pECCPublicKeyBlob, pTempECCPublicKeyBlob, pbID, phKey);
    }

    /**
     * Takes the algorithm id, the sponsor's two public key blobs and id, the local temporary
     * public key blob and id. Writes one key handle to phAgreementKey.
     */
    public static int SKF_GenerateAgreementDataAndKeyWithECC(long providerHandle, long hContainer, long cbAlgID, ECCPublicKeyBlob pSponsorECCPublicKeyBlob, ECCPublicKeyBlob pSponsorTempECCPublicKeyBlob, ECCPublicKeyBlob pTempECCPublicKeyBlob, String pbID, String pbSponsorID, ReturnLong phAgreementKey) {
        return SkfFileStore.SKF_GenerateAgreementDataAndKeyWithECC(providerHandle, hContainer, cbAlgID, pSponsorECCPublicKeyBlob, pSponsorTempECCPublicKeyBlob, pTempECCPublicKeyBlob, pbID, pbSponsorID, phAgreementKey);
    }

    /**
     * Encrypts with the ECC public key passed in. The result is written into the ECCCipherBlob
     * passed in.
     */
    public static int SKF_ExtECCEncrypt(long providerHandle, long hDev, byte[] pbPlainText, ECCPublicKeyBlob pECCPubKeyBlob, ECCCipherBlob pCipherText) {
        return SkfFileStore.SKF_ExtECCEncrypt(providerHandle, hDev, pbPlainText, pECCPubKeyBlob, pCipherText);
    }

    /**
     * The plaintext recovered from the ECCCipherBlob arrives in pbPlainText.
     */
    public static int SKF_ExtECCDecrypt(long providerHandle, long hDev, ECCCipherBlob pCipherText, ReturnBytes pbPlainText) {
        return SkfFileStore.SKF_ExtECCDecrypt(providerHandle, hDev, pCipherText, pbPlainText);
    }

    /**
     * Sets up a MAC for a key handle with the given BlockCipherParam and writes the MAC handle to
     * phMac. Call SKF_MacUpdate on that handle, then SKF_MacFinal.
     */
    public static int SKF_MacInit(long providerHandle, long hContainer, BlockCipherParam encryptParam, ReturnLong phMac) {
        return SkfFileStore.SKF_MacInit(providerHandle, hContainer, encryptParam, phMac);
    }

    public static int SKF_MacUpdate(long providerHandle, long hMac, byte[] pbData) {
        return SkfFileStore.SKF_MacUpdate(providerHandle, hMac, pbData);
    }

    public static int SKF_MacFinal(long providerHandle, long hMac, ReturnBytes pbMacData) {
        return SkfFileStore.SKF_MacFinal(providerHandle, hMac, pbMacData);
    }

    /**
     * Fills three holders at once: the maximum retries, the retries left, and a flag for the
     * default PIN.
     */
    public static int SKF_GetPINInfo(long providerHandle, long appHandle, int ulPINType, ReturnInt pulMaxRetryCount, ReturnInt pulRemainRetryCount, ReturnBoolean pbDefaultPin) {
        return SkfFileStore.SKF_GetPINInfo(providerHandle, appHandle, ulPINType, pulMaxRetryCount, pulRemainRetryCount, pbDefaultPin);
    }

    /**
     * admin and val are forwarded in this order. A retry count is written to pulRetryCount.
     */
    public static int SKF_UnblockPIN(long providerHandle, long appHandle, String admin, String val, ReturnInt pulRetryCount) {
        return SkfFileStore.SKF_UnblockPIN(providerHandle, appHandle, admin, val, pulRetryCount);
    }

    /**
     * Ends the session on a device handle obtained from SKF_ConnectDev.
     */
    public static int SKF_DisConnectDev(long providerHandle, long phDev) {
        return SkfFileStore.SKF_DisConnectDev(providerHandle, phDev);
    }
}
