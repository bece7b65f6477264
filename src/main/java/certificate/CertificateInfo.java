/*
 * Holds the values CertificateParser.parseCertificate reads from one X.509 certificate; setters
 * fill it and getters read it back. Most setters return void, but setNotBeforeMillis,
 * setSubjectInfo and setSignatureValue return this, so those calls can be chained. The two
 * attribute getters share one lazily built map: the first call parses extensionJson and caches the
 * result, so extensionJson must be set before either getter runs. toString builds a labelled
 * multi-line summary from subjectInfo, organizationalUnit, the validity text, the serial number,
 * the issuer, the alternate name and the signature.
 */
package certificate;

import app.soltetro.JsonUtil;

import java.util.HashMap;

public class CertificateInfo
{
    private String serialNumber;
    private String notBefore;
    /**
     * Exact start of validity in epoch milliseconds; notBefore holds only the yyyy-MM-dd text the
     * parser formats from the same instant.
     */
    private long notBeforeMillis;
    private String notAfter;
    private String subjectDn;
    private String commonName;
    private String organization;
    private String organizationalUnit;
    private String emailAddress;
    /**
     * Encoded subject public key as PublicKey.getEncoded returns it; the setter stores the array
     * reference it is given.
     */
    private byte[] publicKey;
    private String province;
    private String country;
    private String locality;
    private String signatureAlgorithm;
    private int version;
    private String issuer;
    private String subjectKeyIdentifier;
    private String authorityKeyIdentifier;
    private String signatureValue;
    /**
     * JSON object text the parser builds from a map of extension values; the attribute getters
     * read its primaryAttribute and secondaryAttribute keys.
     */
    private String extensionJson;
    /**
     * Cache of extensionJson parsed into a map; it stays null until the first attribute getter
     * runs, and later setExtensionJson calls do not refresh it.
     */
    private HashMap<String,String> attributes;

    /**
     * Key and value arrays for subject DN parts that do not map to a named field; the parser sizes
     * both to the number of DN parts.
     */
    private String[] attributeKeys;
    private String[] attributeValues;

    /**
     * Comma-joined KEY=value summary of the non-blank subject fields, for example CN=a,C=b.
     */
    private String subjectInfo;
    private String alternateName;
    private String extensionText;

    /**
     * True once the attribute map has been parsed; both attribute getters use it to decide whether
     * to parse extensionJson.
     */
    private boolean hasAttributes()
    {
        return attributes != null;
    }

    public CertificateInfo setNotBeforeMillis(long notBeforeMillis)
    {
        this.notBeforeMillis = notBeforeMillis;
        return this;
    }

    public String getExtensionJson()
    {
        return this.extensionJson;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    public void setAuthorityKeyIdentifier(String authorityKeyIdentifier)
    {
        this.authorityKeyIdentifier = authorityKeyIdentifier;
    }

    public void setPublicKey(byte[] publicKey)
    {
        this.publicKey = publicKey;
    }

    public void setAttributeKeys(String[] attributeKeys)
    {
        this.attributeKeys = attributeKeys;
    }

    /**
     * Parses extensionJson on first use and returns the primaryAttribute entry, or null when the
     * map has no such key.
     */
    public String getPrimaryAttribute()
    {
        if(!hasAttributes())
        {
            // HashMap.class gives a raw map; its values are treated as strings because the parser
            // puts only string values into it.
            attributes = JsonUtil.fromJson(this.getExtensionJson(), HashMap.class);
        }
        return attributes.get("primaryAttribute");
    }

    public void setExtensionJson(String extensionJson)
    {
        this.extensionJson = extensionJson;
    }

    public void setAttributeValues(String[] attributeValues)
    {
        this.attributeValues = attributeValues;
    }

    /**
     * Uses the same lazy parse and cache as getPrimaryAttribute, so whichever getter runs first
     * builds the map for both.
     */
    public String getSecondaryAttribute()
    {
        if(!hasAttributes())
        {
            attributes = JsonUtil.fromJson(this.getExtensionJson(), HashMap.class);
        }
        return  attributes.get("secondaryAttribute");
    }

    public void setIssuer(String issuer)
    {
        this.issuer = issuer;
    }

    public CertificateInfo setSubjectInfo(String subjectInfo)
    {
        this.subjectInfo = subjectInfo;
        return this;
    }

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public CertificateInfo setSignatureValue(String signatureValue)
    {
        this.signatureValue = signatureValue;
        return this;
    }

    public String getProvince()
    {
        return province;
    }

    public String getOrganizationalUnit()
    {
        return organizationalUnit;
    }

    public String getLocality()
    {
        return locality;
    }

    public void setNotAfter(String notAfter)
    {
        this.notAfter = notAfter;
    }

    public String getOrganization()
    {
        return organization;
    }

    public void setNotBefore(String notBefore)
    {
        this.notBefore = notBefore;
    }

    public void setExtensionText(String extensionText)
    {
        this.extensionText = extensionText;
    }

    public String getCommonName()
    {
        return commonName;
    }

    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public String getCountry()
    {
        return country;
    }

    public void setSignatureAlgorithm(String signatureAlgorithm)
    {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    public String getEmailAddress()
    {
        return emailAddress;
    }

    public void setSubjectKeyIdentifier(String subjectKeyIdentifier)
    {
        this.subjectKeyIdentifier = subjectKeyIdentifier;
    }

    /**
     * Joins notBefore and notAfter with no separator between them; a side that was never set
     * appears as the text null.
     */
    public String getValidity()
    {
        return this.notBefore + "" + this.notAfter;
    }

    public void setAlternateName(String alternateName)
    {
        this.alternateName = alternateName;
    }

    public void setSubjectDn(String subjectDn)
    {
        this.subjectDn = subjectDn;
    }

    public void setProvince(String province)
    {
        this.province = province;
    }

    public void setOrganizationalUnit(String organizationalUnit)
    {
        this.organizationalUnit = organizationalUnit;
    }

    public void setLocality(String locality)
    {
        this.locality = locality;
    }

    public void setOrganization(String organization)
    {
        this.organization = organization;
    }

    public void setCommonName(String commonName)
    {
        this.commonName = commonName;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setEmailAddress(String emailAddress)
    {
        this.emailAddress = emailAddress;
    }

    /**
     * Any field that was never set prints as null, because string concatenation renders null
     * references that way.
     */
    @Override
    public String toString()
    {
        return "证书主题项：" + this.subjectInfo + "\n" +
                "证书使用者：" + this.organizationalUnit + "\n" +
                "证书有效期：" + this.getValidity() + "" + this.serialNumber + "\n" +
                "证书颁发者：" + this.issuer + "" + this.alternateName +
                "" + this.signatureValue;
    }

}
