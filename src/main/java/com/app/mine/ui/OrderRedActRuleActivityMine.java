/*
 * Shows the red-packet campaign rules in a WebView. onCreate asks the presenter for them, and
 * updateView loads the returned description as HTML. start opens the screen by class rather than
 * by route.
 */
package com.app.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.app.mine.R;
import com.app.mine.R2;
import com.app.mine.contract.RedEnvlopeContract;
import com.app.mine.presenter.ActRulePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * Rules of the order red-packet campaign: the task description, shown as rich text.
 */
public class OrderRedActRuleActivityMine extends BaseMineAppActivity<ActRulePresenter>
    implements RedEnvlopeContract.ActRuleView {

  /**
   * Bound by ButterKnife from the layout; it must be bound before updateView runs.
   */
  @BindView(R2.id.wev_content) public WebView wevContent;

  @Override public int getActivityLayoutId() {
    return R.layout.mine_activity_order_red_act_rule;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitleText("活动规则");
    // mPresenter is used here without a null check, so it must be set by the time onCreate reaches
    // this line.
    mPresenter.getRuleDatas();
  }

  @Override public void updateView(@NotNull String desc) {
    // desc is declared non-null and is rendered as UTF-8 HTML with no base URL.
    wevContent.loadDataWithBaseURL(null, desc, "text/html", "utf-8", null);
  }

  @Override public ActRulePresenter createPresenter() {
    return new ActRulePresenter();
  }

  public static void start(Context ctx) {
    ctx.startActivity(new Intent(ctx, OrderRedActRuleActivityMine.class));
  }
}
