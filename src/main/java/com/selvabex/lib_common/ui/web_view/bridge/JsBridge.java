/*
 * Declares an interface with no members, usable only as a type marker.
 */
package com.selvabex.lib_common.ui.web_view.bridge;

public interface JsBridge {
}
