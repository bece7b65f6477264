package app.security.asn1;

import java.math.BigInteger;

/**
 * A signed, arbitrary-precision integer.
 */
public class Asn1Integer extends Asn1PrimitiveType
{
  private BigInteger value;
  private BigInteger defaultValue;

  /**
   * Constructs a integer with generic identifier.
   */
  public Asn1Integer()
  {
    setType(2);
  }

  /**
   * Constructs an integer with specific identifier.
   */
  public Asn1Integer(String identifier)
  {
    this();
    setIdentifier(identifier);
  }

  /**
   * Gets the integer value.
   */
  public int getIntValue()
  {
    evaluate();
    return value.intValue();
  }

  /**
   * Evaluates the object.
   */
  protected void evaluate() 
  {
    Tlv tlv = mDecodeTag;
    if ((tlv != null) && (value == null))
    {
      // The contents are read as big-endian two's complement, so the single octet 0xFF is -1.
      value = new BigInteger(tlv.getContents());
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
    return Asn1Integer.class;
  }

  /**
   * Gets the value of this object instance in internal types.
   */
  public Object getValue()
  {
    evaluate();
    // Unlike isDefaultValue, an unset value returns the default here; getIntValue has no such
    // fallback and needs a decoded or set value.
    return (value == null ? defaultValue : value);
  }

  /**
   * Checks whether the value is the default value.
   *
   * @return true if contents equals default value
   */
  public boolean isDefaultValue()
  {
    evaluate();
    return (value == null ? true : value.equals(defaultValue));
  }

  /**
   * Makes an encoding of the object's contents, forming what
   * ASN.1 calls <CODE>contents octets</CODE>.  This method
   * is used when encoding with any definite-length method.
   */
  protected byte[] makeContentsOctets()
  {
    if (mDecodeTag != null && value == null)
    {
      value = new BigInteger(mDecodeTag.getContents());
    }

    // toByteArray gives the minimal two's-complement form; for example, 128 becomes 00 80.
    return value.toByteArray();
  }

  /**
   * Sets the default value.
   */
  public void setDefaultValue(Object value)
  {
    defaultValue = (BigInteger)value;
  }

  /**
   * Sets the value for the Object from internal types.
   * If the value is DEFAULT then it will not be encoded.
   */
  public void setValue(Object value)
  {
    this.value = (BigInteger)value;
  }

}
