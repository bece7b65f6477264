/*
 * Runnable that gets the load-more listener from its module through f_2.b and calls that
 * listener's a(); when no listener is set, it does nothing.
 */
package com.chad.library.adapter.base.d;

final class InvokeLoadMoreListenerTask implements Runnable {

    final f_2 module;

    InvokeLoadMoreListenerTask(f_2 module) {
        this.module = module;
    }


    @Override
    public final void run() {
        com.chad.library.adapter.base.c.i listener = f_2.b(module);
        if (listener != null) {
            listener.a();
        }
    }

}
