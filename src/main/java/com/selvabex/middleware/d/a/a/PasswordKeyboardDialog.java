/*
 * Bottom-sheet password dialog with an on-screen keypad whose digits are shuffled each time a
 * dialog is constructed. The constructor inflates the layout, wires the close button, disables
 * typing in the password field, attaches a PasswordTextWatcher, builds the keypad and shows the
 * sheet at once. Key presses go from KeyboardAdapter to KeyboardHandler, which edits inputText and
 * the field through this class's package-private fields. The sheet cannot be cancelled with back
 * or an outside touch, so it closes through the close button or cancel().
 */
package com.selvabex.middleware.d.a.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selvabex.libcustomview.view.password.PasswordEditText;
import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.MiddlewareViewIds;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 密码键盘的dialog，基于BottomSheetDialog
 */
public class PasswordKeyboardDialog implements View.OnClickListener {

    private Context context;
    private BottomSheetDialog bottomSheet;
    private TextWatcher textWatcher;

    PasswordEditText passwordEditText;
    private GridView keyboardGrid;

    /**
     * Starts empty and is replaced with the field's text after each accepted key.
     */
    String inputText = "";
    ArrayList<Map<String, String>> numberList;

    /**
     * Field initializers run before the constructor body, so this handler already exists when
     * initKeyboard passes it to the adapter.
     */
    Handler keyHandler = new KeyboardHandler(this);

    PasswordInputListener listener;

    public PasswordKeyboardDialog(Context context) {
        this.context = context;
        bottomSheet = new BottomSheetDialog(context);
        View myView = LayoutInflater.from(context).inflate(ItemIds.dialog_input_pwd, null, false);
        setupViews(myView);
    }

    private void setupViews(View myView) {
        myView.findViewById(MiddlewareViewIds.iv_close_dialog).setOnClickListener(this);
        passwordEditText = myView.findViewById(MiddlewareViewIds.et_password_InputView);
        // Disabled so the field cannot be typed into directly; its text changes only through
        // KeyboardHandler.
        passwordEditText.setEnabled(false);
        textWatcher = new PasswordTextWatcher(this);
        passwordEditText.addTextChangedListener(textWatcher);
        keyboardGrid = myView.findViewById(MiddlewareViewIds.gv_keyboard);
        initKeyboard();
        bottomSheet.setContentView(myView);
        bottomSheet.setCancelable(false);
        bottomSheet.show();
    }

    private void initKeyboard() {
        // 打乱0-9的排列顺序
        int[] randomNums = new int[10];
        for (int i = 0; i < 10; i++) {
            randomNums[i] = i;
        }
        Random random = new SecureRandom();
        // Each of the ten slots swaps with a slot chosen by SecureRandom in the range 0 to 9, so
        // the result is always a permutation of the digits 0 to 9.
        for (int i = 0; i < 10; i++) {
            int i1 = random.nextInt(10);
            int temp = randomNums[i];
            randomNums[i] = randomNums[i1];
            randomNums[i1] = temp;
        }
        // 添加到集合中
        numberList = new ArrayList<>();
        // Twelve keys are built: positions 0 to 8 take the first nine shuffled digits, position 9
        // is empty, position 10 takes the tenth digit and position 11 is empty for delete.
        for (int i = 0; i < 12; i++) {
            Map<String, String> map = new HashMap<>();
            if (i < 9) {
                map.put("num", String.valueOf(randomNums[i]));
            } else if (i == 9) {
                map.put("num", "");
            } else if (i == 10) {
                map.put("num", String.valueOf(randomNums[9]));
            } else {
                map.put("num", "");
            }
            numberList.add(map);
        }
        // 设置适配器
        KeyboardAdapter adapter = new KeyboardAdapter(context, numberList, keyHandler);
        keyboardGrid.setAdapter(adapter);
    }

    /**
     * Cancels the sheet without calling listener.onDismiss, unlike the close button.
     */
    public void cancel() {
        Dialog bottomSheet = this.bottomSheet;
        if (bottomSheet != null) {
            bottomSheet.cancel();
        }
    }

    public void setListener(PasswordInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == MiddlewareViewIds.iv_close_dialog) {
            // Acts only while the sheet is showing, so a later click after dismissal does not call
            // onDismiss again.
            if (bottomSheet.isShowing()) {
                if (listener != null) {
                    listener.onDismiss();
                }
                bottomSheet.dismiss();
            }
        }
    }
}
