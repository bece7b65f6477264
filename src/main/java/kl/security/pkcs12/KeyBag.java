/*
 * Uses a PKCS #8 PrivateKeyInfo as the PKCS #12 key bag, passing the identifier through.
 */
package kl.security.pkcs12;

import kl.security.pkcs8.PrivateKeyInfo;

public	class	KeyBag extends	PrivateKeyInfo{
	
	public	KeyBag(String id){
		super(id);
	}
}
