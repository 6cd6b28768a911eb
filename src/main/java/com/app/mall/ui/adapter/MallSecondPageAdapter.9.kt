/*
 * Renders a mixed list of ShopUIEntity rows, and convert picks each row's binding by its itemType.
 * Callers hand module data to setter methods, which store it in fields. Most setters then refresh
 * only the first row whose itemType matches. setTaoGitList, setkinKongList, setRv, setHashCode and
 * setMap only store their data, so it shows the next time those rows bind. convert also records
 * the banner and countdown rows' positions as they bind, and updateBannerState later refreshes the
 * recorded banner position.
 */
package com.app.mall.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.app.mall.entity.AdvertiEntity
import com.app.mall.entity.KinKongCateEntity
import com.app.mall.entity.XSQGDtkGoodsEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.PPJXGoodsEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.core.entity.GroupGoodsListEntity
import com.frame.core.entity.MallTaoGiftEntity
import com.frame.core.entity.ShopUIEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.utils.DateUtils
import io.reactivex.functions.Consumer

class MallSecondPageAdapter(data: List<ShopUIEntity>?) : BaseMultiItemQuickAdapter<ShopUIEntity, BaseViewHolder>(data) {

    /**
     * Stored together with kinKongList by setkinKongList, with no refresh of any row.
     */
    private var childFragmentManager: FragmentManager? = null
    private var hashCode: Int = 0
    private var isChild: Boolean = false
    private var mRvList: RecyclerView? = null
    private var mallTaoGiftEntitys: MallTaoGiftEntity? = null
    private var v_square_line: View? = null

    /**
     * Lazy, so each grouped adapter is created on first access and then reused for every later
     * bind.
     */
    private val groupAdapter by lazy { GroupMallAdapter() }
    private val groupAdapter2 by lazy { GroupMallAdapter2() }

    private var background: String? = null
    private var xsqgDtkGoodsEntity: XSQGDtkGoodsEntity? = null
    //抽屉券
    private var hdkGoodsEntityList: List<HdkGoodsEntity>? = null
    private var hdkGoodsEntityList2: List<HdkGoodsEntity>? = null
    //滚屏
    private var advertiEntityList: List<AdvertiEntity>? = null
    //组合商品数据
    private var groupEntityList: List<GroupGoodsListEntity>? = null
    //淘礼金 红包 数据
    private var taoGiftList: List<MallTaoGiftEntity>? = null
    //金刚
    private var kinKongList: List<KinKongCateEntity>? = null
    // 倒计时位置
    private var countDownPosition: Int = 0
    //banner位置
    private var bannerPosition: Int = 0
    //播放状态
    private var isPlay: Boolean = false

    /**
     * Read when the type-31 row binds. It stays null until setTmallCouponDatas is called.
     */
    private var tmallCouponListEntity:List<TmallCouponListEntity>?=null

    /**
     * Only the first row of type 31 is refreshed. Any later rows of that type keep old content
     * until they rebind for another reason.
     */
    fun setTmallCouponDatas(list: List<TmallCouponListEntity>?) {
        tmallCouponListEntity = list
        // indexOfFirst returns -1 when no row of this type exists, and that -1 is skipped here
        // so no refresh is dispatched.
        data.indexOfFirst { it.itemType == 31 }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    /**
     * bannerPosition stays 0 until a type-1 row has bound in convert, so a call before then
     * refreshes position 0.
     */
    fun updateBannerState(isPlay: Boolean) {
        this.isPlay = isPlay
        notifyItemChanged(bannerPosition)
    }

    fun setGroupList(datas: List<GroupGoodsListEntity>?) {
        this.groupEntityList = datas
        data.indexOfFirst { it.itemType == 14 }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }
    //淘礼金 数据在这更新
    fun setTaoGitEntity(mallTaoGiftEntity: MallTaoGiftEntity?) {
        this.mallTaoGiftEntitys = mallTaoGiftEntity
        data.indexOfFirst { it.itemType == 15 }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    /**
     * No row is refreshed here, so the list appears only when the consuming row next binds.
     */
    fun setTaoGitList(goodsList: List<MallTaoGiftEntity>?) {
        this.taoGiftList = goodsList
    }

    fun setkinKongList(goodsList: List<KinKongCateEntity>?, childFragmentManager: FragmentManager) {
        this.kinKongList = goodsList
        this.childFragmentManager = childFragmentManager
    }

    private var squnavConsumer: Consumer<Int>? = null
    private var squnavTitleConsumer: Consumer<Int>? = null

    /**
     * Only stores the list and flag for later binds, and triggers no refresh.
     */
    fun setRv(mRvList: RecyclerView?, isChild: Boolean) {
        this.isChild = isChild
        this.mRvList = mRvList
    }

    fun setHashCode(hashCode: Int) {
        this.hashCode = hashCode
    }

    fun setV_square_line(v_square_line: View?) {
        this.v_square_line = v_square_line
    }

    fun setSqunavConsumer(consumer: Consumer<Int>) {
        this.squnavConsumer = consumer
    }

    fun setSqunavTitleConsumer(consumer: Consumer<Int>) {
        this.squnavTitleConsumer = consumer
    }

    /**
     * Both lists are replaced together before the type-5 row is refreshed, so a null second list
     * clears the previous one.
     */
    fun setShakeCoupon(list: List<HdkGoodsEntity>?, list2: List<HdkGoodsEntity>?) {
        this.hdkGoodsEntityList = list
        this.hdkGoodsEntityList2 = list2
        data.indexOfFirst { it.itemType == 5 }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    fun setSpikeModule(bean: XSQGDtkGoodsEntity) {
        this.xsqgDtkGoodsEntity = bean
        data.indexOfFirst { it.itemType == 6 }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)

        }
    }

    private var spikeModuleHour: Int = 0
    private var spikeModuleMin: Int = 0
    private var spikeModuleSec: Int = 0
    /**
     * The three values are stored as given, with no range check. Each call rebinds the whole
     * type-6 row, the same row that setSpikeModule refreshes.
     */
    fun setSpikeModuleTime(hour: Int, mine: Int, sec: Int) {
        this.spikeModuleHour = hour
        this.spikeModuleMin = mine
        this.spikeModuleSec = sec
        val index = data.indexOfFirst { it.itemType == 6 }
        index.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }

    }

