/*
 * Static helpers work with PKCS#12 (PFX) files and with an enveloped structure carried in a
 * SignedDataWithCert. makeEnvelop encrypts data under a fresh symmetric session key and wraps that
 * key with RSA or SM2, chosen by the public key's type. It then hands both to
 * makeSignedAndEnvelopedData, which fills in fixed issuer, serial and algorithm fields.
 * EnvelopedDecrypt reads such a structure: it unwraps the first recipient's key with the private
 * key and DES-decrypts the content. The other helpers load PFX bytes from disk, decode them with a
 * password to get the certificate, and classify that certificate as SM2 or RSA and by its
 * digital-signature key usage.
 */
package kl.certdevice.util;

import com.zentafen.security.asn1.AsnBytesBase;
import com.zentafen.security.asn1.NullValue;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.standards.cms.CmsOids;
import com.zentafen.security.standards.cms.IdentifierValue;
import com.zentafen.security.standards.pkix.PkixOids;
import com.zentafen.security.standards.pkcs1.RsaOids;
import com.zentafen.security.pki.pkcs7.AlgorithmIdentifier;
import com.zentafen.security.pki.pkcs7.ContentEncryptionAlgorithm;
import com.zentafen.security.pki.pkcs7.RecipientInfo;
import com.zentafen.security.pki.pkcs7.SignedDataWithCert;
import com.zentafen.security.pki.x509.Name;
import com.zentafen.security.pki.x509.SerialNumber;
import crypto.sm2.GmOids;
import crypto.sm2.Sm2Cipher;
import app.security.asn1.Asn1BytesType;
import app.security.asn1.DecodeException;
import kl.security.pkcs12.Pfx;
import security.pki.x509.KeyUsage;
import security.pki.x509.ObjectIdentifiers;
import security.pki.x509.X509Cert;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class PFXUtils {
	
	/**
	 * Only the recipient at index 0 is read. The unwrapped session key goes straight into a DES
	 * SecretKeySpec, so it must have a length and format that DES cipher init accepts, or init
	 * throws.
	 */
	public static  byte[] EnvelopedDecrypt(PrivateKey privateKey, byte[] data) throws Exception
	{
		SignedDataWithCert  sc = new SignedDataWithCert();  
		sc.decode(data);
		RecipientInfo recipientInfo = (RecipientInfo) sc.getCertificates().getRecipientInfoSet().getComponent(0);  
		byte[] encryptedKey  = (byte[]) recipientInfo.getEncryptedKey().getValue();  
		System.out.println("decrypt sessionKey"+new String(encryptedKey));
		byte[] sessionKey = null;
		// Any key-encryption OID other than rsaEncryption goes to the SM2 branch; no other
		// algorithm is checked for.
		if(recipientInfo.getKeyEncryptionAlgorithm().getAlgorithm().equals(RsaOids.rsaEncryption))
		{
			Cipher cipher = Cipher.getInstance("RSA");
	        cipher.init(Cipher.DECRYPT_MODE, privateKey);
	        sessionKey = cipher.doFinal(encryptedKey);
		} else {
			Sm2Cipher sm2Cipher = new Sm2Cipher();
			sessionKey = sm2Cipher.decrypt(privateKey,encryptedKey);
		}
		
		byte[]  encryptedContent = (byte[]) sc.getContentInfo().getEncryptedContent().getValue();  
        // The bare "DES" transformation leaves mode and padding to the provider's defaults for
        // that name.
        Cipher cipher = Cipher.getInstance("DES");
        SecretKey key = new SecretKeySpec(sessionKey, "DES");  
        cipher.init(Cipher.DECRYPT_MODE, key);  
		return cipher.doFinal(encryptedContent);
	}
	
	
	/**
	 * The subject public key OID is mapped to a name through SignAlgorithmUtil. Any name without
	 * "SM2" is reported as "RSA", whatever the real algorithm is.
	 */
	public static String getCertType(X509Cert x509c)
	{
		String sigAlg = SignAlgorithmUtil.getAlgorithmByOID(x509c.getSubjectPublicKeyInfo().getAlgorithm().getAlgorithm().toString());
		if(sigAlg.contains("SM2"))
		{
			return "SM2";
		} else {
			return "RSA";
		}
	}
	public static String getCertType(byte[] pfx,String pwd) throws Exception
	{
		X509Cert x509c = getPFXCert(pfx,pwd);
		return getCertType(x509c);
	}
	/**
	 * The PFX is decoded first; the password, as a char array, is then used only by PKCS7Utils to
	 * pull out the certificate.
	 */
	public static X509Cert getPFXCert(byte[] pfx,String pwd) throws Exception
	{
		Pfx pfxObj = new Pfx();
		pfxObj.decode(pfx);
		return PKCS7Utils.getCertificate(pfxObj,pwd.toCharArray());
	}
	
	/**
	 * The file's existence is checked before the stream is opened, so a missing path raises
	 * FileNotFoundException with the given name.
	 */
	public static byte[] getPfxByte(String name) throws IOException{
		File file = new File(name);  
        if (!file.exists()) {  
            throw new FileNotFoundException(name);  
        }  
        BufferedInputStream bis=new BufferedInputStream(new FileInputStream(file));
        ByteArrayOutputStream baos = new ByteArrayOutputStream();  
        int buf_size = 1024;  
        byte[] buffer = new byte[buf_size];  
        int len = 0;  
        // read returns -1 at end of stream, and it may fill fewer than 1024 bytes, so only len
        // bytes are copied each pass.
        while (-1 != (len = bis.read(buffer, 0, buf_size))) {  
            baos.write(buffer, 0, len);  
        }  
        return baos.toByteArray();  
	}
	
	/**
	 * A certificate with no key usage extension counts as not a signing certificate. Otherwise the
	 * result is the digitalSignature bit.
	 */
	public static boolean isSignCert(X509Cert sigCert)
	{
		Asn1BytesType  bt = sigCert.getExtension(ObjectIdentifiers.ceKeyUsage);
		if(bt == null)
		{
			return false;
		}

		KeyUsage ku = new KeyUsage("KeyUsage");
		try{
			ku.decode((byte[])bt.getValue());
		}catch (Exception e)
		{
			// A decode failure is only printed; the method still returns ku.isDigitalSignature()
			// on the KeyUsage object.
			e.printStackTrace();
		}
		return ku.isDigitalSignature();
	}
	
	public static boolean isSignCert(byte[] pfx,String pwd) throws Exception
	{
		X509Cert x509c = getPFXCert(pfx,pwd);
		return isSignCert(x509c);
	}

	/**
	 * The algorithm name must be valid for both KeyGenerator and Cipher, and a new session key is
	 * made on each call. Any public key that is not an RSAPublicKey is wrapped with SM2.
	 */
	public static  SignedDataWithCert  makeEnvelop(String algorithm,byte[] data,PublicKey pubKey) throws Exception
	{
		byte  keybuf[]=null;
	    ObjectIdentifier keyAlg = null;
	    
	    // generate session key
	    KeyGenerator generator = KeyGenerator.getInstance(algorithm);
	    javax.crypto.SecretKey sessionKey = generator.generateKey();
	    System.out.println("encrpyt key"+sessionKey.getEncoded());
	    Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, sessionKey);
        
	    byte[] encryptedData= cipher.doFinal(data);  
        
		if(pubKey instanceof RSAPublicKey)
		{
		    // encrypt session key
		    cipher = Cipher.getInstance("RSA");
		    cipher.init(Cipher.ENCRYPT_MODE, pubKey);
		    keybuf = cipher.doFinal(sessionKey.getEncoded());
		    keyAlg = RsaOids.rsaEncryption;
		} else{
			Sm2Cipher sm2c = new Sm2Cipher();
			keybuf = sm2c.encrypt(pubKey,sessionKey.getEncoded());
			keyAlg = GmOids.CN_GMJ_ALGO_SM2_ENC;
		}
		// The content-encryption OID is pkiDes3 only when the algorithm is "DES", case ignored;
		// for any other name, null is passed on.
		ObjectIdentifier encAlg = "DES".equalsIgnoreCase(algorithm)?PkixOids.pkiDes3:null;
		// SHA-1 is recorded as the digest algorithm, and iv is null, so no IV parameter is
		// written.
		SignedDataWithCert sdc = makeSignedAndEnvelopedData(
				encAlg,	keyAlg, 
				RsaOids.sha1Id, null, 
				keybuf,encryptedData);
		System.out.println("sessionKey"+new String(keybuf));
		return sdc;
	}
	/**
	 * The issuer is always "CN=CA" and the serial is always 1, whatever key was used.
	 */
	private static SignedDataWithCert makeSignedAndEnvelopedData(
			ObjectIdentifier encAlg,ObjectIdentifier keyEncAlg, 
			ObjectIdentifier digestAlg, byte[] iv, 
			byte[] keybuf, byte[] encryptedData) {

		SignedDataWithCert sdc = new SignedDataWithCert();

		// create issuer name
		Name issuer = new Name();
		issuer.addRDNs("CN=CA");

		// create serial number
		SerialNumber serial = new SerialNumber();
		serial.setValue(BigInteger.valueOf(1));

		// create content-encryption algorithm
		ContentEncryptionAlgorithm contentEncAlg = new ContentEncryptionAlgorithm();
		contentEncAlg.getAlgorithm().copyArcs(encAlg);

		// The IV parameter is set only when iv is non-null; otherwise the content-encryption
		// parameters stay as constructed.
		if (iv != null) {
			AsnBytesBase pe = new IdentifierValue("iv");
			pe.setValue(iv);
			contentEncAlg.getParameters().setActual(pe);
		}

		// create digest algorithm
		AlgorithmIdentifier alg = new AlgorithmIdentifier();
		alg.getAlgorithm().copyArcs(digestAlg);
		// Digest and key-encryption algorithm identifiers both get an explicit ASN.1 NULL as their
		// parameters.
		alg.getParameters().setActual(new NullValue());

		// create key-encryption algorithm
		com.zentafen.security.pki.x509.AlgorithmIdentifier keyEncAlg2 =
			new com.zentafen.security.pki.x509.AlgorithmIdentifier();
		keyEncAlg2.getAlgorithm().copyArcs(keyEncAlg);
		keyEncAlg2.getParameters().setActual(new NullValue());

		// add signer
		sdc.addSigner(issuer, serial, keyEncAlg2, keybuf, alg, contentEncAlg,
				encryptedData, CmsOids.envelopedData);

		return sdc;
	}
}
