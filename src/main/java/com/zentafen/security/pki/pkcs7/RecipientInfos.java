/*
 * A CHOICE that accepts recipient infos as either a SET OF or a SEQUENCE OF, with RecipientInfo
 * elements in both cases.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.AsnTypedSet;
import com.zentafen.security.asn1.Choice;
import com.zentafen.security.asn1.SequenceOf;

/**
 * 　Recipient Info的一个选择
 */
public class RecipientInfos extends Choice {
    private AsnTypedSet recipientInfoSet = new AsnTypedSet("mSetofRecipientInfos");
    private SequenceOf recipientInfoSequence;

    public RecipientInfos() {
        super();

        // Both alternatives get RecipientInfo as their element class, so the elements are typed
        // the same whichever form is chosen.
        recipientInfoSet.setComponentClass(RecipientInfo.class);
        this.addComponent(recipientInfoSet);

        recipientInfoSequence = new SequenceOf("mSeqenceofRecipientInfos");
        recipientInfoSequence.setComponentClass(RecipientInfo.class);
        this.addComponent(recipientInfoSequence);
    }

    /**
     * @return Returns the recipientInfoSet.
     */
    public AsnTypedSet getRecipientInfoSet() {
        return recipientInfoSet;
    }

    /**
     * Keeps the set and selects it, so the recipients encode as a SET OF.
     */
    public void setRecipientInfoSet(AsnTypedSet recipientInfoSet) {
        // The field is reassigned and the new set is selected. The set added in the constructor
        // stays among the choice's components.
        this.recipientInfoSet = recipientInfoSet;
        setSelected(recipientInfoSet);
    }
}
