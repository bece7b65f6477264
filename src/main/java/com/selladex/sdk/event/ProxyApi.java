/*
 * An interface with no members, usable only as a type.
 */
package com.selladex.sdk.event;

public interface ProxyApi {
}
