/*
 * Shows a paged list of red packets for the current activity inside a pull-to-refresh
 * RecyclerView, with a header for the activity's time range, the claim count and an empty state.
 * The presenter pushes results back through the View callbacks: updateView and updateViews fill
 * the activity header, showEnableRedNum sets how many claims are left, and fillRedenvlopeList and
 * doSuc load pages into RedEnvAdapter. Tapping an item goes through checks on the claim count and
 * the start time before the presenter's receiverRedpac is called, and the outcome returns through
 * showReceiveSuccess or showReceiveFailType. Scrolling fades the title bar in over the first 73dp.
 */
package com.app.mine.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.mine.R
import com.app.mine.contract.RedEnvlopeContract
import com.app.mine.entity.RedRecordEntity
import com.app.mine.entity.RedpacEntity
import com.app.mine.entity.RedpacQualiEntity
import com.app.mine.presenter.RedEnvlopePresenter
import com.app.mine.ui.OrderRedActRuleActivityMine
import com.app.mine.ui.OrderRedEnvRexordActivityMine
import com.app.mine.ui.dialog.RedReceiverQuailyDialog
import com.app.mine.ui.dialog.RedReceiverUnQuailyDialog
import com.app.mine.ui.dialog.UnReceiverQuailyDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.LoginInfo
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseFragment
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.DateUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.ShapeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.coin.exchange.dialog.RedEnvelopeItemDialog
import app.ui.dialog.WhiteLoadMoreView

