/*
 * Uses a PKCS #8 EncryptedPrivateKeyInfo as the PKCS #12 shrouded key bag, setting its identifier.
 */
package kl.security.pkcs12;

import kl.security.pkcs8.EncryptedPrivateKeyInfo;

public	class	Pkcs8ShroudedKeyBagType	extends	EncryptedPrivateKeyInfo{
	
	public	Pkcs8ShroudedKeyBagType(String id){
		this.setIdentifier(id);
	}
}
