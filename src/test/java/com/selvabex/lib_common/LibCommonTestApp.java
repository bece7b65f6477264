package com.selvabex.lib_common;

/**
 * The lib_common start on its own: BaseApplication with no module of its own to set up. Stands in
 * for the app's Application in these tests until App itself builds.
 */
public class LibCommonTestApp extends BaseApplication {

    @Override
    protected void initModules() {
    }
}
