/*
 * Builds the share screen for one JD goods item: it asks the presenter for the item's detail and
 * images using the routed id, and the presenter's callbacks fill entity, superEntity and imgList.
 * shareContentShow rebuilds the share text from entity, superEntity.url and four checkbox flags
 * whenever any of them changes. A share or save request walks imgList through measureSize.
 * measureSize renders each checked picture to a Uri one at a time, then saves the pictures or
 * hands the collected Uris to WeChat or QQ. imgList and superEntity.imgList are filled together,
 * so the same index addresses the same picture in both.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.JdShopGoodsDetailContract
import com.app.mall.presenter.JdShopGoodsDetailPresenter
import com.app.mall.ui.adapter.ShareImageAdapter
import com.app.mall.ui.adapter.ShareTypeAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.common.entity.JdGoodsEntity
import com.frame.common.entity.SuperChainEntity.showData
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SDCardPaths
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import app.dorriro.trade.auth.PermissionRequester
import app.ui.dialog.FriendInviteHelper

/**
 * 京东商品分享
 */
@Route(path = "/mall/JDShopGoodsDetailShareActivity")
class JDShopGoodsDetailShareActivity : BaseAppActivity<JdShopGoodsDetailPresenter>(), JdShopGoodsDetailContract.View {

    /**
     * Goods id from the route; when it is null, onCreate sends no request and nothing on the
     * screen is filled.
     */
    @Autowired(name = "id")
    @JvmField
    var goodsId: String? = null

    /**
     * Set by the route when the screen is opened from search; onCreate then records a ticker
     * history entry.
     */
    @Autowired(name = "BOOLEAN_TYPE")
    @JvmField
    var isFromSearch = false
    /**
     * Thumbnails shown in rvList, shared with mAdapter. Each isChecked flag decides whether
     * measureSize renders that picture, so in-place edits need notifyDataSetChanged.
     */
    var imgList = mutableListOf<showData>()
    private var mAdapter = ShareImageAdapter(imgList)
    /**
     * Gets its four placeholder rows in onCreate; a row's position is passed straight to doShare
     * as the share type.
     */
    private var mTypeAdapter = ShareTypeAdapter(null)

    private var shareText2: String? = "" //转链后URL

    private var buyLinkText = ""
    /**
     * Filled in doGoodsDetail from MoneyCaltHelper.calcJdCommission and used in the rebate line
     * when buyCheck is on.
     */
    private var shareText3 = "" //预估返利金额

    /**
     * Carries the type, title, prices, coupon, link and image URLs used to render share images and
     * sent to ShareImageDetailActivity; the presenter callbacks fill it piece by piece.
     */
    var superEntity = showData()

    /**
     * The only flag on by default, so the separator and link end the share text until cbCheck1 is
     * unchecked.
     */
    private var buyLinkCheck = true

    /**
     * Uris collected during one measureSize pass, in imgList order; cleared when a pass starts at
     * index 0.
     */
    private val mFileUris = mutableListOf<Uri>()

