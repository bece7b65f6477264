/*
 * Decode callback that FieldID registers on its algorithm OID. Once that OID is decoded,
 * checkFieldType validates it and prepares the parameters slot.
 */
package kl.security.ec.curveparams;

import app.security.asn1.Asn1Object;
import app.security.asn1.Asn1ComponentListener;

/**
 * FieldID decode listener.
 */
class FieldIdDecodeListener implements Asn1ComponentListener {
    
    final FieldID fieldId;
    
    FieldIdDecodeListener(FieldID fieldId) {
        this.fieldId = fieldId;
    }
    
    @Override
    public void onDecoded(Asn1Object component) {
        fieldId.checkFieldType();
    }

}
