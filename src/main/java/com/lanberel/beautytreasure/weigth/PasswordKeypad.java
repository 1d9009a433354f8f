/*
 * Runs a full-width bottom dialog for numeric password entry. The SecurityCodeView keypad reports
 * digit and delete presses; these build up inputBuffer, which PasswordView mirrors. When the
 * buffer length reaches PasswordView's count, the input area is hidden, the progress bar is shown,
 * and the listener receives the password. The caller then reports the verdict through
 * setPasswordResult or applyResult: a correct one finishes loading and calls onPasswordCorrectly,
 * and a wrong one clears the input and shows the keypad again. setPasswordCount takes effect only
 * if it is called before the view is created.
 */
package com.lanberel.beautytreasure.weigth;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanberel.beautytreasure.R;

public class PasswordKeypad extends DialogFragment implements SecurityCodeView.SecurityCodeListener {
    private TextView forgetView;
    private PasswordListener listener;
    private boolean passwordValid = true;
    private RelativeLayout contentLayout;
    private PasswordView passwordView;
    private SecurityCodeView codeView;
    private TextView errorView;
    private StringBuffer inputBuffer = new StringBuffer();
    private int passwordCount;
    private MDProgressBar progressBar;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.password_keypad, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme and only removes the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists once onStart runs; here it is stretched to the full screen
        // width at its current height and anchored to the bottom.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(displayMetrics.widthPixels, window.getAttributes().height);
        window.setWindowAnimations(R.style.exist_menu_animstyle);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.errorView = (TextView) view.findViewById(R.id.tv_error_msg);
        this.forgetView = (TextView) view.findViewById(R.id.forget_password);
        this.progressBar = (MDProgressBar) view.findViewById(R.id.password_progressBar);
        this.contentLayout = (RelativeLayout) view.findViewById(R.id.password_content);
        this.passwordView = (PasswordView) view.findViewById(R.id.password_inputBox);
        this.codeView = (SecurityCodeView) view.findViewById(R.id.scv);
        codeView.setItemClickListener(this);

        // The default of 0 leaves the count built into PasswordView's own configuration.
        if (passwordCount > 0) {
            passwordView.setPasswordCount(passwordCount);
        }

        forgetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onForgotPassword();
                }
            }
        });
    }

    /**
     * 设置用户输入的密码是否正确
     *
     * @param isCorrectly
     */
    public void setPasswordResult(boolean isCorrectly) {
        // The empty message clears any earlier error text.
        applyResult(isCorrectly, "");
    }

    /**
     * 设置用户输入的密码是否正确，并显示提示信息
     *
     * @param isCorrectly
     * @param msg         错误信息
     */
    public void applyResult(boolean isCorrectly, String msg) {
        this.passwordValid = isCorrectly;
        if (isCorrectly) {
            //密码正确开始执行方法
            progressBar.finishLoading();
            if (listener != null) {
                listener.onPasswordCorrectly();
            }
        } else {
            // Both the visible dots and the buffer are cleared, so the next attempt starts from
            // empty.
            passwordView.clearPassword();
            inputBuffer.delete(0, inputBuffer.length());
            progressBar.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
        // The message is shown for both outcomes.
        errorView.setText(msg);
    }

    private void finishInput(CharSequence s) {
        // INVISIBLE rather than GONE keeps the input area's space while the progress bar shows.
        contentLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        if (listener != null) {
            // The listener receives a String copy of the buffer at the moment the required length
            // is reached.
            listener.onInputCompleted(s.toString());
        }
    }

    /**
     * 设置密码长度，必须大于0才生效
     */
    public void setPasswordCount(int count) {
        // Read only in onViewCreated.
        this.passwordCount = count;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Emptying the buffer on dismiss means a reopened keypad starts with no digits.
        if (inputBuffer.length() > 0) {
            inputBuffer.delete(0, inputBuffer.length());
        }
    }

    @Override
    public void onNumberClick(String s) {
        if (inputBuffer != null) {
            // Each press appends its text; with a count of 6, the sixth digit makes the length 6
            // and triggers finishInput.
            inputBuffer.append(s);
            passwordView.setPassword(inputBuffer);
        }
        if (inputBuffer.length() == passwordView.getPasswordCount()) {
            finishInput(inputBuffer);
        }
    }

    @Override
    public void onDeleteClick() {
        if (inputBuffer.length() > 0) {
            // Removes only the last character, and does nothing when the buffer is empty.
            inputBuffer.delete(inputBuffer.length() - 1, inputBuffer.length());
            passwordView.setPassword(inputBuffer);
        }
    }

    public interface PasswordListener {
        /**
         * 输入动作完成后调用该函数
         */
        void onInputCompleted(String password);

        void onPasswordCorrectly();

        /**
         * 忘记密码，为用户提供找回密码的方式
         */
        void onForgotPassword();
    }

    /**
     * 监听密码输入数值是否正确
     */
    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }
}
