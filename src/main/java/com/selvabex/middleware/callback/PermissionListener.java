/*
 * Signals that a permission check passed; it declares no failure callback.
 */
package com.selvabex.middleware.callback;

public interface PermissionListener {
    void onPermissionCheckSuccess();
}
