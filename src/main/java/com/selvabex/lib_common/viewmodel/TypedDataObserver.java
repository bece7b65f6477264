/*
 * Extends DataObserver with an extra type parameter A and declares no new methods.
 */
package com.selvabex.lib_common.viewmodel;

public interface TypedDataObserver<T, A> extends DataObserver<T> {
}
