/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.selvabex.libcustomview.view.slidmenu;

class MenuPlaceholder {
}
