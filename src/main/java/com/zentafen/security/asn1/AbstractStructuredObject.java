package com.zentafen.security.asn1;

import java.util.Vector;

/**
 * Common superclass for structured ASN.1 objects (SEQUENCE, SET and their OF forms).
 */
public abstract class AbstractStructuredObject extends AsnConstructed {

	/**
	 * If true, a component holding its default value is included when encoding.  May be overridden.
	 */
	protected boolean bIncludeDefaultValueComponent() {
		// Returning false lets components holding their default value be left out of the encoding,
		// and lets a mismatched default component be skipped when decoding.
		return true;
	}

	/**
	 * Add <code>object</code> to this set or sequence.
	 * This method also sets the component's identifier.
	 */
	public void addComponent(Asn1Object object, Class componentClass) {
		// A null component class is rejected before the instance check, which would otherwise fail
		// with a less useful error.
		if (componentClass == null) {
			throw new IllegalStateException("SEQUENCE/SET OF must have a component class specified.");
		}

		if (!componentClass.isInstance(object)) {
			throw new IllegalArgumentException("tried to add " + object.getClass().getName() + " to " + getIdentifier() + " SEQUENCE/SET OF " + componentClass.getName());
		}

		// Set the identifier of the component.
		object.setIdentifier(getIdentifier() + "-" + getComponentCount());

		super.addComponent(object);
	}

	/**
	 * Catenate a set of byte arrays.
	 * 
	 * @param contents      an array of byte arrays <code>byte[]</code> to catenate.
	 * @return the bytes of <code>contents</code> concatenated together.
	 */
	protected byte[] catentateComponentEncodings(Vector contents) {
		// Find the total length of the concatenated value.
		int length = 0;
		// The first pass only sizes the buffer, so it is allocated once. For example, parts of 3,
		// 0 and 5 bytes give an 8-byte result.
		for (int i = 0; i < contents.size(); i++) {
			length += ((byte[]) contents.elementAt(i)).length;
		}

		// Create a buffer of the correct length.
		byte[] result = new byte[length];

		// Copy each byte array from contents into the result buffer.
		int offset = 0;
		// Each element must be a byte[]; anything else fails the cast. An empty vector gives an
		// empty array.
		for (int i = 0; i < contents.size(); i++) {
			byte[] component = (byte[]) contents.elementAt(i);
			System.arraycopy(component, 0, result, offset, component.length);
			offset += component.length;
		}
		return result;
	}

	/**
	 * Set the value of this object to be similar to a <code>sourceObject</code>.
	 * This copies the value of each component of <code>sourceObject</code>
	 * into the component at the same index of this object.
	 * @param sourceObject AsnConstructed that contains the source value.
	 */
	@Override
	public void copy(Asn1Object sourceObject) {
		// A source of an incompatible class is ignored silently rather than rejected.
		if (getCopyableClass().isInstance(sourceObject)) {
			AsnConstructed o = (AbstractStructuredObject) sourceObject;
			// This object must already have at least as many components as the source, in the same
			// order, or getComponent throws.
			for (int i = 0; i < o.getComponentCount(); i++) {
				getComponent(i).copy(o.getComponent(i));
			}
		}
	}

	/**
	 * Replace the components of this object with new instances of
	 * <code>targetComponentClass</code>, each copied from the component at the
	 * same index of <code>sourceObject</code>.
	 * @param sourceObject     SEQUENCE OF object that contains the values
	 * @param targetComponentClass Component class of the destination object.
	 */

	public void copy(Asn1Object sourceObject, Class targetComponentClass) {
		// An incompatible source is ignored and this object is left unchanged.
		if (getCopyableClass().isInstance(sourceObject)) {
			AsnConstructed o = (AbstractStructuredObject) sourceObject;

			try {
				// Remove all the components from this object.
				clearComponents();

				// Copy each value from the source object to the destination object.
				for (int i = 0; i < o.getComponentCount(); i++) {
					// The target class needs an accessible no-arg constructor. If it fails
					// partway, the components already cleared are not restored.
					Asn1Object newComponent = (Asn1Object) targetComponentClass.newInstance();
					newComponent.copy(o.getComponent(i));
					addComponent(newComponent);
				}
			} catch (InstantiationException e) {
				throw new IllegalArgumentException("argument class " + targetComponentClass.getName() + " caused InstantiationException");
			} catch (IllegalAccessException e) {
				throw new IllegalArgumentException("argument class " + targetComponentClass.getName() + " caused IllegalAccessException");
			}
		}
	}

