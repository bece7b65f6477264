package com.zentafen.security.asn1;

import java.util.Hashtable;

/**
 * An associative array that relates an object identifier to 
 * a class type.
 *
 */
public class TagTypeMap implements ActualClassResolver {

	/**
	 * Associate an object identifer to a class.
	 */
	private Hashtable classes = new Hashtable();

	/**
	 * Store a <code>classType</code> as being associated
	 * with <code>objectIdentifier</code>.
	 */
	public void register(ObjectIdentifier objectIdentifier, Class classType) {
		// Keys rely on ObjectIdentifier's equals and hashCode. Registering the same identifier
		// again replaces the earlier class.
		classes.put(objectIdentifier, classType);
	}

	/**
	 * @return the class registered for <code>objectIdentifier</code>, or null
	 **/
	@Override
	public Class getActualClass(ObjectIdentifier objectIdentifier) {
		return (Class) classes.get(objectIdentifier);
	}
}
