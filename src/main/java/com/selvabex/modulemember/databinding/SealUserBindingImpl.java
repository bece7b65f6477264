/*
 * Binds a MemberInfo into a user header. Every child view, slots 1 to 5, carries a bound
 * expression, so none is found by id and sViewsWithIds is null. setUserInfo sets flag 0x1 and
 * invalidateAll sets 0x2. executeBindings clears both under the lock and, if either was set, reads
 * the face-auth flag, avatar, hinted name and hinted phone once. It then drives visibility, image
 * loading and text through the ViewBindings helpers, and authLayout and authTipHintText always
 * receive opposite flags.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvabex.modulemember.BR;

public class SealUserBindingImpl extends SealUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SealUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, ivAvatar (1), authLayout (2), tvUserTipPhoneNum (3), tvUserName (4)
        // and authTipHintText (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SealUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.selvabex.libcustomview.view.roundedimage.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // All six tags are cleared, one for each mapped view.
        this.authLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.authTipHintText.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserTipPhoneNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. The first pass runs with mUserInfo still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userInfo id is accepted; other ids return false. A value that is not a
        // MemberInfo fails the cast.
        if (BR.userInfo == variableId) {
            setUserInfo((com.selvabex.modulemember.bean.member.MemberInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a MemberInfo show only after
        // setUserInfo is called again.
        return false;
    }

    @Override
    public void setUserInfo(@Nullable com.selvabex.modulemember.bean.member.MemberInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // ORing keeps any pending 0x2 bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when userInfo is null: false for face auth and null for each
        // string.
        boolean userInfoIsFaceAuth = false;
        com.selvabex.modulemember.bean.member.MemberInfo userInfo = mUserInfo;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserInfoIsFaceAuthBooleanFalseUserInfoIsFaceAuth = false;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoHintRealName = null;
        java.lang.String userInfoHintPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Example: with a null bean userInfoIsFaceAuth stays false, so the negated value
                // computed below is true.
                if (userInfo != null) {
                    // read userInfo.isFaceAuth
                    userInfoIsFaceAuth = userInfo.isFaceAuth();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.hintRealName
                    userInfoHintRealName = userInfo.getHintRealName();
                    // read userInfo.hintPhone
                    userInfoHintPhone = userInfo.getHintPhone();
                }


                // read !userInfo.isFaceAuth
                androidxDatabindingViewDataBindingSafeUnboxUserInfoIsFaceAuthBooleanFalseUserInfoIsFaceAuth = !userInfoIsFaceAuth;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isFaceAuth true gives authLayout true and authTipHintText false; false
            // swaps the two.
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.authLayout, userInfoIsFaceAuth);
            com.selvabex.lib_common.viewutil.ViewBindings.setVisibleOrInvisible(this.authTipHintText, androidxDatabindingViewDataBindingSafeUnboxUserInfoIsFaceAuthBooleanFalseUserInfoIsFaceAuth);
            // The avatar value, possibly null, is handed to loadImage unchanged.
            com.selvabex.lib_common.viewutil.ViewBindings.loadImage(this.ivAvatar, userInfoAvatar);
            com.selvabex.lib_common.viewutil.ViewBindings.setTextOrHide(this.tvUserName, userInfoHintRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserTipPhoneNum, userInfoHintPhone);
        }
    }
    /**
     * All ones until invalidateAll in the constructor sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