	/**
	 * Decode the components from <code>decoder</code>.  This method tries to match each object in this container
	 * with the contents of <code>decoder</code> until the end of <code>decoder</code>
	 * is reached (when <code>explicitLength</code> is &lt; 0) or
	 * <code>explicitLength</code> bytes are read.
	 *
	 * @param explicitLength   the end position, or -1 for indefinite length.
	 * 
	 * @exception DecodeException
	 *                if decoding fails.
	 */
	@Override
	protected void decodeContentsConstructed(DecodeInputStream decoder, int explicitLength) throws DecodeException {
		// Initialize the TLV header.
		TlvHeader header = new TlvHeader();

		// Loop while we're not at the end and we haven't exceeded the explicit length of this object.
		int index = 0;
		for (; index < getComponentCount() && !decoder.isAtEnd(explicitLength);) {
			// The loop ends at whichever comes first: the last declared component or the end of
			// the contents. Components left over after the data ends are checked for being
			// optional below.
			Asn1Object component = getComponent(index);

			// Decode the next TLV Header.
			decoder.mark(0);
			// The header is only peeked at. The reset puts the stream back at the tag so the
			// component decodes its own header.
			header.parse(decoder);
			decoder.reset();

			// If the next TLV header matches the component then we parse the
			// ASN of the component and continue.
			if (component.matchTag(header)) {

				// Encoding methods 2: we have to read past another header.
				if (component.getTagMethod() == 2) {
					// With tag method 2 the outer tag wraps the component's own encoding, so the
					// outer header is skipped first.
					decoder.skip(header.getHeaderLength());
				}
				component.decode(decoder);

				// Encoding method 2: if this is indefinite length encoding
				// then we consume the two EOC bytes.  If they aren't there,
				// then this element was not tagged properly.
				if (component.getTagMethod() == 2 && !header.isDefinite()) {
					// Both bytes must be zero. Because of short-circuiting, a non-zero first byte
					// means the second byte is never read.
					if (decoder.read() != 0 || decoder.read() != 0) {
						throw new DecodeException("Illegal end-of-contents tag");
					}
				}
			} else {
				// A mismatch is allowed only for optional components, or for default-valued ones
				// when defaults are left out of the encoding. In either case the same header is
				// tried against the next component.
				if ((!component.isDefaultValue() || bIncludeDefaultValueComponent()) && !component.isOptional()) {
					throw new DecodeException("missing non-optional component " + component.getIdentifier() + " of " + getIdentifier() + ". expected " + AsnBase.getTagNumberText(component.getTagNumber()) + ", got " + AsnBase.getTagNumberText(header.getTagNumber()));
				}
			}

			// Increment our component index.
			index++;
		}

		for (; index < getComponentCount(); index++) {
			Asn1Object component = getComponent(index);
			if ((!component.isDefaultValue() || bIncludeDefaultValueComponent()) && !component.isOptional()) {
				throw new DecodeException("missing non-optional component " + component.getIdentifier() + " of " + getIdentifier());
			}
		}

		// This also consumes the two end-of-contents bytes when the length is indefinite.
		decoder.checkEndOfConstructed(explicitLength);
	}

	/**
	 * Decode the component <code>targetComponentClass</code> from <code>decoder</code> using the
	 * <code>targetComponentClass</code>.  This method tries to instantiate <code>targetComponentClass</code>
	 * until the end of <code>decoder</code>
	 * is reached (when <code>explicitLength</code> is &lt; 0) or
	 * <code>explicitLength</code> bytes are read.
	 *
	 * @param decoder     decode input stream
	 * @param explicitLength  the end position, or -1 for indefinite length.
	 * @param targetComponentClass   Component class of the destination object.
	 * 
	 * @exception DecodeException
	 *                if decoding fails.
	 */
	protected void decodeContentsConstructed(DecodeInputStream decoder, int explicitLength, Class targetComponentClass) throws DecodeException {
		try {
			// Create a TLV Header for working.
			TlvHeader header = new TlvHeader();

			// Loop while we have stuff to decode.
			while (!decoder.isAtEnd(explicitLength)) {
				// Decode the TLV Header of the next component.
				decoder.mark(0);
				header.parse(decoder);
				decoder.reset();

				// Instantiate an actual object for this component.
				Asn1Object actual = (Asn1Object) targetComponentClass.newInstance();

				// Compare the TlvHeader to the instantiated object.
				boolean ok = actual.matchTag(header);

				// If the tags are the same, then we decode this component and continue.
				if (ok) {
					// The component is added before it is decoded, so its identifier takes the
					// index it will occupy.
					addComponent(actual);
					actual.decode(decoder);
				} else {
					// Every element of a SET/SEQUENCE OF must match the one component class; a
					// mismatch is never skipped.
					throw new DecodeException("wrong type for SEQUENCE/SET OF.  expected " + AsnBase.getTagNumberText(actual.getTagNumber()) + ", got " + AsnBase.getTagNumberText(header.getTagNumber()));
				}
			}

			decoder.checkEndOfConstructed(explicitLength);
		} catch (InstantiationException e) {
			throw new DecodeException("problem with class passed to AbstractStructuredObject.decodeContentsConstructed()", e);
		} catch (IllegalAccessException e) {
			throw new DecodeException("problem with class passed to AbstractStructuredObject.decodeContentsConstructed()", e);
		}
	}

