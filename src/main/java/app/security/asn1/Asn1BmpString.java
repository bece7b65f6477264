package app.security.asn1;

/**
 * Encodes an ASN.1 BMPString form of AbstractString.
 */
public class Asn1BmpString extends Asn1StringType
{

  /**
   * Constructs a BMP string with a generic identifier.
   */
  public Asn1BmpString()
  {
    setType(30);
  }

  /**
   * Constructs a BMP string with a particular identifier.
   */
  public Asn1BmpString(String identifier)
  {
    this();
    setIdentifier(identifier);
  }

  /**
   * Gets the name of the UTF character encoding in which the string is
   * encoded.
   *
   * @return UTF-16BE
   */
  protected String getCharsetName()
  {
    // BMPString holds two big-endian octets per character, so characters beyond the 16-bit range
    // take two such units.
    return "UTF-16BE";
  }

}
