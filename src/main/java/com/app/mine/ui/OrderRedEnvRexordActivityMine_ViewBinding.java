/*
 * Connects the red packet record screen to its layout. The constructor looks up nine views by id
 * in the source view, or in the window's decor view for the one-argument form, stores them in the
 * activity's fields and wires the back icon to onViewClicked. unbind undoes this by clearing those
 * fields and the click listener before the parent binding is released.
 */
package com.app.mine.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.mine.R;

public class OrderRedEnvRexordActivityMine_ViewBinding extends BaseMineAppActivity_ViewBinding {
  private OrderRedEnvRexordActivityMine target;

  /**
   * Kept so that unbind can remove the click listener set on the back icon.
   */
  private View backView;

  @UiThread
  public OrderRedEnvRexordActivityMine_ViewBinding(OrderRedEnvRexordActivityMine target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRedEnvRexordActivityMine_ViewBinding(final OrderRedEnvRexordActivityMine target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tv_red_pac_name, "field 'tvSubName'", TextView.class);
    target.tvResultEmoty = Utils.findRequiredViewAsType(source, R.id.tv_state_empty, "field 'tvResultEmoty'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvRedTitle = Utils.findRequiredViewAsType(source, R.id.tvRedTitle, "field 'tvRedTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcyRecordList, "field 'recyclerView'", RecyclerView.class);
    target.llyResult = Utils.findRequiredViewAsType(source, R.id.lly_result, "field 'llyResult'", LinearLayout.class);
    target.viewBac = Utils.findRequiredView(source, R.id.viewBac, "field 'viewBac'");
    View view;
    // findRequiredView fails at bind time when iv_back is missing from the layout, rather than
    // later on a click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind() {
    OrderRedEnvRexordActivityMine target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvMoney = null;
    target.tvMoneyType = null;
    target.tvSubName = null;
    target.tvResultEmoty = null;
    target.tvState = null;
    target.tvRedTitle = null;
    target.recyclerView = null;
    target.llyResult = null;
    target.viewBac = null;

    // Clearing the listener drops the anonymous class, which holds a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
