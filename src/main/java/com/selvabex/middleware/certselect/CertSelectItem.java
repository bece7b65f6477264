/*
 * Holds one certificate row for the picker: its name, type name, validity date, status code and
 * the flags for the lock and renew buttons. Status codes "1" to "5" map to fixed text and to a
 * status colour. setChecked keeps the checked state and checkIcon in step. position is the row's
 * adapter position across all pages, while listIndex is its index within the page it came from.
 */
package com.selvabex.middleware.certselect;

import androidx.annotation.ColorRes;

import com.selvabex.middleware.ColorIds;
import com.selvabex.middleware.DrawableIds;
import com.selvabex.middleware.utils.CertUtils;

public class CertSelectItem {
    private String certName;
    private String certType;
    private String validDate;
    /**
     * Drawable resource for the check mark, set through setChecked so it always matches checked.
     */
    private int checkIcon;
    private int listIndex;
    private int position;
    private String status;
    private String serialNumber;
    /**
     * 是否是选中状态
     */
    private boolean checked;

    public int getPosition() {
        return position;
    }

    public CertSelectItem setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * 是否显示解锁按钮
     */
    private boolean showLockedButton;
    /**
     * 是否只显示更新按钮
     */
    private boolean onlyShowRenew;
    /**
     * 是否显示更新按钮
     */
    private boolean showRenewButton;

    public CertSelectItem setOnlyShowRenew(boolean onlyShowRenew) {
        this.onlyShowRenew = onlyShowRenew;
        return this;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getCheckIcon() {
        return checkIcon;
    }

    /**
     * status must be set before this is called, because a switch on a null String throws
     * NullPointerException. Any code outside "1" to "5" gives "未知".
     */
    public String getStatusText() {
        switch (status) {
            case "1":
                return "正常";
            case "2":
                return "已锁死";
            case "3":
                return "即将过期";
            case "4":
                return "已过期";
            case "5":
                return "不可用";
            default:
                return "未知";
        }
    }

    public CertSelectItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public CertSelectItem setShowLockedButton(boolean showLockedButton) {
        this.showLockedButton = showLockedButton;
        return this;
    }

    public void setCheckIcon(int checkIcon) {
        this.checkIcon = checkIcon;
    }

    public String getCertType() {
        return certType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setListIndex(int listIndex) {
        this.listIndex = listIndex;
    }

    public String getCertName() {
        return certName;
    }

    /**
     * Stores the display name that CertUtils returns for the code, so getCertType returns that
     * name, not the code.
     */
    public void setCertType(String code) {
        certType = CertUtils.getCertTypeNameByCode(code);
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getValidDate() {
        return validDate;
    }

    public CertSelectItem setValidDate(String validDate) {
        this.validDate = validDate;
        return this;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setCheckIcon(checked ? DrawableIds.ic_check_selected : DrawableIds.ic_check_default);
    }

    /**
     * 状态颜色
     * @return int
     */
    public @ColorRes int getStatusColor() {
        // Only "1" maps to green and "3" to yellow; every other code, including "2", "4", "5" and
        // unknown ones, maps to red.
        int themeColor;
        switch (this.status) {
            case "1":
                themeColor = ColorIds.green;
                break;
            case "3":
                themeColor = ColorIds.yellow;
                break;
            default:
                themeColor = ColorIds.colorRed;
        }
        return themeColor;
    }

    public CertSelectItem setShowRenewButton(boolean showRenewButton) {
        this.showRenewButton = showRenewButton;
        return this;
    }
}