class RedEnvlopListFragment : BaseFragment<RedEnvlopePresenter>(), RedEnvlopeContract.View {
    /**
     * Estimates how far the list has scrolled by taking the first visible position times that
     * row's height, minus its top offset. For example, position 2 with 300px rows and a top of -50
     * gives 2*300+50 = 650. This assumes all rows are as tall as the first visible one, and the
     * header counts as position 0.
     */
    private fun getScollYDistance(): Int {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rcyRedList)
        val linearLayoutManager = recyclerView?.layoutManager
        val layoutManager =
            linearLayoutManager as? LinearLayoutManager
        val position = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val firstVisiableChildView = layoutManager?.findViewByPosition(position)
        val itemHeight = firstVisiableChildView!!.height
        return position * itemHeight - firstVisiableChildView.top
    }

    /**
     * Header inflated in initView and added to the adapter; the empty state, claim count, time
     * range and rules button all live in it.
     */
    private var headView: View? = null
    /**
     * Claims left, as last reported by showEnableRedNum; when it is zero or less, an item tap
     * shows the qualification dialog instead of opening the packet.
     */
    private var enableTimes = 0
    var isFirst = false
    private fun initView() {
        mPresenter?.initFragment(this)
        headView = LayoutInflater.from(mContext).inflate(R.layout.head_red_list, null)
        // newInstanceForMainIndex stores FRAGMENT_EXTRA_TYPE 1, so the back button is hidden only
        // when the list is embedded that way.
        if (arguments != null && arguments!!.getInt("FRAGMENT_EXTRA_TYPE") > 0) {
            hideBack()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener { onRefresh() }
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(headView?.findViewById<TextView>(R.id.tvHome), 1)
            ShapeUtils.changeViewBackground(headView?.findViewById<TextView>(R.id.tvHome),7,6)
        }
        headView?.findViewById<TextView>(R.id.tvHome)?.setOnClickListener {
            ToActivityUtils.toMainTabs(2)
        }
        requireView().findViewById<TextView>(R.id.tv_titles).setOnClickListener {
            if (LoginInfo.getInstance().isToLogin(mContext)) {
                RouterManager.Mine.routerRedpacRecordActivity()
            }
        }
        headView?.findViewById<TextView>(R.id.tv_act_rule) ?.setOnClickListener {
            // A non-empty remind replaces the rules page with a toast; updateViews always leaves
            // remind non-empty, so this holds until updateView clears it again.
            if (!remind.isNullOrEmpty() && remind!!.isNotEmpty()) {
                showToast(remind)
            } else {
                OrderRedActRuleActivityMine.start(mContext)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rcyRedList).layoutManager = LinearLayoutManager(mContext)
        mAdapter = RedEnvAdapter(null)
        // The item is opened only if there are claims left and the activity begin time in
        // redpackEntity has passed. When the packet dialog's open button is pressed, the item is
        // saved in redpacEntity and its content in redPacNam, so the fail and success callbacks
        // can show them.
        mAdapter.setOnItemChildClickListener { _, _, i ->
            if (enableTimes <= 0) {
                RedReceiverQuailyDialog(mContext).setDatas(1).show()
            } else if (
                DateUtils.getMillTime(redpackEntity?.taskBeginTime) - System.currentTimeMillis() > 0) {
                    RedReceiverUnQuailyDialog(mContext).setDatas(
                        0,redpackEntity?.taskBeginTime).show()
            } else {

                val redEnvlopeItemDialog =
                    RedEnvelopeItemDialog(mContext)
                val item = mAdapter.getItem(i)
                redEnvlopeItemDialog
                    .setRedPacketData(
                        null,item?.content,
                       TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "官方发出的红包",
                        item?.moneyType ?: 100,
                        item?.getStatus ?: 0,item?.id,redPacNam
                    )
                    .setOpenListener(View.OnClickListener {
                        redpacEntity = mAdapter.getItem(i)
                        // If the item at i is null, the let block is skipped and receiverRedpac
                        // gets a null id.
                        mPresenter?.receiverRedpac(mAdapter.getItem(i)?.let {
                            redPacNam = it.content
                            it.id
                        })
                    }).show()
            }
        }

        mAdapter.addHeaderView(headView)
        requireView().findViewById<RecyclerView>(R.id.rcyRedList).adapter = mAdapter
        // Load-more asks for pageIndex, which doSuc has already moved past the last page it
        // loaded.
        mAdapter.setOnLoadMoreListener(
            { mPresenter?.getRedenvlopeList(pageIndex) }, requireView().findViewById<RecyclerView>(R.id.rcyRedList))
        mAdapter.setLoadMoreView(WhiteLoadMoreView())
        // Fades the title bar in as the list scrolls
        requireView().findViewById<RecyclerView>(R.id.rcyRedList)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scollYDistance = getScollYDistance()
                // Past 73dp the title text and bar are forced fully opaque; below it they fade in
                // proportion to the scroll distance.
                if (scollYDistance >= DisplayUtils.dp2px(mContext,73)){
                    val alph =
                        requireView().findViewById<TextView>(R.id.tv_title)
                    if (alph.getAlpha() != 1f) {
                        alph.setAlpha(1f)
                    }
                    if (ShapeUtils.isNeedChange()){
                        ShapeUtils.changeViewBackground(requireView().findViewById<FrameLayout>(R.id.rl_title),10,0)
                    }else requireView().findViewById<FrameLayout>(R.id.rl_title).setBackgroundColor(ContextCompat.getColor(mContext,R.color.c_ff00b2))
                } else {
                    val alph =
                        requireView().findViewById<TextView>(R.id.tv_title)
                    alph.setAlpha(scollYDistance * 1.0f / DisplayUtils.dp2px(mContext,73))
                    // The same ratio is scaled to a 0–255 alpha byte, capped at 255. With 73dp =
                    // 219px and a distance of 110, the ratio is 0.502 and the alpha is 128,
                    // written as hex "80".
                    var alpha = (scollYDistance * 1.0f / DisplayUtils.dp2px(mContext,73) * 255).toInt()
                    if (alpha >= 255) {
                        alpha = 255
                    }
                    // Integer.toHexString gives a single digit below 16 (10 becomes "a"), so a
                    // leading 0 keeps the alpha two hex digits long before the string from
                    // ShapeUtils.getColors().
                    if (alpha < 16){
                        requireView().findViewById<FrameLayout>(R.id.rl_title).setBackgroundColor(
                            Color.parseColor(
                                "#0" + Integer.toHexString(
                                    alpha
                                ) + ShapeUtils.getColors()
                            )
                        )

                    }else requireView().findViewById<FrameLayout>(R.id.rl_title).setBackgroundColor(
                        Color.parseColor(
                            "#" + Integer.toHexString(
                                alpha
                            ) + ShapeUtils.getColors()
                        )
                    )
                }
            }
        })
    }
     /**
      * Colours the text between "有" and "次" white and sets it to 20dp. For "您有3次领红包机会", start is
      * 1+1 = 2 and end is 3, so only "3" is styled; with "您有12次…" the span covers "12". Empty text
      * returns null.
      */
     fun changeTv(msg: String): SpannableString? {
        if (TextUtils.isEmpty(msg)) {
            return null
        }
        val start = msg.indexOf("有") + 1
        val end = msg.indexOf("次")
        val spannableString = SpannableString(msg)
        //设置字体颜色
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(BaseApp.getInstance().applicationContext,R.color.white)), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(AbsoluteSizeSpan(20, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Handles a loaded page. On page 1 it replaces the data and ends load-more when between 1 and
     * getPageSize2() - 1 rows arrive. On later pages it appends and advances pageIndex only when
     * more than getPageSize() rows arrive; otherwise it ends load-more and adds nothing.
     */
    fun doSuc(rows: List<RedpacEntity?>?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)?.明民爱明诚由自民业()
        mAdapter.loadMoreComplete()
        if (pageIndex == 1) {
            pageIndex++
            mAdapter.setNewData(rows)
            if ((rows?.size ?: 0) > 0 && (rows?.size ?: 0) < AppComUtils.getPageSize2()) {
                mAdapter.loadMoreEnd(false)
            }
        } else {
            if ((rows?.size ?: 0) > 0 && rows!!.size > AppComUtils.getPageSize()) {
                pageIndex++
                mAdapter.addData(rows)
            } else {
                mAdapter.loadMoreEnd(false)
            }
        }
    }

    /**
     * Set up in initView; reading it before initView runs throws, because it is lateinit.
     */
    lateinit var mAdapter: RedEnvAdapter

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_red_envlop_list
    }

    override fun createPresenter(): RedEnvlopePresenter {
        return RedEnvlopePresenter()
    }

    /**
     * initView must run before initData, because the callbacks started by initData use headView
     * and mAdapter.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    override fun fillRedenvlopeList(datas: List<RedpacEntity>?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)?.明民爱明诚由自民业()
        requireView().findViewById<FrameLayout>(R.id.flLayout).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.c_fcf5c))

        // Data goes to doSuc when page 1 has rows or any later page comes back. An empty later
        // page therefore ends load-more instead of switching to the empty state.
        if (datas != null&&datas.isNotEmpty() || pageIndex != 1) {
            requireView().findViewById<RecyclerView  >(R.id.rcyRedList).visibility = View.VISIBLE
            headView?.findViewById<LinearLayout>(R.id.tvEmpty)?.visibility = View.GONE
            doSuc(datas)
        } else {
            requireView().findViewById<RecyclerView  >(R.id.rcyRedList).visibility = View.VISIBLE
            headView?.findViewById<LinearLayout>(R.id.tvEmpty)?.visibility = View.VISIBLE
            // The empty-state text and image come from the activity times stored by updateView: a
            // begin time in the future shows the start-time label, an end time in the past shows
            // that the activity has ended, and otherwise it shows that there are no packets.
            if (DateUtils.getMillTime(redpackEntity?.taskBeginTime) - System.currentTimeMillis() > 0) {
                headView?.findViewById<ImageView?>(R.id.iv3)?.setImageResource(R.mipmap.icon_red_no_logo2)
                headView?.findViewById<TextView>(R.id.tvTaskState)?.setText("活动开始时间")
            } else if (DateUtils.getMillTime(redpackEntity?.taskEndTime) - System.currentTimeMillis() < 0) {
                headView?.findViewById<ImageView?>(R.id.iv3)
                    ?.setImageResource(R.mipmap.icon_red_no_logo2)
                headView?.findViewById<TextView>(R.id.tvTaskState)?.setText("活动已结束")
            } else {
                headView?.findViewById<ImageView?>(R.id.iv3)?.setImageResource(R.mipmap.icon_red_no_logo)
                headView?.findViewById<TextView>(R.id.tvTaskState)?.setText("暂无红包")
            }
            mAdapter.setNewData(ArrayList())
        }
    }

    override fun showRecordList(datas: List<RedRecordEntity.ListEntity>?) {}
    /**
     * Next page to request: 1 after a refresh, and raised by doSuc each time a page is accepted.
     */
    var pageIndex = 1
    private var id_2: String? = ""
    /**
     * Nothing is requested when the user is not logged in, so the list and header keep their
     * current content. The four requests are independent, and their callbacks may come back in any
     * order.
     */
    fun initData() {
        val loginInfo = LoginInfo.getInstance()
        if (loginInfo.isLogin){
           mPresenter?.getReceiveQuilyList()
            mPresenter?.getEnableRedpacNum()
            mPresenter?.getRedenvlopeList(pageIndex)
            mPresenter?.getRuleDatas()
        }

    }

    override fun onRefresh() {
        super.onRefresh()
        // The page is reset before initData so the list request asks for page 1 and doSuc replaces
        // the data instead of appending.
        pageIndex = 1
        initData()
    }

    /**
     * redpacEntity is the item last opened from the list, used by showReceiveFailType;
     * redpackEntity is the activity record from updateView, used for the begin and end time
     * checks.
     */
    private var redpacEntity: RedpacEntity? = null
    private var redpackEntity: RedpacEntity? = null
    override fun showEmptyView() {
        requireView().findViewById<FrameLayout>(R.id.flLayout).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.c_fcf5c))

        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefresh)?.明民爱明诚由自民业()
        requireView().findViewById<RecyclerView  >(R.id.rcyRedList).visibility = View.VISIBLE
        headView?.findViewById<LinearLayout>(R.id.tvEmpty)?.visibility = View.VISIBLE
    }

    /**
     * Keeps the count for the item-click check. A positive count is shown through changeTv so the
     * number is highlighted.
     */
    override fun showEnableRedNum(i: Int) {
        enableTimes = i
        if (i <= 0) {
            headView?.findViewById<TextView>(R.id.tv_red_num)?.setText("暂无可领取红包资格")
        } else {
            val msg = "您有${i}次领红包机会"
            headView?.findViewById<TextView>(R.id.tv_red_num)?.setText(changeTv(msg))
        }
    }

    /**
     * Type 1 and type 3 show the qualification dialog with 1 and 0. Type 2 shows the opened item
     * with status 3, the same status the adapter shows as grabbed, or opens the record page in its
     * empty state when no item was saved. Any other type does nothing.
     */
    override fun showReceiveFailType(type: Int, pacId: String?) {
        when (type) {
            1 ->{
                RedReceiverQuailyDialog(mContext).setDatas(1).show()
            }
            2 -> {
                if (redpacEntity != null) {
                    val redEnvlopeItemDialog = RedEnvelopeItemDialog(mContext)

                    redEnvlopeItemDialog.setRedPacketData(
                        null,"手慢了,红包派完了", TTAdManagerHolder.getAppName(
                            BaseApp.getInstance()
                        ) + "官方发出的红包", redpacEntity?.moneyType ?: 100,3, redpacEntity?.id,redPacNam
                    )
                        .show()
                } else {
                    OrderRedEnvRexordActivityMine.startEmptyState(
                        mContext,
                        taskName,
                        redPacNam,
                        redpacEntity?.moneyType ?: 100,
                       pacId
                    )
                }
            }
            3 -> {
                RedReceiverQuailyDialog(mContext).setDatas(0).show()
            }
        }
    }
    var redPacNam : String?= ""
    var taskName: String? = ""
    var remind: String? = ""
    /**
     * The claim count is requested again because a successful claim uses one; the record page gets
     * the names saved when the packet was opened.
     */
    override fun showReceiveSuccess(money: String, moneyType: Int, redOrderId: String) {
        mPresenter?.getEnableRedpacNum()
        OrderRedEnvRexordActivityMine.startWithMoney(
                mContext, taskName, redPacNam, money,moneyType, redOrderId)
    }

    /**
     * Only itemType -1 or 1 to 3 is passed on to receiveRedpacQuali; any other value from the
     * dialog is dropped.
     */
    override fun showUnReceiveQuilyDialog(datas: List<RedpacQualiEntity>) {
        UnReceiverQuailyDialog(mContext)
            .setOnReceiveItemListener(object : UnReceiverQuailyDialog.OnReceiveItemListener {
                override fun onReceiveItem(itemType: Int) {
                    if (itemType == -1) {
                        mPresenter?.receiveRedpacQuali(itemType)
                    } else if (1 <= itemType && 3 >= itemType) {
                        mPresenter?.receiveRedpacQuali(itemType)
                    }
                }
            }).setDatas_2(datas).show()
    }

    /**
     * Fills the header from the activity record and clears remind. An empty or null id hides the
     * time row, its divider views and the claim-count row, and sets the empty-state text to "no
     * activity" instead of "no red packets".
     */
    override fun updateView(redpacEntity: RedpacEntity?) {
        this.redpackEntity = redpacEntity
        remind = ""
        id_2 = this.redpackEntity?.id
        taskName = redpacEntity?.taskName
        requireView().findViewById<TextView>(R.id.tv_title).text = redpacEntity?.taskName
        headView?.findViewById<TextView>(R.id.tvTime)?.text =
            redpacEntity?.taskBeginTime.toString() + "至" + redpacEntity?.taskEndTime
        if (id_2.isNullOrEmpty()) {
            headView?.findViewById<ImageView>(R.id.iv1)?.visibility =View.GONE
            headView?.findViewById<TextView>(R.id.tvTime)?.visibility = View.GONE
            headView?.findViewById<View>(R.id.view5)?.visibility = View.GONE
            headView?.findViewById<View>(R.id.view4)?.visibility = View.GONE
            headView?.findViewById<View>(R.id.view2)?.visibility = View.GONE
            headView?.findViewById<View>(R.id.view7)?.visibility = View.GONE
        }else{
            headView?.findViewById<ImageView>(R.id.iv1)?.visibility = View.VISIBLE
            headView?.findViewById<TextView>(R.id.tvTime)?.visibility = View.VISIBLE
            headView?.findViewById<View>(R.id.view5)?.visibility = View.VISIBLE
            headView?.findViewById<View>(R.id.view4)?.visibility = View.VISIBLE
            headView?.findViewById<View>(R.id.view2)?.visibility = View.VISIBLE
            headView?.findViewById<View>(R.id.view7)?.visibility = View.VISIBLE
        }
        if (id_2.isNullOrEmpty()) {
            headView?.findViewById<LinearLayout>(R.id.llRedNum)?.visibility = View.GONE
        } else {
            headView?.findViewById<LinearLayout>(R.id.llRedNum)?.visibility = View.VISIBLE
        }
        var s = "暂无活动"
        if(!id_2.isNullOrEmpty())
            s = "暂无红包"
        headView?.findViewById<TextView>(R.id.tvTaskState)?.text = s
    }

    /**
     * A null or empty message is replaced by a fixed text saying no activity is open, so the rules
     * button always shows a toast afterwards.
     */
    override fun updateViews(remind: String?) {
        this.remind = if (remind.isNullOrEmpty()) "没有开启的红包活动" else remind!!
    }

    /**
     * Binds each RedpacEntity row. moneyType 100 is treated as a cash packet and anything else as
     * a coin packet, and each kind uses its own drawables.
     */
    class RedEnvAdapter(data: List<RedpacEntity?>?) :
        BaseQuickAdapter<RedpacEntity?, BaseViewHolder?>(R.layout.layout_redenvlop_item, data) {
        public override fun convert(helper: BaseViewHolder?, item: RedpacEntity?) {
            val cty_root =
                helper?.getView<ConstraintLayout?>(R.id.cty_root)
            val ivRed = helper?.getView<ImageView>(R.id.iv_red_small)
            helper?.setText(R.id.tv_dest, item?.content)
                    ?.setText(
                        R.id.tvName, if (item?.taskName.isNullOrEmpty()) TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "官方" else item?.taskName
                    )
                    ?.setText(
                        R.id.tv_type,
                        if (item?.moneyType == 100) "现金红包" else "喵币红包"
                    )
            if (item?.moneyType == 100) {
                // Status 1 gets the normal background and every other status the alternate one;
                // status 3 also swaps the envelope icon.
                if (item?.getStatus != 1) {
                    cty_root?.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_redenvlope_bg2))
                }else cty_root?.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_redenvlope_bg))
                if (item?.getStatus == 3) {
                    ivRed?.setImageResource(R.mipmap.icon_red_item_bac2)
                }else ivRed?.setImageResource(R.mipmap.icon_red_item_bac)
            }else{
                if (item?.getStatus != 1) {
                    cty_root?.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_redenvlope_bg_ffa92a2))
                }else cty_root?.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_redenvlope_bg_ff92a))
                if (item?.getStatus == 3) {
                    ivRed?.setImageResource(R.mipmap.icon_red_item_bac4)
                }else ivRed?.setImageResource(R.mipmap.icon_red_item_bac3)
            }
            // Status 1 clears the label. A status outside 0–4 leaves the label unchanged, and a
            // recycled row may still show an old label.
            when (item?.getStatus) {
                0 -> helper?.setText(R.id.tv_state, "未开始")
                1 -> helper?.setText(R.id.tv_state, "")
                2 -> helper?.setText(R.id.tv_state, "已结束")
                3 -> helper?.setText(R.id.tv_state, "已抢完")
                4 -> helper?.setText(R.id.tv_state, "禁领")
            }
            helper
                ?.setText(
                    R.id.tv_date,
                    item?.let {
                        // The send time is formatted against the server time carried on the same
                        // item, not the device clock.
                        DateUtils.timeStampConvers(
                            it.sendTime,
                            it.serviceTimeLong
                        )
                    }
                )
                ?.addOnClickListener(R.id.cty_root)
        }
    }

    companion object {
        fun newInstance(): RedEnvlopListFragment {
            return RedEnvlopListFragment()
        }

        /**
         * Adds FRAGMENT_EXTRA_TYPE 1, which makes initView hide the back button.
         */
        fun newInstanceForMainIndex(): RedEnvlopListFragment {
            val args = Bundle()
            args.putInt("FRAGMENT_EXTRA_TYPE", 1)
            val fragment = RedEnvlopListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
