/*
 * A modal single-line input dialog with a title, a message, cancel and OK buttons and a show/hide
 * password toggle, whose setters each return the dialog for chaining. The constructor inflates the
 * layout, binds the views, caps input at 10 characters and attaches the text watcher, so every
 * setter works right after construction. The watcher restores the text from before an edit
 * whenever that edit brings in Chinese or symbol characters that the flags forbid. OK needs
 * non-blank trimmed input before it calls the listener and then the OK click listener. The eye row
 * flips eyeOpen and swaps the transformation method.
 */
package com.frame.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.frame.core.R;
import com.frame.core.R2;
import com.frame.core.utils.LogUtils;
import com.frame.core.utils.ToastUtil;

public class InputDialog extends Dialog {

    @BindView(R2.id.tv_title) public TextView mTvTitle;
    @BindView(R2.id.edt_input) public EditText mEdtInput;
    @BindView(R2.id.tv_cancel) public TextView mTvCancel;
    @BindView(R2.id.tv_ok) public TextView mTvOk;
    @BindView(R2.id.layout_eye) public LinearLayout mLayoutEye;
    @BindView(R2.id.img_eye) public ImageView mImgEye;
    @BindView(R2.id.tv_msg) public TextView mTvMsg;
    @BindView(R2.id.view_split) public View mViewSplit;

    private View.OnClickListener okClickListener;
    private InputDialogListener listener;
    public Context context;
    /**
     * Whole-string pattern of letters, digits, spaces and the CJK range U+4E00 to U+9FA5, so "ab
     * 3" and "名字" match while "ab!" does not.
     */
    public String allowedRegex = "[a-zA-Z\\u4E00-\\u9FA5\\d ]+";
    /**
     * Matches only a string with no character in the CJK range.
     */
    public String nonChineseRegex = "[^\\u4E00-\\u9FA5]+";
    public boolean allowChinese = true;//是否允许输入中文
    public boolean allowSymbol = false;//是否允许包含特殊符号
    /**
     * Filled by beforeTextChanged and written back when an edit is rejected.
     */
    public String lastText = ""; //记录编辑框上次输入的内容
    /**
     * Number of characters inserted by the latest change, used to put the cursor back where the
     * insertion began.
     */
    public int lastChangeCount;


