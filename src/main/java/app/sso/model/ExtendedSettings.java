/*
 * SsoResponse with an extra remark string. Its code defaults to 20000.
 */
package app.sso.model;

public class ExtendedSettings extends SsoResponse
{
    private String remark;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
