/*
 * Tracks two usage counters, face checks and certificate applications, each with a maximum and a Y
 * or N status. Setters return this so calls can be chained. The increment methods bump a counter
 * and recompute its status from the new count.
 */
package face.info;

public class SdkLimitNum {
    private int faceCheckMaxLimitNum;
    private int faceCheckCurrentUsedNum;
    private String faceCheckStatus;

    private int applyCertMaxLimitNum;
    private int applyCertCurrentUsedNum;
    private String applyCertStatus;
    private String remark;

    public SdkLimitNum setApplyCertCurrentUsedNum(int applyCertCurrentUsedNum) {
        this.applyCertCurrentUsedNum = applyCertCurrentUsedNum;
        return this;
    }

    /**
     * Stores the status as given; it is recomputed only by the next incrementApplyCert.
     */
    public SdkLimitNum setApplyCertStatus(String applyCertStatus) {
        this.applyCertStatus = applyCertStatus;
        return this;
    }

    public SdkLimitNum setFaceCheckCurrentUsedNum(int faceCheckCurrentUsedNum) {
        this.faceCheckCurrentUsedNum = faceCheckCurrentUsedNum;
        return this;
    }

    public SdkLimitNum setFaceCheckStatus(String faceCheckStatus) {
        this.faceCheckStatus = faceCheckStatus;
        return this;
    }

    /**
     * Counts one application, then sets N once the count reaches the maximum and Y below it. With
     * a maximum of 3 and 2 used, the count becomes 3 and the status N. With the maximum left at
     * its default of 0, the first call already gives N.
     */
    public void incrementApplyCert(){
        this.applyCertCurrentUsedNum++;
        if(applyCertCurrentUsedNum >= applyCertMaxLimitNum) {
            applyCertStatus = "N";
        } else {
            applyCertStatus = "Y";
        }
    }

    /**
     * Applies the same rule to face checks: a maximum of 5 with 1 used gives a count of 2 and
     * status Y.
     */
    public void incrementFaceCheck(){
        this.faceCheckCurrentUsedNum++;
        if(faceCheckCurrentUsedNum >= faceCheckMaxLimitNum) {
            faceCheckStatus = "N";
        } else {
            faceCheckStatus = "Y";
        }
    }

    public SdkLimitNum setApplyCertMaxLimitNum(int applyCertMaxLimitNum) {
        this.applyCertMaxLimitNum = applyCertMaxLimitNum;
        return this;
    }

    public SdkLimitNum setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SdkLimitNum setFaceCheckMaxLimitNum(int faceCheckMaxLimitNum) {
        this.faceCheckMaxLimitNum = faceCheckMaxLimitNum;
        return this;
    }

    /**
     * Prints the four counters only, leaving out both statuses and the remark.
     */
    @Override
    public String toString() {
        return "SDKLimitNum{" +
                "mFaceCheckMaxLimitNum=" + faceCheckMaxLimitNum +
                ", mFaceCheckCurrentUsedNum=" + faceCheckCurrentUsedNum +
                ", mApplyCertMaxLimitNum=" + applyCertMaxLimitNum +
                ", mApplyCertCurrentUsedNum=" + applyCertCurrentUsedNum +
                '}';
    }
}
