/*
 * Shows a centred, non-cancellable dialog that confirms a red-packet exchange. The static show
 * methods put rate, money and optional label strings into the arguments, and onCreateDialog builds
 * the window. initView then reads the arguments back to show the amount, the fee and the net sum.
 * Confirming calls UpdateListener and then dismisses, while cancelling only dismisses. setOnClick
 * may be called after show returns, because the listener is read only when the sure button is
 * clicked.
 */
package com.frame.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.frame.common.R;
import com.frame.core.utils.LocalStringUtils;

import java.util.Locale;
import java.util.Objects;

public class ChargeRedPacketPayDialog extends DialogFragment {
    public UpdateListener updateListener;

    private void initView(Dialog dialog) {
        final String title = getArguments().getString("title");
        // A missing or null rate or money falls back to "0.00", and a non-numeric string makes
        // parseDouble throw while the dialog is being created.
        final String rate = getArguments().getString("rate", "0.00");
        String rateString = rate;
        double rateD = Double.parseDouble(rateString);
        final String money = getArguments().getString("money", "0.00");
        final double moneyD = Double.parseDouble(money);
        // The rate is a percent: rate "0.6" and money "100" give 0.6*100*0.01 = 0.6 before
        // moneyUpCeiling is applied.
        final double exchangeFeeD = LocalStringUtils.moneyUpCeiling(rateD * moneyD * 0.01);

        final TextView tvChangeMoney = (TextView) dialog.findViewById(R.id.tvChangeMoney);
        final TextView tvFree = (TextView) dialog.findViewById(R.id.tvFree);
        final TextView tvGet = (TextView) dialog.findViewById(R.id.tvGet);

        // These defaults cover show, showWithRateAndMoney and any label that showWithLabels could
        // not split out.
        String lable1 = getArguments().getString("lable1", "兑换红包");
        String lable2 = getArguments().getString("lable2", "手续费");
        String lable3 = getArguments().getString("lable3", "实得");

        final TextView tv_lable_1 = (TextView) dialog.findViewById(R.id.tv_lable_1);
        final TextView tv_lable_2 = (TextView) dialog.findViewById(R.id.tv_lable_2);
        final TextView tv_lable_3 = (TextView) dialog.findViewById(R.id.tv_lable_3);

        tv_lable_1.setText(lable1);
        tv_lable_2.setText(lable2);
        tv_lable_3.setText(lable3);


        tvChangeMoney.setText(String.format(Locale.getDefault(), "¥%.2f", moneyD));
        tvFree.setText(String.format(Locale.getDefault(), "¥%.2f", exchangeFeeD));
        // The net amount is money minus fee, so 100 and 0.6 show ¥99.40.
        tvGet.setText(String.format(Locale.getDefault(), "¥%.2f", moneyD - exchangeFeeD));
        bindButtons(dialog);
    }

    /**
     * With no listener set, the sure button does nothing and the dialog stays open.
     */
    private void onSureClick(View view) {
        if(this.updateListener != null) {
            this.updateListener.onUpdate();
            dismiss();
        }
    }

    /**
     * Only the title is stored, so rate and money use their defaults and every amount shows ¥0.00.
     */
    public static ChargeRedPacketPayDialog showWithTitle(FragmentManager fm, String title) {
        ChargeRedPacketPayDialog editDialog = new ChargeRedPacketPayDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        editDialog.setArguments(args);
        editDialog.show(fm, "");
        return editDialog;
    }

    /**
     * lables is comma-separated. For "A,B", lable1 and lable2 are put, then index 2 throws and is
     * caught, so lable3 keeps its default. A null lables is caught the same way, and all three
     * labels default.
     */
    public static ChargeRedPacketPayDialog showWithLabels(FragmentManager fm, String rate, String money, String lables) {
        ChargeRedPacketPayDialog editDialog = new ChargeRedPacketPayDialog();
        Bundle args = new Bundle();
        args.putString("rate", rate);
        args.putString("money", money);
        try {
            args.putString("lable1", lables.split(",")[0]);
            args.putString("lable2", lables.split(",")[1]);
            args.putString("lable3", lables.split(",") [2]);
        }catch (Exception e){
            e.printStackTrace();
        }
        editDialog.setArguments(args);
        editDialog.show(fm, "");
        return editDialog;
    }

    public static ChargeRedPacketPayDialog showWithRateAndMoney(FragmentManager fm, String rate, String money) {
        ChargeRedPacketPayDialog editDialog = new ChargeRedPacketPayDialog();
        Bundle args = new Bundle();
        args.putString("rate", rate);
        args.putString("money", money);
        editDialog.setArguments(args);
        editDialog.show(fm, "");
        return editDialog;
    }

    /**
     * An empty Bundle is still set because initView calls getArguments() without a null check.
     */
    public static ChargeRedPacketPayDialog show(FragmentManager fm) {
        ChargeRedPacketPayDialog editDialog = new ChargeRedPacketPayDialog();
        editDialog.setArguments(new Bundle());
        editDialog.show(fm, "");
        return editDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireNonNull throws at once if the fragment has no context.
        Dialog dialog = new Dialog(Objects.requireNonNull(getContext()), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_red_packet_charge_pay);
        // Both the dialog and the fragment are made non-cancelable, so only the two buttons can
        // close it.
        dialog.setCancelable(false);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = Objects.requireNonNull(dialog.getWindow());
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // initView must run after setContentView, because it looks up its views in that layout.
        initView(dialog);
        return dialog;
    }


    public void setOnClick(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }


    public void bindButtons(final Dialog dialog) {
        // Cancel dismisses without notifying the listener.
        dialog.findViewById(R.id.tvCanCel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tvSure).setOnClickListener(this::onSureClick);
    }

    public interface UpdateListener {
        //回调内容可以自己定
        void onUpdate();
    }
}
