package app.security.asn1;

/**
 * Represents a choice of components, only one of which applies in an instance.
 * The selected component is determined from the tag when decoding, or set
 * with {@link #select select()}.
 */
public class Asn1Choice extends AbstractStructuredObject
{
  private Asn1Object selected;

  public Asn1Choice()
  {
    // -1 marks a choice with no tag of its own; matchTag then defers to the alternatives.
    setType(-1);
  }

  /**
   * Gets the contained object.
   *
   * @return the selected choice which was decoded.
   */
  public Asn1Object getSelected()
  {
    return selected;
  }

  /**
   * Finds the component whose tag class and tag number equal the parsed ones.
   */
  protected Asn1Object findMatchingComponent(Tlv tlv, DecodeInputStream istream) {
    
      for (int i = 0; i < getComponentCount(); i++)
	  {

	      Asn1Object comp = getComponent(i);
	      // Both the tag class and the tag number are compared, and the first alternative that
	      // matches wins.
	      if (comp.getTagClass() == tlv.getTagClass() && comp.getTagNumber() == tlv.getTagNumber()){
		  return comp;
	      }
	  }
      return null;
  }


  /**
   * Sets the object which is in a choice.
   *
   * @param selected the chosen component
   */
  public void select(Asn1Object selected)
  {
    this.selected = selected;
  }

  /**
   * Copies the contents of one Choice object into this one.  
   *
   * @param from Object from which to copy contents.
   */
  public void copy(Asn1Object from)
  {
    super.copy(from);
    Asn1Choice f = (Asn1Choice)from;
    // The selection is carried over by position, so both choices must list their alternatives in
    // the same order.
    int        i = f.indexOf(f.getSelected());
    Asn1Object o = (i < 0 ? null : getComponent(i));
    select(o);
  }

  /**
   * Decodes a choice from a stream, using the tag data.
   *
   * @param istream ByteArrayInputStream
   * @throws DecodeException if the input is not valid
   */
  public void decode(DecodeInputStream istream)
    throws DecodeException
  {
    trace(getIdentifier() + " CHOICE");
    indent();
      istream.mark(0);
      Tlv temp = new Tlv(istream);
      istream.reset();

      // Make it a decoded object and select it
      selected = findMatchingComponent(temp, istream);

      if (selected == null)
	  throw new DecodeException(getIdentifier()
                                    + " (CHOICE): data doesn't match valid choices.");

      // For tag method 2 the outer tag is consumed here so that the alternative decodes its own
      // inner tag.
      if (selected.getTagMethod() == 2) {
        istream.skip(temp.getHeaderLength());
      }

      selected.decode(istream);

    outdent();
  }

  /**
   * Decodes the contents of the octets when the encoding is constructed.
   * This is not used because we implement decode completely.
   *
   * @param istream ByteArrayInputStream
   * @param expectedLength estimated number of contents octets.
   * -1 if usual end-of-contents encoding applies.
   */
  protected void decodeContentsConstructed(DecodeInputStream istream,
    int expectedLength)
  {
    throw new UnsupportedOperationException("Choice.decodeContentsOctets()");
  }

  /**
   * Encodes the selected component of the choice.
   *
   * @return the octets of the encoding.
   */
  public byte[] encode()
  {
    trace(getIdentifier() + " CHOICE");
    indent();

      // Encoding requires a selected alternative; only that one is written.
      byte[] contentsOctets = selected.encode();
      byte[] result;

      // Tag method 2 puts the alternative inside a constructed outer tag with a definite length.
      if (selected.getTagMethod() == 2)
        result = (byte[])arraycat((byte[])arraycat(makeIdentifierOctets(selected.getTagClass(),
                               32, selected.getTagNumber()),
                    makeLengthOctets(contentsOctets.length)),
                             contentsOctets);
      else
        result = contentsOctets;

    outdent();
    return result;
  }

  /**
   * Compares two choices for eqality
   */
  public boolean equals(Object obj)
  {
    boolean result = false;
    
    if (obj instanceof Asn1Choice) {
      Asn1Choice choice = (Asn1Choice)obj;
      Asn1Object selOne = getSelected();
      Asn1Object selTwo = choice.getSelected();
      
      if (selOne == null) {
	result = selTwo == null;
      }
      else {
	result = selOne.equals(selTwo);
      }
    }
    return result;
  }

  /**
   * Identifies the class from which objects may be copied by this one.
   */
  protected Class getCopyableClass()
  {
    return Asn1Choice.class;
  }

  /**
   * Gets the value of the contained object.
   */
  public Object getValue()
  {
    return selected == null ? null : selected.getValue();
  }

  /**
   * Checks whether the value is the default value.
   *
   * @return true if contents equals default value
   */
  public boolean isDefaultValue()
  {
    return (selected == null ? true : selected.isDefaultValue());
  }

  /**
   * Makes an encoding of the object's contents, forming what
   * ASN.1 calls contents octets.  This is unsupported because
   * encode() is implemented instead.
   */
  protected byte[] makeContentsOctets()
  {
    throw new UnsupportedOperationException("Choice.makeContentsOctets()");
  }

  /**
   * Determines whether the object should handle the provided
   * tag data.
   * A matching component is remembered as the selected one.
   *
   * @param tlv Object with tag data from parsing.
   * @return true if the contained object (if any) is a match.
   */
  public boolean matchTag(Tlv tlv)
  {
      // An explicitly tagged choice matches on its own tag number alone and leaves the selection
      // unchanged.
      if (mTagNumber != -1)
          return tlv.getTagNumber() == mTagNumber;
      else
      {
          for (int i = 0; i < getComponentCount(); i++)
	  {
	      Asn1Object comp = getComponent(i);
	      if (comp.matchTag(tlv))
	      {
	          // Matching has a side effect: the first alternative that matches becomes the
	          // selection.
	          selected = comp;
		  return true;
	      }
	  }
          return false;
      }
  }

  /**
   * Sets the value of the contained object.
   *
   * @param value value to encode.
   */
  public void setValue(Object value)
  {
    if (selected == null)
      throw new IllegalStateException("cannot setValue() without setActual()");
    else
      selected.setValue(value);
  }

  /**
   * Returns a string representing this object.
   * The string may span several lines, if the object is complex.
   *
   * @return text which getValue() would return.
   */
  public String toString()
  {
    return selected == null ? null : selected.toString();
  }

}
