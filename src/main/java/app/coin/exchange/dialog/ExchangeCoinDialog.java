/*
 * Dialog for turning coins into cash: the user types a yuan amount with at most two decimals, and
 * each edit recomputes the coin cost from the config's goldValue and checks it against the
 * balance, the remaining daily allowance and the goldMin step. sureButton acts only while those
 * checks pass. Confirming takes two taps: the first swaps the input panel for a summary, and the
 * second hands the cost times 100 to the listener and closes the dialog. bindView must run before
 * setData, and setData before any input, because the text watcher reads the config and the user.
 */
package app.coin.exchange.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.mine.R;
import com.app.mine.entity.ExchargeConfigEntity;
import com.frame.core.entity.UserInfo;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.ShapeUtils;
import com.frame.core.utils.ToastUtil;

import java.util.Locale;

import app.base.ui.dialog.BaseDialog;

public class ExchangeCoinDialog extends BaseDialog {
    public TextView tipsText;
    public EditText amountInput;
    public ImageView addButton;
    public ImageView minusButton;
    public TextView cancelText;
    public TextView sureButton;
    public TextView coinCostText;
    public TextView titleText;
    public TextView exchangeDescText;
    public TextView todayChargeText;
    public TextView coinAccountText;
    public View contentLayout;
    public View descLayout;
    /**
     * Set by caltCoinNeeded: true only when the last computed cost passed every check, and
     * sureButton ignores taps while it is false.
     */
    public boolean canConfirm;
    /**
     * Coin cost of the current amount, reset to 0 whenever a check fails, and reported to the
     * listener multiplied by 100.
     */
    public float costYuan = 0;

    private ExchargeConfigEntity exchangeConfig;
    private UserInfo userInfo;
    /**
     * False until the first accepted confirm tap shows the summary; after that, a valid tap
     * reports and dismisses. Nothing in this class clears it again.
     */
    private boolean confirmPending;
    private CashSelectListener listener;

    public interface CashSelectListener {
        /**
         * Receives the coin cost times 100, rounded, as a decimal string.
         */
        void onSelectCash(String yuan);
    }

    public ExchangeCoinDialog(Context context) {
        super(context);
    }

