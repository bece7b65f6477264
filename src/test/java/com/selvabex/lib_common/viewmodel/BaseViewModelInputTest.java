/*
 * Tests validateInputs on a minimal BaseViewModel subclass. field() builds an EditText with the
 * given input type, tag and text. failure() runs the check, expects it to throw, and returns the
 * exception's message. The passing form shows how each field lands in params: the name is trimmed,
 * the idCardNum tag becomes the idCard key, a phone-class field with no tag becomes phone, and a
 * matching password pair becomes password.
 */
package com.selvabex.lib_common.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;
import android.text.InputType;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The form check every input screen runs: each field by its input type and tag, the first bad
 * one stopping the check with the message the user sees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseViewModelInputTest {

    /**
     * Stubbed because only the form check is exercised and no request is made.
     */
    static class FormModel extends BaseViewModel<Object, ViewDataBinding> {
        @Override
        protected void requestData() {
        }

        @Override
        protected com.selvabex.lib_common.net.PageLoadManager newLoader() {
            return null;
        }
    }

    private static EditText field(int inputType, String tag, String text) {
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        et.setInputType(inputType);
        et.setTag(tag);
        et.setText(text);
        return et;
    }

    /**
     * Any Exception thrown by the check counts as the expected failure. fail() throws an
     * AssertionError, which is not an Exception, so a passing check still fails the test. The
     * return null is only there to satisfy the compiler.
     */
    private static String failure(FormModel model, EditText... fields) {
        try {
            model.validateInputs(fields);
        } catch (Exception e) {
            return e.getMessage();
        }
        fail("the check passed");
        return null;
    }

    @Test
    public void validFormFillsTheRequestParameters() throws Exception {
        FormModel model = new FormModel();
        // The name is typed with spaces around it and stored trimmed.
        model.validateInputs(
                field(InputType.TYPE_CLASS_TEXT, "name", " 张三 "),
                field(InputType.TYPE_CLASS_NUMBER, "idCardNum", "11010519491231002X"),
                field(InputType.TYPE_CLASS_PHONE, null, "13912345678"),
                field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, "inputRegisterPasswordFirst", "abc12345"),
                field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, "inputRegisterPasswordAgain", "abc12345"));

        assertEquals("张三", model.params.get("name"));
        assertEquals("11010519491231002X", model.params.get("idCard"));
        assertEquals("13912345678", model.params.get("phone"));
        assertEquals("abc12345", model.params.get("password"));
    }

    @Test
    public void idCardWithAWrongCheckCharacterIsRefused() {
        FormModel model = new FormModel();
        // Same first 17 characters as the accepted number, but the last character is 1 instead of
        // X, so only the check character makes it fail.
        assertEquals("身份证号码格式不正确",
                failure(model, field(InputType.TYPE_CLASS_NUMBER, "idCardNum", "110105194912310021")));
        // A refused field leaves no entry in params.
        assertFalse(model.params.containsKey("idCard"));
    }

    @Test
    public void phoneAndPasswordRulesStopTheCheck() {
        assertEquals("手机号码格式不正确",
                failure(new FormModel(), field(InputType.TYPE_CLASS_PHONE, null, "12345678901")));
        assertEquals("密码格式不正确", failure(new FormModel(),
                field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, "inputFindPasswordFirst", "12345678")));
        assertEquals("两次输入密码不一致", failure(new FormModel(),
                field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, "inputRegisterPasswordFirst", "abc12345"),
                field(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, "inputRegisterPasswordAgain", "abc12346")));
        // A phone of only spaces gets the empty-field message rather than the format message, so
        // the text is trimmed before the emptiness check.
        assertEquals("手机号不能为空",
                failure(new FormModel(), field(InputType.TYPE_CLASS_PHONE, null, "  ")));
    }
}
