/*
 * Subtype that marks a status code as client-side; it adds no state of its own.
 */
package com.selvabex.lib_common.base.model;

public class ClientStatusCode extends StatusCode{

    public ClientStatusCode(int code) {
        super(code);
    }
}
