package com.selvabex.modulelogin.activity;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.base.model.ServerStatusCode;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.viewmodel.DualTypedDataObserver;
import com.selvabex.libcustomview.view.viewpager.TitledFragmentAdapter;
import com.selvabex.libcustomview.view.viewpager.ViewPagerLock;
import com.selvabex.middleware.certificate.storage.UserBaseInfoDao;
import com.selvabex.middleware.certificate.storage.UserLoginWayDao;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.middleware.utils.UserSessionUtils;
import com.selvabex.modulelogin.LayoutIds;
import com.selvabex.modulelogin.presenter.PasswordPresenter;
import com.selvabex.modulelogin.view.FingerprintLoginFragment;
import com.selvabex.modulelogin.view.LockPatternLoginFragment;
import com.selvabex.modulelogin.view.PasswordLoginFragment;
import com.selvabex.modulelogin.view.RegisterFragment;

import app.common.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Login screen holding one locked ViewPager page per login way plus the register page at index 1.
 */
public class LoginActivity extends BaseActivity<PasswordPresenter, DualTypedDataObserver, ViewDataBinding> {

    private ViewPagerLock viewPager;
    private List<Fragment> pages;
    /**
     * Maps login way code to page index; "2" and "3" are present only when that way is enabled.
     */
    private Map<String, Integer> pageIndexByWay;
    /**
     * Tracks the shown page so the toolbar, back press and login way code can follow it.
     */
    private int currentPage;

    // ==================== Page navigation ====================

    /**
     * Switches to the page at the given index.
     *
     * @param page   the target page index
     * @param smooth whether to animate the transition
     */
    private void switchPage(int page, boolean smooth) {
        currentPage = page;
        viewPager.setCurrentItem(page, smooth);
        updateToolBar();
    }

    /**
     * Hands the login way code to the view model.
     *
     * @param loginWay the login way type code ("1" password, "2" fingerprint, "3" lock pattern)
     */
    private void sendLoginWay(String loginWay) {
        mMVVMMode.validateVerCode(loginWay);
    }

    private void switchToPage(int index) {
        switchPage(index, true);
    }

    /**
     * Continues after login: opens the automatic personal certificate application
     * when required, otherwise posts event 4.
     */
    private void jumpToCertification() {
        if (CertUtils.isCertNeedsRefresh()) {
            IntentNavigator.openRoute(this, "module_certificate/AutoApplyPersonCertActivity");
        } else {
            postEvent(4);
        }
    }

    // ==================== Login ways ====================

    /**
     * Re-initializes the password login page (page 0).
     */
    private void resetFingerprintPage() {
        ((PasswordLoginFragment) pages.get(0)).initPresenter();
    }

    /**
     * Gets the login way type code for the current page.
     *
     * @return the login way type code ("1" password, "2" fingerprint, "3" lock pattern)
     */
    private String currentLoginWayCode() {
        // Looked up in the page map, so lock pattern alone (at index 2) is still reported as "3".
        for (Map.Entry<String, Integer> entry : pageIndexByWay.entrySet()) {
            if (entry.getValue() == currentPage) {
                return entry.getKey();
            }
        }
        // The register page (1) and any unknown index give an empty code.
        return "";
    }

    /**
     * Selects the initial page from the enabled login ways.
     */
    private void restoreLoginWay() {
        // Fingerprint wins when both ways are enabled, matching its earlier position in the page
        // list.
        if (UserSession.memberLoginWay.isOpenFingerprintLoginWay()) {
            currentPage = pageIndexByWay.get("2");
        } else if (UserSession.memberLoginWay.isOpenLockPatternLoginWay()) {
            // Index 3 with fingerprint also enabled, index 2 with lock pattern alone.
            currentPage = pageIndexByWay.get("3");
        } else {
            currentPage = 0;
        }
    }

    // ==================== ViewPager setup ====================

    /**
     * Builds the login pages: password and register always, fingerprint and
     * lock pattern only when enabled, and records each login way's page index.
     */
    private void initPages() {
        // Password is always page 0 and register always page 1; later code casts pages.get(0) and
        // pages.get(1) on that basis.
        pages.add(new PasswordLoginFragment());
        pageIndexByWay.put("1", 0);

        pages.add(new RegisterFragment());

        if (UserSession.memberLoginWay.isOpenFingerprintLoginWay()) {
            pages.add(new FingerprintLoginFragment());
            // With fingerprint enabled this is index 2; lock pattern then becomes 3, otherwise it
            // takes 2.
            pageIndexByWay.put("2", pages.size() - 1);
        }

        if (UserSession.memberLoginWay.isOpenLockPatternLoginWay()) {
            pages.add(new LockPatternLoginFragment());
            pageIndexByWay.put("3", pages.size() - 1);
        }

        // Keeps every page alive so fragments keep their state and all receive forwarded activity
        // results.
        viewPager.setOffscreenPageLimit(pages.size());
        // Locked so pages change only through events, not swipes.
        viewPager.setLocked(true);

        TitledFragmentAdapter adapter = new TitledFragmentAdapter(this.getSupportFragmentManager(), pages, null);
        viewPager.setAdapter(adapter);

        restoreLoginWay();
        // Set without switchPage, so the toolbar keeps the state from initView.
        viewPager.setCurrentItem(currentPage);
    }

