/*
 * A bottom-anchored dialog collects a six-digit code from an on-screen number pad and hands it to
 * abstract hooks a subclass provides. The caller constructs it with a Context and must call
 * builder() before any other method, since builder() inflates the layout, creates the Dialog and
 * creates the password buffer. Key taps go through onClick to addDigit or deleteLastDigit, which
 * keep the six cell views and passWordBuffer in step. When the sixth cell fills, payTask receives
 * the code. The back button closes the dialog and calls interrupt, and the forget link calls
 * passWordForget.
 */
package com.lanlador.paysdk.framework.mposdriver.widget.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlador.paysdk.framework.mposdriver.R;

import java.util.ArrayList;
import java.util.List;

public abstract class PayKeyboradDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private Display display;
    /** 6位数密码块 */
    private TextView passwordDigit1;
    private TextView passwordDigit2;
    private TextView passwordDigit3;
    private TextView passwordDigit4;
    private TextView passwordDigit5;
    private TextView passwordDigit6;
    /**
     * The six cells in left-to-right order; the scanning loops in addDigit and deleteLastDigit
     * rely on this order to find the leftmost empty cell and the rightmost filled one.
     */
    private List<TextView> passwordDigitViews;

    private TextView forgetWordView;
    /** 数字键盘 */
    private TextView keyOne, keyTwo, keyThree, keyFour, keyFive, keySix, keySeven, keyEight, keyNine, keyZero;
    private ImageView deleteKey, backButton;

    /**
     * Null until builder() runs, so getPassWord, setPassWord, clearPassWord and show called before
     * builder() throw a NullPointerException.
     */
    private StringBuffer passWordBuffer;

    public PayKeyboradDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is read once here; builder() later uses its width so the keyboard spans the
        // whole screen.
        display = windowManager.getDefaultDisplay();
    }

    public PayKeyboradDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.pay_keyboard_layout_mposdriver, null);
        view.setMinimumWidth(display.getWidth());
        initViews(view);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle_mposdriver);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // With bottom-left gravity, the x and y offsets below are measured from that corner, so 0
        // and 0 place the dialog flush against the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // A new buffer is made on each builder() call, so calling builder() again drops any
        // password set earlier.
        passWordBuffer = new StringBuffer();
        return this;
    }

    private void initViews(View view) {
        passwordDigitViews = new ArrayList<>();
        backButton = view.findViewById(R.id.btn_back);
        passwordDigit1 = view.findViewById(R.id.password1);
        passwordDigitViews.add(passwordDigit1);
        passwordDigit2 = view.findViewById(R.id.password2);
        passwordDigitViews.add(passwordDigit2);
        passwordDigit3 = view.findViewById(R.id.password3);
        passwordDigitViews.add(passwordDigit3);
        passwordDigit4 = view.findViewById(R.id.password4);
        passwordDigitViews.add(passwordDigit4);
        passwordDigit5 = view.findViewById(R.id.password5);
        passwordDigitViews.add(passwordDigit5);
        passwordDigit6 = view.findViewById(R.id.password6);
        passwordDigitViews.add(passwordDigit6);

        forgetWordView = view.findViewById(R.id.btnForgetWord);
        keyOne = view.findViewById(R.id.tv_1);
        keyTwo = view.findViewById(R.id.tv_2);
        keyThree = view.findViewById(R.id.tv_3);
        keyFour = view.findViewById(R.id.tv_4);
        keyFive = view.findViewById(R.id.tv_5);
        keySix = view.findViewById(R.id.tv_6);
        keySeven = view.findViewById(R.id.tv_7);
        keyEight = view.findViewById(R.id.tv_8);
        keyNine = view.findViewById(R.id.tv_9);
        keyZero = view.findViewById(R.id.tv_0);
        deleteKey = view.findViewById(R.id.tv_del);

        keyOne.setOnClickListener(this);
        keyTwo.setOnClickListener(this);
        keyThree.setOnClickListener(this);
        keyFour.setOnClickListener(this);
        keyFive.setOnClickListener(this);
        keySix.setOnClickListener(this);
        keySeven.setOnClickListener(this);
        keyEight.setOnClickListener(this);
        keyNine.setOnClickListener(this);
        keyZero.setOnClickListener(this);
        deleteKey.setOnClickListener(this);
        forgetWordView.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Like the other setters, this needs builder() to have created the dialog first; it returns
     * this so calls can be chained after builder().
     */
    public PayKeyboradDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PayKeyboradDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The stored digits are copied into the cells only after the dialog is shown. A value given to
     * setPassWord while the dialog was hidden therefore appears on the next show(), and a call
     * while it is already open does nothing.
     */
    public void show() {
        if (!isShowing()) {
            dialog.show();
            if (!TextUtils.isEmpty(passWordBuffer)) {
                fillDigits(passWordBuffer.toString());
            }
        }
    }

    /**
     * Only the dialog closes; the cells and the buffer keep their contents, so the same digits are
     * still there after the next show().
     */
    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * 清除密码
     */
    public void clearPassWord() {
        // Resets cells and buffer together without calling any hook, so a subclass can use it
        // after a failed payTask before asking again.
        passwordDigit1.setText("");
        passwordDigit2.setText("");
        passwordDigit3.setText("");
        passwordDigit4.setText("");
        passwordDigit5.setText("");
        passwordDigit6.setText("");
        passWordBuffer.setLength(0);
    }

    @Override
    public void onClick(View view) {
        // Each id is tested by its own if, and a view has one id, so at most one branch runs per
        // tap. The digit added is the key's displayed text, so the layout's labels decide which
        // characters go into the password.
        if (view.getId() == R.id.tv_1) {
            addDigit(keyOne.getText().toString());
        }
        if (view.getId() == R.id.tv_2) {
            addDigit(keyTwo.getText().toString());
        }
        if (view.getId() == R.id.tv_3) {
            addDigit(keyThree.getText().toString());
        }
        if (view.getId() == R.id.tv_4) {
            addDigit(keyFour.getText().toString());
        }
        if (view.getId() == R.id.tv_5) {
            addDigit(keyFive.getText().toString());
        }
        if (view.getId() == R.id.tv_6) {
            addDigit(keySix.getText().toString());
        }
        if (view.getId() == R.id.tv_7) {
            addDigit(keySeven.getText().toString());
        }
        if (view.getId() == R.id.tv_8) {
            addDigit(keyEight.getText().toString());
        }
        if (view.getId() == R.id.tv_9) {
            addDigit(keyNine.getText().toString());
        }
        if (view.getId() == R.id.tv_del) {
            deleteLastDigit();
        }
        if (view.getId() == R.id.tv_0) {
            addDigit(keyZero.getText().toString());
        }
        if (view.getId() == R.id.btnForgetWord) {
            passWordForget();
        }
        if (view.getId() == R.id.btn_back) {
            // The dialog is closed directly, and interrupt runs after it has closed. The digits
            // entered so far stay in the cells and the buffer.
            dialog.dismiss();
            interrupt();
        }
    }

    private void deleteLastDigit() {
        // Scans from the last cell backwards and clears only the rightmost filled cell. Nothing
        // happens when every cell is empty. passWordBuffer is cut to the cells still filled.
        for (int i = passwordDigitViews.size() - 1; i >= 0; i--) {
            if (!TextUtils.isEmpty(passwordDigitViews.get(i).getText().toString())) {
                passwordDigitViews.get(i).setText("");
                // The buffer is only filled when six digits are complete or through setPassWord,
                // so it may be shorter than the cells. For example, with buffer "123456", deleting
                // cell index 5 gives setLength(5) and "12345". With three digits typed and an
                // empty buffer, 0 > 2 fails and the buffer is left alone, which also stops
                // setLength from padding it.
                if (passWordBuffer.length() > i) {
                    passWordBuffer.setLength(i);
                }
                break;
            }
        }
    }

    private void addDigit(String digit) {
        // Fills the leftmost empty cell. When all six cells are already full, the digit is
        // dropped and payTask is not run again.
        if (isPasswordComplete()) {
            return;
        }
        for (int i = 0; i < passwordDigitViews.size(); i++) {
            if (TextUtils.isEmpty(passwordDigitViews.get(i).getText().toString())) {
                passwordDigitViews.get(i).setText(digit);
                break;
            }
        }
        if (isPasswordComplete()) {
            // The buffer is rebuilt from the cells instead of appended to, so it matches what is
            // displayed whatever it held before, including a value from setPassWord.
            passWordBuffer.setLength(0);
            passWordBuffer.append(passwordDigit1.getText())
                    .append(passwordDigit2.getText())
                    .append(passwordDigit3.getText())
                    .append(passwordDigit4.getText())
                    .append(passwordDigit5.getText())
                    .append(passwordDigit6.getText());
            // payTask runs while the dialog is still open; closing or clearing it is left to the
            // subclass.
            payTask(passWordBuffer.toString());
        }
    }

    private boolean isPasswordComplete() {
        boolean isCompleted;
        // The first cell sets the start value, and each later line keeps it only if its own cell
        // is non-empty. Once one empty cell makes it false it stays false, so the result is true
        // only when all six cells hold text.
        isCompleted = !passwordDigit1.getText().toString().equals("");
        isCompleted = !passwordDigit2.getText().toString().equals("") ? isCompleted : false;
        isCompleted = !passwordDigit3.getText().toString().equals("") ? isCompleted : false;
        isCompleted = !passwordDigit4.getText().toString().equals("") ? isCompleted : false;
        isCompleted = !passwordDigit5.getText().toString().equals("") ? isCompleted : false;
        isCompleted = !passwordDigit6.getText().toString().equals("") ? isCompleted : false;
        return isCompleted;
    }

    /**
     * 获取密码
     */
    public String getPassWord() {
        // Returns the buffer, not the cells. Digits typed before the sixth one do not appear here,
        // so this gives six digits after completion, a shorter prefix after deletions, a
        // setPassWord value, or an empty string.
        return passWordBuffer.toString();
    }

    /**
     * 设置密码
     */
    public void setPassWord(String password) {
        // Null, empty or longer-than-six input is ignored silently, leaving the earlier buffer in
        // place. The characters are not checked to be digits.
        if (password == null || password.length() == 0 || password.length() > 6) {
            return;
        }
        this.passWordBuffer.setLength(0);
        this.passWordBuffer.append(password);
        // When the dialog is hidden only the buffer changes; show() copies it into the cells
        // later.
        if (isShowing()) {
            fillDigits(password);
        }
    }

    /**
     * Writes the first n characters into the first n cells. Cells past n keep whatever text they
     * already had, so filling "12" over six shown digits leaves cells three to six unchanged.
     */
    private void fillDigits(String password) {
        if (password == null || password.length() == 0 || password.length() > 6) {
            return;
        }
        if (password.length() == 1) {
            passwordDigit1.setText(String.valueOf(password.charAt(0)));
        } else if (password.length() == 2) {
            passwordDigit1.setText(String.valueOf(password.charAt(0)));
            passwordDigit2.setText(String.valueOf(password.charAt(1)));
        } else if (password.length() == 3) {
            passwordDigit1.setText(String.valueOf(password.charAt(0)));
            passwordDigit2.setText(String.valueOf(password.charAt(1)));
            passwordDigit3.setText(String.valueOf(password.charAt(2)));
        } else if (password.length() == 4) {
            passwordDigit1.setText(String.valueOf(password.charAt(0)));
            passwordDigit2.setText(String.valueOf(password.charAt(1)));
            passwordDigit3.setText(String.valueOf(password.charAt(2)));
            passwordDigit4.setText(String.valueOf(password.charAt(3)));
        } else if (password.length() == 5) {
            passwordDigit1.setText(String.valueOf(password.charAt(0)));
            passwordDigit2.setText(String.valueOf(password.charAt(1)));
            passwordDigit3.setText(String.valueOf(password.charAt(2)));
            passwordDigit4.setText(String.valueOf(password.charAt(3)));
            passwordDigit5.setText(String.valueOf(password.charAt(4)));
        } else if (password.length() == 6) {
            passwordDigit1.setText(String.valueOf(password.charAt(0)));
            passwordDigit2.setText(String.valueOf(password.charAt(1)));
            passwordDigit3.setText(String.valueOf(password.charAt(2)));
            passwordDigit4.setText(String.valueOf(password.charAt(3)));
            passwordDigit5.setText(String.valueOf(password.charAt(4)));
            passwordDigit6.setText(String.valueOf(password.charAt(5)));
        }
    }

    /**
     * 输入完成后，进行支付
     */
    public abstract void payTask(String password);

    /**
     * 点击返回关闭键盘后调用
     */
    public abstract void interrupt();

    /**
     * 忘记密码
     */
    public abstract void passWordForget();


}
