// Stand-in for the Weibo SDK's sign-in result listener.
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {
    void onCancel();

    void onFailure(String message);
}
