// Stand-in for the library's OnItemChildClickListener (BaseRecyclerViewAdapterHelper) under the
// name one caller imports; the first commit holds the listener as c.g_2.
package com.chad.library.adapter.base.c;

public interface OnItemChildClickListener extends g_2 {
}
