/*
 * Provides the shared base of the SDK facade. The constructor resolves an Application, either the
 * one given or one found by reflection through ActivityThread, and builds the SDK through
 * CdsSdkFactory. It then registers the Bouncy Castle provider and starts log capture. Symmetric
 * cipher and digest work come in a one-shot form and in an Init/Update/Final form, where Init
 * wraps a configured Cipher or MessageDigest in a context object that Update and Final then reuse.
 * Operations report through a Result carrying an SmfError code, and caught exceptions go through
 * logErr, which maps them to a code and message.
 */
package com.kl.saic.impl;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.kl.saic.ISMFInterface;
import com.kl.saic.bean.Result;
import com.kl.saic.bean.SMFCipherCtx;
import com.kl.saic.bean.SMFDigestCtx;
import com.kl.saic.constant.SmfError;
import com.kl.saic.kit.CheckKit;
import com.kl.saic.kit.StringKit;
import com.kl.saic.sso.ssoJW.helper.ADBLogISMFImplHelper;
import com.kl.saic.util.AndroidHacks;
import com.kl.saic.util.LogSaicSdk;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kl.cds.android.sdk.CdsSdkFactory;
import kl.cds.android.sdk.config.UserInfoCfg;
import kl.cds.android.sdk.constant.StatusRemoteCert;
import kl.cds.android.sdk.impl.CdsSdkExImpl;
import kl.certdevice.util.Args;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.client.config.ApiClientConfig;

/**
 * @ClassName: AbstractISMFImpl
 * @Description: ISMFInterface 的公共实现：加解密、摘要及应用上下文
 *
 */
public abstract class AbstractISMFImpl implements ISMFInterface{
	
	
	/** The constant CURRENT. */
	@SuppressLint("StaticFieldLeak")
	protected static Application CURRENT;

	//CDSSdkEx
	public final CdsSdkExImpl sdk;
	//配置信息
	protected final ApiClientConfig apiClientCfg;
	//用户信息
	protected final UserInfoCfg userInfoCfg;
	//上下文信息
	protected final Context mContext;


	/**
	 * Instantiates a new Ismf impl.
	 */
	public AbstractISMFImpl(Context context){
		super();

		// With no context the Application is located reflectively; otherwise an Activity or
		// Service context is reduced to its Application, so passing an Activity stores its
		// getApplicationContext(). CURRENT is static, so each construction overwrites the value
		// every instance sees.
		if (context == null) {
			tryAattachAppWithMainThread();
		} else {
			if (context instanceof Application) {
				CURRENT = (Application)context;
			} else {
				CURRENT = (Application) context.getApplicationContext();
			}
		}
		if(context == null){
			// The SDK has to exist before the two config fields below, which are read from it.
			sdk = (CdsSdkExImpl) CdsSdkFactory.genSDKEx(CURRENT);
		}else{
			sdk = (CdsSdkExImpl) CdsSdkFactory.genSDKEx(context.getApplicationContext());
		}

		this.apiClientCfg = sdk.getApiClientCfg();
		this.userInfoCfg = sdk.getUserInfoCfg();

		// mContext is always an application-level context, never the caller's Activity.
		if(context == null){
			mContext = CURRENT;
		}else{
			mContext = context.getApplicationContext();
		}

		// The provider is registered before any cipher call can run, because SMF_Cipher and
		// SMF_CipherInit request the AES key factory from the provider named BC; initLogger comes
		// last because it needs mContext.
		setupProvider();

		initLogger();
	}
	
	
	/**
	 * Auto attach object.
	 *
	 * @return the object
	 * @throws ClassNotFoundException    the class not found exception
	 * @throws IllegalAccessException    the illegal access exception
	 * @throws NoSuchFieldException      the no such field exception
	 * @throws NoSuchMethodException     the no such method exception
	 * @throws InvocationTargetException the invocation target exception
	 */
	protected static Object autoAttach() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
		// Asks the current ActivityThread for its Application through getApplication, and falls
		// back to the mInitialApplication field when that returns null; the value returned can
		// still be null, which the caller checks.
		Object activityThread = AndroidHacks.getActivityThread();
		Class<?> ContextClz = Class.forName("android.app.ActivityThread");
		Method method = ContextClz.getMethod("getApplication");
		method.setAccessible(true);
		Object app = method.invoke(activityThread);
		if (app != null) {
			return app;
		}
		Field appField = ContextClz.getField("mInitialApplication");
		appField.setAccessible(true);
		app = appField.get(activityThread);

