/*
 * Holds a shared registry of object identifier constants for certificates, attribute certificates,
 * CRLs, directory attributes, key purposes and object classes. Each constant is built from a name
 * string in a field initializer. Static field initializers run in textual order before the
 * trailing static block, so every object exists before that block gives it arcs. The block sets
 * arcs in two ways: setArcsFromString for a full dotted path, or appendArcs to extend a parent
 * constant by one arc. Each child's line follows its parent's line, and initialize() lets callers
 * force class loading so the block has run before use.
 */
package security.pki.x509;

import app.security.asn1.ObjectIdentifier;

/**
 * The references are final, yet the static block below changes each object, so a constant read
 * while class initialization is still running has not yet received the arcs assigned there.
 */
public class ObjectIdentifiers {
    // { 1.3.6.1.5.5.7 }
    public static final ObjectIdentifier pkix = new ObjectIdentifier("id-pkix");
    /**
     * mod, pe and ad each extend pkix by one arc in the static block: 0, 1 and 48, giving
     * 1.3.6.1.5.5.7.0, 1.3.6.1.5.5.7.1 and 1.3.6.1.5.5.7.48.
     */
    public static final ObjectIdentifier mod = new ObjectIdentifier("id-mod"); // pkix
    public static final ObjectIdentifier pe = new ObjectIdentifier("id-pe"); // pkix
    public static final ObjectIdentifier ad = new ObjectIdentifier("id-ad"); // pkix
    /**
     * at gets its own root, 2.5.4, instead of extending pkix, and ce on the next line likewise
     * gets 2.5.29.
     */
    public static final ObjectIdentifier at = new ObjectIdentifier("id-at");
	public static final ObjectIdentifier ce = new ObjectIdentifier("id-ce");
    /**
     * kp extends pkix by 3 to 1.3.6.1.5.5.7.3, the parent of every key-purpose constant.
     */
    public static final ObjectIdentifier kp = new ObjectIdentifier("id-kp");
    /**
     * aca extends pkix by 10, and its children add one more arc each, so acaGroup becomes
     * 1.3.6.1.5.5.7.10.4.
     */
    public static final ObjectIdentifier aca = new ObjectIdentifier("id-aca"); // pkix
    /**
     * qt extends pkix by 2, so qtCps and qtUnotice below resolve to 1.3.6.1.5.5.7.2.1 and
     * 1.3.6.1.5.5.7.2.2.
     */
    public static final ObjectIdentifier qt = new ObjectIdentifier("id_qt");

    // CPSUri qualifier
    public static final ObjectIdentifier qtCps = new ObjectIdentifier("id_qt_cps");

    // Unotice qualifier
    public static final ObjectIdentifier qtUnotice = new ObjectIdentifier("id_qt_unotice");

    // Access methods for the AccessDescription sequence
    public static final ObjectIdentifier adOcsp = new ObjectIdentifier("id-ad-ocsp");
    /**
     * adOcsp and adCaIssuers extend ad by 1 and 2; for example, 1.3.6.1.5.5.7.48 plus 2 gives
     * 1.3.6.1.5.5.7.48.2 here.
     */
    public static final ObjectIdentifier adCaIssuers = new ObjectIdentifier("id-ad-caIssuers");
    
    // Microsoft defined OIDs
    public static final ObjectIdentifier msEnroll = new ObjectIdentifier("id_ms_enroll");
    /**
     * Built as msEnroll plus arc 2, giving 1.3.6.1.4.1.311.20.2.
     */
    public static final ObjectIdentifier msEnrollExt = new ObjectIdentifier("id_ms_enroll_ext");
    /**
     * Chains two appends, msEnroll then 2 then 2 again, ending at 1.3.6.1.4.1.311.20.2.2, so
     * msEnrollExt must get its arcs before this constant does.
     */
    public static final ObjectIdentifier msSmartcardLogon = new ObjectIdentifier("id_ms_smartcard_logon");
    /**
     * Gets a full path of its own rather than extending msEnroll.
     */
    public static final ObjectIdentifier msDirectoryService = new ObjectIdentifier("id_ms_directory_service");
    /**
     * Extends msDirectoryService by 1, giving 1.3.6.1.4.1.311.25.1.
     */
    public static final ObjectIdentifier msDirectoryServiceNtdsRep = new ObjectIdentifier("id_ms_directory_service_ntds_rep");

