/*
 * Binds a SealPickerConfig to the seal picture layout. setImageItem and invalidateAll set dirty
 * bits under the object lock and request a rebind. executeBindings then snapshots and clears those
 * bits, reads the item's subtitle and passes it to ViewBindings.loadImageOrResource for
 * sealPictureImage. The views come from a three-slot array built by mapBindings.
 */
package com.selvabex.middleware.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.roundedimage.RoundedImageView;
import com.selvabex.lib_common.viewutil.ViewBindings;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.sealpicture.select.SealPickerConfig;

/**
 * Data binding for the seal picture layout. It shows the subtitle of the bound SealPickerConfig as
 * an image in sealPictureImage.
 */
public class SealPictureBinding extends TwoImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Places the border view in slot 2 of the mapped array, found by its id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(MiddlewareViewIds.sealPictureBorderIv, 2);
  }

  // bit 0: image item changed, bit 1: full rebind requested
  private long dirtyFlags = -1L;

  public SealPictureBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SealPictureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundedImageView) bindings[2]
            , (RoundedImageView) bindings[1]
    );
    this.rootLayout.setTag(null);
    this.sealPictureImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setImageItem(SealPickerConfig ImageItem) {
    this.mImageItem = ImageItem;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.selvabex.middleware.StatusCodes.VALUE_THREE);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags under the lock, so a change that arrives mid-bind sets new bits
    // for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String sealItemImageUrl = null;
    com.selvabex.middleware.sealpicture.select.SealPickerConfig imageItem = mImageItem;

    // Mask 0x3 matches a new item (0x1) or the 0x2 from invalidateAll; with a null item the URL
    // stays null and is still passed on.
    if ((dirtyFlags & 0x3L) != 0) {



        if (imageItem != null) {
          // read imageItem.subtitle
          sealItemImageUrl = imageItem.getSubtitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindings.loadImageOrResource(this.sealPictureImage, sealItemImageUrl);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
