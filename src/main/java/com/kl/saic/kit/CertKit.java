/*
 * Reports whether a certificate can be exported from the context's device, and renders single
 * X.509 extensions of a certificate as text. Each getter calls extension(), which decodes the
 * certificate's encoding with BouncyCastle, looks up one extension by OID and returns its parsed
 * value. The getter then wraps that value in the matching BouncyCastle type. Every getter returns
 * null when the extension is absent or the encoding cannot be parsed.
 */
package com.kl.saic.kit;

import com.kl.saic.ISMFInterface;
import com.kl.saic.bean.SMFCtx;


import kl.certdevice.JDeviceEnroll;
import kl.certdevice.exception.DeviceException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.misc.MiscObjectIdentifiers;
import org.bouncycastle.asn1.misc.NetscapeCertType;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.PolicyConstraints;
import org.bouncycastle.asn1.x509.PolicyMappings;
import org.bouncycastle.asn1.x509.PrivateKeyUsagePeriod;

import security.pki.x509.X509Cert;

/**
 * Certificate helpers of the SMF interface: whether the context's device holds a signing
 * certificate, and the text of a certificate's extensions (parsed with BouncyCastle from the
 * certificate's encoding); an absent extension gives null.
 */
public class CertKit {

    /**
     * A DeviceException from the export is treated as no certificate rather than rethrown.
     */
    public static boolean localCertExist(ISMFInterface smf, SMFCtx ctx) {
        try {
            return new JDeviceEnroll(ctx.jDevice).exportCertificate(true) != null;
        } catch (DeviceException e) {
            return false;
        }
    }

    public static String getCertKeyUsage(X509Cert cert) {
        ASN1Encodable v = extension(cert, Extension.keyUsage);
        return v == null ? null : KeyUsage.getInstance(v).toString();
    }

    public static String getCertPriKeyUsagePeriod(X509Cert cert) {
        ASN1Encodable v = extension(cert, Extension.privateKeyUsagePeriod);
        if (v == null) {
            return null;
        }
        PrivateKeyUsagePeriod period = PrivateKeyUsagePeriod.getInstance(v);
        // Joins the two bounds' time strings with "-"; a missing bound leaves that side empty, so
        // a period with only notAfter gives "-" followed by that time.
        return (period.getNotBefore() != null ? period.getNotBefore().getTime() : "") + "-"
                + (period.getNotAfter() != null ? period.getNotAfter().getTime() : "");
    }

    public static String getCertPolicy(X509Cert cert) {
        ASN1Encodable v = extension(cert, Extension.certificatePolicies);
        return v == null ? null : CertificatePolicies.getInstance(v).toString();
    }

    public static String getPolicyMapping(X509Cert cert) {
        ASN1Encodable v = extension(cert, Extension.policyMappings);
        return v == null ? null : PolicyMappings.getInstance(v).toASN1Primitive().toString();
    }

    public static String getPolicyConstraints(X509Cert cert) {
        ASN1Encodable v = extension(cert, Extension.policyConstraints);
        if (v == null) {
            return null;
        }
        PolicyConstraints pc = PolicyConstraints.getInstance(v);
        return "requireExplicitPolicy=" + pc.getRequireExplicitPolicyMapping() + ",inhibitPolicyMapping=" + pc.getInhibitPolicyMapping();
    }

    public static String getCertExtKeyUsage(X509Cert cert) {
        ASN1Encodable v = extension(cert, Extension.extendedKeyUsage);
        if (v == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Lists each purpose as its dotted OID, comma-separated, e.g.
        // "1.3.6.1.5.5.7.3.1,1.3.6.1.5.5.7.3.2"; a comma is added only once sb already holds text,
        // so none trails.
        for (org.bouncycastle.asn1.x509.KeyPurposeId id : ExtendedKeyUsage.getInstance(v).getUsages()) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(id.getId());
        }
        return sb.toString();
    }

    public static String getCrlSite(X509Cert cert) {
        ASN1Encodable v = extension(cert, Extension.cRLDistributionPoints);
        return v == null ? null : CRLDistPoint.getInstance(v).toString();
    }

    public static String getNetscapeCertType(X509Cert cert) {
        ASN1Encodable v = extension(cert, MiscObjectIdentifiers.netscapeCertType);
        // This extension's value is a bit string, so it goes through DERBitString before being
        // wrapped.
        return v == null ? null : new NetscapeCertType(org.bouncycastle.asn1.DERBitString.getInstance(v)).toString();
    }

    private static ASN1Encodable extension(X509Cert cert, ASN1ObjectIdentifier oid) {
        try {
            // The whole encoding is parsed again on every call; a certificate with no extensions
            // block yields null.
            Extensions extensions = Certificate.getInstance(cert.getEncoded()).getTBSCertificate().getExtensions();
            return extensions == null ? null : extensions.getExtensionParsedValue(oid);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
