/*
 * Decode callback that passes each decoded type OID to its owning Attribute's selectValueType. The
 * DecodeException thrown for an unsupported OID escapes onDecoded.
 */
package security.pki.x509;

import app.security.asn1.Asn1ComponentListener;
import app.security.asn1.Asn1Object;
import app.security.asn1.DecodeException;

class TypeDecodeListener implements Asn1ComponentListener {

	TypeDecodeListener(Attribute owner) {
		this.owner = owner;
	}

	@Override
	public void onDecoded(Asn1Object apAsn1Object) throws DecodeException {
		owner.selectValueType(apAsn1Object);
	}

	final Attribute owner;

}
