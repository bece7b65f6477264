/*
 * Drives the certificate list's operations end to end on Robolectric. Each test logs in, gets a
 * certificate onto the soft device through the helpers of a shared CertificateApplyTest instance
 * and taps a row button or home entry, then walks the screens with next() and app.build(), typing
 * PINs on the app's keyboard dialog with keyPin. Failing input is tried first and checked by its
 * toast or dialog text, then the right input, after which onDevice() and the list's shown texts
 * reveal the change. Extra server records come from post() and cds(), HTTP calls to the base URL
 * StandInServer.start() returns. The home field must be set by a login before any tapEntry call.
 */
package com.selvabex.modulecertificate;

import static com.obdenor.ywtbphoneshield.AndroidHost.putContent;
import static com.selvabex.modulecertificate.CertificateApplyTest.enterPin;
import static com.selvabex.modulecertificate.CertificateApplyTest.fill;
import static com.selvabex.modulecertificate.CertificateApplyTest.grantLicence;
import static com.selvabex.modulecertificate.CertificateApplyTest.idle;
import static com.selvabex.modulecertificate.CertificateApplyTest.next;
import static com.selvabex.modulecertificate.CertificateApplyTest.onDevice;
import static com.selvabex.modulecertificate.CertificateApplyTest.texts;
import static com.selvabex.modulecertificate.CertificateApplyTest.waitFor;
import static com.selvabex.modulecertificate.CertificateApplyTest.waitForView;
import static com.selvabex.modulecertificate.CertificateApplyTest.withText;
import static com.selvabex.modulelogin.LoginTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.obdenor.ywtbphoneshield.AndroidHost;
import com.obdenor.ywtbphoneshield.HomeActivity;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.certselect.CertSelectDialog;
import com.selvabex.modulecertificate.activity.ApplyPersonCertActivity;
import com.selvabex.modulecertificate.activity.ApplyPositionOrEntCertActivity;
import com.selvabex.modulecertificate.activity.CertOpenLockActivity;
import com.selvabex.modulecertificate.activity.CertificateHomeActivity;
import com.selvabex.modulecertificate.activity.FindPinCodeActivity;

import app.net.AuthApi;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;

import standin.server.StandInServer;

