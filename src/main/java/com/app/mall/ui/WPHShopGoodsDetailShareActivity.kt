/*
 * Builds the share screen for one product: it loads the product through the presenter, fills a
 * share caption and a strip of selectable images, and sends checked images to WeChat, the WeChat
 * timeline or QQ, or saves them. The presenter calls back doGoodsDetail, doGoodsToUrl and
 * doBannerList, and these fill superEntity and imgList. shareContentShow rebuilds the caption from
 * that state and from the four checkbox flags whenever any of them changes. Sharing goes through
 * measureSize, which renders each checked image one at a time, collects the resulting Uris and
 * then starts a single outgoing intent.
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
import com.app.mall.contract.WphShopGoodsDetailContract
import com.app.mall.presenter.WphShopGoodsDetailPresenter
import com.app.mall.ui.adapter.ShareImageAdapter
import com.app.mall.ui.adapter.ShareTypeAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.SuperChainEntity.showData
import com.frame.common.entity.WphGoodsEntity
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

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.mall_activity_goods_detail_wph_share.*

import app.dorriro.trade.auth.PermissionRequester
import app.ui.dialog.FriendInviteHelper

@Route(path = "/mall/WPHShopGoodsDetailShareActivity")
class WPHShopGoodsDetailShareActivity : BaseAppActivity<WphShopGoodsDetailPresenter>(),
    WphShopGoodsDetailContract.View {

    @JvmField
    @Autowired(name = "id")
    var goodsId: String = ""

    /**
     * This comes from the "BOOLEAN_TYPE" extra. When true, onCreate makes an extra
     * PermissionRequester call before loading the product.
     */
    @JvmField
    @Autowired(name = "BOOLEAN_TYPE")
    var isFromSearch: Boolean = false

    private var entity: WphGoodsEntity? = null

    /**
     * The adapter below is built on this same list instance, so the clear and add calls in
     * doBannerList change the adapter's data directly. Its order must stay aligned with
     * superEntity.imgList, because measureSize reads both by the same index.
     */
    var imgList = mutableListOf<showData>()
    private var mAdapter = ShareImageAdapter(imgList)
    private var mTypeAdapter = ShareTypeAdapter(null)

    /**
     * Holds the values that the caption, the image renderer and the image detail screen all read:
     * title, prices, type, buy URL and image URLs.
     */
    private var superEntity = showData()
    private var shareText2 = ""
    private var shareText3 = ""

    /**
     * These are the caption switches for cbCheck1 to cbCheck4. With the defaults, only the
     * buy-link section is appended until a checkbox changes.
     */
    private var buyLinkCheck = true
    private var downAppLinkCheck = false
    private var buyCheck = false
    private var inviteCheck = false

    private val paths: MutableList<String> = ArrayList()
    /**
     * Holds the Uris of rendered images for the current share or save run. It is cleared when a
     * run starts at index 0 and read once the run reaches the end of imgList.
     */
    private val mFileUris: MutableList<Uri> = ArrayList()
    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_detail_wph_share
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("商品分享")
        registerEvent()
        if (isFromSearch) {
            PermissionRequester.getInstance()
                .updateTickerHistory("2", "")
        }
        // The detail load starts here. The views are filled later, when the presenter's callbacks
        // arrive, so at this point imgList is still empty and share taps return early.
        mPresenter?.getShopDetail(goodsId,mActivity)

        // These styling calls run only when ShapeUtils.isNeedChange is set. The numeric arguments
        // are passed through unchanged.
        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeViewBackground(tvSave, 7, 22)
            ShapeUtils.changeTvColor(tvSave, 1)
            ShapeUtils.changeViewBackground(tvCopyTao, 7, 22)
            ShapeUtils.changeTvColor(tvCopyTao, 1)
            ShapeUtils.changeTvColor(tvNum, 1)
            ShapeUtils.changeTvColorDrawable(
                tvCommission, R.mipmap.mall_ic_common, 5
            )
            ShapeUtils.changeCheckBoxViewBacDrawable(cbCheck1, R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
            ShapeUtils.changeCheckBoxViewBacDrawable(cbCheck2, R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
            ShapeUtils.changeCheckBoxViewBacDrawable(cbCheck3, R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
            ShapeUtils.changeCheckBoxViewBacDrawable(cbCheck4, R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
        }

        initOnclick()

        mallFirseIndexList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mallFirseIndexList.adapter = mTypeAdapter
        // Four placeholder entries give the type list positions 0 to 3, which doShare maps to
        // WeChat friend, WeChat timeline, QQ and copy caption.
        val textStrList = mutableListOf<String>()
        for (i in 0..3) {
            textStrList.add("")
        }
        mTypeAdapter.setNewData(textStrList)
    }

    override fun createPresenter(): WphShopGoodsDetailPresenter {
        return WphShopGoodsDetailPresenter()
    }

    override fun doImgList(list: List<WphGoodsEntity>?) {

    }

    override fun doImg(img: String?) {

    }

    /**
     * Converts a tapped share-type position into a measureSize type code: position 0 becomes 2, 1
     * becomes 3 and 2 becomes 4. Position 3 only copies the caption text. The image branches stop
     * early if the target app is missing or no images are loaded, and they bump the share count
     * before rendering starts.
     */
    fun doShare(position: Int) {
        when (position) {
            0 -> {
                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                    showToast("请先安装微信")
                    return
                }
                if (imgList.isEmpty()) {
                    return
                }
                mPresenter?.updateShareTimes()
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
                mPresenter?.updateShareTimes()
                measureSize(0, 3)
            }

            2 -> {
                if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                    showToast("请先安装QQ")
                    return
                }
                if (imgList.isEmpty()) {
                    return
                }
                mPresenter?.updateShareTimes()
                measureSize(0, 4)
            }

            3 -> {
                LocalStringUtils.copyText(mContext, tv_share_content.text.toString())
                ToastUtil.showShortToast(mContext, "文案复制成功")
                mPresenter?.updateShareTimes()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun measureSize(index: Int, type: Int) {
        // Only the first call of a run shows the loader and resets the collected Uris. The
        // recursive calls keep the list they are building.
        if (index == 0) {
            showLoading()
            if (mFileUris.isNotEmpty()) {
                mFileUris.clear()
            }
        }
        val sdPath = SDCardPaths.getAbsFilePath(BaseApp.getInstance())
        // This is the end of the run. Type 1 only reports the save path; types 2 to 4 each build
        // an explicit intent for one package and component, wrapped in a chooser.
        if (index == imgList.size) {
            hideLoading()
            when (type) {
                1 -> {
                    ToastUtil.showShortToast(this, "已保存至SD卡:" + sdPath)
                }

                2 -> {
                    if (mFileUris.isEmpty()) {
                        return
                    }
                    val intent = Intent()
                    val comp = ComponentName(
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareImgUI"
                    )
                    intent.setComponent(comp)
                    intent.setAction(Intent.ACTION_SEND)
                    intent.setType("image/*")
                    val filesToSend = ArrayList<Uri>()
                    for (file in mFileUris) {
                        filesToSend.add(file)
                    }
                    // The WeChat friend branch copies every Uri, but only the first one goes into
                    // EXTRA_STREAM with ACTION_SEND.
                    intent.putExtra(Intent.EXTRA_STREAM, filesToSend[0])
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(
                        Intent.createChooser(intent, "sharePictureToWechatFriend")
                    )
                }

                3 -> {
                    if (mFileUris.isEmpty()) {
                        return
                    }
                    val intent = Intent()
                    val comp = ComponentName(
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                    )
                    intent.setComponent(comp)
                    intent.setAction(Intent.ACTION_SEND)
                    intent.setType("image/*")
                    intent.putExtra(Intent.EXTRA_STREAM, mFileUris[0])
                    // The timeline branch attaches the current caption text as well as the first
                    // image.
                    intent.putExtra("Kdescription", tv_share_content.text.toString())
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(
                        Intent.createChooser(intent, "sharePictureToWechatFriend")
                    )
                }

                4 -> {
                    val intent = Intent()
                    val comp = ComponentName(
                        "com.tencent.mobileqq",
                        "com.tencent.mobileqq.activity.JumpActivity"
                    )
                    intent.setComponent(comp)
                    // QQ receives all collected Uris in one ACTION_SEND_MULTIPLE intent.
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                    intent.setType("image/*")
                    val filesToSend = ArrayList<Uri>()
                    for (file in mFileUris) {
                        filesToSend.add(file)
                    }
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filesToSend)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(
                        Intent.createChooser(intent, "shareImageToQQFriend")
                    )
                }

            }
        }
        else{
            if (imgList[index].isChecked) {
                // The boolean passed to createKlShareImage is true only for a save run (type 1).
                var svg = false
                if (type == 1) {
                    svg = true
                }
                PermissionRequester.getInstance().createKlShareImage(
                    this, svg, superEntity.type, superEntity.title,
                    superEntity.price, superEntity.oldPrice,
                    superEntity.couponPrice, superEntity.url,
                    superEntity.imgList[index], Consumer { uri: Uri ->
                        mFileUris.add(uri)
                        measureSize(index + 1, type)
                    },
                    Consumer { throwable: Throwable ->
                        throwable.message.toString()
                        measureSize(index + 1, type)
                    })

            } else {
                measureSize(index + 1, type)
            }
        }
    }

    private fun initOnclick() {
        // Select-all marks every image and sets the counter to the list size.
        tvAllCheck.setOnClickListener {
            for (data in imgList) {
                data.isChecked = true
            }
            mAdapter.notifyDataSetChanged()
            tvNum.text = imgList.size.toString()
        }
        // Each checkbox stores its flag and then regenerates the whole caption, so the order in
        // which boxes are toggled does not matter.
        cbCheck1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buyLinkCheck = true
                shareContentShow()
            } else {
                buyLinkCheck = false
                shareContentShow()
            }
        }
        cbCheck2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                downAppLinkCheck = true
                shareContentShow()
            } else {
                downAppLinkCheck = false
                shareContentShow()
            }
        }
        cbCheck3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buyCheck = true
                shareContentShow()
            } else {
                buyCheck = false
                shareContentShow()
            }
        }
        cbCheck4.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                inviteCheck = true
                shareContentShow()
            } else {
                inviteCheck = false
                shareContentShow()
            }
        }
        tvCopyTao.setOnClickListener {
            // Nothing is copied while the caption is still empty.
            if (tv_share_content.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            LocalStringUtils.copyText(mContext, tv_share_content.text.toString())
            ToastUtil.showShortToast(mContext, "文案复制成功")
        }
        tvSave.setOnClickListener {
            if (imgList.isEmpty()) {
                return@setOnClickListener
            }
            measureSize(0, 1)
        }
        // Opens the image detail screen with the full superEntity and the tapped index.
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/mall/ShareImageDetailActivity").withSerializable("bean", superEntity)
                .withInt("id", position).navigation()
        }

        // Child clicks make a single selection: every image is cleared, then only the tapped one
        // is checked, so the counter always shows 1 here.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val size = imgList.size
            for (i in 0 until size) {
                imgList[i].isChecked = false
            }
            imgList[position].isChecked = true
            mAdapter.notifyDataSetChanged()
            tvNum.text = imgList.count{ it.isChecked }.toString()
        }

        mTypeAdapter.setOnItemClickListener { adapter, view, position ->
            doShare(position)
        }
    }


    override fun doIsCollect(isCollect: Boolean) {

    }

    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(wphGoodsEntity: WphGoodsEntity) {
        entity = wphGoodsEntity
        superEntity.title = entity?.goodsName ?: ""
        superEntity.price = entity?.vipPrice ?: ""
        superEntity.oldPrice = entity?.marketPrice ?: ""

        tvCommission.text = ("预估佣金¥" + MoneyCaltHelper.calcWphCommission(wphGoodsEntity) + ",分享后不要忘记粘贴分享文案！")
        shareText3 = MoneyCaltHelper.calcWphCommission(wphGoodsEntity)


        superEntity.type = "唯品会"
        shareContentShow()
    }

    /**
     * The product's noEvokeUrl becomes the buy link. It is used both in the caption's final
     * section and in the URL passed to the image renderer.
     */
    override fun doGoodsToUrl(url: WphGoodsEntity) {
        shareText2 = url.noEvokeUrl
        superEntity.url = shareText2
        shareContentShow()
    }

    @SuppressLint("SetTextI18n")
    private fun shareContentShow() {
        val sbBuilder = StringBuffer()
        sbBuilder.append("商品名称：" + superEntity.title + "\n")
        sbBuilder.append("【原价】¥" + superEntity.oldPrice + "\n")
        sbBuilder.append("【跟我买】¥" + superEntity.price + "\n")
        if (buyCheck) {
            sbBuilder.append(
                "【下载" + TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "】下单返还¥" + shareText3 + "\n"
            )
        }
        if (downAppLinkCheck) {
            sbBuilder.append("【下载链接】" + ConstUrlHelper.getAppH5Index() + "\n")
        }
        if (inviteCheck) {
            // For the invite code, userInvitation is preferred. When it is null or empty,
            // invitation is used instead, and an empty string if both are missing.
            sbBuilder.append(
                "【邀请码】" +
                        if (BaseInfo.getInstance().userInfo?.userInvitation.isNullOrEmpty()) {
                                 BaseInfo.getInstance().userInfo?.invitation ?: ""
                        } else {
                              BaseInfo.getInstance().userInfo?.userInvitation
                        } + "\n"
            )
        }
        // The buy link always goes last, below a separator line.
        if (buyLinkCheck) {
            sbBuilder.append("-------------------------------------------\n")
            sbBuilder.append(superEntity.url)
        }
        tv_share_content.text = sbBuilder.toString()
    }

    /**
     * 注册事件
     */
    @SuppressLint("SetTextI18n")
    private fun registerEvent() {
        // Events are handled on the main thread, and the subscription is disposed at ON_DESTROY,
        // so the dialog is never built for a destroyed activity.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
                )
            ).subscribe {
                if (it.code == 15) {
                    FriendInviteHelper(this).build().show()
                }
            }
    }


    /**
     * Replaces the image list with one entry per banner link and preselects only the first entry.
     * It also rebuilds superEntity.imgList in the same order.
     */
    override fun doBannerList(list: List<WphGoodsEntity>?) {
        // On a null or empty list, only the image block's visibility changes, and any earlier
        // images stay in imgList.
        if (list.isNullOrEmpty()) {
            llImageInfo.visibility = setGone(false)
            return
        }
        tvTotalNum.text = "/" + list?.size
        imgList.clear()
        superEntity.imgList = mutableListOf<String>()
        val size = list!!.size
        for (i in 0 until size) {
            val entity = showData()
            // A null link throws here, because of the non-null assertion.
            entity.img = list[i].link!!
            if (i == 0) {
                entity.isChecked = true
            }
            imgList.add(entity)
            superEntity.imgList.add(list[i].link!!)
        }

        // The image adapter is attached only after data arrives. Before this point, the adapter's
        // listeners are registered but the strip has no adapter.
        rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvList.adapter = mAdapter
    }

}
