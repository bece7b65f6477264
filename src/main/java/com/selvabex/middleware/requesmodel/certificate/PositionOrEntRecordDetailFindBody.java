/*
 * Query body for fetching a post or enterprise record, made Parcelable so Android can pass it
 * between components. It holds four strings. writeToParcel and the Parcel constructor both handle
 * them in the order orgSocialCode, operateType, accountsId, userIdCard, and the two must keep that
 * same order or values land in the wrong fields. One public constructor sets only the account; the
 * other sets the other three fields and leaves the account null.
 */
package com.selvabex.middleware.requesmodel.certificate;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionOrEntRecordDetailFindBody implements Parcelable {

    //岗位号（统一信用代码）
    private String orgSocialCode;
    //操作类型
    private String operateType;
    //用户标识
    private String accountsId;
    //员工身份证号
    private String userIdCard;

    /**
     * Reads in the exact order writeToParcel writes; adding a field means adding it to both
     * methods at the same position.
     */
    protected PositionOrEntRecordDetailFindBody(Parcel in) {
        orgSocialCode = in.readString();
        operateType = in.readString();
        accountsId = in.readString();
        userIdCard = in.readString();
    }

    public PositionOrEntRecordDetailFindBody(String accountsId) {
        this.accountsId = accountsId;
    }

    /**
     * The parameter order, starting with the operation type, differs from the field order, so
     * callers must pass the arguments in this order.
     */
    public PositionOrEntRecordDetailFindBody(String operateType, String orgSocialCode, String userIdCard) {
        this.orgSocialCode = orgSocialCode;
        this.operateType = operateType;
        this.userIdCard = userIdCard;
    }

    /**
     * Android calls this factory to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<PositionOrEntRecordDetailFindBody> CREATOR = new Creator<PositionOrEntRecordDetailFindBody>() {
        @Override
        public PositionOrEntRecordDetailFindBody createFromParcel(Parcel in) {
            return new PositionOrEntRecordDetailFindBody(in);
        }

        @Override
        public PositionOrEntRecordDetailFindBody[] newArray(int size) {
            return new PositionOrEntRecordDetailFindBody[size];
        }
    };

    public String getAccountsId() {
        return accountsId;
    }

    public String getOperateType() {
        return operateType;
    }

    public String getOrgSocialCode() {
        return orgSocialCode;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    /**
     * Setters return this so a body can be finished by chaining calls after either constructor.
     */
    public PositionOrEntRecordDetailFindBody setAccountsId(String accountsId) {
        this.accountsId = accountsId;
        return this;
    }

    public PositionOrEntRecordDetailFindBody setOperateType(String operateType) {
        this.operateType = operateType;
        return this;
    }

    public PositionOrEntRecordDetailFindBody setOrgSocialCode(String orgSocialCode) {
        this.orgSocialCode = orgSocialCode;
        return this;
    }

    public PositionOrEntRecordDetailFindBody setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
        return this;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orgSocialCode);
        dest.writeString(operateType);
        dest.writeString(accountsId);
        dest.writeString(userIdCard);
    }
}