/**
 * Jobs 9 to 11 from the start, on a personal certificate the app applied (CertificateApplyTest's
 * way there): each operation from its list row's button (or the home entry), once with a wrong
 * PIN or an empty field, then to the app's own result, with the soft device and the server
 * stand-in holding the change.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateListOperationsTest {

    /**
     * This helper instance owns the session state the tests lean on, such as the personal
     * certificate that position() reads; its static helpers are imported above.
     */
    private final CertificateApplyTest app = new CertificateApplyTest();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class; freshSession and logOut below reset the app around
        // every test.
        CertificateApplyTest.startServer();
    }

    @Before
    public void freshSession() {
        app.freshSession();
    }

    @After
    public void logOut() {
        app.logOut();
    }

    @Test
    public void pinChangeRefusesAWrongPinAndTheDeviceTakesTheNewOne() throws Exception {
        // The list shown after applying with PIN 135790, the only PIN these tests treat as right.
        Activity list = applied("110105199001011005");
        Activity change = tapButton(list, ViewIds.bt_change_pin);
        change.findViewById(R.id.btnNext).performClick();
        keyPin("000000");
        // One wrong PIN leaves four tries, the same count the next test walks down from.
        assertEquals("PIN码不正确，您可输入PIN码次数还剩4次", lastToast());
        keyPin("135790");
        Activity newPin = app.build(next());
        assertEquals(FindPinCodeActivity.class, newPin.getClass());
        ((TextView) newPin.findViewById(R.id.inputNewPinCode)).setText("246800");
        ((TextView) newPin.findViewById(R.id.inputAgainNewPinCode)).setText("246801");
        // The pair 246800 and 246801 differs only in its last digit, and the screen must refuse it
        // with a toast.
        newPin.findViewById(R.id.submit).performClick();
        assertEquals("两次输入新PIN不一致", lastToast());
        ((TextView) newPin.findViewById(R.id.inputAgainNewPinCode)).setText("246800");
        newPin.findViewById(R.id.submit).performClick();
        // The screen finishes only once the change has gone through, so its success toast is read
        // after that.
        waitFor(newPin::isFinishing);
        assertEquals("修改PIN码成功", lastToast());

        // the device now takes the new PIN: the change screen (closed by the change) opened again lets it through
        tapButton(list, ViewIds.bt_change_pin).findViewById(R.id.btnNext).performClick();
        keyPin("246800");
        // Only the intent's target is checked: reaching the new-PIN screen shows that the device
        // accepted 246800, and that screen is never built.
        assertEquals(FindPinCodeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void wrongPinsLockTheCertificateAndItsUnlockEndsAtTheFaceLicenceRefusal() throws Exception {
        Activity change = tapButton(applied("11010519900101103X"), ViewIds.bt_change_pin);
        change.findViewById(R.id.btnNext).performClick();
        // Counts the toasts down: four wrong PINs report 4, 3, 2 and 1 tries left, and the fifth
        // wrong one, below, locks the certificate instead of showing another toast.
        for (int left = 4; left > 0; left--) {
            keyPin("000000");
            assertEquals("PIN码不正确，您可输入PIN码次数还剩" + left + "次", lastToast());
        }
        keyPin("000000");
        // The lock is reported in a dialog, so the text is searched in the latest dialog's window,
        // not in the change screen.
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("当前操作证书PIN码被锁死，需要进行解锁后才能使用！"));

        // the list (the server holds the lock) offers the unlock on the row
        Activity list = app.tapEntry(home, "我的证书", Activity.class);
        // The row text is polled because the list fills in after the screen opens.
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("已锁死"));
        CertOpenLockActivity unlock = (CertOpenLockActivity) tapButton(list, ViewIds.bt_cer_open_lock);
        // the licence service is asked again, as a new start of the SDK would: it refuses
        AuthApi.requestTokenDefault();
        unlock.findViewById(R.id.btnNext).performClick();
        Intent face = next();
        Activity faceCheck = app.build(face);
        // Robolectric does not pass results between activities by itself, so the face screen's
        // result code and intent are handed to the unlock screen here, which sets off its licence
        // check.
        shadowOf(unlock).receiveResult(face, shadowOf(faceCheck).getResultCode(), shadowOf(faceCheck).getResultIntent());
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("113:SDK未授权：应用许可无效，不能申请证书"));
    }

    @Test
    public void renewReplacesTheCertificateNearItsEndOnTheDeviceAndInTheList() throws Exception {
        // With 20 days the issued certificate ends soon enough for the row to offer renewal; 365
        // is set back before renewing, so the new certificate runs a full year.
        putContent("validityDays", "20");
        Activity list = applied("110105199001011064");
        putContent("validityDays", "365");
        // Serials are compared in BigInteger hex form, the same form that is matched against the
        // list's texts below.
        String old = onDevice().get(0).getSerialNumber().toString(16);

        // near its end: the row offers the renewal
        Activity renew = tapButton(list, ViewIds.bt_cert_will_renewal);
        renew.findViewById(R.id.btnNext).performClick();
        keyPin("000000");
        assertEquals("PIN码不正确，您可输入PIN码次数还剩4次", lastToast());
        keyPin("135790");
        waitFor(renew::isFinishing);
        assertEquals("证书续期成功", lastToast());

        String renewed = onDevice().get(0).getSerialNumber().toString(16);
        assertFalse(renewed.equals(old));
        // The end date is formatted as yyyy-MM-dd, which is fixed width and zero-padded, so the
        // string comparison below orders dates correctly.
        String year = new SimpleDateFormat("yyyy-MM-dd").format(onDevice().get(0).getNotAfter());
        // 300L keeps the product a long: 300 × 86,400,000 ms is 25,920,000,000, past the int
        // range. The renewed end must fall after today plus 300 days, which a 20-day certificate
        // cannot.
        assertTrue(year.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 300L * 86_400_000))) > 0);
        Activity relisted = app.tapEntry(home, "我的证书", Activity.class);
        // The reloaded list must show both the new serial and the new end date, and must no longer
        // show the old serial.
        waitFor(() -> texts(relisted.getWindow().getDecorView()).containsAll(Arrays.asList(renewed, year)));
        assertFalse(texts(relisted.getWindow().getDecorView()).contains(old));
    }

    @Test
    public void updateOfAPositionCertificateReplacesItOnTheDeviceAndInTheList() throws Exception {
        Activity list = positionApplied("110105199001011240");
        // position() picks the device certificate whose serial is not the personal one.
        String old = position().getSerialNumber().toString(16);

        // the row's update: its form holds what the apply saved; an emptied field is refused
        Activity update = tapButton(list, ViewIds.bt_update_cert);
        waitFor(() -> texts(update.getWindow().getDecorView()).contains("测试科技有限公司"));
        // fill finds the field by its label; the emptied legal person field must be refused before
        // the PIN is asked for.
        fill(update, "法人名称", "");
        update.findViewById(R.id.btnNext).performClick();
        assertEquals("法人名称为空", lastToast());
        fill(update, "法人名称", "赵六");
        update.findViewById(R.id.btnNext).performClick();
        keyPin("135790");
        // the public account check, then the update goes on by itself
        app.build(next()).findViewById(R.id.btnNext).performClick();
        waitFor(update::isFinishing);
        assertEquals("证书更新成功", lastToast());

        String updated = position().getSerialNumber().toString(16);
        assertFalse(updated.equals(old));
        // The list stays open through the update and must refresh by itself to the new serial.
        waitFor(() -> texts(list.getWindow().getDecorView()).contains(updated));
        assertFalse(texts(list.getWindow().getDecorView()).contains(old));
    }

    @Test
    public void reissueBringsTheCertificateOfAnotherPhoneToThisDevice() throws Exception {
        // Logs in without applying, so this device holds no certificate; home is assigned here
        // because applied() is not used.
        home = app.startAndLogIn("张三", "110105199001011275");
        grantLicence();
        // Issues a certificate for the same user bound to another device, so this phone's list
        // shows a certificate that is not on it.
        String lost = issuedOnAnotherPhone("110105199001011275", "张三");

        // this phone's list offers the reissue only: the certificate is on the other phone
        Activity list = app.tapEntry(home, "我的证书", Activity.class);
        waitFor(() -> texts(list.getWindow().getDecorView()).contains(lost));
        // With the certificate off this device, the row hides its PIN change button.
        assertEquals(View.GONE, list.getWindow().getDecorView().findViewById(ViewIds.bt_change_pin).getVisibility());
        ApplyPersonCertActivity reissue = (ApplyPersonCertActivity) tapButton(list, ViewIds.bt_cert_reissue);
        // The personal apply screen serves the reissue too, and its title tells the two apart.
        assertEquals("补办个人证书", ((TextView) reissue.findViewById(R.id.tvTitle)).getText().toString());
        reissue.findViewById(R.id.btnNext).performClick();
        app.setPin(reissue, "135790");
        waitFor(reissue::isFinishing);

        // the new certificate is on this device and listed in the old one's place
        String reissued = onDevice().get(0).getSerialNumber().toString(16);
        // The reissue yields a new serial, which takes the lost one's place in the list.
        assertFalse(reissued.equals(lost));
        waitFor(() -> texts(list.getWindow().getDecorView()).contains(reissued));
        assertFalse(texts(list.getWindow().getDecorView()).contains(lost));
    }

    @Test
    public void revokeTakesTheCertificateOffTheDeviceAndTheList() throws Exception {
        Activity list = applied("110105199001011099");
        String serial = onDevice().get(0).getSerialNumber().toString(16);
        Activity revoke = tapButton(list, ViewIds.bt_delete_cert);
        revoke.findViewById(R.id.btnNext).performClick();
        keyPin("000000");
        assertEquals("PIN码不正确，您可输入PIN码次数还剩4次", lastToast());
        keyPin("135790");
        waitFor(revoke::isFinishing);
        assertEquals("证书注销成功", lastToast());

        // Revocation removes the only certificate, so nothing remains on the device.
        assertTrue(onDevice().isEmpty());
        Activity relisted = app.tapEntry(home, "我的证书", Activity.class);
        waitFor(() -> texts(relisted.getWindow().getDecorView()).contains("个人证书"));
        // The heading can show before the rows load, and an absence check on an unfilled list
        // proves nothing; the pause and idle let the list settle before the old serial is looked
        // for.
        Thread.sleep(500);
        idle();
        assertFalse(texts(relisted.getWindow().getDecorView()).contains(serial));
    }

    @Test
    public void revokeOfAPositionCertificateChecksTheEnterpriseFieldsItsFormShows() throws Exception {
        Activity list = positionApplied("110105199001011304");
        String serial = position().getSerialNumber().toString(16);

        Activity revoke = tapButton(list, ViewIds.bt_delete_cert);
        // A position certificate's revoke form carries the enterprise fields, which are waited for
        // before one is emptied.
        waitFor(() -> texts(revoke.getWindow().getDecorView()).contains("法人名称"));
        fill(revoke, "法人名称", "");
        revoke.findViewById(R.id.btnNext).performClick();
        assertEquals("法人名称为空", lastToast());
        fill(revoke, "法人名称", "赵六");
        revoke.findViewById(R.id.btnNext).performClick();
        keyPin("135790");
        // the enterprise and public account checks, then the revoke goes on by itself
        app.build(next()).findViewById(R.id.btnNext).performClick();
        waitFor(revoke::isFinishing);
        assertEquals("证书注销成功", lastToast());
        // The personal certificate stays: exactly one certificate remains on the device, and it is
        // not the revoked one.
        assertEquals(1, onDevice().size());
        assertFalse(onDevice().get(0).getSerialNumber().toString(16).equals(serial));
    }

    @Test
    public void signAuthorisationIsSignedWithTheChosenCertificateAndTakenByTheServer() throws Exception {
        Activity list = applied("110105199001011128");
        // the push (JPUSH-1) opens the sign authorisation by its route
        IntentNavigator.openRoute(list, "module_certificate/SignAuthActivity",
                Collections.singletonMap("JPUSH_SIGN_AUTH_EXTRAS_KEY", "{}"));
        Activity sign = app.build(next());
        // The sign screen first asks which device certificate to sign with, through a selection
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CertSelectDialog);
        CertSelectDialog choice = (CertSelectDialog) ShadowDialog.getLatestDialog();
        // Polled until the dialog lists the device certificate's serial, then submitted; the
        // dialog must close on submit.
        waitFor(() -> texts(choice.getWindow().getDecorView()).contains(onDevice().get(0).getSerialNumber().toString(16)));
        choice.findViewById(MiddlewareViewIds.btSubmit).performClick();
        assertFalse(choice.isShowing());

        sign.findViewById(ViewIds.bt_sure_auth).performClick();
        // No signing mode has been chosen yet, so the confirm is refused with a toast.
        assertEquals("请选择签名方式进行授权", lastToast());
        sign.findViewById(ViewIds.rb_name_auto_sign).performClick();
        // Each of the four pickers opens a dialog whose positive button accepts its preset value;
        // idle lets the value reach the screen before the next picker opens.
        for (int picker : new int[]{ViewIds.tv_auth_num, ViewIds.tv_auth_start_date, ViewIds.tv_auth_start_time, ViewIds.tv_auth_ver_time}) {
            sign.findViewById(picker).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        sign.findViewById(ViewIds.bt_sure_auth).performClick();
        // With every field set, the confirm opens the PIN keyboard dialog, where the right PIN is
        // typed.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(MiddlewareViewIds.gv_keyboard) != null);
        keyPin("135790");
        waitFor(sign::isFinishing);
        assertEquals("授权成功", lastToast());
    }

    @Test
    public void authorisationCodeLeadsToTheApplyAndItsCertificate() throws Exception {
        home = app.startAndLogIn("张三", "110105199001011152");
        grantLicence();
        // the counter's record for this user: its id is the authorisation code
        String code = JsonParser.parseString(post("site/v1/certBaseinfoService/saveBaseCertInfoMobile",
                "{\"operateType\":\"1\",\"certType\":\"1\",\"userIdCard\":\"110105199001011152\",\"userRealName\":\"张三\"}"))
                .getAsJsonObject().get("data").getAsString();

        Activity way = app.tapEntry(home, "授权码办证", Activity.class);
        way.findViewById(R.id.btNext).performClick();
        // An empty code is refused with a toast; eight zeros pass that check and are answered with
        // an invalid-code dialog.
        assertEquals("请输入授权码", lastToast());
        ((TextView) way.findViewById(R.id.inputAuthorizeCode)).setText("00000000");
        way.findViewById(R.id.btNext).performClick();
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("授权码无效"));
        ((TextView) way.findViewById(R.id.inputAuthorizeCode)).setText(code);
        way.findViewById(R.id.btNext).performClick();
        // A valid code opens the personal apply screen; after PIN 135790 it ends on the list,
        // which must show the new device certificate's serial.
        ApplyPersonCertActivity apply = (ApplyPersonCertActivity) app.build(next());
        apply.findViewById(R.id.btnNext).performClick();
        app.setPin(apply, "135790");

        Activity list = app.build(next());
        // The list fills in after it opens, so the serial is polled for.
        waitFor(() -> texts(list.getWindow().getDecorView()).contains(onDevice().get(0).getSerialNumber().toString(16)));
    }

    @Test
    public void undoneTransferListShowsTheUsersRecordsByTypeAndOpensTheirApply() throws Exception {
        applied("110105199001011187");
        // Adds a position record (certType 2) with an enterprise for the same user, so the history
        // list has an entry on its position tab.
        post("site/v1/certBaseinfoService/saveBaseCertInfoMobile", "{\"operateType\":\"1\",\"certType\":\"2\","
                + "\"userIdCard\":\"110105199001011187\",\"userRealName\":\"张三\",\"orgRealName\":\"测试科技有限公司\","
                + "\"orgSocialCode\":\"91520000MA6DK0XX01\"}");

        Activity undone = app.tapRow(app.tapEntry(home, "证书申请", CertificateHomeActivity.class), "历史记录办证", Activity.class);
        assertEquals("历史记录办证", ((TextView) undone.findViewById(R.id.tvTitle)).getText().toString());
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand back the view it found.
        View[] record = new View[1];
        waitFor(() -> (record[0] = withText(undone.getWindow().getDecorView(), "测试科技有限公司")) != null);
        // one row, on the position tab only
        assertEquals(1, Collections.frequency(texts(undone.getWindow().getDecorView()), "测试科技有限公司"));
        View row = record[0];
        // Climbs from the matched text to the item view that is a direct child of the
        // RecyclerView, and that item view is what gets clicked.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // its apply form, filled from the record
        Activity form = app.build(next());
        assertEquals(ApplyPositionOrEntCertActivity.class, form.getClass());
        waitFor(() -> texts(form.getWindow().getDecorView()).containsAll(Arrays.asList("测试科技有限公司", "91520000MA6DK0XX01")));

        // its apply saves the record again under its id: the list still shows it once
        putContent("enterprises", "{\"cardNo\":\"91520000MA6DK0XX01\",\"orgName\":\"测试科技有限公司\",\"faren\":\"赵六\","
                + "\"publicAccount\":\"6222000011112222\"}");
        app.unitChecked(form);
        app.build(next());
        Activity again = app.tapRow(app.tapEntry(home, "证书申请", CertificateHomeActivity.class), "历史记录办证", Activity.class);
        waitFor(() -> withText(again.getWindow().getDecorView(), "测试科技有限公司") != null);
        // Applying under the record's id saves it again instead of adding a second record, so the
        // name still appears once.
        assertEquals(1, Collections.frequency(texts(again.getWindow().getDecorView()), "测试科技有限公司"));
    }

    // ---- the way there ----

    /** A position certificate applied after the person's (its unit checked); answers the list it ends on. */
    private Activity positionApplied(String idCard) throws Exception {
        // positionForm and unitChecked are the CertificateApplyTest steps up to the unit check;
        // next() then holds the intent of the list the apply ends on.
        Activity form = app.positionForm("赵六", idCard);
        app.unitChecked(form);
        Activity list = app.build(next());
        // the apply's screens are done (Android destroys them): they no longer answer later events
        AndroidHost.destroyFinishedScreens();
        return list;
    }

    /** The position certificate on the device (the one beside the person's). */
    private X509Certificate position() throws Exception {
        // Returns the first device certificate whose serial differs from the personal one; if
        // there is none, an AssertionError fails the test.
        for (X509Certificate cert : onDevice()) {
            if (!cert.getSerialNumber().equals(app.personal.getSerialNumber())) {
                return cert;
            }
        }
        throw new AssertionError("no position certificate on the device");
    }

    /**
     * Home screen of the current test's session; applied() or the test itself sets it, and every
     * tapEntry call reads it.
     */
    private HomeActivity home;

    /** Start, log in, apply a personal certificate by hand (PIN 135790); answers the list it ends on. */
    private Activity applied(String idCard) throws Exception {
        // Sets the shared home field before tapEntry uses it.
        home = app.startAndLogIn("张三", idCard);
        grantLicence();
        ApplyPersonCertActivity apply = app.tapRow(app.tapEntry(home, "证书申请", CertificateHomeActivity.class), "个人证书",
                ApplyPersonCertActivity.class);
        apply.findViewById(R.id.btnNext).performClick();
        app.setPin(apply, "135790");
        return app.build(next());
    }

    /** Taps a button of the list's (first) row, once it shows; answers the screen it opens. */
    private Activity tapButton(Activity list, int button) throws Exception {
        // The row and its buttons may appear after the list opens, so the view is first waited for
        // and then waited on until it is VISIBLE.
        View shown = waitForView(list, button);
        waitFor(() -> shown.getVisibility() == View.VISIBLE);
        shown.performClick();
        // next() is the intent the click started, and app.build creates that screen.
        return app.build(next());
    }

    /** Types a PIN on the app's PIN keyboard (clearing what it holds) and waits for the check. */
    static void keyPin(String pin) throws Exception {
        // The keyboard lives in the latest dialog; waiting for it keeps keys from being pressed
        // before the PIN dialog shows.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(MiddlewareViewIds.gv_keyboard) != null);
        GridView keys = ShadowDialog.getLatestDialog().findViewById(MiddlewareViewIds.gv_keyboard);
        TextView typed = ShadowDialog.getLatestDialog().findViewById(MiddlewareViewIds.et_password_InputView);
        // Clears the input by clicking the key at adapter position 11 until nothing is left; if
        // that key did not delete, this loop would never end.
        while (typed.length() > 0) {
            keys.getAdapter().getView(11, null, keys).findViewById(MiddlewareViewIds.tv_number).performClick();
            idle();
        }
        for (char digit : pin.toCharArray()) {
            // For each digit, scans every key for a label equal to it and clicks the first match;
            // a character with no matching key is skipped silently.
            for (int i = 0; i < keys.getAdapter().getCount(); i++) {
                TextView key = keys.getAdapter().getView(i, null, keys).findViewById(MiddlewareViewIds.tv_number);
                if (String.valueOf(digit).contentEquals(key.getText())) {
                    key.performClick();
                    idle();
                    break;
                }
            }
        }
        // Twenty rounds of a 100 ms sleep plus idle, about two seconds, give the PIN check and
        // what follows it time to post their results to the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /**
     * A personal certificate applied on another phone (its own terminal and key pair), as the app
     * there leaves it: the user registered with the certificate service, the certificate issued and
     * pushed under that phone's binding. Answers its serial.
     */
    private static String issuedOnAnotherPhone(String idCard, String name) throws Exception {
        // Three calls in order: register the user, open the issue, then issue against a CSR from
        // StandInAccount.certificateRequest; the certificate comes back in base64 in
        // biz_body.cert_sign.
        cds("info/query", idCard, "register_user", "{\"user_info\":{\"USER_IDNO\":\"" + idCard + "\",\"USER_NAME\":\"" + name + "\"}}");
        cds("cert/apply_issue", idCard, "req", "{\"cert_type\":\"1\",\"mid\":\"m1\"}");
        String csr = StandInAccount.certificateRequest("CN=" + name);
        String cert = JsonParser.parseString(cds("cert/issue", idCard, "req", "{\"mid\":\"m1\",\"cert_request\":\"" + csr + "\"}"))
                .getAsJsonObject().getAsJsonObject("biz_body").get("cert_sign").getAsString();
        // Saved with certBindDeviceId another-phone, so the server lists it for this user but
        // bound to a different device.
        post("site/v1/mCertinfoService/saveCertInfo", "{\"operateType\":\"1\",\"base64Cert\":\"" + cert
                + "\",\"certBindDeviceId\":\"another-phone\"}");
        // Decoded with the BouncyCastle provider to read its serial in the same hex form the tests
        // read from the device.
        return ((X509Certificate) CertificateFactory.getInstance("X.509", new BouncyCastleProvider())
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(cert)))).getSerialNumber().toString(16);
    }

    private static String cds(String uri, String uid, String type, String body) throws Exception {
        // Wraps the body in the envelope: biz_id and uid are both the id card, the terminal id is
        // fixed and biz_type is a one-element array. The body is pasted in raw, so it must itself
        // be valid JSON.
        return post(uri, "{\"biz_id\":\"" + uid + "\",\"tid\":\"another-phone+001\",\"uid\":\"" + uid
                + "\",\"cid\":\"\",\"biz_type\":[\"" + type + "\"],\"biz_body\":" + body + "}");
    }

    /** A request of the counter's, under the logged-in user's token. */
    private static String post(String path, String json) throws Exception {
        // The path is appended to the base URL that StandInServer.start() returns, so it carries
        // no leading slash.
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.start() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        // The validToken header reads AppConstants.pendingUrl at call time, and post is only
        // called here after a login.
        c.setRequestProperty("validToken", AppConstants.pendingUrl);
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an error status, so a refused request fails the test;
        // otherwise the whole body comes back as a UTF-8 string.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
