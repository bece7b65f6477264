/*
 * Creates and checks PKCS#7 SignedData packages. A certificate and an RSA private key are
 * decrypted out of a PKCS#12 Pfx with the Pfx password. The SHA-1 digest of the content goes into
 * a messageDigest authenticated attribute, and the encoded attributes are what gets signed. The
 * verify overloads rebuild both values from a package and compare them against a supplied public
 * key. createSignerInfo must run before createP7S, because the signature passed to createP7S
 * covers that SignerInfo's attributes.
 */
package kl.certdevice.util;

import android.util.Base64;
import android.util.Log;

import kl.certdevice.exception.DeviceException;
import app.security.asn1.Asn1ComponentsType;
import app.security.asn1.Asn1Integer;
import app.security.asn1.BaseAsn1Type;
import app.security.asn1.Null;
import app.security.asn1.OctetString;
import kl.security.oid.GmOids;
import kl.security.pkcs.attribute.Attribute;
import kl.security.pkcs.attribute.AttributeValue;
import kl.security.pkcs12.CertBag;
import kl.security.pkcs12.PbeParams;
import kl.security.pkcs12.Pfx;
import kl.security.pkcs12.Pkcs12Oids;
import kl.security.pkcs12.SafeBag;
import kl.security.pkcs12.SafeContents;
import kl.security.pkcs8.EncryptedPrivateKeyInfo;
import kl.security.pkcs9.Pkcs9Oids;
import security.pki.pkcs7.CertificateChoice;
import security.pki.pkcs7.ContentEncryptionAlgorithm;
import security.pki.pkcs7.ContentInfo;
import security.pki.pkcs7.DigestAlgorithm;
import security.pki.pkcs7.EncryptedContentInfo;
import security.pki.pkcs7.EncryptedData;
import security.pki.pkcs7.IssuerAndSerialNumber;
import security.pki.pkcs7.Pkcs7Oids;
import security.pki.pkcs7.SignedData;
import security.pki.pkcs7.SignerInfo;
import security.pki.x509.AlgorithmIdentifier;
import security.pki.x509.Name;
import security.pki.x509.X509Cert;

