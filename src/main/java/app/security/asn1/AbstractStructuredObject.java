package app.security.asn1;

import java.util.Vector;

/**
 * The base class representing an ASN.1 combination of other ASN.1 types.
 */
abstract public class AbstractStructuredObject extends Asn1ComponentsType
{

  /**
   * Adds a component for SEQUENCE OF and SET OF types.
   */
  public void addComponent(Asn1Object obj, Class clazz)
  {
    // A null component class means this object was not declared as SEQUENCE OF or SET OF, so the
    // call is in the wrong state rather than given a bad argument.
    if (clazz == null)
      throw new IllegalStateException(
        "SEQUENCE/SET OF must have a component class specified.");
    else if (!clazz.isInstance(obj))
      throw new IllegalArgumentException(
	"tried to add "+obj.getClass().getName()+" to "+getIdentifier()+
	" SEQUENCE/SET OF "+clazz.getName());

    // Each element is named after its position, so the first element of "names" becomes "names-0".
    obj.setIdentifier(getIdentifier() + "-" + getComponentCount());
    super.addComponent(obj);
  }

	/**
	 * Returning true keeps a component that holds its default value in the encoding and requires
	 * it on decode; subclasses can return false to let it be left out.
	 */
	protected boolean bIncludeDefaultValueComponent() {
		return true;		
	}

  /**
   * Catentates all of the encodings of the components into a single array.
   *
   * @param encodings vector of byte arrays
   */
  protected byte[] catentateComponentEncodings(Vector encodings)
  {
    /* catenate the encoded results to the contents octets */
    int totLen = 0;
    // The first pass sizes the output exactly, so the second pass can copy without any resizing;
    // an empty vector yields an empty array.
    for (int i = 0; i < encodings.size(); i++)
    {
      byte[] enc = (byte[])encodings.elementAt(i);
      totLen += enc.length;
    }
    byte[] catBuf = new byte[totLen];
    int    pos = 0;
    for (int i = 0; i < encodings.size(); i++)
    {
      byte[] enc = (byte[])encodings.elementAt(i);
      System.arraycopy(enc, 0, catBuf, pos, enc.length);
      pos += enc.length;
    }
    return catBuf;
  }

  /**
   * Copies the contents of one Object into this one.
   *
   * @param from Object from which to copy contents.
   */
  public void copy(Asn1Object from)
  {
    // A source of the wrong class is ignored rather than rejected. Components are copied by
    // position, so the source must not have more components than this object has.
    if (getCopyableClass().isInstance(from))
    {
      AbstractStructuredObject f = (AbstractStructuredObject)from;
      int n = f.getComponentCount();
      for (int i = 0; i < n; i++)
      {
        Asn1Object a = getComponent(i), b = f.getComponent(i);
        a.copy(b);
      }
    }
  }

