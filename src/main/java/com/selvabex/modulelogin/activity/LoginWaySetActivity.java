package com.selvabex.modulelogin.activity;

import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.base.BaseMainActivity;
import com.selvabex.lib_common.base.model.StatusCode;
import com.selvabex.lib_common.base.model.ServerStatusCode;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.certificate.storage.UserLoginWayDao;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.utils.CertUtils;
import com.selvabex.modulelogin.LayoutIds;
import com.selvabex.modulelogin.view.FingerprintWaySetFragment;
import com.selvabex.modulelogin.view.LockPatternWaySetFragment;

/**
 * Login way settings screen.
 * <p>
 * Offers fingerprint setup (when the device supports it and has a fingerprint enrolled)
 * and lock pattern setup, unless the user has already answered those prompts.
 */
public class LoginWaySetActivity extends BaseMainActivity<BaseViewModel, DataObserver, ViewDataBinding> {
    @Override
    protected int getLayoutResID() {
        return LayoutIds.common_activity_main;
    }

    /**
     * Finishes login way setup: saves the login way settings, opens the
     * certificate page or posts event 4, and closes this activity.
     * Called on back press and on event 3.
     */
    private void initViewPager() {
        // Settings are saved before leaving the screen by either route.
        markLoginWaySetDone();
        if (CertUtils.isCertNeedsRefresh()) {
            IntentNavigator.openRoute(this, "module_certificate/AutoApplyPersonCertActivity");
        } else {
            // Without a certificate refresh, event 4 is posted and this activity then finishes.
            postEvent(4);
        }
        finish();
    }

    @Override
    protected void initFragments() {
        // Fingerprint setup needs device support, an enrolled fingerprint, and an unanswered tip.
        if (UserSession.memberLoginWay.isSupportFingerprintByDevice()
                && UserSession.memberLoginWay.isInputFingerprintByDevice()
                && !UserSession.memberLoginWay.isMemberTipFingerprint()) {
            fragments.add(new FingerprintWaySetFragment());
        }
        // The lock pattern page is always last, so it is page 1 only when the fingerprint page is
        // added.
        if (!UserSession.memberLoginWay.isMemberTipLockPattern()) {
            fragments.add(new LockPatternWaySetFragment());
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Saves the login way settings.
     */
    private void markLoginWaySetDone() {
        UserLoginWayDao.saveLoginWay();
    }

    @Override
    public void onMessageEvent(ApiResult result) {
        if (!(result.getData() instanceof ServerStatusCode)) return;
        StatusCode statusCode = (ServerStatusCode) result.getData();
        if (statusCode.getCode() == 4) {
            // Event 4 moves to page 1, which is lock pattern only when both pages exist.
            switchPage(1, true);
        } else if (statusCode.getCode() == 3) {
            initViewPager();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press finishes setup instead of just closing the screen.
        initViewPager();
    }
}
