/*
 * Gathers twelve layout ids of the login module under names matching their R entries, so that
 * other code can refer to them through one class.
 */
package com.selvabex.modulelogin;

/**
 * Layout ids of the login module (values from R; the layout ids are not pinned).
 */
public final class LayoutIds {
    /**
     * Each value is read from R.layout when the class initialises, so it equals whatever id the
     * build assigned; a renamed or removed layout file breaks compilation of its line here.
     */
    public static final int common_activity_main = R.layout.common_activity_main;
    /**
     * Field names copy the layout file names exactly, so a search for either one finds both.
     */
    public static final int login_activity_account_un_register = R.layout.login_activity_account_un_register;
    public static final int login_activity_login = R.layout.login_activity_login;
    public static final int login_fragment_fingerprint_way_set = R.layout.login_fragment_fingerprint_way_set;
    public static final int login_fragment_lock_pattern_way_set = R.layout.login_fragment_lock_pattern_way_set;
    public static final int login_fragment_login_by_code = R.layout.login_fragment_login_by_code;
    public static final int login_fragment_login_by_fingerprint = R.layout.login_fragment_login_by_fingerprint;
    public static final int login_fragment_login_by_lock_pattern = R.layout.login_fragment_login_by_lock_pattern;
    public static final int login_fragment_login_by_password = R.layout.login_fragment_login_by_password;
    public static final int login_fragment_register = R.layout.login_fragment_register;
    public static final int login_fragment_register_test = R.layout.login_fragment_register_test;
    public static final int login_fragment_register_test1 = R.layout.login_fragment_register_test1;
}
