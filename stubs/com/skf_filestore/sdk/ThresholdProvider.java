// Stand-in for the file-store SKF SDK's access to its device settings.
package com.skf_filestore.sdk;

import java.io.File;

public final class ThresholdProvider {
    private ThresholdProvider() {
    }

    public static Threshold getThreshold() {
        return new Threshold(new File(FileStoreSdk.root(), "sks.properties"));
    }
}