    public InputDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        setContentView(R.layout.dialog_input);
        // Back key does not close the dialog by default; setDismissable changes both this and
        // outside touches.
        setCancelable(false);
        ButterKnife.bind(this);
        //编辑框输入监听
        setMaxLength(10);
        // The textWatcher field initializer has already run when the constructor body starts, so a
        // non-null watcher is added here.
        mEdtInput.addTextChangedListener(textWatcher);
    }

    public InputDialog setTitleRes(int resId) {
        mTvTitle.setText(resId);
        return this;
    }

    public InputDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public InputDialog setInputType(int type) {
        mEdtInput.setInputType(type);
        return this;
    }

    public InputDialog setOkText(int resId) {
        mTvOk.setText(resId);
        return this;
    }

    public InputDialog setOkText(String text) {
        mTvOk.setText(text);
        return this;
    }

    public InputDialog setInputVisible(boolean isVisible) {
        mEdtInput.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public InputDialog setCancelText(String text) {
        mTvCancel.setText(text);
        return this;
    }

    public InputDialog setCancelText(int resId) {
        mTvCancel.setText(resId);
        return this;
    }

    public InputDialog setEyeLayoutVisible(boolean isVisible) {
        mLayoutEye.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public InputDialog setDismissable(boolean dismiss) {
        setCancelable(dismiss);
        setCanceledOnTouchOutside(dismiss);
        return this;
    }

    public InputDialog setMaxLength(int maxLength) {
        // Replaces the whole filter array, so a filter set earlier on the field is dropped.
        mEdtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Kept so setInputText and updateEyeState use the same limit as the filter.
        this.maxLength = maxLength;
        return this;
    }

    public InputDialog setNumberInput() {
        mEdtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        return this;
    }

    public InputDialog setMessage(int msgResId) {
        mTvMsg.setText(msgResId);
        return this;
    }

    public InputDialog setOkTextColor(ColorStateList color) {
        mTvOk.setTextColor(color);
        return this;
    }

    public String getInputText() {
        // Surrounding whitespace is removed: "  ab " gives "ab".
        return mEdtInput.getText().toString().trim();
    }

    public InputDialog hideCancelButton() {
        // The split line sits between the two buttons, so hiding either button hides it too.
        mViewSplit.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.GONE);
        return this;
    }

    public InputDialog hideOkButton() {
        mViewSplit.setVisibility(View.GONE);
        mTvOk.setVisibility(View.GONE);
        return this;
    }

    /**
     * True means the text is shown in plain form.
     */
    public boolean eyeOpen = false;

    /**
     * 密码眼睛可见
     *
     * @param canSee true，默认密码明文，可点击按钮设置为密码状态
     *               false，默认密码密文，可点击按钮设置为明文状态
     */
    public InputDialog setPasswordVisible(boolean canSee) {
        eyeOpen = canSee;
        updateEyeState(canSee);
        return this;
    }

    /**
     * Default matches the setMaxLength(10) call in the constructor.
     */
    private int maxLength = 10;

    public InputDialog setInputText(String inputStr) {
        String str = inputStr;
        // Cuts long input before setText, e.g. 12 characters with limit 10 keep the first 10 and
        // the cursor goes to 10.
        if (str.length() > maxLength) {
            str = str.substring(0, maxLength);
        }
        // setText runs the text watcher, which may roll the text back if it breaks the Chinese or
        // symbol rules.
        mEdtInput.setText(str);
        mEdtInput.setSelection(str.length());
        return this;
    }

    public EditText getEditText() {
        return mEdtInput;
    }

    /**
     * 请求编辑框焦点
     */
    public InputDialog requestInputFocus() {
        mEdtInput.setFocusable(true);
        mEdtInput.setFocusableInTouchMode(true);
        mEdtInput.requestFocus();
        //弹出软键盘
        InputMethodManager imm = (InputMethodManager) mEdtInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEdtInput, 0);
        return this;
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_ok, R2.id.layout_eye})
    public void onViewClicked(View view) {
        // Library-module R ids are not compile-time constants, so R2 ids feed the annotation and
        // the runtime id is compared with an if chain rather than a switch.
        final int id = view.getId();
        if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (id == R.id.tv_ok) {
            // Blank or whitespace-only input only shows a toast; no branch here dismisses the
            // dialog.
            if (TextUtils.isEmpty(getInputText().trim())) {
                ToastUtil.showShortToast(context, R.string.name_cant_blank);
                return;
            }
            if (listener != null) {
                // When both callbacks are set, the listener runs first and then the click
                // listener.
                listener.onConfirm();
            }
            if (okClickListener != null) {
                okClickListener.onClick(view);
            }

        } else if (id == R.id.layout_eye) {
            eyeOpen = !eyeOpen;
            updateEyeState(eyeOpen);

        }
    }


    public interface InputDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * 切换眼睛状态
     */
    public void updateEyeState(boolean visible) {
        if (visible) {
            mImgEye.setImageResource(R.drawable.ic_cord_eye_open_blue);
            mEdtInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mImgEye.setImageResource(R.drawable.ic_cord_eye_close);
            mEdtInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor to the end after the swap, and only when the text is within maxLength.
        if (mEdtInput.getText().length() <= maxLength) {
            mEdtInput.setSelection(mEdtInput.getText().length());
        }
    }

    public InputDialog showWithSoftInput() {
        show();
        // Set after show(), so the window already exists for getWindow().
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return this;
    }

    public InputDialog setListener(InputDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public InputDialog setOkClickListener(View.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    public InputDialog setMessageVisible(boolean visible) {
        mTvMsg.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public InputDialog setMessageGravity(int gravity) {
        mTvMsg.setGravity(gravity);
        return this;
    }

    public InputDialog setTitleVisible(boolean visible) {
        mTvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public InputDialog setMessage(String msg) {
        mTvMsg.setText(msg);
        return this;
    }

    public InputDialog setCancelTextColor(ColorStateList csl) {
        mTvCancel.setTextColor(csl);
        return this;
    }

    /**
     * 设置是否允许特殊符号
     */
    public InputDialog setSymbolEnabled(boolean enabled) {
        allowSymbol = enabled;
        return this;
    }

    /**
     * 设置是否允许中文
     */
    public InputDialog setChineseEnabled(boolean enabled) {
        allowChinese = enabled;
        return this;
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {/** 记录改变前输入框的内容 */
            lastText = mEdtInput.getText().toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is the number of new characters starting at start; pasting "你好" gives 2.
            lastChangeCount = count;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String inputText = mEdtInput.getText().toString();

            // Empty text always passes, so deleting everything is never rolled back.
            if (!TextUtils.isEmpty(inputText)) {
                if (!allowChinese) {
                    if (!inputText.matches(nonChineseRegex)) {
                        // Cursor after the insertion minus the inserted count gives where it
                        // began: "ab" with the cursor at 2, typing "中" leaves the selection at 3
                        // with count 1, so index is 2.
                        int index = mEdtInput.getSelectionStart() - lastChangeCount;
                        // This setText re-enters the watcher with the restored text, and lastText
                        // is refreshed by that nested call.
                        mEdtInput.setText(TextUtils.isEmpty(lastText) ? "" : lastText);
                        String mText = mEdtInput.getText().toString();
                        // Clamps the cursor so it never goes past the end of the restored text.
                        mEdtInput.setSelection(index > mText.length() ? mText.length() : index);
                        LogUtils.e("不允许但包含中文了");
                        // Returning skips the symbol check, whose inputText is stale after the
                        // rollback.
                        return;
                    }
                }
                // This check is separate from the Chinese check and runs after it only when no
                // rollback happened above. It reads inputText, captured at the start.
                if (!allowSymbol) {
                    // With allowChinese on, Chinese still matches allowedRegex, so only characters
                    // such as "!" or "_" fail: "ab_" is rejected and the text goes back to "ab".
                    if (!inputText.matches(allowedRegex)) {
                        int index = mEdtInput.getSelectionStart() - lastChangeCount;
                        mEdtInput.setText(TextUtils.isEmpty(lastText) ? "" : lastText);
                        String mText = mEdtInput.getText().toString();
                        mEdtInput.setSelection(index > mText.length() ? mText.length() : index);
                        // Unlike the Chinese branch, which only logs, a rejected symbol also shows
                        // the user a toast.
                        ToastUtil.showShortToast(context, R.string.name_cant_enter_symbol);
                        LogUtils.e("不允许但包含特殊符号了");
                    }
                }
            }
        }
    };


}
