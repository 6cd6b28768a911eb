package app.mall.shared.core.presenter.price;

import com.frame.common.entity.UserMealEntity;
import com.frame.core.entity.BaseInfo;
import com.frame.core.entity.SysEntity;
import com.frame.core.entity.UserFeeEntity;

import java.util.Locale;

/**
 * The review (audit) switch. It is on only when the server's system parameters say LAYOUT "1",
 * as stored by BaseInfo; with no parameters yet, or any other value, the app runs normally. The
 * is...Mode/Open/Examine checks answer whether review mode is on, the ...Enabled/SwitchOn checks
 * whether the normal features (sharing, popups, tasks, month card) are shown.
 */
public class ExamineSwitch {

    private static final String NO_THRESHOLD_HINT = "(无门槛)";

    private static boolean isReviewing() {
        SysEntity sysInfo = BaseInfo.getInstance().getSysInfo();
        return sysInfo != null && "1".equals(sysInfo.getLAYOUT());
    }

    public static boolean isAuditMode() {
        return isReviewing();
    }

    public static boolean isOpen() {
        return isReviewing();
    }

    public static boolean isExamine() {
        return isReviewing();
    }

    public static boolean isExamineMode() {
        return isReviewing();
    }

    public static boolean isExamineEnabled() {
        return isReviewing();
    }

    public static boolean isExamining() {
        return isReviewing();
    }

    public static boolean isBuyNowMode() {
        return isReviewing();
    }

    public static boolean isBuyOnlyMode() {
        return isReviewing();
    }

    public static boolean isKlOpen() {
        return isReviewing();
    }

    public static boolean isHideLeftButton() {
        return isReviewing();
    }

    public static boolean hasMessage() {
        return isReviewing();
    }

    public static boolean isEnabled() {
        return !isReviewing();
    }

    public static boolean isShareEnabled() {
        return !isReviewing();
    }

    public static boolean isSwitchOn() {
        return !isReviewing();
    }

    public static boolean isMonthCardEnabled() {
        return !isReviewing();
    }

    /**
     * The month card shows outside review mode when the server marks it shown ("1").
     */
    public static boolean isMealShow(UserMealEntity data) {
        return !isReviewing() && "1".equals(data.getShowStatus());
    }

    /**
     * Hint for a coupon without a minimum spend, shown where "(满X使用)" would be.
     */
    public static String getCouponTip(int type) {
        return NO_THRESHOLD_HINT;
    }

    public static String getRuleHint(int type) {
        return getCouponTip(type);
    }

    public static String getFullUseHint(int type) {
        return getCouponTip(type);
    }

    public static String getDefaultCouponExplain(int type) {
        return getCouponTip(type);
    }

    /**
     * The price the user ends up paying: the price after coupon less the rebate in the fee, never
     * below zero. An unparsable price counts as 0.
     */
    public static String calcDiscountPrice(String couponPrice, UserFeeEntity fee) {
        double price = parseMoney(couponPrice);
        double rebate = fee == null ? 0 : parseMoney(fee.getPlatformSaveMoney());
        return String.format(Locale.getDefault(), "到手价¥%.2f", Math.max(price - rebate, 0));
    }

    public static String formatDiscount(String couponPrice, UserFeeEntity fee) {
        return calcDiscountPrice(couponPrice, fee);
    }

    public static String formatDiscountPrice(String couponPrice, UserFeeEntity fee) {
        return calcDiscountPrice(couponPrice, fee);
    }

    public static String getDiscountPriceText(String couponPrice, UserFeeEntity fee) {
        return calcDiscountPrice(couponPrice, fee);
    }

    private static double parseMoney(String money) {
        if (money == null) {
            return 0;
        }
        try {
            return Double.parseDouble(money.replace("\u00A5", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
