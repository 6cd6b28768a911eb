package app.mall.shared.core.presenter.price;

import com.frame.common.entity.UserMealEntity;
import com.frame.core.entity.BaseInfo;
import com.frame.core.entity.SysEntity;
import com.frame.core.entity.UserFeeEntity;

import java.util.Locale;

/**
 * The review (audit) switch. The server's system parameters, as stored by BaseInfo, put the app in
 * review mode with LAYOUT "1" (the examine pages) or "2" (their Ts variants); with no parameters
 * yet, or any other value, the app runs normally. Review mode hides sharing, rebates, customer
 * service, popups and tasks.
 */
public class ExamineSwitch {

    private static final String NO_THRESHOLD_HINT = "(无门槛)";

    public static boolean isExamine() {
        SysEntity sysInfo = BaseInfo.getInstance().getSysInfo();
        return sysInfo != null && ("1".equals(sysInfo.getLAYOUT()) || "2".equals(sysInfo.getLAYOUT()));
    }

    /**
     * The month card shows outside review mode when the server marks it shown ("1").
     */
    public static boolean isMealShow(UserMealEntity data) {
        return !isExamine() && "1".equals(data.getShowStatus());
    }

    /**
     * Hint for a coupon without a minimum spend, shown where "(满X使用)" would be.
     */
    public static String getCouponTip(int type) {
        return NO_THRESHOLD_HINT;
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
