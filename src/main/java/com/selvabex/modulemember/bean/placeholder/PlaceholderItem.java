/*
 * Empty marker type with no fields or behaviour of its own.
 */
package com.selvabex.modulemember.bean.placeholder;

public class PlaceholderItem {
}
