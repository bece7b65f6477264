/*
 * Plain mutable holder for the values that CertificateParser.readCertificateInfo reads out of one
 * X.509 certificate. The parser creates one instance per call, fills it through the setters and
 * returns it. Fields whose source is missing from a certificate stay at their Java defaults: null
 * for references and 0 for version. Apart from getValidity, every getter returns its stored field
 * unchanged.
 */
package com.selvabex.middleware.certificate;

public class CertificateInfo {
    private String commonName;
    private String summary;
    private String organization;
    private String organizationalUnit;
    private String locality;
    private String state;
    private String country;
    private String emailAddress;
    /**
     * Encoded public key bytes from PublicKey.getEncoded in the parser. setPublicKey keeps the
     * given array itself, so a caller that later changes that array also changes this object's
     * key.
     */
    private byte[] publicKey;
    /**
     * Both validity dates are stored as yyyy-MM-dd text formatted by the parser rather than as
     * Date objects, so the time of day is dropped.
     */
    private String notBefore;
    private String notAfter;
    /**
     * Parallel arrays: entry i of attributeNames pairs with entry i of attributeValues. The parser
     * sizes both to the number of comma-separated subject items.
     */
    private String[] attributeNames;
    private String[] attributeValues;
    /**
     * Lowercase hexadecimal with an even number of digits; the parser adds a leading zero when the
     * digit count is odd.
     */
    private String serialNumber;
    /**
     * Full subject DN text as returned by getSubjectDN().getName(). The parser splits it to fill
     * the individual name fields below.
     */
    private String subject;
    private String issuer;
    private String signatureAlgorithm;
    /**
     * Version as reported by X509Certificate.getVersion, for example 3 for a v3 certificate.
     */
    private int version;
    /**
     * Raw text of the first custom extension, including the leading bytes that the parser cuts off
     * for the copy stored in extensions.
     */
    private String extensionValue;
    /**
     * Text of the policy extension with its first four characters removed by the parser. It is
     * only set when that extension is present and non-empty.
     */
    private String policy;
    /**
     * JSON object built from the parser's extension map. A key is present only for an extension
     * the certificate actually carries.
     */
    private String extensions;
    /**
     * 公钥指纹
     */
    private String subjectKeyIdentifier;
    /**
     * 签发者公钥指纹
     */
    private String authorityKeyIdentifier;

    public String getIssuer() {
        return issuer;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setAuthorityKeyIdentifier(String authorityKeyIdentifier) {
        this.authorityKeyIdentifier = authorityKeyIdentifier;
    }

    public void setPublicKey(byte[] publicKey) {
        this.publicKey = publicKey;
    }

    public void setAttributeNames(String[] attributeNames) {
        this.attributeNames = attributeNames;
    }

    public String getSummary() {
        return summary;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public void setAttributeValues(String[] attributeValues) {
        this.attributeValues = attributeValues;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    /**
     * Unlike the other setters, this one returns the same instance, so calls can be chained.
     */
    public CertificateInfo setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSubject() {
        return subject;
    }

    public void setNotAfter(String notAfter) {
        this.notAfter = notAfter;
    }

    public String getLocality() {
        return locality;
    }

    public void setNotBefore(String notBefore) {
        this.notBefore = notBefore;
    }

    public String getOrganization() {
        return organization;
    }

    public void setExtensionValue(String extensionValue) {
        this.extensionValue = extensionValue;
    }

    public String getCountry() {
        return country;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getOrganizationalUnit() {
        return organizationalUnit;
    }

    public void setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setSubjectKeyIdentifier(String subjectKeyIdentifier) {
        this.subjectKeyIdentifier = subjectKeyIdentifier;
    }

    public String getState() {
        return state;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getValidity() {
        return notBefore + "" + notAfter;
    }



    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
