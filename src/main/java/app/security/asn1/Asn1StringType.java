package app.security.asn1;

import java.io.UnsupportedEncodingException;

/**
 * Encapsulates a primitive ASN.1 string type consisting of
 * a character set and an identifier.
 *
 */
public abstract class Asn1StringType extends Asn1ConstructedType
{
  private String value;
  private String defaultValue;

  /**
   * The char set describing the string type.
   * @return String   the character set.
   */
  protected abstract String getCharsetName();




  /**
   * Ensure that changes are reflected in the value.
   */
  protected void evaluate()
  {
    // The value is built once from the decoded tag and kept; a value set with setValue is never
    // overwritten by decoded data.
    if ((mDecodeTag != null) && (value == null))
    {
      // A constructed string is the concatenation of its component strings, in order.
      if (hasComponents())
      {
        StringBuffer sb = new StringBuffer();
        for (int i=0; i<getComponentCount(); i++)
        {
          sb.append((String) getComponent(i).getValue());
        }
        value = sb.toString();
      }
      else
      {
        try
        {
          // Primitive contents are converted with the subclass charset over exactly the content
          // bytes of the stored encoding.
          value = new String(mDecodeTag.getData(),
                             mDecodeTag.getContentStart(),
                             mDecodeTag.getContentLength(),
                             getCharsetName());
        }
        catch (UnsupportedEncodingException uee)
        {
          throw new UnsupportedOperationException("unsupported character encoding "
                                                  + getCharsetName());
        }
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
    return Asn1StringType.class;
  }




  /**
   * Return the string value of the type.
   * @return String   the value.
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
    // A missing value counts as the default.
    if (value == null)
      return true;
    return value.equals(defaultValue);
  }




  /**
   * Make the contents octets for a primitive.  An <code>EncodeException</code>
   * is thrown without being declared.
   * @return Array of contents octets.
   * @exception EncodeException   error in encoding.
   */
  protected byte[] makeContentsOctets()
  {
    try
    {
      try
      {
        // Throws NullPointerException if no value has been set or decoded.
        return value.getBytes(getCharsetName());
      }
      catch (UnsupportedEncodingException uee)
      {
        throw new EncodeException("unsupported character encoding "
                                    + getCharsetName(),
                                  uee);
      }
    }
    catch (Throwable t)
    {
      // Re-throws the checked EncodeException without declaring it.
      throw sneakyThrow(t);
    }
  }




  /**
   * Set the value from another object.
   * @param   pValue  new value (must be compatible type).
   */
  public void setValue(Object pValue)
  {
    value = (String) pValue;
  }




  /**
   * Rethrow any exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable pThrown) throws T
  {
    throw (T) pThrown;
  }
}
