/*
 * Models PKCS#7 ContentInfo as a sequence of a content type OID followed by a tagged content whose
 * concrete type is not fixed in advance. When the contentType component finishes decoding, the
 * registered listener calls dispatchContentType. That method picks a concrete ASN.1 object from
 * the OID and installs it into the Any, which then decodes the content as that type. The
 * signer-info type mapper is created lazily once per instance and shared by both signed-data
 * branches.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.ActualClassResolver;
import com.zentafen.security.asn1.Any;
import com.zentafen.security.asn1.Asn1Object;
import com.zentafen.security.asn1.DecodeException;
import com.zentafen.security.asn1.OctetString;
import com.zentafen.security.asn1.Sequence;
import com.zentafen.security.pkcs9.Pkcs9Oids;
import crypto.sm2.GmOids;

public class ContentInfo extends Sequence {

	ContentType contentType = new ContentType("contentType");

	/**
	 * content的实际类型在contentType解码后由监听器设置.
	 */
	Any content;

	ActualClassResolver typeMapper;


	public ContentInfo() {
		super();
		this.addComponent(contentType);
		content = new Any("content");
		content.setTag(128, 0, 2, true);
		this.addComponent(content);
		//注册监听器。
		contentType.addDecodeListener(new ContentTypeListener(this));
	}

	public ContentInfo(String id) {
		this();
		this.setIdentifier(id);
	}

	/**
	 * content type 监听器,决定content应该追哪种类型解析
	 */
	final void dispatchContentType(Asn1Object obj) throws DecodeException {
		  Asn1Object value;
		  // Referencing ContentTypes makes its static block run, so the OID constants below have
		  // their arcs filled in before they are compared.
		  ContentTypes.init();
		if (obj.equals(ContentTypes.DATA)) {
			value = new Data("data");
		} else if (obj.equals(ContentTypes.SIGNED_DATA)) {
			SignedData signedData = new SignedData("signedData");
			if (typeMapper == null) {
				typeMapper = new SignerInfoTypeMapper();
		       }
			signedData.addSignerInfo(typeMapper);
			value = signedData;
		} else if (obj.equals(ContentTypes.ENCRYPTED_DATA)) {
			value = new EncryptedData("encryptedData");
		} else if (obj.equals(ContentTypes.DIGESTED_DATA)) {
			// Digested data and timestamp info are both read as plain octet strings.
			value = new OctetString();
	  }else if (obj.equals(ContentTypes.SIGNED_AND_ENVELOPED_DATA)) {
        value = new SignedDataWithCert();
      } else if(obj.equals(Pkcs9Oids.TST_INFO)){
    	  value = new OctetString();
        }else if (obj.equals(ContentTypes.ENVELOPED_DATA)) {
      value = new EnvelopedData("envelopedData");
  } else if (obj.equals(GmOids.CN_GMJ_STD_BASE_SECURITY_MSG_ENVELOPEDDATA)) {
      value = new EnvelopedData("cn_gmj_std_base_security_msg_envelopedData");
  } else if (obj.equals(GmOids.CN_GMJ_STD_BASE_SECURITY_MSG_DATA)) {
      value = new Data("cn_gmj_std_base_security_msg_data");
  } else if (obj.equals(GmOids.CN_GMJ_STD_BASE_SECURITY_MSG_SIGNEDDATA)) {
      SignedData signedData = new SignedData("cn_gmj_std_base_security_msg_signedData");
      if (typeMapper == null) {
        typeMapper = new SignerInfoTypeMapper();
           }
      signedData.addSignerInfo(typeMapper);
      value = signedData;
  } else {
			// Any other OID stops decoding, with the OID shown in dotted form.
			throw new DecodeException("unimplemented pkcs7.ContentType "
					+ obj.toString());
		}
		// 延迟解码：设置content的实际类型
        content.setActual(value);
	}

	public Any getContent() {
		return content;
	}

}
