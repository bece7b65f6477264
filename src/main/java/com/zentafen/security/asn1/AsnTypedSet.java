/*
 * A SET, given tag 17 by the AsnSortedSet constructor, whose members share one configured class;
 * adding, copying and decoding all pass that class on.
 */
package com.zentafen.security.asn1;

public class AsnTypedSet extends AsnSortedSet {
	/**
	 * Null until setComponentClass is called, so set it before adding, copying or decoding.
	 */
	private Class componentClass;

	@SuppressWarnings("rawtypes")
	private Integer minimumSize;

	public AsnTypedSet() {
	}

	public AsnTypedSet(String pId) {
		this();
		setIdentifier(pId);
	}

	public void addComponent(Asn1Object pComponent) {
		addComponent(pComponent, componentClass);
	}

	public void copy(Asn1Object pSrc) {
		copy(pSrc, componentClass);
	}

	protected void decodeContentsConstructed(DecodeInputStream pData,
			int pEndMarker) throws DecodeException {
		decodeContentsConstructed(pData, pEndMarker, componentClass);
	}

	protected Class getCopyableClass() {
		return AsnTypedSet.class;
	}

	public void setComponentClass(Class componentClass) {
		this.componentClass = componentClass;
	}

	@SuppressWarnings("unchecked")
	public void setMinimumSize(int pMinimumSize) {
		minimumSize = new Integer(pMinimumSize);
	}
}
