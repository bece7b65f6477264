package com.selvabex.modulenews.callback;

/**
 * Takes part in a chain that hands each invocation along.
 */
public class ResultForwarder implements b.d.a.d.a_2 {

    // Hands the current value straight back to the chain.
    @Override
    public void a(a_3 invocation) {
        // Passes the value through unchanged, so nothing in the chain is altered.
        invocation.a(invocation.c());
    }
}
