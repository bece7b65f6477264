/*
 * Links the real-name registration view tree, twenty-seven views plus a YFYConstraintLayout root,
 * to RealNameRegisterBindingBase. mapBindings turns the ids in viewsWithIds into slots 1 to 27 of
 * a 28-slot array. The private constructor passes every slot in the base constructor's parameter
 * order, root last, so rootLayout is already set when its tag is cleared. dirtyFlags, guarded by
 * synchronized(this), is raised by invalidateAll and cleared by executeBindings, which sets no
 * view value. setVariable and onFieldChange always return false.
 */
package com.selvabex.modulelogin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulelogin.LoginViewIds;

public class RealNameRegisterBinding extends RealNameRegisterBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1;

    public RealNameRegisterBinding(DataBindingComponent bindingComponent,
                                   View root) {
        // 28 is slot 0 for the root plus indexes 1 to 27; a new view needs the next index and a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    private RealNameRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btOpenOcr is passed as a TextView from slot 3, and passwordTip as a TextView from slot
        // 22. Each cast must match the view class declared at that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[24]
                , (TextView) bindings[3]
                , (View) bindings[10]
                , (View) bindings[4]
                , (View) bindings[7]
                , (View) bindings[14]
                , (View) bindings[18]
                , (View) bindings[21]
                , (EditText) bindings[20]
                , (EditText) bindings[12]
                , (EditText) bindings[6]
                , (EditText) bindings[16]
                , (EditText) bindings[9]
                , (EditText) bindings[2]
                , (ImageView) bindings[17]
                , (TextView) bindings[22]
                , (YFYButton) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[26]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[27]
                , (TextView) bindings[1]
                , (TextView) bindings[25]
                , (YFYConstraintLayout) bindings[0]);
        // rootLayout is the inherited field, set from bindings[0] by the base constructor that has
        // just run.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(LoginViewIds.tvRealNameTip, 1);
        viewsWithIds.put(LoginViewIds.inputRealName, 2);
        viewsWithIds.put(LoginViewIds.btOpenOcr, 3);
        // divider1_1 and divider1_2 take slots 4 and 7, which the base stores as divider1Second
        // and divider1Third.
        viewsWithIds.put(LoginViewIds.divider1_1, 4);
        viewsWithIds.put(LoginViewIds.tvIdCardNoTip, 5);
        viewsWithIds.put(LoginViewIds.inputIdCardNo, 6);
        viewsWithIds.put(LoginViewIds.divider1_2, 7);
        viewsWithIds.put(LoginViewIds.tvPhoneTip, 8);
        viewsWithIds.put(LoginViewIds.inputPhone, 9);
        viewsWithIds.put(LoginViewIds.divider1, 10);
        viewsWithIds.put(LoginViewIds.tvPhoneCodeTip, 11);
        viewsWithIds.put(LoginViewIds.inputCheckCode, 12);
        viewsWithIds.put(LoginViewIds.tvGetMsgCode, 13);
        viewsWithIds.put(LoginViewIds.divider2, 14);
        viewsWithIds.put(LoginViewIds.tvLoginPsdTip, 15);
        viewsWithIds.put(LoginViewIds.inputPassword, 16);
        viewsWithIds.put(LoginViewIds.ivShowPwd, 17);
        viewsWithIds.put(LoginViewIds.divider3, 18);
        // The id tvAaginPsdTip at 19 feeds the base field tvAgainPsdTip.
        viewsWithIds.put(LoginViewIds.tvAaginPsdTip, 19);
        viewsWithIds.put(LoginViewIds.inputAgainPassword, 20);
        viewsWithIds.put(LoginViewIds.divider4, 21);
        viewsWithIds.put(LoginViewIds.passwordTip, 22);
        viewsWithIds.put(LoginViewIds.registerButton, 23);
        viewsWithIds.put(LoginViewIds.agreeProtocol, 24);
        viewsWithIds.put(LoginViewIds.tvUserProtocol, 25);
        viewsWithIds.put(LoginViewIds.tvLink, 26);
        viewsWithIds.put(LoginViewIds.tvPrivateProtocol, 27);
    }
}
