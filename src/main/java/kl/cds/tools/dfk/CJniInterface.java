/*
 * Declares three native methods whose code is bound through JNI.
 */
package kl.cds.tools.dfk;

public class CJniInterface {
    public native byte[] GenrateDFK(int length);
    public native String GetImei();
    public native String GetMac();
}
