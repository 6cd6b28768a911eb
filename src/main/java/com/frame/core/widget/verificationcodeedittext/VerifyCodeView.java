/*
 * Builds a six-box verification code entry: it inflates a layout of six single-character
 * EditTexts, each with a bottom line view, and stores the entered characters in the codes list.
 * The boxes are always rewritten from that list. Typing in any box goes through CodeTextWatcher,
 * which appends one character and calls updateEditTexts, while the delete key goes through
 * KeyListener, which drops the last character. After each rewrite, applyFocusState highlights and
 * focuses the box for the next character and raises the soft keyboard, and FocusListener sends
 * focus back there whenever a box gains focus. Once six characters are held, the registered
 * listener receives the joined code.
 */
package com.frame.core.widget.verificationcodeedittext;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.frame.core.R;

import java.util.ArrayList;
import java.util.List;

public class VerifyCodeView extends RelativeLayout {

    private EditText codeEdit1;
    private EditText codeEdit2;
    private EditText codeEdit3;
    private EditText codeEdit4;
    private EditText codeEdit5;
    private EditText codeEdit6;
    private View bottomLine1;
    private View bottomLine2;
    private View bottomLine3;
    private View bottomLine4;
    private View bottomLine5;
    private View bottomLine6;
    /**
     * Also set through setOnVerificationCodeChangedListener; null means no callback, which
     * afterTextChanged checks before each call.
     */
    public OnVerificationCodeChangedListener changeListener;

    private InputMethodManager inputMethodManager;

    public interface OnVerificationCodeChangedListener {
        void onCodeChanged(CharSequence costomCode);
    }

    /**
     * Characters entered so far, in order; afterTextChanged keeps it to at most six entries of one
     * character each, and box n shows entry n-1 or is empty.
     */
    private final List<String> codes = new ArrayList<>();
    // When false, text changes caused by updateEditTexts() itself are not handled again
    private boolean ignoreTextChange = true;
    /**
     * Kept for init(), which both constructors call only after this field is set.
     */
    private final Context context;

