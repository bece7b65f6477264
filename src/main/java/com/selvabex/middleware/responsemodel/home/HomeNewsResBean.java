/*
 * One entry in the news or help list: a numeric id, a title and a creation time. The time is kept
 * as the string it was received as. id is 0 until set.
 */
package com.selvabex.middleware.responsemodel.home;

/**
 * 资讯、帮助列表条目
 */
public class HomeNewsResBean {
    private int id;
    private String title;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