		return app;
	}


	/**
	 * 描述：递归删除文件及文件夹.
	 *
	 * @param dir 目录
	 */
	@SuppressWarnings("unused")
	private boolean deleteDir(File dir) {
		if (dir.isDirectory()) {
			String[] children = dir.list();
			// 递归删除目录中的子目录下
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		return dir.delete();
	}

	/**
	 * 描述：获取指定目录大小，以byte为单位.
	 *
	 * @param f 目录
	 * @return long 获取指定目录大小
	 */
	private long getFileSize(File f) {
		long size = 0;
		if (!f.isDirectory()) {
			size += f.length();
		} else {
			for (File subF : f.listFiles()) {
				if (!subF.isDirectory()) {
					size += subF.length();
				} else {
					size += getFileSize(subF);
				}
			}
		}

		return size;
	}

	private void initLogger(){
		// Logs go to an sdklog folder inside the app-specific external files directory; mkdir
		// creates only that last folder, not missing parents.
		String storagePath =  mContext.getExternalFilesDir(null) + File.separator + "sdklog" + File.separator ;
		File storageFile = new File(storagePath);
		if (!storageFile.exists()) {
			storageFile.mkdir();
		}
		// Log capture is pointed at the folder before the helper is initialized with the context.
		ADBLogISMFImplHelper.StartADBLogcat(storagePath);
		ADBLogISMFImplHelper.init(mContext);
	}


	/**
	 * 功能描述: <br>
	 * 设置应用上下文
	 */
	protected static void tryAattachAppWithMainThread() {
		Object application;
		try {
			// Any failure here, whether a reflection exception or one of the two null checks, is
			// caught and rethrown as a single IllegalStateException carrying the cause, so
			// construction without a context fails outright when no Application is reachable.
			application = autoAttach();
			if (application != null) {
				CURRENT = (Application) application;
			} else {
				throw new IllegalStateException("Can not get Application context, pls make sure that you didn't call this method before or inner Application#attachBaseContext(Context)");
			}
			if (null == CURRENT) {
				throw new IllegalStateException("Can not access Application context from ActivityThread, please make sure that you did not call this method before or inside Application#attachBaseContext(Context).");
			}
		} catch (Throwable e) {
			throw new IllegalStateException("Can not access Application context by magic code, boom!", e);
		}
	}

	@Override
	public Result<Byte> SMF_Cipher(String cipherName, byte[] key, byte[] iv, byte[] in, int enc) {
		// enc is passed straight to Cipher.init, so it takes a Cipher mode constant such as
		// Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE; the IV is demanded only when CheckKit.needIV
		// says the transformation uses one.
		Args.notNull(cipherName,"cipherName");
		Args.notNull(key,"key");
		Args.notNull(in,"in");
		if(CheckKit.needIV(cipherName)){
			Args.notNull(iv,"iv");
		}
		Result<Byte> result = new Result<Byte>();
		try {
			// The key bytes become an AES key through the BC factory, so their length must suit
			// AES or init throws InvalidKeyException, which lands in logErr; the Cipher itself is
			// looked up in the normal provider order.
			final SecretKey secretKey = SecretKeyFactory.getInstance("AES", "BC")
					.generateSecret(new SecretKeySpec(key, "AES"));
			final Cipher cipher = Cipher.getInstance(cipherName);
			if(CheckKit.needIV(cipherName)){
				cipher.init(enc, secretKey, new IvParameterSpec(iv));
			}else{
				cipher.init(enc, secretKey);
			}
			final byte[] out = cipher.doFinal(in);
			result.setErrorCode(SmfError.SMF_OK.getId());
			result.setObjectArray(StringKit.translateByteArray(out));
		} catch (NoSuchAlgorithmException | NoSuchPaddingException
				| InvalidAlgorithmParameterException | InvalidKeyException
				| BadPaddingException | IllegalBlockSizeException
				| InvalidKeySpecException | NoSuchProviderException e) {
			logErr(e, "SMF_Cipher failed." ,result);
		}
		return result;
	}

	@Override
	public Result<Byte> SMF_CipherFinal(SMFCipherCtx pCipCtx) {
		Result<Byte> result = new Result<Byte>();
		// A context that fails CheckKit validation yields SMF_INVALIED_SMFCIPHER_CTX without
		// touching the cipher.
		if(!CheckKit.validSMFCipherCtx(pCipCtx)){
			//this is a invalid SMFCipherCtx
			Result.setResult(result,SmfError.SMF_INVALIED_SMFCIPHER_CTX);
			return result;
		}
		final Cipher cipher = pCipCtx.cipher;
		try {
			// doFinal emits whatever earlier updates left buffered and resets the Cipher to the
			// state it was initialized in, so the same context can start a new message with the
			// same key and IV.
			final byte[] out = cipher.doFinal();
			result.setObjectArray(StringKit.translateByteArray(out));
			result.setErrorCode(SmfError.SMF_OK.getId());
		} catch (IllegalBlockSizeException | BadPaddingException e) {
			logErr(e, "SMF_CipherFinal failed." ,result);
		}
		return result;
	}

	@Override
	public Result<SMFCipherCtx> SMF_CipherInit(String cipherName, byte[] key, byte[] iv, int enc) {
		Args.notNull(cipherName,"cipherName");
		Args.notNull(key,"key");
		if(CheckKit.needIV(cipherName)){
			Args.notNull(iv,"iv");
		}
		Result<SMFCipherCtx> result = new Result<SMFCipherCtx>();
		try {
			final SecretKey secretKey = SecretKeyFactory.getInstance("AES", "BC")
					.generateSecret(new SecretKeySpec(key, "AES"));
			final Cipher cipher = Cipher.getInstance(cipherName);
			if(CheckKit.needIV(cipherName)){
				cipher.init(enc, secretKey, new IvParameterSpec(iv));
			}else{
				cipher.init(enc, secretKey);
			}
			// The configured Cipher is handed back inside a new context; callers pass it to
			// SMF_CipherUpdate and then SMF_CipherFinal.
			SMFCipherCtx pOutctx = new SMFCipherCtx();
			pOutctx.cipher = cipher;
			result.setObject(pOutctx);
			result.setErrorCode(SmfError.SMF_OK.getId());
		} catch (NoSuchAlgorithmException | NoSuchPaddingException
				| InvalidAlgorithmParameterException | InvalidKeyException
				| InvalidKeySpecException | NoSuchProviderException e) {
			logErr(e, "SMF_CipherInit failed." ,result);
		}
		return result;
	}

	@Override
	public Result<Byte> SMF_CipherUpdate(SMFCipherCtx pCipCtx, byte[] in) {
		Args.notNull(in,"in");
		Result<Byte> result = new Result<Byte>();
		if(!CheckKit.validSMFCipherCtx(pCipCtx)){
			//this is a invalid SMFCipherCtx
			Result.setResult(result,SmfError.SMF_INVALIED_SMFCIPHER_CTX);
			return result;
		}
		final Cipher cipher = pCipCtx.cipher;
		// update returns null when the input is too short to complete a block, for example 10
		// bytes into a cipher with 16-byte blocks; that case becomes an empty output, so the
		// result always holds an array.
		final byte[] out = cipher.update(in);
		result.setObjectArray(StringKit.translateByteArray(out !=null?out:"".getBytes()));
		result.setErrorCode(SmfError.SMF_OK.getId());
		return result;
	}

	@Override
	public Result<Byte> SMF_Digest(String dgstName, byte[] in) {
		Args.notNull(dgstName,"dgstName");
		Args.notNull(in,"in");
		Result<Byte> result = new Result<Byte>();
		try {
			// dgstName is a standard algorithm name such as SHA-256; an unknown name is caught and
			// reported through logErr.
			MessageDigest digest = MessageDigest.getInstance(dgstName);
			digest.update(in);
			final byte[] out = digest.digest();
			result.setErrorCode(SmfError.SMF_OK.getId());
			result.setObjectArray(StringKit.translateByteArray(out));
		} catch (NoSuchAlgorithmException e) {
			logErr(e, "SMF_Digest failed." ,result);
		}
		return result;
	}

	@Override
	public Result<Byte> SMF_DigestFinal(SMFDigestCtx pDigCtx) {
		Result<Byte> result = new Result<Byte>();
		// An invalid context is rejected with SMF_INVALIED_SMFDIGEST_CTX before the digest is
		// read.
		if(!CheckKit.validSMFDigestCtx(pDigCtx)){
			//this is a invalid SMFDigestCtx
			Result.setResult(result,SmfError.SMF_INVALIED_SMFDIGEST_CTX);
			return result;
		}
		final MessageDigest digest = pDigCtx.messageDigest;
		// digest() returns the hash of everything fed in through updates and resets the
		// MessageDigest, so the context is ready for a fresh message afterwards.
		final byte[] out = digest.digest();
		result.setErrorCode(SmfError.SMF_OK.getId());
		result.setObjectArray(StringKit.translateByteArray(out));
		return result;
	}

	@Override
	public Result<SMFDigestCtx> SMF_DigestInit(String dgstName) {
		Args.notNull(dgstName,"dgstName");
		Result<SMFDigestCtx> result = new Result<SMFDigestCtx>();
		try {
			// Only the algorithm lookup can fail here; the new digest is wrapped in a context for
			// SMF_DigestUpdate and SMF_DigestFinal.
			final MessageDigest digest = MessageDigest.getInstance(dgstName);
			SMFDigestCtx pOutctx = new SMFDigestCtx();
			pOutctx.messageDigest = digest;
			result.setErrorCode(SmfError.SMF_OK.getId());
			result.setObject(pOutctx);
		} catch (NoSuchAlgorithmException e) {
			logErr(e, "SMF_DigestInit failed." ,result);
		}
		return result;
	}

	@Override
	public Result SMF_DigestUpdate(SMFDigestCtx pDigCtx, byte[] in) {
		Args.notNull(in,"in");
		@SuppressWarnings("rawtypes")
		Result result = new Result();
		if(!CheckKit.validSMFDigestCtx(pDigCtx)){
			//this is a invalid SMFDigestCtx
			Result.setResult(result,SmfError.SMF_INVALIED_SMFDIGEST_CTX);
			return result;
		}
		final MessageDigest digest = pDigCtx.messageDigest;
		// Input accumulates in the context's digest; the result carries only the SMF_OK code.
		digest.update(in);
		result.setErrorCode(SmfError.SMF_OK.getId());
		return result;
	}

	public Application getApplication() {
		// Falls back to the context's application object when the static CURRENT is null.
		return CURRENT == null ? (Application)mContext.getApplicationContext() : CURRENT;
	}
	
	
	// 获取错误信息字符串
	protected String getStringFromThrow(Throwable e) {
		// The full stack trace, framed by CRLF on both sides, becomes the result detail in logErr.
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		StringBuilder sbExp = new StringBuilder();
		sbExp.append("\r\n").append(sw.toString()).append("\r\n");
		
		return sbExp.toString();
	}
	
	/**
	 * Log err.
	 * 
	 * @param e
	 *            the e
	 * @param string
	 *            the string
	 */
	protected void logErr(Throwable e, String string, Result result) {
		// ADB Logcat
		e.printStackTrace();
		// The exception is printed to standard error and logged at debug level before the result
		// is filled.
		LogSaicSdk.d(string,e);

		// Return it
		result.setDetail(getStringFromThrow(e));
		// When CheckKit.checkException maps the exception, its code and description are used;
		// otherwise the caller's message is paired with SMF_FAILED.
		CheckKit.ErrorKit pErr = CheckKit.checkException(e);

		logErrStr(pErr == null?string:pErr.description, result, pErr == null?SmfError.SMF_FAILED.getId():pErr.code);
	}

	
	/**
	 * Log err str.
	 * 
	 * @param string
	 *            the string
	 * @param errorCode
	 *            the error code
	 */
	@SuppressWarnings("rawtypes")
	protected void logErrStr(String string, Result result, long errorCode) {
		// Return it
		result.setMessage(string);
		// Overwrites any message and code already on the result, including an earlier SMF_OK.
		result.setErrorCode(errorCode);
	}
	
	/**
	 * Log pending.
	 * 
	 * @param expected
	 *            the expected
	 * @param result
	 *            the result
	 */
	protected void logPending(StatusRemoteCert expected, Result result) {
		// Return it
		result.setErrorCode(SmfError.SMF_PENDING.getId());
		// Marks the result SMF_PENDING with the caption of the expected remote certificate status,
		// then logs the same text at debug level.
		String string = String.format("Wrong Remote Status:%s",
				expected.getCaption());
		result.setMessage(string);

		LogSaicSdk.d(string);
	}
	
	/**
	 * Log pending.
	 * 
	 * @param expected
	 *            the expected
	 * @param actual
	 *            the actual
	 * @param result
	 *            the result
	 */
	protected void logPending(StatusRemoteCert expected, StatusRemoteCert actual, Result result) {
		// Return it
		result.setErrorCode(SmfError.SMF_PENDING.getId());
		// Works like the single-status form, but the message names both the expected and the
		// actual caption.
		String string = String.format("Wrong Remote Status.Expected:%s Actual:%s",
				expected.getCaption(),actual.getCaption());
		result.setMessage(string);

		LogSaicSdk.d(string);
	}
	
	/**
	 * Setup provider.
	 */
	protected void setupProvider() {
		// Removing any provider already named BC first lets this BouncyCastleProvider instance be
		// installed, since addProvider does nothing when a provider of that name is present; the
		// new one is appended at the lowest priority.
		Security.removeProvider("BC");
		Security.addProvider(new BouncyCastleProvider());	
	}
}
