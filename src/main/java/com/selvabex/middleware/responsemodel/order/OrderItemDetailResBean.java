/*
 * Carries one order's full detail: the shared order codes from BaseOrderResBean plus id,
 * description, dates, organisation name, price, product name and two nested lists. AppPriceBean
 * and AppTempetInfoRspBean are plain holders for the list entries. Every accessor just stores or
 * returns its field, except getOrderPrice, which adds a currency sign to the price.
 */
package com.selvabex.middleware.responsemodel.order;

import java.util.List;

public class OrderItemDetailResBean extends BaseOrderResBean {

	/**
	 * The setter stores the given list itself, without copying, and the field stays null until it
	 * is set.
	 */
	private List<AppPriceBean> appPrice;
	/**
	 * Each entry carries a sortNum, but the list keeps whatever order the setter received, because
	 * nothing here sorts it.
	 */
	private List<AppTempetInfoRspBean> appTempetInfoRsp;
	private String id;
	private String orderDesc;
	private String orderdate;
	private String orgName;
	private String payDate;
	private String price;

	private String productAppName;

	public List<AppPriceBean> getAppPrice() {
		return appPrice;
	}

	public List<AppTempetInfoRspBean> getAppTempetInfoRsp() {
		return appTempetInfoRsp;
	}

	public String getId() {
		return id;
	}

	public String getOrderDesc() {
		return orderDesc;
	}

	/**
	 * Puts the yuan sign before the raw price text and does no number formatting: price "12.5"
	 * gives "¥12.5", while getPrice still returns the bare "12.5".
	 */
	public String getOrderPrice() {
		return "¥" + price;
	}

	public String getOrderdate() {
		return orderdate;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getPayDate() {
		return payDate;
	}

	public String getPrice() {
		return price;
	}

	public String getProductAppName() {
		return productAppName;
	}

	public void setAppPrice(List<AppPriceBean> appPrice) {
		this.appPrice = appPrice;
	}

	public void setAppTempetInfoRsp(List<AppTempetInfoRspBean> appTempetInfoRsp) {
		this.appTempetInfoRsp = appTempetInfoRsp;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOrderDesc(String orderDesc) {
		this.orderDesc = orderDesc;
	}

	public void setOrderdate(String orderdate) {
		this.orderdate = orderdate;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProductAppName(String productAppName) {
		this.productAppName = productAppName;
	}

	/**
	 * Flat holder for one entry of appPrice. All five values are kept as strings, including
	 * isDefault and timelimit, so callers must parse them if they need numbers or flags.
	 */
	public static class AppPriceBean {

		private String appunion;

		private String isDefault;

		private String onlineaccount;

		private String timelimit;

		private String timelimittype;

		public String getAppunion() {
			return appunion;
		}

		public String getIsDefault() {
			return isDefault;
		}

		public String getOnlineaccount() {
			return onlineaccount;
		}

		public String getTimelimit() {
			return timelimit;
		}

		public String getTimelimittype() {
			return timelimittype;
		}

		public void setAppunion(String appunion) {
			this.appunion = appunion;
		}

		public void setIsDefault(String isDefault) {
			this.isDefault = isDefault;
		}

		public void setOnlineaccount(String onlineaccount) {
			this.onlineaccount = onlineaccount;
		}

		public void setTimelimit(String timelimit) {
			this.timelimit = timelimit;
		}

		public void setTimelimittype(String timelimittype) {
			this.timelimittype = timelimittype;
		}
	}

	/**
	 * Holder for one entry of appTempetInfoRsp. Its value accessors are spelt getFiledValue and
	 * setFiledValue, so code that reads or writes the value must use that spelling.
	 */
	public static class AppTempetInfoRspBean {

		private String fieldCode;
		private String fieldName;
		private String fieldType;
		private String filedValue;
		private String isValidate;
		/**
		 * This is the only non-string field. Because it is an int, it is 0 until set rather than
		 * null.
		 */
		private int sortNum;

		public String getFieldCode() {
			return fieldCode;
		}

		public String getFieldName() {
			return fieldName;
		}

		public String getFieldType() {
			return fieldType;
		}

		public String getFiledValue() {
			return filedValue;
		}

		public String getIsValidate() {
			return isValidate;
		}

		public int getSortNum() {
			return sortNum;
		}

		public void setFieldCode(String fieldCode) {
			this.fieldCode = fieldCode;
		}

		public void setFieldName(String fieldName) {
			this.fieldName = fieldName;
		}

		public void setFieldType(String fieldType) {
			this.fieldType = fieldType;
		}

		public void setFiledValue(String filedValue) {
			this.filedValue = filedValue;
		}

		public void setIsValidate(String isValidate) {
			this.isValidate = isValidate;
		}

		public void setSortNum(int sortNum) {
			this.sortNum = sortNum;
		}
	}
}
