package app.security.asn1;

import java.util.Hashtable;

/**
 * Map object identifiers to java classes.
 */
public class Asn1TypeMap implements ActualClassResolver
{
  private Hashtable map = new Hashtable();

  /**
   * Registers an object identifier with a java class.
   */
  public void registerActualClass(ObjectIdentifier oid, Class clazz)
  {
    // An identifier registered twice keeps only the last class; an unregistered one looks up as
    // null.
    map.put(oid, clazz);
  }

  /**
   * Retrieves the java class belonging to an object identifier.
   */
  public Class getActualClass(ObjectIdentifier oid)
  {
    return (Class)map.get(oid);
  }
}
