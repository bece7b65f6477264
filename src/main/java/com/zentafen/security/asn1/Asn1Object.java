package com.zentafen.security.asn1;

/**
 * Interface implemented by ASN.1 objects.
 */
public interface Asn1Object {

	/**
	 * Set the value of this object to be similar to a <code>source</code>.
	 */
	public void copy(Asn1Object sourceObject);

	/**
	 * Decode this object from <code>decoder</code>.
	 */
	public void decode(DecodeInputStream decoder) throws DecodeException;

	/**
	 * Get the encoded representation of the tag.  The resulting
	 * byte array should be a tag-length-value encoding of the
	 * data contained in the object.
	 * 
	 * @return byte ASN.1 BER encoding of this element.
	 */
	public byte[] encode() throws EncodeException;

	public String getIdentifier();

	public int getTagClass();

	/**
	 * Return the tagging method of this object.
	 */
	public int getTagMethod();

	public int getTagNumber();

	/**
	 * Get the value of the object.
	 * 
	 * @return the value of the tag
	 */
	public Object getValue();

	/**
	 * Return true if the object holds its default value
	 * 
	 * @return true if the object holds its default value
	 */
	public boolean isDefaultValue();

	/**
	 * Optional components may be absent when decoding and are skipped when empty.
	 */
	public boolean isOptional();

	/**
	 * Check whether the object's tag information is equivalent to a <code>tlvHeader</code>.
	 * This method is called to verify that a given header is valid
	 * for the current tag object.
	 */
	public boolean matchTag(TlvHeader tlvHeader);

	public void setIdentifier(String newIdentifier);

	/**
	 * Set the optional flag in this tag.
	 */
	public void setOptional(boolean optional);

	/**
	 * The tag method compared in the code is 1 for encoding the component itself and 2 for
	 * wrapping it in an explicit constructed tag.
	 */
	public void setTag(int tagClass, int tagNumber, int tagMethod, boolean optional);

	/**
	 * Set the contents of this object to be <code>newValue</code>.
	 *
	 * @param newValue the value to set into this instance
	 */
	public void setValue(Object newValue);
}
