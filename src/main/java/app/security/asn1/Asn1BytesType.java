package app.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Encapsulates a primitive ASN.1 OCTET STRING type.
 *
 */
public abstract class Asn1BytesType extends Asn1ConstructedType
{
  private byte[] value;
  private byte[] defaultValue;

  /**
   * Get the octets describing the type.
   * @return byte[]   the octets.
   */
  protected abstract byte[] getOctets();




  /**
   * Ensure that changes are reflected in the value.
   */
  protected void evaluate()
  {
    if ((mDecodeTag != null) && (value == null))
    {
      if (hasComponents())
      {
        try
        {
          ByteArrayOutputStream bo = new ByteArrayOutputStream();
          for (int i=0; i<getComponentCount(); i++)
          {
            // Component values are appended in order to form the full octet string.
            bo.write((byte[]) getComponent(i).getValue());
          }
          value = bo.toByteArray();
        }
        catch (IOException ioe)
        {
          return;
        }
      }
      else
      {
        value = getOctets();
      }
    }
  }




  /**
   * Get the <code>Class</code> of the type which can be
   * copied to this type.
   *
   * @return Class  class of the prototype.
   */
  public Class getCopyableClass()
  {
    return Asn1BytesType.class;
  }




  /**
   * Return the array of bytes value of the type.
   * @return byte[]   the value.
   */

  public Object getValue()
  {
    evaluate();
    return value;
  }




  /**
   * Return the whether the object is set to its default value.
   * This of course assumes that there is one...
   * @return boolean   True if the object is set to its default value.
   */

  public boolean isDefaultValue()
  {
    evaluate();
    if (value == null)
      return true;
    // Array equals compares identity, so only the same array instance counts as the default.
    return value.equals(defaultValue);
  }




  /**
   * Set the value from another object.
   * @param   pValue  new value (must be compatible type).
   */
  public void setValue(Object pValue)
  {
    value = (byte[]) pValue;
  }
}
