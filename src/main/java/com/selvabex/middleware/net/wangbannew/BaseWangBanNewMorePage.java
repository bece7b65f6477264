/*
 * Holds one page of a paged list: that page's items and whether another page follows. list is null
 * and nextPage false until set.
 */
package com.selvabex.middleware.net.wangbannew;

import java.util.ArrayList;

/**
 * 新网办分页列表结果：当前页数据和是否有下一页
 */
public class BaseWangBanNewMorePage<T> {
    private ArrayList<T> list;
    private boolean nextPage;

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(ArrayList<T> list) {
        this.list = list;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }
}
