/*
 * Holds a two-part version number, major and minor, each as a byte, and prints it as major.minor.
 */
package kl.certdevice.bean;

/**
 * A device version: major and minor number (SKF VERSION).
 */
public class Version {
    private byte major;
    private byte minor;

    public byte getMajor() {
        return major;
    }

    public void setMajor(byte major) {
        this.major = major;
    }

    public byte getMinor() {
        return minor;
    }

    public void setMinor(byte minor) {
        this.minor = minor;
    }

    @Override
    public String toString() {
        // Bytes print as signed decimals, so major 2 and minor 1 give "2.1", and a stored 0x80
        // prints as -128.
        return major + "." + minor;
    }
}
