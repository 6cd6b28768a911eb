package app.ui.dialog;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Length filter that counts a char below 128 as 1 and any other char as 2, against a limit of len.
 */
public class ChineseLengthFilter implements InputFilter {
    private int len = 12;

    public ChineseLengthFilter(int len1) {
        len = len1;
    }

    /**
     * 在输入框中限制输入的中文的长度，
     * 当你输入中文字符时，判断输入框的长度是否达到了限制的长度，
     * 如果没有到 长度限制的长度 则就会接收你输入的内容，否则就不会接收。
     * * This method is called when the buffer is going to replace the
     * range  dstart … dend}  of  dest
     * with the new text from the range
     * start …end} of source*/
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        int destCount = 0;
        int destSum = 0;
        int sourceSum = 0;

        //dest  是输入框中的
        for (int i = 0; (destCount <= len) && (i < dest.length()); destSum = destSum + 1) {
            char c = dest.charAt(i);
            if (i >= dStart && i < dEnd) {
                // 被替换的部分不计入长度
            } else if (c < 128) {
                destCount++;
            } else {
                destCount += 2;
            }
            i++;
        }

        if (destCount > len) {
            // This branch runs when the existing text is already over the limit.
            return "";//丢弃
        }

        //source 是新输入进来的
        for (int i = 0; (destCount <= len) && (i < source.length()); sourceSum = sourceSum + 1) {
            char c = source.charAt(i);
            if (c < 128) {
                destCount++;
            } else {
                destCount += 2;
            }
            i++;
        }

        // With len 4, dest "ab" and source "中文": the count reaches 2, then 4, then 6, so sourceSum
        // is 2 and only "中" is kept.
        if (destCount > len) {
            return source.subSequence(0, sourceSum - 1);
        }
        return source.subSequence(0, sourceSum);
    }
}
