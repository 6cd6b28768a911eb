package app.mall.shared.core.presenter.price;

import java.util.Locale;

/**
 * Counts as shown on group-buying badges: below ten thousand as they are, from there in units of
 * ten thousand with one decimal, e.g. 12345 as "1.2万".
 */
public class GroupTextFormatter {

    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.getDefault(), "%.1f万", count / 10000f);
    }
}
