/*
 * Wraps a list of UserSealItemBean entries. The list is null until set and is returned as stored,
 * not copied.
 */
package com.selvabex.middleware.cert.entity.lj.seal;

import java.util.List;

public class UserSealListBean {
    private List<UserSealItemBean> SealList;

    public List<UserSealItemBean> getSealList() {
        return SealList;
    }

    public void setSealList(List<UserSealItemBean> sealList) {
        SealList = sealList;
    }
}
