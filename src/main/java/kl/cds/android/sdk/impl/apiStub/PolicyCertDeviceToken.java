/*
 * Gson type token whose getType() yields CertDevicePolicy, the target type handed to Gson when
 * parsing that policy from JSON.
 */
package kl.cds.android.sdk.impl.apiStub;

import com.google.gson.reflect.TypeToken;

import kl.cds.android.sdk.bean.policy.CertDevicePolicy;

class PolicyCertDeviceToken extends TypeToken<CertDevicePolicy> {
	final PolicyStub policyStub;

	PolicyCertDeviceToken(PolicyStub policyStub) {
		this.policyStub = policyStub;
	}
}
