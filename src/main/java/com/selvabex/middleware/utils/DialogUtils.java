package com.selvabex.middleware.utils;

import android.app.Activity;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.common.util.DateUtil;
import app.common.util.ReflectUtil;
import app.common.util.StringUtil;
import app.ui.dialog.BaseDialog;

import base.app.ui.widget.picker.builder.OptionsPickerBuilder;
import base.app.ui.widget.picker.builder.TimePickerBuilder;
import base.app.ui.widget.picker.view.OptionsPickerView;
import base.app.ui.widget.picker.view.TimePickerView;

import face.model.CallbackBean;

import com.ellero.biometricprompt.fingerprint.FingerprintCallback;
import com.ellero.biometricprompt.fingerprint.FingerprintPrompt;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;

import com.selvabex.middleware.ColorResourceIds;
import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.StringResourceIds;
import com.selvabex.middleware.certselect.CertSelectDialog;
import com.selvabex.middleware.dialog.loginway.LoginWayDialog;
import com.selvabex.middleware.dialog.pin.PinDialog;
import com.selvabex.middleware.dialog.pin.VerifiedPin;
import com.selvabex.middleware.privacy.PrivatePoliceDialog;
import com.selvabex.middleware.sealpicture.select.SealPictureSelectDialog;
import com.selvabex.middleware.dialog.signature.SignatureDialog;
import com.selvabex.middleware.certificate.storage.CertLockedDao;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;
import com.selvabex.middleware.callback.DateSelectListener;
import com.selvabex.middleware.callback.PickerListener;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.callback.TwoStepAdapter;
import com.selvabex.middleware.callback.TwoStepListener;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogUtils {

    /**
     * Create an options picker with a single list of values.
     * @param context the context used to create the picker
     * @param title the picker title
     * @param data the values for the first wheel
     * @param initialSelection the initial selection index
     * @param listener callback for selection changes
     */
    public static OptionsPickerView showOptionsPicker(Context context, String title, List<String> data, int initialSelection, PickerListener listener) {

        // This callback fires when the user confirms a selection. A null listener is accepted and
        // the result is then dropped.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            if(null != listener) {
                listener.onTimeSelectedWithView(options1, option2, options3, v);
            }
        });

        // This one fires on every wheel scroll before confirmation, so a listener may receive
        // several onTimeSelected calls for one pick.
        builder.setOnOptionsSelectChangeListener((options1, option2, options3) -> {
            if(null != listener) {
                listener.onTimeSelected(options1, option2, options3);
            }
        });

        builder.setOutSideCancelable(false);

        OptionsPickerView pickerView = builder.build();
        // Only the first wheel gets data. Passing null for the second and third leaves a
        // single-level picker.
        pickerView.setPicker(data, null, null);
        // The value is an index into data, so it should lie between 0 and data.size() - 1.
        pickerView.setSelectOptions(initialSelection);
        pickerView.setTitleText(title);

        return pickerView;
    }

    /**
     * Create a date picker with year, month, and day wheels.
     * @param context the context used to create the picker
     * @param title the picker title
     * @param initialDate the start of the selectable range in milliseconds
     * @param listener callback for selection changes
     */
    public static TimePickerView showDatePicker(Context context, String title, long initialDate, DateSelectListener listener) {

        // The initial value is the earliest date the wheels allow, not just the preselected one.
        // Any date before it cannot be picked.
        Calendar startDate = DateUtil.parseToCalendar(initialDate, true, true, false);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so (2099, 11, 31, 23, 59) means 31 December 2099 at
        // 23:59. Seconds and milliseconds keep whatever the current clock holds, because
        // getInstance() is not cleared first.
        endDate.set(2099, 11, 31, 23,59);

        TimePickerBuilder builder = new TimePickerBuilder(context, (date, v) -> {
            if(null != listener) {
                listener.onDateSelectedWithView(date, v);
            }
        });

        // The flags are ordered year, month, day, hour, minute, second. Only the three date wheels
        // are shown here.
        builder.setType(new boolean[] { true ,true, true, false ,false, false });
        builder.setTimeSelectChangeListener(date -> {
            if(null != listener) {
                listener.onDateSelected(date);
            }
        });
        // The range must be set before build(), because the built view takes its limits from the
        // builder.
        builder.setRangDate(startDate, endDate);
        // The picker cannot be closed by the back key or by touching outside, so it leaves only
        // through its own buttons.
        builder.setCancelable(false);
        builder.setOutSideCancelable(false);
        builder.setDividerVisible(false);

        TimePickerView pickerView = builder.build();
        pickerView.setTitleText(title);

        return pickerView;
    }

    /**
     * Create a time picker with hour, minute, and second wheels.
     * @param context the context used to create the picker
     * @param title the picker title
     * @param initialTime the start of the selectable range in milliseconds
     * @param listener callback for selection changes
     */
    public static TimePickerView showTimePicker(Context context, String title, long initialTime, DateSelectListener listener) {
        Calendar startTime = DateUtil.parseToCalendar(initialTime, true, true, false);
        Calendar endTime = Calendar.getInstance();
        // This uses the same 2099-12-31 23:59 upper bound as the date picker; month 11 is
        // December.
        endTime.set(2099,11,31,23,59);

        TimePickerBuilder builder = new TimePickerBuilder(context, (date, v) -> {
            if(null != listener) {
                listener.onDateSelectedWithView(date, v);
            }
        });

        // Only the hour, minute and second wheels are shown. The year-to-day range from
        // setRangDate still applies to the underlying date, so the start moment is the lower
        // bound.
        builder.setType(new boolean[] {false, false, false, true, true, true});
        builder.setTimeSelectChangeListener(date -> {
            if(null != listener) {
                listener.onDateSelected(date);
            }
        });
        builder.setRangDate(startTime, endTime);
        builder.setCancelable(false);
        builder.setOutSideCancelable(false);
        builder.setDividerVisible(false);

        TimePickerView pickerView = builder.build();
        pickerView.setTitleText(title);

        return pickerView;
    }

    /**
     * Create a fingerprint authentication prompt with the provided callback.
     */
    public static FingerprintPrompt createFingerprintPrompt(FingerprintCallback callback) {

        // The builder is bound to whatever activity is on top of the stack at call time, not to a
        // caller-supplied context.
        FingerprintPrompt.Builder builder = new FingerprintPrompt.Builder(ActivityStack.getInstance().getTopActivity());
        builder.setCallback(callback);
        // The colour is resolved against the same top activity, so the stack is read twice and
        // both reads should see the same activity.
        builder.setIconTint(ContextCompat.getColor(ActivityStack.getInstance().getTopActivity(), ColorResourceIds.navigation_bg));

        return builder.build();
    }

    /**
     * Show the login way dialog.
     * @param context the context used to create the dialog
     * @param loginWay the current login way
     * @param listener callback for the dialog result
     */
    public static LoginWayDialog showInputDialog(Context context, String loginWay, final TwoStepAdapter<String> listener) {

        LoginWayDialog.LoginWayDialogBuilder builder = new LoginWayDialog.LoginWayDialogBuilder(context);
        builder.setLayout();
        builder.setFromBottom(true);
        builder.setCancelable(false);
        builder.setFullWidth();

        // The casts below assume this builder produces a LoginWayDialog; a different builder type
        // would fail with ClassCastException.
        BaseDialog dialog = builder.build();
        // The dialog is shown first and filled in afterwards. The login way and listener reach it
        // only after it is already visible.
        dialog.show();

        ((LoginWayDialog) dialog).show(loginWay, listener);

        return (LoginWayDialog) dialog;
    }

    /**
     * Show the seal picture selection dialog for a scan result.
     * @param responseBody the scan response data
     * @param context the context used to create the dialog
     * @param listener callback for the dialog result
     */
    public static SealPictureSelectDialog showScanResultDialog(final ScanResponseBody responseBody, Context context, final TwoStepAdapter<String> listener) {

        SealPictureSelectDialog.SealPictureSelectDialogBuilder builder = new SealPictureSelectDialog.SealPictureSelectDialogBuilder(context);
        builder.setupLayout();
        builder.setCancelable(false);
        builder.setFullWidth();

        BaseDialog dialog = builder.build();
        // As with the login-way dialog, the scan data is passed only after show(). The false flag
        // is forwarded unchanged to the dialog.
        dialog.show();

        ((SealPictureSelectDialog)dialog).show(false, responseBody, listener);

        return (SealPictureSelectDialog) dialog;
    }

    /**
     * Show the confirmation dialog that navigates to revoke flow when certificate is already revoked.
     */
    public static void showRevokeConfirmDialog(Activity activity, final CertItemResponseBean certItemResponseBean, boolean isClose) {

        String title = "错误提示";
        String message = StringUtil.getFormattedString(activity, StringResourceIds.cert_reissue_find_has_revoke_tip);
        String okStr = "立即注销";
        // The isClose flag and the bean are handed to the listener, which decides what happens
        // after the user confirms.
        showCancelableDialog(activity, title, message, okStr, true, true, new CertFinishListener(activity, certItemResponseBean, isClose));

    }

    /**
     * Show a prompt when the device does not have any certificate.
     */
    public static void showNoCertificateDialog(Context context) {

        String title = "未申请证书提示";
        String content = "检测到您在当前设备上未申请证书，暂不能做证书的相关操作。\n是否立即申请证书！";
        String okStr = "申请证书";
        // The cancel button is visible, and the message text is not selectable because
        // showTitledDialog passes false.
        showTitledDialog(context, title, content, okStr, true, new CertHomeNavigator(context));
    }

    /**
     * Show the remaining attempts tip for gesture unlock.
     * @param context the context used to create the dialog
     * @param remainingTime the remaining attempts
     */
    public static void showGestureRemainingTimesDialog(Context context, int remainingTime) {

        // A count of zero uses a separate string with no number; any other value, including
        // negatives, is formatted into the count string.
        String forgetTimesStr = remainingTime == 0 ?
                StringUtil.getFormattedString(context, StringResourceIds.gesture_no_remaining_times_tip)
                : StringUtil.getFormattedString(context, StringResourceIds.gesture_remaining_times_tip, remainingTime);

        DialogUtils.showWarningMessage(context, forgetTimesStr);
    }

    /**
     * Show an error dialog with code and description.
     * @param context
     *      the context used to create the dialog
     * @param callbackBean
     *      the callback bean that contains code and description
     */
    public static void showErrorDialog(Context context, CallbackBean callbackBean) {

        showErrorWithDetail(context, true, callbackBean);
    }

    /**
     * Show an error dialog with the full error details and a retry button.
     * @param context the context used to create the dialog
     * @param callbackBean the callback bean that contains code and description
     * @param adapter callback for the button actions
     */
    public static void showRetryErrorDialog(Context context, final CallbackBean callbackBean, final TwoStepListener adapter) {

        String title = "错误提示";
        // For code 1001, desc "x" and detail "y", the message reads "1001|x\n错误详情：y". Null parts
        // are printed as "null".
        String msg = callbackBean.getCode() + "|" + callbackBean.getDesc() + "\n错误详情：" + callbackBean.getDescDetail();
        String buttonStr = "重试";
        showCancelableDialog(context, title, msg, buttonStr, true, true, adapter);

    }

    /**
     * Show the privacy policy dialog.
     * @param context
     *      the context used to create the dialog
     * @param adapter
     *      callback for the dialog actions
     */
    public static void showDialogWithCallback(Context context, TwoStepListener adapter) {

        BaseDialog.Builder builder = new PrivatePoliceDialog.PrivatePoliceDialogBuilder(context);
        builder.setCancelable(false);

        BaseDialog dialog = builder.build();
        dialog.show();

        ((PrivatePoliceDialog)dialog).setListener(adapter);
    }

    /**
     * Show a simple error message dialog.
     * @param context
     *      the context used to create the dialog
     * @param message
     *      the error message to show
     */
    public static void showErrorMessage(Context context, String message) {

        String title = "错误提示";
        // A null listener means the buttons only close the dialog.
        showConfirmDialog(context, title, message, null);
    }

    /**
     * Show an error message dialog with custom callback actions.
     * @param context
     *      the context used to create the dialog
     * @param message
     *      the error message to show
     * @param adapter
     *      the adapter that handles both button callbacks
     */
    public static void showErrorMessageWithCallback(Context context, String message, final TwoStepListener adapter) {

        String title = "错误提示";
        // The cancel button is hidden, so the user can only acknowledge.
        showAcknowledgeDialog(context, title, message, false, adapter);
    }

    /**
     * Show a dialog with custom cancel and confirm callback actions.
     * @param context
     *      the context used to create the dialog
     * @param title
     *      the dialog title
     * @param message
     *      the display content
     * @param buttonStr
     *      the confirm button text
     * @param cancelable
     *      whether the cancel button is shown
     * @param selectable
     *      whether the message text can be selected
     * @param adapter
     *      the adapter that handles both button callbacks
     */
    public static void showCancelableDialog(Context context, String title, String message, String buttonStr, boolean cancelable, boolean selectable, final TwoStepListener adapter) {

        showCustomDialog(context, title, message, "取消", buttonStr, cancelable, selectable, adapter);
    }

    /**
     * Show a basic dialog for an error message or warning.
     * @param message
     *      the display content
     */
    public static void showConfirmDialog(Context context, String title, String message, final TwoStepListener adapter) {

        String buttonStr = "确认";
        showCancelableDialog(context, title, message, buttonStr, true, true, adapter);
    }

    /**
     * Show the tip for closing biometric authentication.
     * @param context
     *      the context used to create the dialog
     * @param isFinger
     *      whether the close action belongs to fingerprint unlock
     * @param listener
     *      callback for confirm or cancel actions
     */
    public static void showCloseVerificationTip(Context context, boolean isFinger, TwoStepListener listener) {

        // The flag picks both the message text and the listener behaviour, so fingerprint and
        // gesture share one dialog path.
        String message = StringUtil.getFormattedString(context, isFinger?StringResourceIds.close_fingerprint_way_tip : StringResourceIds.close_gesture_way_tip);
        showConfirmDialog(context, "温馨提示", message, new LoginWayRemoveListener(isFinger, listener));
    }

    /**
     * Show the PIN verification dialog.
     * @param context
     *      the context used to create the dialog
     * @param showPassword
     *      flag passed to the dialog
     * @param listener
     *      callback for verification results
     */
    public static void showVerificationDialog(Context context, boolean showPassword, TwoStepAdapter<VerifiedPin> listener) {

        BaseDialog.Builder builder = new PinDialog.PinDialogBuilder(context);
        builder.setCancelable(false);

        BaseDialog dialog = builder.build();
        dialog.show();

        ((PinDialog)dialog).initialize(showPassword, listener);
    }

    /**
     * Show a base dialog with custom actions and styling.
     * @param context
     *      the context used to create the dialog
     * @param title
     *      the dialog title
     * @param message
     *      the display content
     * @param cancelStr
     *      the cancel button text
     * @param confirmStr
     *      the confirm button text
     * @param cancelable
     *      whether the cancel button is shown
     * @param selectable
     *      whether the message text can be selected
     * @param listener
     *      callback for confirm or cancel actions
     */
    public static void showCustomDialog(Context context, String title, String message, String cancelStr, String confirmStr, boolean cancelable, boolean selectable, TwoStepListener listener) {

        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setContentView(ItemIds.dialog_notify);
        builder.setText(MiddlewareViewIds.tvTitle, title);
        builder.setText(MiddlewareViewIds.tvTipMsg, message);
        builder.setText(MiddlewareViewIds.tvCancel, cancelStr);
        builder.setText(MiddlewareViewIds.tvConfirm, confirmStr);
        // The dialog can never be dismissed by back or outside touch. The cancelable parameter
        // only controls whether the cancel button is visible.
        builder.setCancelable(false);
        builder.setPadding(20, 20);
        builder.setFullWidth();
        // Both buttons get a callback even when the listener is null; the wrapping callback
        // classes handle the null case.
        builder.setOnClickListener4(MiddlewareViewIds.tvCancel, new CancelDismissCallback(listener));
        builder.setOnClickListener4(MiddlewareViewIds.tvConfirm, new ConfirmDismissCallback(listener));
        BaseDialog dialog = builder.build();

        // The message view is looked up after build() because the scrolling and selection settings
        // must be applied to the built view.
        TextView tvTipMsg = (TextView) dialog.findView(MiddlewareViewIds.tvTipMsg);
        // The scrolling movement method lets long messages scroll inside the fixed text area
        // instead of overflowing the dialog.
        tvTipMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvTipMsg.setTextIsSelectable(selectable);

        // Hiding the cancel button here leaves confirm as the only way out, since back and outside
        // taps are disabled.
        dialog.setVisible(MiddlewareViewIds.tvCancel, cancelable);
        dialog.show();
    }

    /**
     *
     * @param context 当前上下文
     * @param title 标题
     * @param content 内容
     * @param enter 确认按钮文字 (可改变按钮字样)
     * @param isVisible 是否显示left btn
     * @param listener 点击回调
     */
    public static void showTitledDialog(Context context, String title, String content, String enter, boolean isVisible, TwoStepListener listener) {

        showCancelableDialog(context, title, content, enter, isVisible, false, listener);
    }

    /**
     *
     * @param context 当前上下文
     * @param title 标题
     * @param content 内容
     * @param isVisible 是否显示left btn
     * @param listener 点击回调
     */
    public static void showAcknowledgeDialog(Context context, String title, String content, boolean isVisible, TwoStepListener listener) {

        showTitledDialog(context, title, content, "知道了", isVisible, listener);
    }

    /**
     * Show an error message built from the callback bean, without a listener.
     * @param context 上下文
     * @param isDetail 是否有详情
     * @param callbackBean 回调
     */
    public static void showErrorWithDetail(Context context, boolean isDetail, CallbackBean callbackBean) {

        showErrorWithDetailAndCallback(context, isDetail, callbackBean, null);
    }

    /**
     *
     * @param context 上下文
     * @param isDetail 是否有详情
     * @param callbackBean 回调
     * @param listener 点击回调
     */
    public static void showErrorWithDetailAndCallback(Context context, boolean isDetail, CallbackBean callbackBean, final TwoStepListener listener) {

        // When isDetail is true, the code is prefixed with "|", for example "1001|x"; otherwise
        // only the description is shown. The dialog has no cancel button, so only the confirm
        // callback can fire.
        showErrorMessageWithCallback(context, isDetail ?
                                                callbackBean.getCode() + "|" + callbackBean.getDesc() : callbackBean.getDesc(), listener);
    }

    /**
     * Show the certificate PIN locked dialog.
     */
    public static void showPinLockedDialog(CertItemResponseBean certItemResponseBean, boolean isForget) {

        showPinLockedDialogWithCallback(certItemResponseBean, isForget, null);
    }

    /**
     * Show the certificate PIN locked dialog and handle unlock callbacks.
     */
    public static void showPinLockedDialogWithCallback(CertItemResponseBean certItemResponseBean, boolean isForget, TwoStepListener listener) {

        AppCompatActivity activity = ActivityStack.getInstance().getTopActivity();

        // A lock record is stored only when CertUtils.hasLockRecord finds none for this
        // certificate yet.
        if(!CertUtils.hasLockRecord(certItemResponseBean)) {
            CertLockedDao.lockCert(certItemResponseBean);
        }

        // The dialog is attached to the top activity rather than to any caller context.
        showTitledDialog(activity, "温馨提示", "当前操作证书PIN码被锁死，需要进行解锁后才能使用！","解锁", true, new CertActionListener(activity, certItemResponseBean, listener));
    }

    /**
     *
     * @param context 上下文
     */
    public static void showReminderDialog(Context context) {
        showApplyReminderDialog(context, (TwoStepListener) null);
    }

    /**
     *
     * @param context 上下文
     * @param listener 回调
     */
    public static void showApplyReminderDialog(Context context, final TwoStepListener listener) {

        BaseDialog.Builder builder = new BaseDialog.Builder(context);
        builder.setContentView(ItemIds.dialog_notify);
        builder.setText(MiddlewareViewIds.tvTitle, "温馨提示");
        builder.setText(MiddlewareViewIds.tvTipMsg, context.getString(StringResourceIds.apply_or_reissue_person_cert_tip));
        builder.setText(MiddlewareViewIds.tvConfirm, "我已知晓");
        // The cancel text is blanked and no click handler is attached to it, so "我已知晓" is the only
        // button that reacts.
        builder.setText(MiddlewareViewIds.tvCancel, "");
        builder.setCancelable(false);
        // The padding here is 30 instead of the 20 used by showCustomDialog, so the two notify
        // dialogs differ in inset.
        builder.setPadding(30, 30);
        builder.setFullWidth();
        builder.setOnClickListener4(MiddlewareViewIds.tvConfirm, new DialogDismissCallback(listener));
        BaseDialog dialog = builder.build();

        TextView tvTipMsg = (TextView) dialog.findView(MiddlewareViewIds.tvTipMsg);
        tvTipMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvTipMsg.setTextIsSelectable(true);

        dialog.show();
    }

    /**
     * 显示警告框
     * @param context 上下文
     * @param message 警告信息
     */
    public static void showWarningMessage(Context context, String message) {

        showAcknowledgeDialog(context, "温馨提示", message, false, null);
    }

    /**
     *
     * @param activity 上下文
     * @param item 获取item(与activity传递)
     */
    static void openCertOpenLock(Activity activity, CertItemResponseBean item) {

        // Finishing is disabled on the calling activity before routing to the unlock screen.
        ReflectUtil.setAllowFinish(activity, false);

        Map<String, Object> params = new HashMap<>();
        // The target screen reads the bean under this exact key, so the key must match on both
        // sides.
        params.put("CERT_ITEM_BEAN_KEY", item);

        IntentNavigator.openRoute(activity, "module_certificate/CertOpenLockActivity", params);
    }

    /**
     * 转证书注销
     * @param activity 上下文
     * @param item bean
     */
    static void openCertRevoke(Activity activity, CertItemResponseBean item) {

        Map<String, Object> params = new HashMap<>();
        // This uses the same key as openCertOpenLock, so both target activities share one extra
        // name.
        params.put("CERT_ITEM_BEAN_KEY", item);

        IntentNavigator.openRoute(activity, "module_certificate/CertRevokeActivity", params);
    }

    /**
     * Show a dialog for an unsupported QR content.
     * @param content the unsupported content
     * @param context the context used to create the dialog
     */
    public static void showUnsupportedQrDialog(String content, Context context) {

        String message = "不支持该二维码：" + content + "(请参考示例应用二维码生成规则)";
        showErrorMessage(context, message);
    }

    /**
     * Show the signature dialog.
     * @param activity the caller activity
     * @param listener callback that receives the result
     */
    public static void showSelectDialog(BaseActivity activity, ResultCallback<String> listener) {

        // The caller must pass a BaseActivity here, unlike most helpers, which accept any Context.
        BaseDialog.Builder builder = new SignatureDialog.SignatureDialogBuilder(activity);
        builder.setCancelable(false);

        SignatureDialog dialog = (SignatureDialog) builder.build();
        // The callback is attached before show(), so results produced as soon as the dialog
        // appears are not missed.
        dialog.setup(new BitmapConvertCallback(listener));
        dialog.show();
    }

    /**
     * Show an error message dialog from a BaseActivity.
     * @param context the caller activity
     * @param message the error message
     */
    public static void showErrorMessageForActivity(BaseActivity context, String message) {

        showErrorMessage(context, message);
    }

    /**
     * 显示证书办理选择框dialog
     * @param page 展示的页面
     * @param context 上下文
     * @param listener 点击回调
     */
    public static void showWangBanPage(final BaseWangBanNewMorePage<CertItemResponseBean> page, Context context, TwoStepListener listener) {

        // Params are null here; the dialog receives them as given.
        showWangBanPageWithParams(page, null, context, listener);
    }

    /**
     *
     * @param page 显示Page
     * @param params 参数
     * @param context 上下文
     * @param listener 回调
     */
    public static void showWangBanPageWithParams(BaseWangBanNewMorePage<CertItemResponseBean> page, Map<String, Object> params, Context context, TwoStepListener listener) {

        CertSelectDialog.Builder builder = new CertSelectDialog.Builder(context);
        builder.setSelectLayout();
        builder.setCancelable(false);
        builder.setFullWidth();

        // The cast assumes CertSelectDialog.Builder builds a CertSelectDialog.
        CertSelectDialog dialog = (CertSelectDialog) builder.build();
        dialog.show();
        // The data is loaded after show() with true as the first flag; showWangBanPageAndReturn
        // differs only in passing false and returning the dialog.
        dialog.loadData(true, page, params, listener);
    }

    /**
     *
     * @param page 显示页面
     * @param params 携带参数
     * @param context 上下文
     * @param listener 返回点击监听
     * @return 返回
     */
    public static CertSelectDialog showWangBanPageAndReturn(final BaseWangBanNewMorePage<CertItemResponseBean> page, Map<String, Object> params, Context context, TwoStepListener listener) {

        CertSelectDialog.Builder builder = new CertSelectDialog.Builder(context);
        builder.setSelectLayout();
        builder.setCancelable(false);
        builder.setFullWidth();

        CertSelectDialog dialog = (CertSelectDialog) builder.build();
        dialog.show();

        // False is passed where showWangBanPageWithParams passes true. The returned dialog lets
        // the caller keep a handle after loading starts.
        dialog.loadData(false, page, params, listener);

        return dialog;
    }
}
