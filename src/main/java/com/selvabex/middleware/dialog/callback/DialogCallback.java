/*
 * Declares an interface with no methods, usable only as a marker type.
 */
package com.selvabex.middleware.dialog.callback;

public interface DialogCallback {
}
