/*
 * Gson type token for SKSPolicy; TermStub.selectDevType uses it to turn each downloaded SKS policy
 * map into an SKSPolicy.
 */
package kl.cds.android.sdk.impl.apiStub;

import com.google.gson.reflect.TypeToken;

import kl.cds.android.sdk.bean.policy.SKSPolicy;

class TermSksPolicyToken extends TypeToken<SKSPolicy> {
	final TermStub termStub;

	TermSksPolicyToken(TermStub termStub) {
		this.termStub = termStub;
	}
}
