/*
 * Collects the layout resource ids of the dialogs, keyboard grid cells and list items under one
 * class. The values are R.layout ids, meant for inflating a layout or setting a dialog's content
 * view. Each constant has the same name as its layout, so a renamed layout needs its line here
 * renamed too.
 */
package com.selvabex.middleware;

/**
 * Layout resource ids of the middleware screens and list items (the layouts under res/layout).
 */
public final class ItemIds {
    public static final int address_select_item = R.layout.address_select_item;
    public static final int cert_select_item = R.layout.cert_select_item;
    public static final int common_application_item = R.layout.common_application_item;
    public static final int dialog_input_pin = R.layout.dialog_input_pin;
    public static final int dialog_input_pwd = R.layout.dialog_input_pwd;
    public static final int dialog_login_way_item = R.layout.dialog_login_way_item;
    public static final int dialog_notify = R.layout.dialog_notify;
    public static final int dialog_private_police = R.layout.dialog_private_police;
    public static final int dialog_select_cert = R.layout.dialog_select_cert;
    public static final int dialog_select_login_way = R.layout.dialog_select_login_way;
    public static final int dialog_select_seal_picture = R.layout.dialog_select_seal_picture;
    public static final int dialog_signature_canvas = R.layout.dialog_signature_canvas;
    public static final int griditem_keyboard = R.layout.griditem_keyboard;
    public static final int seal_picture_select_item = R.layout.seal_picture_select_item;
}
