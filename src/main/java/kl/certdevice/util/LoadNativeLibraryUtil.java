/*
 * Loads a library entry's native file for the running JVM platform. The platform's path is looked
 * up in the entry's library map. On 32- or 64-bit Windows the file is copied out of the classpath
 * into the temp directory and loaded by absolute path; Linux and other platforms load nothing
 * here.
 */
package kl.certdevice.util;

import java.io.File;
import java.io.IOException;

import kl.certdevice.constant.Platform;
import kl.certdevice.exception.NotSupportThisPlatformExption;
import kl.certdevice.nativelib.NativeLibraryEntry;

public class LoadNativeLibraryUtil {

    public static void load(NativeLibraryEntry libraryEntry) throws IOException, NotSupportThisPlatformExption {
        Args.notNull(libraryEntry, "libraryEntry");

        File dll = null;
        Platform currentPlatform = Platform.getThisJVMPlatform();
        String libFile = (String) libraryEntry.getLibraryFiles().get(Platform.getThisJVMPlatform());

        // If the entry has no path for this platform, NotSupportThisPlatformExption is thrown
        // before anything is copied.
        if (libFile == null) {
            throw new NotSupportThisPlatformExption();
        }

        if (Platform.WIN_X86.equals(currentPlatform) || Platform.WIN_X64.equals(currentPlatform)) {
            dll = NativeUtil.copyFileFromJarToTempDirectory(libraryEntry.getClass(), libFile);
            // System.load needs an absolute filesystem path, so the resource is copied out first.
            System.load(dll.getAbsolutePath());
        } else if (Platform.LINUX_X86.equals(currentPlatform)) {
            // Linux 平台不在此加载
        }
    }
}
