/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package com.selvabex.middleware.d;

public interface CertCallbackMarker {
}
