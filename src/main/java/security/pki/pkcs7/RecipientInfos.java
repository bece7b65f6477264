/*
 * A choice that accepts recipient infos either as a set or as a sequence of RecipientInfo, so
 * either container form can be decoded.
 */
package security.pki.pkcs7;

import app.security.asn1.Asn1Choice;
import app.security.asn1.ConstrainedSet;
import app.security.asn1.SequenceOf;

public class RecipientInfos extends Asn1Choice {
    private ConstrainedSet recipientInfoSet;
    private SequenceOf recipientInfoSequence;
    
    public RecipientInfos() { 
    	// Both alternatives use the same element class; only the container form differs.
    	recipientInfoSet = new ConstrainedSet("mSetofRecipientInfos");
		recipientInfoSet.setComponentClass(RecipientInfo.class);
        addComponent(recipientInfoSet);
        recipientInfoSequence = new SequenceOf("mSeqenceofRecipientInfos");
        recipientInfoSequence.setComponentClass(RecipientInfo.class);
        addComponent(recipientInfoSequence);
    }
}
