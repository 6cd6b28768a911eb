/*
 * Builds a goods sharing screen: it asks the presenter for one goods item by the routed id, then
 * turns the detail, banner images and link data it gets back into a share caption and a row of
 * selectable images. Four checkboxes set flags that shareContentShow reads each time it rebuilds
 * the caption, and four share-type items route through doShare. Image sharing and saving go
 * through measureSize, which walks imgList index by index and asks PermissionRequester for a local
 * file URI for each checked image. After the last index it either shows a save toast or hands the
 * collected URIs to WeChat or QQ. imgList and superEntity.imgList are filled together in
 * doBannerList, so their indices line up.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.HdkShopGoodsDetailContract
import com.app.mall.presenter.HdkShopGoodsDetailContractPresenterImpl
import com.app.mall.ui.adapter.ShareImageAdapter
import com.app.mall.ui.adapter.ShareTypeAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryBean
import com.frame.common.entity.HdkGoodsEntity
import com.frame.common.entity.SuperChainEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RuleTipEntity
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
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.mall_activity_goods_detail_dtk_share.*
import app.dorriro.trade.auth.PermissionRequester
import com.frame.common.model.ShareManager
import app.ui.dialog.FriendInviteHelper

@Route(path = "/mall/HdkShopGoodsDetailComShareActivity")
class HdkShopGoodsDetailComShareActivity : BaseAppActivity<HdkShopGoodsDetailContract.Presenter>()
    , HdkShopGoodsDetailContract.View {

    @JvmField
    @Autowired(name = "id")
    var goodsId: String = ""
    //商品详情
    private var entity: HdkGoodsEntity? = null

    /**
     * One entry per banner image, in banner order; isChecked decides which entries measureSize
     * turns into files. mAdapter holds this same list, so every change here needs
     * notifyDataSetChanged to show.
     */
    internal var imgList = mutableListOf<SuperChainEntity.showData>()

    private var mShareManager: ShareManager? = null

    /**
     * Built around imgList itself, so when doBannerList clears and refills imgList the adapter
     * shows the new images without being given a new list.
     */
    private var mAdapter = ShareImageAdapter(imgList)

    /**
     * Starts with no data; onCreate gives it four placeholder items.
     */
    private var mTypeAdapter = ShareTypeAdapter(null)

    //淘口令和链接和文案
    private var shareText1: String = ""
    /**
     * shareText2 only feeds superEntity.url; the caption uses shareText1 (after the separator) and
     * shareText3 (in the buyCheck line).
     */
    private var shareText2: String = ""
    private var shareText3: String = ""

    /**
     * Only tkCheck starts true, so the first caption ends with the separator and shareText1. After
     * that, each checkbox listener keeps its flag equal to the box.
     */
    private var tkCheck = true//淘口令
    private var buyLinkCheck = false//下载链接
    private var buyCheck = false//跟我买
    private var inviteCheck = false //邀请码

    /**
     * Card data read by measureSize and passed whole to ShareImageDetailActivity; doGoodsDetail,
     * doGoodsToUrl and doBannerList each fill a different part of it.
     */
    private var superEntity = SuperChainEntity.showData()

    override fun createPresenter(): HdkShopGoodsDetailContractPresenterImpl {
        return HdkShopGoodsDetailContractPresenterImpl()
    }

    override fun getActivityLayoutId(): Int = R.layout.mall_activity_goods_detail_dtk_share


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("商品分享")

        // The RxBus subscription is tied to ON_DESTROY, so registering it here keeps it alive for
        // the whole screen.
        registerEvent()

        //获取商品详情先
        mPresenter?.getShopDetail(goodsId, "1", promotionType = "2")
        // mShareManager is set after the detail request is made.
        mShareManager = ShareManager.getInstance(mContext)

        initOnclick()

        // The optional restyle touches the two buttons, the count text, the commission icon and
        // all four checkboxes.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tvSave, 7, 22)
            ShapeUtils.changeTvColor(tvSave, 1)

            ShapeUtils.changeViewBackground(tvCopyTao, 7, 22)
            ShapeUtils.changeTvColor(tvCopyTao, 1)
            ShapeUtils.changeTvColor(tvNum, 1)

            ShapeUtils.changeTvColorDrawable(tvCommission, R.mipmap.mall_ic_common, 5)

            ShapeUtils.changeCheckBoxViewBacDrawable(cbCheck1, R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
            ShapeUtils.changeCheckBoxViewBacDrawable(cbCheck2, R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
            ShapeUtils.changeCheckBoxViewBacDrawable(cbCheck3, R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
            ShapeUtils.changeCheckBoxViewBacDrawable(cbCheck4, R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
        }

        mallFirseIndexList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mallFirseIndexList.adapter = mTypeAdapter

        // Four placeholders give the type adapter positions 0 to 3, which match the four branches
        // of doShare.
        val typeList = mutableListOf<String>()
        for (i in 0..3) {
            typeList.add("")
        }

        mTypeAdapter.setNewData(typeList)

    }


    @SuppressLint("SetTextI18n")
    private fun initOnclick() {
        // Checks every image and shows the full count; with 5 images, tvNum becomes "5".
        tvAllCheck.setOnClickListener {
            for (i in 0 until imgList.size) {
                imgList[i].isChecked = true
            }
            mAdapter.notifyDataSetChanged()
            tvNum.text = imgList.size.toString()
        }

        // Each checkbox listener stores its flag and rebuilds the caption at once, so
        // tv_share_content always matches the boxes.
        cbCheck1.setOnCheckedChangeListener { _, isCheck ->
            tkCheck = isCheck
            shareContentShow()
        }
        cbCheck2.setOnCheckedChangeListener { _, isCheck ->
            buyLinkCheck = isCheck
            shareContentShow()
        }
        cbCheck3.setOnCheckedChangeListener { _, isCheck ->
            buyCheck = isCheck
            shareContentShow()
        }

        cbCheck4.setOnCheckedChangeListener { _, isCheck ->
            inviteCheck = isCheck
            shareContentShow()
        }

        tvCopyTao.setOnClickListener {
            // Before doGoodsDetail arrives, shareContentShow never writes the caption, and the
            // copy stops at the empty check below.
            val shareTxt = tv_share_content.text.toString()
            if (shareTxt.isEmpty()) {
                return@setOnClickListener
            }
            // The copied text is the same as the text copied by share type 3.
            LocalStringUtils.copyText(mContext, shareTxt)
            ToastUtil.showShortToast(mContext, "复制成功")
        }
        tvSave.setOnClickListener {
            // 保存选中的图片到本地
            measureSize(0, 1)
        }

        // A row tap opens the preview with the whole superEntity and the tapped index as "id".
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mall/ShareImageDetailActivity")
                .withSerializable("bean", superEntity)
                .withInt("id", position)
                .navigation()
        }

        // A child tap selects one image only: every entry is cleared and then the tapped one is
        // checked, so the count loop below always gives 1.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            for (i in 0 until imgList.size) {
                imgList[i].isChecked = false
            }
            imgList[position].isChecked = true
            mAdapter.notifyDataSetChanged()

            var num = 0
            for (superChain in imgList) {
                if (superChain.isChecked) {
                    num++
                }
            }

            tvNum.text = num.toString()
        }

        mTypeAdapter.setOnItemClickListener { _, _, position ->
            doShare(position)
        }
    }

    /**
     * Positions 0 and 1 need WeChat and position 2 needs QQ, and all three also need images; they
     * map to measureSize types 2, 3 and 4. Position 3 copies the caption with no app check.
     */
    internal fun doShare(position: Int) {
        when (position) {
            0 -> {
                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                    showToast("请先安装微信")
                    return
                }
                if (imgList.isEmpty()) {
                    return
                }
                // The share count is updated before any image is made, so it still counts if
                // generation later fails.
                doShareGoodsUpdateTimes()
                measureSize(0, 2)
            }
            1 -> {
                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                    showToast("请先安装微信")
                    return
                }
                if (imgList.isEmpty()) {
                    return
                }
                doShareGoodsUpdateTimes()
                measureSize(0, 3)
            }
            2 -> {
                if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                    showToast("请先安装QQ")
                    return
                }
                // As in the WeChat cases, the share count is updated only after the empty-list
                // check.
                if (imgList.isEmpty()) {
                    return
                }
                doShareGoodsUpdateTimes()
                measureSize(0, 4)
            }
            3 -> {
                LocalStringUtils.copyText(
                    mContext,
                    tv_share_content.text.toString()
                )
                ToastUtil.showShortToast(mContext, "文案复制成功")
                this.doShareGoodsUpdateTimes()
            }
        }
    }

    private fun doShareGoodsUpdateTimes() {
        mPresenter?.updateShareTimes()

    }

    /**
     * The link falls back in order: for example, if shortUrl and couponClickUrl are both empty,
     * itemUrl is used. longTpwd becomes the text shown after the separator.
     */
    override fun doGoodsToUrl(entity: DtkGoodsEntity) {//获取链接
        shareText2 = entity.shortUrl
        if (shareText2.isEmpty()) {
            shareText2 = entity.couponClickUrl
        }
        if (shareText2.isEmpty()) {
            shareText2 = entity.itemUrl
        }
        shareText1 = entity.longTpwd

        superEntity.url = shareText2
        // Rebuilds the caption, but it stays unchanged until entity is set, because
        // shareContentShow returns while entity is null.
        shareContentShow()
    }


    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(dataEntity: HdkGoodsEntity?) {
        entity = dataEntity

        tvCommission.text = "预估佣金¥${MoneyCaltHelper.calcHdkBaseCommission(dataEntity)},分享后不要忘记粘贴分享文案！"
        shareText3 = "下单返还¥${MoneyCaltHelper.calcHdkWithCoupon(dataEntity)}"

        val item = entity!!
        item.shoptype?.apply {
            // The first label is used only when shoptype is exactly "1"; any other value gets the
            // second.
            superEntity.type = if (this == "1") "天猫" else "淘宝"
        }
        superEntity.title = item.itemtitle ?: ""
        superEntity.price = item.itemendprice ?: ""
        superEntity.oldPrice = item.itemprice ?: ""
        superEntity.couponPrice = item.couponmoney ?: ""

        shareContentShow()
    }

    @SuppressLint("SetTextI18n")
    override fun doBannerList(list: List<DtkGoodsDetailEntity>?, videoPath: String?) {
        // With no banners, imgList keeps whatever it had, so share positions 0 to 2 stop at their
        // empty-list check.
        if (list.isNullOrEmpty()) {
            llImageInfo.visibility = setGone(false)
            return
        }

        // For example, 3 banners give "/3", and only index 0 starts checked. tvNum is not updated
        // here.
        tvTotalNum.text = "/${list.size}"

        imgList.clear()
        superEntity.imgList = mutableListOf()
        for (i in 0 until list.size) {
            val showEntity = SuperChainEntity.showData()
            showEntity.img = list[i].img
            if (i == 0) {
                showEntity.isChecked = true
            }
            imgList.add(showEntity)

            superEntity.imgList.add(list[i].img)
        }

        // The adapter is attached only after imgList is filled.
        rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvList.adapter = mAdapter
    }


    @SuppressLint("SetTextI18n")
    private fun shareContentShow() {
        if (entity == null) {
            return
        }

        val sb = StringBuffer()
        sb.append("商品名称：${entity?.itemtitle}\n")
        sb.append("【原价】¥${entity?.itemprice}\n")
        sb.append("【跟我买】¥${entity?.itemendprice}\n")
        if (buyCheck) {
            sb.append("【下载${TTAdManagerHolder.getAppName(BaseApp.getInstance())}】$shareText3\n")
        }
        if (buyLinkCheck) {
            sb.append("【下载链接】${ConstUrlHelper.getAppH5Index()}\n")
        }
        if (inviteCheck) {
            val userInfo = BaseInfo.getInstance().userInfo
            // An empty userInvitation falls back to invitation, so the printed code may still be
            // "null" when both are missing.
            val invitation = if (userInfo?.userInvitation.isNullOrEmpty()) userInfo?.invitation else userInfo?.userInvitation
            sb.append("【邀请码】${invitation}\n")
        }

        if (tkCheck) {
            sb.append("-------------------------------------------\n")
            sb.append("$shareText1")
        }

        tv_share_content.text = sb.toString()
    }

    /**
     * Returns "" until the detail has loaded; after that, the share page comes from goodsId alone.
     */
    private fun getShareH5Path(): String {
        if (entity == null) {
            return ""
        }

        return ConstUrlHelper.getGoodsShareH5(goodsId)
    }

    /**
     * URIs gathered by the current measureSize run, in image order; only images that produced a
     * file are added.
     */
    private val mFileUris = mutableListOf<Uri>()

    @SuppressLint("SetTextI18n")
    internal fun measureSize(num: Int, type: Int) {
        // 图片的本地URL
        if (num == 0) {
            showLoading()
            if (mFileUris.isNotEmpty()) {
                mFileUris.clear()
            }
        }
        val absPath = SDCardPaths.getAbsFilePath(BaseApp.getInstance())
        // This is also reached at once when imgList is empty. For types 2 and 3 an empty mFileUris
        // shares nothing and reports the failure.
        if (num == imgList.size) {
            hideLoading()
            when (type) {
                1 -> {
                    ToastUtil.showShortToast(this, "已保存至SD卡:$absPath")
                }

                // Type 2 sends only the first collected URI through ACTION_SEND to the chat share
                // screen.
                2 -> {
                    val intent = Intent()
                    val comp = ComponentName(
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareImgUI"
                    )
                    intent.component = comp
                    intent.action = Intent.ACTION_SEND
                    intent.type = "image/*"
                    val uris = ArrayList<Uri>()
                    for (uri in mFileUris) {
                        uris.add(uri)
                    }
                    if (uris.isEmpty()) {
                        ToastUtil.showShortToast(this, "图片生成失败")
                        return
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, uris[0])
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(Intent.createChooser(intent, "sharePictureToWechatFriend"))
                }

                // Type 3 sends the first URI to the timeline screen and puts the caption in the
                // "Kdescription" extra.
                3 -> {
                    val intent = Intent()
                    val comp: ComponentName
                    comp = ComponentName(
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                    )
                    intent.component = comp
                    intent.action = Intent.ACTION_SEND
                    intent.type = "image/*"
                    if (mFileUris.isEmpty()) {
                        ToastUtil.showShortToast(this, "图片生成失败")
                        return
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, mFileUris[0])
                    intent.putExtra("Kdescription", tv_share_content.text.toString())
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(Intent.createChooser(intent, "sharePictureToWechatFriend"))
                }

                // Type 4 sends every collected URI with ACTION_SEND_MULTIPLE. It has no empty
                // check, so the list it sends can be empty.
                4 -> {
                    val intent = Intent()
                    val comp = ComponentName(
                        "com.tencent.mobileqq",
                        "com.tencent.mobileqq.activity.JumpActivity"
                    )
                    intent.component = comp
                    intent.action = Intent.ACTION_SEND_MULTIPLE
                    intent.type = "image/*"
                    val uris = ArrayList<Uri>()
                    for (uri in mFileUris) {
                        uris.add(uri)
                    }
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(Intent.createChooser(intent, "shareImageToQQFriend"))
                }
            }
            return
        }

        // Both callbacks continue with num + 1, so a failed image is left out and the run does not
        // stop. The second argument tells createKlShareImage whether this run is type 1, and the
        // image URL is taken from superEntity.imgList at the same index.
        if (imgList[num].isChecked) {
            PermissionRequester.getInstance().createKlShareImage(this, type == 1, superEntity.type
                , superEntity.title, superEntity.price, superEntity.oldPrice, superEntity.couponPrice, getShareH5Path()
                , superEntity.imgList[num], Consumer { localFile ->
                    mFileUris.add(localFile)
                    // 递归下载下一个图片
                    measureSize(num + 1, type)
                }, Consumer {
                    // 递归下载下一个图片
                    measureSize(num + 1, type)
                })
        } else {
            // 递归下载下一个图片
            measureSize(num + 1, type)
        }
    }

    override fun dataForViewType(): Int = 2

    /**
     * This screen takes no action on the collect, tip, like-list or price-history results.
     */
    override fun doIsCollect(isCollect: Boolean) {
    }

    override fun doLowPriceTips(data: RuleTipEntity?) {
    }

    override fun doLikeList(list: List<DtkGoodsEntity>) {
    }

    override fun dtkPriceHistoryList(data: DtkPriceHistoryBean?) {
    }

    @SuppressLint("SetTextI18n")
    private fun registerEvent() {
        // Events arrive on the main thread, and the subscription is disposed at ON_DESTROY. Code
        // 15 opens the FriendInviteHelper dialog, and every other code is ignored.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(Consumer<RxBusEvent<*>> { rxBusEvent ->
                when (rxBusEvent.code) {
                    15 -> {//打开分享好友弹窗dialog
                        FriendInviteHelper(this@HdkShopGoodsDetailComShareActivity).build().show()
                    }

                    else -> {
                    }
                }//邀请
            })
    }

    /**
     * The single-image and image-list results are not used here; banners come through
     * doBannerList.
     */
    override fun doImg(img: String?) {
    }

    override fun doImgList(list: List<DtkGoodsDetailEntity>?) {
    }
}
