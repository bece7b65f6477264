/*
 * Extends TypedDataObserver with a further type parameter B and adds no methods.
 */
package com.selvabex.lib_common.viewmodel;

public interface DualTypedDataObserver<T, A, B> extends TypedDataObserver<T, A> {
}
