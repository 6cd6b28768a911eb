/*
 * Shows the current user's saved mall goods as a paged, multi-select list, and either opens a
 * goods page or shares an item into a chat. The presenter's results come back through doList and
 * then doSuc, which fill the shared entityList that the adapter also shows. Checkbox taps, the
 * all-check icons and code-29 RxBus events all change isCheck flags on entityList and then call
 * refrshUI, which rebuilds the ids string and the count. Delete sends ids to the presenter, and
 * its no-argument doSuc reloads from page 1.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.R
import com.app.mine.contract.MyCollectContract
import com.app.mine.presenter.MyCollectPresenter
import com.app.mine.ui.MyCollectActivity
import com.app.mine.ui.adapter.MyCollectMallAdapter
import com.app.mine.ui.dialog.ShareMyCollectionDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.PddGoodsEntity
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.core.base.BaseFragment
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.EmptyView
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mine_fragment_my_shop_collect_list.*
import app.dorriro.trade.auth.ApiHelper
import app.mall.shared.core.presenter.price.ExamineSwitch
import app.ui.dialog.LoadMoreFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Host-side rules: itemClick casts activity to MyCollectActivity, so the fragment must be hosted
 * there.
 */
class MyShopCollectFragment : BaseFragment<MyCollectPresenter>(), MyCollectContract.View {

    /**
     * Replaced in initRecyclerView before it is bound to rvList, so the adapter built here never
     * shows data.
     */
    private var mAdapter :  MyCollectMallAdapter =  MyCollectMallAdapter(null)

    /**
     * The page the next getList call asks for: refresh sets it to 1, and doSuc raises it after
     * page 1 and after each page it appends.
     */
    private var mPageIndex = 1
    /**
     * Comma-separated ids of the checked rows, for example "7,12"; only refrshUI rebuilds it and
     * tvDel reads it.
     */
    private var ids = ""//多选收藏的ID
    /**
     * The same list object is handed to the adapter with setNewData, so the adapter's position
     * indexes straight into it in the iv_check handler.
     */
    private var entityList: MutableList<MallCollectEntity>? = ArrayList()

    override fun getFragmentLayoutId(): Int {
        return R.layout.mine_fragment_my_shop_collect_list
    }

