/*
 * Base type giving each certificate stub a shared reference to the SDK implementation object.
 */
package kl.cds.android.sdk.impl.certStub;

import kl.cds.android.sdk.impl.CdsSdkExImpl;

public class AbstractCert {
	
	protected CdsSdkExImpl cdsSdkEx;
	
	AbstractCert(CdsSdkExImpl cdeSdkEx){
		this.cdsSdkEx=cdeSdkEx;
	}
	
}
