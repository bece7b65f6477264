/*
 * Holds a user's profile as public fields: name, type, sex, organization id, unit and subunit,
 * group, id number, country, mobile, email, and the certificate's type, common name and validity
 * bounds.
 */
package kl.cds.android.sdk.bean;

/**
 * 用户信息
 */
public class UserInfo {
    public String user_name;
    public String user_user_type;
    public String user_sex;
    /**
     * The only primitive field, so it reads 0 when unset, while the string fields stay null.
     */
    public int user_org_rid;
    public String user_org_unit;
    public String user_org_subunit;
    public String user_group;

    public String group_code;

    public String user_idno;
    public String user_country;
    public String user_mobileph;
    public String user_email;
    public String user_cert_type;
    public String user_cert_cn;
    /**
     * The validity bounds are kept as strings; nothing here parses or compares them.
     */
    public String user_cert_not_before;
    public String user_cert_not_after;

    /**
     * Prints every field, including the id number, mobile phone and email.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "user_name='" + user_name + '\'' +
                ", user_user_type='" + user_user_type + '\'' +
                ", user_sex='" + user_sex + '\'' +
                ", user_org_rid=" + user_org_rid +
                ", user_org_unit='" + user_org_unit + '\'' +
                ", user_org_subunit='" + user_org_subunit + '\'' +
                ", user_group='" + user_group + '\'' +
                ", group_code='" + group_code + '\'' +
                ", user_idno='" + user_idno + '\'' +
                ", user_country='" + user_country + '\'' +
                ", user_mobileph='" + user_mobileph + '\'' +
                ", user_email='" + user_email + '\'' +
                ", user_cert_type='" + user_cert_type + '\'' +
                ", user_cert_cn='" + user_cert_cn + '\'' +
                ", user_cert_not_before='" + user_cert_not_before + '\'' +
                ", user_cert_not_after='" + user_cert_not_after + '\'' +
                '}';
    }
}
