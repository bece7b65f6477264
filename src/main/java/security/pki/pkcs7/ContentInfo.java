/*
 * Models a content-type and content pair, where the concrete type of the content is chosen at
 * decode time from the content-type OID. The constructor registers a listener on contentType. When
 * that OID decodes, selectContentType puts a new signed, enveloped, encrypted, octet-string or
 * data object into the Any slot, and the content is decoded with that type. The signer-attribute
 * resolver is created lazily and kept on this instance, so every SignedData it selects shares that
 * resolver.
 */
package security.pki.pkcs7;

import app.security.asn1.ActualClassResolver;
import app.security.asn1.Asn1Any;
import app.security.asn1.Asn1Object;
import app.security.asn1.DecodeException;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;
import kl.security.oid.GmOids;
import kl.security.pkcs9.Pkcs9Oids;

public class ContentInfo extends Sequence {
	ContentType contentType = new ContentType("contentType");
	Asn1Any content;
	
	/**
	 * This resolver is handed to signed-data content. It stays null until signed data is first
	 * selected, unless package code sets it earlier.
	 */
	ActualClassResolver typeMapper;

	public ContentInfo() {
		addComponent(contentType);
		content = new Asn1Any("content");
		content.setTag(128, 0, 2, true);
		addComponent(content);
		
		contentType.addDecodeListener(new ContentTypeDecodeListener(this));
	}
	public ContentInfo(String id) {
		this();
		setIdentifier(id);
	}

	final void selectContentType(Asn1Object obj) throws DecodeException {
		// Calling a static method forces Pkcs7Oids to initialize, so its OID constants have their
		// arcs set before the comparisons below.
		Pkcs7Oids.initialize();
		
		if (obj.equals(Pkcs7Oids.dataOid)) {
			content.setActual(new DataContent("data"));
	  	} else if (obj.equals(Pkcs7Oids.signedDataOid)) {
	  		SignedData sd = new SignedData("signedData"); 
			// If this ContentInfo selects signed data again, it reuses the same resolver instance.
			if(typeMapper==null) {
				typeMapper = new SignerInfoTypeMapper(); 
			}
			sd.setTypeMapper(typeMapper);
			content.setActual(sd);
	 	} else if (obj.equals(Pkcs7Oids.encryptedDataOid)) {
	  		EncryptedData ed = new EncryptedData("encryptedData"); 
	  		content.setActual(ed);
		} else if (obj.equals(Pkcs7Oids.digestedDataOid)) {
			// Digested data and timestamp info are both kept as plain octet strings rather than
			// structured types.
			content.setActual(new OctetString());
		} else if (obj.equals(Pkcs9Oids.idCtTstInfo)) {
			content.setActual(new OctetString());
		} else if (obj.equals(Pkcs7Oids.envelopedDataOid)) {
	  		EnvelopedData ed = new EnvelopedData("envelopedData");
	  		content.setActual(ed);
	  	} else if (obj.equals(GmOids.GMJ_STD_BASE_SECURITY_MSG_ENVELOPED_DATA)) { 
	  		EnvelopedData ed = new EnvelopedData("cn_gmj_std_base_security_msg_envelopedData");
	  		content.setActual(ed);
	  	} else if (obj.equals(GmOids.GMJ_STD_BASE_SECURITY_MSG_DATA)) {
	  		content.setActual(new DataContent("cn_gmj_std_base_security_msg_data"));
	  	} else if (obj.equals(GmOids.GMJ_STD_BASE_SECURITY_MSG_SIGNED_DATA)) { 
	  		SignedData sd = new SignedData("cn_gmj_std_base_security_msg_signedData"); 
	  		if(typeMapper==null) {
				typeMapper = new SignerInfoTypeMapper(); 
			}
			sd.setTypeMapper(typeMapper);
			content.setActual(sd);
	  	} else { 
			// Any other OID fails decoding with that OID in the message, and that includes
			// signedAndEnvelopedData.
			throw new DecodeException("unimplemented pkcs7.ContentType " + obj.toString());
		}
	}
	
	public Asn1Any getContent() { return content; }
	public ContentType getContentType() { return contentType; }
}
