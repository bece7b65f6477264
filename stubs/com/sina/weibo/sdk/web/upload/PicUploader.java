// Stand-in for the Weibo SDK's picture upload before a share page; there is no Weibo service here,
// so an upload always ends in onException.
package com.sina.weibo.sdk.web.upload;

public class PicUploader {
    public interface UploadListener {
        void onException(String message);

        void onComplete(String result);
    }

    public void upload(UploadListener listener) {
        listener.onException("no Weibo service");
    }
}