import lombok.SneakyThrows;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class PKCS7Utils
{
	/**
	 * Modes for the four-argument p7Sign. 0 embeds the plaintext and 1 leaves the inner content
	 * empty; both still embed the certificate. 2 has no branch there, so that call returns null.
	 */
	public static final int PKCS7_CERT_INFO = 0;
	public static final int PKCS7_ENCRYPT_DIGEST_DATA = 1;
	public static final int PKCS7_PLAIN_TEXT = 2;
	/**
	 * 创建P7S的数据
	 * @param cert 签名证书对象
	 * @param pki_content 原文，可空
	 * @param signer 签名者对象
	 * @param digest_sign 已经做过digest的签名按信息
	 * @return 返回P7S
	 */
	public static byte[] createP7S(X509Cert cert, byte[] pki_content, SignerInfo signer, byte[] digest_sign)
	{
		//签名包
        ContentInfo signedPack = new ContentInfo();

        //创建SignedData
        if(cert.getPublicKey() instanceof RSAPublicKey)
        {
        	// The outer content type follows the certificate's key: an RSA public key gives the
        	// standard signedData OID, and any other key gives the GM signed-data OID. cert is
        	// dereferenced here, so it must be non-null.
        	signedPack.getContentType().copy(Pkcs7Oids.signedDataOid);
        }
        else
        {
        	signedPack.getContentType().copy(GmOids.GMJ_STD_BASE_SECURITY_MSG_SIGNED_DATA);
        }
        SignedData signedData = new SignedData();
        //证书
        CertificateChoice certChoice = new CertificateChoice();
        if(cert != null)
        {
        	certChoice.getCertificateComponent().copy(cert);
        }
        // The certificate alternative is selected whether or not cert was copied, so the package
        // always holds exactly one certificates entry.
        certChoice.select(certChoice.getCertificateComponent());
        signedData.getCertificates().addComponent(certChoice);
        
        signedData.getVersion().setValue(BigInteger.valueOf(1));
        
        // The digest algorithm list is copied from the signer's own digest algorithm with explicit
        // NULL parameters, so the two always name the same algorithm.
        DigestAlgorithm algorithm = new DigestAlgorithm();
        algorithm.getAlgorithm().copy(signer.getDigestAlgorithm().getAlgorithm());
        algorithm.addComponent(new Null());
        signedData.getDigestAlgorithms().addDigestAlgorithm(algorithm);
        // The inner content is typed as plain data inside an OctetString; a null value yields a
        // detached package, which the verify methods can only check when given the plaintext.
        signedData.getContentInfo().getContentType().copy(Pkcs7Oids.dataOid);
        signedData.getContentInfo().getContent().setActual(new OctetString());
        if(pki_content != null)
        	signedData.getContentInfo().getContent().setValue(pki_content);
        else
        	signedData.getContentInfo().getContent().setValue(null);
        // Stores the signature in the caller's SignerInfo, which is modified in place. p7Sign
        // passes a signature over the encoded authenticated attributes, not over the raw content.
        signer.getEncryptedDigest().setValue(digest_sign);
        signedData.getSignerInfos().addComponent(signer);
        signedPack.getContent().setActual(signedData);
        
        return signedPack.encode();
	}

	/**
	 * bin must already be the content digest, because it is stored as-is in the messageDigest
	 * attribute. signAlg, for example "SHA1WITHRSA", is split into digest and encryption names by
	 * SignAlgorithmUtil and then mapped to OIDs. cert may be null.
	 */
	public static SignerInfo createSignerInfo(X509Cert cert, byte[] bin, String signAlg)
	{
		Args.notNull(bin,"digestedData");
		Args.notNull(signAlg,"signAlgoName");

		
		String digestAlg = SignAlgorithmUtil.getDigestAlgorithm(signAlg);
		String encryptAlg = SignAlgorithmUtil.getEncryptAlgorithm(signAlg);

		SignerInfo sInfo = new SignerInfo();
		sInfo.getVersion().setValue(BigInteger.valueOf(2));
		
		IssuerAndSerialNumber iasn = new IssuerAndSerialNumber();
		if(cert != null)
		{
			iasn.getIssuer().copy(cert.getIssuer());
			iasn.getSerialNumber().copy(cert.getSerialNumber());
		}
		else
		{
			// Without a certificate, the issuer is a fixed name with only a country RDN and the
			// serial is a fixed integer. A verifier cannot use these to look up a real
			// certificate.
			Name issuer = new Name();
			issuer.addRDN("C", "CN");
			iasn.getIssuer().copy(issuer);
			Asn1Integer serialValue = new Asn1Integer();
			serialValue.setValue(BigInteger.valueOf(1234567890));
			iasn.getSerialNumber().copy(serialValue);
		}
		sInfo.getIssuerAndSerialNumber().copy(iasn);
		
		// Both algorithm identifiers carry explicit NULL parameters.
		sInfo.getDigestAlgorithm().getAlgorithm().copy(DigestAlgorithmUtil.getDigestAlgorithmOID(digestAlg));
		sInfo.getDigestAlgorithm().addComponent(new Null());
		
		sInfo.getDigestEncryptionAlgorithm().getAlgorithm().copy(AsymmAlgorithmUtil.getAsymEncryptionOIdByName(encryptAlg));
		sInfo.getDigestEncryptionAlgorithm().addComponent(new Null());
		
		// Only one authenticated attribute is added. Every verify method finds it by type, and
		// signing covers encodeAuthenticatedAttributes(), so adding attributes here changes the
		// signed bytes.
		Attribute auth = new Attribute();
		auth.getType().copy(Pkcs9Oids.messageDigest);
		
		OctetString message_digest = new OctetString();
		message_digest.setValue(bin);
		
		AttributeValue attr = new AttributeValue();
		attr.setActual(message_digest);
		auth.getValues().addComponent(attr);
		
		sInfo.getAuthenticatedAttributes().addComponent(auth);
		return sInfo;
	}
	/**
	 * Only the first encryptedData entry of the authenticated safe is processed, because that
	 * branch always either returns or throws. If there is no such entry, the method returns null.
	 * That entry must hold a certBag of type x509Certificate, or an Exception is thrown.
	 */
	public static X509Cert getCertificate(Pfx pfx, char[] password)
			throws Exception   {
		X509Cert cert = null;
		Asn1ComponentsType contents = pfx.getAuthenticatedSafe();
		for (int i = 0; i < contents.getComponentCount(); i++) {
			ContentInfo content = (ContentInfo)contents.getComponent(i);
			if (content.getContentType().equals(Pkcs7Oids.encryptedDataOid)){
				EncryptedData data = (EncryptedData)content.getContent().getActual();
				EncryptedContentInfo encrypted = data.getEncryptedContentInfo();
				ContentEncryptionAlgorithm encryption = encrypted.getContentEncryptionAlgorithm();
				PbeParams pbos = (PbeParams)encryption.getParameters().getActual();
				byte[] salt = (byte[])pbos.getSalt().getValue();
				int iterations = pbos.getIterations().getIntValue();
				
				// The algorithm name is the OID's string form, used for both SecretKeyFactory and
				// Cipher. The JCA provider must register the PBE scheme under that OID name, or
				// getInstance throws NoSuchAlgorithmException.
				String alg = encryption.getAlgorithm().toString();
				byte[] encRaw = (byte[])encrypted.getEncryptedContent().getValue();
				
				SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(alg);
				SecretKey secretKey = keyFactory.generateSecret(new PBEKeySpec(password));
				PBEParameterSpec paramSpec = new PBEParameterSpec(salt, iterations);
				Cipher cipher = Cipher.getInstance(alg);
				cipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec);
				
				byte[] safeContentsRaw = cipher.doFinal(encRaw);
				
				SafeContents safeContents = new SafeContents("safeContents");
				byte[] ss = (byte[]) safeContentsRaw;
				safeContents.decode(ss);
				
				SafeBag  safeBag = null;
				// safeBag is reset after each non-matching bag, so leaving the loop without a
				// break leaves it null. Example: bags [keyBag, certBag] → j=0 reset to null, j=1
				// break holding the certBag.
				for (int j = 0; j < safeContents.getComponentCount(); j++) {
					safeBag = (SafeBag)safeContents.getComponent(j);
					if (safeBag.getBagId().equals(Pkcs12Oids.certBag)) {
						break;
					}
					safeBag = null;
				}
				if (safeBag == null) {
					throw new Exception("获取PFX中证书时，不存在certBag");
				}
				CertBag pb = (CertBag)safeBag.getBagValue().getActual();
				if(!pb.getCertId().equals(Pkcs12Oids.x509Certificate))
				{
					throw new Exception("PFX中不存在证书："+pb.getCertId());
				}
				// The certificate's DER bytes sit in an OctetString inside the CertBag.
				OctetString os = (OctetString)pb.getCertValue().getActual();
				cert = new X509Cert();
				cert.decode((byte[])os.getValue());
				return cert;
			}
		}
		return null;
	}
	/**
	 * 从PFX中获取私钥
	 * @param pfx PFX对象
	 * @param password PFX口令
	 * @return 私钥
	 * @throws Exception
	 */
	public static PrivateKey getPrivateKey(Pfx pfx, char[] password)
			throws Exception {
		String alg;
		byte[] encRaw=null;
		// Unlike getCertificate, the key is looked for in unencrypted data entries, because the
		// shrouded key bag carries its own PBE encryption. Only the first data entry is used.
		Asn1ComponentsType contents = pfx.getAuthenticatedSafe();
		for (int i = 0; i < contents.getComponentCount(); i++) {
			ContentInfo content = (ContentInfo)contents.getComponent(i);
			if (content.getContentType().equals(Pkcs7Oids.dataOid)){
				// A data ContentInfo's content is the encoded SafeContents itself.
				byte[] b = (byte[])content.getContent().getActual().getValue();
				SafeContents safeContents = new SafeContents("safeContents");
				safeContents.decode(b);
				
				SafeBag safeBag = null;
				for (int j = 0; j < safeContents.getComponentCount(); j++) {
					safeBag = (SafeBag)safeContents.getComponent(j);
					if (safeBag.getBagId().equals(Pkcs12Oids.pkcs8ShroudedKeyBag)) {
						break;
					}
					safeBag = null;
				}
				if (safeBag == null) {
					throw new Exception("获取PFX中私钥时，不存在pkcs8ShroudedKeyBag");
				}
				EncryptedPrivateKeyInfo keyInfo = (EncryptedPrivateKeyInfo)safeBag.getBagValue().getActual();
				alg = keyInfo.getEncryptionAlgorithm().getAlgorithm().toString();
				PbeParams params = (PbeParams)keyInfo.getEncryptionAlgorithm().getParameters().getActual();
				encRaw = (byte[]) keyInfo.getEncryptedData().getValue();
				
				byte[] salt = (byte[]) params.getSalt().getValue();
				int iterations = params.getIterations().getIntValue();
				
				// Same PBE scheme as for the certificate: salt and iteration count from the bag's
				// parameters, key derived from the password.
				SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(alg);
				SecretKey secretKey = keyFactory.generateSecret(new PBEKeySpec(password));
				PBEParameterSpec paramSpec = new PBEParameterSpec(salt, iterations);
				Cipher cipher = Cipher.getInstance(alg);
				cipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec);
				// Decrypt.  
		        byte[] rawKeySpec = cipher.doFinal(encRaw); 
		        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(rawKeySpec); 
		        // The key factory is fixed to RSA, so a non-RSA PKCS#8 key makes generatePrivate
		        // throw InvalidKeySpecException.
		        KeyFactory kf = KeyFactory.getInstance("RSA"); 
		        PrivateKey priKey = kf.generatePrivate(keySpec);
		        return priKey;
			}
		}
		return null;
	}
	/**
	 * 密钥为RSA
	 */
	public static byte[] p7Sign(X509Cert cert, PrivateKey key, byte[]pki_content) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException
	{
		// The digest algorithm here must match the "SHA1WITHRSA" name below; createSignerInfo
		// records SHA-1 as the digest algorithm from that name.
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		byte[] orgSign = digest.digest(pki_content);
		SignerInfo signInfo = createSignerInfo(cert, orgSign ,"SHA1WITHRSA");

		Signature sig = Signature.getInstance("SHA1WITHRSA");
		sig.initSign(key);
		// The signature covers the encoded attributes. Those attributes hold the content's SHA-1,
		// so the content is bound only through that digest.
		sig.update(signInfo.encodeAuthenticatedAttributes());
		byte[] signValue = sig.sign();
		return  createP7S(cert, pki_content, signInfo, signValue);
	}
	
	/**
	 * P7签名
	 * @param plainText 原文
	 * @param pfxPath PFX路径
	 * @param pfx PFX密码
	 * @return P7SignData
	 * @throws Exception
	 */
	public static byte[] p7Sign(byte[] plainText, String pfxPath, String pfx) throws Exception
	{
		File fl = new File(pfxPath);
		if (!fl.exists()) {
			throw new Exception("参数指定的PFX文件不存在："+pfxPath);
		}
		//打开文件
		byte[] buffer = null;
		// The whole file is read into one buffer sized by the file length cast to int.
		buffer = new byte[(int)fl.length()];
		FileInputStream istm = new FileInputStream(fl);
		try {
			istm.read(buffer);
		} finally {
			istm.close();
		}
		//解析PFX
		Pfx pfx_pack = new Pfx();
		try {
			pfx_pack.decode(buffer);
		} catch (Exception cde) {
			throw new Exception("解析PFX文件失败：", cde);
		}
		
		// The same password decrypts both the certificate's encryptedData entry and the shrouded
		// key bag.
		X509Cert cert = getCertificate(pfx_pack, pfx.toCharArray());
		if (cert == null) {
			throw new Exception("PFX中获取证书失败");
		}
		
		PrivateKey keyRsa = getPrivateKey(pfx_pack, pfx.toCharArray());
		if (keyRsa == null) {
			throw new Exception("PFX中或去私钥失败");
		}
		
		// Delegates to the RSA overload, which embeds plainText in the package.
		return p7Sign(cert,keyRsa,plainText);
	}
	
	//mode: 0携带证书信息 1.携带摘要信息
	public static byte[] p7Sign(byte[] plainText, Pfx pfx_pack, String pwd,int mode) throws Exception
	{	
		// Repeats the three-argument signing steps, but mode decides whether the plaintext is
		// embedded.
		X509Cert cert = getCertificate(pfx_pack, pwd.toCharArray());
		if (cert == null) {
			throw new Exception("PFX中获取证书失败");
		}
		
		PrivateKey keyRsa = getPrivateKey(pfx_pack, pwd.toCharArray());
		if (keyRsa == null) {
			throw new Exception("PFX中或去私钥失败");
		}
		
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		byte[] orgSign = digest.digest(plainText);
		SignerInfo signInfo = createSignerInfo(cert, orgSign, "SHA1WITHRSA");

		Signature sig = Signature.getInstance("SHA1WITHRSA");
		sig.initSign(keyRsa);
		sig.update(signInfo.encodeAuthenticatedAttributes());
		byte[] signValue = sig.sign();
		byte[] p7 = null;
		// Any mode other than 0 or 1 skips both branches, so null is returned without an
		// exception.
		if(mode == PKCS7_CERT_INFO)
			p7 = createP7S(cert, plainText, signInfo, signValue);
		else if(mode == PKCS7_ENCRYPT_DIGEST_DATA)
			p7 = createP7S(cert, null, signInfo, signValue);
		return p7;
	}
	 /** 
     * 解析Base64编码的P7签名数据
     * @param str String Base64编码的P7签名数据 
     * @return String Base64编码的解析结果，失败时为null 
     * @param type int 解析项：0证书 1签名值 2原文 
     */  
    public static String parserP7SignData(String str, int type) {  
    	// type 0 returns the first certificate's encoding, type 1 the first signer's signature
    	// value, and type 2 the embedded content, each Base64 encoded. Every failure, including an
    	// unsupported type or a wrong content type, is caught and logged, and null is returned.
    	String ret = null;
    	
        try { 
        	SignedData signedData = new SignedData(); 
        	byte[] strbt = Base64.decode(str, Base64.DEFAULT);
        	
        	ContentInfo info = new ContentInfo();
        	info.decode(strbt);
        	// The raw OID arcs are compared with the standard signedData OID only. A package that
        	// createP7S builds for a non-RSA certificate carries the GM OID, so it yields null
        	// here.
        	if(!Arrays.equals((long[]) info.getContentType().getValue(), (long[]) Pkcs7Oids.signedDataOid.getValue()))
        	{
        		throw new DeviceException(1,"不正常的P7 SignData格式");
        	}
        	signedData = (SignedData)info.getContent().getActual();
        	switch(type)
        	{
        	case 0:
        		// Only the first certificate entry is read.
        		BaseAsn1Type cert = signedData.getCertificates().getCertificateChoice(0).getSelectedCertificate(); 
        		if(cert != null)
        			ret = Base64.encodeToString(cert.getEncoded(), Base64.DEFAULT);
        		break;
        	case 1:
        		byte[]  signValue = null;
        		signValue = (byte[]) signedData.getSignerInfo(0).getEncryptedDigest().getValue();
        		if(signValue != null)
        			ret = Base64.encodeToString(signValue, Base64.DEFAULT);
        		break;
        	case 2:
        		byte[] plainText = null;
        		plainText = (byte[]) signedData.getContentInfo().getContent().getActual().getValue();
        		if(plainText != null)
        			return Base64.encodeToString(plainText, Base64.DEFAULT);
        		break;
    		default:
        		throw new DeviceException(1,"不支持的解析项");
        	}
        	
        } catch (Exception exception) { 
            // Logs under the "SKF-JNI" tag before returning null.
            Log.e("SKF-JNI", "pkcs7 parser error "+exception.toString());
            new DeviceException(1,  exception instanceof DeviceException ? exception.getCause() : exception);
            return null;
        }  
        return ret;
    } 
    
    /**
     * content is Base64 text of the whole ContentInfo. plainText, when non-null, is also Base64
     * and replaces the embedded content. A digest mismatch throws an Exception, while a bad
     * signature returns false.
     */
    public static boolean verify(PublicKey signer, String plainText, String content) throws Exception
	{
		byte[] pack = org.apache.commons.codec.binary.Base64.decodeBase64(content.getBytes());
		
		ContentInfo info = new ContentInfo();
		info.decode(pack);
		SignedData signedData = (SignedData) info.getContent().getActual();
		
		byte[]  signValue = null;
		byte[] plainText2Verify = null;
		
		// The embedded content is read first and is replaced only when the caller supplies
		// plaintext, so detached packages need plainText.
		plainText2Verify = (byte[]) ((OctetString)signedData.getContentInfo().getContent().getActual()).getValue();//可空
		if(plainText != null)
		{
			plainText2Verify = org.apache.commons.codec.binary.Base64.decodeBase64(plainText.getBytes());
		}
		SignerInfo signerInfo = signedData.getSignerInfo(0);
		//MessageDigest Check
		byte[] bt = null;
		// Takes the first messageDigest attribute. If there is none, bt stays null,
		// Arrays.equals(null, digest) is false, and the tamper exception is thrown.
		for(int i=0;i< signerInfo.getAuthenticatedAttributes().getComponentCount();i++)
		{
			Attribute attribute =  (Attribute)signerInfo.getAuthenticatedAttributes().getComponent(i);
			if(attribute.getType().equals(Pkcs9Oids.messageDigest))
			{
				bt = (byte[])((OctetString)attribute.getAttributeValue(0)).getValue();
				break;
			}
		}
		
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		digest.update(plainText2Verify);
		byte[] orgSign2Verify = digest.digest();
		if(!Arrays.equals(bt, orgSign2Verify))
			throw new Exception("原文被串改");
		// Re-encoding the authenticated attributes reproduces the bytes that p7Sign signed; any
		// change in encoding order would break verification.
		byte[] sign2Verify =  signerInfo.encodeAuthenticatedAttributes();
		
        signValue = (byte[]) signedData.getSignerInfo(0).getEncryptedDigest().getValue();
        Signature sig = Signature.getInstance("SHA1WITHRSA");
		sig.initVerify(signer);
		sig.update(sign2Verify);
		return sig.verify(signValue);
	}
    /**
     * content is the raw encoded ContentInfo. plainText is not Base64-decoded here: getBytes()
     * uses the platform default charset, so "abc" becomes the bytes 0x61 0x62 0x63.
     */
    public static boolean verify(PublicKey signer, String plainText, byte[] content) throws Exception
	{
    	byte[] pack = content;
		
		ContentInfo info = new ContentInfo();
		info.decode(pack);
		SignedData signedData = (SignedData) info.getContent().getActual();
		
		byte[]  signValue = null;
		byte[] plainText2Verify = null;
		
		byte[] bt = null;
		byte[] sign2Verify = null;
		plainText2Verify = (byte[]) ((OctetString)signedData.getContentInfo().getContent().getActual()).getValue();//可空
		if(plainText != null)
		{
			plainText2Verify = plainText.getBytes();
		}
		
		SignerInfo signerInfo = signedData.getSignerInfo(0);
		//MessageDigest Check	
		for(int i=0;i< signerInfo.getAuthenticatedAttributes().getComponentCount();i++)
		{
			Attribute attribute =  (Attribute)signerInfo.getAuthenticatedAttributes().getComponent(i);
			if(attribute.getType().equals(Pkcs9Oids.messageDigest))
			{
				bt = (byte[])((OctetString)attribute.getAttributeValue(0)).getValue();
				break;
			}
		}
		
		MessageDigest digest = MessageDigest.getInstance("SHA-1");
		digest.update(plainText2Verify);
		byte[] orgSign2Verify = digest.digest();
		if(!Arrays.equals(bt, orgSign2Verify))
			throw new Exception("原文被串改");
		sign2Verify =  signerInfo.encodeAuthenticatedAttributes();
		signValue = (byte[]) signedData.getSignerInfo(0).getEncryptedDigest().getValue();
		
		// Prints the hex of the signed attribute bytes to standard output on every call.
		System.out.println(new String(org.apache.commons.codec.binary.Hex.encodeHex(sign2Verify)));
		
		Signature sig = Signature.getInstance("SHA1WITHRSA");
		sig.initVerify(signer);
		sig.update(sign2Verify);
		return sig.verify(signValue);
	}
    
    /**
     * Both the digest check and the signature use SHA-256. A package from p7Sign, whose
     * messageDigest is a SHA-1 value, throws the tamper exception here.
     */
    public static boolean verify(PublicKey signer,byte[] plainText,  byte[] content) throws Exception
	{
		byte[] pack = content;
		ContentInfo info = new ContentInfo();
		info.decode(pack);
		SignedData signedData = (SignedData) info.getContent().getActual();
		byte[] plainText2Verify = null;
		
		// Same source rule: an explicit plainText overrides the embedded content.
		plainText2Verify = (byte[]) ((OctetString)signedData.getContentInfo().getContent().getActual()).getValue();//可空
		if(plainText != null)
		{
			plainText2Verify = plainText;
		}
		
		
		SignerInfo signerInfo = signedData.getSignerInfo(0);
		
		//MessageDigest Check
		
		byte[] bt = null;
		for(int i=0;i< signerInfo.getAuthenticatedAttributes().getComponentCount();i++)
		{
			Attribute attribute =  (Attribute)signerInfo.getAuthenticatedAttributes().getComponent(i);
			if(attribute.getType().equals(Pkcs9Oids.messageDigest))
			{
				bt = (byte[])((OctetString)attribute.getAttributeValue(0)).getValue();
				break;
			}
		}

		// The digest must be the same algorithm that filled the messageDigest attribute, or
		// Arrays.equals fails even for untampered content.
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		digest.update(plainText2Verify);
		
		byte[] orgSign2Verify = digest.digest();
		if(!Arrays.equals(bt, orgSign2Verify))
			throw new Exception("原文被串改");
		
		byte[] sign2Verify =  signerInfo.encodeAuthenticatedAttributes();
		byte[] signValue = (byte[]) signedData.getSignerInfo(0).getEncryptedDigest().getValue();
		
        Signature sig = Signature.getInstance("SHA256WITHRSA");
		sig.initVerify(signer);
		sig.update(sign2Verify);
		return sig.verify(signValue);
	}
    /**<p>验证P7签名的有效性
     * @param sd P7签名数据
     * @param signer 签名者公钥
     * @param plainText 原文（为空时取P7中的原文）
     * @return 验证结果 true 有效  false 无效
     */
    @SneakyThrows
    static public boolean verify(SignedData sd, PublicKey signer, byte[]plainText) 
    {
		try
		{
			// An explicit plainText takes priority over the embedded content. Unlike the other
			// overloads, a digest mismatch returns false instead of throwing.
			byte[] plainText2Verify = plainText != null ? plainText : (byte[]) ((OctetString)sd.getContentInfo().getContent().getActual()).getValue();
			byte[] bt = null;
			SignerInfo signerInfo = sd.getSignerInfo(0);
			for(int i=0;i< signerInfo.getAuthenticatedAttributes().getComponentCount();i++)
			{
				Attribute attribute =  (Attribute)signerInfo.getAuthenticatedAttributes().getComponent(i);
				if(attribute.getType().equals(Pkcs9Oids.messageDigest))
				{
					bt = (byte[])((OctetString)attribute.getAttributeValue(0)).getValue();
					break;
				}
			}
			if(!Arrays.equals(bt, MessageDigest.getInstance("SHA-1").digest(plainText2Verify)))
				return false;
			byte[] signValue = null;	
			// Reaches the same first signer through getSignerInfos(); only signer 0 is ever
			// checked.
			byte[] sign2Verify =  sd.getSignerInfos().getSignerInfo(0).encodeAuthenticatedAttributes();
			signValue = (byte[]) sd.getSignerInfo(0).getEncryptedDigest().getValue();
			Signature signature = Signature.getInstance("SHA1WithRSA");
			signature.initVerify(signer);
            signature.update(sign2Verify);
            return signature.verify(signValue);
            
		}
		catch(Exception ex)
		{
			// The catch only rethrows. @SneakyThrows lets checked exceptions from the JCA calls
			// leave without a throws clause.
			throw ex;
		}
    }

    static public boolean verify(byte[] blob, PublicKey signer, byte[]plainText) 
    {
    	try
    	{
    		ContentInfo givenContentInfo = new ContentInfo();  
    		// Decodes the blob as a ContentInfo and passes its SignedData to the overload above,
    		// so the same SHA-1 rules and false-on-mismatch behaviour apply.
    		givenContentInfo.decode(blob); 
    		SignedData sd = (SignedData) givenContentInfo.getContent().getActual();
    		return verify(sd, signer, plainText);
    	}
    	catch(Exception ex)
    	{
    		throw ex;
    	}
    }
}
