/*
 * Reports PIN status: whether the PIN is still the default, plus its remaining and maximum retry
 * counts. Values are stored as given, with no check that remaining stays within maximum.
 */
package kl.certdevice.bean;

public class PINInfo {

    private boolean isDefaultPIN;
    private int remainingRetryCount;
    private int maxRetryCount;

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public int getRemainingRetryCount() {
        return remainingRetryCount;
    }

    public boolean isDefaultPIN() {
        return isDefaultPIN;
    }

    public void setIsDefaultPIN(boolean isDefaultPIN) {
        this.isDefaultPIN = isDefaultPIN;
    }

    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    public void setRemainingRetryCount(int remainingRetryCount) {
        this.remainingRetryCount = remainingRetryCount;
    }


}
