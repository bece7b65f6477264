/*
 * An empty interface with no methods, so implementers take on no obligations.
 */
package com.chad.library.adapter.base.c;

public interface b_2 {
}
