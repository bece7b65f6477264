/*
 * Holds the three views of a list screen (a page layout root, a recycler view and a next button)
 * for CertificateActivityApplyPositionEntBindingImpl, which fills them from mapped slots. No bound
 * variable or setter is declared.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.libcustomview.view.recyclerview.YFYRecyclerView;

public abstract class CertListBinding extends ViewDataBinding {
  public final YFYButton btnNext;
  public final YFYConstraintLayout pageLayout;
  public final YFYRecyclerView yfyRecyclerView;

  protected CertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YFYButton btnNext, YFYConstraintLayout pageLayout, YFYRecyclerView yfyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.pageLayout = pageLayout;
    this.yfyRecyclerView = yfyRecyclerView;
  }
}
