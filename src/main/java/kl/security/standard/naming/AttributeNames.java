/*
 * Maps short distinguished-name labels such as CN, O or E to their attribute OIDs and back. A
 * static initializer first gives each public OID constant its dotted value, then registers every
 * label in two hash maps. getOid normalises its input before the look-up, and getName returns the
 * label stored for an OID, or the OID's string form when it has none. Several labels share one
 * OID, and the reverse map keeps only the last one registered, so the order of the register calls
 * decides which label gets printed.
 */
package kl.security.standard.naming;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.security.asn1.ObjectIdentifier;

/**
 * Names of the directory attribute types used in distinguished names (CN, O, OU, C, E, ...),
 * and their object identifiers. Look-ups by name ignore case; the name printed for an OID is
 * the last one registered for it.
 */
public class AttributeNames {

	public static final ObjectIdentifier commonName = new ObjectIdentifier("commonName");
	public static final ObjectIdentifier surname = new ObjectIdentifier("surname");
	public static final ObjectIdentifier serialNumber = new ObjectIdentifier("serialNumber");
	public static final ObjectIdentifier countryName = new ObjectIdentifier("countryName");
	public static final ObjectIdentifier localityName = new ObjectIdentifier("localityName");
	public static final ObjectIdentifier stateOrProvinceName = new ObjectIdentifier("stateOrProvinceName");
	public static final ObjectIdentifier streetAddress = new ObjectIdentifier("streetAddress");
	public static final ObjectIdentifier organizationName = new ObjectIdentifier("organizationName");
	public static final ObjectIdentifier organizationalUnitName = new ObjectIdentifier("organizationalUnitName");
	public static final ObjectIdentifier title = new ObjectIdentifier("title");
	public static final ObjectIdentifier givenName = new ObjectIdentifier("givenName");
	public static final ObjectIdentifier initials = new ObjectIdentifier("initials");
	public static final ObjectIdentifier emailAddress = new ObjectIdentifier("emailAddress");
	public static final ObjectIdentifier domainComponent = new ObjectIdentifier("domainComponent");
	public static final ObjectIdentifier userId = new ObjectIdentifier("userId");

	private static final Map<String, ObjectIdentifier> oidsByName = new HashMap<String, ObjectIdentifier>();
	private static final Map<ObjectIdentifier, String> namesByOid = new HashMap<ObjectIdentifier, String>();

	static {
		// Arcs are set before the register calls below, so each OID already has its value when it
		// becomes a map key.
		commonName.setArcsFromString("2.5.4.3");
		surname.setArcsFromString("2.5.4.4");
		serialNumber.setArcsFromString("2.5.4.5");
		countryName.setArcsFromString("2.5.4.6");
		localityName.setArcsFromString("2.5.4.7");
		stateOrProvinceName.setArcsFromString("2.5.4.8");
		streetAddress.setArcsFromString("2.5.4.9");
		organizationName.setArcsFromString("2.5.4.10");
		organizationalUnitName.setArcsFromString("2.5.4.11");
		title.setArcsFromString("2.5.4.12");
		givenName.setArcsFromString("2.5.4.42");
		initials.setArcsFromString("2.5.4.43");
		emailAddress.setArcsFromString("1.2.840.113549.1.9.1");
		domainComponent.setArcsFromString("0.9.2342.19200300.100.1.25");
		userId.setArcsFromString("0.9.2342.19200300.100.1.1");

		register("CN", commonName);
		register("SURNAME", surname);
		// SN maps to serialNumber, not surname, and SERIALNUMBER, registered next, replaces SN as
		// the label getName prints for that OID.
		register("SN", serialNumber);
		register("SERIALNUMBER", serialNumber);
		register("C", countryName);
		register("L", localityName);
		register("S", stateOrProvinceName);
		// ST comes after S, so getName prints stateOrProvinceName as "ST".
		register("ST", stateOrProvinceName);
		register("STREET", streetAddress);
		register("O", organizationName);
		register("OU", organizationalUnitName);
		register("T", title);
		register("G", givenName);
		register("I", initials);
		register("EMAIL", emailAddress);
		// E comes after EMAIL, so getName prints emailAddress as "E".
		register("E", emailAddress);
		register("DC", domainComponent);
		register("UID", userId);
	}

	/**
	 * Each label keeps its own forward entry, while a later call for the same OID overwrites its
	 * reverse entry.
	 */
	private static void register(String name, ObjectIdentifier oid) {
		oidsByName.put(name, oid);
		namesByOid.put(oid, name);
	}

	/**
	 * The OID of a short attribute name such as "CN" or "o"; an unknown name throws
	 * IllegalArgumentException.
	 */
	public static ObjectIdentifier getOid(String name) {
		// The look-up ignores case and surrounding spaces, so " cn " finds commonName. Locale.ROOT
		// keeps locale rules out of the result: under a Turkish locale, "uid" would otherwise turn
		// into a string that matches nothing. A null name throws NullPointerException.
		ObjectIdentifier oid = oidsByName.get(name.trim().toUpperCase(Locale.ROOT));
		if (oid == null) {
			throw new IllegalArgumentException("unknown attribute name: " + name);
		}
		return oid;
	}

	/**
	 * The short name of an attribute type, or its dotted OID when it has none.
	 */
	public static String getName(ObjectIdentifier oid) {
		String name = namesByOid.get(oid);
		// An OID that was never registered falls back to the OID's own toString.
		return name != null ? name : oid.toString();
	}
}
