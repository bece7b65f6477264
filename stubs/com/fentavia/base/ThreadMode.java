// Stand-in for the module router library's thread mode of a route: MAIN runs the route action on
// the main thread.
package com.fentavia.base;

public enum ThreadMode {
    MAIN
}
