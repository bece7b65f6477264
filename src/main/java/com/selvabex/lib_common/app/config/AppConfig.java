package com.selvabex.lib_common.app.config;

/**
 * The local database's version state, read from the config source when the database opens: the
 * preferences file holding the current version, the version the app now wants, and which tables
 * still have to be migrated to it.
 */
public class AppConfig {

    /**
     * Stays null until set; no default file name is given here.
     */
    public static String sqlSpFileName;
    /**
     * Both versions start at 1 and stay equal until the config source sets them.
     */
    public static int sqlCurrentVersion = 1;
    public static int sqlNewVersion = 1;
    public static String updatedTableNames = ",";
    public static int updatedTableNum;
}
