package kl.security.standard.ess;

import app.security.asn1.Asn1Any;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;

/**
 * ReceiptRequest ::= SEQUENCE { signedContentIdentifier OCTET STRING, receiptsFrom
 * ReceiptsFrom, receiptsTo SEQUENCE OF GeneralNames }; the last two are kept as decoded.
 */
public class ReceiptRequest extends Sequence {

	public ReceiptRequest() {
		super();
		// All three are mandatory; the order must match the definition for decoding to line up.
		addComponent(new OctetString("signedContentIdentifier"));
		addComponent(new Asn1Any("receiptsFrom"));
		addComponent(new Asn1Any("receiptsTo"));
	}
}
