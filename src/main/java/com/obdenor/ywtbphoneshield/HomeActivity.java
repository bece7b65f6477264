/*
 * Main screen with four fragment tabs (home, apply, news, member) on a view pager from
 * BaseMainActivity, plus a scan button that opens a QR scanner. The tab state lives in the
 * inherited currentPosition; selectTab resets all four bottom buttons to their default icon and
 * color, then highlights the chosen one. Events in onMessageEvent switch tabs, open certificate
 * routes, request the camera or pass dialog results to a ScanSignPresenter. The scan flow runs
 * through camera request 1002, onPermissionCheckSuccess, the scanner started with code 102, and
 * onActivityResult handing the data to the presenter.
 */
package com.obdenor.ywtbphoneshield;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.common.util.LogUtil;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.selvabex.lib_common.base.BaseMainActivity;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.inject.BindView;
import com.selvabex.lib_common.base.inject.OnClick;
import com.selvabex.lib_common.viewutil.ViewUtils;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.middleware.callback.PermissionListener;
import com.selvabex.middleware.scan.flow.ScanSignPresenter;
import com.selvabex.middleware.utils.MessageDispatcher;
import com.selvabex.middleware.utils.MiddlePermissionUtils;
import com.selvabex.middleware.utils.UserSessionUtils;
import com.selvabex.moduleapply.ui.WebFragment;
import com.selvabex.modulehome.ui.HomeFragment;
import com.selvabex.modulemember.ui.MemberFragment;
import com.selvabex.modulenews.ui.NewsWebFragment;

