/*
 * Maps X.500 and LDAP attribute type OIDs to short names and back, using two static Hashtables
 * that register fills in the static initializer. The initializer sets each group's dotted arcs
 * first and then registers the group, so the tables only hold constants whose arcs are already in
 * place. getAttributeType turns a name into an OID, either by parsing a dotted string or by an
 * upper-cased table lookup. getLdapName goes the other way and falls back to the OID's toString
 * for types that were never registered.
 */
package com.zentafen.security.x500;

import com.zentafen.security.asn1.ObjectIdentifier;

import java.util.Hashtable;

public class X500AttributeTypes 
{
    /**
     * Arcs are assigned in the static block rather than here, so a constant has its arcs only once
     * class initialization has run.
     */
    public static final ObjectIdentifier COMMON_NAME 		  = new ObjectIdentifier("commonName");
    public static final ObjectIdentifier SURNAME 			  = new ObjectIdentifier("surName");
    public static final ObjectIdentifier GIVEN_NAME           = new ObjectIdentifier("givenName");
    public static final ObjectIdentifier INITIALS             = new ObjectIdentifier("initials");
    public static final ObjectIdentifier COUNTRY_NAME 		  = new ObjectIdentifier("countryName");
    public static final ObjectIdentifier LOCALITY_NAME 		  = new ObjectIdentifier("localityName");
    public static final ObjectIdentifier STATE_OR_PROVINCE_NAME   = new ObjectIdentifier("stateOrProvinceName");
    public static final ObjectIdentifier STREET_ADDRESS 	  = new ObjectIdentifier("streetAddress");
    public static final ObjectIdentifier ORGANIZATION_NAME 	  	  = new ObjectIdentifier("organizationName");
    public static final ObjectIdentifier ORGANIZATIONAL_UNIT_NAME = new ObjectIdentifier("organizationalUnitName");
    public static final ObjectIdentifier TITLE 				  = new ObjectIdentifier("title");
    
    public static final ObjectIdentifier TELEPHONE_NUMBER         = new ObjectIdentifier("telephoneNumber");
    public static final ObjectIdentifier FACSIMILE_TELEPHONE_NUMBER   = new ObjectIdentifier("facsimileTelephoneNumber");
  
    public static final ObjectIdentifier RSA_EMAIL_ADDR             = new ObjectIdentifier("rsaEmailAddr");

    /**
     * Receives arcs but is never registered, so getAttributeType cannot find it by name and
     * getLdapName returns its toString.
     */
    public static final ObjectIdentifier DISTINGUISHED_NAME        = new ObjectIdentifier("distinguishedName");
    
    public static final ObjectIdentifier ALIAS                     = new ObjectIdentifier("alias");
    public static final ObjectIdentifier OBJECT_CLASS              = new ObjectIdentifier("objectClass");
    public static final ObjectIdentifier ALIASED_OBJECT_NAME       = new ObjectIdentifier("aliasedObjectName");
    public static final ObjectIdentifier KNOWLEDGE_INFORMATION     = new ObjectIdentifier("knowledgeInformation");
    public static final ObjectIdentifier SERIAL_NUMBER             = new ObjectIdentifier("serialNumber");
	    
    public static final ObjectIdentifier DESCRIPTION               = new ObjectIdentifier("description");
    public static final ObjectIdentifier SEARCH_GUIDE              = new ObjectIdentifier("searchGuide");
    public static final ObjectIdentifier BUSINESS_CATEGORY         = new ObjectIdentifier("businessCategory");

    public static final ObjectIdentifier POSTAL_ADDRESS            = new ObjectIdentifier("postalAddress");
    public static final ObjectIdentifier POSTAL_CODE               = new ObjectIdentifier("postalCode");
    /**
     * Also registered under no name; the key "POSTOFFICENAME" maps to
     * PHYSICAL_DELIVERY_OFFICE_NAME, not to this constant.
     */
    public static final ObjectIdentifier POST_OFFICE_BOX           = new ObjectIdentifier("postOfficeBox");
    public static final ObjectIdentifier PHYSICAL_DELIVERY_OFFICE_NAME = new ObjectIdentifier("physicalDeliveryOfficeName");
    public static final ObjectIdentifier TELEX_NUMBER              = new ObjectIdentifier("telexNumber");
    public static final ObjectIdentifier TELETEX_TERMINAL_IDENTIFIER   = new ObjectIdentifier("teletexTerminalIdentifier");