    private void initClickView() {
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String coinStr = amountInput.getText().toString().trim();
                // An empty field becomes 1, and a value at or below 1 is left alone, so the
                // stepper never goes under 1. Text with a fraction fails the integer parse and
                // stays unchanged.
                if (TextUtils.isEmpty(coinStr)) {
                    coinStr = "1";
                } else if (Double.parseDouble(coinStr) <= 1) {
                    return;
                } else {
                    try {
                        coinStr = "" + (Integer.parseInt(coinStr) - 1);
                    } catch (Exception e) {
                    }
                }
                // setText fires the text watcher, which recomputes the cost; the cursor is then
                // moved to the end.
                amountInput.setText(coinStr);
                amountInput.setSelection(coinStr.length());
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String coinStr = amountInput.getText().toString().trim();
                if (TextUtils.isEmpty(coinStr)) {
                    coinStr = "1";
                } else {
                    try {
                        // The step is integer-only, so text such as "2.5" fails to parse and is
                        // written back as it was.
                        coinStr = "" + (Integer.parseInt(coinStr) + 1);
                    } catch (Exception e) {
                    }
                }
                amountInput.setText(coinStr);
                amountInput.setSelection(coinStr.length());
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!canConfirm) return;
                try {
                    // Empty or non-numeric text throws here and is swallowed by the catch below,
                    // so the tap does nothing.
                    if (Double.parseDouble(amountInput.getText().toString()) < 0.01) {
                        ToastUtil.showShortToast(mContext, "兑换金额不能小于0.01元");
                        return;
                    }
                    // The first tap only switches to the summary view; the listener is called on
                    // the next tap that still passes canConfirm.
                    if (!confirmPending) {
                        confirmPending = true;
                        changeSureCharge();
                    } else {
                        if (listener != null) {
                            // For example, a costYuan of 100.5 is sent as "10050".
                            listener.onSelectCash("" + Math.round(costYuan * 100));
                        }
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //费用计算
                String inputStr = s.toString();
                // An empty field is costed as 0.00, so the cost label goes back to zero.
                if (TextUtils.isEmpty(inputStr)) {
                    inputStr = "0.00";
                }
                int pointIndex = inputStr.indexOf(".");
                // A leading point becomes "0."; that setText re-enters this watcher, which does
                // the costing, so this pass returns early.
                if (pointIndex == 0) {
                    amountInput.setText("0" + inputStr);
                    amountInput.setSelection(amountInput.getText().length());
                    return;
                } else if (pointIndex > 0) {
                    // Counts the digits after the point. With more than two, the third decimal is
                    // deleted: "1.234" has pointIndex 1 and three decimals, so index 4 is removed,
                    // leaving "1.23". The delete fires the watcher again for costing.
                    int leftIndex = inputStr.length() - pointIndex - 1;
                    if (leftIndex > 2) {
                        amountInput.getText().delete(pointIndex + 3, pointIndex + 4);
                        return;
                    }
                }
                caltCoinNeeded(inputStr);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * 计算兑换费用
     */
    private void caltCoinNeeded(String fluidStr) {
        // Coin cost is the amount times goldValue; for example, 10.05 yuan at goldValue 10 costs
        // 100.5.
        double costMoney = Double.parseDouble(fluidStr) * exchangeConfig.getGoldValue();
        float costCoin = (float) costMoney;
        // Default highlight colour, replaced by ShapeUtils' colour when it reports a theme change;
        // the same pattern is used elsewhere in the dialog.
        String change = "#FC0338";
        if (ShapeUtils.INSTANCE.isNeedChange()) {
            change = ShapeUtils.INSTANCE.getColor();
        }

        coinCostText.setText(Html.fromHtml("消费喵币：<font color=\"" + change + "\">" + LocalStringUtils.moneyYuan2Point(costCoin + "") + "</font>"));

        // Starts from an accepted state with the tip hidden. Each failing check below sets its
        // tip, zeroes costYuan and returns, so only the first failure is shown.
        canConfirm = true;
        tipsText.setVisibility(View.GONE);
        canConfirm = true;
        costYuan = costCoin;
        // Cost is rounded to fen before comparing with the account, which is held in fen; e.g.
        // 12.34 becomes 1234.
        int priceStr = Math.round(costCoin * 100);//单位分
        if (priceStr > userInfo.getGoldAccount()) {
            //金额不足
            canConfirm = false;
            tipsText.setText("喵币不足");
            tipsText.setVisibility(View.VISIBLE);
            costYuan = 0;
            return;
        }
        // The remaining allowance is in fen, and dividing by 100 then multiplying by goldValue
        // gives coins. For example, goldMax 10000 minus todayMoney 2000 leaves 8000, which at
        // goldValue 10 allows 800.
        int todayHaveCharge = exchangeConfig.getGoldMax() - exchangeConfig.getTodayMoney();
        float todayLeftCost = (todayHaveCharge * 1.f / 100) * exchangeConfig.getGoldValue();
        if (costCoin > todayLeftCost) {
            canConfirm = false;
            tipsText.setText("超过当日上限");
            tipsText.setVisibility(View.VISIBLE);
            costYuan = 0;
            return;
        }
        // A goldMin of 0 or less turns the step check off.
        if (exchangeConfig.getGoldMin() > 0) {
            // priceStr must be a multiple of goldValue times goldMin; 10 and 100 give 1000, so a
            // cost of 100.5 makes 10050, leaves a remainder of 50, and is rejected.
            if (priceStr % (exchangeConfig.getGoldValue() * exchangeConfig.getGoldMin()) != 0) {
                canConfirm = false;
                tipsText.setText("喵币消费只能为"+ LocalStringUtils.moneyFenToyuan(""+(exchangeConfig.getGoldMin() * exchangeConfig.getGoldValue()))+"的整数倍");
                tipsText.setVisibility(View.VISIBLE);
                costYuan = 0;
                return;
            }
        }

    }

    /**
     * 确认兑换
     */
    private void changeSureCharge() {
        // Hides the stepper panel and shows a summary built from the current text and costYuan.
        contentLayout.setVisibility(View.GONE);
        descLayout.setVisibility(View.VISIBLE);
        titleText.setText("确定兑换");
        String change = "#FC0338";
        if (ShapeUtils.INSTANCE.isNeedChange()) {
            change = ShapeUtils.INSTANCE.getColor();
        }
        exchangeDescText.setText(Html.fromHtml("兑换<font color=\"" + change + "\">" + amountInput.getText().toString().trim() +
                "</font>元现金将花费<font color=\"" + change + "\">" + LocalStringUtils.moneyYuan2Point(costYuan + "") + "</font>喵币"));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_excharge_coin_dialog;
    }

    @Override
    public void bindView(View view) {
        // Every view field is assigned here, and initClickView at the end depends on all of them.
        minusButton = view.findViewById(R.id.iv_redus);
        amountInput = view.findViewById(R.id.et_result);
        addButton = view.findViewById(R.id.iv_add);
        todayChargeText = view.findViewById(R.id.tv_today_charge);
        coinAccountText = view.findViewById(R.id.tv_coin_account);
        coinCostText = view.findViewById(R.id.tv_input_coin);
        titleText = view.findViewById(R.id.tv_title);
        cancelText = view.findViewById(R.id.tv_cancle);
        exchangeDescText = view.findViewById(R.id.tv_exchange_desc);
        sureButton = view.findViewById(R.id.tv_sure);
        boolean change = ShapeUtils.INSTANCE.isNeedChange();
        if (change) {
            ShapeUtils.INSTANCE.changeViewBackground(sureButton, 3, 22);
        }
        tipsText = view.findViewById(R.id.tv_tips);
        contentLayout = view.findViewById(R.id.lly_content);
        descLayout = view.findViewById(R.id.lly_desc);

        String change1 = "#FC0338";
        if (ShapeUtils.INSTANCE.isNeedChange()) {
            change1 = ShapeUtils.INSTANCE.getColor();
        }
        // Cost label shown before any input.
        coinCostText.setText(Html.fromHtml("兑换喵币：<font color=\"" + change1 + "\">0</font>"));
        amountInput.setFocusable(true);
        amountInput.setFocusableInTouchMode(true);
        amountInput.requestFocus();
        // Listeners are attached only after the views above are found, since they reference those
        // fields.
        initClickView();
    }

    /**
     * Fills the balance and daily-allowance labels; it needs the config and user from setData and
     * the views from bindView.
     */
    private void refreshDatas() {
        String change = "#FC0338";
        if (ShapeUtils.INSTANCE.isNeedChange()) {
            change = ShapeUtils.INSTANCE.getColor();
        }
        coinAccountText.setText(Html.fromHtml("喵币余额：<font color=\"" + change + "\">" + LocalStringUtils.moneyFenToyuan("" + userInfo.getGoldAccount()) + "</font>"));
        // The format string takes "1" and goldValue as its two arguments.
        String titleExplain = String.format(Locale.getDefault(), todayChargeText.getContext().getString(R.string.daily_exchange_title_format_dialog),
                "" + 1, "" + exchangeConfig.getGoldValue());
        // Remaining daily allowance, goldMax minus todayMoney in fen, shown in yuan.
        String todayCanCharge = LocalStringUtils.moneyFenToyuan(String.valueOf(exchangeConfig.getGoldMax() - exchangeConfig.getTodayMoney()));
        todayChargeText.setText(Html.fromHtml(titleExplain + "  今日还可以兑换：<font color=\"" + change + "\">" + todayCanCharge + "</font>元"));
    }

    public ExchangeCoinDialog setListener(CashSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Stores the config and user that caltCoinNeeded reads on every edit, then refreshes the
     * labels.
     */
    public ExchangeCoinDialog setData(ExchargeConfigEntity config, UserInfo userInfo) {
        this.exchangeConfig = config;
        this.userInfo = userInfo;
        refreshDatas();
        return this;
    }
}
