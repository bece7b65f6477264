/*
 * Forwards the decoded content-type OID to its ContentInfo. That selection can throw
 * DecodeException, which stops decoding on an unsupported type.
 */
package security.pki.pkcs7;

import app.security.asn1.Asn1ComponentListener;
import app.security.asn1.Asn1Object;
import app.security.asn1.DecodeException;

class ContentTypeDecodeListener implements Asn1ComponentListener {
	final ContentInfo owner;
	
	ContentTypeDecodeListener(ContentInfo parent) {
		owner = parent;
	}
	
	@Override
	public void onDecoded(Asn1Object obj) throws DecodeException {
		owner.selectContentType(obj);
	}
}
