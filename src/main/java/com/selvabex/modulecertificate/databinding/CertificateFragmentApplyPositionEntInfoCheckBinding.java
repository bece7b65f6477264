/*
 * Abstract binding base that exposes a list layout's next button and recycler view as public final
 * fields, each set once by the constructor from views an implementation has already resolved.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.recyclerview.YFYRecyclerView;

/**
 * Binding of a list with a next button below it.
 */
public abstract class CertificateFragmentApplyPositionEntInfoCheckBinding extends ViewDataBinding {
  public final YFYButton nextButton;
  public final YFYRecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the implementation
   * here passes 0.
   */
  protected CertificateFragmentApplyPositionEntInfoCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YFYButton nextButton,
      YFYRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
  }
}
