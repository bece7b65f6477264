/*
 * Gson type token whose getType() yields CertTypePolicy, so Gson can parse JSON into that policy
 * class.
 */
package kl.cds.android.sdk.impl.apiStub;

import com.google.gson.reflect.TypeToken;

import kl.cds.android.sdk.bean.policy.CertTypePolicy;

class PolicyCertTypeToken extends TypeToken<CertTypePolicy> {
	final PolicyStub policyStub;

	PolicyCertTypeToken(PolicyStub policyStub) {
		this.policyStub = policyStub;
	}
}
