/*
 * Holds one seal entry and maps its status text to a display colour. isValidDate decides validity
 * from status alone, and getStatusColor builds on it; the validDate string is only stored and
 * returned.
 */
package com.selvabex.middleware.responsemodel.seal;

import com.selvabex.middleware.R;

public class SealItemResBean {
	
	private String pictureId;
	private String sealName;
	private String serialnumber;
	private String status;
	private String validDate;

	public String getPictureId() {
		return pictureId;
	}

	public String getSealName() {
		return sealName;
	}

	public String getSerialnumber() {
		return serialnumber;
	}

	public String getStatus() {
		return status;
	}
	
	/**
	 * Returns an Android colour resource id, not a colour value: status "有效" gives R.color.green,
	 * and any other status, including null, gives R.color.main_red1.
	 */
	public int getStatusColor() {
		if(isValidDate()) {
			return R.color.green;
		}
		return R.color.main_red1;
	}

	public String getValidDate() {
		return validDate;
	}

	public boolean isValidDate() {
		return "有效".equals(status);
	}

	public void setPictureId(String pictureId) {
		this.pictureId = pictureId;
	}

	public void setSealName(String sealName) {
		this.sealName = sealName;
	}

	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}


}
