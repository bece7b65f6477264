/*
 * Collects SignerInfo elements and applies one shared resolver to each element as it is added.
 * Call setTemplate before addComponent: a signer added earlier receives the template held at that
 * moment, which starts as null.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.ActualClassResolver;
import com.zentafen.security.asn1.AsnTypedSet;
import com.zentafen.security.asn1.Asn1Object;

public class SignerInfoList extends AsnTypedSet
{
    private ActualClassResolver template;

    static
    {
        System.out.println("20140826fixed: Adjust SignerInfos class compatibility with WIN7.");
    }

    public SignerInfoList()
    {
        setComponentClass(SignerInfo.class);
    }

    public SignerInfoList(String ID)
    {
        this();
        setIdentifier(ID);
    }

    public void setTemplate(ActualClassResolver template)
    {
        this.template = template;
    }

    // Every added SignerInfo receives the resolver for its authenticated attributes
    @Override
    public void addComponent(Asn1Object obj)
    {
        // Only SignerInfo may be added. Any other object is first stored by super.addComponent and
        // then fails the cast with ClassCastException.
        super.addComponent(obj);
        ((SignerInfo)obj).addAuthenticatedAttribute(this.template);
    }
}
