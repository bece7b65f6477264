/*
 * Empty interface with no methods; adapters can implement it as a marker.
 */
package com.chad.library.adapter.base.d;

public interface LoadMoreModule {
}
