/*
 * Keeps an ordered component list for constructed objects; the list is created on the first add,
 * and null means no components.
 */
package com.zentafen.security.asn1;

import java.util.Vector;

public abstract class AsnConstructed extends AsnBase {
	protected Vector mComponents;

	public void addComponent(Asn1Object pObj) {
		if (mComponents == null) {
			mComponents = new Vector();
		}
		mComponents.addElement(pObj);
	}

	public void addComponent(byte[] pObj) {
		if (mComponents == null) {
			mComponents = new Vector();
		}
		mComponents.addElement(pObj);
	}

	public void clearComponents() {
		mComponents = null;
	}

	/**
	 * Throws if no components exist or the index is out of range.
	 */
	public Asn1Object getComponent(int pIndex) {
		return (Asn1Object) mComponents.elementAt(pIndex);
	}

	public int getComponentCount() {
		return hasComponents() ? mComponents.size() : 0;
	}

	public boolean hasComponents() {
		return mComponents != null;
	}

	/**
	 * Matches by identity, not equals, and returns the first position or -1.
	 */
	public int indexOf(Asn1Object pComponent) {
		for (int i = 0; i < getComponentCount(); i++) {
			if (pComponent == getComponent(i)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Replaces an existing entry; the index must already exist.
	 */
	public void setComponent(Asn1Object pObject, int pIndex) {
		mComponents.setElementAt(pObject, pIndex);
	}
}
