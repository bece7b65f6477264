/*
 * Gson type token that captures Map<String, Object>, so a JSON object can be read into a
 * string-keyed map despite erasure.
 */
package kl.cds.android.sdk.impl.apiStub;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MsgTunnelMapToken extends TypeToken<Map<String, Object>> {
	final MsgTunnelStub msgTunnelStub;

	MsgTunnelMapToken(MsgTunnelStub msgTunnelStub) {
		this.msgTunnelStub = msgTunnelStub;
	}
}
