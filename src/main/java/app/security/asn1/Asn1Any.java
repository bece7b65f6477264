package app.security.asn1;

/**
 * An object that can hold any other object.
 * Of course, a "hole" or an "any" makes things vague, so this object
 * either holds any object...or none at all.
 */
public class Asn1Any extends Asn1ComponentsType
{
  private Asn1Object actual;

  /**
   * Constructs an object with generic identifier.
   */
  public Asn1Any()
  {
    // An ANY has no fixed type of its own; its tag comes from the contained object, or from the
    // decoded data when there is none.
    setType(0);
  }

  /**
   * Constructs an object with a specified identifier.
   */
  public Asn1Any(String identifier)
  {
    this();
    setIdentifier(identifier);
  }

  /**
   * Gets the contained object.
   */
  public Asn1Object getActual()
  {
    return actual;
  }

  /**
   * Sets the object which may be contained in a hole.
   */
  public void setActual(Asn1Object actual)
  {
    // The contained object takes this ANY's tag, optionality and identifier, so setting it
    // afterwards changes what the contained object encodes and matches.
    this.actual = actual;

    if (actual != null)
    {
      if (mTagMethod != 0)
        actual.setTag(mTagClass, mTagNumber, mTagMethod, mOptional);
      else
        actual.setOptional(mOptional);

      actual.setIdentifier(getIdentifier());
    }
  }

  /**
   * Copies the contents of one ANY object into this one.
   *
   * @param from Object from which to copy contents.
   */
  public void copy(Asn1Object from)
  {
    if (getCopyableClass().isInstance(from))
    {
      Asn1Object a = getActual(), b;
      b = ((Asn1Any)from).getActual();

      /* If there is no actual in the "from" to copy,
       * then we may copy the tag. */
      if (b == null)
      {
        // With nothing contained, the raw decoded tag is shared, so this ANY re-encodes the same
        // bytes the source decoded.
        setActual(null);
        mDecodeTag = ((Asn1Any)from).mDecodeTag;
      }
      else
      {
        try
        {
          if (a == null)
          {
            // The new contained object is of the same runtime class as the source's and needs a
            // no-argument constructor.
            a = (Asn1Object)b.getClass().newInstance();
            a.setIdentifier(b.getIdentifier());
            setActual(a);
          }
          a.copy(b);
        }
        catch (IllegalAccessException e)
        {
          throw new IllegalArgumentException();
        }
        catch (InstantiationException e)
        {
          throw new IllegalArgumentException();
        }
      }
    }
    else
      throw new IllegalArgumentException("cannot copy values from " +
        from.getClass().getName() + " to " + getClass().getName() +
        ".  copyable base class is " + getCopyableClass().getName());
  }

  /**
   * Decodes an ANY holding an object from a stream.
   * The method uses the tag decode data for parsing the objects.
   *
   * @param istream ByteArrayInputStream
   * @throws DecodeException if the input is not valid
   */
  public void decode(DecodeInputStream istream)
    throws DecodeException
  {
    // With nothing contained, the raw data is decoded generically and kept, so it can be
    // re-encoded unchanged.
    if (actual == null)
      super.decode(istream);
    else
    {
      actual.decode(istream);
      fireObjectDecoded();
    }
  }

  /**
   * Decodes the contents of the octets when the encoding is constructed.
   * The object should have positioned the stream at the beginning of the
   * contents octets.
   *
   * @param istream ByteArrayInputStream
   * @param expectedLength estimated number of contents octets.
   * -1 if usual end-of-contents encoding applies.
   * @throws DecodeException if the input is not valid
   */
  protected void decodeContentsConstructed(DecodeInputStream istream,
    int expectedLength)
    throws DecodeException
  {
    // Constructed contents of unknown type are split into nested ANY elements, one per TLV, until
    // the end of the contents.
    while (!istream.isAtLimit(expectedLength))
    {
      Asn1Any any = new Asn1Any("any");
      addComponent(any);
      any.decode(istream);
    }

    istream.checkEndOfConstructed(expectedLength);
  }

  /**
   * Encodes a hole and the contained object, if any.
   */
  @lombok.SneakyThrows
  public byte[] encode()
  {
    if (actual == null)
    {
      trace(getAsnText());

      // With nothing contained, only previously decoded bytes can be written. An ANY that was
      // never decoded or filled fails here.
      byte[] result = getEncoded();
      if (result == null)
        throw new EncodeException(getAsnText()+": nothing to encode.");
      return result;
    }
    else
    {
      return actual.encode();
    }
  }

  /**
   * Evaluates the object.
   */
  protected void evaluate()
  {
    if (actual != null)
      ((BaseAsn1Type)actual).evaluate();
  }

  /**
   * Identifies the class from which objects may be copied by this one.
   */
  protected Class getCopyableClass()
  {
    return Asn1Any.class;
  }

  /**
   * Gets the identifier of the contained object (if any),
   * or the Any itself.
   */
  public String getIdentifier()
  {
    return (actual == null ? super.getIdentifier()
      : actual.getIdentifier());
  }

  /**
   * Gets the value of the contained object.
   */
  public Object getValue()
  {
    return actual == null ? null : actual.getValue();
  }

  /**
   * Returns the hash code for this Object.
   * This is the hash code of the contained object, if any.
   */
  public int hashCode()
  {
    return (actual == null ? super.hashCode() : actual.hashCode());
  }

  /**
   * Checks whether the value is the default value.
   *
   * @return true if contents equals default value
   */
  public boolean isDefaultValue()
  {
    return (actual == null ? getEncoded() == null : actual.isDefaultValue());
  }

  /**
   * Determines if a value has been assigned to the contained object.
   *
   * @return true if data has been assigned to the object.
   */
  public boolean isValueSetted()
  {
    if (actual == null)
      return false;
    else
    {
      // A simple value counts as set only when it differs from its default.
      if (actual instanceof Asn1ComponentsType)
        return ((Asn1ComponentsType)actual).isValueSetted();
      else
        return !actual.isDefaultValue();
    }
  }

  /**
   * Makes an encoding of the object's contents, forming what
   * ASN.1 calls contents octets.  This method
   * is used when encoding with any definite-length method.
   * Since an any might have any content, we implement encode() instead
   * and don't implement this.
   */
  protected byte[] makeContentsOctets()
  {
    throw new UnsupportedOperationException("Any.makeContentsOctets()");
  }

  /**
   * Determines whether the object should handle the provided
   * tag data.  Without a contained object this returns true, because
   * an ANY can hold any tag.
   *
   * @param tlv Object with tag data from parsing.
   * @return true if the contained object (if any) is a match.
   */
  public boolean matchTag(Tlv tlv)
  {
    // An ANY with nothing contained accepts every tag, so as a component it matches whatever comes
    // next.
    return (actual == null) ? true : actual.matchTag(tlv);
  }

  /**
   * Sets the value of the contained object.  The object must have
   * already been set with setActual().
   *
   * @param value value to encode.
   */
  public void setValue(Object value)
  {
    if (actual == null)
      throw new UnsupportedOperationException(
        "cannot setValue() on an ANY without setActual()");
    else
      actual.setValue(value);
  }

  /**
   * Returns a string representing this object.
   * The string may span several lines, if the object is complex.
   *
   * @return text which getValue() would return.
   */
  public String toString()
  {
    return (actual == null ? null : actual.toString());
  }

  /**
   * This object handles any type of tag data, so there is no
   * validation method.
   */
  protected void validateTag(Tlv tlv)
  {
  }

}
