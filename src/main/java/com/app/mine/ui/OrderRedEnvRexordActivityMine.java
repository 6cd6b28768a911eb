/*
 * Shows the result of one order red packet together with its record list. Callers open it through
 * startWithMoney or startEmptyState, and onCreate reads their intent extras back. It uses them to
 * set the header texts, pick the empty or result layout and choose one of two colour schemes by
 * money_type. onCreate then attaches RedRecordAdapter to the RecyclerView and asks
 * OrderRedEnvPresenter for the records of the passed id. The presenter answers through showResult,
 * which hands the list to the adapter to draw one row per record.
 */
package com.app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.mine.R;
import com.app.mine.R2;
import com.app.mine.contract.RedEnvlopeContract;
import com.app.mine.entity.OrderRedEnlopRecordEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.frame.common.utils.ad.TTAdManagerHolder;
import com.frame.core.base.BaseApp;
import com.frame.core.utils.DateUtils;
import com.frame.core.utils.GlideImageUtil;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.StatusBarUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.main.mine.invite.OrderRedEnvPresenter;

public class OrderRedEnvRexordActivityMine extends BaseMineAppActivity<OrderRedEnvPresenter>
    implements RedEnvlopeContract.OrderResultView {

  /**
   * These views are filled in by OrderRedEnvRexordActivityMine_ViewBinding and set back to null by
   * its unbind.
   */
  @BindView(R2.id.tv_money) public TextView tvMoney;
  @BindView(R2.id.tv_money_type) public TextView tvMoneyType;
  @BindView(R2.id.tv_red_pac_name) public TextView tvSubName;
  @BindView(R2.id.tv_state_empty) public TextView tvResultEmoty;
  @BindView(R2.id.tv_state) public TextView tvState;
  @BindView(R2.id.tvRedTitle) public TextView tvRedTitle;
  @BindView(R2.id.rcyRecordList) public RecyclerView recyclerView;
  @BindView(R2.id.lly_result) public LinearLayout llyResult;
  @BindView(R2.id.viewBac) public View viewBac;
  /**
   * Created in onCreate before the record request is sent, so showResult has an adapter to fill.
   */
  public RedRecordAdapter adapter;

  @Override public int getActivityLayoutId() {
    return R.layout.activity_order_red_env_rexord2;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tvSubName.setText(getIntent().getStringExtra("sub_name"));
    // isEmptyState is put only by startEmptyState, so launches through startWithMoney read false.
    // money_type falls back to 1 when absent, which selects the non-100 scheme below.
    boolean isEmptyState = getIntent().getBooleanExtra("isEmptyState", false);
    int moneyType = getIntent().getIntExtra("money_type", 1);

    // The header joins the app name from TTAdManagerHolder with a fixed suffix saying the red
    // packet was issued officially.
    tvRedTitle.setText(
        TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "官方发出的红包");

    // In the empty state the result row and the state line are hidden and the empty label shows;
    // otherwise the empty label stays hidden and the other two show.
    if (isEmptyState) {
      llyResult.setVisibility(View.GONE);
      tvState.setVisibility(View.GONE);
      tvResultEmoty.setVisibility(View.VISIBLE);
    } else {
      tvResultEmoty.setVisibility(View.GONE);
      llyResult.setVisibility(View.VISIBLE);
      tvState.setVisibility(View.VISIBLE);
    }
    // Only money_type 100 gets color_FFE09E, the shape_red_corners_fill2 background, the 元 unit
    // and the balance message. Every other value, including the default 1, gets c_391B10, the
    // yellow shape and the 喵币 unit.
    if (moneyType == 100) {
      // The white back icon is tinted through tintDrawable so that it matches the text colour of
      // the chosen scheme.
      Drawable drawable = getDrawable(R.mipmap.ic_back_white);
      ColorStateList colorStateList =
          ColorStateList.valueOf(
              ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.color_FFE09E));
      ImageView imageView = findViewById(R.id.iv_back);
      imageView.setImageDrawable(tintDrawable(drawable, colorStateList));
      mTvTitle.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.color_FFE09E));
      tvSubName.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.color_FFE09E));
      tvRedTitle.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.color_FFE09E));
      tvMoney.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.color_FFE09E));
      tvMoneyType.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.color_FFE09E));
      tvResultEmoty.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.color_FFE09E));
      tvState.setText("已存入余额，可直接使用");
      tvState.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.color_FFE09E));
      viewBac.setBackground(
          ContextCompat.getDrawable(OrderRedEnvRexordActivityMine.this,
              R.drawable.shape_red_corners_fill2));
      tvMoneyType.setText("元");
      // Both branches pass the money extra through LocalStringUtils.moneyFenToyuan; only the unit
      // label and colours differ.
      tvMoney.setText(LocalStringUtils.moneyFenToyuan(getIntent().getStringExtra("money")));
    } else {
      Drawable drawable = getDrawable(R.mipmap.ic_back_white);
      ColorStateList colorStateList =
          ColorStateList.valueOf(
              ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.c_391B10));
      ImageView imageView = findViewById(R.id.iv_back);
      imageView.setImageDrawable(tintDrawable(drawable, colorStateList));
      mTvTitle.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.c_391B10));
      tvSubName.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.c_391B10));
      tvMoney.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.c_391B10));
      tvRedTitle.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.c_391B10));
      tvMoneyType.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.c_391B10));
      tvState.setText("已存入喵币，可直接使用");
      tvState.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.c_391B10));
      tvResultEmoty.setTextColor(
          ContextCompat.getColor(OrderRedEnvRexordActivityMine.this, R.color.c_391B10));
      viewBac.setBackground(
          ContextCompat.getDrawable(OrderRedEnvRexordActivityMine.this,
              R.drawable.shape_red_corners_fill_yellow));
      tvMoney.setText(LocalStringUtils.moneyFenToyuan(getIntent().getStringExtra("money")));
      tvMoneyType.setText("喵币");
    }
    // The adapter starts with no rows and is attached before the request, so rows appear once
    // showResult delivers them.
    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    adapter = new RedRecordAdapter();
    recyclerView.setAdapter(adapter);
    // The request is keyed by the id extra, and its result comes back through showResult.
    mPresenter.getRecordList(getIntent().getStringExtra("id"));
  }

  /**
   * mutate() gives this drawable its own state, so the tint does not spread to other drawables
   * loaded from the same resource. DrawableCompat.wrap lets setTintList work on older platform
   * versions. Callers must use the returned drawable rather than the argument.
   */
  public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
    final Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
    DrawableCompat.setTintList(wrappedDrawable, colors);
    return wrappedDrawable;
  }

  /**
   * Tapping the back icon closes the screen; the binding routes the click here through a
   * debouncing listener.
   */
  @OnClick(R2.id.iv_back) public void onViewClicked() {
    finish();
  }

  /**
   * Makes the status bar transparent and keeps light status bar text, since isDarkFont is false.
   */
  @Override public void setStatusBar() {
    StatusBarUtil.setTransparentForImageViewInFragment(this, null);
    boolean isDarkFont = false;
    StatusBarUtil.setStatusBarTextColor(this, isDarkFont);
  }

  /**
   * Puts no isEmptyState extra, so the screen shows the result row and state line along with the
   * money extra.
   */
  public static void startWithMoney(Context ctx, String name, String subName, String money,
      int moneyType, String id) {
    Intent intent = new Intent(ctx, OrderRedEnvRexordActivityMine.class);
    intent.putExtra("name", name);
    intent.putExtra("sub_name", subName);
    intent.putExtra("money", money);
    intent.putExtra("money_type", moneyType);
    intent.putExtra("id", id);

    ctx.startActivity(intent);
  }

  /**
   * Puts isEmptyState true and no money extra, so the screen hides the result row and shows the
   * empty label instead.
   */
  public static void startEmptyState(Context ctx, String name, String subName, int moneyType,
      String id) {
    Intent intent = new Intent(ctx, OrderRedEnvRexordActivityMine.class);
    intent.putExtra("name", name);
    intent.putExtra("sub_name", subName);
    intent.putExtra("isEmptyState", true);
    intent.putExtra("money_type", moneyType);
    intent.putExtra("id", id);

    ctx.startActivity(intent);
  }

  /**
   * Replaces the adapter's rows with the presenter's list rather than appending to them.
   */
  @Override public void showResult(@NotNull List<OrderRedEnlopRecordEntity> datas) {
    adapter.setNewData(datas);
  }

  @Override
  public OrderRedEnvPresenter createPresenter() {
    return new OrderRedEnvPresenter();
  }

  /**
   * Draws each OrderRedEnlopRecordEntity into layout_red_record_item as a nickname, the formatted
   * update time, an amount with its unit and an avatar.
   */
  public static class RedRecordAdapter extends
      BaseQuickAdapter<OrderRedEnlopRecordEntity, BaseViewHolder> {

    public RedRecordAdapter() {
      // Passing null starts the adapter empty until setNewData is called.
      super(R.layout.layout_red_record_item, null);
    }

    @Override public void convert(BaseViewHolder helper, OrderRedEnlopRecordEntity item) {
      helper.setText(R.id.tv_name, item.getNickName());
      helper.setText(R.id.tv_date, DateUtils.timestampToDateString(item.getUpdateTime()));
      // Items use their own moneyType code, where 1 means the 喵币 unit and any other value means 元;
      // the screen header keys on 100 instead. For example, money 250 with moneyType 1 becomes the
      // string "250", goes through moneyFenToyuan and gets 喵币 appended.
      if (item.getMoneyType() == 1) {
        helper.setText(R.id.tv_money,
            String.format("%s喵币", LocalStringUtils.moneyFenToyuan(item.getMoney() + "")));
      } else {
        helper.setText(R.id.tv_money,
            String.format("%s元", LocalStringUtils.moneyFenToyuan(item.getMoney() + "")));
      }
      // Loads the item's icon into the row's avatar view through GlideImageUtil.loadUserHead.
      GlideImageUtil.loadUserHead(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_head));
    }
  }
}