    /**
     * 分享
     *
     * @param type 0微信好友   1微信朋友圈   2QQ   3复制文案
     */
    fun doShare(type: Int) {
        // Types 0 to 2 return before counting a share when the client app is missing or there are
        // no images. Type 3 copies the current text and always counts. WeChat friends, Moments and
        // QQ map to measureSize targets 2, 3 and 4.
        when (type) {
            0//微信
            -> {
                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                    showToast("请先安装微信")
                    return
                }
                if (imgList.isEmpty()) return
                mPresenter?.updateShareTimes()
                measureSize(0, 2)
            }
            1//微信朋友圈
            -> {
                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                    showToast("请先安装微信")
                    return
                }
                if (imgList.isEmpty()) return
                mPresenter?.updateShareTimes()
                measureSize(0, 3)
            }
            2//QQ
            -> {
                if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                    showToast("请先安装QQ")
                    return
                }
                // As in the WeChat branches, the share count is updated only after the
                // empty-image check.
                if (imgList.isEmpty()) return
                mPresenter?.updateShareTimes()
                measureSize(0, 4)
            }
            3//复制文案
            -> {
                // Copies whatever tv_share_content shows, even empty text, whereas tvCopyTao
                // returns on empty text.
                LocalStringUtils.copyText(mContext, findViewById<TextView>(R.id.tv_share_content).text.toString())
                ToastUtil.showShortToast(mContext, "文案复制成功")
                mPresenter?.updateShareTimes()
            }
        }
    }

    /**
     * 点击
     */
    @SuppressLint("SetTextI18n")
    private fun initOnclick() {
        findViewById<TextView>(R.id.tvAllCheck).setOnClickListener {
            // 全部已选时取消全选，否则全选
            val checkAll = !(buyLinkCheck && downLoadCheck && buyCheck && inviteCheck)
            // Setting isChecked fires a box's change listener only when its state actually
            // changes, so the flags and text are updated by the listeners below. Example: only
            // cbCheck1 on gives checkAll true, the other three boxes fire, and shareContentShow
            // runs three times.
            findViewById<CheckBox>(R.id.cbCheck1).isChecked = checkAll
            findViewById<CheckBox>(R.id.cbCheck2).isChecked = checkAll
            findViewById<CheckBox>(R.id.cbCheck3).isChecked = checkAll
            findViewById<CheckBox>(R.id.cbCheck4).isChecked = checkAll
        }
        // Each box drives one flag read by shareContentShow: cbCheck1 the link, cbCheck2 the
        // download link, cbCheck3 the rebate line, cbCheck4 the invite code.
        findViewById<CheckBox>(R.id.cbCheck1).setOnCheckedChangeListener { _, b ->
            buyLinkCheck = b
            shareContentShow()
        }
        findViewById<CheckBox>(R.id.cbCheck2).setOnCheckedChangeListener { _, b ->
            downLoadCheck = b
            shareContentShow()
        }
        findViewById<CheckBox>(R.id.cbCheck3).setOnCheckedChangeListener { _, b ->
            buyCheck = b
            shareContentShow()
        }
        findViewById<CheckBox>(R.id.cbCheck4).setOnCheckedChangeListener { _, b ->
            inviteCheck = b
            shareContentShow()
        }
        findViewById<TextView>(R.id.tvCopyTao).setOnClickListener {
            val text = findViewById<TextView>(R.id.tv_share_content).text.toString()
            if (text.isEmpty()) return@setOnClickListener
            LocalStringUtils.copyText(mContext, text)
            ToastUtil.showShortToast(mContext, "文案复制成功")
        }
        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            // Type 1 only renders the checked pictures and ends with a toast naming the storage
            // path.
            measureSize(0, 1)
        }

        // Opens the image viewer with the whole superEntity and the tapped position.
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mall/ShareImageDetailActivity")
                .withSerializable("bean", superEntity)
                .withInt("id", position).navigation()
        }
        // Single selection: every flag is cleared and then the tapped picture is checked, so tvNum
        // shows 1 afterwards and only that picture goes into a share.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            for (i in imgList.indices) {
                imgList[i].isChecked = false
            }
            imgList[position].isChecked = true
            mAdapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.tvNum).text = imgList.count { it.isChecked }.toString()
        }
        mTypeAdapter.setOnItemClickListener { _, _, position ->
            doShare(position)
        }
    }

    /**
     * 图片转URL
     */
    @SuppressLint("SetTextI18n")
    fun measureSize(index: Int, type: Int) {
        // Only the first call of a pass shows loading and resets the Uri list; the recursive calls
        // keep appending to it.
        if (index == 0) {
            showLoading()
            if (mFileUris.isNotEmpty())//防止重复放了
                mFileUris.clear()
        }
        // The path is used only in the save toast.
        val filePath = SDCardPaths.getAbsFilePath(BaseApp.getInstance())
        // Recursion ends when index reaches imgList.size; loading is hidden and the collected URIs
        // are handed to the chosen target. With no checked image mFileUris stays empty, and types
        // 2 and 3 then share nothing.
        if (index == imgList.size) {
            hideLoading()
            when (type) {
                1 -> ToastUtil.showShortToast(this, "已保存至SD卡:$filePath")
                2//微信好友
                -> {
                    val intent = Intent()
                    val comp =
                        ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                    intent.component = comp
                    intent.action = Intent.ACTION_SEND
                    intent.type = "image/*"
                    val imageUris = ArrayList<Uri>()
                    for (uri in mFileUris) imageUris.add(uri)
                    if (imageUris.isEmpty()) return
                    // WeChat friends receive only the first collected Uri, as a single
                    // EXTRA_STREAM.
                    intent.putExtra(Intent.EXTRA_STREAM, imageUris[0] as Parcelable?)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(
                        Intent.createChooser(
                            intent,
                            "sharePictureToWechatFriend"
                        )
                    )
                }
                3//微信朋友圈
                -> {
                    val intent = Intent()
                    val comp = ComponentName(
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                    )
                    intent.component = comp
                    intent.action = Intent.ACTION_SEND
                    intent.type = "image/*"
                    if (mFileUris.isEmpty()) return
                    intent.putExtra(Intent.EXTRA_STREAM, mFileUris[0])
                    // Moments also receive the current share text under the Kdescription extra.
                    intent.putExtra(
                        "Kdescription",
                        findViewById<TextView>(R.id.tv_share_content).text.toString()
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(
                        Intent.createChooser(
                            intent,
                            "sharePictureToWechatFriend"
                        )
                    )
                }
                4//QQ
                -> {
                    val intent: Intent = Intent()
                    val comp: ComponentName = ComponentName(
                        "com.tencent.mobileqq",
                        "com.tencent.mobileqq.activity.JumpActivity"
                    )
                    intent.setComponent(comp)
                    // QQ receives every collected Uri as a list through ACTION_SEND_MULTIPLE.
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                    intent.setType("image/*")
                    val list: java.util.ArrayList<Uri> = java.util.ArrayList<Uri>()
                    for (file: Uri in mFileUris) list.add(file)
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(Intent.createChooser(intent, "shareImageToQQFriend"))
                }
            }
        } else if (imgList[index].isChecked) {
            // Rendering is asynchronous, and the next index is visited only from the success or
            // error callback. Pictures are therefore handled strictly one after another, and a
            // failed picture is skipped without ending the pass. The boolean is true only for the
            // save path. Example: with three pictures and only index 1 checked, index 0 is
            // skipped, index 1 is rendered, the callback visits index 2, which is skipped, and
            // index 3 equals the size, so the share runs.
            PermissionRequester.getInstance().createKlShareImage(
                this@JDShopGoodsDetailShareActivity,
                type == 1,
                superEntity.type,
                superEntity.title,
                superEntity.price,
                superEntity.oldPrice,
                superEntity.couponPrice,
                superEntity.url,
                superEntity.imgList[index],
                Consumer<Uri> { fileUri: Uri ->
                    mFileUris.add(fileUri)
                    measureSize(index + 1, type)
                }) { e: Throwable ->
                e.message.toString()
                measureSize(index + 1, type)
            }
        } else measureSize(index + 1, type)
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_detail_jd_share
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("商品分享")
        registerEvent()
        // Records a search ticker history entry with the arguments "2" and an empty string.
        if (isFromSearch) PermissionRequester.getInstance().updateTickerHistory("2", "")
        // Both requests use the same id. shareContentShow copes with the detail or the link result
        // arriving first.
        goodsId?.let{
            mPresenter?.getShopDetail(it,mActivity)
        }
        goodsId?.run{
            mPresenter?.getGoodsListSearch(this,mActivity)
        }
        initOnclick()

        // The buttons, counters and four checkboxes are restyled only when ShapeUtils.isNeedChange
        // is true; otherwise the layout's own look stays.
        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeViewBackground(
                findViewById<TextView>(R.id.tvSave),
                7,
                22
            )
            ShapeUtils.changeTvColor(
                findViewById<TextView>(R.id.tvSave),
                1
            )
            ShapeUtils.changeViewBackground(
                findViewById<TextView>(R.id.tvCopyTao),
                7,
                22
            )
            ShapeUtils.changeTvColor(
                findViewById<TextView>(R.id.tvCopyTao),
                1
            )
            ShapeUtils.changeTvColor(findViewById<TextView>(R.id.tvNum), 1)
            ShapeUtils.changeTvColorDrawable(
                findViewById<TextView>(R.id.tvCommission),
                R.mipmap.mall_ic_common,
                5
            )

            ShapeUtils.changeCheckBoxViewBacDrawable(
                findViewById<CheckBox>(R.id.cbCheck1),
                R.mipmap.mall_ic_sel2,
                R.mipmap.mall_ic_def
            )
            ShapeUtils.changeCheckBoxViewBacDrawable(
                findViewById<CheckBox>(R.id.cbCheck2),
                R.mipmap.mall_ic_sel2,
                R.mipmap.mall_ic_def
            )
            ShapeUtils.changeCheckBoxViewBacDrawable(
                findViewById<CheckBox>(R.id.cbCheck3),
                R.mipmap.mall_ic_sel2,
                R.mipmap.mall_ic_def
            )
            ShapeUtils.changeCheckBoxViewBacDrawable(
                findViewById<CheckBox>(R.id.cbCheck4),
                R.mipmap.mall_ic_sel2,
                R.mipmap.mall_ic_def
            )
        }

        findViewById<RecyclerView>(R.id.mallFirseIndexList).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.mallFirseIndexList).adapter = mTypeAdapter
        // Four empty placeholders give the type adapter four positions, which doShare reads as
        // types 0 to 3.
        val listType = mutableListOf<String>()
        listType.add("")
        listType.add("")
        listType.add("")
        listType.add("")
        mTypeAdapter.setNewData(listType)
    }

    @SuppressLint("SetTextI18n")
    private fun registerEvent() {
        // Listens on the RxBus stream on the main thread; AutoDispose ends the subscription at
        // ON_DESTROY.
        RxBus.getInstance().toObservable(RxBusEvent::class.java).observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe { event ->
            when (event.code) {
                // Code 15 opens the friend invite dialog; all other codes are ignored.
                15 -> FriendInviteHelper(this@JDShopGoodsDetailShareActivity).build().show()
            }
        }
    }

    private var buyCheck = false //立即购买
    private var downLoadCheck = false
    private var inviteCheck = false //推荐码
    private fun shareContentShow() {
        // Returns until doGoodsDetail stores entity; a link that arrives earlier appears once the
        // detail triggers the next rebuild.
        if (entity == null) return
        // The 跟我买 price is lowestCouponPrice, or lowestPrice when that is null or empty. Example:
        // lowest 99 and coupon 89 give ¥99 for 原价 and ¥89 for 跟我买.
        val shareContent = StringBuffer("商品名称：" + entity?.skuName + "\n【原价】¥" + entity?.priceInfo?.lowestPrice + "\n【跟我买】¥" + (if (entity?.priceInfo?.lowestCouponPrice.isNullOrEmpty()) {
            entity?.priceInfo?.lowestPrice
        } else entity?.priceInfo?.lowestCouponPrice) + '\n')
        if (buyCheck) {
            shareContent.append("【下载" + TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "】下单返还¥" + shareText3 + "\n")
        }
        if (downLoadCheck) {
            shareContent.append("【下载链接】" + ConstUrlHelper.getAppH5Index().toString() + "\n")
        }
        if (inviteCheck) {
            val userInfo = BaseInfo.getInstance().userInfo
            // Uses userInvitation first, then invitation, then an empty code.
            var inviteCode = if (userInfo?.userInvitation.isNullOrEmpty()){
                userInfo?.invitation ?: ""
            }else{
                userInfo?.userInvitation
            }
            shareContent.append("【邀请码】$inviteCode\n")
        }
        // The link section comes last and uses superEntity.url, which doGoodsToUrl sets.
        if (buyLinkCheck) {
            shareContent.append("-------------------------------------------\n")
            shareContent.append(superEntity.url)
        }
        findViewById<TextView>(R.id.tv_share_content).text = shareContent.toString()
    }

    /**
     * Set only by doGoodsDetail; shareContentShow needs it before it builds any text.
     */
    private var entity: JdGoodsEntity? = null

    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(bean: JdGoodsEntity) {
        entity = bean
        // s is the chosen coupon's discount, or 0.0 without coupons. The first coupon whose isBest
        // is "1" is chosen, otherwise the first coupon in the list.
        val s = if (bean.couponInfo == null || bean.couponInfo?.couponList.isNullOrEmpty()) {
            0.0
        } else {
            var index = bean.couponInfo?.couponList?.indexOfFirst { it.isBest == "1" }
            if (index == -1) index = 0
            // couponPrice is set only in this branch, so it keeps its earlier value when there is
            // no coupon.
            superEntity.couponPrice = bean.couponInfo?.couponList?.get(index!!)?.discount.toString()
            bean.couponInfo?.couponList?.get(index!!)?.discount?.toDouble() ?: 0.0
        }
        findViewById<TextView>(R.id.tvCommission).text = "预估佣金¥" + MoneyCaltHelper.calcJdCommission(
            bean
        ) + ",分享后不要忘记粘贴分享文案！"
        shareText3 = MoneyCaltHelper.calcJdCommission(
            bean
        )

        superEntity.price = bean.priceInfo?.lowestCouponPrice ?:""
        superEntity.oldPrice = bean.priceInfo?.lowestPrice ?:""
        // With a coupon price, price is that coupon price and oldPrice is lowestPrice. Without
        // one, the discount is added back onto lowestPrice: lowestPrice "99" and discount 10.0
        // give price "99" and oldPrice "109.00".
        if (bean.priceInfo?.lowestCouponPrice.isNullOrEmpty()) {//无优惠券
            superEntity.price = bean.priceInfo?.lowestPrice ?: ""
            superEntity.oldPrice = String.format("%.2f", s + bean.priceInfo?.lowestPrice!!.toDouble())
        }

        superEntity.type = "京东"
        superEntity.title = bean.skuName ?: ""
        // Rebuilds the text now that entity and the rebate amount are available.
        shareContentShow()
    }

    //优先使用短链，没有短链时使用点击链接
    override fun doGoodsToUrl(beans: JdGoodsEntity) {
        shareText2 = beans.shortURL ?: ""
        if (TextUtils.isEmpty(shareText2)) {
            shareText2 = beans.clickURL ?: ""
        }
        superEntity.url = shareText2 ?:""
        shareContentShow()
    }

    @SuppressLint("SetTextI18n")
    override fun doImgList(bean: List<JdGoodsEntity>?) {
        // Null or empty input sets llImageInfo's visibility from setGone(false) and returns,
        // leaving the previous imgList as it was.
        if (bean.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.llImageInfo).visibility = setGone(false)
            return
        }
        findViewById<TextView>(R.id.tvTotalNum).text = "/${bean.size}"
        // Both image lists are rebuilt in the same loop so their indices match. Only the first
        // picture starts checked, so a share made without tapping any picture sends that picture.
        imgList.clear()
        superEntity.imgList = mutableListOf()
        for (i in bean.indices) {
            val showData = showData()
            showData.img = bean[i].link!!
            if (i == 0) showData.isChecked = true
            imgList.add(showData)
            superEntity.imgList.add(bean[i].link!!)
        }
        // The adapter is attached only here, after imgList has been filled.
        findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
    }

    /**
     * Contract callbacks this screen does not use are left empty.
     */
    override fun doDetImgList(bean: List<JdGoodsEntity>?) {

    }

    override fun dtkPriceHistoryList(data: DtkPriceHistoryBean?) {

    }

    override fun createPresenter(): JdShopGoodsDetailPresenter {
        return JdShopGoodsDetailPresenter()
    }

    override fun doImg(img: String?) {

    }

    override fun doIsCollect(isCollect: Boolean) {

    }
}
