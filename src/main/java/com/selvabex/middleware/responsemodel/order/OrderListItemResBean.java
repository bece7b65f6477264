/*
 * Carries the fields shown for one order in a list: the shared codes and labels from
 * BaseOrderResBean plus id, description, date, organisation name and price. These fields are a
 * subset of OrderItemDetailResBean's, with the same getOrderPrice formatting.
 */
package com.selvabex.middleware.responsemodel.order;

public class OrderListItemResBean extends BaseOrderResBean {

	private String id;

	private String orderDesc;

	private String orderdate;

	private String orgName;

	private String price;

	public String getId() {
		return id;
	}

	public String getOrderDesc() {
		return orderDesc;
	}

	/**
	 * Returns "¥" followed by the raw price text; for example, "99" becomes "¥99".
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

	public String getPrice() {
		return price;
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

	public void setPrice(String price) {
		this.price = price;
	}
}