    public static final ObjectIdentifier X121_ADDRESS              = new ObjectIdentifier("x121Address");
    public static final ObjectIdentifier INTERNATIONAL_ISDN_NUMBER         = new ObjectIdentifier("internationaliSDNNumber");
    public static final ObjectIdentifier REGISTERED_ADDRESS                = new ObjectIdentifier("registeredAddress");
    public static final ObjectIdentifier DESTINATION_INDICATOR         = new ObjectIdentifier("destinationIndicator");
    public static final ObjectIdentifier PREFERRED_DELIVERY_METHOD         = new ObjectIdentifier("preferredDeliveryMethod");
    public static final ObjectIdentifier PRESENTATION_ADDRESS              = new ObjectIdentifier("presentationAddress");
    public static final ObjectIdentifier SUPPORTED_APPLICATION_CONTEXT         = new ObjectIdentifier("supportedApplicationContext");

    public static final ObjectIdentifier MEMBER                    = new ObjectIdentifier("member");
    public static final ObjectIdentifier OWNER                     = new ObjectIdentifier("owner");
    public static final ObjectIdentifier ROLE_OCCUPANT             = new ObjectIdentifier("roleOccupant");
    public static final ObjectIdentifier SEE_ALSO                  = new ObjectIdentifier("seeAlso");
    public static final ObjectIdentifier USER_PASSWORD             = new ObjectIdentifier("userPassword");

    public static final ObjectIdentifier NAME                      = new ObjectIdentifier("name");
    public static final ObjectIdentifier PSEUDONYM                 = new ObjectIdentifier("pseudonym");

    /** Key=String value=ObjectIdentifier - Used for looking up types for LDAP */
    private static Hashtable oidsByName = new Hashtable();
    
    /** Key=ObjectIdentifier value=String - Used for looking up printable strings for LDAP */
    private static Hashtable namesByType = new Hashtable();
 
    /**
     * Declared after the two tables, yet still initialized before the static block, because Java
     * runs static field initializers and static blocks in source order.
     */
    public static       final ObjectIdentifier DOMAIN_COMPONENT  = new ObjectIdentifier("domainComponent");
    public static       final ObjectIdentifier USER_ID = new ObjectIdentifier("userId");
    
    /**
     * These three only serve as parents for DEPARTMENT_NUMBER and EMPLOYEE_TYPE and are not
     * registered themselves.
     */
    public static final ObjectIdentifier NETSCAPE					  = new ObjectIdentifier("netscape");
    public static final ObjectIdentifier NETSCAPE_LDAP				  = new ObjectIdentifier("netscapeLdap");
    public static final ObjectIdentifier NETSCAPE_LDAP_ATTRIBUTE_TYPE = new ObjectIdentifier("netscapeLdapAttributeType");
    public static final ObjectIdentifier DEPARTMENT_NUMBER 			  = new ObjectIdentifier("departmentNumber");
    public static final ObjectIdentifier EMPLOYEE_TYPE 				  = new ObjectIdentifier("employeeType");  

