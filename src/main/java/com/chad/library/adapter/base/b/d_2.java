/*
 * Declares an empty generic marker interface with one type parameter and no methods.
 */
package com.chad.library.adapter.base.b;

public interface d_2<T> {
}
