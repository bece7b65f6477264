/*
 * Inflates each certificate layout under Robolectric on a bare Activity and wraps the root in its
 * generated binding class. It then checks that the binding's fields point at the very views the
 * layout defines by id, with the expected starting visibility and navigation bar. The last test
 * feeds a Gson-parsed record into the transfer row binding and checks that the bound text views
 * show its two values once the bindings have run.
 */
package com.selvabex.modulecertificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.obdenor.ywtbphoneshield.App;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferAccountBean;
import com.selvabex.modulecertificate.databinding.AuthSettingBindingImpl;
import com.selvabex.modulecertificate.databinding.IdentityVerifyBindingImpl;
import com.selvabex.modulecertificate.databinding.PasswordInputBindingImpl;
import com.selvabex.modulecertificate.databinding.CertificateActivityPhoneRecognitionBindingImpl;
import com.selvabex.modulecertificate.databinding.UndoneTransferAccountBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The certificate screens' layouts against the bindings that map them: each layout inflates with
 * the views (ids, tags, view types) its binding casts, so the screen finds them, and a bound item
 * shows its values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CertificateLayoutBindingTest {

    /**
     * Built fresh before each test; it serves only as the Context the inflater needs.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so the inflater gets a
        // started context under the App class named in @Config.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private View inflate(int layoutId) {
        // A null parent with attachToRoot false returns the layout's own root view, which is the
        // object each binding constructor takes.
        return LayoutInflater.from(activity).inflate(layoutId, null, false);
    }

    @Test
    public void pinSetLayoutHoldsBothPinInputsAndTheMismatchHint() {
        View root = inflate(R.layout.certificate_activity_pin_set);
        PasswordInputBindingImpl binding = new PasswordInputBindingImpl(null, root);

        // assertSame rather than a null check: the field must be the very instance the layout
        // holds under that id, or the screen would read a view that is not on screen.
        assertSame(root.findViewById(R.id.et_first_password_pin), binding.firstPasswordInput);
        assertSame(root.findViewById(R.id.et_again_password_pin), binding.againPasswordInput);
        assertSame(root.findViewById(R.id.tv_again_err_hint), binding.againErrorHintText);
        // The second input sits in the layout that the presenter shows for the second step.
        assertSame(binding.againPasswordLayout, binding.againPasswordInput.getParent());
        // The second PIN step starts hidden, so the screen must make it visible before the repeat
        // entry can be typed.
        assertEquals(View.GONE, binding.againPasswordLayout.getVisibility());
        assertNotNull(binding.rootLayout.getNavigationBar());
    }

    @Test
    public void applyAndVerificationLayoutsHoldTheViewsTheirScreensUse() {
        IdentityVerifyBindingImpl apply = new IdentityVerifyBindingImpl(null, inflate(R.layout.certificate_activity_apply_person1));
        assertNotNull(apply.idCardText);
        assertNotNull(apply.realNameText);
        assertNotNull(apply.nextButton);
        assertNotNull(apply.rootLayout.getNavigationBar());

        CertificateActivityPhoneRecognitionBindingImpl code = new CertificateActivityPhoneRecognitionBindingImpl(null, inflate(R.layout.certificate_activity_phone_recognition));
        // Comparing ids rather than testing for null also catches a binding field wired to a
        // different view of the right type.
        assertEquals(R.id.tvGetMsgCode, code.getMsgCodeText.getId());
        assertEquals(R.id.submitButton, code.submitButton.getId());

        AuthSettingBindingImpl sign = new AuthSettingBindingImpl(null, inflate(R.layout.certificate_activity_sign_auth));
        assertNotNull(sign.rbHandSign);
        assertNotNull(sign.rbNameAutoSign);
        assertNotNull(sign.ivSignPic);
    }

    @Test
    public void undoneTransferRowShowsTheEnterpriseOfItsRecord() {
        UndoneTransferAccountBindingImpl row = new UndoneTransferAccountBindingImpl(null,
                inflate(R.layout.certificate_undone_transfer_account_item));
        // The list gets its records as the server's JSON.
        UndoneTransferAccountBean bean = new Gson().fromJson(
                "{\"orgRealName\":\"贵州测试有限公司\",\"orgSocialCode\":\"91520000MA6DKXXXXX\"}",
                UndoneTransferAccountBean.class);
        row.setBean(bean);
        // Data binding applies setBean on a later frame; this call runs it now, so the text views
        // already hold the record's values when the asserts read them.
        row.executePendingBindings();

        assertEquals("贵州测试有限公司", row.tvTitle.getText().toString());
        assertEquals("91520000MA6DKXXXXX", row.tvAccount.getText().toString());
        assertEquals(R.id.bt_continue_apply, row.btnConfirm.getId());
    }
}
