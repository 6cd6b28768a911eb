/*
 * Shows two tabs of records for one invite campaign. onCreate reads the campaign id and builds one
 * RewardDetailFragment per tab with that same id. It puts the fragments in a ViewPager and binds
 * the TabLayout to it. InviteNewUserActivityMine opens this screen through its route with that id.
 */
package com.app.mine.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.mine.R;
import com.app.mine.R2;
import com.app.mine.ui.fragment.RewardDetailFragment;
import com.frame.common.utils.FmPagerAdapter;
import com.frame.core.base.BaseEmptyContract;
import com.frame.core.base.EmptyPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Invite and reward details of one invite campaign (extra "id"): one tab per kind of record.
 */
@Route(path = "/mine/RewardDetailActivity")
public class RewardDetailActivityMine extends BaseMineAppActivity<BaseEmptyContract.EmptyContractPresenter>
    implements BaseEmptyContract.EmptyContractView {

  /**
   * Both views are bound by ButterKnife and must be bound by the time onCreate uses them.
   */
  @BindView(R2.id.tabLayout) public TabLayout mTabLayout;
  @BindView(R2.id.viewpager) public ViewPager mViewpager;

  @Override public int getActivityLayoutId() {
    return R.layout.mine_activity_reward_detail;
  }

  /**
   * Type 1 lists the invited users, type 2 the rewards; both are for the campaign in "id".
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitleText("明细");
    // Null if the extra is missing; it is passed to both fragments as it is.
    String id = getIntent().getStringExtra("id");
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(RewardDetailFragment.newInstance(1, id));
    fragments.add(RewardDetailFragment.newInstance(2, id));
    mViewpager.setAdapter(new FmPagerAdapter(fragments, getSupportFragmentManager()));
    // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set after it.
    mTabLayout.setupWithViewPager(mViewpager);
    // getTabAt is dereferenced without a check; this relies on the two pages added above.
    mTabLayout.getTabAt(0).setText("邀请明细");
    mTabLayout.getTabAt(1).setText("奖励明细");
  }

  @Override public EmptyPresenter createPresenter() {
    return new EmptyPresenter();
  }
}