    // ==================== Helpers ====================

    /**
     * Checks if login way setup is still needed.
     * <p>
     * Reloads login way settings and returns true if neither fingerprint
     * nor lock pattern login way is enabled and at least one of the two
     * remembered-tip flags is unset; this determines whether the
     * LoginWaySet screen should be shown after login.
     *
     * @return {@code true} if login way setup is required
     */
    private boolean needsLoginWaySetup() {
        // Reloads first so the check uses the stored settings, not stale session values.
        UserLoginWayDao.loadLoginWay();
        return !UserSession.memberLoginWay.isOpenFingerprintLoginWay()
                && !UserSession.memberLoginWay.isOpenLockPatternLoginWay()
                && (!UserSession.memberLoginWay.isMemberTipFingerprint()
                || !UserSession.memberLoginWay.isMemberTipLockPattern());
    }

    private void updateToolBar() {
        // The register page (1) gets the other toolbar variant.
        if (currentPage == 1) {
            initToolBar(false);
        } else {
            initToolBar(true);
        }
    }

    // ==================== Lifecycle ====================

    @Override
    protected void onResume() {
        super.onResume();
        // Re-initializes the password page each time the screen comes back to the foreground.
        resetFingerprintPage();
    }

    @Override
    protected int getLayoutResID() {
        return LayoutIds.common_activity_main;
    }

    @Override
    protected void initView() {
        initToolBar(true);
        // Registers the presenter before the pages are built.
        mMVVMMode.register();
        viewPager = findViewById(ViewIdConstants.viewPager);
        pages = new ArrayList<>();
        pageIndexByWay = new HashMap<>();
        initPages();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected PasswordPresenter getMVVMMode() {
        return new PasswordPresenter();
    }

    @Override
    protected DualTypedDataObserver createBaseModelListener() {
        return null;
    }

    // ==================== Event handling ====================

    /**
     * Event handling: page switches between login ways and the jump after login succeeds.
     *
     * @param result the posted event
     */
    @Override
    public void onMessageEvent(ApiResult result) {
        if (result.getData() instanceof ServerStatusCode) {
            ServerStatusCode data = (ServerStatusCode) result.getData();
            switch (data.getCode()) {
                case 1:
                    ((RegisterFragment) pages.get(1)).initPresenter();
                    resetFingerprintPage();
                    if (UserSession.memberLoginWay.isOpenFingerprintOrLockPattern()) {
                        // Jumps without animation when another login way is enabled, and returns
                        // without the break.
                        switchPage(0, false);
                        return;
                    } else {
                        switchToPage(0);
                    }
                    break;
                case 2:
                    resetFingerprintPage();
                    switchToPage(1);
                    break;
                case 5:
                    resetFingerprintPage();
                    // Throws if fingerprint login is off, since "2" is then absent and unboxing
                    // null fails.
                    switchToPage(pageIndexByWay.get("2"));
                    break;
                case 6:
                    resetFingerprintPage();
                    ((LockPatternLoginFragment) pages.get(pageIndexByWay.get("3"))).initPresenter();
                    switchToPage(pageIndexByWay.get("3"));
                    break;
                case 7:
                    // Sends the code of the page currently shown.
                    sendLoginWay(currentLoginWayCode());
                    break;
            }
        } else if (result.getCode() == 3) {
            // Saves the base user info before leaving the login screen.
            UserBaseInfoDao.saveUserBaseInfo(GsonUtil.toJson(UserSession.userBaseInfo));
            if (needsLoginWaySetup()) {
                // Login way setup comes before the certificate step; finish() runs on both
                // branches.
                jumpToPage(LoginWaySetActivity.class);
            } else {
                jumpToCertification();
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // On the register page, back returns to password login instead of leaving.
        if (currentPage == 1) {
            ((RegisterFragment) pages.get(1)).initPresenter();
            switchToPage(0);
        } else {
            // Leaving the login screen clears the token.
            UserSessionUtils.clearToken();
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every page gets the result; each fragment must skip request codes it does not own.
        for (Fragment fragment : pages) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
