/*
 * Decodes a Base64 DER X.509 certificate with Bouncy Castle and copies its fields into a new
 * CertificateInfo. parseCertificate runs the whole flow: it decodes through decodeCertificate and
 * reads the serial, key, dates, algorithm, version and issuer. It then reads the key identifier
 * extensions and several extensions found by fixed OIDs, whose raw values are gathered into a JSON
 * map. Last it reads the signature and splits the subject DN into named fields. isBlank and
 * appendField build the comma-joined subjectInfo summary at the end, and the BC provider is
 * registered when the class loads and again on demand if it is missing.
 */
package certificate;

import app.soltetro.JsonUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.util.encoders.Hex;

public class CertificateParser
{
    /**
     * Registers Bouncy Castle with the JCA when the class loads; a failure is printed and
     * swallowed, and parseCertificate checks for the provider again.
     */
    static
    {
        try
        {
            Security.addProvider(new BouncyCastleProvider());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * SneakyThrows lets the checked CertificateException from engineGenerateCertificate propagate
     * without a throws clause.
     */
    @lombok.SneakyThrows
    public static X509Certificate decodeCertificate(String base64_cert)
    {
        byte[] derBytes = Base64.decode(base64_cert);
        InputStream inStream = new ByteArrayInputStream(derBytes);
        // Builds the Bouncy Castle factory class directly instead of calling
        // CertificateFactory.getInstance, so this step does not go through provider lookup.
        CertificateFactory cf =  new CertificateFactory();
        return (X509Certificate) cf.engineGenerateCertificate(inStream);
    }
    /**
     * Only null or zero-length text counts as blank; text made only of whitespace does not.
     */
    private static boolean isBlank(String str)
    {
        return str == null || str.isEmpty();
    }
    /**
     * Appends key=value and a trailing comma, and skips blank values so absent DN fields leave no
     * empty entry; the caller strips the last comma.
     */
    private static void appendField(StringBuilder sb, String key, String value)
    {
        if (!isBlank(value))
        {
            sb.append(key);
            sb.append("=");
            sb.append(value);
            sb.append(",");
        }
    }

    /**
     * Returns a filled CertificateInfo. Malformed Base64, malformed certificate data or an
     * extension shorter than the prefix cut from it ends in an exception, not a partial result;
     * IOException comes from reading the key identifier extensions.
     */
    public static CertificateInfo parseCertificate(String base64_cert) throws IOException
    {
        Base64.decode(base64_cert);
        CertificateInfo userCertificateInfo = new CertificateInfo();
        // Looks up the provider by its BC name and installs one if the registration from the
        // static block is absent.
        Provider provider = Security.getProvider("BC");
        if(provider==null)
        {
            provider = new BouncyCastleProvider();
            Security.addProvider(provider);
        }
        X509Certificate x509 = decodeCertificate(base64_cert);
        PublicKey userCert = x509.getPublicKey();
        StringBuilder sb = new StringBuilder();
        Formatter formatter = new Formatter(sb, Locale.FRANCE);
        // Lower-case hex padded to an even digit count so it reads as whole bytes: serial 4095
        // gives fff, which becomes 0fff.
        String serialNumber = x509.getSerialNumber().toString(16);
        if(serialNumber.length()%2 !=0)
        {
            serialNumber ="0"+serialNumber;
        }
        formatter.close();
        sb.toString();
        userCertificateInfo.setSerialNumber(serialNumber);
        userCertificateInfo.setPublicKey(userCert.getEncoded());
        String dn = x509.getSubjectDN().getName();
        userCertificateInfo.setSubjectDn(dn);
        // SimpleDateFormat uses the JVM default time zone, so the printed day can differ from the
        // UTC date in the certificate; notBeforeMillis keeps the exact instant.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        userCertificateInfo.setNotBefore(dateFormat.format(x509.getNotBefore()));
        userCertificateInfo.setNotAfter(dateFormat.format(x509.getNotAfter()));
        userCertificateInfo.setNotBeforeMillis(x509.getNotBefore().getTime());
        userCertificateInfo.setSignatureAlgorithm(x509.getSigAlgName());
        userCertificateInfo.setVersion(x509.getVersion());
        // Concatenating with an empty string stores the issuer Principal as its toString text.
        userCertificateInfo.setIssuer(""+x509.getIssuerDN());
        String subjectKeyIdentifier = null;
        String authorityKeyIdentifier = null;
        String signatureValue = "";
        String extensionJson = "";
        String extensionText = "";
        String alternateName = "";
        // getExtensionValue returns the extension still wrapped in a DER OCTET STRING, so it is
        // unwrapped first; the inner octets are parsed as a SubjectKeyIdentifier and stored as
        // lower-case hex.
        byte[] subjectKeyIdentifierExt = x509.getExtensionValue(Extension.subjectKeyIdentifier.getId());
        if (subjectKeyIdentifierExt != null)
        {
            ASN1OctetString asn1OctetString = ASN1OctetString.getInstance(subjectKeyIdentifierExt);
            SubjectKeyIdentifier subjectKeyIdentifierObj = SubjectKeyIdentifier.getInstance(new ASN1InputStream(
                    new ByteArrayInputStream(asn1OctetString.getOctets())).readObject());
            subjectKeyIdentifier = Hex.toHexString(subjectKeyIdentifierObj.getKeyIdentifier());
            userCertificateInfo.setSubjectKeyIdentifier(subjectKeyIdentifier);
        }
        byte[] authorityKeyIdentifierExt = x509.getExtensionValue(Extension.authorityKeyIdentifier.getId());
        if (authorityKeyIdentifierExt != null)
        {
            ASN1OctetString asn1OctetString = ASN1OctetString.getInstance(authorityKeyIdentifierExt);
            AuthorityKeyIdentifier authorityKeyIdentifierObj = AuthorityKeyIdentifier.getInstance(new ASN1InputStream(
                    new ByteArrayInputStream(asn1OctetString.getOctets())).readObject());
            // The key identifier inside this extension is optional; when the certificate leaves it
            // out, the stored value stays null.
            authorityKeyIdentifier = authorityKeyIdentifierObj.getKeyIdentifier() == null ? null : Hex.toHexString(authorityKeyIdentifierObj.getKeyIdentifier());
            userCertificateInfo.setAuthorityKeyIdentifier(authorityKeyIdentifier);
        }
        if(x509.getExtensionValue("1.3.6.1.4.1.32473.1.1")!=null)
        {
            // The raw extension bytes, wrapper included, become text through the platform default
            // charset.
            extensionText = new String(x509.getExtensionValue("1.3.6.1.4.1.32473.1.1"));
            userCertificateInfo.setExtensionText(extensionText);
        }

        if(x509.getExtensionValue("2.5.29.17")!=null)
        {
            alternateName = new String(x509.getExtensionValue("2.5.29.17"));
        }
        if(!isBlank(alternateName))
        {
            // Drops the first four characters of the raw text; a non-blank value shorter than four
            // characters throws StringIndexOutOfBoundsException.
            alternateName = alternateName.substring(4);
            userCertificateInfo.setAlternateName(alternateName);
        }

        // Collects the fixed-OID extension values under named keys, and only extensions present in
        // the certificate get an entry; the map is serialized into extensionJson, which the
        // CertificateInfo attribute getters parse back.
        Map<String, String> map = new HashMap<String, String>();

        byte[] bs = x509.getExtensionValue("1.3.6.1.4.1.32473.1.1");
        if(bs!=null)
        {
            extensionJson = new String(bs);
            // This value loses six leading characters, while the ones below lose four; any of them
            // throws StringIndexOutOfBoundsException if its text is shorter than that.
            extensionJson = extensionJson.substring(6);
            map.put("extensionValue",extensionJson);
        }

        bs = x509.getExtensionValue("1.3.6.1.4.1.32473.1.2");
        if(bs!=null)
        {
            // The local extensionJson is reused here as scratch space; the JSON of the whole map
            // overwrites it before anything is stored.
            extensionJson = new String(bs);
            extensionJson = extensionJson.substring(4);
            map.put("primaryAttribute",extensionJson);
        }

        bs = x509.getExtensionValue("1.3.6.1.4.1.32473.1.3");
        if(bs!=null)
        {
            String secondaryAttribute = new String(bs);
            secondaryAttribute = secondaryAttribute.substring(4);
            map.put("secondaryAttribute",secondaryAttribute);
        }

        bs = x509.getExtensionValue("1.3.6.1.4.1.32473.1.4");
        if(bs!=null)
        {
            String trustworthyHomePage = new String(bs);
            trustworthyHomePage = trustworthyHomePage.substring(4);
            map.put("trustworthyHomePage",trustworthyHomePage);
        }

        bs = x509.getExtensionValue("1.3.6.1.4.1.32473.1.5");
        if(bs!=null)
        {
            String websiteLogo = new String(bs);
            websiteLogo = websiteLogo.substring(4);
            map.put("websiteLogo",websiteLogo);
        }

        // Stores the raw signature bits from the certificate as standard Base64.
        signatureValue = Base64.toBase64String(x509.getSignature());

        userCertificateInfo.setSignatureValue(signatureValue);
        userCertificateInfo.setExtensionJson(JsonUtil.toJson(map));
        // Splits on commas that have no backslash before them, then unescapes \, inside each
        // value: CN=a\, b,O=x splits into CN=a\, b and O=x, and the first value becomes a, b.
        String[] temp = dn.split("(?<!\\\\),");
        String[] attrskey = new String[temp.length];
        String[] attrsvalue = new String[temp.length];
        for (String str : temp)
        {
            // Each part is split at its first equals sign, and a part without one makes
            // substring(0, -1) throw. Keys are compared with the named fields without regard to
            // case.
            int index = str.indexOf("=");
            String key = str.substring(0, index);
            String value = str.substring(index + 1, str.length()).replace("\\,", ",");
            if ("CN".equalsIgnoreCase(key))
            {
                userCertificateInfo.setCommonName(value);
            }
            else if ("E".equalsIgnoreCase(key))
            {
                userCertificateInfo.setEmailAddress(value);
            }
            else if ("ST".equalsIgnoreCase(key))
            {
                userCertificateInfo.setProvince(value);
            }
            else if ("C".equalsIgnoreCase(key))
            {
                userCertificateInfo.setCountry(value);
            }
            else if ("L".equalsIgnoreCase(key))
            {
                userCertificateInfo.setLocality(value);
            }
            else if ("OU".equalsIgnoreCase(key))
            {
                userCertificateInfo.setOrganizationalUnit(value);
            }
            else if ("O".equalsIgnoreCase(key))
            {
                userCertificateInfo.setOrganization(value);
            }
            else
            {
                attrskey[0] = key;
                attrsvalue[0] = value;
            }
        }

        // Rebuilds the summary in the fixed order CN, E, ST, C, L, OU, O, whatever order the DN
        // used.
        StringBuilder subjectInfo = new StringBuilder();
        appendField(subjectInfo,"CN",userCertificateInfo.getCommonName());
        appendField(subjectInfo,"E",userCertificateInfo.getEmailAddress());
        appendField(subjectInfo,"ST",userCertificateInfo.getProvince());
        appendField(subjectInfo,"C",userCertificateInfo.getCountry());
        appendField(subjectInfo,"L",userCertificateInfo.getLocality());
        appendField(subjectInfo,"OU",userCertificateInfo.getOrganizationalUnit());
        appendField(subjectInfo,"O",userCertificateInfo.getOrganization());
        // Cuts at the last comma to drop the trailing separator. With no fields appended,
        // lastIndexOf gives -1 and Math.max turns it into 0, so the result is empty; CN=a,C=b,
        // becomes CN=a,C=b.
        userCertificateInfo.setSubjectInfo(subjectInfo.substring(0,Math.max(0,subjectInfo.lastIndexOf(","))));
        userCertificateInfo.setAttributeKeys(attrskey);
        userCertificateInfo.setAttributeValues(attrsvalue);
        return userCertificateInfo;
    }
}
