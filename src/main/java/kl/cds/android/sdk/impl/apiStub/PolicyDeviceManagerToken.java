/*
 * Gson type token whose getType() yields DeviceManagerPolicy, the target type Gson needs to parse
 * that policy from JSON.
 */
package kl.cds.android.sdk.impl.apiStub;

import com.google.gson.reflect.TypeToken;

import kl.cds.android.sdk.bean.policy.DeviceManagerPolicy;

class PolicyDeviceManagerToken extends TypeToken<DeviceManagerPolicy> {
	final PolicyStub policyStub;

	PolicyDeviceManagerToken(PolicyStub policyStub) {
		this.policyStub = policyStub;
	}
}
