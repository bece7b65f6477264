/*
 * A SET OF algorithm identifiers that keeps at most one entry per algorithm OID when elements are
 * added through addAlgorithm.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.AsnTypedSet;

/**
 * digest algorithm的集合.
 */
public class DigestAlgorithmSetOf extends AsnTypedSet {
	/**
	 * Constructor.
	 */
	public DigestAlgorithmSetOf() {
		super();
		setComponentClass(AlgorithmIdentifier.class);
	}

	public DigestAlgorithmSetOf(String identifier) {
		this();
		this.setIdentifier(identifier);
	}
	/**
	 * 不存在相同算法oid时才添加.
	 */
    public void addAlgorithm(AlgorithmIdentifier algorithm){
        // A linear scan over the existing elements. An algorithm whose OID equals one already
        // present is dropped without error, so adding the same OID twice leaves one element.
        for(int i=0;i<this.getComponentCount();i++){
            AlgorithmIdentifier a = (AlgorithmIdentifier)getComponent(i);
            if(algorithm.getAlgorithm().equals(a.getAlgorithm())){
                return;
            }
        }
        addComponent(algorithm);
    }
}
