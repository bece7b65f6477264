/*
 * Captures the Map<String, Object> generic type so Gson can deserialize JSON objects into maps.
 */
package com.kl.saic.impl;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeTokenA extends TypeToken<Map<String, Object>>{
	final ISMFImpl impl;

	MapTypeTokenA(ISMFImpl iSMFImpl) {
		impl = iSMFImpl;
	}
}
