/*
 * Holds name, label and alias strings; from outside, name can only be read, alias only written,
 * and label both read and written.
 */
package com.selvabex.lib_common.item.data.entity.bean;

public class TextBean {
    private String name, label, alias;

    public String getName() {
        return name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
