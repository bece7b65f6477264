package com.zentafen.security.asn1;

/**
 * ASN.1 CHOICE class.  The components are the alternatives; the selected
 * component holds the value.
 */
public class Choice extends AbstractStructuredObject {

	private Asn1Object selected;

	/**
	 * Construct a CHOICE.  Components are added as the alternatives.
	 */
	public Choice() {
		super();

		setType(-1); // We don't have a real type anyway.
	}

	public Asn1Object getSelected() {
		return selected;
	}

	/**
	 * Find a component whose tag number matches the <code>tlvHeader</code>.
	 * 
	 * @return the matching component, or <code>null</code> if none of
	 * the components match.
	 */
	protected Asn1Object findChoice(TlvHeader tlvHeader, DecodeInputStream decoder) {
		for (int i = 0; i < getComponentCount(); i++) {
			Asn1Object tag = getComponent(i);
			// Only the tag number is compared, not the class; the first component with that number
			// wins.
			if (tag.getTagNumber() == tlvHeader.getTagNumber())
				return tag;
		}

		return null;
	}

	/**
	 * Specify which object is selected.
	 */
	public void setSelected(Asn1Object newSelected) {
		selected = newSelected;
	}

	/**
	 * Set the value of this object to be similar to a <code>sourceObject</code>.
	 */
	@Override
	public void copy(Asn1Object sourceObject) {
		super.copy(sourceObject);
		Choice o = (Choice) sourceObject;
		int index = o.indexOf(o.getSelected());
		// The selection is matched by index so that it points to this object's own component, not
		// the source's.
		setSelected(index >= 0 ? getComponent(index) : null);
	}

	/**
	 * Decode the choice from the decoder.
	 *
	 * @param decoder - InputStream connected specifically to the content of this choice.
	 */
	@Override
	public void decode(DecodeInputStream decoder) throws DecodeException {
		AsnBase.trace(getIdentifier() + " CHOICE");
		AsnBase.indent();

		// Mark the beginning of the TAG.
		decoder.mark(0);

		// Initialize a TAG:LENGTH for use in decoding.
		TlvHeader tlvHeader = new TlvHeader(decoder);

		// Restore the start of the TAG:LENGTH.
		decoder.reset();

		// Find the component in this choice to decode.
		selected = findChoice(tlvHeader, decoder);
		if (selected == null) {
			throw new DecodeException(getIdentifier() + " (CHOICE): data doesn't match valid choices.");
		}

		// If we are tagged with 'explicit' then we have to read past the header.
		if (selected.getTagMethod() == 2) {
			// An explicitly tagged alternative is entered by skipping its outer header; otherwise
			// the alternative reads the header itself.
			decoder.skip(tlvHeader.getHeaderLength());
		}
		selected.decode(decoder);
		AsnBase.outdent();
	}

	/**
	 * Not supported
	 */
	@Override
	protected void decodeContentsConstructed(DecodeInputStream decoder, int len) {
		throw new UnsupportedOperationException("Choice.decodeContentsOctets()");
	}

	/**
	 * Get the encoding of the selected component.
	 * 
	 * @return ASN1.BER encoding of this object.
	 */
	@Override
	public byte[] encode() throws EncodeException {
		AsnBase.trace(getIdentifier() + " CHOICE");
		AsnBase.indent();

		// If nothing is selected, this throws NullPointerException.
		byte[] encoded = selected.encode();
		if (selected.getTagMethod() == 2) {
			byte[] bIdentifier = makeIdentifierOctets(selected.getTagClass(), 32, selected.getTagNumber());

			byte[] bLength = makeLengthOctets(encoded.length);
			byte[] header = (byte[]) arraycat(bIdentifier, bLength);
			encoded = (byte[]) arraycat(header, encoded);
		}

		AsnBase.outdent();
		return encoded;
	}

	/**
	 * ASN.1 CHOICE values are equal if their selected components are equal.
	 */
	@Override
	public boolean equals(Object object) {
		// Only the selections are compared; the unselected alternatives are ignored.
		if (!(object instanceof Choice)) {
			return false;
		} else {
			Choice that = (Choice) object;

			// Get the Asn1Object within each object.
			Asn1Object thisObject = this.getSelected();
			Asn1Object thatObject = that.getSelected();

			// If we have no selection, then compare to see that the other is also null.
			if (thisObject == null) {
				return (thatObject == null);

				// Otherwise, compare the objects for equality.
			} else {
				return thisObject.equals(thatObject);
			}
		}
	}

	/**
	 * Return this class for validating copy assignment compatibility.
	 */
	@Override
	protected Class getCopyableClass() {
		return Choice.class;
	}

	/**
	 * Get the value of the component.
	 * 
	 * @return the value of the component, if any, or null.
	 */
	@Override
	public Object getValue() {
		return (selected == null ? null : selected.getValue());
	}

	/**
	 * Return true if nothing is selected or the selected object's value is the default value.
	 */
	@Override
	public boolean isDefaultValue() {
		return (selected == null ? true : selected.isDefaultValue());
	}

	/**
	 * Not supported.  This object is constructed.
	 */
	@Override
	protected byte[] makeContentsOctets() {
		throw new UnsupportedOperationException("Choice.makeContentsOctets()");
	}

	/**
	 * True if the choice matches any component; the matching component becomes selected.
	 */
	@Override
	public boolean matchTag(TlvHeader tlvHeader) {
		for (int i = 0; i < getComponentCount(); i++) {
			Asn1Object component = getComponent(i);
			if (component.matchTag(tlvHeader)) {
				// Matching has a side effect: it changes the selection even when called only to
				// test.
				this.selected = component;
				return true;
			}
		}
		return false;
	}

	/**
	 * Set the value of the selected object.
	 * 
	 * @param object      the new value of the object
	 */
	@Override
	public void setValue(Object object) {
		if (selected == null) {
			throw new IllegalStateException("cannot setValue() without setActual()");
		} else {
			selected.setValue(object);
		}
	}

	/**
	 * Make a text representation of this data.
	 * 
	 * @return a one-line String version of the object
	 */
	@Override
	public String toString() {
		return (selected == null ? null : selected.toString());
	}
}
