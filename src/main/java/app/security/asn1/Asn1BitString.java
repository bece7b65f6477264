package app.security.asn1;

/**
 * Encodes an ASN.1 BIT STRING.
 */
public class Asn1BitString extends Asn1BytesType
{
  private int unusedBits = 0;

  public Asn1BitString()
  {
    setType(3);
  }

  public Asn1BitString(String identifier)
  {
    this();
    setIdentifier(identifier);
  }

  /**
   * Determines whether the indicated bit of this object is set.
   */
  public boolean isBitSet(int bit)
  {
    // Bit 0 is the most significant bit of the first octet; for example, bit 9 tests mask 0x40 of
    // octet 1.
    return (((byte[])getValue())[bit / 8] & (128 >> (bit % 8))) != 0;
  }

  /**
   * Gets the octets of the bit string, minus the leading unused-bits octet.
   * This presently fails to do any sort of evaluation.
   */
  protected byte[] getOctets()
  {
    byte[] data = mDecodeTag.getData();

    // The first contents octet counts the unused trailing bits and is kept aside; the length is
    // clamped so a truncated buffer cannot overrun the copy.
    int pos = mDecodeTag.getContentStart() + 1;
    if (mDecodeTag.getContentLength() > 0 && pos <= data.length)
      unusedBits = data[pos - 1] & 0xff;
    int len = mDecodeTag.getContentLength() - 1;
    if (len < 0 || pos > data.length)
      len = 0;
    else if (len > data.length - pos)
      len = data.length - pos;

    byte[] octets = new byte[len];
    System.arraycopy(data, pos, octets, 0, len);

    return octets;
  }

  /**
   * @return bit length of object.
   */
  public int getBitLength()
  {
    byte[] octets = (byte[])getValue();
    // Unused trailing bits in the last octet are subtracted.
    return (octets == null ? 0 : octets.length * 8 - (octets.length > 0 ? unusedBits : 0));
  }

  /**
   * Makes an encoding of the object's contents, forming what
   * ASN.1 calls contents octets.  This method
   * is used when encoding with any definite-length method.
   * The unused-bits octet gives the number of unused bits in the last octet.
   */
  protected byte[] makeContentsOctets()
  {
	  byte[] octets = (byte[])getValue();
	  byte[] octets2 = new byte[octets.length + 1];
	  octets2[0] = (byte)(octets.length > 0 ? unusedBits : 0);
	  System.arraycopy(getValue(), 0, octets2, 1, octets.length);

    return octets2;
  }

  /**
   * Returns a string representing this object.
   * The string may span several lines, if the object is complex.
   *
   * @return text which getValue() would return.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    byte[] octets = (byte[])getValue();
    if (octets == null)
      buf.append("null");
    else
    {
      buf.append("[");
      buf.append(getBitLength());
      buf.append(" bits] ");
      int pos = 1;
      for (int i = 0; i < octets.length; i++)
      {
        int b = (int)octets[i];
        if (b < 0)
          b += 256;

        // A space is added before every second octet, which groups the hex into pairs of octets.
        if (pos != 0)
          buf.append(' ');
        pos = (pos + 1) % 2;

        String s = Integer.toHexString(b);
        if (s.length() == 1)
          buf.append('0');
        buf.append(s);
      }
    }

    return buf.toString();
  }

}