    /**
     * The list is set up first, so the first refresh is sent before the click listeners are
     * attached.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
       initRecyclerView()
            // When ShapeUtils.isNeedChatChange() is true, the all-check icon and the count are
            // recoloured with variant 1.
            if(ShapeUtils.isNeedChatChange()){
           ShapeUtils.changeIvColor(imgAllCheck,1)
           ShapeUtils.changeTvColor(tvNum,1)
       }
       onClickListener()

    }

    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // The subscription runs on the main thread because the handler touches views, and it is
        // disposed at ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            //AutoDispose: 在 ON_DESTROY 时自动注销订阅
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer {
               // Events with any other code are ignored. For code 29, data must be a Boolean or
               // the cast throws.
               if(it.code == 29){//展示底部多选和取消多选的通知
                   // True shows the select-all bar; false hides it, clears every isCheck and
                   // recounts, so no selection carries over into the next multi-select session.
                   var isShow = it.data as Boolean
                   if(isShow){
                       mAdapter.isAllCheck(true)
                       llAllCheck.visibility = setGone(true)
                   }else{
                       mAdapter.isAllCheck(false)
                       llAllCheck.visibility = setGone(false)
                       imgNotAllCheck.visibility = setGone(true)
                       imgAllCheck.visibility = setGone(false)
                       if(!entityList.isNullOrEmpty()){
                           for (i in entityList!!.indices) {
                               entityList!![i].isCheck = false
                           }
                           refrshUI()
                           mAdapter.setNewData(entityList)
                       }
                   }
               }

            })
    }

    /**
     * Sets up pull-to-refresh, paging, the empty view, item and child clicks, and then asks for
     * page 1.
     */
    private fun initRecyclerView() {
        swipeLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                refresh()
            }
        })

        rvList.layoutManager = LinearLayoutManager(mContext)
        mAdapter = MyCollectMallAdapter(null)
        // The examine flag is passed to the adapter here; the click handlers below also read it
        // when they choose a route.
        mAdapter.isCheckVersions(ExamineSwitch.isExamine())
        rvList.adapter = mAdapter
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // While a refresh waits for page 1 (mPageIndex 1), a next page is not asked: it
                // would ask page 1 again, and doSuc would add its rows a second time.
                if (mPageIndex > 1) loadData()
            }
        }, rvList)

        mAdapter.disableLoadMoreIfNotFullPage()

        // Tapping the empty view reloads from page 1, so the list can be retried after an empty or
        // failed result.
        val emptyView = EmptyView(mContext)
        mAdapter.setEmptyView(emptyView)
        emptyView.setOnClickListener {
            refresh()
        }
        // Child clicks: imgShare opens a share page for the item, and iv_check flips the row's
        // selection.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.imgShare -> {
                    // The routes depend on merchantType; a null entity or type, or any type not
                    // listed, does nothing.
                    val collctionEntity = adapter?.data?.get(position) as MallCollectEntity?
                    val merchantType: String? = collctionEntity?.merchantType
                    if (collctionEntity != null && merchantType != null) {
                       when(merchantType){
                           "KL" -> {
                           ARouter.getInstance().build("/mall/KlGoodsDetailShareActivity")
                               .withString("id", collctionEntity.goodsId) //产品ID
                               .navigation()
                       }
                        "JD" -> {
                           ARouter.getInstance().build("/mall/JDShopGoodsDetailShareActivity")
                               .withString("id", collctionEntity.goodsId)
                               .navigation()
                       }
                        "PDD" -> {
                           // PDD, HDK and TAOBAO go through checkInviteCodeAndAuth and open the
                           // page only when its consumer gets true; errors are only printed.
                           ApiHelper.getInstance().checkInviteCodeAndAuth(activity, true, true, false, true, Consumer {
                                   if(it){
                                           ARouter.getInstance().build("/mall/PDDShopGoodsDetailShareActivity")
                                               .withString("id", collctionEntity.goodsId)
                                               .navigation()
                                   }
                           }, Consumer<Throwable> { throwable -> throwable.printStackTrace() })
                       }
                        "HDK" -> {
                           ApiHelper.getInstance().checkInviteCodeAndAuth(activity, true, true, true, false, Consumer {
                                   if(it){
                                       // In examine mode the HDK and TAOBAO items open the examine
                                       // detail page instead of the share page.
                                       if (ExamineSwitch.isExamine()){
                                           ARouter.getInstance().build("/mall/GoodsExamineHdkGoodsDetailActivity")
                                               .withString("id", collctionEntity.goodsId)
                                               .navigation()
                                       }else{
                                           ARouter.getInstance().build("/mall/HdkShopGoodsDetailComShareActivity")
                                               .withString("id", collctionEntity.goodsId)
                                               .navigation()
                                       }
                                   }
                           }, Consumer<Throwable> { throwable -> throwable.printStackTrace() })
                       }
                        "TAOBAO" -> {
                           ApiHelper.getInstance().checkInviteCodeAndAuth(activity, true, true, true, false, Consumer {
                                   if(it){
                                       if (ExamineSwitch.isExamine()){
                                           ARouter.getInstance().build("/mall/GoodsExamineGoodsDetailActivity")
                                               .withString("id", collctionEntity.goodsId)
                                               .navigation()
                                       }else{
                                           ARouter.getInstance().build("/mall/DtkShopGoodsDetailShareActivity")
                                               .withString("id", collctionEntity.goodsId)
                                               .navigation()
                                       }
                                   }
                           }, Consumer<Throwable> { throwable -> throwable.printStackTrace() })




                       }
                        "DY" -> {//内容为id
                           RouterManager.Mall.routerToDYGoodsDet(collctionEntity.goodsId)
                       }
                        "SN" -> {
                           // SN items carry their goods as JSON in dataOne; the commodity and
                           // supplier codes parsed from it become the id and id1 extras.
                           val snGoodsEntiy = Gson().fromJson(
                               collctionEntity.dataOne,
                               SnGoodsEntity::class.java
                           )
                           ARouter.getInstance().build("/mall/SNShopGoodsDetailShareActivity")
                               .withString("id", snGoodsEntiy?.commodityInfo?.commodityCode) //产品 id
                               .withString("id1", snGoodsEntiy?.commodityInfo?.supplierCode) //供应商 id
                               .navigation()
                       }
                        "WPH" -> {
                           ARouter.getInstance().build("/mall/WPHShopGoodsDetailShareActivity")
                               .withString("id", collctionEntity.goodsId)
                               .navigation()
                       }
                   }
                    }
                }
                //checkBox选中
                R.id.iv_check -> {
                    // Flips the flag in place, shows the list again and recounts, so tvNum and ids
                    // follow every tap.
                    entityList!![position].isCheck = !entityList!![position].isCheck

                    mAdapter.setNewData(entityList)
                    refrshUI()
                }
            }

        }
        // Plain row taps either share into a chat or open the goods detail page, as itemClick
        // decides.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            itemClick(adapter, position)
        }

        mAdapter.setLoadMoreView(LoadMoreFooter())
        // Loads page 1 as soon as the list is ready.
        refresh()
    }

    /**
     * 收藏列表点击
     */
    private fun itemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, position: Int) {

        // The row is read from the adapter's data, which is entityList after each setNewData.
        val entity = baseQuickAdapter?.data?.get(position) as MallCollectEntity?

        var conversationId = ""
        var chat_user_head = ""
        var chat_user_name = ""
        var chat_type = ""
        // The chat fields are copied only when the activity has a non-empty conversationId;
        // otherwise all four stay empty strings.
        val activity = (activity as MyCollectActivity)
        if (!TextUtils.isEmpty(activity.conversationId)) {
            conversationId = activity.conversationId
            chat_user_head = activity.chat_user_head
            chat_user_name = activity.chat_user_name
            chat_type = activity.chat_type
        }

        // A conversation id means the screen was opened from a chat, so a tap shares the item
        // instead of opening its page.
        if (!TextUtils.isEmpty(conversationId)) {
            //聊天页面会有消息回话ID，会跳入此处
            val mShareOrderDialog =  ShareMyCollectionDialog(context!!)
            mShareOrderDialog.fillDatas(
                chat_user_head,
                chat_user_name
            ).subcribResult(Consumer<String> {
                // The dialog's result string is passed on as the extra text of the shared goods
                // message.
                sendDQShopMessage(conversationId, entity!!, it,chat_type)
            })
                .show()
        } else if (entity != null) {
            // Routes by merchantType to each platform's detail page; an unknown type does nothing.
            when(entity.merchantType){
                "TAOBAO" -> {
                    if (ExamineSwitch.isExamine()){
                        ARouter.getInstance().build("/mall/GoodsExamineGoodsDetailActivity")
                            .withString("id",entity.goodsId)
                            .navigation()
                    }else{
                        ARouter.getInstance().build("/mall/DtkShopGoodsDetailActivity")
                            .withString("id",entity.goodsId)
                            .navigation()
                    }
                }
                "JD" -> {
                    ARouter.getInstance().build("/mall/JdShopGoodsDetailActivity")
                        .withString("id",entity.goodsId)
                        .navigation()
                }
                "SN" -> {
                    // SN and DOUQUAN rebuild their goods from the JSON in dataOne; DOUQUAN passes
                    // the whole HdkGoodsEntity as a serializable extra, not an id.
                    val goodEntity = Gson().fromJson<SnGoodsEntity>(entity.dataOne, SnGoodsEntity::class.java)
                    ARouter.getInstance().build("/mall/SnShopGoodsDetailActivity")
                        .withString("id",goodEntity?.commodityInfo?.commodityCode)
                        .withString("id1",goodEntity?.commodityInfo?.supplierCode)
                        .navigation()
                }
                "PDD" -> {
                    ARouter.getInstance().build("/mall/PddShopGoodsDetailActivity")
                        .withString("id",entity.goodsId)
                        .navigation()
                }
                "KL" -> {
                    ARouter.getInstance().build("/mall/KaolaGoodsDetailActivity")
                        .withString("id",entity.goodsId)
                        .navigation()

                }
                "HDK" -> {
                    if (ExamineSwitch.isExamine()){
                        ARouter.getInstance().build("/mall/GoodsExamineHdkGoodsDetailActivity")
                            .withString("id", entity.goodsId)
                            .navigation()
                    }else{
                        ARouter.getInstance().build("/mall/HdkShopGoodsDetailComActivity")
                            .withString("id", entity.goodsId)
                            .navigation()
                    }

                }
                "DOUQUAN" -> {
                    val entityHdk = Gson().fromJson<HdkGoodsEntity>(entity.dataOne, HdkGoodsEntity::class.java)
                    ARouter.getInstance().build("/mall/HdkShopGoodsDetailActivity")
                        .withSerializable("bean", entityHdk)  //HdkGoodsEntity 对象
                        .navigation()

                }
                "WPH" -> {
                    ARouter.getInstance().build("/mall/WphShopGoodsDetailActivity")
                        .withString("id",entity.goodsId)
                        .navigation()
                }
                "DY" -> {//内容为id
                    RouterManager.Mall.routerToDYGoodsDet(entity.goodsId)
                }
            }

        }
    }

    /**
     * Called on swipeLayout before every request and again in doSuc, so each request is bracketed
     * by the same call.
     */
    private fun loadData() {
        swipeLayout?.明民爱明诚由自民业()
        mPresenter?.getList( mPageIndex)
    }

    /**
     * Wires the two select-all icons and delete; only one of the two icons is visible at a time.
     */
    private fun onClickListener() {
        // Tapping the visible all-check icon swaps it for the empty icon and unchecks every row.
        imgAllCheck.setOnClickListener(View.OnClickListener {
            imgNotAllCheck.visibility = setGone(true)
            imgAllCheck.visibility = setGone(false)
            if (!entityList.isNullOrEmpty()) {
                for (i in entityList!!.indices) {
                    entityList!![i].isCheck = false
                }
                refrshUI()
                mAdapter.setNewData(entityList)
            }

        })
        // Tapping the empty icon swaps back and checks every row; refrshUI then finds num equal to
        // the size and keeps the all-check icon shown.
        imgNotAllCheck.setOnClickListener(View.OnClickListener {
            imgAllCheck.visibility = setGone(true)
            imgNotAllCheck.visibility = setGone(false)
            if (!entityList.isNullOrEmpty()) {
                for (i in entityList!!.indices) {
                    entityList!![i].isCheck = true
                }
                refrshUI()
                mAdapter.setNewData(entityList)
            }

        })
        tvDel.setOnClickListener(View.OnClickListener {
            // With nothing checked ids is empty and no request is sent.
            if (ids.isNotEmpty()) {
                mPresenter?.deleteGoodsCollect(ids)
            }

        })
    }
    /**
     * Resetting to 1 makes doSuc replace the list instead of appending to it.
     */
    private fun refresh() {
        mPageIndex = 1
        loadData()
    }

    /**
     * Counts the checked rows and joins their ids in list order. For example, checked ids 7 and 12
     * give "7,12" and num 2.
     */
    private fun refrshUI() {
        ids = ""
        var num = 0
        for (i in entityList!!.indices) {
            if (entityList!![i].isCheck) {
                num++
                ids = if (ids.isNotEmpty()) {
                    ids + "," + entityList!![i].id
                } else {
                    entityList!![i].id.toString()
                }
            }

        }
        // When every row is checked the all-check icon is shown. An empty list also matches, since
        // 0 equals 0.
        if (num == entityList!!.size) {
            imgAllCheck.visibility = setGone(true)
            imgNotAllCheck.visibility = setGone(false)
        } else {
            imgAllCheck.visibility = setGone(false)
            imgNotAllCheck.visibility = setGone(true)
        }

        tvNum.setText(num.toString())
    }
    /**
     * 按平台解析收藏商品，并把分享所需参数转成 JSON
     */
    private fun sendDQShopMessage(
        conversationId: String?,
        goodsCollectEntity: MallCollectEntity,
        extraText: String?,
        chat_type: String?
    ) {

        // Picks the platform from merchantType with MoneyCaltHelper.parsePlatform; conversationId,
        // extraText and chat_type come from itemClick.
        var goodEntity :Any?
        val platfroms = MoneyCaltHelper.parsePlatform(goodsCollectEntity.merchantType)
        // For TAOBAO, SN, WPH, PDD and JD, dataOne is parsed into that platform's entity and its
        // parameter object is turned into JSON with Gson. A parse that returns null skips both
        // steps.
        if (platfroms != null) {
            when (platfroms) {
                MoneyCaltHelper.Platfroms.TAOBAO -> {
                    goodEntity =   GsonUtils.parseJSON(
                        goodsCollectEntity.dataOne,
                        DtkGoodsDetailEntity::class.java
                    )as DtkGoodsDetailEntity?
                    if (goodEntity != null){
                        val needParm =  goodEntity.buidNeededParm()
                        val json = Gson().toJson(needParm)
                    }
                }
                MoneyCaltHelper.Platfroms.SN -> {
                    goodEntity =  GsonUtils.parseJSON(goodsCollectEntity.dataOne, SnGoodsEntity::class.java)as SnGoodsEntity?
                    if (goodEntity != null){
                        val config = goodEntity.buidNeededParm()
                        val json = Gson().toJson(config)
                    }
                }
                MoneyCaltHelper.Platfroms.WPH -> {
                    goodEntity =  GsonUtils.parseJSON(
                        goodsCollectEntity.dataOne,
                        WphGoodsEntity::class.java
                    )as WphGoodsEntity?
                    if (goodEntity != null){
                        val params = goodEntity.buildNeedParm()
                        val json = Gson().toJson(params)
                    }

                }
                MoneyCaltHelper.Platfroms.PDD -> {

                    goodEntity =   GsonUtils.parseJSON(
                        goodsCollectEntity.dataOne,
                        PddGoodsEntity::class.java
                    ) as PddGoodsEntity?
                    if (goodEntity != null){
                        val config = goodEntity.buildNeedParm()
                        val json = Gson().toJson(config)
                    }
                }
                MoneyCaltHelper.Platfroms.JD ->{
                    goodEntity =    GsonUtils.parseJSON(
                        goodsCollectEntity.dataOne,
                        JdGoodsEntity::class.java
                    )as JdGoodsEntity?
                    if (goodEntity != null){
                        val config = goodEntity.buildNeedParm()
                        val json = Gson().toJson(config)
                    }
                }
                else -> {
                    // Other platforms, and types parsePlatform cannot map, only read dataOne as it
                    // is.
                    goodsCollectEntity.dataOne
                }
            }
        } else {
            goodsCollectEntity.dataOne
        }
    }


    override fun createPresenter(): MyCollectPresenter {
        return MyCollectPresenter()
    }

    override fun doList(list: List<MallCollectEntity>?) {
        // The page count is guessed from the size of the result: 10 or more rows with mPageIndex 1
        // gives 3, and 4 rows gives 1. A null list throws.
        doSuc(list!!, if (list!!!!.size.compareTo(10) >= 0) mPageIndex + 2 else mPageIndex)
    }


    /**
     * Merges one page into entityList and then recounts the selection.
     */
    fun doSuc(rows: List<MallCollectEntity>, totalPageCount: Int) {
        swipeLayout?.明民爱明诚由自民业()
        mAdapter?.loadMoreComplete()
        // Page 1 replaces the list and advances to page 2. If it holds fewer rows than
        // AppComUtils.getPageSize2(), loading more is ended.
        if (mPageIndex == 1) {
            mPageIndex += 1
            entityList?.clear()
            entityList?.addAll(rows)
            mAdapter.setNewData(entityList)
            if ((entityList?.size ?: 0) > 0) {
                if ((entityList?.size ?: 0) < AppComUtils.getPageSize2()) {
                    mAdapter.loadMoreEnd(false)
                }
            }

        } else {
            if (totalPageCount != 0) {
                // On later pages, only a result with more rows than AppComUtils.getPageSize() is
                // appended and raises mPageIndex. An empty or smaller result ends loading more and
                // is not added.
                if (rows.isEmpty() || rows.size <= AppComUtils.getPageSize()) {
                    mAdapter.loadMoreEnd(false)
                } else {
                    mPageIndex += 1
                    entityList?.addAll(rows)
                    mAdapter.setNewData(entityList)
                }
            } else {
                // A total page count of 0 on a later page replaces the list instead of appending
                // to it.
                entityList?.clear()
                entityList?.addAll(rows)
                mAdapter.setNewData(entityList)
                if ((entityList?.size ?: 0) > 0) {
                    if ((entityList?.size ?: 0) <  AppComUtils.getPageSize2()) {
                        mAdapter.loadMoreEnd(false)
                    }
                }
            }

        }
        // The refreshed rows may keep isCheck flags, so the count and ids are rebuilt after every
        // page.
        refrshUI()
    }



    /**
     * Called after a delete succeeds: it reloads from page 1, clears the select-all state and sets
     * the count to "0".
     */
    override fun doSuc() {
        refresh()
        imgNotAllCheck.visibility = setGone(true)
        imgAllCheck.visibility = setGone(false)
        tvNum.setText("0")
    }



}
