/*
 * Collects ten layout ids of the member module's activities, home fragment and list items, each
 * copied from R.layout under the same name.
 */
package com.selvabex.modulemember;

/**
 * Layout ids of the member module's activities and list items (values from R).
 */
public final class MemberResourceIds {
    /**
     * Values come from R when the class initialises; removing or renaming a layout file breaks
     * compilation of the matching line, and the spelling of member_sencond_item must match its
     * file.
     */
    public static final int member_activity_fingerprint_set = R.layout.member_activity_fingerprint_set;
    public static final int member_activity_lock_pattern_set = R.layout.member_activity_lock_pattern_set;
    public static final int member_activity_update_login_psd = R.layout.member_activity_update_login_psd;
    public static final int member_fragment_home = R.layout.member_fragment_home;
    public static final int member_order_detail_top_info_item = R.layout.member_order_detail_top_info_item;
    public static final int member_order_list_item = R.layout.member_order_list_item;
    public static final int member_seal_cert_info_item = R.layout.member_seal_cert_info_item;
    public static final int member_seal_info_item = R.layout.member_seal_info_item;
    public static final int member_sencond_item = R.layout.member_sencond_item;
    public static final int member_top_info_item = R.layout.member_top_info_item;
}
