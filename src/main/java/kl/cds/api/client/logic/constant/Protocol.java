/*
 * Names the three transport choices, HTTP, HTTPS and HTTPS_TLS_PSK; the enum has no fields or
 * methods.
 */
package kl.cds.api.client.logic.constant;

public enum Protocol {
    HTTP,HTTPS,HTTPS_TLS_PSK
}
