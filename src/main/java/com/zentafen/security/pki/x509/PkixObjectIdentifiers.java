/*
 * Holds shared object identifier constants for PKIX, X.500 attribute types, certificate and CRL
 * extensions, extended key usages and directory object classes. Each constant gets a name string
 * in its field initializer, and its numeric arcs are assigned in the static block. An arc is set
 * either from a full dotted string or by appending one arc to a parent constant that already has
 * its arcs. Java runs the static field initializers in text order before the static block, so
 * every field exists by the time the block links them together.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.ObjectIdentifier;

public class PkixObjectIdentifiers {
    /**
     * Root of the PKIX arcs: the block sets it to 1.3.6.1.5.5.7, and mod, pe, qt, kp, aca and ad
     * each append one arc to it.
     */
    public static final ObjectIdentifier pkix = new ObjectIdentifier("id-pkix");

    public static final ObjectIdentifier mod = new ObjectIdentifier("id-mod");

    public static final ObjectIdentifier pe = new ObjectIdentifier("id-pe");

    public static final ObjectIdentifier ad = new ObjectIdentifier("id-ad");

    /**
     * Not under pkix: the block sets it to 2.5.4, the X.500 attribute type arc.
     */
    public static final ObjectIdentifier at = new ObjectIdentifier("id-at");

    /**
     * Set to 2.5.29; most certificate extension identifiers below append one arc to it, so
     * ceKeyUsage becomes 2.5.29.15.
     */
    public static final ObjectIdentifier ce = new ObjectIdentifier("id-ce");

    public static final ObjectIdentifier kp = new ObjectIdentifier("id-kp");

    public static final ObjectIdentifier aca = new ObjectIdentifier("id-aca");

    /**
     * Set on its own to 1.3.6.1.5.2.3, outside pkix; kpPkinitKpkdc appends 5 to it, which places
     * it here despite its kp prefix.
     */
    public static final ObjectIdentifier pkinit = new ObjectIdentifier("id_pkinit");

    public static final ObjectIdentifier qt = new ObjectIdentifier("id_qt");

    public static final ObjectIdentifier qtCps = new ObjectIdentifier("id_qt_cps");

    public static final ObjectIdentifier qtUnotice = new ObjectIdentifier("id_qt_unotice");

    public static final ObjectIdentifier adOcsp = new ObjectIdentifier("id-ad-ocsp");

    public static final ObjectIdentifier adCaIssuers = new ObjectIdentifier("id-ad-caIssuers");

    /**
     * A chain of three: msEnroll is set to 1.3.6.1.4.1.311.20, msEnrollExt appends 2, and
     * msSmartcardLogon appends 2 again, giving 1.3.6.1.4.1.311.20.2.2.
     */
    public static final ObjectIdentifier msEnroll = new ObjectIdentifier("id_ms_enroll"),
            msEnrollExt = new ObjectIdentifier("id_ms_enroll_ext"),
            msSmartcardLogon = new ObjectIdentifier("id_ms_smartcard_logon");

    public static final ObjectIdentifier msDirectoryService = new ObjectIdentifier("id_ms_directory_service"),
            msDirectoryServiceNtdsRep = new ObjectIdentifier("id_ms_directory_service_ntds_rep");

    /**
     * Mixed parents: modAttributeCert hangs under mod, the pe entries under pe,
     * ceTargetInformation under ce and the aca entries under aca. Each one therefore has to come
     * after its parent in the static block.
     */
    public static final ObjectIdentifier modAttributeCert = new ObjectIdentifier("id-mod-attribute-cert"),
            peAcAuditIdentity = new ObjectIdentifier("id-pe-ac-auditIdentity"),
            peAcProxying = new ObjectIdentifier("id-pe-ac-proxying"),
            peAaControls = new ObjectIdentifier("id-pe-aaControls"),
            peAuthorityInfoAccess = new ObjectIdentifier("id-pe-authorityInfoAccess"),
            ceTargetInformation = new ObjectIdentifier("id-ce-targetInformation"),
            acaAuthenticationInfo = new ObjectIdentifier("id-aca-authenticationInfo"),
            acaAccessIdentity = new ObjectIdentifier("id-aca-accessIdentity"),
            acaChargingIdentity = new ObjectIdentifier("id-aca-chargingIdentity"),
            acaGroup = new ObjectIdentifier("id-aca-group"),
            acaEncAttrs = new ObjectIdentifier("id-aca-encAttrs");

    /**
     * Attribute types that append to at, except atClearance, which the block sets as a full dotted
     * value instead.
     */
    public static final ObjectIdentifier atName = new ObjectIdentifier("id-at-name"),
            atSurname = new ObjectIdentifier("id-at-surname"),
            atGivenName = new ObjectIdentifier("id-at-givenName"),
            atInitials = new ObjectIdentifier("id-at-initials"),
            atGenerationQualifier = new ObjectIdentifier("id-at-generationQualifier"),
            atCommonName = new ObjectIdentifier("id-at-commonName"),
            atLocalityName = new ObjectIdentifier("id-at-localityName"),
            atStateOrProvinceName = new ObjectIdentifier("id-at-stateOrProvinceName"),
            atOrganizationName = new ObjectIdentifier("id-at-organizationName"),
            atOrganizationalUnitName = new ObjectIdentifier("id-at-organizationalUnitName"),
            atTitle = new ObjectIdentifier("id-at-title"),
            atDnQualifier = new ObjectIdentifier("id-at-dnQualifier"), atCountryName = new ObjectIdentifier("id-at-countryName"),
            atBusinessCategory = new ObjectIdentifier("id-at-businessCategory"),
            atUserPassword = new ObjectIdentifier("id-at-userPassword"),
            atUserCertificate = new ObjectIdentifier("id-at-userCertificate"),
            atCaCertificate = new ObjectIdentifier("id-at-cAcertificate"),
            atAuthorityRevocationList = new ObjectIdentifier("id-at-authorityRevocationList"),
            atCertificateRevocationList = new ObjectIdentifier("id-at-certificateRevocationList"),
            atCrossCertificatePair = new ObjectIdentifier("id-at-crossCertificatePair"),
            atSupportedAlgorithms = new ObjectIdentifier("id-at-supportedAlgorithms"),
            atDeltaRevocationList = new ObjectIdentifier("id-at-deltaRevocationList"),
            atCertificationPracticeStmt = new ObjectIdentifier("id-at-certificationPracticeStmt"),
            atCertificatePolicy = new ObjectIdentifier("id-at-certificatePolicy"),
            atPkiPath = new ObjectIdentifier("id-at-pkiPath"),
            atRole = new ObjectIdentifier("id-at-role"),
            atClearance = new ObjectIdentifier("id-at-clearance");

    /**
     * Extensions under ce, except ceAnyPolicy, which hangs off ceCertificatePolicies and so
     * resolves to 2.5.29.32.0.
     */
    public static final ObjectIdentifier ceAuthorityKeyIdentifier = new ObjectIdentifier("id-ce-authorityKeyIdentifier"),
            ceSubjectKeyIdentifier = new ObjectIdentifier("id-ce-subjectKeyIdentifier"),
            ceKeyUsage = new ObjectIdentifier("id-ce-keyUsage"),
            cePrivateKeyUsagePeriod = new ObjectIdentifier("id-ce-privateKeyUsagePeriod"),
            ceCertificatePolicies = new ObjectIdentifier("id-ce-certificatePolicies"),
            ceAnyPolicy = new ObjectIdentifier("id-ce-id_ce_certificatePolicies_anypolicy"),
            cePolicyMappings = new ObjectIdentifier("id-ce-policyMappings"),
            ceSubjectAltName = new ObjectIdentifier("id-ce-subjectAltName"),
            ceIssuerAltName = new ObjectIdentifier("id-ce-issuerAltName"),
            ceSubjectDirectoryAttributes = new ObjectIdentifier("id-ce-subjectDirectoryAttributes"),
            ceBasicConstraints = new ObjectIdentifier("id-ce-basicConstraints"),
            ceNameConstraints = new ObjectIdentifier("id-ce-nameConstraints"),
            cePolicyConstraints = new ObjectIdentifier("id-ce-policyConstraints"),
            ceExtKeyUsage = new ObjectIdentifier("id-ce-extKeyUsage"),
            ceCrlDistributionPoints = new ObjectIdentifier("id-ce-cRLDistributionPoints"),
            ceFreshestCrl = new ObjectIdentifier("id-ce-freshestCRL");

    /**
     * emailAddress is pkcs9 plus arc 1, giving 1.2.840.113549.1.9.1.
     */
    public static final ObjectIdentifier pkcs9 = new ObjectIdentifier("pkcs-9"),
            emailAddress = new ObjectIdentifier("emailAddress");

    /**
     * The block fills these CRL-related identifiers as full dotted strings, so they do not depend
     * on ce being set first.
     */
    public static final ObjectIdentifier ceCrlReason = new ObjectIdentifier("id-ce-cRLReason"),
            ceIssuingDistributionPoint = new ObjectIdentifier("id-ce-issuingDistributionPoint"),
            ceCertificateIssuer = new ObjectIdentifier("id-ce-certificateIssuer"),
            ceCrlNumber = new ObjectIdentifier("id-ce-cRLNumber"),
            ceDeltaCrlIndicator = new ObjectIdentifier("id-ce-deltaCRLIndicator");

    /**
     * Extended key usages appended to kp, so kpServerAuth is 1.3.6.1.5.5.7.3.1; kpPkinitKpkdc is
     * the exception and appends to pkinit.
     */
    public static final ObjectIdentifier kpServerAuth = new ObjectIdentifier("id-kp-serverAuth"),
            kpClientAuth = new ObjectIdentifier("id-kp-clientAuth"),
            kpCodeSigning = new ObjectIdentifier("id-kp-codeSigning"),
            kpEmailProtection = new ObjectIdentifier("id-kp-emailProtection"),
            kpTimeStamping = new ObjectIdentifier("id-kp-timeStamping"),
            kpOcspSigning = new ObjectIdentifier("id-kp-OCSPSigning"),
            kpPkinitKpkdc = new ObjectIdentifier("id-kp-pkinit-KPkdc");


    /**
     * Object classes under oc (2.5.6). The field order differs from the arc order in the block:
     * ocCpCps is arc 30 although it is listed sixth.
     */
    public static final ObjectIdentifier oc = new ObjectIdentifier("id-oc"),
            ocPkiUser = new ObjectIdentifier("id_oc-pkiUser"),
            ocPkiCa = new ObjectIdentifier("id_oc-pkiCA"),
            ocCrlDistributionPoint = new ObjectIdentifier("id-oc-cRLDistributionPoint"),
            ocDeltaCrl = new ObjectIdentifier("id-oc-deltaCRL"),
            ocCpCps = new ObjectIdentifier("id-oc-cpCps"),
            ocPkiCertPath = new ObjectIdentifier("id-oc-pkiCertPath"),
            ocPmiUser = new ObjectIdentifier("id-oc-pmiUser"),
            ocPmiAa = new ObjectIdentifier("id-oc-pmiAA"),
            ocPmiSoa = new ObjectIdentifier("id-oc-pmiSOA"),
            ocAttCertCrlDistributionPts = new ObjectIdentifier("id-oc-attCertCRLDistributionPts"),
            ocPmiDelegationPath = new ObjectIdentifier("id-oc-pmiDelegationPath"),
            ocPrivilegePolicy = new ObjectIdentifier("id-oc-privilegePolicy"),
            ocParent = new ObjectIdentifier("id-oc-parent"),
            ocChild = new ObjectIdentifier("id-oc-child");

    static {
        // Throughout the block each parent is given its arcs before anything is appended to it;
        // keep that order when adding entries.
        msEnroll.setDottedArcs("1.3.6.1.4.1.311.20");
        msEnrollExt.appendArcs(msEnroll, "2");
        msSmartcardLogon.appendArcs(msEnrollExt, "2");

        msDirectoryService.setDottedArcs("1.3.6.1.4.1.311.25");
        msDirectoryServiceNtdsRep.appendArcs(msDirectoryService, "1");

        // pkix must be set before the six sub-arcs below. ad, at arc 48, then serves as parent for
        // adOcsp (1.3.6.1.5.5.7.48.1) and adCaIssuers (1.3.6.1.5.5.7.48.2).
        pkix.setDottedArcs("1.3.6.1.5.5.7");
        mod.appendArcs(pkix, "0");
        pe.appendArcs(pkix, "1");
        qt.appendArcs(pkix, "2");
        aca.appendArcs(pkix, "10");
        kp.appendArcs(pkix, "3");
        ad.appendArcs(pkix, "48");
        adOcsp.appendArcs(ad, "1");
        adCaIssuers.appendArcs(ad, "2");

        pkinit.setDottedArcs("1.3.6.1.5.2.3");

        // qt was filled above, so qtCps resolves to 1.3.6.1.5.5.7.2.1 and qtUnotice to
        // 1.3.6.1.5.5.7.2.2.
        qtCps.appendArcs(qt, "1");
        qtUnotice.appendArcs(qt, "2");

        modAttributeCert.appendArcs(mod, "12");
        peAcAuditIdentity.appendArcs(pe, "4");
        peAcProxying.appendArcs(pe, "10");
        peAaControls.appendArcs(pe, "6");
        // Appending 1 to pe gives 1.3.6.1.5.5.7.1.1.
        peAuthorityInfoAccess.appendArcs(pe, "1");

        acaAuthenticationInfo.appendArcs(aca, "1");
        acaAccessIdentity.appendArcs(aca, "2");
        acaChargingIdentity.appendArcs(aca, "3");
        acaGroup.appendArcs(aca, "4");
        acaEncAttrs.appendArcs(aca, "6");

        // at must precede every entry that appends to it.
        at.setDottedArcs("2.5.4");
        atName.appendArcs(at, "41");
        atSurname.appendArcs(at, "4");
        atGivenName.appendArcs(at, "42");
        atInitials.appendArcs(at, "43");
        atGenerationQualifier.appendArcs(at, "44");
        atCommonName.appendArcs(at, "3");
        atLocalityName.appendArcs(at, "7");
        atStateOrProvinceName.appendArcs(at, "8");
        atOrganizationName.appendArcs(at, "10");
        atOrganizationalUnitName.appendArcs(at, "11");
        atTitle.appendArcs(at, "12");
        atBusinessCategory.appendArcs(at, "15");
        atDnQualifier.appendArcs(at, "46");
        atCountryName.appendArcs(at, "6");
        atUserPassword.appendArcs(at, "35");
        atUserCertificate.appendArcs(at, "36");
        atCaCertificate.appendArcs(at, "37");
        atAuthorityRevocationList.appendArcs(at, "38");
        atCertificateRevocationList.appendArcs(at, "39");
        atCrossCertificatePair.appendArcs(at, "40");
        atSupportedAlgorithms.appendArcs(at, "52");
        atDeltaRevocationList.appendArcs(at, "53");
        atCertificationPracticeStmt.appendArcs(at, "68");
        atCertificatePolicy.appendArcs(at, "69");
        atPkiPath.appendArcs(at, "70");
        atRole.appendArcs(at, "72");
        // Set in full rather than from at, because 2.5.1.5.55 does not lie under 2.5.4.
        atClearance.setDottedArcs("2.5.1.5.55");

        ce.setDottedArcs("2.5.29");
        ceAuthorityKeyIdentifier.appendArcs(ce, "35");
        ceSubjectKeyIdentifier.appendArcs(ce, "14");
        ceKeyUsage.appendArcs(ce, "15");
        cePrivateKeyUsagePeriod.appendArcs(ce, "16");
        ceCertificatePolicies.appendArcs(ce, "32");
        // Must stay after the ceCertificatePolicies assignment just above, since that constant is
        // its parent.
        ceAnyPolicy.appendArcs(ceCertificatePolicies, "0");
        cePolicyMappings.appendArcs(ce, "33");
        ceSubjectAltName.appendArcs(ce, "17");
        ceIssuerAltName.appendArcs(ce, "18");
        ceSubjectDirectoryAttributes.appendArcs(ce, "9");
        ceBasicConstraints.appendArcs(ce, "19");
        ceNameConstraints.appendArcs(ce, "30");
        cePolicyConstraints.appendArcs(ce, "36");
        ceExtKeyUsage.appendArcs(ce, "37");
        ceCrlDistributionPoints.appendArcs(ce, "31");
        ceFreshestCrl.appendArcs(ce, "46");
        // Declared with the attribute certificate group but appended here to ce, giving 2.5.29.55.
        ceTargetInformation.appendArcs(ce, "55");

        pkcs9.setDottedArcs("1.2.840.113549.1.9");
        emailAddress.appendArcs(pkcs9, "1");

        // These give the same values as appending 21, 28, 29, 20 and 27 to ce, but each one stands
        // alone.
        ceCrlReason.setDottedArcs("2.5.29.21");
        ceIssuingDistributionPoint.setDottedArcs("2.5.29.28");
        ceCertificateIssuer.setDottedArcs("2.5.29.29");
        ceCrlNumber.setDottedArcs("2.5.29.20");
        ceDeltaCrlIndicator.setDottedArcs("2.5.29.27");

        kpServerAuth.appendArcs(kp, "1");
        kpClientAuth.appendArcs(kp, "2");
        kpCodeSigning.appendArcs(kp, "3");
        kpEmailProtection.appendArcs(kp, "4");
        kpTimeStamping.appendArcs(kp, "8");
        kpOcspSigning.appendArcs(kp, "9");
        kpPkinitKpkdc.appendArcs(pkinit, "5");

        // oc must be set before the object class entries that follow; ocCrlDistributionPoint
        // becomes 2.5.6.19.
        oc.setDottedArcs("2.5.6");
        ocCrlDistributionPoint.appendArcs(oc, "19");
        ocPkiUser.appendArcs(oc, "21");
        ocPkiCa.appendArcs(oc, "22");
        ocDeltaCrl.appendArcs(oc, "23");
        ocPmiUser.appendArcs(oc, "24");
        ocPmiAa.appendArcs(oc, "25");
        ocPmiSoa.appendArcs(oc, "26");
        ocAttCertCrlDistributionPts.appendArcs(oc, "27");
        ocParent.appendArcs(oc, "28");
        ocChild.appendArcs(oc, "29");
        ocCpCps.appendArcs(oc, "30");
        ocPkiCertPath.appendArcs(oc, "31");
        ocPrivilegePolicy.appendArcs(oc, "32");
        ocPmiDelegationPath.appendArcs(oc, "33");
    }
}
