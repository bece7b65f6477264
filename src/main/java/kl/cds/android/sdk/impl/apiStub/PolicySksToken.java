/*
 * Gson type token whose getType() yields SKSPolicy, so Gson can parse JSON into that policy class.
 */
package kl.cds.android.sdk.impl.apiStub;

import com.google.gson.reflect.TypeToken;

import kl.cds.android.sdk.bean.policy.SKSPolicy;

class PolicySksToken extends TypeToken<SKSPolicy> {
	final PolicyStub policyStub;

	PolicySksToken(PolicyStub policyStub) {
		this.policyStub = policyStub;
	}
}
