// Stand-in for androidx.fragment.app.DialogFragment (AndroidX fragment, not on Maven Central): a
// fragment shown in a dialog that holds its view.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {

    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;

    private Dialog mDialog;
    private boolean mCancelable = true;
    private int mTheme;

    /**
     * The style is ignored here, while AndroidX uses it to drop the dialog's title or frame and to
     * pick a default theme.
     */
    public void setStyle(int style, int theme) {
        mTheme = theme;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }

    public boolean isCancelable() {
        return mCancelable;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity(), mTheme);
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mFragmentManager != null) {
            mFragmentManager.beginTransaction().remove(this).commit();
        }
    }

    /**
     * Empty here, so a dialog closed by the user leaves the fragment added, while AndroidX removes
     * the fragment from this callback.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public void dismissAllowingStateLoss() {
        dismiss();
    }

    @Override
    void performCreateView(ViewGroup container) {
        mDialog = onCreateDialog(null);
        mDialog.setCancelable(mCancelable);
        mDialog.setOnDismissListener(this);
        mView = onCreateView(LayoutInflater.from(mActivity), null, null);
        if (mView != null) {
            // content after onViewCreated, as AndroidX (up to 1.2) sets it in onActivityCreated: a
            // dialog's onViewCreated may still request window features
            onViewCreated(mView, null);
            mDialog.setContentView(mView);
        }
        mContainer = (ViewGroup) mDialog.getWindow().getDecorView();
        onActivityCreated(null);
    }

    @Override
    void performStart() {
        super.performStart();
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    void performDestroy() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        View view = mView;
        mView = null;
        if (view != null) {
            onDestroyView();
        }
        super.performDestroy();
    }
}
