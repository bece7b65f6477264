package app.security.asn1;

/**
 * Encodes an ASN.1 BOOLEAN.
 */
public class Asn1Boolean extends Asn1PrimitiveType
{
  private Boolean value;
  private Boolean defaultValue;

  /* Set when a decoded value was false, so that the value is not treated
   * as the default and gets encoded again.
   */
  private boolean falseDecoded = false;

  /**
   * Constructs a boolean with a <tt>null</tt> identifier.
   */
  public Asn1Boolean()
  {
    setType(1);
  }

  /**
   * Constructs a boolean with a specified identifier.
   *
   * @param identifier an identifier to be used in object navigation.
   */
  public Asn1Boolean(String identifier)
  {
    this();
    setIdentifier(identifier);
  }

  /**
   * Copies the value of another boolean, evaluating its decoded data first
   * so that the value on the wire is taken.
   */
  public void copy(Asn1Object from)
  {
    Asn1Boolean a = (Asn1Boolean)from;
    // The source is parsed first so that a value that was only decoded, not read yet, is copied
    // too.
    a.evaluate();
    value  = a.value;
    falseDecoded = a.falseDecoded;
  }

  /**
   * Evaluates the object.
   */
  protected void evaluate()
  {
    Tlv tlv = mDecodeTag;
    // Empty or out-of-range contents leave the value unset instead of failing; any nonzero first
    // octet reads as true.
    if ((tlv != null) && (value == null) && (tlv.getContentLength() > 0)
        && (tlv.getContentStart() >= 0)
        && (tlv.getContentStart() < tlv.getData().length))
    {
      byte[] stuff = tlv.getData();

      boolean bvalue = stuff[mDecodeTag.getContentStart()] != 0;
      value = new Boolean(bvalue);

      if (!value.booleanValue())
        falseDecoded = true;  // Flag "false" specifically.
    }

    // When nothing was decoded or set, the default stands in as the value.
    if (defaultValue != null && (value == null))
    {
      value = new Boolean(defaultValue.booleanValue());
    }
  }

  /**
   * Gets the java class of objects which may be assigned from.
   * Some objects may be assigned from any object which can be casted
   * to their own class, and some may be assigned only from an 
   * object which is the very same class.
   */
  public Class getCopyableClass()
  {
    return Asn1Boolean.class;
  }

  /**
   * Gets the value of this object instance in internal types.
   */
  public Object getValue()
  {
    evaluate();
    return value;
  }

  /**
   * Checks whether the value is the default value.
   *
   * @return <tt>true</tt> if contents equals default value
   */
  public boolean isDefaultValue()
  {
    evaluate();

    // If we decoded a "false", we should keep it to get the same value.
    if (falseDecoded)
      return false;

    return (value == null ? true : value.equals(defaultValue));
  }

  /**
   * Makes an encoding of the object's contents, forming what
   * ASN.1 calls <CODE>contents octets</CODE>.  This method
   * is used when encoding with any definite-length method.
   */
  protected byte[] makeContentsOctets()
  {
    byte[] bval = new byte[1];

    // True is written as 0xFF, the form DER requires.
    bval[0] = (value.booleanValue() ? (byte)0xff : (byte)0);
    return bval;
  }

  /**
   * Sets the default value.
   */
  public void setDefaultValue(Object value)
  {
    defaultValue = (Boolean)value;
  }

  /**
   * Sets the value for the Object from internal types.
   * If the value is DEFAULT then it will not be encoded.
   */
  public void setValue(Object value)
  {
    this.value   = (Boolean)value;
  }

}
