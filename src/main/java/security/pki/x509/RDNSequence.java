package security.pki.x509;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import app.security.asn1.Asn1StringType;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.SequenceOf;
import kl.security.standard.naming.AttributeNames;

/**
 * Ordered sequence of RDNs. Text forms print it in reverse, so the last component is printed
 * first.
 */
public class RDNSequence extends SequenceOf implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructs an empty RDNSequence
	 */
	public RDNSequence() {
		super();
		setComponentClass(RelativeDistinguishedName.class);
	}

	/**
	 * Constructs an empty RDNSequence with an identifier
	 * 
	 * @param identifier
	 *            String used to identify the RDNSequence object in dumps, etc.
	 */
	public RDNSequence(String identifier) {
		this();
		setIdentifier(identifier);
	}

	// 0: plain ASCII, 1: ASCII containing '@', 2: contains non-ASCII characters
	private static int classifyStringEncoding(String value) {
		if (value == null)
			return 0;
		int result = 0;
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (Character.UnicodeBlock.BASIC_LATIN != Character.UnicodeBlock.of(c))
				return 2;

			if (c == '@')
				result = 1;

		}
		return result;
	}

	/**
	 * Adds a new RelativeDistinguishedName that contains one AttributeTypeAndValue.
	 * 
	 * @param type
	 *            String type of <code>value</code> (e.g. "C" for country).
	 * @param value
	 *            String value of <code>type</code> (e.g. for a type of "C", this might be a country abbreviation
	 *            "US").
	 */
	public void addRDN(String type, String value) {
		addRDN(type, value, null);
	}

    /**
     * Adds a new RelativeDistinguishedName that contains one AttributeTypeAndValue.
     * 
     * @param type
     *            String type of <code>value</code> (e.g. "C" for country).
     * @param value
     *            String value of <code>type</code> (e.g. for a type of "C", this might be a country abbreviation
     *            "US").
     */
    public void addRDN(String type, String value, String encoding) {
        // When the flags are on, E and C override any caller-supplied encoding with IA5String and
        // PrintableString.
        boolean e2IA5Enabled = this.enableE2IA5String;
        boolean c2PrintableEnabled = this.enableC2PrintableString;
        String stringType = encoding;
        if (e2IA5Enabled && type.equalsIgnoreCase("E")) {
            stringType = "IA5String";
        }
        if (c2PrintableEnabled && type.equalsIgnoreCase("C")) {
            stringType = "PrintableString";
        }
        RelativeDistinguishedName rdn = new RelativeDistinguishedName(type + "RDN");
        AttributeTypeAndValue attributetav = new AttributeTypeAndValue(type + "TypeAndValue");
        attributetav.getType().copy(AttributeNames.getOid(type));
        Asn1StringType val;
        if ("UTF8String".equals(stringType)) {
            attributetav.getAttributeValue().select(attributetav.getAttributeValue().getUtf8String());
            val = attributetav.getAttributeValue().getUtf8String();
        } else if ("IA5String".equals(stringType)) {
            attributetav.getAttributeValue().select(attributetav.getAttributeValue().getIa5String());
            val = attributetav.getAttributeValue().getIa5String();
        } else if ("T61String".equals(stringType)) {
            attributetav.getAttributeValue().select(attributetav.getAttributeValue().getT61String());
            val = attributetav.getAttributeValue().getT61String();
        } else if ("BMPString".equals(stringType)) {
            attributetav.getAttributeValue().select(attributetav.getAttributeValue().getBmpString());
            val = attributetav.getAttributeValue().getBmpString();
        } else if ("PrintableString".equals(stringType)) {
            attributetav.getAttributeValue().select(attributetav.getAttributeValue().getPrintableString());
            val = attributetav.getAttributeValue().getPrintableString();
        } else {
            int en = classifyStringEncoding(value);
            if (en == 1) {
                attributetav.getAttributeValue().select(attributetav.getAttributeValue().getIa5String());
                val = attributetav.getAttributeValue().getIa5String();
            } else if (en == 2) {
                attributetav.getAttributeValue().select(attributetav.getAttributeValue().getBmpString());
                val = attributetav.getAttributeValue().getBmpString();
            } else {
                attributetav.getAttributeValue().select(attributetav.getAttributeValue().getPrintableString());
                val = attributetav.getAttributeValue().getPrintableString();
            }
        }
        val.setValue(value);
        // Each call adds exactly one RDN holding a single type and value pair.
        rdn.addComponent(attributetav, AttributeTypeAndValue.class);
        addComponent(rdn, RelativeDistinguishedName.class);
    }

	/**
	 * Adds a DN string to the RDNSequence. This will parse the string to get the RDNs.
	 * 
	 * @param dn
	 *            String representing a DN, for example "CN=Name,C=US,O=Organization,L=City".
	 */
	public void addRDNs(String dn) {
		addRDNs(dn, null);
	}

    /**
     * Adds a DN string to the RDNSequence. This will parse the string to get the RDNs.
     * 
     * @param dn
     *            String representing a DN, for example "CN=Name,C=US,O=Organization,L=City".
     */
    public void addRDNs(String dn, String encoding) {
        // The DN is split on commas. A token without '=' is joined back to the previous one, so
        // "O=A,B" gives one RDN valued "A,B". A leading token without '=' throws, because the list
        // is still empty.
        StringTokenizer st = new StringTokenizer(dn, ",", false);
        List<String> rdnsin = new ArrayList<String>();
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            if (token.indexOf('=') > -1)
                rdnsin.add(token);
            else
                rdnsin.set(rdnsin.size() - 1, rdnsin.get(rdnsin.size() - 1) + "," + token);
        }

        if (rdnsin.size() > 0) {
            String firstRdn = rdnsin.get(0);
            String firstRndType = firstRdn.substring(0, firstRdn.indexOf('=')).trim();
            // A DN that starts with CN or a UID form is taken as most-specific-first and stored
            // reversed. "CN=x,C=US" stores C first.
            if ("cn".equalsIgnoreCase(firstRndType) || "uid".equalsIgnoreCase(firstRndType)
                    || "userid".equalsIgnoreCase(firstRndType)
                    || "0.9.2342.19200300.100.1.1".equalsIgnoreCase(firstRndType)) {
                for (int i = rdnsin.size() - 1; i >= 0; i--) {
                    String rdn = rdnsin.get(i);
                    int index = rdn.indexOf('=');
                    String rdnType = rdn.substring(0, index).trim();
                    String rdnValue = rdn.substring(index + 1).trim();
                    addRDN(rdnType, rdnValue, encoding);
                }
            } else {
                for (int i = 0; i < rdnsin.size(); i++) {
                    String rdn = rdnsin.get(i);
                    int index = rdn.indexOf('=');
                    String rdnType = rdn.substring(0, index).trim();
                    String rdnValue = rdn.substring(index + 1).trim();
                    addRDN(rdnType, rdnValue, encoding);
                }
            }
        }
    }

	/**
	 * Gets the value of the specified AttributeValue if found in any RDN.
	 * 
	 * @param oid
	 *            ObjectIdentifier for a type of value.
	 * @return String value of the <code>oid</code>, null if the value is not found.
	 */
	public String getAttributeValue(ObjectIdentifier oid) {
		String value = null;
		for (int i = 0; i < getComponentCount(); i++) {
			String rdnv = getRelativeDistinguishedName(i).getAttributeValue(oid);
			if (rdnv != null) {
				if (value != null) {
					value = value + ",";
					value = value + rdnv;
				} else {
					value = rdnv;
				}
			}
		}

		return value;

	}

	/**
	 * Gets the value of a specific RDN, if it is found.
	 * 
	 * @param type
	 *            String type for a type of value. For a RDN of C=US, this might be "C".
	 * @return String value of the <code>type</code>, null if the RDN is not found.
	 */
	public String getRDNValue(String type) {
		ObjectIdentifier oid = AttributeNames.getOid(type);
		String value = null;
		for (int i = 0; i < getComponentCount(); i++) {
			// Only the first pair of each RDN is checked here, and its selected value is cast to
			// String.
			RelativeDistinguishedName rdn = (RelativeDistinguishedName) getComponent(i);
			AttributeTypeAndValue atv = (AttributeTypeAndValue) rdn.getComponent(0);
			if (atv.getType().equals(oid)) {
				if (value != null) {
					value = value + ",";
					value = value + (String) atv.getAttributeValue().getSelected().getValue();
				} else {
					value = (String) atv.getAttributeValue().getSelected().getValue();
				}
			}
		}
		return value;
	}

	/**
	 * Gets the RelativeDistinguishedName at the specified <code>index</code>.
	 */
	public RelativeDistinguishedName getRelativeDistinguishedName(int index) {
		return (RelativeDistinguishedName) getComponent(index);
	}

	/**
	 * Controls whether addRDN forces PrintableString for C; it is on by default.
	 */
	public void setEnableC2PrintableString(boolean enableC2PrintableString) {
		this.enableC2PrintableString = enableC2PrintableString;
	}

	/**
	 * Controls whether addRDN forces IA5String for E; it is on by default.
	 */
	public void setEnableE2IA5String(boolean enableE2IA5String) {
		this.enableE2IA5String = enableE2IA5String;
	}

	/**
	 * Returns a human-readable representation of the RDNSequence using the Java RDN ordering and abbreviations.
	 * 
	 * @return String representation of the RDNSequence.
	 */
	public String toJavaRDNString() {

		StringBuffer buf = new StringBuffer();
		// Walks backwards, so the last stored RDN comes first. ", " goes before every entry except
		// the first one printed.
		for (int i = getComponentCount() - 1; i >= 0; i--) {
			if (i < getComponentCount() - 1)
				buf.append(", ");
			RelativeDistinguishedName rdn = (RelativeDistinguishedName) getComponent(i);
			buf.append(rdn.toJavaRDNString());
		}
		return buf.toString();
	}

	/**
	 * Returns a human-readable representation of the RDNSequence.
	 * 
	 * @return String representation of the RDNSequence.
	 */
	@Override
	public String toString() {

		StringBuffer buf = new StringBuffer();
		for (int i = getComponentCount() - 1; i >= 0; i--) {
			if (i < getComponentCount() - 1)
				buf.append(", ");
			buf.append(getComponent(i).toString());
		}
		return buf.toString();
	}

	private boolean enableC2PrintableString = true;

	private boolean enableE2IA5String = true;
}