	// Attribute certificate values
	// { 1.3.6.1.5.5.7.0.12 }
	public static final ObjectIdentifier modAttributeCert = new ObjectIdentifier("id-mod-attribute-cert");
	// { 1.3.6.1.5.5.7.1.4 }
	public static final ObjectIdentifier peAcAuditIdentity = new ObjectIdentifier("id-pe-ac-auditIdentity");
	// { 1.3.6.1.5.5.7.1.10 }
	public static final ObjectIdentifier peAcProxying = new ObjectIdentifier("id-pe-ac-proxying");
	// { 1.3.6.1.5.5.7.1.6 }
	public static final ObjectIdentifier peAaControls = new ObjectIdentifier("id-pe-aaControls");
	// { 1.3.6.1.5.5.7.1.1 }
	public static final ObjectIdentifier peAuthorityInfoAccess = new ObjectIdentifier("id-pe-authorityInfoAccess");
	// { 2.5.29.55 }
	public static final ObjectIdentifier ceTargetInformation = new ObjectIdentifier("id-ce-targetInformation");
	// { 1.3.6.1.5.5.7.10.1 }
	public static final ObjectIdentifier acaAuthenticationInfo = new ObjectIdentifier("id-aca-authenticationInfo");
	// { 1.3.6.1.5.5.7.10.2 }
	public static final ObjectIdentifier acaAccessIdentity = new ObjectIdentifier("id-aca-accessIdentity");
	// { 1.3.6.1.5.5.7.10.3 }
	public static final ObjectIdentifier acaChargingIdentity = new ObjectIdentifier("id-aca-chargingIdentity");
	// { 1.3.6.1.5.5.7.10.4 }
	public static final ObjectIdentifier acaGroup = new ObjectIdentifier("id-aca-group");
	// { 1.3.6.1.5.5.7.10.6 }
	public static final ObjectIdentifier acaEncAttrs = new ObjectIdentifier("id-aca-encAttrs");

	// Attribute types
	// { 2.5.4.41 }
	public static final ObjectIdentifier atName = new ObjectIdentifier("id-at-name");
	// { 2.5.4.4 }
	public static final ObjectIdentifier atSurname = new ObjectIdentifier("id-at-surname");
	// { 2.5.4.42 }
	public static final ObjectIdentifier atGivenName = new ObjectIdentifier("id-at-givenName");
	// { 2.5.4.43 }
	public static final ObjectIdentifier atInitials = new ObjectIdentifier("id-at-initials");
	// { 2.5.4.44 }
	public static final ObjectIdentifier atGenerationQualifier = new ObjectIdentifier("id-at-generationQualifier");
	// { 2.5.4.3 }
	public static final ObjectIdentifier atCommonName = new ObjectIdentifier("id-at-commonName");
	// { 2.5.4.7 }
	public static final ObjectIdentifier atLocalityName = new ObjectIdentifier("id-at-localityName");
	// { 2.5.4.8 }
	public static final ObjectIdentifier atStateOrProvinceName = new ObjectIdentifier("id-at-stateOrProvinceName");
	// { 2.5.4.10 }
	public static final ObjectIdentifier atOrganizationName = new ObjectIdentifier("id-at-organizationName");
	// { 2.5.4.11 }
	public static final ObjectIdentifier atOrganizationalUnitName = new ObjectIdentifier("id-at-organizationalUnitName");
	// { 2.5.4.12 }
	public static final ObjectIdentifier atTitle = new ObjectIdentifier("id-at-title");
	// { 2.5.4.46 }
	public static final ObjectIdentifier atDnQualifier = new ObjectIdentifier("id-at-dnQualifier");
	// { 2.5.4.6 }
	public static final ObjectIdentifier atCountryName = new ObjectIdentifier("id-at-countryName");
	// { 2.5.4.15 }
	public static final ObjectIdentifier atBusinessCategory = new ObjectIdentifier("id-at-businessCategory");
	// { 2.5.4.35 }
	public static final ObjectIdentifier atUserPassword = new ObjectIdentifier("id-at-userPassword");
	// { 2.5.4.36 }
	public static final ObjectIdentifier atUserCertificate = new ObjectIdentifier("id-at-userCertificate");
	// { 2.5.4.37 }
	public static final ObjectIdentifier atCaCertificate = new ObjectIdentifier("id-at-cAcertificate");
	// { 2.5.4.38 }
	public static final ObjectIdentifier atAuthorityRevocationList = new ObjectIdentifier("id-at-authorityRevocationList");
	// { 2.5.4.39 }
	public static final ObjectIdentifier atCertificateRevocationList = new ObjectIdentifier("id-at-certificateRevocationList");
	// { 2.5.4.40 }
	public static final ObjectIdentifier atCrossCertificatePair = new ObjectIdentifier("id-at-crossCertificatePair");
	// { 2.5.4.52 }
	public static final ObjectIdentifier atSupportedAlgorithms = new ObjectIdentifier("id-at-supportedAlgorithms");
	// { 2.5.4.53 }
	public static final ObjectIdentifier atDeltaRevocationList = new ObjectIdentifier("id-at-deltaRevocationList");
	// { 2.5.4.68 }
	public static final ObjectIdentifier atCertificationPracticeStmt = new ObjectIdentifier("id-at-certificationPracticeStmt");
	// { 2.5.4.69 }
	public static final ObjectIdentifier atCertificatePolicy = new ObjectIdentifier("id-at-certificatePolicy");
	// { 2.5.4.70 }
	public static final ObjectIdentifier atPkiPath = new ObjectIdentifier("id-at-pkiPath");
	// { 2.5.4.72 }
	public static final ObjectIdentifier atRole = new ObjectIdentifier("id-at-role");
	// { 2.5.1.5.55 }
	public static final ObjectIdentifier atClearance = new ObjectIdentifier("id-at-clearance");

