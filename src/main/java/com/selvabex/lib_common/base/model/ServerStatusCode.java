/*
 * Subtype that marks a status code as server-side; it adds no state of its own.
 */
package com.selvabex.lib_common.base.model;

public class ServerStatusCode extends StatusCode{

    public ServerStatusCode(int code) {
        super(code);
    }
}
