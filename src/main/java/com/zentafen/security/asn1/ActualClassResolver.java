package com.zentafen.security.asn1;

public interface ActualClassResolver {
	/**
	 * Method getActualClass returns the Java class object that corresponds to
	 * the supplied object id.
	 */
	public Class getActualClass(ObjectIdentifier pOid);
}
