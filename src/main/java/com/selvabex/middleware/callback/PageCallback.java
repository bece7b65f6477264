/*
 * Receives paged results: data on success, or a warning or error tagged with its page number.
 */
package com.selvabex.middleware.callback;

public interface PageCallback<T> {

    void onSuccess(T data);

    void onPageWarning(int pageNumber, String msg);

    void onPageError(int pageNumber, String errMsg);
}
