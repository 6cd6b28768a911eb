/*
 * Shows a bottom sheet where the user picks how to pay an amount: account balance (code 0), the
 * wxPayLayout row (code 1) or the alipayLayout row (code 2). bindView looks up the views and wires
 * the row and button listeners. setMoney then stores the amount and runs updatePayOptions. That
 * method reads the shared BaseInfo user and system data to decide which rows show and which one
 * starts checked. Tapping a row changes checkedPayType through refreshChecks. The pay button hands
 * the final code to the consumer set with setPayTypeConsumer and closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.common.R;
import com.frame.core.entity.BaseInfo;
import com.frame.core.entity.SysEntity;
import com.frame.core.entity.UserInfo;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.ShapeUtils;
import com.frame.core.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.Locale;

import app.base.ui.dialog.BaseBottomDialog;

public class PayTypeDialog extends BaseBottomDialog {

    public TextView balanceText;
    public TextView payButton;
    public TextView payPriceText;
    public TextView payDescText;
    public TextView balanceNotEnoughText;
    public ImageView aliCheck;
    public ImageView wechatCheck;
    public ImageView balanceCheck;
    public LinearLayout balancePayLayout;
    public LinearLayout wxPayLayout;
    public LinearLayout alipayLayout;
    public View divider1, divider2;
    public LinearLayout container;
    /**
     * Selected pay code: -1 means nothing is selected and keeps the pay button disabled; 0, 1 and
     * 2 match the balance, wx and alipay rows.
     */
    public int checkedPayType = -1;
    /**
     * The amount to pay, in the unit that changeMoney converts from fen to yuan. It is compared as
     * a string against the user's account value.
     */
    private int money;
    /**
     * Set only by updatePayOptions when the account covers money; until then, taps on the balance
     * row are ignored.
     */
    public boolean balanceEnough;
    private Consumer<Integer> payTypeConsumer;

    public PayTypeDialog(Context context) {
        super(context);
    }

    @Override
    public void bindView(View v) {
        v.findViewById(R.id.ic_close).setOnClickListener(this::onCloseClick);
        balanceText = v.findViewById(R.id.tvYuerMoney);
        balancePayLayout = v.findViewById(R.id.llyBalancepay);
        balanceNotEnoughText = v.findViewById(R.id.tvYuerNot);
        balanceCheck = v.findViewById(R.id.ivCheck);
        wxPayLayout = v.findViewById(R.id.llyWxpay);
        wechatCheck = v.findViewById(R.id.ivWeChatCheck);
        alipayLayout = v.findViewById(R.id.llyAlipay);
        aliCheck = v.findViewById(R.id.ivAliCheck);
        container = v.findViewById(R.id.llContainer);
        divider1 = v.findViewById(R.id.view);
        divider2 = v.findViewById(R.id.view2);

        payButton = v.findViewById(R.id.tv_pay);
        payPriceText = v.findViewById(R.id.tv_pay_price);
        payDescText = v.findViewById(R.id.tv_pay_desc);
        // Restyles the pay button's background only when ShapeUtils reports that a change is
        // needed; otherwise the layout's own background stays.
        if (ShapeUtils.INSTANCE.isNeedChange()) {
            ShapeUtils.INSTANCE.changeViewBackground(payButton, 1, 6);
        }

        setListeners();
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pay_type_chose;
    }

    /**
     * 相关点击事件监听
     */
    private void setListeners() {
        balancePayLayout.setOnClickListener(v -> {
            // An account that cannot cover the amount must not be selectable, so the tap leaves
            // the current choice untouched.
            if (!balanceEnough) return;
            refreshChecks(0);
        });
        wxPayLayout.setOnClickListener(v -> refreshChecks(1));
        alipayLayout.setOnClickListener(v -> refreshChecks(2));
        payButton.setOnClickListener(v -> {
            if (payTypeConsumer != null) {
                try {
                    // A failing consumer is only logged; the dialog still dismisses below, so the
                    // caller gets no second attempt from this dialog.
                    payTypeConsumer.accept(checkedPayType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        });
    }

    /**
     * 分钱转元
     */
    private String changeMoney(String string) {
        string = LocalStringUtils.moneyFenToyuanWOP(string);
        return string;
    }

    /**
     * 更新支付状态
     */
    private void updatePayOptions() {
        // Prefixing with an empty string turns the int into the String that changeMoney expects.
        payPriceText.setText(changeMoney("" + money));
        UserInfo userInfo = BaseInfo.getInstance().getUserInfo();
        // Without a user there is no balance to show or compare, so the dialog closes before any
        // row is set up.
        if (userInfo == null) {
            ToastUtil.showShortToast(mContext, "账户异常");
            dismiss();
            return;
        }
        String desc = LocalStringUtils.moneyFenToyuan(userInfo.getAccount());

        balanceText.setText(String.format(Locale.getDefault(), "(可用￥%s)", desc));
        // The compare returns a nullable Boolean; null is treated like false, so the balance
        // counts as not enough.
        Boolean res = LocalStringUtils.compareTwoStringNum(userInfo.getAccount(), String.valueOf(money));
        if (res != null && res) {
            checkedPayType = 0;
            balanceEnough = true;
            balanceCheck.setImageResource(R.mipmap.ic_sex_check);
        } else {
            balanceNotEnoughText.setVisibility(View.VISIBLE);
            // When the balance is short, the warning text shows and the balance check icon is
            // hidden.
            balanceCheck.setVisibility(View.GONE);
        }

        SysEntity sysEntity = BaseInfo.getInstance().getSysInfo();
        if (sysEntity != null) {
            // Payment "3" shows both external rows, "2" only the alipay row and "1" only the wx
            // row; any other value, or no system info, leaves them as the layout set them. The
            // checkedPayType comparison below then decides whether the button can be pressed.
            if ("3".equals(sysEntity.getPayment())) {
                wxPayLayout.setVisibility(View.VISIBLE);
                alipayLayout.setVisibility(View.VISIBLE);
                divider2.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.VISIBLE);
                // Balance keeps priority: an external row is pre-checked only when the balance did
                // not cover the amount.
                if (!balanceEnough) {
                    checkedPayType = 1;
                    wechatCheck.setImageResource(R.mipmap.ic_sex_check);
                }
            } else if ("2".equals(sysEntity.getPayment())) {
                alipayLayout.setVisibility(View.VISIBLE);
                divider2.setVisibility(View.VISIBLE);
                if (!balanceEnough) {
                    checkedPayType = 2;
                    aliCheck.setImageResource(R.mipmap.ic_sex_check);
                }
            } else if ("1".equals(sysEntity.getPayment())) {
                wxPayLayout.setVisibility(View.VISIBLE);
                divider1.setVisibility(View.VISIBLE);
                if (!balanceEnough) {
                    checkedPayType = 1;
                    wechatCheck.setImageResource(R.mipmap.ic_sex_check);
                }
            }
        }

        payButton.setEnabled(checkedPayType >= 0);
    }

    private void refreshChecks(int checkPayType) {
        // All three icons are reset first, so exactly one icon ends up checked for codes 0 to 2.
        // For any other code none is checked and the button is enabled only if the code is 0 or
        // higher.
        checkedPayType = checkPayType;
        balanceCheck.setImageResource(R.mipmap.ic_sex_uncheck);
        wechatCheck.setImageResource(R.mipmap.ic_sex_uncheck);
        aliCheck.setImageResource(R.mipmap.ic_sex_uncheck);
        if (checkedPayType == 0) {
            balanceCheck.setImageResource(R.mipmap.ic_sex_check);
        }
        if (checkedPayType == 1) {
            wechatCheck.setImageResource(R.mipmap.ic_sex_check);
        }
        if (checkedPayType == 2) {
            aliCheck.setImageResource(R.mipmap.ic_sex_check);
        }
        payButton.setEnabled(checkedPayType >= 0);
    }

    public PayTypeDialog setPayTypeConsumer(Consumer<Integer> consumer) {
        payTypeConsumer = consumer;
        return this;
    }

    /**
     * Empty or null text hides the description line. This touches payDescText, so it needs
     * bindView to have run first.
     */
    public PayTypeDialog setPayDesc(String desc) {
        if (TextUtils.isEmpty(desc)) {
            payDescText.setVisibility(View.GONE);
        } else {
            payDescText.setVisibility(View.VISIBLE);
            payDescText.setText(desc);
        }
        return this;
    }

    /**
     * Must be called after bindView, since it touches container and the views used in
     * updatePayOptions. For example, money 0 hides container but still runs updatePayOptions,
     * which shows the price and sets up the rows.
     */
    public PayTypeDialog setMoney(int money) {
        this.money = money;
        if (money <= 0) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
        }
        updatePayOptions();
        return this;
    }
}
