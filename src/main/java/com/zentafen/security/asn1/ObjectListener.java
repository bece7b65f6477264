package com.zentafen.security.asn1;

/**
 * A listener interface that receives notifications:
 * <p>
 * <ol>
 *		<li>{@link #objectDecoded(Asn1Object)}
 * </ol>
 */
public interface ObjectListener {

	/**
	 * The <code>object</code> has been decoded from the Tlv.
	 */
	void objectDecoded(Asn1Object object) throws DecodeException;
}