    static {
    	// The static block runs after every field initializer above it, so register finds both
    	// Hashtables already created. Moving the block above their declarations would leave the
    	// tables null, and class initialization would fail with a NullPointerException inside
    	// register.
    	OBJECT_CLASS.setDottedArcs("2.5.4.0");
    	ALIASED_OBJECT_NAME.setDottedArcs("2.5.4.1");
    	KNOWLEDGE_INFORMATION.setDottedArcs("2.5.4.2");
    	COMMON_NAME.setDottedArcs("2.5.4.3");
    	SURNAME.setDottedArcs("2.5.4.4");
    	SERIAL_NUMBER.setDottedArcs("2.5.4.5");
    	COUNTRY_NAME.setDottedArcs("2.5.4.6");
    	LOCALITY_NAME.setDottedArcs("2.5.4.7");
    	STATE_OR_PROVINCE_NAME.setDottedArcs("2.5.4.8");
    	STREET_ADDRESS.setDottedArcs("2.5.4.9");
    	ORGANIZATION_NAME.setDottedArcs("2.5.4.10");
    	ORGANIZATIONAL_UNIT_NAME.setDottedArcs("2.5.4.11");
    	TITLE.setDottedArcs("2.5.4.12");
    	
    	// Registered names are upper case to match getAttributeType, which upper-cases its input
    	// before the lookup; a mixed-case name given to register could not be found that way.
    	register("OBJECTCLASS", OBJECT_CLASS);
    	register("ALIAS", ALIASED_OBJECT_NAME);
    	register("KNOWLEDGEINFORMATION", KNOWLEDGE_INFORMATION);
    	register("CN", COMMON_NAME);
    	register("SURNAME", SURNAME);
    	// "SN" looks up SERIAL_NUMBER here; SURNAME is reachable only by the name "SURNAME".
    	register("SN", SERIAL_NUMBER);
    	register("C", COUNTRY_NAME);
    	register("L", LOCALITY_NAME);
    	// "S" and "ST" both look up STATE_OR_PROVINCE_NAME, but the second register call
    	// overwrites namesByType, so getLdapName returns "ST".
    	register("S", STATE_OR_PROVINCE_NAME);
    	register("ST", STATE_OR_PROVINCE_NAME);
    	register("STREET", STREET_ADDRESS);
    	register("O", ORGANIZATION_NAME);
    	register("OU", ORGANIZATIONAL_UNIT_NAME);
    	register("T", TITLE);
    	
    	DESCRIPTION.setDottedArcs("2.5.4.13");
    	SEARCH_GUIDE.setDottedArcs("2.5.4.14");
    	BUSINESS_CATEGORY.setDottedArcs("2.5.4.15");
    	POSTAL_ADDRESS.setDottedArcs("2.5.4.16");
    	POSTAL_CODE.setDottedArcs("2.5.4.17");
    	POST_OFFICE_BOX.setDottedArcs("2.5.4.18");
    	PHYSICAL_DELIVERY_OFFICE_NAME.setDottedArcs("2.5.4.19");
    	TELEPHONE_NUMBER.setDottedArcs("2.5.4.20");
    	TELEX_NUMBER.setDottedArcs("2.5.4.21");
    	TELETEX_TERMINAL_IDENTIFIER.setDottedArcs("2.5.4.22");
    	FACSIMILE_TELEPHONE_NUMBER.setDottedArcs("2.5.4.23");
    	
    	register("DESC", DESCRIPTION);
    	register("SEARCHGUID", SEARCH_GUIDE);
    	// Same pattern: "BC" and "BUSINESSCATEGORY" both resolve, and getLdapName gives
    	// "BUSINESSCATEGORY" because it was registered last.
    	register("BC", BUSINESS_CATEGORY);
    	register("BUSINESSCATEGORY", BUSINESS_CATEGORY);
    	register("POSTADDRESS", POSTAL_ADDRESS);
    	register("POSTCODE", POSTAL_CODE);
    	register("POSTOFFICENAME", PHYSICAL_DELIVERY_OFFICE_NAME);
    	register("PHONE", TELEPHONE_NUMBER);
    	register("TELEXNUMBER", TELEX_NUMBER);
    	register("TELEXTERMINALID", TELETEX_TERMINAL_IDENTIFIER);
    	register("FAX", FACSIMILE_TELEPHONE_NUMBER);
    	
    	
    	X121_ADDRESS.setDottedArcs("2.5.4.24");
    	INTERNATIONAL_ISDN_NUMBER.setDottedArcs("2.5.4.25");
    	REGISTERED_ADDRESS.setDottedArcs("2.5.4.26");
    	DESTINATION_INDICATOR.setDottedArcs("2.5.4.27");
    	PREFERRED_DELIVERY_METHOD.setDottedArcs("2.5.4.28");
    	PRESENTATION_ADDRESS.setDottedArcs("2.5.4.29");
    	SUPPORTED_APPLICATION_CONTEXT.setDottedArcs("2.5.4.30");
    	
    	MEMBER.setDottedArcs("2.5.4.31");
    	OWNER.setDottedArcs("2.5.4.32");
    	ROLE_OCCUPANT.setDottedArcs("2.5.4.33");
    	SEE_ALSO.setDottedArcs("2.5.4.34");
    	USER_PASSWORD.setDottedArcs("2.5.4.35");
    	
    	NAME.setDottedArcs("2.5.4.41");
    	GIVEN_NAME.setDottedArcs("2.5.4.42");
    	INITIALS.setDottedArcs("2.5.4.43");
    	PSEUDONYM.setDottedArcs("2.5.4.65");
    	DISTINGUISHED_NAME.setDottedArcs("2.5.4.49");
    	
    	// Full dotted values from a different root than the 2.5.4 attributes set above; both are
    	// registered further down, as "E" and "DC".
    	RSA_EMAIL_ADDR.setDottedArcs("1.2.840.113549.1.9.1");
    	DOMAIN_COMPONENT.setDottedArcs("0.9.2342.19200300.100.1.25");
    	
    	register("X121ADDRESS", X121_ADDRESS);
    	register("ISDN", INTERNATIONAL_ISDN_NUMBER);
    	register("REGADDRESS", REGISTERED_ADDRESS);
    	register("DESTINDICATOR", DESTINATION_INDICATOR);
    	register("PREFERREDDELIVERYMETHOD", PREFERRED_DELIVERY_METHOD);
    	register("PREENTATIONADDRESS", PRESENTATION_ADDRESS);
    	register("SUPPORTEDAPPLICATIONCONTEXT", SUPPORTED_APPLICATION_CONTEXT);
    	
    	register("MEMBER", MEMBER);
    	register("OWNER", OWNER);
    	register("ROLEOCCUPANT", ROLE_OCCUPANT);
    	register("SEEALSO", SEE_ALSO);
    	register("USERPWD", USER_PASSWORD);
    	
    	register("NAME", NAME);
    	register("G", GIVEN_NAME);
    	register("I", INITIALS);
    	register("PSEUDONYM", PSEUDONYM);
    	register("E", RSA_EMAIL_ADDR);
        // EMAIL is only an extra lookup key; the printable name stays "E"
    	oidsByName.put("EMAIL", RSA_EMAIL_ADDR);
    	
    	register("DC", DOMAIN_COMPONENT);
    	// USER_ID gets its arcs just before registration, keeping the arcs-then-register order
    	// used for the other groups.
    	USER_ID.setDottedArcs("0.9.2342.19200300.100.1.1");
    	register("UID", USER_ID);
    	
    	// Each appendArcs here reads the constant set on the line before, so this chain must stay
    	// in top-to-bottom order.
    	NETSCAPE.setDottedArcs("2.16.840.1.113730");
    	NETSCAPE_LDAP.appendArcs(NETSCAPE, "3");
    	NETSCAPE_LDAP_ATTRIBUTE_TYPE.appendArcs(NETSCAPE_LDAP, "1");
    	DEPARTMENT_NUMBER.appendArcs(NETSCAPE_LDAP_ATTRIBUTE_TYPE, "2");
    	register("DEPARTMENTNUMBER", DEPARTMENT_NUMBER);
    	EMPLOYEE_TYPE.appendArcs(NETSCAPE_LDAP_ATTRIBUTE_TYPE, "4");     	
    	register("EMPLOYEETYPE", EMPLOYEE_TYPE);
    }
    
