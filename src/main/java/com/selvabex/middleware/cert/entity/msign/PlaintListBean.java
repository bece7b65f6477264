/*
 * Wraps a list of Plaint entries. The list is null until set and is returned by reference.
 */
package com.selvabex.middleware.cert.entity.msign;

import java.util.List;

public class PlaintListBean {
    private List<Plaint> plaints;

    public List<Plaint> getPlaints() {
        return plaints;
    }

    public void setPlaints(List<Plaint> plaints) {
        this.plaints = plaints;
    }
}
