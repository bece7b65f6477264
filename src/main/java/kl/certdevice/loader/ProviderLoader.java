/*
 * Wraps a native SKF provider bridge as static Java calls. Each method hands handles and arguments
 * to one JNISKFProviderLoader call and reads outputs from ReturnLong, ReturnInt, ReturnBytes or
 * ReturnBoolean holders. Any nonzero native status becomes a DeviceException carrying that code,
 * usually after an error log line. Handles build on each other: loadProvider yields the provider
 * handle that every other method takes first, connect yields a device handle, openApplication an
 * application handle, and openContainer a container handle used for keys, certificates and
 * signing. Digest, symmetric cipher and MAC work runs as init, then update, then final on a handle
 * from an init or import call. Closing a device, application or container also clears that
 * handle's entry in JDeviceStore.
 */
package kl.certdevice.loader;

import kl.certdevice.JDeviceStore;
import kl.certdevice.annotation.Rights;
import kl.certdevice.bean.BlockCipherParam;
import kl.certdevice.bean.DeviceInfo;
import kl.certdevice.bean.ECCCipherBlob;
import kl.certdevice.bean.ECCPublicKeyBlob;
import kl.certdevice.bean.ECCSignatureBlob;
import kl.certdevice.bean.EnvelopedKeyBlob;
import kl.certdevice.bean.PINInfo;
import kl.certdevice.bean.RSAPublicKeyBlob;
import kl.certdevice.bean.ResultBlobAndHandle;
import kl.certdevice.constant.AsymmAlgorithm;
import kl.certdevice.constant.ContainerType;
import kl.certdevice.constant.DigestAlgorithm;
import kl.certdevice.constant.PINType;
import kl.certdevice.constant.RightsType;
import kl.certdevice.constant.SymmAlgorithm;
import kl.certdevice.exception.DeviceError;
import kl.certdevice.exception.DeviceException;
import kl.certdevice.exception.WrongPINException;
import kl.certdevice.util.JDeviceUtil;
import kl.certdevice.util.SKFLogUtilsForAndroid;
import kl.certdevice.util.log.LogSKFJNI;
import kl.common.jni.utils.ReturnBoolean;
import kl.common.jni.utils.ReturnBytes;
import kl.common.jni.utils.ReturnInt;
import kl.common.jni.utils.ReturnLong;
import app.security.asn1.DecodeException;
import koal.security.ecgb.GbEcPublicKey;
import koal.security.ec.KoalEcPublicKey;
import kl.security.ec.ecdsa.EcdsaSignature;
import security.pki.x509.X509Certificate;
import kl.security.provider.rsa.RSAPublicKeyImpl;
import app.security.util2.Base64Encoder;
import crypto.sm4.SM4Cipher;
import org.apache.commons.lang3.ArrayUtils;

/**
 * Declares no fields and only static methods. The only Java-side state any method changes is the
 * JDeviceStore singleton: disConnect, closeApplication and closeContainer reset an entry in it,
 * and only after the native close returned zero.
 */
