/*
 * Class that implements the empty j interface and adds one method, a(int).
 */
package com.chad.library.adapter.base.d;

import com.chad.library.adapter.base.c.j;

public class g_2 implements j {

    public final void a(int position) {
        throw null;
    }

}
