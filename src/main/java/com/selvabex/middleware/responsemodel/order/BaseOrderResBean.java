/*
 * Holds the coded fields shared by order responses (business type, certificate type, payment
 * method and state) and turns each code into a Chinese display label or a yes/no state test.
 * Subclasses in the order and seal packages add their own fields on top, and orderType and state
 * are protected so those subclasses can read them directly.
 */
package com.selvabex.middleware.responsemodel.order;

public class BaseOrderResBean {

	/**
	 * 业务类型（1.新增; 2.续期; 3.补办; 4:证书更新; 5.注销; 80:解锁; 90:基本资料修改）
	 */
	protected String orderType;

	/**
	 * 证书类型（1.个人; 2.职务; 3:机构）
	 */
	private String orgType;

	/**
	 * 支付方式 2.支付宝 3.微信
	 */
	private String payment;

	/**
	 * 订单状态 (0.作废 ; 1.编辑 ; 6.完成 ; 10.待支付 ; 33.解绑)
	 */
	protected String state;

	/**
	 * 返回证书类型名称
	 */
	public String getCertTypeName() {
		// A switch on a String throws NullPointerException when orgType is null, so set it first;
		// any code other than "1" to "3" falls through to "未知".
		switch (orgType) {
		case "1":
			return "个人证书";
		case "2":
			return "职务证书";
		case "3":
			return "机构证书";
		}
		return "未知";
	}

	/**
	 * 返回订单状态名称
	 */
	public String getOrderStateName() {
		// state must be non-null for the switch. State "33" (unbind) shows as "解绑", in line
		// with isUnBindOrder.
		switch (state) {
		case "0":
			return "作废";
		case "1":
			return "编辑";
		case "6":
			return "完成";
		case "10":
			return "待支付";
		case "33":
			return "解绑";
		}
		return "未知";
	}

	/**
	 * 返回业务类型名称
	 */
	public String getOrderTypeName() {
		switch (orderType) {
		case "1":
			return "新增";
		case "2":
			return "续期";
		case "3":
			return "补办";
		case "4":
			return "证书更新 ";
		case "5":
			return "注销";
		case "80":
			return "解锁";
		case "90":
			return "基本资料修改";
		}
		return "未知";
	}

	/**
	 * 2.支付宝 3.微信
	 */
	public String getPayTypeName() {
		// This uses a default branch where the other label methods fall out of the switch, with
		// the same result: any code but "2" or "3", such as "1", gives "未知".
		switch (payment) {
		case "2":
			return "支付宝";
		case "3":
			return "微信";
		default:
			return "未知";
		}
	}

	public String getOrderType() {
		return orderType;
	}

	public String getOrgType() {
		return orgType;
	}

	public String getPayment() {
		return payment;
	}

	public String getState() {
		return state;
	}
	public boolean isVoidOrder() {
		return "0".equals(state);
	}

	public boolean isCanEditOrder() {
		return "1".equals(state);
	}

	public boolean isUnBindOrder() {
		return "33".equals(state);
	}
	/**
	 * True for "10" and also for "1", because an order still being edited has not been paid
	 * either; "6" gives false.
	 */
	public boolean isNotPayOrder() {
		return "10".equals(state)||isCanEditOrder();
	}
	/**
	 * True only when state is exactly "6".
	 */
	public boolean isFinishOrder() {
		return "6".equals(state)&&!isVoidOrder();
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public void setState(String state) {
		this.state = state;
	}

}
