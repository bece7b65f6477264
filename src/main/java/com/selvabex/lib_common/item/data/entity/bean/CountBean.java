/*
 * Holds a name with an Integer count, which stays null until setCount is called.
 */
package com.selvabex.lib_common.item.data.entity.bean;

public class CountBean {
    private String name;
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
