/*
 * Carries an entered PIN and whether the user canceled; both setters return this, so calls chain,
 * e.g. new ReturnPINBean().setPin(p).setUserCanceled(false).
 */
package kl.certdevice.bean;

public class ReturnPINBean {
    private String pin;
    private boolean isUserCanceled;

    public String getPin() {
        return pin;
    }

    public boolean isUserCanceled() {
        return isUserCanceled;
    }

    public ReturnPINBean setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public ReturnPINBean setUserCanceled(boolean userCanceled) {
        isUserCanceled = userCanceled;
        return this;
    }
}
