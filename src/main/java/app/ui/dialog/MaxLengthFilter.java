/*
 * Caps the text's total length at maxLength characters. Inserted text is cut down to the room
 * left, and a toast is shown whenever input is shortened or refused.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.frame.core.R;
import com.frame.core.utils.ToastUtil;

public class MaxLengthFilter implements InputFilter {
    private final int maxLength;
    private final Context context;

    public MaxLengthFilter(Context context, int maxLength) {
        this.maxLength = maxLength;
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // calculate remaining length
        int keep = this.maxLength - (dest.length() - (dend - dstart));

        // keep is the room left once the replaced range is removed. For example, with maxLength
        // 10, an 8-character dest, nothing replaced and 5 characters pasted, keep is 2, so the
        // toast shows and the first 2 characters are returned.
        if (keep < end - start) {
            ToastUtil.showShortToast(context,
                    String.format("%s%d%s", context.getString(R.string.edit_max_hint), this.maxLength, context.getString(R.string.edit_max_hint1)));
        }

        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            return source.subSequence(start, start + keep);
        }
    }
}
