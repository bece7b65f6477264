/*
 * Empty CustomViewModel subclass used as the data type of TitleView.
 */
package com.selvabex.modulenews.adapter;

import com.selvabex.lib_common.common.custom_view_model.CustomViewModel;

public class TitleViewModel extends CustomViewModel {

}
