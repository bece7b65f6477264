package com.zentafen.security.asn1;

/**
 * sequence of.
 **/
public class SequenceOf extends Sequence {

	/**
	 * Contructor of SequenceOf.
	 */
	public SequenceOf() {
		super();
	}

	public SequenceOf(String identifier) {
		this();
		this.setIdentifier(identifier);
	}

	/**
	 * component class object.
	 */
	private Class mComponentClass;

	/**
	 * minimum size.
	 */
	private Integer mMinimumSize;

	/**
	 * maximum size.
	 */
	private Integer mMaximumSize;

	/**
	 * Initialize component class and add to sequence.
	 *
	 * @param component component which is ASN.1 object.
	 */
	public void addComponent(Asn1Object component) {
		// Passes the element class, so setComponentClass should be called before components are
		// added, copied or decoded.
		this.addComponent(component, mComponentClass);
	}

	public void copy(Asn1Object value) {
		this.copy(value, mComponentClass);
	}

	/**
	 * Decoded elements are created as mComponentClass.
	 */
	protected void decodeContentsConstructed(DecodeInputStream inputStream,
			int contentLength) throws DecodeException {
		this.decodeContentsConstructed(inputStream, contentLength,
				mComponentClass);
	}

	protected Class getCopyableClass() {
		return SequenceOf.class;
	}

	public void setComponentClass(Class componentClass) {
		mComponentClass = componentClass;
	}

	public void setMaximumSize(int maximum) {
		mMaximumSize = new Integer(maximum);
	}

	public void setMinimumSize(int minimum) {
		mMinimumSize = new Integer(minimum);
	}

}
