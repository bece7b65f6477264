/*
 * Gives Gson the EventMessage type for parsing received UDP event JSON.
 */
package com.selladex.sdk.event;

import com.google.gson.reflect.TypeToken;
import com.selladex.sdk.model.EventMessage;

class EventMessageTypeToken extends TypeToken<EventMessage> {
}