    fun setRollingBroadcast(list: List<AdvertiEntity>) {
        this.advertiEntityList = list
        data.indexOfFirst { it.itemType == 2 }.takeIf { it != -1 }?.let {
            notifyItemChanged(it)
        }
    }

    /**
     * A null color keeps the previous background. notifyDataSetChanged still rebinds every row,
     * even when nothing was stored.
     */
    fun setSelect(color: String?) {
        color?.let {
            this.background = it
        }
        notifyDataSetChanged()
    }

    private var onSuccessClickListener: OnSuccessClickListener? = null

    fun setOnSuccessClickListener(onSuccessClickListener: MallSecondPageAdapter.OnSuccessClickListener) {
        this.onSuccessClickListener = onSuccessClickListener
    }


    interface OnSuccessClickListener {
        fun setToActivity(entity: ToActivityEntity)
    }

    /**
     * Keyed by brand id, holding at most three goods per id when filled through updataBrandGoods.
     */
    private var map: HashMap<String, List<PPJXGoodsEntity>> = HashMap()

    /**
     * 根据品牌id更新列表
     */
    fun updataBrandGoods(dataShop: PPJXGoodsEntity?) {
        // Null or empty items become an empty list, so the brand's entry is cleared rather than
        // left stale.
        var items = dataShop?.items
        if (items.isNullOrEmpty()) {
            items = ArrayList()
        } else {
            if (items.size > 3) {
                // Five items, for example, become the first three. subList gives a view backed by
                // the original list, not a copy.
                items = items.subList(0, 3)
            }
        }
        // A null entity or null id is stored under the same empty-string key, so such calls
        // overwrite one another.
        val id = dataShop?.id ?: ""
        map[id] = items
        // Every type-27 row is refreshed, not just the first, because this method does not know
        // which brand row shows this id.
        data.forEachIndexed { index, shopUIEntity ->
            if (shopUIEntity.itemType == 27) {
                notifyItemChanged(index)
            }
        }

    }


    /**
     * Replaces the whole map reference without refreshing. Later updataBrandGoods calls write into
     * the map passed here.
     */
    fun setMap(map: HashMap<String, List<PPJXGoodsEntity>>) {
        this.map = map
    }

    /**
     * Each itemType has its own binding. Types 1 and 13 also record their adapter position first,
     * and types 20 and 21 share showAds.
     */
    public override fun convert(helper: BaseViewHolder?, item: ShopUIEntity) {
        when (item.itemType) {
            12 -> getAuxiliaryBlank(helper, item)
            1 -> {
                bannerPosition = helper!!.adapterPosition
                getBannerView(helper, item)
            }
            7 -> getImageAd(helper, item)
            10 -> getNormalText(helper, item)
            11 -> getRichText(helper, item)
            9 -> getNavigationMenu(helper, item)
            2 -> getRollingBroadcast(helper, item)
            15 -> doGiftMoney(helper, item)
            14 -> doGroupData(helper, item)
            16 -> getBottomGoodsSingleList(helper, item)
            13 -> {
                // Falls back to -1 when no holder is given.
                countDownPosition = helper?.adapterPosition ?: -1
                // downArr is recalculated from the current clock on every bind. A rebind therefore
                // shows the remaining time as of that moment.
                item.goodsInfo1 = item.goodsInfo1?.apply {
                    this.downArr = DateUtils.countDownTime(System.currentTimeMillis(), time) }

                // Unlike goodsInfo1, goodsInfo2 gets a new countdown only when its time is
                // non-null and non-empty. Otherwise it keeps its previous downArr.
                item.goodsInfo2 = item.goodsInfo2?.apply {
                    if (time?.isNotEmpty() == true) {
                        downArr = DateUtils.countDownTime(System.currentTimeMillis(), time) }
                }

                getCountdownEvent(helper, item)
            }
            17 -> getBottomGoodsDoubleList(helper, item)
            8 -> getCapsuleDiagram(helper, item)
            3 -> getSwipeNavigation(helper, item)
            6 -> getSpikeModule(helper, item)
            30 -> getHorizontalProductList(helper, item)
            5 -> getShakeCoupon(helper, item)
            19 -> {
                doKongKin(helper, item)
            }
            28 -> showSquareNavData(helper, item)
            29 -> showSquareNavMenuTitle(helper, item)
            20 -> {
                showAds(helper, item)
            }

            21 -> {
                showAds(helper, item)
            }
            27 -> {
                showBrandItem(helper, item)
            }

            25 -> {
                carouselAdData(helper,item)
            }
            26 -> {
                capsuleDiagramSwiper(helper,item)
            }
            31 ->{
                getTmallCoupon(helper,item)
            }
            32 ->{
                getSecondBottomData(helper,item)
            }
        }

    }

    private fun getHorizontalProductList(helper: BaseViewHolder?, entity: ShopUIEntity) {}

    /**
     * Every type except 17 and 21 is treated as fixed. In a grid layout this library gives fixed
     * types the full span, so only rows of types 17 and 21 can share a line.
     */
    public override fun isFixedViewType(type: Int): Boolean {
        return type != 17 && type != 21
    }
}
