package security.pki.x509;

import app.security.asn1.Sequence;

/**
 * Policy OID followed by its optional qualifiers; the qualifiers list, when present, holds at least
 * one entry.
 */
public class PolicyInformation extends Sequence {

    public PolicyInformation() {
        super();
        policyIdentifier = new CertPolicyId("policyIdentifier");
        addComponent(policyIdentifier);
        policyQualifiers = new PolicyQualifiers("policyQualifiers");
        policyQualifiers.setOptional(true);
        addComponent(policyQualifiers);
    }

    public PolicyQualifiers getPolicyQualifiers() {
        return policyQualifiers;
    }

    private CertPolicyId policyIdentifier;

    private PolicyQualifiers policyQualifiers;
}
