package app.security.asn1;

/**
 * ASN.1 underlying class for constructed types.
 *
 */
public abstract class Asn1ConstructedType extends Asn1ComponentsType
  {
    /**
     * Decode the contents of a constructed encoding.
     * @param  pIn    stream containing DER encoding.
     * @param  pEnd   index to terminate decoding of constructed object.
     * @exception   DecodeException   error in decoding.
     */
    protected void decodeContentsConstructed(DecodeInputStream pIn, int pEnd)
      throws DecodeException
    {
      try
      {
        Tlv tag = new Tlv();
        int index = 0;
        while (!pIn.isAtLimit(pEnd))
        {
          // The header is parsed ahead and the stream rewound, so the child's decode reads that
          // header again itself.
          pIn.mark(0);
          tag.parse(pIn);
          pIn.reset();
          // Each segment is a new instance of this same class, so segments must carry this type's
          // own tag number; a no-argument constructor is required.
          Asn1Object obj = (Asn1Object) getClass().newInstance();
          obj.setIdentifier(getIdentifier() + index++);
          if (obj.matchTag(tag))
          {
            obj.decode(pIn);
            addComponent(obj);
          }
          else
          {
            throw new DecodeException("wrong type for constructed string object.  "
                                      + "expected "
                                      + getTagNumberText(obj.getTagNumber())
                                      + ", got "
                                      + getTagNumberText(tag.getTagNumber()));
          }
        }
        // Confirms the segments end exactly at the parent's end, or at the end-of-contents marker
        // when the length is indefinite.
        pIn.checkEndOfConstructed(pEnd);
      }
      catch (InstantiationException ie)
      {
        throw new DecodeException("bad news", ie);
      }
      catch (IllegalAccessException ae)
      {
        throw new DecodeException("bad news", ae);
      }
    }



    /**
     * Return the hash code of the object.  The hashCode() of the
     * object value is returned.
     * @return  hashCode    hash code.
     */

    public int hashCode()
    {
      Object value = getValue();
      return (value == null) ? super.hashCode() : value.hashCode();
    }


    /**
     * Return whether the value is set.  The object is
     * checked against its default value to determine this.
     *
     * @return boolean   True if the object is set .
     */

    public boolean isValueSetted()
    {
      return !isDefaultValue();
    }
  }
