/*
 * Groups three PIN strings (so, device and user) in public fields, and toString prints all three
 * values as they are.
 */
package kl.cds.android.sdk.bean;

public class PinParams {
    public String soPin;
    public String devicePin;
    public String userPin;


    @Override
    public String toString() {
        return "PinParams{" +
                "soPin='" + soPin + '\'' +
                ", devicePin='" + devicePin + '\'' +
                ", userPin='" + userPin + '\'' +
                '}';
    }


}
