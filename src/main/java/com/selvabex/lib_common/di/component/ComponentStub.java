/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.selvabex.lib_common.di.component;

class ComponentStub {
}