public class ProviderLoader {
	/**
	 * 基础接口：设备管理，应用管理，访问控制，文件管理，密码算法，设备安全
	 */
	/**
	 ****************设备管理***************
	 */
	/**
	 * 基础接口：设备管理：
	 * 根据提供程序句柄加载提供程序
	 * @param plibraryFile
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static long loadProvider(String plibraryFile) throws DeviceException{
		// The handle written into returnLong is the pprovHandle that every other method here
		// expects. It is read only after the status check, so a failed load throws instead of
		// returning an unfilled handle.
		LogSKFJNI.d("ProviderLoader-loadProvider-step1");
		ReturnLong returnLong = new ReturnLong();
		int result = JNISKFProviderLoader.loadProvider(plibraryFile, returnLong);
		// Both info lines run before the status check, so the library path and raw load status are
		// logged whether the load succeeded or not.
		LogSKFJNI.i(String.format("enumDevice = %s","step2 current provider drive name(.so):"  +   plibraryFile));
		LogSKFJNI.i(String.format("enumDevice = %s","step2 current provider load result:"+result));
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.loadProvider|libraryFile=" + plibraryFile + ";error code=" + result);
			// The native status is carried unchanged inside the exception, and callers tell
			// failures apart by that code.
			throw new DeviceException(result);
		}
		return returnLong.getValue();
	}
	/**
	 * 基础接口：设备管理：
	 * 卸载提供程序
	 * @param pprovHandle
	 * @throws DeviceException
	 */
	public static void unloadProvider(long pprovHandle) throws DeviceException  {
		// Unlike disConnect, closeApplication and closeContainer, a successful unload clears
		// nothing in JDeviceStore.
		int result =  JNISKFProviderLoader.unloadProvider(pprovHandle);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.unloadProvider|provHandle=" + pprovHandle);
			throw new DeviceException(result);
		}
	}
	/**
	 * 基础接口：设备管理：
	 * 枚举设备
	 * @param pprovHandle
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static String[] enumDevice(long pprovHandle) throws DeviceException{
		// The native enumeration fills a single byte buffer. JDeviceUtil.unwrapSpecificToArray
		// splits that buffer into the returned name array, and those names are what connect
		// accepts as pdevName.
		ReturnBytes byteEnum = new ReturnBytes();
		// The second native argument is fixed at true for every call made from this method.
		int result = JNISKFProviderLoader.SKF_EnumDev(pprovHandle, true, byteEnum);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.enumDevice|provHandle=" + pprovHandle);
			throw new DeviceException(result);
		}
		return JDeviceUtil.unwrapSpecificToArray(byteEnum.getValue());
	}
	/**
	 * 基础接口1：
	 * 连接指定名称的设备
	 * @param pprovHandle
	 * @param pdevName
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static long connect(long pprovHandle,String pdevName) throws DeviceException{
		// The device handle returned here is the pdevHandle that enumApplication, openApplication,
		// createApplication, deleteApplication, getDeviceInfo, authDevice and disConnect take.
		ReturnLong devHandle = new ReturnLong();
		int result = JNISKFProviderLoader.SKF_ConnectDev(pprovHandle, pdevName, devHandle);
		if(result!=0){
			SKFLogUtilsForAndroid.error("Providerloader.connect|provHandle=" + pprovHandle + ";devName=" + pdevName + ";devHandle=" + devHandle);
			throw new DeviceException(result);
		}
		return devHandle.getValue();
	}
	/**
	 * 基础接口：设备管理：
	 * 断开指定名称设备
	 * @param pprovHandle
	 * @param pdevHandle
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static void disConnect(long pprovHandle,long pdevHandle) throws DeviceException{
		int result = JNISKFProviderLoader.SKF_DisConnectDev(pprovHandle, pdevHandle);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.disConnect|provHandle=" + pprovHandle + ";devHandle=" + pdevHandle);
			throw new DeviceException(result);
		}
		// The store entry for pdevHandle is reset only after a zero status. If the native
		// disconnect fails, the exception is thrown first and the entry is left as it was.
		JDeviceStore.getInstance().resetDev(pdevHandle);
	}
	/**
	 * 基础接口1：
	 * 获取指定名称设备的状态
	 * @param pprovHandle
	 * @param getdevStatus
	 * @return
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static long getDevStatus(long pprovHandle , String getdevStatus ){
		// The native status is discarded, so this method never throws. It returns whatever value
		// devState holds after the call, whatever the call reported.
		ReturnLong devState = new ReturnLong();
		JNISKFProviderLoader.SKF_GetDevState(pprovHandle ,getdevStatus, devState);
		return devState.getValue();
	}

	/**
	 ****************访问控制***************
	 */
	/**
	 * 基础接口：访问控制：
	 * 修改指定类型用户的PIN码
	 * @param pprovHandle
	 * @param phandle
	 * @param ppinType
	 * @param poldPin
	 * @param pnewPin
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static void changePin(long pprovHandle, long phandle, PINType ppinType, String poldPin, String pnewPin) throws DeviceException {
		// The native call fills retryCountLeft. Java reads it only for the one status that is
		// mapped to WrongPINException.
		ReturnInt retryCountLeft = new ReturnInt();
		// ppinType.getId() turns the enum into the numeric PIN type passed to the native layer.
		// phandle is logged as an application handle, the same kind that openApplication returns.
		int result = JNISKFProviderLoader.SKF_ChangePIN(pprovHandle, phandle, ppinType.getId(), poldPin, pnewPin,retryCountLeft);
		if(result != 0){
			// Only this single status is turned into WrongPINException, which carries the
			// remaining retry count. Any other nonzero status is thrown as a plain DeviceException
			// and writes no error log line.
			if(result == 167772196){
				SKFLogUtilsForAndroid.error("Providerloader.changePin|provHandle=" + pprovHandle + ";appHandle=" + phandle + ";pinType=" + ppinType);
				throw new WrongPINException(retryCountLeft.getValue());
			}
			throw new DeviceException(result);
		}
	}
	/**
	 * 基础接口：访问控制：
	 * 校验PIN码
	 * @param pprovHandle
	 * @param phandle
	 * @param ppinType
	 * @param PIN
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static void verifyPIN(long pprovHandle, long phandle, PINType ppinType, String PIN) throws DeviceException{

		ReturnInt retryCountLeft = new ReturnInt();
		//log
		int value = ppinType.getId();
		// The debug text holds the provider handle, application handle and numeric PIN type only.
		// The PIN string is not part of it.
		StringBuilder stringBuilder = new StringBuilder().append("ProviderLoader:")
				.append("VerifyPIN:\n")
				.append("provHandle:"+pprovHandle+"\n")
				.append("appHandle:"+phandle+"\n")
				.append("pinType:"+value+"\n");
		LogSKFJNI.d(stringBuilder.toString());
		//log
		int result = JNISKFProviderLoader.SKF_VerifyPIN(pprovHandle, phandle, ppinType.getId(), PIN, retryCountLeft);
		if(result!=0){
			if(result == 167772196){
				SKFLogUtilsForAndroid.error("Providerloader.verifyPIN|provHandle=" + pprovHandle + ";appHandle=" + phandle + ";pinType=" + ppinType);
				throw new WrongPINException(retryCountLeft.getValue());
			}
			throw new DeviceException(result);
		}
	}
	/**
	 * 基础接口：访问控制：
	 * 获取PIN码信息
	 * @param pprovHandle
	 * @param phandle
	 * @param ppinType
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static PINInfo getPINInfo(long pprovHandle, long phandle, PINType ppinType) throws DeviceException{
		// These three holders collect the outputs of a single native call. Their values are copied
		// into a new PINInfo only when the status is zero, so a failure never returns a partly
		// filled PINInfo.
		ReturnInt maxRetryCount = new ReturnInt();
		ReturnInt remainingRetryCount = new ReturnInt();
		ReturnBoolean isDefaultPIN = new ReturnBoolean();
		int result = JNISKFProviderLoader.SKF_GetPINInfo(pprovHandle, phandle, ppinType.getId(), maxRetryCount, remainingRetryCount, isDefaultPIN);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.getPINInfo|provHandle=" + pprovHandle + ";appHandle=" + phandle + ";pinType=" + ppinType);
			throw new DeviceException(result);
		}
		PINInfo pinInfo = new PINInfo();
		pinInfo.setMaxRetryCount(maxRetryCount.getValue());
		pinInfo.setRemainingRetryCount(remainingRetryCount.getValue());
		pinInfo.setIsDefaultPIN(isDefaultPIN.getValue());
		return pinInfo;
	}
	/**
	 * 基础接口：访问控制：
	 * 解除指定用户锁死状态（重新设置该用户的PIN码）
	 * @param pprovHandle
	 * @param phandle
	 * @param padminPin
	 * @param pnewUserPin
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static void unlockUser(long pprovHandle, long phandle, String padminPin, String pnewUserPin) throws DeviceException{
		ReturnInt retryCountLeft = new ReturnInt();
		// padminPin and pnewUserPin go to the native unblock call as given. Status mapping matches
		// verifyPIN: the special code becomes WrongPINException with the count from
		// retryCountLeft, and other failures go unlogged.
		int result = JNISKFProviderLoader.SKF_UnblockPIN(pprovHandle, phandle, padminPin, pnewUserPin, retryCountLeft);
		if(result != 0){
			if(result == 167772196){
				SKFLogUtilsForAndroid.error("Providerloader.unlockUser|provHandle=" + pprovHandle + ";appHandle=" + phandle);
				throw new WrongPINException(retryCountLeft.getValue());
			}
			throw new DeviceException(result);
		}
	}
	/**
	 ****************应用管理***************
	 */
	/**
	 * 基础接口：应用管理：
	 * 枚举设备上的所有应用
	 * @param pprovHandle
	 * @param pdevHandle
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static String[] enumApplication(long pprovHandle,long pdevHandle) throws DeviceException{
		ReturnBytes byteEnum = new ReturnBytes();
		// The info line logs the status together with both handles before the check, so a zero
		// status is recorded too.
		int result = JNISKFProviderLoader.SKF_EnumApplication(pprovHandle, pdevHandle, byteEnum);
		LogSKFJNI.i(String.format("enumDevice = %s","SKF_EnumApplication result|provHandle|devHandle:" + result+" | "+ pprovHandle + " | " + pdevHandle));
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.enumApplication|provHandle=" + pprovHandle + ";devHandle=" + pdevHandle);
			throw new DeviceException(result);
		}
		// The result uses the same split-buffer decoding as enumDevice, and the names returned are
		// what openApplication and deleteApplication take as the application name.
		return JDeviceUtil.unwrapSpecificToArray(byteEnum.getValue());
	}
	/**
	 * 基础接口：应用管理：
	 * 打开打开指定位置的应用
	 * @param pprovHandle
	 * @param pdevHandle
	 * @param pappName
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static long openApplication(long pprovHandle, long pdevHandle, String pappName) throws DeviceException{
		ReturnLong appHandle = new ReturnLong();
		// The application handle returned here is the phandle for the PIN methods and the
		// pappHandle for the container methods.
		int result = JNISKFProviderLoader.SKF_OpenApplication(pprovHandle, pdevHandle, pappName, appHandle);
		if(result!=0){
			SKFLogUtilsForAndroid.error("Providerloader.openApplication|provHandle=" + pprovHandle + ";devHandle=" + pdevHandle + ";appName=" + pappName);
			throw new DeviceException(result);
		}
		return  appHandle.getValue();
	}
	/**
	 * 基础接口：应用管理：
	 * 关闭指定的应用
	 * @param pprovHandle
	 * @param pappHandle
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static void closeApplication(long pprovHandle, long pappHandle) throws DeviceException{
		int result = JNISKFProviderLoader.SKF_CloseApplication(pprovHandle, pappHandle);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.openApplication|provHandle=" + pprovHandle + ";appHandle=" + pappHandle);
			throw new DeviceException(result);
		}
		// As with disConnect, the JDeviceStore reset for pappHandle runs only after the native
		// close returned zero.
		JDeviceStore.getInstance().resetApp(pappHandle);
	}
	/**
	 * 基础接口：应用管理：
	 * 创建指定应用
	 * @param pprovHandle
	 * @param pdevHandle
	 * @param appName
	 * @param adminPin
	 * @param adminRetryCount
	 * @param userPin
	 * @param userRetryCount
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ADM_ACCOUNT)
	public static long createApplication(long pprovHandle, long pdevHandle, String appName,
										 String adminPin, int adminRetryCount, String userPin, int userRetryCount) throws DeviceException{
		ReturnLong appHandle = new ReturnLong();
		// The value 16 is fixed in the native argument list between userRetryCount and the output
		// handle, and callers of this method cannot change it. The retry counts are passed through
		// without range checks in Java.
		int result =  JNISKFProviderLoader.SKF_CreateApplication(pprovHandle, pdevHandle, appName,
				adminPin, adminRetryCount, userPin, userRetryCount, 16, appHandle);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.createApplication|provHandle=" + pprovHandle + ";appName=" + appName + ";devHandle=" + pdevHandle + ";adminPINRetry=" + adminRetryCount + ";userPINRetry=" + userRetryCount);
			throw new DeviceException(result);
		}
		return appHandle.getValue();
	}
	/**
	 * 基础接口：应用管理：
	 * 删除指定的应用
	 * @param pprovHandle
	 * @param pdevHandle
	 * @param pAppName
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ADM_ACCOUNT)
	public static void deleteApplication(long pprovHandle, long pdevHandle, String pAppName) throws DeviceException{
		// The application is named by string on a device handle, so it does not need to be opened
		// first.
		int result = JNISKFProviderLoader.SKF_DeleteApplication(pprovHandle, pdevHandle, pAppName);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.deleteApplication|provHandle=" + pprovHandle + ";devHandle=" + pdevHandle + ";appName=" + pAppName);
			throw new DeviceException(result);
		}
	}
	/**
	 ****************容器管理***************
	 */
	/**
	 * 基础接口：容器管理：
	 * 枚举应用下所有的容器
	 * @param pprovHandle
	 * @param pappHandle
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static String[] enumContainer(long pprovHandle, long pappHandle) throws DeviceException{
		// The native buffer is decoded with the same split as enumDevice and enumApplication, and
		// the names it yields are valid pcontainerName arguments for openContainer and
		// deleteContainer.
		ReturnBytes byteEnum = new ReturnBytes();
		int result = JNISKFProviderLoader.SKF_EnumContainer(pprovHandle, pappHandle, byteEnum);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.enumContainer|provHandle=" + pprovHandle + ";appHandle=" + pappHandle);
			throw new DeviceException(result);
		}
		return JDeviceUtil.unwrapSpecificToArray(byteEnum.getValue());
	}
	/**
	 * 基础接口：容器管理：
	 * 创建指定应用下的指定容器
	 * @param pprovHandle
	 * @param pappHandle
	 * @param pContainerName
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_USER_ACCOUNT)
	public static long createContainer(long pprovHandle, long pappHandle, String pContainerName) throws DeviceException{
		ReturnLong conHandle = new ReturnLong();
		// Returns the handle the native layer writes for the new container. The status check comes
		// first, so a failure never returns a handle.
		int result = JNISKFProviderLoader.SKF_CreateContainer(pprovHandle, pappHandle, pContainerName, conHandle);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.enumContainer|provHandle=" + pprovHandle + ";appHandle=" + pappHandle + ";containerName=" + pContainerName);
			throw new DeviceException(result);
		}
		return conHandle.getValue();
	}
	/**
	 * 基础接口：容器管理：
	 * 删除指定应用下的指定容器
	 * @param pprovHandle
	 * @param pappHandle
	 * @param pcontainerName
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_USER_ACCOUNT)
	public static void deleteContainer(long pprovHandle, long pappHandle, String pcontainerName) throws DeviceException{
		int result = JNISKFProviderLoader.SKF_DeleteContainer(pprovHandle, pappHandle, pcontainerName);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.deleteContainer|provHandle=" + pprovHandle + ";appHandle=" + pappHandle + ";containerName=" + pcontainerName);
			throw new DeviceException(result);
		}
	}
	/**
	 * 基础接口：容器管理：
	 * 打开指定应用下的指定容器
	 * @param pprovHandle
	 * @param pappHandle
	 * @param pcontainerName
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static long openContainer(long pprovHandle, long pappHandle, String pcontainerName) throws DeviceException{
		ReturnLong conHandle = new ReturnLong();
		// The container handle returned here is what the key, certificate, signing, digestInit and
		// genRandom wrappers take as pconHandle.
		int result =  JNISKFProviderLoader.SKF_OpenContainer(pprovHandle, pappHandle, pcontainerName, conHandle);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.openContainer|provHandle=" + pprovHandle + ";appHandle=" + pappHandle + ";containerName=" + pcontainerName);
			throw new DeviceException(result);
		}
		return conHandle.getValue();
	}
	/**
	 * 基础接口：容器管理：
	 * 关闭容器
	 * @param pprovHandle
	 * @param pconHandle
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_USER_ACCOUNT)
	public static void closeContainer(long pprovHandle, long pconHandle) throws DeviceException{
		int result = JNISKFProviderLoader.SKF_CloseContainer(pprovHandle, pconHandle);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.closeContainer|provHandle=" + pprovHandle + ";conHandle=" + pconHandle);
			throw new DeviceException(result);
		}
		// The JDeviceStore entry for pconHandle is reset only when the native close succeeded.
		JDeviceStore.getInstance().resetCon(pconHandle);
	}
	/**
	 * 基础接口：容器管理
	 * 获取容器类型
	 * @param pprovHandle
	 * @param pconHandle
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static ContainerType getContainerType(long pprovHandle, long pconHandle) throws DeviceException{
		ReturnInt returnInt = new ReturnInt();
		int result = JNISKFProviderLoader.SKF_GetContainerType(pprovHandle, pconHandle, returnInt);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.getContainerType|provHandle=" + pprovHandle + ";conHandle=" + pconHandle);
			throw new DeviceException(result);
		}
		// ContainerType.valueOf maps the native integer to the enum. What an unrecognised integer
		// yields depends on that enum method.
		return ContainerType.valueOf(returnInt.getValue());
	}
	/**
	 ****************密码管理***************
	 */

	/**
	 * 基础接口：密码服务管理：
	 * 生成密钥
	 * @param pprovHandle
	 * @param pconHandle
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_USER_ACCOUNT)
	public static KoalEcPublicKey genEccKeyPair(long pprovHandle, long pconHandle) throws DeviceException {
		ECCPublicKeyBlob pubKeyBlob = new ECCPublicKeyBlob();
		// The algorithm is fixed to AsymmAlgorithm.SGD_SM2_1, and the native call writes the new
		// public key into pubKeyBlob.
		int result =  JNISKFProviderLoader.SKF_GenECCKeyPair(pprovHandle, pconHandle, AsymmAlgorithm.SGD_SM2_1.getId(), pubKeyBlob);
		if(result!=0){
			SKFLogUtilsForAndroid.error("Providerloader.genEccKeyPair|provHandle=" + pprovHandle + ";conHandle=" + pconHandle);
			throw new DeviceException(result);
		}
		// 转化为标准公钥类
		KoalEcPublicKey ecPublicKey = null;
		// A conversion failure is rethrown as DeviceException with a fixed code and the original
		// exception as its cause. This happens after the native generation has already succeeded.
		try {
			ecPublicKey = pubKeyBlob.toECPublicKey();
		} catch (Exception e) {
			throw new DeviceException(167772162,e);
		}
		return ecPublicKey;
	}
	/**
	 * 基础接口：密码算法管理：
	 * 生成密钥
	 * @param pprovHandle
	 * @param pconHandle
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_USER_ACCOUNT)
	public static RSAPublicKeyImpl genRsaKeyPair(long pprovHandle, long pconHandle,int bitLen) throws DeviceException {
		RSAPublicKeyBlob rsaPublicKeyBlob = new RSAPublicKeyBlob();
		// bitLen goes to the device unchanged. Java does not check which sizes are allowed.
		int result =  JNISKFProviderLoader.SKF_GenRSAKeyPair(pprovHandle, pconHandle, bitLen, rsaPublicKeyBlob);
		if(result!=0){
			SKFLogUtilsForAndroid.error("Providerloader.genRsaKeyPair|provHandle=" + pprovHandle + ";conHandle=" + pconHandle + ";bitLen=" + bitLen);
			throw new DeviceException(result);
		}
		// Unlike the ECC generator, the conversion is not inside a try block, so any exception
		// from toRSAPublicKey reaches the caller directly.
		return rsaPublicKeyBlob.toRSAPublicKey();
	}
	/**
	 * 基础接口：密码算法管理：
	 * 导入RSA密钥
	 * @param pprovHandle
	 * @param pconHandle
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_USER_ACCOUNT)
	public static void importRsaKeyPair(long pprovHandle, long pconHandle, int bufLen, byte[] pubKey, byte[] priKey) throws DeviceException {
		// bufLen, pubKey and priKey are passed through as given, and Java checks neither the
		// arrays against bufLen nor each other.
		int result =  JNISKFProviderLoader.SKF_ImportRSAKeyPair(pprovHandle, pconHandle, bufLen, pubKey, priKey);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.importRsaKeyPair|provHandle=" + pprovHandle + ";conHandle=" + pconHandle + ";symAlgorithmId=" + bufLen);
			throw new DeviceException(result);
		}
	}

	/**
	 * 基础接口：密码算法管理：
	 * 导入ECC密钥
	 * @param pprovHandle
	 * @param pconHandle
	 * @param penvelopedKeyBlob
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_USER_ACCOUNT)
	public static void importEccKeyPair(long pprovHandle, long pconHandle, EnvelopedKeyBlob penvelopedKeyBlob) throws DeviceException{
		// The envelope object is not sent as a whole. Its six getters are read in this order and
		// passed as separate native arguments, with the cipher blob last.
		int result = JNISKFProviderLoader.SKF_ImportECCKeyPair(pprovHandle, pconHandle,
				penvelopedKeyBlob.getVersion(), penvelopedKeyBlob.getUlSymmAlgID(),penvelopedKeyBlob.getUlBits(),
				penvelopedKeyBlob.getCbEncryptedPriKey(),penvelopedKeyBlob.getPubKey(),penvelopedKeyBlob.geteCCCipherBlob());
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.importEccKeyPair|provHandle=" + pprovHandle + ";conHandle=" + pconHandle + ";envelopedKeyBlob=" + penvelopedKeyBlob);
			throw new DeviceException(result);
		}
	}
	/**
	 * 基础接口：密码算法管理：
	 * 导入证书
	 * @param pprovHandle
	 * @param pconHandle
	 * @param bSignFlag
	 * @param pCerData
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static void importCertificate(long pprovHandle, long pconHandle, boolean bSignFlag, byte[] pCerData) throws DeviceException{
		// As in the SKF interface, bSignFlag chooses whether pCerData goes to the container's
		// signing slot or its encryption slot.
		int result = JNISKFProviderLoader.SKF_ImportCertificate(pprovHandle, pconHandle, bSignFlag, pCerData);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.importRsaKeyPair|provHandle=" + pprovHandle + ";conHandle=" + pconHandle + ";bSignFlag=" + bSignFlag + ";x509CertBytes" + Base64Encoder.encode(pCerData));
			throw new DeviceException(result);
		}
	}
	public static void importPFX(long pprovHandle, long pconHandle, byte[] pwdBytes, boolean bSignFlag, byte[] pfxBytes) throws DeviceException{
		int result = JNISKFProviderLoader.SKF_ImportPFX(pprovHandle, pconHandle, pwdBytes, bSignFlag, pfxBytes);
		if(result != 0){
			// The log labels bSignFlag as toBeSignedData. Neither the PFX bytes nor the
			// password bytes are logged.
			SKFLogUtilsForAndroid.error("Providerloader.importPFX|provHandle=" + pprovHandle + ";conHandle=" + pconHandle + ";toBeSignedData=" + bSignFlag);
			throw new DeviceException(result);
		}
	}
	public static byte[] exportEncPFX(long pprovHandle, long pconHandle, byte[] pwdBytes) throws DeviceException{
		ReturnBytes returnBytes = new ReturnBytes();
		int result = JNISKFProviderLoader.SKF_ExportEncPFX(pprovHandle, pconHandle, pwdBytes, returnBytes);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.exportEncPFX|provHandle=" + pprovHandle + ";conHandle=" + pconHandle);
			throw new DeviceException(result);
		}
		return returnBytes.getValue();
	}



	/**
	 * 基础接口：密码算法管理：
	 * 导入密钥值
	 * @param pprovHandle
	 * @param pconHandle
	 * @param pcryptAlgId
	 * @param pkeyValue
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static long importSymKey(long pprovHandle, long pconHandle, SymmAlgorithm pcryptAlgId, byte[] pkeyValue) throws DeviceException{
		// The key handle returned here feeds symEncryptInit, symDecryptInit and macInit. The
		// caller must release it with closeHandle, as authDevice does in its finally block.
		ReturnLong keyHandle = new ReturnLong();
		int result =  JNISKFProviderLoader.SKF_SetSymmKey(pprovHandle, pconHandle, pcryptAlgId.getId(), pkeyValue,keyHandle);
		if(result!=0){
			SKFLogUtilsForAndroid.error("Providerloader.importSymKey|provHandle=" + pprovHandle + ";devHandle=" + pconHandle + ";SymmAlgorithm=" + pcryptAlgId);
			throw new DeviceException(result);
		}
		return keyHandle.getValue();
	}
	/**
	 * 基础接口：密码算法管理：
	 * ECC运算
	 * @param pprovHandle
	 * @param pconHandle
	 * @param pdata
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_USER_ACCOUNT)
	public static EcdsaSignature nakedSignEcc(long pprovHandle, long pconHandle, byte[] pdata) throws DeviceException {
		// pdata is handed to the device exactly as given, with no hashing in this method, so any
		// preparation the data needs is the caller's job. digest or digestFinal can produce such
		// input.
		ECCSignatureBlob eCCSignatureBlob = new ECCSignatureBlob();
		int result =  JNISKFProviderLoader.SKF_ECCSignData(pprovHandle, pconHandle, pdata, eCCSignatureBlob);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.nakedSignEcc|provHandle=" + pprovHandle + ";conHandle=" + pconHandle + ";toBeSignedData=" + Base64Encoder.encode(pdata));
			throw new DeviceException(result);
		}
		// The signature blob filled by the native call is converted into a signature object, and
		// that conversion happens only on success.
		return eCCSignatureBlob.toECDSASignature();
	}

	@Rights(RightsType.SECURE_USER_ACCOUNT)
	public static byte[] nakedSignRsa(long pprovHandle, long pconHandle, byte[] pdata) throws DeviceException{
		ReturnBytes returnBytes = new ReturnBytes();
		// Works like nakedSignEcc, except that the signature comes back as raw bytes with no
		// conversion.
		int result =  JNISKFProviderLoader.SKF_RSASignData(pprovHandle, pconHandle, pdata, returnBytes);
		if(result!=0){
			SKFLogUtilsForAndroid.error("Providerloader.nakedSignRsa|provHandle=" + pprovHandle + ";conHandle=" + pconHandle + ";toBeSignedData=" + Base64Encoder.encode(pdata));
			throw new DeviceException(result);
		}
		return returnBytes.getValue();
	}

	public static byte[] ExtEccDecrypt(long pprovHandle, long pconHandle,ECCCipherBlob pECCCipherBlob) throws DeviceException {
		ReturnBytes returnBytes = new ReturnBytes();
		int result =  JNISKFProviderLoader.SKF_ExtECCDecrypt(pprovHandle, pconHandle, pECCCipherBlob,returnBytes);
		if(result!=0){
			SKFLogUtilsForAndroid.error("Providerloader.ExtEccDecrypt|provHandle=" + pprovHandle + ";conHandle=" + pconHandle);
			throw new DeviceException(result);
		}
		return returnBytes.getValue();
	}

	@Rights(RightsType.SECURE_USER_ACCOUNT)
	public static ECCCipherBlob ExtEccEncrypt(long pprovHandle, long pconHandle, byte[] plaintext, KoalEcPublicKey pubKey) throws DeviceException {
		ECCCipherBlob eccCipherBlob = new ECCCipherBlob();
		ECCPublicKeyBlob eCCPublicKeyBlob  = null;
		try {
			// The public key is converted to a native blob before the device is called. A
			// conversion failure throws DeviceException with code 1 and the cause, and no native
			// encryption takes place.
			eCCPublicKeyBlob = ECCPublicKeyBlob.valueOf(pubKey);
		} catch (Exception e) {
			SKFLogUtilsForAndroid.error("Providerloader.ExtEccEncrypt,decodePublickey Failed|provHandle=" + pprovHandle + ";devHandle=" + pconHandle);
			throw new DeviceException(1,e);
		}
		int result = JNISKFProviderLoader.SKF_ExtECCEncrypt(pprovHandle, pconHandle, plaintext, eCCPublicKeyBlob, eccCipherBlob);
		if(result!=0){
			SKFLogUtilsForAndroid.error("Providerloader.ExtEccEncrypt|provHandle=" + pprovHandle + ";devHandle=" + pconHandle );
			throw  new DeviceException(result);
		}
		// The cipher blob created above is returned as filled by the native call. It can be passed
		// back later to ExtEccDecrypt.
		return eccCipherBlob;
	}

	/**
	 * 基础接口：密码算法管理：
	 * 获取公钥信息
	 * @param pprovHandle
	 * @param pconHandle
	 * @param signFlag
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static KoalEcPublicKey exportEccPublicKey(long pprovHandle, long pconHandle, boolean signFlag) throws DeviceException{
		ReturnBytes pubKeyBlob = new ReturnBytes();
		// signFlag selects the signing or encryption key pair, as in exportCertificate. The native
		// call returns raw blob bytes, which are parsed below.
		int result = JNISKFProviderLoader.SKF_ExportPublicKey(pprovHandle, pconHandle, signFlag, pubKeyBlob);
		KoalEcPublicKey ecPublicKey = null;
		// Callers must handle a null return. The two codes checked next end the method with no
		// error log and no exception.
		if(result != 0){
			if(result == 167772187 || result == 167772161){// 密钥不存在，返回null
				return null;
			}
			SKFLogUtilsForAndroid.error("Providerloader.exportEccPublicKey|provHandle=" + pprovHandle + ";conHandle=" + pconHandle + ";bSignFlag=" + signFlag);
			throw new DeviceException(result);
		}
		// Parsing with valueOf sits outside the try block, so only a failure in toECPublicKey is
		// wrapped in the fixed-code DeviceException.
		ECCPublicKeyBlob eccPublicKeyBlob = ECCPublicKeyBlob.valueOf(pubKeyBlob.getValue());
		try {
			ecPublicKey = eccPublicKeyBlob.toECPublicKey();
		} catch (Exception e) {
			throw new DeviceException(167772162, e);
		}
		return ecPublicKey;
	}
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static RSAPublicKeyImpl exportRsaPublicKey(long pprovHandle, long pconHandle, boolean signFlag) throws DeviceException{
		ReturnBytes pubKeyBlob = new ReturnBytes();
		int result = JNISKFProviderLoader.SKF_ExportPublicKey(pprovHandle, pconHandle, signFlag, pubKeyBlob);
		if(result != 0){
			// Only this one status returns null here. The ECC export methods also return null for
			// a second status, which this RSA variant throws instead.
			if(result != 167772161){
				SKFLogUtilsForAndroid.error("Providerloader.exportRsaPublicKey|provHandle=" + pprovHandle + ";conHandle=" + pconHandle + ";bSignFlag=" + signFlag);
				throw new DeviceException(result);
			}else{
				return null;
			}
		}
		// Parsing and conversion are chained outside any try block, so their exceptions reach the
		// caller unwrapped.
		RSAPublicKeyImpl publicKey = RSAPublicKeyBlob.valueOf(pubKeyBlob.getValue()).toRSAPublicKey();
		return publicKey;
	}
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static GbEcPublicKey exportGBEccPublicKey(long pprovHandle, long pconHandle, boolean signFlag) throws DeviceException{
		ReturnBytes pubKeyBlob = new ReturnBytes();
		// This is the same flow as exportEccPublicKey, with the same two null-returning statuses.
		// The only difference is that the blob is converted with toGbEcPublicKey, which gives the
		// other public key type.
		int result = JNISKFProviderLoader.SKF_ExportPublicKey(pprovHandle, pconHandle, signFlag, pubKeyBlob);
		GbEcPublicKey ecPublicKey = null;
		if(result != 0){
			if(result == 167772187 || result == 167772161){// 密钥不存在，返回null
				return null;
			}
			SKFLogUtilsForAndroid.error("Providerloader.exportEccPublicKey|provHandle=" + pprovHandle + ";conHandle=" + pconHandle + ";bSignFlag=" + signFlag);
			throw new DeviceException(result);
		}
		ECCPublicKeyBlob eccPublicKeyBlob = ECCPublicKeyBlob.valueOf(pubKeyBlob.getValue());
		try {
			ecPublicKey = eccPublicKeyBlob.toGbEcPublicKey();
		} catch (Exception e) {
			throw new DeviceException(167772162, e);
		}
		return ecPublicKey;
	}
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static X509Certificate exportCertificate(long pprovHandle, long pconHandle, boolean signFlag) throws DeviceException{
		ReturnBytes certBytes = new ReturnBytes();
		// A native failure throws. Decoding problems are handled separately below and end in null.
		int result = JNISKFProviderLoader.SKF_ExportCertificate(pprovHandle, pconHandle, signFlag, certBytes);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.exportCertificate|provHandle=" + pprovHandle + ";conHandle=" + pconHandle + ";bSignFlag=" + signFlag);
			throw new DeviceException(result);
		}
		X509Certificate x509Cert = null;
		try {
			// A decode failure is logged and turned into a null return instead of an exception, so
			// callers get null for bytes that do not parse as an X.509 certificate.
			x509Cert = new X509Certificate("SKF_ExportCertificate#x509Cert");
			x509Cert.decode(certBytes.getValue());
		} catch (Exception e) {
			SKFLogUtilsForAndroid.error("Providerloader.exportCertificate|provHandle=" + pprovHandle + ";conHandle=" + pconHandle + ";bSignFlag=" + signFlag);
			return null;
		}
		return x509Cert;
	}
	/**
	 * 基础接口：密码算法管理：
	 * 消息摘要初始化
	 * @param pprovHandle
	 * @param pconHandle
	 * @param pkoalEcPublicKey
	 * @param digestAlgorithm
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static long digestInit(long pprovHandle, long pconHandle, KoalEcPublicKey pkoalEcPublicKey, DigestAlgorithm digestAlgorithm) throws DeviceException{
		ReturnLong digestHandle = new ReturnLong();
		ECCPublicKeyBlob koalGBStandardECCPublicKeyBlob = null;
		byte[] userID = null;
		try {
			// Only SGD_SM3 gets a public key blob and a user ID. For any other algorithm both stay
			// null and pkoalEcPublicKey is never read.
			if(DigestAlgorithm.SGD_SM3.equals(digestAlgorithm)){
				koalGBStandardECCPublicKeyBlob = ECCPublicKeyBlob.valueOf(pkoalEcPublicKey);				userID = "1234567812345678".getBytes();// 默认用户ID
			}
		} catch (Exception e) {
			// A failure while converting the key for SM3 becomes SAR_INVALIDPARAMERR, with the
			// original exception kept as the cause.
			throw new DeviceException(DeviceError.SAR_INVALIDPARAMERR,e);
		}
		// The digest handle returned from here is what digestUpdate and digestFinal expect, even
		// though their parameter is named pconHandle, and what digest expects as phashHandle.
		int result = JNISKFProviderLoader.SKF_DigestInit(pprovHandle, pconHandle, digestAlgorithm.getId(), koalGBStandardECCPublicKeyBlob, userID, digestHandle);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.digestInit|provHandle=" + pprovHandle + ";devHandle=" + pconHandle + ";DigestAlgorithm" + digestAlgorithm + ";koalEcPublicKey=" + pkoalEcPublicKey);
			throw new DeviceException(result);
		}
		return digestHandle.getValue();
	}

	/**
	 * 基础接口：密码算法管理：
	 * 更新消息加密数据
	 * @param pprovHandle
	 * @param pconHandle
	 * @param pdata
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static void digestUpdate(long pprovHandle, long pconHandle, byte[] pdata) throws DeviceException{
		// The second argument is a digest handle from digestInit, as the log label shows. Repeated
		// calls feed data in order before digestFinal.
		int result =  JNISKFProviderLoader.SKF_DigestUpdate(pprovHandle, pconHandle, pdata);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.digestUpdate|provHandle=" + pprovHandle + ";digestHandle=" + pconHandle + ";data=" + Base64Encoder.encode(pdata));
			throw new DeviceException(result);
		}

	}
	/**
	 * 基础接口：密码算法管理：
	 * 对数据进行摘要运算
	 * @param pprovHandle
	 * @param phashHandle
	 * @param data
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static byte[] digest(long pprovHandle,long phashHandle, byte[] data) throws DeviceException{
		ReturnBytes returnBytes = new ReturnBytes();
		// A one-shot digest over data on a handle from digestInit. It is an alternative to the
		// digestUpdate and digestFinal pair.
		int result =  JNISKFProviderLoader.SKF_Digest(pprovHandle, phashHandle, data, returnBytes);
		if(result!=0){
			SKFLogUtilsForAndroid.error("Providerloader.SKF_Digest|provHandle=" + pprovHandle + ";digestHandle=" + phashHandle + ";data=" + Base64Encoder.encode(data));
			throw new DeviceException(result);
		}
		return returnBytes.getValue();
	}
	/**
	 * 基础接口：密码算法管理：
	 * 获得消息摘要
	 * @param pprovHandle
	 * @param pconHandle
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static byte[] digestFinal(long pprovHandle, long pconHandle) throws DeviceException{
		ReturnBytes returnBytes = new ReturnBytes();
		// Returns the hash bytes for everything fed through digestUpdate on this handle.
		int result = JNISKFProviderLoader.SKF_DigestFinal(pprovHandle, pconHandle, returnBytes);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.digestFinal|provHandle=" + pprovHandle + ";digestHandle=" + pconHandle );
			throw new DeviceException(result);
		}
		return returnBytes.getValue();
	}
	/**
	 * 基础接口：密码算法管理：
	 * 对称加密初始化
	 * @param pprovHandle
	 * @param pkeyHandle
	 * @param pencryptParam
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static void symEncryptInit(long pprovHandle, long pkeyHandle, BlockCipherParam pencryptParam) throws DeviceException {
		// The key handle comes from importSymKey. authDevice passes a newly constructed
		// BlockCipherParam without setting any of its fields.
		int result =  JNISKFProviderLoader.SKF_EncryptInit(pprovHandle, pkeyHandle, pencryptParam);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.symEncryptInit|provHandle=" + pprovHandle + ";keyHandle=" + pkeyHandle + ";BlockCipherParam=" + pencryptParam);
			throw new DeviceException(result);
		}
	}
	/**
	 * 基础接口：密码算法管理：
	 * 对称加密数据
	 * @param pprovHandle
	 * @param pkeyHandle
	 * @param pdata
	 * @return
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static byte[] symEncryptUpdate(long pprovHandle, long pkeyHandle, byte[] pdata) throws DeviceException {
		ReturnBytes encryptedBytes = new ReturnBytes();
		// The plaintext is kept out of the error log on failure.
		int result = JNISKFProviderLoader.SKF_EncryptUpdate(pprovHandle, pkeyHandle, pdata, encryptedBytes);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.symEncryptUpdate|provHandle=" + pprovHandle + ";keyHandle=" + pkeyHandle);
			throw new DeviceException(result);
		}
		return encryptedBytes.getValue();
	}
	/**
	 * 基础接口：密码算法管理：
	 * 结束对称加密
	 * @param pprovHandle
	 * @param pkeyHandle
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static byte[] symEncryptFinal(long pprovHandle, long pkeyHandle) throws DeviceException{
		ReturnBytes encryptedBytes = new ReturnBytes();
		// Returns any trailing output. Callers join it after the output of the update calls, as
		// authDevice does with ArrayUtils.addAll.
		int result =  JNISKFProviderLoader.SKF_EncryptFinal(pprovHandle, pkeyHandle, encryptedBytes);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.symEncryptFinal|provHandle=" + pprovHandle + ";keyHandle=" + pkeyHandle );
			throw new DeviceException(result);
		}
		return encryptedBytes.getValue();
	}
	/**
	 * 基础接口：密码算法管理：
	 * 对称解密初始化
	 * @param provHandle
	 * @param keyHandle
	 * @param param
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static void symDecryptInit(long provHandle, long keyHandle, BlockCipherParam param) throws DeviceException {
		// This is the decryption counterpart of symEncryptInit, taking a key handle and
		// BlockCipherParam in the same way.
		int result = JNISKFProviderLoader.SKF_DecryptInit(provHandle, keyHandle, param);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.symDecryptInit|provHandle=" + provHandle + ";keyHandle=" + keyHandle + ";BlockCipherParam=" + param);
			throw new DeviceException(result);
		}
	}
	/**
	 * 基础接口：密码算法管理：
	 * 对称解密数据
	 * @param provHandle
	 * @param keyHandle
	 * @param encryptedData
	 * @return
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static byte[] symDecryptUpdate(long provHandle, long keyHandle, byte[] encryptedData) throws DeviceException {
		ReturnBytes decryptedData = new ReturnBytes();
		// Converts ciphertext chunk by chunk. Its output and the output of symDecryptFinal
		// together give the full plaintext.
		int result = JNISKFProviderLoader.SKF_DecryptUpdate(provHandle, keyHandle, encryptedData, decryptedData);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.symDecryptUpdate|provHandle=" + provHandle + ";keyHandle=" + keyHandle + ";data=" + Base64Encoder.encode(encryptedData));
			throw new DeviceException(result);
		}
		return decryptedData.getValue();
	}
	/**
	 * 基础接口：密码算法管理：
	 * 结束对称解密
	 * @param provHandle
	 * @param keyHandle
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static byte[] symDecryptFinal(long provHandle, long keyHandle) throws DeviceException{
		ReturnBytes decryptedBytes = new ReturnBytes();
		// Returns the final block of plaintext, which callers append after the update output.
		int result =  JNISKFProviderLoader.SKF_DecryptFinal(provHandle, keyHandle, decryptedBytes);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.symDecryptFinal|provHandle=" + provHandle + ";keyHandle=" + keyHandle );
			throw new DeviceException(result);
		}
		return decryptedBytes.getValue();
	}

	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static long macInit(long pprovHandle, long pkeyHandle, BlockCipherParam pmacParam) throws DeviceException {
		// Uses a key handle from importSymKey and returns a separate MAC handle. macUpdate and
		// macFinal take that MAC handle, not the key handle.
		ReturnLong hmacHandle = new ReturnLong();
		int result =  JNISKFProviderLoader.SKF_MacInit(pprovHandle, pkeyHandle, pmacParam, hmacHandle);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.macInit|provHandle=" + pprovHandle + ";keyHandle=" + pkeyHandle + ";BlockCipherParam=" + pmacParam);
			throw new DeviceException(result);
		}
		return hmacHandle.getValue();
	}

	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static void macUpdate(long pprovHandle, long phmacHandle, byte[] pdata) throws DeviceException {
		// Each call adds pdata to the running MAC on phmacHandle, in call order.
		int result = JNISKFProviderLoader.SKF_MacUpdate(pprovHandle, phmacHandle, pdata);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.macUpdate|provHandle=" + pprovHandle + ";macHandle=" + phmacHandle + ";data=" + Base64Encoder.encode(pdata));
			throw new DeviceException(result);
		}
	}

	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static byte[] macFinal(long pprovHandle, long phmacHandle) throws DeviceException {
		ReturnBytes macResult = new ReturnBytes();
		// Returns the MAC computed over all data passed to macUpdate on this handle.
		int result = JNISKFProviderLoader.SKF_MacFinal(pprovHandle, phmacHandle, macResult);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.macFinal|provHandle=" + pprovHandle + ";macHandle=" + phmacHandle );
			throw new DeviceException(result);
		}
		return macResult.getValue();
	}

	public static long SKF_GenerateKeyWithECC(long pprovHandle,long pconHandle,ECCPublicKeyBlob pECCPublicKeyBlob,ECCPublicKeyBlob pECCPublicKeyBlob_caller,String pId) throws DeviceException {
		long KEY_Handle = 0 ;
		ReturnLong returnLong = new ReturnLong();
		// Both public key blobs and pId go to the native call as given. This method has no @Rights
		// annotation.
		int result = JNISKFProviderLoader.SKF_GenerateKeyWithECC(pprovHandle,pconHandle,pECCPublicKeyBlob,pECCPublicKeyBlob_caller,pId,returnLong);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.SKF_GenerateKeyWithECC|" +
					"provHandle=" + pprovHandle);
			throw new DeviceException(result);
		}
		// KEY_Handle is read from returnLong only after the status check, so the initial 0 is
		// never returned.
		KEY_Handle = returnLong.getValue();
		return KEY_Handle;
	}
	public static ResultBlobAndHandle<ECCPublicKeyBlob> SKF_GenerateAgreementDataWithECC(long pprovHandle,long pconHandle,long pKey_Handle,String pId) throws DeviceException {
		ECCPublicKeyBlob eCCPublicKeyBlob = new ECCPublicKeyBlob();

		ResultBlobAndHandle<ECCPublicKeyBlob> resultBlobAndHandle = new ResultBlobAndHandle<>();
		ReturnLong returnLong_key = new ReturnLong();
		// The native call fills both eCCPublicKeyBlob and returnLong_key. They are packed into one
		// ResultBlobAndHandle, which is returned only on success.
		int result =  JNISKFProviderLoader.SKF_GenerateAgreementDataWithECC(pprovHandle,pconHandle,pKey_Handle,pId,eCCPublicKeyBlob,returnLong_key);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.SKF_GenerateAgreementDataWithECC|" +
					"provHandle=" + pprovHandle + ";conHandle=" + pconHandle);
			throw new DeviceException(result);
		}
		resultBlobAndHandle.setBlob(eCCPublicKeyBlob);
		resultBlobAndHandle.setHandle(returnLong_key.getValue());
		return resultBlobAndHandle;
	}
	public static ResultBlobAndHandle<ECCPublicKeyBlob> SKF_GenerateAgreementDataAndKeyWithECC(long pprovHandle,long pconHandle,long pPrvAppHandle,ECCPublicKeyBlob peccPubKeyBlob,ECCPublicKeyBlob peccPubKeyBlob_caller,String pId,String pId_caller) throws DeviceException {
		ECCPublicKeyBlob eCCPublicKeyBlob = new ECCPublicKeyBlob();

		ResultBlobAndHandle<ECCPublicKeyBlob> resultBlobAndHandle = new ResultBlobAndHandle<>();
		ReturnLong returnLong_agreement = new ReturnLong();
		// Same pattern with two public key blobs and two ID strings passed in. The blob the native
		// call writes and the handle in returnLong_agreement are returned together.
		int result =  JNISKFProviderLoader.SKF_GenerateAgreementDataAndKeyWithECC(pprovHandle,pconHandle,pPrvAppHandle,peccPubKeyBlob,peccPubKeyBlob_caller,eCCPublicKeyBlob,pId,pId_caller,returnLong_agreement);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.SKF_GenerateAgreementDataAndKeyWithECC|" +
					"provHandle=" + pprovHandle + ";conHandle=" + pconHandle);
			throw new DeviceException(result);
		}
		resultBlobAndHandle.setBlob(eCCPublicKeyBlob);
		resultBlobAndHandle.setHandle(returnLong_agreement.getValue());
		return resultBlobAndHandle;
	}



	/**
	 * 基础接口：密码算法管理：
	 * 生成随机数
	 * @param pprovHandle
	 * @param pconHandle
	 * @param randomLength
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static byte[] genRandom(long pprovHandle, long pconHandle, int randomLength) throws DeviceException{
		ReturnBytes returnBytes = new ReturnBytes();
		// randomLength bytes are requested from the device. authDevice calls this with 8 and
		// passes its device handle as pconHandle.
		int result =  JNISKFProviderLoader.SKF_GenRandom(pprovHandle, pconHandle, randomLength, returnBytes);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.genRandom|provHandle=" + pprovHandle + ";devHandle=" + pconHandle + ";randomLength" + randomLength);
			throw new DeviceException(result);
		}
		return returnBytes.getValue();
	}

	/**
	 * 基础接口：密码算法管理：
	 * 关闭密码对象句柄
	 * @param pprovHandle
	 * @param phandle
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static void closeHandle(long pprovHandle, long phandle) throws DeviceException{
		// Releases a key, digest or MAC handle. authDevice calls it from a finally block and
		// ignores its exception there.
		int result = JNISKFProviderLoader.SKF_CloseHandle(pprovHandle, phandle);
		if(result != 0){
			SKFLogUtilsForAndroid.error("Providerloader.closeHandle|provHandle=" + pprovHandle + ";cryptoHandle=" + phandle);
			throw new DeviceException(result);
		}
	}


	/**
	 ****************其他管理***************
	 */
	/**
	 * 基础接口：其他管理：
	 * 设备认证
	 * @param pprovHandle
	 * @param pdevHandle
	 * @param authKeyBytes
	 * @throws DeviceException
	 */

	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static void authDevice(long pprovHandle, long pdevHandle, byte[] authKeyBytes) throws DeviceException{
		// hKey stays 0 unless the device import path runs. The finally block uses that to decide
		// whether a key handle needs closing.
		long hKey = 0;
		DeviceInfo deviceInfo = new DeviceInfo();
		// The status of this info call is not checked. The device's authentication algorithm id is
		// read from deviceInfo and picks the SymmAlgorithm used for the key import.
		JNISKFProviderLoader.SKF_GetDevInfo(pprovHandle, pdevHandle,deviceInfo);
		LogSKFJNI.i(String.format("enumDevice = %s","AuthDevices-SymmAlgorithm-valueOf DevAuthAlgId:" + deviceInfo.toString()));
		SymmAlgorithm productVersion = SymmAlgorithm.valueOf(deviceInfo.getDevAuthAlgId());
		try {
			//auth = 16B(8随机数，8补零)
			byte[] randombyte = genRandom(pprovHandle,pdevHandle,8);
			byte[] fill = new byte[8];
			// fill is a new array and so all zero, and addAll returns a new array of 8 + 8 = 16
			// bytes with the random bytes first.
			byte[] toBeAuthData = ArrayUtils.addAll(randombyte,fill);

			byte[] authData;
			// The in-Java SM4 path runs only when the key is exactly 16 bytes and the algorithm's
			// name contains SMS4. For example, a 16-byte key on such a device never creates hKey,
			// so the finally block skips closeHandle. Any other combination imports the key on the
			// device and encrypts there.
			if(authKeyBytes.length==16 && productVersion.toString().contains("SMS4")){
				authData = new SM4Cipher().crypt(authKeyBytes,toBeAuthData,true);
			}else{
				//获取hKey
				hKey = importSymKey(pprovHandle,pdevHandle,productVersion,authKeyBytes);
				//初始化
				BlockCipherParam blockCipherParam = new BlockCipherParam();
				// The cipher parameter object is left at its defaults before use.
				symEncryptInit(pprovHandle,hKey,blockCipherParam);
				// 对数据进行加密运算
				byte[] result1 = symEncryptUpdate(pprovHandle,hKey,toBeAuthData);
				byte[] result2 = symEncryptFinal(pprovHandle,hKey);
				// The encrypted challenge is the update output followed by the final output.
				authData = ArrayUtils.addAll(result1,result2);
			}
			// The computed authData is sent to the device. A nonzero status is logged and thrown,
			// and the finally block below still runs.
			int result = JNISKFProviderLoader.SKF_DevAuth(pprovHandle, pdevHandle,authData);
			if(result != 0){
				SKFLogUtilsForAndroid.error("Providerloader.authDevice|provHandle=" + pprovHandle + ";devHandle=" + pdevHandle);
				throw new DeviceException(result);
			}
		}finally {
			// An imported key handle is closed whether authentication succeeded or threw. A
			// failure while closing is swallowed, so it cannot replace an exception already in
			// flight.
			if(hKey!=0){
				try {
					closeHandle(pprovHandle, hKey);
				} catch (DeviceException e1) {
				}
			}
		}

	}

	/**
	 * 基础接口：其他管理：
	 * 获取设备详细信息
	 * @param pprovHandle
	 * @param pdevHandle
	 * @return
	 * @throws DeviceException
	 */
	@Rights(RightsType.SECURE_ANYONE_ACCOUNT)
	public static DeviceInfo getDeviceInfo(long pprovHandle, long pdevHandle) throws DeviceException {
		DeviceInfo deviceInfo = new DeviceInfo();
		// Unlike the internal info call in authDevice, this one checks the status and throws on
		// failure. A DeviceInfo is returned only if the native call reported zero.
		int result = JNISKFProviderLoader.SKF_GetDevInfo(pprovHandle, pdevHandle,deviceInfo);
		if(result!=0){
			SKFLogUtilsForAndroid.error("Providerloader.getDeviceInfo|provHandle=" + pprovHandle + ";devHandle=" + pdevHandle );
			throw new DeviceException(result);
		}
		return deviceInfo;
	}

}
