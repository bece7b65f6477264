/*
 * Holds a distinguished name as an ordered list of RelativeDistinguishedName elements, each built
 * by addRDN around one AttributeTypeAndValue. addRDNs parses a comma-separated string and rejoins
 * values that contained commas. It then feeds each part to addRDN, reversing the order when the
 * first type is cn, uid, userid or that OID. The string encoding of a value is forced for E and C
 * by two flags, taken from the caller, or inferred from the characters. Both string forms list the
 * elements last to first.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.AsnStringBase;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.asn1.SequenceOf;
import com.zentafen.security.x500.X500AttributeTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class RDNSequence extends SequenceOf implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * When true, a C attribute always gets PrintableString, overriding the caller's encoding.
     * enableE2IA5String does the same for E with IA5String.
     */
    private boolean enableC2PrintableString = true;
    private boolean enableE2IA5String = true;

    public RDNSequence()
    {
        setComponentClass(RelativeDistinguishedName.class);
    }

    public RDNSequence(String ID)
    {
        this();
        setIdentifier(ID);
    }

    // 2: contains non-ASCII characters, 1: ASCII containing '@', 0: plain ASCII
    private static int getStringType(String value)
    {
        // null counts as plain ASCII.
        if (value == null)
        {
            return 0;
        }
        int stringType = 0;
        for (int i = 0; i < value.length(); i++)
        {
            char ch = value.charAt(i);
            // Any char outside Basic Latin (U+0000 to U+007F) returns 2 at once, even after an
            // '@'. Examples: "a@b" gives 1, "é@" gives 2, "abc" gives 0.
            if (Character.UnicodeBlock.BASIC_LATIN != Character.UnicodeBlock.of(ch))
            {
                return 2;
            }
            if (ch == '@')
            {
                stringType = 1;
            }
        }
        return stringType;
    }

    public void addRDN(String attribute, String value)
    {
        addRDN(attribute, value, null);
    }

    public void addRDN(String attribute, String value, String encoding)
    {
        // attribute must be non-null, because equalsIgnoreCase is called on it before anything
        // else.
        if ((this.enableE2IA5String) && (attribute.equalsIgnoreCase("E")))
        {
            encoding = "IA5String";
        }
        if ((this.enableC2PrintableString) && (attribute.equalsIgnoreCase("C")))
        {
            encoding = "PrintableString";
        }
        RelativeDistinguishedName rdn = new RelativeDistinguishedName(attribute + "RDN");
        AttributeTypeAndValue rdnEntry = new AttributeTypeAndValue(attribute + "TypeAndValue");
        // The type OID comes from X500AttributeTypes by attribute name. The identifiers are built
        // from the name: "CN" gives "CNRDN" and "CNTypeAndValue".
        rdnEntry.getType().copy(X500AttributeTypes.getAttributeType(attribute));
        AsnStringBase asnValue = null;
        // Encoding names match case-sensitively. A null or unknown name falls through to inference
        // from the value.
        if ("UTF8String".equals(encoding))
        {
            rdnEntry.getValue2().setSelected(rdnEntry.getValue2().getUtf8String());
            asnValue = rdnEntry.getValue2().getUtf8String();
        }
        else if ("IA5String".equals(encoding))
        {
            rdnEntry.getValue2().setSelected(rdnEntry.getValue2().getIa5String());
            asnValue = rdnEntry.getValue2().getIa5String();
        }
        else if ("T61String".equals(encoding))
        {
            rdnEntry.getValue2().setSelected(rdnEntry.getValue2().getT61String());
            asnValue = rdnEntry.getValue2().getT61String();
        }
        else if ("BMPString".equals(encoding))
        {
            rdnEntry.getValue2().setSelected(rdnEntry.getValue2().getBmpString());
            asnValue = rdnEntry.getValue2().getBmpString();
        }
        else if ("PrintableString".equals(encoding))
        {
            rdnEntry.getValue2().setSelected(rdnEntry.getValue2().getPrintableString());
            asnValue = rdnEntry.getValue2().getPrintableString();
        }
        else
        {
            // Inference: "a@b" gives IA5String, any non-ASCII value gives BMPString, and
            // everything else gives the GbkString alternative.
            int stringType = getStringType(value);
            if (stringType == 1)
            {
                rdnEntry.getValue2().setSelected(rdnEntry.getValue2().getIa5String());
                asnValue = rdnEntry.getValue2().getIa5String();
            }
            else if (stringType == 2)
            {
                rdnEntry.getValue2().setSelected(rdnEntry.getValue2().getBmpString());
                asnValue = rdnEntry.getValue2().getBmpString();
            }
            else
            {
                rdnEntry.getValue2().setSelected(rdnEntry.getValue2().getPrintableString());
                asnValue = rdnEntry.getValue2().getPrintableString();
            }
        }
        // Each call adds a new RDN holding exactly one entry, so repeating an attribute gives
        // several RDNs rather than one multi-valued RDN.
        asnValue.setValue(value);
        rdn.addComponent(rdnEntry, AttributeTypeAndValue.class);
        addComponent(rdn, RelativeDistinguishedName.class);
    }

    public void addRDNs(String rdns)
    {
        addRDNs(rdns, null);
    }

    public void addRDNs(String rdns, String encoding)
    {
        // Splitting is on ',' alone. Example: "CN=a,b,O=x,C=y" gives the tokens CN=a, b, O=x and
        // C=y. b has no '=', so it is appended to the previous entry, giving CN=a,b. Since the
        // first type is CN, the entries are added as C=y, O=x, CN=a,b.
        StringTokenizer st = new StringTokenizer(rdns, ",", false);
        List<String> rdnList = new ArrayList<String>();
        while (st.hasMoreTokens())
        {
            String token = st.nextToken();
            if (token.indexOf('=') > -1)
            {
                rdnList.add(token);
            }
            else
            {
                // a token without '=' belongs to the value of the previous RDN
                rdnList.set(rdnList.size() - 1, rdnList.get(rdnList.size() - 1) + "," + token);
            }
        }
        if (rdnList.size() > 0)
        {
            String s = (String)rdnList.get(0);
            // Only the first entry's type, trimmed and compared case-insensitively, decides the
            // order. The numeric OID is compared as plain text.
            String type = s.substring(0, s.indexOf('=')).trim();
            // names starting with the leaf entry are added in reverse order
            if ((("cn".equalsIgnoreCase(type)) || ("uid".equalsIgnoreCase(type)) 
                || ("userid".equalsIgnoreCase(type)) || ("0.9.2342.19200300.100.1.1".equalsIgnoreCase(type))))
            {
                for (int i = rdnList.size() - 1; i >= 0; i--)
                {
                    String rdn = (String)rdnList.get(i);
                    int eq = rdn.indexOf('=');
                    String name = rdn.substring(0, eq).trim();
                    // The value is everything after the first '=', trimmed, so later '=' signs
                    // stay in it: "CN=a=b" gives the value "a=b".
                    String value = rdn.substring(eq + 1).trim();
                    addRDN(name, value, encoding);
                }
            } else
            {
                for (int i = 0; i < rdnList.size(); i++)
                {
                    String rdn = (String)rdnList.get(i);
                    int eq = rdn.indexOf('=');
                    String name = rdn.substring(0, eq).trim();
                    String value = rdn.substring(eq + 1).trim();
                    addRDN(name, value, encoding);
                }
            }
        }
    }

    /**
     * Asks each RDN for its value under oid and joins the hits with ',' in stored order. Returns
     * null when nothing matches or the sequence is empty.
     */
    public String getAttributeValue(ObjectIdentifier oid)
    {
        String value = null;
        for (int i = 0; i < getComponentCount(); i++)
        {
            String rdn = getRelativeDistinguishedName(i).getAttributeValue(oid);
            if (rdn != null)
            {
                if (value != null)
                {
                    value = value + ",";
                    value = value + rdn;
                }
                else
                {
                    value = rdn;
                }
            }
        }
        return value;
    }

    public String getRDNValue(String attribute)
    {
        ObjectIdentifier attributeOid = X500AttributeTypes.getAttributeType(attribute);
        String value = null;
        for (int i = 0; i < getComponentCount(); i++)
        {
            // Unlike getAttributeValue, this looks only at the first entry of each RDN and
            // compares its type with the OID that X500AttributeTypes maps attribute to. Hits are
            // joined with ','.
            AttributeTypeAndValue rdn = (AttributeTypeAndValue)((RelativeDistinguishedName)getComponent(i)).getComponent(0);
            if (rdn.getType().equals(attributeOid))
            {
                if (value != null)
                {
                    value = value + ",";
                    value = value + (String)rdn.getValue2().getSelected().getValue();
                }
                else
                {
                    value = (String)rdn.getValue2().getSelected().getValue();
                }
            }
        }
        return value;
    }

    public RelativeDistinguishedName getRelativeDistinguishedName(int pos)
    {
        return (RelativeDistinguishedName)getComponent(pos);
    }

    public void setEnableC2PrintableString(boolean enableC2PrintableString)
    {
        this.enableC2PrintableString = enableC2PrintableString;
    }
    public void setEnableE2IA5String(boolean enableE2IA5String) {
        this.enableE2IA5String = enableE2IA5String;
    }

    public String toJavaRDNString()
    {
        StringBuffer rdnString = new StringBuffer();
        // Walks from the last RDN to the first and puts ", " before every element except the first
        // printed. For stored C, O, CN the output is the CN part, then O, then C.
        for (int i = getComponentCount() - 1; i >= 0; i--)
        {
            if (i < getComponentCount() - 1)
            {
                rdnString.append(", ");
            }
            rdnString.append(getRelativeDistinguishedName(i).toJavaRDNString());
        }
        return rdnString.toString();
    }

    @Override
    public String toString()
    {
        // Uses the same last-to-first order and separator as toJavaRDNString, but renders each
        // element with its own toString.
        StringBuffer rdnString = new StringBuffer();
        for (int i = getComponentCount() - 1; i >= 0; i--)
        {
            if (i < getComponentCount() - 1)
            {
                rdnString.append(", ");
            }
            rdnString.append(getComponent(i).toString());
        }
        return rdnString.toString();
    }
}