  /**
   * Copies the contents of one Object into this one for SEQUENCE OF or
   * SET OF type.
   *
   * @param from Object from which to copy contents
   * @param clazz Class of components.
   */
  public void copy(Asn1Object from, Class clazz)
  {
    if (getCopyableClass().isInstance(from))
    {
      AbstractStructuredObject f = (AbstractStructuredObject)from;

      try
      {
        // Existing elements are dropped first, so afterwards this object holds exactly the
        // source's elements.
        clearComponents();

        for (int i = 0; i < f.getComponentCount(); i++)
	{
          // The component class needs an accessible no-argument constructor; otherwise the
          // reflection failure is reported as an IllegalArgumentException.
          Asn1Object a = (Asn1Object)clazz.newInstance();
          a.copy(f.getComponent(i));
          addComponent(a);
	}
      }
      catch (InstantiationException e)
      {
        throw new IllegalArgumentException("argument class "+clazz.getName()+
	  " caused InstantiationException");
      }
      catch (IllegalAccessException e)
      {
        throw new IllegalArgumentException("argument class "+clazz.getName()+
	  " caused IllegalAccessException");
      }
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
    Tlv tlv = new Tlv();
    for (int i = 0; i < getComponentCount(); i++)
    {
      Asn1Object comp = getComponent(i);

      // When the contents run out early, each remaining component must be OPTIONAL, or hold a
      // default value while default values may be left out.
      if (istream.isAtLimit(expectedLength))
      {
        if ((!comp.isDefaultValue() || bIncludeDefaultValueComponent()) && !comp.isOptional())
          throw new DecodeException("missing non-optional component " +
            comp.getIdentifier() + " of " + getIdentifier());
        continue;
      }

      // try to parse the next TLV
      istream.mark(0);
      tlv.parse(istream);
      istream.reset();

      // see if it is the right tag for the next componenet.
      if (comp.matchTag(tlv))
      {
        // For tag method 2 the outer tag and length were read here, so they are skipped and the
        // component decodes its inner encoding.
        if (comp.getTagMethod() == 2) {
          // yes, we expect to decode this component,
	  // so skip the already-parsed TLV
          istream.skip(tlv.getHeaderLength());
	}
        comp.decode(istream);

	// for an indefinite-length tag with this tag method,
	// we need to eat the additional end-of-contents code.
	if (comp.getTagMethod() == 2 && !tlv.isDefiniteLength())
	{
	  // Both octets of the outer end-of-contents marker must be zero. The inner decode handles
	  // only its own marker.
	  if ((istream.read() != 0) || (istream.read() != 0))
	    throw new DecodeException("Illegal end-of-contents tag");
	}
      }

      // tlv doesn't match next component.
      // that's ok -- if the missing one is OPTIONAL or DEFAULT.
      else if ((!comp.isDefaultValue()
                || bIncludeDefaultValueComponent())
               && !comp.isOptional())
      {
        // Only components that are OPTIONAL, or that hold a default value while default values may
        // be left out, may be absent.
        throw new DecodeException("missing non-optional component " +
          comp.getIdentifier() + " of " + getIdentifier() +
	  ". expected " + BaseAsn1Type.getTagNumberText(comp.getTagNumber()) +
	  ", got " + BaseAsn1Type.getTagNumberText(tlv.getTagNumber()));
      }
    }

    // Leftover bytes or a missing end-of-contents marker make the whole decode fail, even when
    // every component matched.
    istream.checkEndOfConstructed(expectedLength);
  }

  /**
   * Decodes the ASN.1 for the contents of the object expecting
   * a componentClass SEQUENCE OF.
   * The object should have positioned the stream at the beginning of the
   * contents octets.
   *
   * @param istream input stream for ASN.1
   * @param expectedLength estimated number of contents octets.
   * -1 if usual end-of-contents encoding applies.
   * @param componentClass class of the object for content.
   * @throws DecodeException if the input is not valid
   */
  protected void decodeContentsConstructed(DecodeInputStream istream,
    int expectedLength, Class componentClass)
    throws DecodeException
  {
    try
    {
      Tlv tlv = new Tlv();
      // Every element must carry the tag of the component class; any other tag makes the decode
      // fail instead of ending the list.
      while (!istream.isAtLimit(expectedLength))
      {
        istream.mark(0);
        tlv.parse(istream);
        istream.reset();

	// see if it is the right tag for the next componenet.
        Asn1Object comp = (Asn1Object)componentClass.newInstance();
        if (comp.matchTag(tlv))
        {
          // The element is added before it is decoded, so a failed decode leaves a partly filled
          // element in the list.
          addComponent(comp);
          comp.decode(istream);
        }

        // tlv doesn't match next component.
        else
        {
          throw new DecodeException("wrong type for SEQUENCE/SET OF. " +
	    " expected " +
	    BaseAsn1Type.getTagNumberText(comp.getTagNumber()) +
            ", got " + BaseAsn1Type.getTagNumberText(tlv.getTagNumber()));
        }

      }

      istream.checkEndOfConstructed(expectedLength);
    }
    catch (InstantiationException e)
    {
      throw new DecodeException("problem with class passed to "+
        "AbstractStructuredObject.decodeContentsConstructed()", e);
    }
    catch (IllegalAccessException e)
    {
      throw new DecodeException("problem with class passed to "+
        "AbstractStructuredObject.decodeContentsConstructed()", e);
    }
  }

  /**
   * Encodes the components of a structured object.
   *
   * @return array of encodings.
   */
  protected Vector encodeComponents()
  {
    /* loop over components */
    Vector encodings = new Vector(getComponentCount());
    for (int i = 0; i < getComponentCount(); i++)
    {
      Asn1Object component = getComponent(i);

      // A component holding its default value is written only when default values are included and
      // the component is not OPTIONAL, and then only with tag method 1.
      if (component.isDefaultValue())
      {
        if (bIncludeDefaultValueComponent()
	    && !component.isOptional()) {
          if (component.getTagMethod() == 1) {
	    encodings.addElement(component.encode());
	  }
	  else {
	    throw new IllegalStateException(component.getIdentifier()+ 
	      " is default value but not optional.");
	  }
	}
      }
      else
      {
          /* optional structured components without set values are skipped */
          if ((!component.isOptional())
             || !(component instanceof AbstractStructuredObject)
	     || ((Asn1ComponentsType)component).hasComponents()
             && ((Asn1ComponentsType)component).isValueSetted())
	  {
	    byte[] compEnc = component.encode();
	    // Tag method 2 wraps the encoding in an outer constructed tag (the 32 bit) with a definite
	    // length; for example, 3 content octets get a 2-octet header for small tag numbers.
	    if (component.getTagMethod() == 2)
              compEnc = (byte[])arraycat((byte[])arraycat(makeIdentifierOctets(
                          component.getTagClass(), 32,
                          component.getTagNumber()),
                        makeLengthOctets(compEnc.length)),
                                 compEnc);

	    encodings.addElement(compEnc);
          }
      }
    }

    return encodings;
  }

  /**
   * Compares one object with another.  The objects must be of the 
   * same class and have the same contents in order to be equal.
   *
   * @param o Object
   * @return true if they have the same value.
   */
  public boolean equals(Object o)
  {
    // Two objects are equal only when they have the same class, the same number of components, and
    // equal components at each position.
    if (getCopyableClass().isInstance(o))
    {
      AbstractStructuredObject that = (AbstractStructuredObject)o;
      if (getComponentCount() == that.getComponentCount())
      {
        for (int i = 0; i < getComponentCount(); i++)
        {
          if (!getComponent(i).equals(that.getComponent(i)))
            return false;
        }
        return true;
      }
      else
        return false;
    }
    else
      return false;
  }

  /**
   * Evaluates the object.
   */
  protected void evaluate()
  {
    throw new UnsupportedOperationException("cannot evaluate() a structured object.");
  }

  /*
   * Gets the Default value of this object instance.
   */
  public Object getDefaultValue()
  {
    throw new UnsupportedOperationException("cannot getDefaultValue() on a structured type.");
  }

  public Object getValue()
  {
	new Exception().printStackTrace();
    throw new UnsupportedOperationException("cannot getValue() on a structured type.");
  }

  public void setDefaultValue(Object value)
  {
    throw new UnsupportedOperationException("cannot setDefaultValue() on a structured type.");
  }

  /**
   * Sets the value for the Object from internal types.
   * Not supported for structured types.
   */
  public void setValue(Object value)
  {
    throw new UnsupportedOperationException("cannot setValue() on a structured type.");
  }

  /**
   * Returns a string indicating that the object has several components.
   *
   * @return "X components"
   */
  public String toString()
  {
    return getComponentCount() + " components";
  }

}
