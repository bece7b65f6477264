/*
 * Model type with no fields and no behavior.
 */
package com.selvabex.lib_common.item.data.sample.model;

public class EmptyModel {
}