public class HomeActivity extends BaseMainActivity
        implements PermissionListener {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.homeButton)
    private TextView homeButtonView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.applyButton)
    private TextView applyButtonView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.newsButton)
    private TextView newsButtonView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.meButton)
    private TextView meButtonView;

    /**
     * Created in initData; onActivityResult and onMessageEvent both call it, so it must exist
     * before they run.
     */
    private ScanSignPresenter accountHelper;

    /**
     * Only posts a logout event through MessageDispatcher; it runs when a token exists at start
     * and on event code 3.
     */
    private void initViewPager() {
        MessageDispatcher.postLogoutEvent();
    }

    /**
     * Request code 102 is matched in onActivityResult to collect the scan result.
     */
    private void openQrScanner(){
        jumpToPage(QrCodeActivity.class,true,102);
    }

    /**
     * Code 1002 marks this request; on success the helper calls onPermissionCheckSuccess on this
     * activity, which is registered as its listener.
     */
    private void requestCameraPermission() {
        permissionTag(Manifest.permission.CAMERA)
                .showForceDeniedPermissionDialog(true)
                .permissionRequestCode(1002)
                .setPermissionCallObject(MiddlePermissionUtils.with()
                        .setPermissionCheckListener(this)).requestPermission();

    }

    public void selectTab(int position) {
        // Selecting the current tab again does nothing. Example: from tab 2, selectTab(0) moves
        // the pager to page 0 without smooth scrolling, resets all four buttons, then marks home
        // as selected.
        if (currentPosition != position) {
            currentPosition = position;
            viewPager.setCurrentItem(currentPosition, false);
            ViewUtils.setCompoundDrawable(homeButtonView, R.mipmap.home_default, "");
            ViewUtils.setTextColorRes(homeButtonView, R.color.homeDefaultTextColor);
            ViewUtils.setCompoundDrawable(applyButtonView, R.mipmap.apply_default, "");
            ViewUtils.setTextColorRes(applyButtonView, R.color.homeDefaultTextColor);
            ViewUtils.setCompoundDrawable(newsButtonView, R.mipmap.news_default, "");
            ViewUtils.setTextColorRes(newsButtonView, R.color.homeDefaultTextColor);
            ViewUtils.setCompoundDrawable(meButtonView, R.mipmap.me_default, "");
            ViewUtils.setTextColorRes(meButtonView, R.color.homeDefaultTextColor);
            // A position outside 0 to 3 still moves the pager but leaves every button in its
            // default look.
            switch (currentPosition) {
                case 0:
                    ViewUtils.setCompoundDrawable(homeButtonView, R.mipmap.home_selected, "");
                    ViewUtils.setTextColorRes(homeButtonView, R.color.homeSelectedTextColor);
                    break;
                case 1:
                    ViewUtils.setCompoundDrawable(applyButtonView, R.mipmap.apply_selected, "");
                    ViewUtils.setTextColorRes(applyButtonView, R.color.homeSelectedTextColor);
                    break;
                case 2:
                    ViewUtils.setCompoundDrawable(newsButtonView, R.mipmap.news_selected, "");
                    ViewUtils.setTextColorRes(newsButtonView, R.color.homeSelectedTextColor);
                    break;
                case 3:
                    ViewUtils.setCompoundDrawable(meButtonView, R.mipmap.me_selected, "");
                    ViewUtils.setTextColorRes(meButtonView, R.color.homeSelectedTextColor);
                    break;
                default:

            }
        }
    }

    @Override
    protected void initFragments() {
        // The buttons are assigned here as well as through @BindView. The order of the adds fixes
        // the positions selectTab uses: 0 home, 1 apply, 2 news, 3 member.
        homeButtonView = findViewById(R.id.homeButton);
        applyButtonView = findViewById(R.id.applyButton);
        newsButtonView = findViewById(R.id.newsButton);
        meButtonView = findViewById(R.id.meButton);
        fragments.add(new HomeFragment());
        fragments.add(WebFragment.initPresenter());
        fragments.add(NewsWebFragment.initPresenter());
        fragments.add(new MemberFragment());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_home;
    }


    @Override
    protected void initData() {
        accountHelper = new ScanSignPresenter(this);
        // Without a token, no logout event is posted at start.
        if (UserSessionUtils.hasToken()) {
            initViewPager();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK return from the scanner started with 102 reaches the presenter; a cancelled
        // scan is ignored here.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            LogUtil.logError("", "success");
            accountHelper.onScanResult(data);
        }
    }
    @Override
    public void onBackPressed() {
        // Back from any other tab first returns to home; only on home does it leave the activity.
        if (currentPosition != 0) {
            selectTab(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onMessageEvent(ApiResult result) {
        if (result==null){
            return;
        }
        // Example: code 100 selects the apply tab, 120 the news tab and 123 home; 117, 113 and 116
        // all go to onDialogResult, and an unmatched code does nothing.
        if (result.getCode() == 123) {
            selectTab(0);
        } else if (result.getCode() == 100) {
            selectTab(1);
        }else if (result.getCode() == 101) {
            IntentNavigator.openRoute(this,"module_certificate/CertificateHomeActivity");
        }else if (result.getCode() == 109) {
            IntentNavigator.openRoute(this,"module_certificate/CertificateListActivity");
        } else if (result.getCode() == 110) {
            requestCameraPermission();
        } else if (result.getCode() == 120) {
            selectTab(2);
        }else if (result.getCode() == 112) {
            accountHelper.onCancel();
        }else if (result.getCode() == 3) {
            initViewPager();
        }else if (result.getCode() == 125) {
            IntentNavigator.openRoute(this, "module_certificate/AuthorizationCodeWayActivity");
        }else if (result.getCode() == 117) {
            accountHelper.onDialogResult(result);
        } else if (result.getCode() == 113) {
            accountHelper.onDialogResult(result);
        } else if (result.getCode() == 116) {
            accountHelper.onDialogResult(result);
        }
    }

    @OnClick({R.id.homeButton, R.id.applyButton, R.id.newsButton, R.id.meButton, R.id.takePhotoButton})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homeButton:
                selectTab(0);
                break;
            case R.id.applyButton:
                selectTab(1);
                break;
            case R.id.newsButton:
                selectTab(2);
                break;
            case R.id.meButton:
                selectTab(3);
                break;
            case R.id.takePhotoButton:
                // Without a token, the button posts event 2 instead of asking for the camera.
                if (UserSessionUtils.hasToken()) {
                    requestCameraPermission();
                } else {
                    postEvent(2);
                }
                break;
            default:
        }
    }
    @Override
    public void onPermissionCheckSuccess() {
        openQrScanner();
    }



}
