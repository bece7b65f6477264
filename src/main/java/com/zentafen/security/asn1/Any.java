package com.zentafen.security.asn1;

/**
 * An ASN.1 ANY object.
 * The ANY object takes on the type of the actual value, if one is set
 * with <code>setActual()</code>.
 */
public class Any extends AsnConstructed {

	/**
	 * The actual object instance within the ANY object.
	 */
	private Asn1Object actual;

	/**
	 * Construct an Any object.  Tag type is Any.
	 */
	public Any() {
		super();

		// Type 0 marks ANY, which has no universal tag of its own.
		setType(0);
	}

	/**
	 * Construct an Any object with identifier.
	 */
	public Any(String identifier) {
		this();

		setIdentifier(identifier);
	}

	/**
	 * Return the actual Value in this holder.
	 * Returns null if none is set.
	 */
	public Asn1Object getActual() {
		return actual;
	}

	/**
	 * Set the actual object of this ANY and give it this ANY's tag,
	 * optional flag and identifier.
	 */
	public void setActual(Asn1Object actual) {
		// Save the actual object
		this.actual = actual;

		if (this.actual != null) {
			// Set the actual object to have the same tag method as the Any().
			if (mTagMethod != 0) {
				// The actual object's tag is overwritten only when this ANY is tagged; otherwise
				// only the optional flag is passed on.
				this.actual.setTag(mTagClass, mTagNumber, mTagMethod, mOptional);
			} else {
				this.actual.setOptional(mOptional);
			}

			// After this, getIdentifier returns the same name for both objects.
			this.actual.setIdentifier(getIdentifier());
		}
	}

	/**
	 * Copy the value from <code>sourceObject</code> to this object.
	 * This is a deep copy operation: the actual object of <code>sourceObject</code>
	 * is copied using {@link Asn1Object#copy(Asn1Object)}.
	 */
	@Override
	public void copy(Asn1Object sourceObject) {
		// Check to see that sourceObject is a compatible Asn1Object.
		if (!getCopyableClass().isInstance(sourceObject)) {
			throw new IllegalArgumentException("cannot copy values from " + sourceObject.getClass().getName() + " to " + this.getClass().getName() + ".  copyable base class is " + getCopyableClass().getName());
		} else {
			// Get this Any's value.
			Asn1Object actual = getActual();

			// Get source ANY object's value.
			Any sourceAny = (Any) sourceObject;
			Asn1Object sourceActual = sourceAny.getActual();

			// If source ANY has an undefined value.  Clear this ANY.
			if (sourceActual == null) {
				// The source's raw decoded tag is shared rather than copied, so this ANY
				// re-encodes the same bytes.
				setActual(null);

				// Copy the tag decode information.
				this.mDecodeTag = sourceAny.mDecodeTag;

				// Otherwise
			} else {
				try {
					// If we don't have an actual object, then create one.
					if (actual == null) {
						// The new object takes the source's runtime class, which must have an
						// accessible no-arg constructor.
						actual = (Asn1Object) sourceActual.getClass().newInstance();
						actual.setIdentifier(sourceActual.getIdentifier());
						setActual(actual);
					}

					// Copy the contents.
					actual.copy(sourceActual);
				} catch (IllegalAccessException x) {
					throw new IllegalArgumentException();
				} catch (InstantiationException x) {
					throw new IllegalArgumentException();
				}
			}
		}
	}

	/**
	 * Decode this ANY.  If an actual object is set, it decodes the data
	 * and listeners are notified; otherwise the base class decodes it.
	 */
	@Override
	public void decode(DecodeInputStream decoder) throws DecodeException {
		if (actual == null) {
			super.decode(decoder);
		} else {
			actual.decode(decoder);
			// Listeners are notified only on this path. The base decode path handles its own
			// notification.
			fireObjectDecoded();
		}
	}

	@Override
	protected void decodeContentsConstructed(DecodeInputStream decoder, int len) throws DecodeException {
		// Without a known type, every nested element is decoded as a new ANY until the contents
		// end.
		while (!decoder.isAtEnd(len)) {
			Any any = new Any("any");
			addComponent(any);
			any.decode(decoder);
		}

		decoder.checkEndOfConstructed(len);
	}

	/**
	 * Get the encoded representation of the tag.  If an actual object
	 * is set, its encoding is returned; otherwise the stored encoding.
	 * 
	 * @return byte ASN.1 BER encoding of this element.
	 */
	@Override
	public byte[] encode() throws EncodeException {
		// Without an actual object, the stored encoding is used.
		if (actual == null) {
			AsnBase.trace(getAsnText());

			// Without an actual object, only previously decoded bytes can be encoded; an ANY that
			// was built but never set fails here.
			byte[] value = getEncoded();
			if (value == null) {
				throw new EncodeException(getAsnText() + ": nothing to encode.");
			}
			return value;

			// Encode the actual tag data.
		} else {
			return actual.encode();
		}
	}

	@Override
	protected void evaluate() {
		if (actual != null) {
			((AsnBase) getActual()).evaluate();
		}
	}

	/**
	 * @return Class of this object
	 */
	@Override
	protected Class getCopyableClass() {
		return Any.class;
	}

	/**
	 * The identifier will be the name of the actual tag object.
	 * If there is no actual object either decode or set it first.
	 */
	@Override
	public String getIdentifier() {
		if (actual == null) {
			return super.getIdentifier();
		} else {
			return actual.getIdentifier();
		}
	}

	/**
	 * @return the value of the actual object, or <code>null</code>
	 * if there is no actual object
	 */
	@Override
	public Object getValue() {
		if (actual == null) {
			return null;
		} else {
			return actual.getValue();
		}
	}

	/**
	 * Return this Any's hashCode.  This is the hash code of
	 * the actual object or a real hash code if the actual does 
	 * not exist.
	 */
	@Override
	public int hashCode() {
		if (actual == null) {
			return super.hashCode();
		} else {
			return actual.hashCode();
		}
	}

	/**
	 * Return true if there is no actual object or it holds its default value.
	 */
	@Override
	public boolean isDefaultValue() {
		return (actual == null || actual.isDefaultValue());
	}

	/**
	 * Always succeeds in matching tag information.
	 */
	@Override
	protected void validateTag(TlvHeader tlvHeader) {
	}

	/**
	 * Not supported: an Any either refers to
	 * tag data or an actual object.
	 */
	@Override
	protected byte[] makeContentsOctets() {
		throw new UnsupportedOperationException("Any.makeContentsOctets()");
	}

	/**
	 * Always matches when no actual object is set; otherwise the
	 * actual object's tag decides.
	 */
	@Override
	public boolean matchTag(TlvHeader tag) {
		// An unset ANY accepts any tag, so in a SEQUENCE it consumes whatever element comes next.
		return (actual == null || actual.matchTag(tag));
	}

	/**
	 * Set the value of the actual object to <code>object</code>.
	 */
	@Override
	public void setValue(Object object) {
		if (actual == null) {
			throw new UnsupportedOperationException("cannot setValue() on an ANY without setActual()");
		}

		actual.setValue(object);
	}

	@Override
	public String toString() {
		if (actual == null) {
			// This returns null rather than a string when nothing is set.
			return null;
		} else {
			return actual.toString();
		}
	}
}
