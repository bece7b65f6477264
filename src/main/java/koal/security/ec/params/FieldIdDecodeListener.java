/*
 * Forwards the algorithm's objectDecoded callback to its owning FieldID for the prime-field check,
 * ignoring which object raised it.
 */
package koal.security.ec.params;

import com.zentafen.security.asn1.ObjectListener;
import com.zentafen.security.asn1.Asn1Object;

class FieldIdDecodeListener implements ObjectListener{

	final FieldID fieldId;
	FieldIdDecodeListener(FieldID fieldId){
		this.fieldId = fieldId;
	}
	
	@Override
	public void objectDecoded(Asn1Object object) {
		fieldId.checkPrimeField();
	}

}
