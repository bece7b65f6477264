/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.selvabex.middleware.cert.mode;

public class CertModeHolder {
}
