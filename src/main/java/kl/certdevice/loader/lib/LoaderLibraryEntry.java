/*
 * Describes the loader library: its name, the Linux platforms it lists as supported, and
 * jar-relative library paths for Windows x86 and Linux x86. The supported list and the file map
 * are filled independently of each other.
 */
package kl.certdevice.loader.lib;

import kl.certdevice.constant.Platform;
import kl.certdevice.nativelib.NativeLibraryEntry;

/**
 * 加载工具库
 */
public class LoaderLibraryEntry extends NativeLibraryEntry {

    public LoaderLibraryEntry() {
        setName("LoaderProviderLib");
        getSupportPlatforms().add(Platform.LINUX_X86);
        getSupportPlatforms().add(Platform.LINUX_X64);

        getLibraryFiles().put(Platform.WIN_X86, "winx86/SKF_JNI.dll");
        getLibraryFiles().put(Platform.LINUX_X86, "lib/android/libSKF.so");
    }

}