	// Certificate extensions
	// { 2.5.29.35 }
	public static final ObjectIdentifier ceAuthorityKeyIdentifier = new ObjectIdentifier("id-ce-authorityKeyIdentifier");
	// { 2.5.29.14 }
	public static final ObjectIdentifier ceSubjectKeyIdentifier = new ObjectIdentifier("id-ce-subjectKeyIdentifier");
	// { 2.5.29.15 }
	public static final ObjectIdentifier ceKeyUsage = new ObjectIdentifier("id-ce-keyUsage");
	// { 2.5.29.16 }
	public static final ObjectIdentifier cePrivateKeyUsagePeriod = new ObjectIdentifier("id-ce-privateKeyUsagePeriod");
	// { 2.5.29.32 }
	public static final ObjectIdentifier ceCertificatePolicies = new ObjectIdentifier("id-ce-certificatePolicies");
	// { 2.5.29.32.0 }
	public static final ObjectIdentifier ceAnyPolicy = new ObjectIdentifier("id-ce-id_ce_certificatePolicies_anypolicy");
	// { 2.5.29.33 }
	public static final ObjectIdentifier cePolicyMappings = new ObjectIdentifier("id-ce-policyMappings");
	// { 2.5.29.17 }
	public static final ObjectIdentifier ceSubjectAltName = new ObjectIdentifier("id-ce-subjectAltName");
	// { 2.5.29.18 }
	public static final ObjectIdentifier ceIssuerAltName = new ObjectIdentifier("id-ce-issuerAltName");
	// { 2.5.29.9 }
	public static final ObjectIdentifier ceSubjectDirectoryAttributes = new ObjectIdentifier("id-ce-subjectDirectoryAttributes");
	// { 2.5.29.19 }
	public static final ObjectIdentifier ceBasicConstraints = new ObjectIdentifier("id-ce-basicConstraints");
	// { 2.5.29.30 }
	public static final ObjectIdentifier ceNameConstraints = new ObjectIdentifier("id-ce-nameConstraints");
	// { 2.5.29.36 }
	public static final ObjectIdentifier cePolicyConstraints = new ObjectIdentifier("id-ce-policyConstraints");
	// { 2.5.29.37 }
	public static final ObjectIdentifier ceExtKeyUsage = new ObjectIdentifier("id-ce-extKeyUsage");
	// { 2.5.29.31 }
	public static final ObjectIdentifier ceCrlDistributionPoints = new ObjectIdentifier("id-ce-cRLDistributionPoints");
	// { 2.5.29.46 }
	public static final ObjectIdentifier ceFreshestCrl = new ObjectIdentifier("id-ce-freshestCRL");

	// { 1.2.840.113549.1.9 }
	public static final ObjectIdentifier pkcs9 = new ObjectIdentifier("pkcs-9");
	// { 1.2.840.113549.1.9.1 }
	public static final ObjectIdentifier emailAddress = new ObjectIdentifier("emailAddress");

	// CRL extensions
	// { 2.5.29.21 }
	public static final ObjectIdentifier ceCrlReason = new ObjectIdentifier("id-ce-cRLReason");
	// { 2.5.29.28 }
	public static final ObjectIdentifier ceIssuingDistributionPoint = new ObjectIdentifier("id-ce-issuingDistributionPoint");
	// { 2.5.29.29 }
	public static final ObjectIdentifier ceCertificateIssuer = new ObjectIdentifier("id-ce-certificateIssuer");
	// { 2.5.29.20 }
	public static final ObjectIdentifier ceCrlNumber = new ObjectIdentifier("id-ce-cRLNumber");
	// { 2.5.29.27 }
	public static final ObjectIdentifier ceDeltaCrlIndicator = new ObjectIdentifier("id-ce-deltaCRLIndicator");

