package com.selvabex.modulehome.ui;

/**
 * 首页 tab：HomeActivity 以此名引用首页 Fragment（实现见 fragment.HomeFragment）
 */
public class HomeFragment extends com.selvabex.modulehome.fragment.HomeFragment {
}
