/*
 * Turns a view click into onDialogClick by reading the BaseDialog that DialogViewHolder stored as
 * the view's tag.
 */
package app.ui.dialog;

import android.view.View;

public abstract class DialogClickListener implements View.OnClickListener {

    public abstract void onDialogClick(BaseDialog dialog);

    @Override
    public void onClick(View v) {


        BaseDialog dialog = (BaseDialog) v.getTag();
        onDialogClick(dialog);
    }
}
