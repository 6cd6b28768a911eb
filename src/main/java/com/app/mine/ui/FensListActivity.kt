/*
 * Lists a user's fans in three tiers by pairing a three-column tab strip with a ViewPager of three
 * FensListFragment pages created with "1", "2" and "3". Tab i and page i share one index, so a tab
 * click moves the pager and a page change moves the tab highlight. The search box does no
 * filtering itself; it posts its text on RxBus as event 30 when the keyboard search key is pressed
 * or when the box becomes empty. onCreate wires the search box first, then the tabs and pages, and
 * finally applies the optional ShapeUtils recolouring.
 */
package com.app.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.MyFensContract
import com.app.mine.entity.FensEntity
import com.app.mine.entity.SelectTeamExplainEntity
import com.app.mine.presenter.MyFensPresenter
import com.app.mine.ui.adapter.FensTitleAdapter
import com.app.mine.ui.fragment.FensListFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.utils.FmPagerAdapter
import com.frame.core.common.RxBus
import com.frame.core.entity.UserInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.ClearEditText

/**************************************************************** 
我的粉丝 
 ****************************************************************/
@Route(path = "/mine/FensListActivity")
class FensListActivity : BaseAppActivity<MyFensPresenter>(),MyFensContract.View  {

    override fun getActivityLayoutId() = R.layout.mine_activity_fens_list

    /**
     * Page fragments in tab order, so index 0 holds tier "1".
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()

    /**
     * Tab strip adapter, created with no data; its labels are set in initRecyclerView.
     */
    private val mAdapter = FensTitleAdapter(null)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("粉丝成员")
        onClickListener()
        initRecyclerView()
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeViewBackground(findViewById<LinearLayout?>(R.id.llContainer), 3,22)

        }
    }
    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = GridLayoutManager(this@FensListActivity,3)
            adapter = mAdapter
        }
        val data: MutableList<String> = ArrayList()
        data.add("一级粉丝")
        data.add("二级粉丝")
        data.add("二级以后")

        // Three labels, matching the three fragments added next in the same order.
        mAdapter.setNewData(data)
        mFragments.add(FensListFragment.newInstance("1"))
        mFragments.add(FensListFragment.newInstance("2"))
        mFragments.add(FensListFragment.newInstance("3"))
        findViewById<ViewPager>(R.id.mViewpager).currentItem = 0
        // With three pages, a limit of 3 keeps every page alive, so switching tiers does not
        // destroy a fragment's view.
        findViewById<ViewPager>(R.id.mViewpager).offscreenPageLimit = 3
        findViewById<ViewPager>(R.id.mViewpager).adapter = FmPagerAdapter(mFragments, supportFragmentManager)
        // A tab click updates the highlight at once and moves the pager; onPageSelected then
        // receives the same position.
        mAdapter.setOnItemClickListener{adapter, view, position ->
            mAdapter.setSelect(position)
            findViewById<ViewPager>(R.id.mViewpager).currentItem = position
        }
        findViewById<ViewPager>(R.id.mViewpager).addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the tab highlight in step when the user swipes between pages.
            override fun onPageSelected(position: Int) {
                mAdapter.setSelect(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
    private fun onClickListener() {
        findViewById<ClearEditText>(R.id.clearEditText).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action posts; other editor actions are ignored, and returning
                // false leaves the default editor handling in place.
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    // The text is read again from the view rather than from v and posted with code
                    // 30 for any RxBus subscriber.
                    RxBus.getInstance().post(RxBusEvent(30, findViewById<AppCompatEditText>(R.id.clearEditText).text.toString()))
                    hideInputMethod()
                }
                return false
            }


        })
        findViewById<ClearEditText>(R.id.clearEditText).isFocusable = true
        findViewById<ClearEditText>(R.id.clearEditText).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit but posts only when the box is empty, so clearing the text
                // sends event 30 with an empty string, the same as searching for nothing.
                if (findViewById<AppCompatEditText>(R.id.clearEditText).text.isNullOrEmpty()) {
                    RxBus.getInstance().post(RxBusEvent(30, findViewById<AppCompatEditText>(R.id.clearEditText).text.toString()))
                    hideInputMethod()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun createPresenter(): MyFensPresenter = MyFensPresenter()

    override fun doFens(fens: FensEntity?) {

    }

    @SuppressLint("SetTextI18n")
    override fun doIsUserInfo(data: UserInfo?) {

    }

    override fun doSelectTeamExplain(data: SelectTeamExplainEntity?) {
    }


}
