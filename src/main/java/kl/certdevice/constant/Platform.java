/*
 * Names the platforms a native library can run on and works out from system properties which one
 * the running JVM is on.
 */
package kl.certdevice.constant;

/**
 * 用于区分动态库其所能运行的平台
 *
 */
public enum Platform {
    WIN_X86("Windows X86 平台"),
    WIN_X64("Windows X86_64 平台"),
    LINUX_X86("Linux X86 平台"),
    LINUX_X64("Linux X86_64 平台"),
    Android("Android平台");

    private final String caption;

    private Platform(String caption) {
        this.caption = caption;
    }

    /**
     * Windows is split by sun.arch.data.model, 32 or 64, and a missing or non-numeric value makes
     * parseInt throw NumberFormatException. Any os.name starting with linux returns LINUX_X86
     * whatever the data model. Other systems, or a Windows data model other than 32 or 64, fall
     * through to the RuntimeException.
     */
    public static Platform getThisJVMPlatform() {
        String osName = System.getProperty("os.name").toLowerCase();
        if (osName.startsWith("windows")) {
            int dataModel = Integer.parseInt(System
                    .getProperty("sun.arch.data.model"));
            if (dataModel == 32)
                return WIN_X86;
            if (dataModel == 64)
                return WIN_X64;
        } else if (osName.startsWith("linux")) {
            return LINUX_X86;
        }
        throw new RuntimeException(
                String
                        .format(
                                "不支持JVM平台。sun.arch.data.model:%s, os.name:%s",
                                new Object[]{System.getProperty("sun.arch.data.model"), osName}));
    }
}