	/**
	 * Encode all of the components and place those encodings
	 * in a <code>Vector</code>.  Explicitly tagged components are
	 * wrapped in their constructed tag and length.  Components holding
	 * their default value, and optional structured components without
	 * components, are skipped.
	 */
	protected Vector encodeComponents() throws EncodeException {
		Vector vector = new Vector(getComponentCount());
		for (int i = 0; i < getComponentCount(); i++) {
			Asn1Object component = getComponent(i);

			// Components holding their default value are encoded only when
			// the subclass asks for it and they are not optional.
			if (component.isDefaultValue()) {
				// When this subclass leaves defaults out, or the component is optional, nothing is
				// written for it.
				if (bIncludeDefaultValueComponent() && !component.isOptional()) {
					// Only components with tag method 1 may be encoded with their default value.
					if (component.getTagMethod() != 1) {
						// This is reached for a default-valued, non-optional component whose tag
						// method is not 1.
						throw new IllegalStateException(component.getIdentifier() + " is default value but not optional.");
					} else {
						vector.addElement(component.encode());
					}
				}

			} else if (component.isOptional() && component instanceof AbstractStructuredObject && !((AbstractStructuredObject) component).hasComponents()) {
				// An optional structured component with no components is not encoded.
			} else {
				byte[] encoding = component.encode();
				if (component.getTagMethod() == 2) {
					// 32 sets the constructed bit, because the explicit wrapper always holds a
					// complete TLV.
					byte[] bIdentifier = makeIdentifierOctets(component.getTagClass(), 32, component.getTagNumber());

					byte[] bLength = makeLengthOctets(encoding.length);
					byte[] header = (byte[]) arraycat(bIdentifier, bLength);
					encoding = (byte[]) arraycat(header, encoding);
				}
				vector.addElement(encoding);
			}
		}

		return vector;
	}

	/**
	 * ASN.1 structured values are equal if they are of the copyable class
	 * and their components are equal.
	 */
	@Override
	public boolean equals(Object object) {
		// Hash codes are not redefined to match this equality.
		if (getCopyableClass().isInstance(object)) {
			AsnConstructed o = (AbstractStructuredObject) object;
			if (getComponentCount() == o.getComponentCount()) {
				for (int i = 0; i < getComponentCount(); i++) {
					if (!getComponent(i).equals(o.getComponent(i))) {
						return false;
					}
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * We can't evaluate structured objects like we can primitives.
	 */
	@Override
	protected void evaluate() {
		throw new UnsupportedOperationException("cannot evaluate() a structured object.");
	}

	/**
	 * A structured object does not have a default value.
	 */
	public Object getDefaultValue() {
		throw new UnsupportedOperationException("cannot getDefaultValue() on a structured type.");
	}

	/**
	 * ASN.1 structured objects do not have a value; this prints a stack trace and throws.
	 * Use {@link #getComponent(int)} instead.
	 */
	@Override
	public Object getValue() {
		// The stack trace is printed only so callers that misuse this method can be found.
		try {
			throw new Exception();
		} catch (Exception e) {
			e.printStackTrace();

			throw new UnsupportedOperationException("cannot getValue() on a structured type.");
		}
	}

	/**
	 * ASN.1 structured values do not have a default value.
	 */
	public void setDefaultValue(Object defaultValue) {
		throw new UnsupportedOperationException("cannot setDefaultValue() on a structured type.");
	}

	/**
	 * ASN.1 structured values do not have a single value.
	 */
	@Override
	public void setValue(Object value) {
		throw new UnsupportedOperationException("cannot setValue() on a structured type.");
	}

	/**
	 * Convert the components to a string containing the number of components
	 *
	 * @return String "n components"
	 */
	@Override
	public String toString() {
		return getComponentCount() + " components";
	}
}
