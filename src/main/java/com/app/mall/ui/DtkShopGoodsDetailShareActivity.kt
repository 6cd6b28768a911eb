/*
 * Shows a goods item's share screen: it asks the presenter for the item's detail, fills an image
 * strip and a share-text preview from the results, and sends rendered images or the copied text to
 * chat apps. Presenter callbacks doGoodsDetail, doBannerList and doGoodsToUrl write into shared
 * fields: entity, imgList, superEntity and the shareText strings. shareContentShow rebuilds the
 * preview from those fields plus four checkbox flags. Sharing starts in doShare, which checks the
 * target app and calls measureSize. measureSize walks imgList one index at a time, rendering each
 * checked image asynchronously into mFileUris before building the share Intent.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.DtkShopGoodsDetailContract
import com.app.mall.presenter.DtkShopGoodsDetailPresenter
import com.app.mall.ui.adapter.ShareImageAdapter
import com.app.mall.ui.adapter.ShareTypeAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.DtkGoodsDetailEntity
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.DtkPriceHistoryBean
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
import app.mall.shared.core.presenter.price.WxShareManager
import app.ui.dialog.FriendInviteHelper

@Route(path = "/mall/DtkShopGoodsDetailShareActivity")
class DtkShopGoodsDetailShareActivity : BaseAppActivity<DtkShopGoodsDetailPresenter>(),
    DtkShopGoodsDetailContract.View {
    /**
     * Item id sent to getShopDetail1 and used by getShareH5Path; it stays empty until injected.
     */
    @Autowired(name = "id")
    @JvmField
    var goodsId = ""

    /**
     * When true, doGoodsToUrl reports to updateTickerHistory; otherwise that call is skipped.
     */
    @Autowired(name = "BOOLEAN_TYPE")
    @JvmField
    var isFromSearch = false

    var rate: String? = ""
    /**
     * Scene id for the detail request; onCreate replaces it with the "id2" extra and falls back to
     * "1" when that extra is missing.
     */
    var bizSceneId = "1"
    /**
     * Image rows for rvList. Index i matches superEntity.imgList[i], and measureSize relies on
     * that alignment when it renders checked rows.
     */
    var imgList: MutableList<SuperChainEntity.showData> = mutableListOf()
    internal var mAdapter: ShareImageAdapter = ShareImageAdapter(imgList)
    private var mTypeAdapter: ShareTypeAdapter = ShareTypeAdapter(null)
    /**
     * Null until doGoodsDetail runs; shareContentShow and getShareH5Path return early while it is
     * null.
     */
    var entity: DtkGoodsDetailEntity? = null

    //分享文字
    private var shareText1 = ""
    /**
     * Buy link chosen in doGoodsToUrl; it reaches the share only through superEntity.url, never
     * the preview text.
     */
    private var shareText2 = ""
    /**
     * Rebate line set in doGoodsDetail and appended to the preview when buyCheck is on.
     */
    private var shareText3 = ""

    /**
     * Input for createKlShareImage and the bean handed to the image detail screen. doBannerList,
     * doGoodsDetail and doGoodsToUrl each fill part of it.
     */
    private var superEntity = SuperChainEntity.showData()
    /**
     * These flags mirror the four checkboxes. Their defaults decide the preview before any box
     * changes, so the first text shows the base lines and the long password only.
     */
    private var tkCheck = true
    private var buyLinkCheck = false
    private var buyCheck = false
    private var inviteCheck = false
    private var mShareManager: WxShareManager? = null
    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_detail_dtk_share
    }

    override fun createPresenter(): DtkShopGoodsDetailPresenter {
        return DtkShopGoodsDetailPresenter()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("商品分享")
        registerEvent()
        bizSceneId = intent?.getStringExtra("id2") ?: "1"
        // Starts the detail load, whose results arrive through the View overrides below.
        // doGoodsDetail and doGoodsToUrl both call shareContentShow, which waits for entity, so
        // the preview is complete whichever of them lands last.
        mPresenter?.getShopDetail1(goodsId, bizSceneId, "2")

        mShareManager = WxShareManager.create(mContext)
        // Restyling happens only when ShapeUtils.isNeedChange() is true; otherwise the layout's
        // own styling stays.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(tvSave, 7, 22)
            ShapeUtils.changeTvColor(tvSave, 1)

            ShapeUtils.changeViewBackground(tvCopyTao, 7, 22)
            ShapeUtils.changeTvColor(tvCopyTao, 1)

            ShapeUtils.changeTvColor(tvNum, 1)
            ShapeUtils.changeTvColorDrawable(tvCommission, R.mipmap.mall_ic_common, 5)

            ShapeUtils.changeCheckBoxViewBacDrawable(
                cbCheck1,
                R.mipmap.mall_ic_sel2,
                R.mipmap.mall_ic_def
            )
            ShapeUtils.changeCheckBoxViewBacDrawable(
                cbCheck2,
                R.mipmap.mall_ic_sel2,
                R.mipmap.mall_ic_def
            )
            ShapeUtils.changeCheckBoxViewBacDrawable(
                cbCheck3,
                R.mipmap.mall_ic_sel2,
                R.mipmap.mall_ic_def
            )
            ShapeUtils.changeCheckBoxViewBacDrawable(
                cbCheck4,
                R.mipmap.mall_ic_sel2,
                R.mipmap.mall_ic_def
            )
        }
        initOnclick()

        mallFirseIndexList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mallFirseIndexList.adapter = mTypeAdapter
        // Four empty strings make four cells in the type strip; doShare accepts share types 0
        // through 3.
        val typeList = mutableListOf<String?>()
        for (i in 0..3) {
            typeList.add("")
        }
        mTypeAdapter.setNewData(typeList)

    }

    /**
     * Types 0 and 1 need WeChat and type 2 needs QQ. Each returns without sharing when imgList is
     * empty, bumps the share count, then starts measureSize at index 0 with render type 2, 3 or 4.
     * Type 3 copies the preview text with no app check and no images. Any other value does
     * nothing.
     */
    fun doShare(shareType: Int) {
        when (shareType) {
            0 -> {
                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                    showToast("请先安装微信")
                    return
                }
                // Checked before the count is bumped, so an empty strip records no share.
                if (imgList.isEmpty()) return
                doShareGoodsUpdateTimes()
                measureSize(0, 2)
            }
            1 -> {
                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                    showToast("请先安装微信")
                    return
                }
                if (imgList.isEmpty()) return
                doShareGoodsUpdateTimes()
                measureSize(0, 3)
            }

            2 -> {
                if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                    showToast("请先安装QQ")
                    return
                }
                // As in types 0 and 1, the share count is updated only after the empty-image check.
                if (imgList.isEmpty()) return
                doShareGoodsUpdateTimes()
                measureSize(0, 4)
            }
            3 -> {
                LocalStringUtils.copyText(mContext, tv_share_content.text.toString())
                ToastUtil.showShortToast(mContext, "文案复制成功")
                doShareGoodsUpdateTimes()
            }
        }

    }

    /**
     * Delegates counting to the presenter; each doShare branch that goes on to share calls this
     * once, before any image is rendered.
     */
    private fun doShareGoodsUpdateTimes() {
        mPresenter?.updateShareTimes()
    }


    @SuppressLint("SetTextI18n")
    private fun initOnclick() {
        tvAllCheck.setOnClickListener(AllCheckClickListener(this))

        // Each box writes its flag and rebuilds the preview right away.
        cbCheck1.setOnCheckedChangeListener { _, isChecked ->
            tkCheck = isChecked
            shareContentShow()
        }
        cbCheck2.setOnCheckedChangeListener { _, isChecked ->
            buyLinkCheck = isChecked
            shareContentShow()
        }
        cbCheck3.setOnCheckedChangeListener { _, isChecked ->
            buyCheck = isChecked
            shareContentShow()
        }
        cbCheck4.setOnCheckedChangeListener { _, isChecked ->
            inviteCheck = isChecked
            shareContentShow()
        }

        //复制淘口令
        tvCopyTao.setOnClickListener {
            val str = tv_share_content.text.toString()
            if (str.isEmpty()) return@setOnClickListener
            // The copied text is the preview with a leading "0"; an empty preview copies nothing.
            LocalStringUtils.copyText(mContext, "0$str")
            ToastUtil.showShortToast(mContext, "复制成功")
        }

        //保存全部
        tvSave.setOnClickListener(SaveClickListener(this))


        //查看图片
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/mall/ShareImageDetailActivity")
                .withSerializable("bean", superEntity)
                .withInt("id", position)
                .navigation()
        }

        // Single selection: every row is cleared and then the tapped one is checked, so tvNum
        // always shows 1 afterwards. The entity's mainPic follows the chosen image.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            imgList.forEachIndexed { index, _ ->
                imgList[index].isChecked = false
            }
            imgList[position].isChecked = true
            mAdapter.notifyDataSetChanged()
            entity?.mainPic = imgList[position].img
            tvNum.text = "${imgList.count { it.isChecked }}"
        }

        mTypeAdapter.setOnItemClickListener(TypeItemClickListener(this))

    }

    //处理图片后分享  type 1:保存 2:微信好友 3:朋友圈 4:QQ
    @SuppressLint("SetTextI18n")
    fun measureSize(num: Int, type: Int) {
        // num is the imgList index to process, and a call with 0 starts a run by showing the
        // loader and dropping URIs left from an earlier run. Example with three images and only
        // index 0 checked: index 0 renders and its callback calls 1, indices 1 and 2 are skipped,
        // and 3 equals the size, so the loader hides and the Intent for type is built.
        if (num == 0) {
            showLoading()

            if (mFileUris.isNotEmpty()) {
                mFileUris.clear()
            }
        }

        // Used only in the save toast.
        val fileUri = SDCardPaths.getAbsFilePath(BaseApp.getInstance())
        // Reached once every index has been visited; an empty imgList lands here on the first
        // call.
        if (num == imgList.size) {
            hideLoading()
            when (type) {
                1 -> {
                    ToastUtil.showShortToast(this, "已保存至SD卡:$fileUri")
                }
                2 -> {
                    val intent = Intent()
                    intent.component = ComponentName(
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareImgUI"
                    )
                    intent.action = Intent.ACTION_SEND
                    intent.type = "image/*"
                    val uris = arrayListOf<Uri>()
                    mFileUris.map {
                        uris.add(it)
                    }
                    // Only the first generated image is sent, even though all URIs are copied into
                    // uris. If no image was generated (none checked or all failed), nothing is
                    // shared.
                    if (uris.isEmpty()) return
                    intent.putExtra(Intent.EXTRA_STREAM, uris[0])
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(Intent.createChooser(intent, "sharePictureToWechatFriend"))
                }
                3 -> {//单张图片分享朋友圈
                    val intent = Intent()
                    intent.component =
                        ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
                    intent.action = Intent.ACTION_SEND
                    intent.type = "image/*"
                    // Single-image share: nothing is shared if no image was generated.
                    if (mFileUris.isEmpty()) return
                    intent.putExtra(Intent.EXTRA_STREAM, mFileUris[0])
                    // The preview text travels as an extra named Kdescription alongside the first
                    // image.
                    intent.putExtra("Kdescription", tv_share_content.text.toString())
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(Intent.createChooser(intent, "sharePictureToWechatFriend"))
                }
                4 -> { //qq
                    val intent = Intent()
                    intent.component =
                        ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
                    // Unlike types 2 and 3, all generated URIs are sent. There is no empty check
                    // here, so an empty list still opens the chooser.
                    intent.action = Intent.ACTION_SEND_MULTIPLE
                    intent.type = "image/*"

                    val uris = arrayListOf<Uri>()
                    mFileUris.map {
                        uris.add(it)
                    }
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(Intent.createChooser(intent, "shareImageToQQFriend"))


                }
            }
        } else {
            // Unchecked rows recurse straight to the next index; checked rows wait for the
            // renderer's callback.
            if (imgList[num].isChecked) {
                // The second argument is true only for the save type. Both the success and error
                // consumers advance to num + 1, so one failed image does not stop the run. Only
                // successes add to mFileUris, so the URI list can be shorter than the number of
                // checked rows.
                PermissionRequester.getInstance().createKlShareImage(
                    this, type == 1,
                    superEntity.type,
                    superEntity.title, superEntity.price, superEntity.oldPrice, superEntity.couponPrice,
                    getShareH5Path(), superEntity.imgList[num],
                    Consumer {
                        mFileUris.add(it)
                        measureSize(num + 1, type)
                    }, Consumer {
                        val msg = it.message.toString()
                        measureSize(num + 1, type)
                    })
            } else {
                measureSize(num + 1, type)
            }

        }
    }

    /**
     * Empty until the detail has loaded; after that the URL depends only on goodsId.
     */
    private fun getShareH5Path(): String {
        if (entity == null) return ""
        return ConstUrlHelper.getGoodsShareH5(goodsId)

    }

    /**
     * Filled by measureSize callbacks in imgList order and cleared at the start of each run.
     */
    private val mFileUris = mutableListOf<Uri>()

    @SuppressLint("SetTextI18n")
    private fun registerEvent() {
        // Events are delivered on the main thread, and AutoDispose ends the subscription at
        // ON_DESTROY, so no invite dialog is built after that event.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe {
                // Only code 15 is handled; events with any other code are ignored.
                if (it.code == 15) {
                    FriendInviteHelper(this@DtkShopGoodsDetailShareActivity)
                        .build()
                        .show()
                }
            }
    }


    @SuppressLint("SetTextI18n")
    override fun doBannerList(list: List<String>?, video: String?) {
        // With no images, the image section's visibility is set from setGone(false), and imgList
        // keeps whatever it held before.
        if (list == null || list.isEmpty()) {
            llImageInfo.visibility = setGone(false)
            return
        }

        // Rebuilds imgList and superEntity.imgList together so their indices stay aligned. The
        // first image starts checked, so a share with no taps renders only image 0.
        tvTotalNum.text = "/${list.size}"
        imgList.clear()
        superEntity.imgList = mutableListOf()
        for (i in list.indices) {
            val imgBean = SuperChainEntity.showData()
            imgBean.img = list[i]
            if (i == 0) {
                imgBean.isChecked = true
            }
            imgList.add(imgBean)
            superEntity.imgList.add(list[i])
        }
        // The adapter is attached here, once the rows exist, rather than in onCreate.
        rvList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvList.adapter = mAdapter

    }

    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(dataEntity: DtkGoodsDetailEntity) {
        this.entity = dataEntity
        // The same MoneyCaltHelper value feeds both this label and shareText3.
        tvCommission.text = "预估佣金¥" + MoneyCaltHelper.calcDtkDetailBase(dataEntity) + ",分享后不要忘记粘贴分享文案！"
        shareText3 = "下单返还" + MoneyCaltHelper.calcDtkDetailBase(dataEntity) + "¥"

        entity?.apply {
            // A shopType of "1" maps to one store label and any other non-null value to the other;
            // a null shopType leaves superEntity.type unchanged.
            shopType?.let { superEntity.type = if (it == "1") "天猫" else "淘宝" }
            superEntity.title = title ?: ""
            superEntity.price = actualPrice ?: ""
            superEntity.oldPrice = originalPrice ?: ""
            superEntity.couponPrice = couponPrice ?: ""
        }

        // Entity is now set, so this is the first call that can build the preview.
        shareContentShow()

    }

    /**
     * The buy link falls back from shortUrl to couponClickUrl to itemUrl, taking the first
     * non-empty one; if all three are empty it stays empty.
     */
    override fun doGoodsToUrl(entity: DtkGoodsEntity) {
        shareText2 = entity.shortUrl
        if (shareText2.isEmpty()) {
            shareText2 = entity.couponClickUrl
        }
        if (shareText2.isEmpty()) {
            shareText2 = entity.itemUrl
        }
        // The long password becomes the tail of the preview when tkCheck is on.
        shareText1 = entity.longTpwd
        superEntity.url = shareText2

        // The second argument is "1" when the max and min commission rates differ and "2" when
        // they are equal; nothing is sent unless isFromSearch.
        if (entity.maxCommissionRate != entity.minCommissionRate) {
            if (isFromSearch) PermissionRequester.getInstance().updateTickerHistory("2", "1")
        } else {
            if (isFromSearch) PermissionRequester.getInstance().updateTickerHistory("2", "2")
        }

        shareContentShow()
    }

    /**
     * Rebuilds the whole preview on every call, so the order of checkbox changes does not matter.
     * The order is: base lines, rebate line, download link, invite code, then a divider with the
     * long password, each added only when its flag is set.
     */
    private fun shareContentShow() {
        if (entity == null) return

        val textSb = StringBuffer()
        textSb.append("商品名称：${entity?.title}\n【原价】¥${entity?.originalPrice}\n【跟我买】¥${entity?.actualPrice}\n")

        if (buyCheck)
            textSb.append("【下载${TTAdManagerHolder.getAppName(BaseApp.getInstance())}】$shareText3\n")
        if (buyLinkCheck) {
            textSb.append("【下载链接】" + ConstUrlHelper.getAppH5Index() + "\n")
        }

        if (inviteCheck) {
            val userInfo = BaseInfo.getInstance().userInfo
            val invite =
                if (userInfo?.userInvitation.isNullOrEmpty()) userInfo?.invitation else userInfo?.userInvitation
            textSb.append("【邀请码】$invite\n")
        }

        if (tkCheck) {
            textSb.append("-------------------------------------------\n")
            textSb.append(shareText1)
        }

        tv_share_content.text = textSb.toString()
    }

    /**
     * This callback and the later empty ones do nothing; their data is not shown on this screen.
     */
    override fun doImg(img: String?) {
    }


    /**
     * Defers entirely to the supertype's handling.
     */
    override fun doImgList(list: List<String>?) {
        super.doImgList(list)
    }


    override fun doLikeList(list: List<DtkGoodsEntity>) {
    }

    override fun doIsCollect(isCollect: Boolean) {

    }

    override fun doLowPriceTips(data: RuleTipEntity?) {
    }

    override fun dtkPriceHistoryList(entity: DtkPriceHistoryBean?) {
    }
}
