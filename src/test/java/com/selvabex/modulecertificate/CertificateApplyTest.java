package com.selvabex.modulecertificate;

import static com.selvabex.modulelogin.LoginTestSupport.fragment;
import static com.selvabex.modulelogin.LoginTestSupport.lastSmsCode;
import static com.selvabex.modulelogin.LoginTestSupport.lastToast;
import static com.selvabex.modulelogin.LoginTestSupport.pictureCode;
import static com.selvabex.modulelogin.LoginTestSupport.smsStep;
import static com.selvabex.modulelogin.LoginTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obdenor.ywtbphoneshield.AndroidHost;
import com.obdenor.ywtbphoneshield.HomeActivity;
import com.obdenor.ywtbphoneshield.IndexActivity;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.middleware.MiddlewareViewIds;
import com.selvabex.middleware.utils.UserSessionUtils;
import com.skf_filestore.sdk.FileStoreSdk;
import com.selvabex.modulecertificate.activity.ApplyPersonCertActivity;
import com.selvabex.modulecertificate.activity.ApplyPositionOrEntCertActivity;
import com.selvabex.modulecertificate.activity.AutoApplyPersonCertActivity;
import com.selvabex.modulecertificate.activity.CertificateHomeActivity;
import com.selvabex.modulecertificate.activity.FindPinCodeActivity;
import com.selvabex.modulecertificate.activity.PinCodeSetActivity;
import com.selvabex.modulecertificate.widget.PinInputView;
import com.selvabex.modulelogin.LoginViewIds;
import com.selvabex.modulelogin.activity.LoginActivity;
import com.selvabex.modulelogin.view.PasswordLoginFragment;
import com.selvabex.modulelogin.view.RegisterFragment;

import face.config.Session;
import face.info.SdkLimitNum;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import standin.server.StandInServer;

