package com.selvabex.lib_common.net.model;

import java.util.ArrayList;

/**
 * 描述： 列表结果封装
 */
public class ActionResult<T> {

    /**
     * There is no setter, so this only changes when the object is filled by deserialization.
     */
    private boolean success;

    private ArrayList<T> list;

    /** Whether the server has a further page after this one. */
    private Boolean nextPage;

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public Boolean getNextPage() {
        return nextPage;
    }

    public boolean isSuccess() {
        return success;
    }

    private String message;

    public boolean isNextPage() {
        return nextPage != null && nextPage;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The page's items, the same list as getList.
     */
    public ArrayList<T> getData() {
        return list;
    }

}
