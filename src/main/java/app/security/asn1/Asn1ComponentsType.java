package app.security.asn1;

import java.util.Vector;

/**
 * Constructed ASN.1 types.
 */
public abstract class Asn1ComponentsType extends BaseAsn1Type
  {
  /**
   * Holds Asn1Object components and raw byte arrays; null means none, which differs from an empty
   * list.
   */
  protected Vector mComponents;

  /**
   * Add a component to the list.  NOTE that the object is NOT copied.
   * @param   pObject   object to add.
   * @see     #clearComponents()
   * @see     #getComponent(int)
   */

  public void addComponent(Asn1Object pObject)
    {
    if (mComponents == null)
      {
      mComponents = new Vector();
    }
    mComponents.addElement(pObject);
  }




  /**
   * Add a component containing raw ASN.1 bytes.
   * @param   pOctets   bytes to add
   * @see     #clearComponents()
   * @see     #getComponent(int)
   */

    public void addComponent(byte[] pOctets)
    {
      if (mComponents == null)
        {
        mComponents = new Vector();
      }
      // Raw byte entries make getComponent fail with ClassCastException at that index.
      mComponents.addElement(pOctets);
    }




    /**
     * Clear any previously added components.
     * @see     #addComponent(Asn1Object)
     */

    public void clearComponents()
    {
      mComponents = null;
    }




    /**
     * Get an object previously added by <code>addComponent</code>.
     * @return Asn1Object  object at the specified position in the list.
     * @see     #getComponentCount()
     * @see     #addComponent(Asn1Object)
     * @see     #setComponent(Asn1Object, int)
     */

    public Asn1Object getComponent(int pIndex)
    {
      // Throws if no components were ever added, because the list is then null.
      return (Asn1Object) mComponents.elementAt(pIndex);
    }




    /**
     * Return a count of the objects previously added
     * using <code>addComponent</code>.
     * @return int     the size of the list.
     * @see     #hasComponents()
     * @see     #addComponent(Asn1Object)
     */

    public int getComponentCount()
    {
      return hasComponents() ? mComponents.size() : 0;
    }




    /**
     * Return whether any components have been added using
     * <code>addComponent</code>.
     * @return boolean   True if any components were added.
     * @see     #getComponentCount()
     * @see     #addComponent(Asn1Object)
     */

  public boolean hasComponents()
    {
      return (mComponents != null);
    }




    /**
     * Return the index of a previously added component, or -1 if
     * it isn't found.
     * @return int     the index of the object in the list.
     * @see     #getComponentCount()
     * @see     #addComponent(Asn1Object)
     */

    public int indexOf(Asn1Object pComponent)
    {
      for (int i=0; i<getComponentCount(); i++)
      {
        // Compares identity, not equals.
        if (pComponent == mComponents.elementAt(i))
          return i;
      }
      return -1;
    }




    /**
     * Return whether the value is set.  The object is
     * checked against its default value to determine this.
     *
     * @return boolean   True if the object is set .
     */

    public boolean isValueSetted()
    {
      if ( !hasComponents() )
        return false;

      for (int i=0; i<getComponentCount(); i++)
      {
        // Raw byte entries carry explicit content and count as set.
        if (!(mComponents.elementAt(i) instanceof Asn1Object))
          return true;
        Asn1Object comp = getComponent(i);
        // Every component is checked; any set component, nested or not, makes the result true.
        if ( (comp instanceof Asn1ComponentsType))
        {
          if (((Asn1ComponentsType)comp).isValueSetted())
            return true;
        }
        else
        if (!comp.isDefaultValue())
          return true;
      }
      return false;
    }




    /**
     * Replace a previously added component.  NOTE that
     * the original object is lost.
     * @param   pObject   object to add.
     * @see     #addComponent(Asn1Object)
     * @see     #getComponent(int)
     */

    public void setComponent(Asn1Object pObject, int pIndex)
    {
      mComponents.setElementAt(pObject, pIndex);
    }
  }