	// Extended key purpose OIDs
	public static final ObjectIdentifier kpServerAuth = new ObjectIdentifier("id-kp-serverAuth");
	/**
	 * These key-purpose constants have no path comment; their arcs come from kp in the static
	 * block, so kpClientAuth is 1.3.6.1.5.5.7.3 plus 2.
	 */
	public static final ObjectIdentifier kpClientAuth = new ObjectIdentifier("id-kp-clientAuth");
	public static final ObjectIdentifier kpCodeSigning = new ObjectIdentifier("id-kp-codeSigning");
	public static final ObjectIdentifier kpEmailProtection = new ObjectIdentifier("id-kp-emailProtection");
	/**
	 * The static block gives this constant arc 8 and the next one arc 9, so the suffixes jump from
	 * 4 to 8; take the number from the block, not from the position in this list.
	 */
	public static final ObjectIdentifier kpTimeStamping = new ObjectIdentifier("id-kp-timeStamping");
	public static final ObjectIdentifier kpOcspSigning = new ObjectIdentifier("id-kp-OCSPSigning");

	// Object classes
	// { 2.5.6 }
	public static final ObjectIdentifier oc = new ObjectIdentifier("id-oc");
	// { 2.5.6.21 }
	public static final ObjectIdentifier ocPkiUser = new ObjectIdentifier("id_oc-pkiUser");
	// { 2.5.6.22 }
	public static final ObjectIdentifier ocPkiCa = new ObjectIdentifier("id_oc-pkiCA");
	// { 2.5.6.19 }
	public static final ObjectIdentifier ocCrlDistributionPoint = new ObjectIdentifier("id-oc-cRLDistributionPoint");
	// { 2.5.6.23 }
	public static final ObjectIdentifier ocDeltaCrl = new ObjectIdentifier("id-oc-deltaCRL");
	// { 2.5.6.30 }
	public static final ObjectIdentifier ocCpCps = new ObjectIdentifier("id-oc-cpCps");
	// { 2.5.6.31 }
	public static final ObjectIdentifier ocPkiCertPath = new ObjectIdentifier("id-oc-pkiCertPath");
	// { 2.5.6.24 }
	public static final ObjectIdentifier ocPmiUser = new ObjectIdentifier("id-oc-pmiUser");
	// { 2.5.6.25 }
	public static final ObjectIdentifier ocPmiAa = new ObjectIdentifier("id-oc-pmiAA");
	// { 2.5.6.26 }
	public static final ObjectIdentifier ocPmiSoa = new ObjectIdentifier("id-oc-pmiSOA");
	// { 2.5.6.27 }
	public static final ObjectIdentifier ocAttCertCrlDistributionPts = new ObjectIdentifier("id-oc-attCertCRLDistributionPts");
	// { 2.5.6.33 }
	public static final ObjectIdentifier ocPmiDelegationPath = new ObjectIdentifier("id-oc-pmiDelegationPath");
	// { 2.5.6.32 }
	public static final ObjectIdentifier ocPrivilegePolicy = new ObjectIdentifier("id-oc-privilegePolicy");
	// { 2.5.6.28 }
	public static final ObjectIdentifier ocParent = new ObjectIdentifier("id-oc-parent");
	// { 2.5.6.29 }
	public static final ObjectIdentifier ocChild = new ObjectIdentifier("id-oc-child");

