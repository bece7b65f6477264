/*
 * Shows the fingerprint prompt as a non-cancelable DialogFragment with a tip line, an icon, a
 * cancel button and an optional use-password button. The listener and style must be set before the
 * view is built, because onCreateView reads the style once and wires the buttons. showTip and
 * shakeTip need the views and the animation that onCreateView creates. Each button notifies the
 * listener and then dismisses, and every dismissal is forwarded to the listener's onDismiss.
 */
package com.ellero.biometricprompt.fingerprint;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.biometric.resource.LayoutIds;
import app.biometric.resource.ViewIds;
import com.ellero.biometricprompt.fingerprint.settings.FingerprintSettings;

public class FingerprintDialog extends DialogFragment{
  private FingerprintDialog self = this;
  private DialogActionListener listener;
  private FingerprintSettings style;

  private TextView tipText;
  private ImageView fingerprintIcon;
  private TextView cancelButton;
  private TextView usePwdButton;
  //shake animation
  private TranslateAnimation shakeAnimation;

  public static FingerprintDialog newInstance(){
    FingerprintDialog dialog = new FingerprintDialog();
    return dialog;
  }

  public FingerprintDialog setListener(DialogActionListener listener){
    this.listener = listener;
    return self;
  }

  public FingerprintDialog setStyle(FingerprintSettings style){
    this.style = style;
    return self;
  }

  /**
   * The color is passed through getResources().getColor, so it must be a color resource id, unlike
   * the style values, which are used as raw color ints.
   */
  public void showTip(String tip, int color){
    tipText.setText(tip);
    tipText.setTextColor(getResources().getColor(color));
  }

  public void shakeTip(){
    tipText.startAnimation(shakeAnimation);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Back presses and outside touches cannot close the dialog, which leaves the two buttons and
    // code calls as the only ways out.
    setCancelable(false);
    View v = inflater.inflate(LayoutIds.biometricprompt_layout_fingerprint_dialog, container);
    fingerprintIcon = v.findViewById(ViewIds.ivFingerprint);
    tipText = v.findViewById(ViewIds.tvFirstTip);

    usePwdButton = v.findViewById(ViewIds.tvUsepwd);
    usePwdButton.setOnClickListener((view)-> {
      if(listener != null){
        listener.onUsePassword();
      }
      dismiss();
    });

    cancelButton = v.findViewById(ViewIds.tvCancel);
    cancelButton.setOnClickListener((view)-> {
      if(listener != null){
        listener.onCancelClicked();
      }
      dismiss();
    });

    //style
    if(style != null){
      // A zero value keeps the layout's own color; any nonzero value is applied directly as a
      // color int.
      if(style.getState() != 0){
        cancelButton.setTextColor(style.getState());
      }

      if(style.getAttempts() != 0){
        usePwdButton.setTextColor(style.getAttempts());
      }

      if(style.getTimeout() != 0) {
        Drawable drawable = fingerprintIcon.getDrawable();
        // Drawable.setTint exists only from Lollipop on, so older versions keep the untinted icon.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
          drawable.setTint(style.getTimeout());
        }
      }

      int visible = ImageView.VISIBLE;
      if(!style.isEnabled()){
        visible = ImageView.GONE;
      }
      usePwdButton.setVisibility(visible);
      // The use-password button and this view are shown or hidden together.
      v.findViewById(ViewIds.view).setVisibility(visible);
    }

    // The start and end Y are equal, so the tip moves only sideways, 10 pixels to each side.
    shakeAnimation = new TranslateAnimation(-10,10,tipText.getY(),tipText.getY());
    shakeAnimation.setDuration(100);
    // Two reversing repeats give three 100 ms passes: from -10 to 10, back to -10, then to 10
    // again, 300 ms in all.
    shakeAnimation.setRepeatCount(2);
    shakeAnimation.setRepeatMode(Animation.REVERSE);
    return v;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    if(listener != null){
      shakeAnimation.cancel();
      listener.onDismiss();
    }

  }

  public interface DialogActionListener{
    void onCancelClicked();
    void onUsePassword();
    void onDismiss();
  }
}
