/*
 * Holds a parsed event's numeric status code and text message, read-only.
 */
package com.selladex.sdk.model;

public class EventMessage {
    private int status;
    private String message;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
