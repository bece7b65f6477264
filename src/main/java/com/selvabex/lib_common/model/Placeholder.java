/*
 * Empty class with no fields or methods of its own.
 */
package com.selvabex.lib_common.model;

public class Placeholder {
}
