/*
 * Declares the operations ASN.1 values share: copying, decoding from and encoding to octets, tag
 * matching and value access, which structured types call on each of their components.
 */
package app.security.asn1;

public interface Asn1Object
{
  public void    copy(Asn1Object from);
  public void    decode(DecodeInputStream istream) throws DecodeException;
  public byte[]  encode();
  public String  getIdentifier();
  public int     getTagClass();
  public int     getTagMethod();
  public int     getTagNumber();
  public Object  getValue();
  public boolean isDefaultValue();
  public boolean isOptional();
  /**
   * Containers parse the next header without consuming it and call this before decode, to choose
   * which component reads it.
   */
  public boolean matchTag(Tlv tlv);
  public void    setIdentifier(String id);
  public void    setOptional(boolean optional);
  public void    setTag(int tagClass, int tagNumber, int tagMethod, 
			boolean optional);
  public void setValue(Object value);
}
