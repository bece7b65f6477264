/*
 * Narrows face.api.SuccessCallback by redeclaring onSuccess with typed data and onError with a
 * message string.
 */
package com.selvabex.middleware.callback;

import face.api.SuccessCallback;

public interface ResultCallback<T> extends SuccessCallback<T> {
    @Override
    void onSuccess(T data);

    @Override
    void onError(String errorMsg);
}
