// Stand-in for the Huawei device framework's exception for an extension API the device lacks.
package com.huawei.android.util;

public class NoExtAPIException extends RuntimeException {
    public NoExtAPIException(String message) {
        super(message);
    }
}