    public static ObjectIdentifier getAttributeType(String name)
    {
        // a name with more than one dot is taken as a dotted OID
        if(name.indexOf('.') != name.lastIndexOf('.')) {
        	// A fresh object is made on every call, and the name doubles as its identifier, so the
        	// result is not the registered constant. Whether getLdapName finds a name for it
        	// depends on ObjectIdentifier's equals and hashCode.
        	ObjectIdentifier oid = new ObjectIdentifier(name);
        	oid.setDottedArcs(name);
            return oid;
        }
        return (ObjectIdentifier)oidsByName.get(name.toUpperCase());
    }
    /**
     * Returns the registered printable name for a type, e.g. "CN" for COMMON_NAME or "ST" for
     * STATE_OR_PROVINCE_NAME, and otherwise the OID's toString. A null type throws, since
     * Hashtable rejects null keys.
     */
    public static String getLdapName(ObjectIdentifier type) 
    {
        if (namesByType.get(type) != null) {
            return (String)namesByType.get(type);
        } 
        return type.toString();
    }
    
    /**
     * Adds or replaces both directions: the last call for a type sets its printable name, and the
     * last call for a name sets which type it finds, while entries under other keys stay. The
     * method is public, so callers can extend both tables at runtime.
     */
    public static void register(String name, ObjectIdentifier type)
    {
    	namesByType.put(type, name);
        oidsByName.put(name, type);
    }
}
