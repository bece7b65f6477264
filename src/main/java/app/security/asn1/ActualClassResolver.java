/*
 * Declares a single lookup from an ObjectIdentifier to a Class.
 */
package app.security.asn1;

public interface ActualClassResolver
{
	public Class getActualClass(ObjectIdentifier oid);
}