/**
 * Job 8 from the start: a new user agrees, registers and logs in, then home 证书申请 → certificate
 * home → 个人证书 → apply form → PIN; the certificate ends on the soft device and in the list, and its
 * row opens the detail. Then the automatic apply, a position and an enterprise certificate after their checks, the
 * position form's refusals and the apply without the SDK licence.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateApplyTest {

    /**
     * Phone counter shared by every test in the class. The first registration gets 137001400
     * followed by 10, which is 13700140010, and the next gets 13700140011. Adding 10 keeps the
     * suffix at two digits while the counter is below 90.
     */
    private static int phones;
    /** The screen the app opens once logged in (the automatic apply of a user without a certificate). */
    private Intent afterLogin;
    /** The person's certificate a position test applied for first. */
    X509Certificate personal;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
        AndroidHost.putContent("templates", "{\"name\":\"个人证书模板\"}");
    }

    @Before
    public void freshSession() {
        // the SDK's session as a new process has it: nothing asked of the licence service yet
        Session.enabled = true;
        // A null limit is the unlicensed state. Only grantLicence fills it in, so the
        // licence-refusal test, which never calls it, gets the refusal.
        Session.limitNum = null;
        Session.token = null;
        // a new install: an empty soft device (the store's folder is this run's)
        AppConstants.pictureCodeToken = "";
        FileStoreSdk.init(RuntimeEnvironment.getApplication());
        // a new process: the event bus (which outlives a run in this host) has only this run's app
        AndroidHost.unsubscribeEarlierScreens();
    }

    @After
    public void logOut() {
        // Clears the user session so the next test starts logged out, which startAndLogIn relies
        // on when the home entry opens the login screen.
        UserSessionUtils.clearUserSession();
    }

    @Test
    public void personalCertificateAppliedByHandIsOnTheDeviceListedAndDetailed() throws Exception {
        HomeActivity home = startAndLogIn("张三", "11010519491231002X");
        grantLicence();

        // tapEntry and tapRow each take the screen they start. Their cast fails the test if a
        // different screen opens.
        CertificateHomeActivity certHome = tapEntry(home, "证书申请", CertificateHomeActivity.class);
        ApplyPersonCertActivity apply = tapRow(certHome, "个人证书", ApplyPersonCertActivity.class);
        apply.findViewById(R.id.btnNext).performClick();
        setPin(apply, "135790");

        // the list the apply ends on: the person tab lists the certificate; the apply screen, left, is destroyed
        Activity list = build(next());
        // By the time the list has started, the apply screen must already be destroyed.
        assertTrue(apply.isDestroyed());
        // The row's button appears only once the list has loaded the certificate. It is kept here
        // to open the detail later.
        View detailButton = waitForView(list, ViewIds.bt_electronic_seal);
        // Only one certificate is on the device at this point, so index 0 is the one this apply
        // made.
        X509Certificate cert = onDevice().get(0);
        String serial = cert.getSerialNumber().toString(16);
        assertTrue(texts(list.getWindow().getDecorView()).contains(serial));
        assertEquals("CN=张三,C=CN", cert.getSubjectX500Principal().getName());
        // the trust number the stand-in CA gave this certificate (its extension .6)
        String trustNo = extension(cert, "1.3.6.1.4.1.32473.1.6");
        assertTrue(texts(list.getWindow().getDecorView()).contains(trustNo));

        // the row's detail: subject, serial, validity and what the certificate's extensions carry
        detailButton.performClick();
        Activity detail = build(next());
        // The detail fills in after a server answer. The test waits for the serial to appear, then
        // reads the other texts in one pass.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains(serial));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("张三"));
        assertTrue(shown.toString(), shown.contains(new SimpleDateFormat("yyyy-MM-dd").format(cert.getNotAfter())));
        assertTrue(shown.toString(), shown.contains(extension(cert, "1.3.6.1.4.1.32473.1.2")));
        assertTrue(shown.toString(), shown.contains(trustNo));
    }

    @Test
    public void autoApplyOfferedAfterTheFirstLoginPutsThePersonalCertificateOnTheDevice() throws Exception {
        startAndLogIn("李四", "110105194912310038");
        grantLicence();

        // afterLogin is the screen started once the login-way choice was backed out of. For a user
        // without a certificate it must be the automatic apply.
        Activity auto = build(afterLogin);
        assertEquals(AutoApplyPersonCertActivity.class, auto.getClass());
        auto.findViewById(R.id.btSubmit).performClick();
        setPin(auto, "246801");

        Activity list = build(next());
        waitForView(list, ViewIds.bt_electronic_seal);
        X509Certificate cert = onDevice().get(0);
        assertTrue(texts(list.getWindow().getDecorView()).contains(cert.getSerialNumber().toString(16)));
        assertEquals("CN=李四,C=CN", cert.getSubjectX500Principal().getName());
    }

    @Test
    public void applyWithoutTheLicenceShowsTheRefusalAndPutsNothingOnTheDevice() throws Exception {
        HomeActivity home = startAndLogIn("王五", "110105194912310054");

        ApplyPersonCertActivity apply = tapRow(tapEntry(home, "证书申请", CertificateHomeActivity.class), "个人证书",
                ApplyPersonCertActivity.class);
        apply.findViewById(R.id.btnNext).performClick();
        setPin(apply, "135790");

        // The refusal comes in a dialog whose texts, taken together, must hold the SDK's error
        // code and message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .toString().contains("1000046|SDK未授权：应用许可无效，不能申请证书"));
        assertTrue(onDevice().isEmpty());
    }

    @Test
    public void positionCertificateAfterTheEnterpriseAndPublicAccountChecksIsOnTheDeviceUnderItsTab() throws Exception {
        Activity form = positionForm("赵六", "110105194912310070");
        unitChecked(form);

        Activity list = build(next());
        // The position certificate is expected under tab 1; the enterprise test expects tab 2.
        assertEquals(1, ((ViewPager) list.findViewById(R.id.viewPager)).getCurrentItem());
        X509Certificate position = null;
        // The store is walked in no fixed order, so the new certificate is told apart from the
        // earlier personal one by serial, not by index.
        for (X509Certificate cert : onDevice()) {
            if (!cert.getSerialNumber().equals(personal.getSerialNumber())) {
                position = cert;
            }
        }
        assertEquals("CN=赵六,C=CN", position.getSubjectX500Principal().getName());
        String serial = position.getSerialNumber().toString(16);
        waitFor(() -> texts(list.getWindow().getDecorView()).contains(serial));
        assertEquals(2, onDevice().size());
    }

    @Test
    public void enterpriseCertificateAfterTheChecksIsOnTheDeviceUnderItsTabWithTheEnterprisesName() throws Exception {
        Activity form = positionForm("周九", "110105194912310118", "机构证书");
        unitChecked(form);
        // 设置PIN码: the institution certificate's own PIN
        setPin(form, "357900");

        Activity list = build(next());
        assertEquals(2, ((ViewPager) list.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(2, onDevice().size());
        // The enterprise certificate is whichever of the two is not the personal one.
        X509Certificate ent = onDevice().get(onDevice().get(0).getSerialNumber().equals(personal.getSerialNumber()) ? 1 : 0);
        assertTrue(ent.getSubjectX500Principal().getName(), ent.getSubjectX500Principal().getName().contains("测试科技有限公司"));
        // its row: the serial and the enterprise's name
        waitFor(() -> texts(list.getWindow().getDecorView()).containsAll(Arrays.asList(ent.getSerialNumber().toString(16), "测试科技有限公司")));
        // its row's 修改PIN码 takes that PIN, and the person's row still the person's
        for (String[] row : new String[][]{{ent.getSerialNumber().toString(16), "357900"}, {personal.getSerialNumber().toString(16), "135790"}}) {
            // A lambda cannot assign a local variable but can fill an array slot, so the found
            // view is carried out of waitFor this way.
            View[] shown = new View[1];
            waitFor(() -> (shown[0] = withText(list.getWindow().getDecorView(), row[0])) != null);
            // Climbs from the serial's text view to the row, the view whose parent is the
            // RecyclerView. This makes the change button clicked next belong to this row and not
            // to another.
            while (!(shown[0].getParent() instanceof RecyclerView)) {
                shown[0] = (View) shown[0].getParent();
            }
            // Remembers the dialog showing before the click, so the wait below can tell when a new
            // PIN dialog has opened.
            Dialog before = ShadowDialog.getLatestDialog();
            shown[0].findViewById(ViewIds.bt_change_pin).performClick();
            Activity change = build(next());
            // the 机构证书 row's screen names its kind as the tab does
            assertEquals(row[1].equals("357900"), texts(change.getWindow().getDecorView()).contains("机构证书"));
            change.findViewById(R.id.btnNext).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != before);
            CertificateListOperationsTest.keyPin(row[1]);
            // The right PIN must lead on to FindPinCodeActivity. The list then goes back to tab 0,
            // where the personal row of the next round is shown.
            assertEquals(FindPinCodeActivity.class.getName(), next().getComponent().getClassName());
            ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(0);
        }
    }

    @Test
    public void positionChecksRefuseEmptyAndWrongFieldsWithTheAppsMessages() throws Exception {
        Activity form = positionForm("孙七", "110105194912310097");
        // Each field is left blank in turn. A next tap with it empty must toast its label followed
        // by 为空, and then the field is filled. So the first round finds all four fields empty, and
        // the last round only the bank account.
        String[][] fields = {{"企业名称", "测试科技有限公司"}, {"社会信用代码", "91520000MA6DK0XX01"}, {"法人名称", "王八"},
                {"对公银行账号", "6222000099999999"}};
        for (String[] field : fields) {
            form.findViewById(R.id.btnNext).performClick();
            idle();
            assertEquals(field[0] + "为空", lastToast());
            fill(form, field[0], field[1]);
        }
        form.findViewById(R.id.btnNext).performClick();
        // All four fields are filled, but the legal name does not match the registry entry. So
        // after the person's PIN, the enterprise check refuses.
        enterPin("135790");
        waitFor(() -> "企业信息校验不通过".equals(lastToast()));

        // With the name now matching the registry, the account check screen opens. Its account
        // number differs from the registry's public account, so that check refuses.
        fill(form, "法人名称", "赵六");
        form.findViewById(R.id.btnNext).performClick();
        Activity check = build(next());
        check.findViewById(R.id.btnNext).performClick();
        waitFor(() -> "对公账户校验不通过".equals(lastToast()));
    }

    /** A new user with a personal certificate (a position one rests on it) at the position (or enterprise) form. */
    Activity positionForm(String name, String idCard) throws Exception {
        return positionForm(name, idCard, "职位证书");
    }

    /** The form filled with the registry's unit, its enterprise check (PIN) and its public account check, after which the apply goes on by itself. */
    void unitChecked(Activity form) throws Exception {
        // These four values match the registry entry that positionForm put in, so both checks
        // pass.
        fill(form, "企业名称", "测试科技有限公司");
        fill(form, "社会信用代码", "91520000MA6DK0XX01");
        fill(form, "法人名称", "赵六");
        fill(form, "对公银行账号", "6222000011112222");
        form.findViewById(R.id.btnNext).performClick();
        // 135790 is the personal certificate's PIN, set in positionForm.
        enterPin("135790");
        build(next()).findViewById(R.id.btnNext).performClick();
    }

    Activity positionForm(String name, String idCard, String row) throws Exception {
        HomeActivity home = startAndLogIn(name, idCard);
        grantLicence();
        // The automatic apply after the first login puts the personal certificate on the device
        // first, with PIN 135790.
        Activity auto = build(afterLogin);
        auto.findViewById(R.id.btSubmit).performClick();
        setPin(auto, "135790");
        // Building the list takes its intent, so later next() calls see only screens started after
        // it.
        build(next());
        // Only the personal certificate is on the device at this point.
        personal = onDevice().get(0);
        // the enterprise registry the checks ask
        AndroidHost.putContent("enterprises", "{\"cardNo\":\"91520000MA6DK0XX01\",\"orgName\":\"测试科技有限公司\",\"faren\":\"赵六\","
                + "\"publicAccount\":\"6222000011112222\"}");
        return tapRow(tapEntry(home, "证书申请", CertificateHomeActivity.class), row, ApplyPositionOrEntCertActivity.class);
    }

    static void fill(Activity form, String label, String value) {
        View row = withText(form.getWindow().getDecorView(), label);
        // Climbs from the label to the nearest enclosing group that holds an EditText. The field
        // set is the first EditText in that group, found depth first.
        while (!(row instanceof ViewGroup) || editIn((ViewGroup) row) == null) {
            row = (View) row.getParent();
        }
        editIn((ViewGroup) row).setText(value);
    }

    /** The PIN dialog the position apply asks the person's certificate PIN in. */
    static void enterPin(String pin) throws Exception {
        // Waits until a dialog is showing and also holds an EditText, so a dialog without its
        // input yet is not used.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && editIn((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        editIn((ViewGroup) dialog.getWindow().getDecorView()).setText(pin);
        dialog.findViewById(MiddlewareViewIds.bt_submit).performClick();
    }

    static EditText editIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Depth first: a direct EditText child wins, otherwise the first one found inside a
            // child group. Answers null when the group has none.
            EditText found = child instanceof EditText ? (EditText) child
                    : child instanceof ViewGroup ? editIn((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The soft device's certificates, each beside its key pair, as the device keeps them. */
    static List<X509Certificate> onDevice() throws Exception {
        List<X509Certificate> certs = new ArrayList<>();
        File store = new File(RuntimeEnvironment.getApplication().getFilesDir(), "skf_filestore");
        // If the store's folder does not exist yet, the list is simply empty and Files.walk is
        // never called.
        for (Object p : store.exists() ? Files.walk(store.toPath()).toArray() : new Object[0]) {
            File f = ((java.nio.file.Path) p).toFile();
            // Each sign.cer must have a sign.key in the same folder, or the test fails here.
            if (f.getName().equals("sign.cer")) {
                assertTrue("a key pair beside the certificate", new File(f.getParentFile(), "sign.key").exists());
                certs.add((X509Certificate) CertificateFactory.getInstance("X.509", new BouncyCastleProvider())
                        .generateCertificate(new FileInputStream(f)));
            }
        }
        return certs;
    }

    private static String extension(X509Certificate cert, String oid) {
        // getExtensionValue answers the extension wrapped in a DER octet string. Its contents are
        // unwrapped, then read as a UTF8String.
        return DERUTF8String.getInstance(ASN1OctetString.getInstance(cert.getExtensionValue(oid)).getOctets()).getString();
    }

    static View waitForView(Activity on, int id) throws Exception {
        View[] found = new View[1];
        waitFor(() -> (found[0] = on.getWindow().getDecorView().findViewById(id)) != null);
        return found[0];
    }

    static void grantLicence() {
        // past the SDK's licence refusal: the state a granting service would leave
        Session.enabled = true;
        // freshSession clears this limit before every test, so each test that needs the licence
        // calls this after logging in.
        Session.limitNum = new SdkLimitNum();
    }

    // ---- the way there ----

    HomeActivity startAndLogIn(String name, String idCard) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(IndexActivity.class).setup();
        AndroidHost.runStartedServices();
        // The consent dialog is agreed to only when it has shown.
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().findViewById(MiddlewareViewIds.bt_submit).performClick();
        }
        // The first screen started after the index is built and left alone; the second is home.
        build(next());
        HomeActivity home = (HomeActivity) build(next());
        // Logged out, this entry opens the login screen instead of the certificate home.
        LoginActivity login = tapEntry(home, "证书申请", LoginActivity.class);

        String phone = "137001400" + (10 + phones++);
        PasswordLoginFragment passwordPage = fragment(login, PasswordLoginFragment.class);
        view(passwordPage, LoginViewIds.registerButton).performClick();
        idle();
        RegisterFragment registerPage = fragment(login, RegisterFragment.class);
        ((EditText) view(registerPage, LoginViewIds.inputRealName)).setText(name);
        ((EditText) view(registerPage, LoginViewIds.inputIdCardNo)).setText(idCard);
        ((EditText) view(registerPage, LoginViewIds.inputPhone)).setText(phone);
        view(registerPage, LoginViewIds.tvGetMsgCode).performClick();
        // The code arrives only after the request is answered, so the test waits until the server
        // holds a code for this phone.
        waitFor(() -> !lastSmsCode(phone).isEmpty());
        String registerCode = lastSmsCode(phone);
        ((EditText) view(registerPage, LoginViewIds.inputCheckCode)).setText(registerCode);
        ((EditText) view(registerPage, LoginViewIds.inputPassword)).setText("abc12345");
        ((EditText) view(registerPage, LoginViewIds.inputAgainPassword)).setText("abc12345");
        ((CheckBox) view(registerPage, LoginViewIds.agreeProtocol)).setChecked(true);
        view(registerPage, LoginViewIds.registerButton).performClick();
        // Registering returns to the password page, which fetches a picture token. freshSession
        // emptied the token, so this waits for one set during this test.
        waitFor(() -> passwordPage.isVisible() && AppConstants.pictureCodeToken != null && !AppConstants.pictureCodeToken.isEmpty());
        // the page asks for a new picture again when it shows again: take the token once it stays
        for (String seen = ""; !seen.equals(AppConstants.pictureCodeToken); Thread.sleep(500), idle()) {
            seen = AppConstants.pictureCodeToken;
        }
        ((EditText) view(passwordPage, LoginViewIds.inputPhone)).setText(phone);
        ((EditText) view(passwordPage, LoginViewIds.inputPassword)).setText("abc12345");
        ((EditText) view(passwordPage, LoginViewIds.inputCheckCode)).setText(pictureCode(AppConstants.pictureCodeToken));
        view(passwordPage, LoginViewIds.loginButton).performClick();
        // the SMS step of a new account
        smsStep(phone);
        // The login screen finishing marks the end of the login, SMS step included.
        waitFor(login::isFinishing);
        // the login-way choice, left with back, offers the automatic apply
        build(next()).onBackPressed();
        // The screen started after backing out of the login-way choice is only kept, not built.
        afterLogin = next();
        return home;
    }

    /** Taps the cell of a home entry; answers the screen it opens. */
    <A extends Activity> A tapEntry(Activity on, String entry, Class<A> opens) throws Exception {
        View[] found = new View[1];
        waitFor(() -> (found[0] = withText(on.getWindow().getDecorView(), entry)) != null);
        View cell = found[0];
        // Climbs from the label to its first ancestor with a click listener, which is the home
        // cell.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        return opens.cast(build(next()));
    }

    /** Taps an apply-method row of the certificate home. */
    <A extends Activity> A tapRow(Activity on, String row, Class<A> opens) throws Exception {
        View[] found = new View[1];
        waitFor(() -> (found[0] = withText(on.getWindow().getDecorView(), row)) != null);
        View cell = found[0];
        // The row that takes the tap is the ancestor with the clCertContent id.
        while (cell.getId() != ViewIds.clCertContent) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        return opens.cast(build(next()));
    }

    /** The PIN screen the apply opens: the PIN twice, its result handed back to the apply screen. */
    void setPin(Activity apply, String pin) throws Exception {
        Intent pinIntent = next();
        PinCodeSetActivity screen = (PinCodeSetActivity) build(pinIntent);
        ((PinInputView) screen.findViewById(R.id.et_first_password_pin)).setText(pin);
        // Idling after each entry lets the screen take the first PIN before the second, then set
        // its result.
        idle();
        ((PinInputView) screen.findViewById(R.id.et_again_password_pin)).setText(pin);
        idle();
        // The two screens were built separately, so the PIN screen's result code and data are
        // handed to the apply screen by hand, against the intent that started the PIN screen.
        shadowOf(apply).receiveResult(pinIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    // ---- host helpers ----

    /** The next screen the app starts (waiting for it while the server answers). */
    static Intent next() throws Exception {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it answers, so each screen is taken once, in
        // start order.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    Activity build(Intent intent) throws Exception {
        // Creates the activity named by the intent's component and passes the app's own intent to
        // it, so the screen sees the extras the app put in.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(Callable<Boolean> c) throws Exception {
        // Polls for up to 30 seconds, 50 ms apart. The main looper is idled before each check so
        // that work posted back to it has run.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            idle();
            if (Boolean.TRUE.equals(c.call())) {
                return;
            }
            Thread.sleep(50);
        }
        // On timeout the latest dialog's texts are reported. With no dialog, texts(null) answers
        // an empty list.
        throw new AssertionError("timed out; dialog: " + texts(ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            // Pre-order: a view's own text comes before its children's texts. String.valueOf makes
            // a null text into null.
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    static View withText(View v, String text) {
        // Matches the whole text only and returns the first match in depth-first order, so a label
        // inside a longer text is not found.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
