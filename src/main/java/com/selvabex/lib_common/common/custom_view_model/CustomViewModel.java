package com.selvabex.lib_common.common.custom_view_model;

/**
 * 自定义组合控件的数据模型基类
 */
public class CustomViewModel {
}
