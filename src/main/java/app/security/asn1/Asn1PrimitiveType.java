package app.security.asn1;

/**
 * Encapsulates the base support for primitive ASN.1 types.
 *
 */
public abstract class Asn1PrimitiveType extends BaseAsn1Type
  {
  /**
   * Constructed encodings are not permitted for primitive types;
   * this always throws.
   * @param  pIn    stream containing DER encoding.
   * @param  pEnd   index to terminate decoding of constructed object.
   */
  public void decodeContentsConstructed(DecodeInputStream pIn, int pEnd)
    {
      // Any primitive value sent with the constructed bit set is rejected here.
      throw new UnsupportedOperationException("constructed encoding not legal for primitive type "
                                               + getTagNumberText(getTagNumber()));
    }


  /**
   * Return the hash code of the object.  The hashCode() of the
   * object value is returned.
   * @return  hashCode    hash code.
   */

  public int hashCode()
    {
      Object value = getValue();
      // Falls back to identity hashing while there is no value, consistent with equals treating
      // two null values as equal only if they are the same object.
      return (value == null) ? super.hashCode() : value.hashCode();
    }
  }
