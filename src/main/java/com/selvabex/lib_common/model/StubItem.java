/*
 * getTitle always throws, since throw null raises a NullPointerException.
 */
package com.selvabex.lib_common.model;

public class StubItem {

    public String getTitle() {throw null;}

}