    public VerifyCodeView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflating with this view as root attaches the layout; bindViews must run next so the
        // fields are set before addListeners uses them.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_verify_code, this);
        bindViews(contentView);
        addListeners();
    }

    /**
     * Each box gets its own watcher, key listener and focus listener, but every one of them acts
     * on the shared codes list rather than on the box it is attached to.
     */
    private void addListeners() {
        codeEdit1.addTextChangedListener(new CodeTextWatcher());
        codeEdit2.addTextChangedListener(new CodeTextWatcher());
        codeEdit3.addTextChangedListener(new CodeTextWatcher());
        codeEdit4.addTextChangedListener(new CodeTextWatcher());
        codeEdit5.addTextChangedListener(new CodeTextWatcher());
        codeEdit6.addTextChangedListener(new CodeTextWatcher());
        codeEdit1.setOnKeyListener(new KeyListener());
        codeEdit2.setOnKeyListener(new KeyListener());
        codeEdit3.setOnKeyListener(new KeyListener());
        codeEdit4.setOnKeyListener(new KeyListener());
        codeEdit5.setOnKeyListener(new KeyListener());
        codeEdit6.setOnKeyListener(new KeyListener());
        codeEdit1.setOnFocusChangeListener(new FocusListener());
        codeEdit2.setOnFocusChangeListener(new FocusListener());
        codeEdit3.setOnFocusChangeListener(new FocusListener());
        codeEdit4.setOnFocusChangeListener(new FocusListener());
        codeEdit5.setOnFocusChangeListener(new FocusListener());
        codeEdit6.setOnFocusChangeListener(new FocusListener());
    }

    public class CodeTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the outer change is handled here; the flag is cleared so that setText calls
            // made by updateEditTexts re-enter this method without adding characters again.
            // Example: codes holds "1","2" and box 3 receives "37": only "3" is added, boxes 1 to
            // 3 already match, boxes 4 to 6 are emptied and focus moves to box 4.
            if (ignoreTextChange) {
                ignoreTextChange = false;
                if (codes.size() < 6 && s.length() > 0) {
                    codes.add(s.toString().substring(0, 1));
                }
                updateEditTexts();
                ignoreTextChange = true;
            }
            // This check sits outside the guard, so it runs for nested changes from
            // updateEditTexts as well as for the user's own edit.
            if (codes.size() >= 6 && changeListener != null) {
                changeListener.onCodeChanged(getPhoneCode());
            }
        }
    }

    /**
     * Rewrites every box from codes: box n gets entry n-1 when it exists, else it is cleared.
     * Boxes that already match are skipped, but empty boxes are cleared on each call. When called
     * from KeyListener the flag is still true, so each cleared box re-enters afterTextChanged,
     * which adds nothing for empty text.
     */
    private void updateEditTexts() {
        if (codes.size() >= 1) {
            final String code1 = codes.get(0);
            if (!code1.equals(codeEdit1.getText().toString())) {
                codeEdit1.setText(code1);
            }
        } else {
            codeEdit1.setText("");
        }
        if (codes.size() >= 2) {
            final String code2 = codes.get(1);
            if (!code2.equals(codeEdit2.getText().toString())) {
                codeEdit2.setText(code2);
            }
        } else {
            codeEdit2.setText("");
        }
        if (codes.size() >= 3) {
            final String code3 = codes.get(2);
            if (!code3.equals(codeEdit3.getText().toString())) {
                codeEdit3.setText(code3);
            }
        } else {
            codeEdit3.setText("");
        }
        if (codes.size() >= 4) {
            final String code4 = codes.get(3);
            if (!code4.equals(codeEdit4.getText().toString())) {
                codeEdit4.setText(code4);
            }
        } else {
            codeEdit4.setText("");
        }
        if (codes.size() >= 5) {
            final String code5 = codes.get(4);
            if (!code5.equals(codeEdit5.getText().toString())) {
                codeEdit5.setText(code5);
            }
        } else {
            codeEdit5.setText("");
        }
        if (codes.size() >= 6) {
            final String code6 = codes.get(5);
            if (!code6.equals(codeEdit6.getText().toString())) {
                codeEdit6.setText(code6);
            }
        } else {
            codeEdit6.setText("");
        }
        applyFocusState();
    }

    /**
     * Resets all six lines to the unfocused color, then highlights and focuses the box at index
     * codes.size(), the next one to fill; with five or six codes that is box 6, so a full code
     * keeps box 6 focused. Example: two codes focus box 3 with its cursor at the end.
     */
    private void applyFocusState() {
        bottomLine1.setBackgroundColor(getResources().getColor(R.color.color_verify_code_unfocus));
        bottomLine2.setBackgroundColor(getResources().getColor(R.color.color_verify_code_unfocus));
        bottomLine3.setBackgroundColor(getResources().getColor(R.color.color_verify_code_unfocus));
        bottomLine4.setBackgroundColor(getResources().getColor(R.color.color_verify_code_unfocus));
        bottomLine5.setBackgroundColor(getResources().getColor(R.color.color_verify_code_unfocus));
        bottomLine6.setBackgroundColor(getResources().getColor(R.color.color_verify_code_unfocus));
        if (codes.size() == 0) {
            bottomLine1.setBackgroundColor(getResources().getColor(R.color.color_verify_code_focus));
            codeEdit1.setFocusable(true);
            codeEdit1.setFocusableInTouchMode(true);
            // requestFocus fires FocusListener, which calls this method again; the second pass
            // requests focus for the box that already has it, so the chain stops there.
            codeEdit1.requestFocus();
            codeEdit1.setSelection(codeEdit1.getText().length());
            showSoftInputDelayed(codeEdit1);
        }
        if (codes.size() == 1) {
            bottomLine2.setBackgroundColor(getResources().getColor(R.color.color_verify_code_focus));
            codeEdit2.setFocusable(true);
            codeEdit2.setFocusableInTouchMode(true);
            codeEdit2.requestFocus();
            codeEdit2.setSelection(codeEdit2.getText().length());
            showSoftInputDelayed(codeEdit2);
        }
        if (codes.size() == 2) {
            bottomLine3.setBackgroundColor(getResources().getColor(R.color.color_verify_code_focus));
            codeEdit3.setFocusable(true);
            codeEdit3.setFocusableInTouchMode(true);
            codeEdit3.requestFocus();
            codeEdit3.setSelection(codeEdit3.getText().length());
            showSoftInputDelayed(codeEdit3);
        }
        if (codes.size() == 3) {
            bottomLine4.setBackgroundColor(getResources().getColor(R.color.color_verify_code_focus));
            codeEdit4.setFocusable(true);
            codeEdit4.setFocusableInTouchMode(true);
            codeEdit4.requestFocus();
            codeEdit4.setSelection(codeEdit4.getText().length());
            showSoftInputDelayed(codeEdit4);
        }
        if (codes.size() == 4) {
            bottomLine5.setBackgroundColor(getResources().getColor(R.color.color_verify_code_focus));
            codeEdit5.setFocusable(true);
            codeEdit5.setFocusableInTouchMode(true);
            codeEdit5.requestFocus();
            codeEdit5.setSelection(codeEdit5.getText().length());
            showSoftInputDelayed(codeEdit5);
        }
        if (codes.size() >= 5) {
            bottomLine6.setBackgroundColor(getResources().getColor(R.color.color_verify_code_focus));
            codeEdit6.setFocusable(true);
            codeEdit6.setFocusableInTouchMode(true);
            codeEdit6.requestFocus();
            codeEdit6.setSelection(codeEdit6.getText().length());
            showSoftInputDelayed(codeEdit6);
        }
    }

    public class KeyListener implements OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down of delete is handled; the key-up and any other key return false so
            // the EditText processes them as usual.
            if ((keyCode == KeyEvent.KEYCODE_DEL) && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Removes the last entered character whichever box has focus and consumes the
                // event. Example: codes "1","2","3" become "1","2", box 3 is cleared and focused.
                // With no codes the event is left to the box.
                if (codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    updateEditTexts();
                    return true;
                }
                return false;
            }
            return false;
        }
    }

    /**
     * The layout must supply all twelve ids; the numbers 1 to 6 pair each box with its bottom
     * line.
     */
    private void bindViews(View contentView) {
        codeEdit1 = (EditText) contentView.findViewById(R.id.et_code1);
        codeEdit2 = (EditText) contentView.findViewById(R.id.et_code2);
        codeEdit3 = (EditText) contentView.findViewById(R.id.et_code3);
        codeEdit4 = (EditText) contentView.findViewById(R.id.et_code4);
        codeEdit5 = (EditText) contentView.findViewById(R.id.et_code5);
        codeEdit6 = (EditText) contentView.findViewById(R.id.et_code6);
        bottomLine1 = (View) contentView.findViewById(R.id.bottom_line_1);
        bottomLine2 = (View) contentView.findViewById(R.id.bottom_line_2);
        bottomLine3 = (View) contentView.findViewById(R.id.bottom_line_3);
        bottomLine4 = (View) contentView.findViewById(R.id.bottom_line_4);
        bottomLine5 = (View) contentView.findViewById(R.id.bottom_line_5);
        bottomLine6 = (View) contentView.findViewById(R.id.bottom_line_6);
    }

    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        changeListener = listener;
    }

    /**
     * Shows the keyboard 200 ms later through the view's message queue instead of at once, after
     * the focus change made by applyFocusState; nothing is posted if the manager or the box is
     * null.
     */
    private void showSoftInputDelayed(final EditText editText) {
        if ((inputMethodManager != null) && (editText != null)) {
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputMethodManager.showSoftInput(editText, 0);
                }
            }, 200L);
        }
    }

    /**
     * Empties codes before clearing the boxes, so each setText re-enters afterTextChanged with an
     * empty list and empty text: nothing is added, the rewrite moves focus to box 1, and the
     * listener is not called.
     */
    public void clearCodes() {
        codes.clear();
        codeEdit6.setText("");
        codeEdit5.setText("");
        codeEdit4.setText("");
        codeEdit3.setText("");
        codeEdit2.setText("");
        codeEdit1.setText("");
    }

    /**
     * Joins the entries in entry order, so "1","2","3" gives "123"; with no codes the result is an
     * empty string.
     */
    public String getPhoneCode() {
        String phoneCode = "";
        for (String code : codes) {
            phoneCode = phoneCode + code;
        }
        return phoneCode;
    }

    /**
     * Whenever any box gains focus, for example by a tap, applyFocusState moves focus to the box
     * for the next character.
     */
    public class FocusListener implements OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                applyFocusState();
            }
        }

    }

}