    static {
        // Microsoft defined OIDs
        msEnroll.setArcsFromString("1.3.6.1.4.1.311.20");
        // Each appendArcs call in this block names a parent whose arcs an earlier line has already
        // set; keep that order when adding or moving entries.
        msEnrollExt.appendArcs(msEnroll, "2");
        msSmartcardLogon.appendArcs(msEnrollExt, "2");
        msDirectoryService.setArcsFromString("1.3.6.1.4.1.311.25");
        msDirectoryServiceNtdsRep.appendArcs(msDirectoryService, "1");

        // IETF defined OIDs
        pkix.setArcsFromString("1.3.6.1.5.5.7");
        // mod extends pkix by 0 and is the parent of modAttributeCert, which adds 12 to reach
        // 1.3.6.1.5.5.7.0.12.
        mod.appendArcs(pkix, "0");
        pe.appendArcs(pkix, "1");
        qt.appendArcs(pkix, "2");
        aca.appendArcs(pkix, "10");
        kp.appendArcs(pkix, "3");
        ad.appendArcs(pkix, "48");
        // ad was set one line above, so adOcsp resolves to 1.3.6.1.5.5.7.48.1.
        adOcsp.appendArcs(ad, "1");
        adCaIssuers.appendArcs(ad, "2");
        // qt was set by the line that extends pkix by 2, so these two add 1 and 2 to
        // 1.3.6.1.5.5.7.2.
        qtCps.appendArcs(qt, "1");
        qtUnotice.appendArcs(qt, "2");
        modAttributeCert.appendArcs(mod, "12");
        // The pe children append 4, 10, 6 and 1, so peAuthorityInfoAccess becomes
        // 1.3.6.1.5.5.7.1.1, matching the path noted at its declaration.
        peAcAuditIdentity.appendArcs(pe, "4");
        peAcProxying.appendArcs(pe, "10");
        peAaControls.appendArcs(pe, "6");
        peAuthorityInfoAccess.appendArcs(pe, "1");
        // aca is 1.3.6.1.5.5.7.10, so these give .10.1 through .10.4 and then .10.6, skipping 5.
        acaAuthenticationInfo.appendArcs(aca, "1");
        acaAccessIdentity.appendArcs(aca, "2");
        acaChargingIdentity.appendArcs(aca, "3");
        acaGroup.appendArcs(aca, "4");
        acaEncAttrs.appendArcs(aca, "6");

        // X.500 defined OIDs
        at.setArcsFromString("2.5.4");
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
        // atClearance takes the full path 2.5.1.5.55 instead of extending at, because that path
        // does not begin with 2.5.4.
        atClearance.setArcsFromString("2.5.1.5.55");

        // X.500 and X.509 defined OIDs
        ce.setArcsFromString("2.5.29");
        // ce was set to 2.5.29 just above, and each extension here appends one arc; for example,
        // 35 gives 2.5.29.35.
        ceAuthorityKeyIdentifier.appendArcs(ce, "35");
        ceSubjectKeyIdentifier.appendArcs(ce, "14");
        ceKeyUsage.appendArcs(ce, "15");
        cePrivateKeyUsagePeriod.appendArcs(ce, "16");
        ceCertificatePolicies.appendArcs(ce, "32");
        // ceAnyPolicy extends ceCertificatePolicies rather than ce, so it depends on the previous
        // line and resolves to 2.5.29.32.0.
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
        // ceTargetInformation is declared among the attribute-certificate constants but is set
        // here, after ce has its arcs, giving 2.5.29.55.
        ceTargetInformation.appendArcs(ce, "55");

        // RSA Security defined OIDs
        pkcs9.setArcsFromString("1.2.840.113549.1.9");
        // emailAddress extends pkcs9 by 1 to 1.2.840.113549.1.9.1; the CRL extension constants
        // that follow get full 2.5.29 paths directly instead of extending ce.
        emailAddress.appendArcs(pkcs9, "1");

        // Reason Codes OID
        ceCrlReason.setArcsFromString("2.5.29.21");

        // Issuing Distribution Point OID
        ceIssuingDistributionPoint.setArcsFromString("2.5.29.28");

        // Certificate Issuer OID
        ceCertificateIssuer.setArcsFromString("2.5.29.29");
        
        // CRL Number OID
        ceCrlNumber.setArcsFromString("2.5.29.20");
        
        // Delta CRL Indicator OID
        ceDeltaCrlIndicator.setArcsFromString("2.5.29.27");

        // Extended key usages
        kpServerAuth.appendArcs(kp, "1");
        // kp was set to 1.3.6.1.5.5.7.3 earlier in this block, so the key purposes here append 1,
        // 2, 3, 4, 8 and 9.
        kpClientAuth.appendArcs(kp, "2");
        kpCodeSigning.appendArcs(kp, "3");
        kpEmailProtection.appendArcs(kp, "4");
        kpTimeStamping.appendArcs(kp, "8");
        kpOcspSigning.appendArcs(kp, "9");

        // Object classes
        oc.setArcsFromString("2.5.6");
        // Object classes append to 2.5.6 in ascending order from 19 to 33, skipping 20, which
        // differs from their declaration order; ocCrlDistributionPoint becomes 2.5.6.19.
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
        // The last arc, 33, goes to ocPmiDelegationPath, giving 2.5.6.33.
        ocPmiDelegationPath.appendArcs(oc, "33");
    }

    // Calling this forces class loading, so the static initializer above has run.
    public static void initialize() {
    }
}
