/*
 * Wraps a payment flag and a price, both kept as strings.
 */
package com.selvabex.middleware.cert.entity.wb;

public class IsPay
{
    private String isPay;
    private String price;

    public String getIsPay() {
        return this.isPay;
    }

    public String getPrice() {
        return this.price;
    }

    /**
     * Returns true for every value except exactly "false", so null, "FALSE" and "0" all give true.
     */
    public boolean isPay() {
        return !"false".equals(this.isPay);
    }

    public void setIsPay(String isPay){
        this.isPay = isPay;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }
}
