/*
 * Loads one goods record by id through the presenter and turns it into share text and share
 * images. goodsInfo and transformSucc are presenter callbacks: they fill the shared superEntity
 * (price, title, link, images) and then call shareContentShow, which rebuilds the text from the
 * four checkbox flags. Image sharing goes through measureSize. It walks imgList index by index,
 * renders each checked image through ApiHelper into mFileUris, and when the index reaches the list
 * size it either shows the save toast or sends the collected Uris to WeChat, the WeChat timeline
 * or QQ. doShare maps the four share-row positions to these paths, so sharing only works once
 * goodsInfo has filled imgList and superEntity.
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
import com.app.mall.contract.KaolaGoodsDetailContract
import com.app.mall.presenter.KaolaInGoodsDetailPresenter
import com.app.mall.ui.adapter.ShareImageAdapter
import com.app.mall.ui.adapter.ShareTypeAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.KlGoodsListDataEntity
import com.frame.common.entity.KlGoodsListEntity
import com.frame.common.entity.SuperChainEntity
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
import app.dorriro.trade.auth.ApiHelper
import app.ui.dialog.FriendInviteHelper
import kotlinx.android.synthetic.main.mall_activity_goods_detail_kl_share.*
import kotlin.jvm.JvmField

@Route(path = "/mall/KlGoodsDetailShareActivity")
class KlGoodsDetailShareActivity : BaseAppActivity<KaolaInGoodsDetailPresenter>(),
    KaolaGoodsDetailContract.View {

    /**
     * Route extra "id". onCreate only asks the presenter for goods info when this is non-null, so
     * with no id nothing is loaded.
     */
    @Autowired(name = "id")
    @JvmField
    var goodsId: String? = null

    @Autowired(name = "BOOLEAN_TYPE")
    @JvmField
    var isFromSearch: Boolean = false

    /**
     * One entry per preview image, where isChecked marks the images measureSize will render. Index
     * i here matches index i in superEntity.imgList, because doImgList fills both in the same
     * loop.
     */
    private var imgList: MutableList<SuperChainEntity.showData> = mutableListOf()
    /**
     * The adapter holds this same list instance, so changes to imgList appear after
     * notifyDataSetChanged.
     */
    private var mAdapter = ShareImageAdapter(imgList)
    /**
     * Gets four placeholder items in onCreate, and item position p is passed straight to
     * doShare(p).
     */
    private var mTypeAdapter: ShareTypeAdapter = ShareTypeAdapter(null)
    private var shareText2 = ""
    private var buyLinkText = ""
    /**
     * The commission string from goodsInfo, reused in the rebate line when buyCheck is on.
     */
    private var shareText3 = ""
    /**
     * Collects price, title, link and image URLs. It is the data passed to ApiHelper for rendering
     * and to ShareImageDetailActivity.
     */
    private var superEntity = SuperChainEntity.showData()
    /**
     * These four flags follow cbCheck1 (link), cbCheck2 (download link), cbCheck3 (rebate line)
     * and cbCheck4 (invite code). Only the link starts enabled.
     */
    private var buyLinkCheck = true
    private var buyCheck = false
    private var downLoadCheck = false
    private var inviteCheck = false
    /**
     * Stays null until goodsInfo runs, and shareContentShow does nothing while it is null.
     */
    private var entity: KlGoodsListDataEntity? = null

    override fun goodsInfo(item: KlGoodsListDataEntity?) {
        entity = item
        // The same commission value is stored in shareText3 on the next line so the share text can
        // repeat it.
        tvCommission.text = "预估佣金¥" + MoneyCaltHelper.calcKlCommission(item)+",分享后不要忘记粘贴分享文案！"
        shareText3 = MoneyCaltHelper.calcKlCommission(item)
        //赋值分享数据
        superEntity.price = item?.priceInfo?.currentPrice ?: ""
        superEntity.oldPrice = item?.priceInfo?.marketPrice ?: ""
        superEntity.type = "考拉海购"
        superEntity.title = item?.baseInfo?.goodsTitle ?: "考拉海购"
        // Prefers the short share URL, then the full share URL, then an empty string.
        // transformSucc may overwrite this later.
        superEntity.url = item?.linkInfo?.shortShareUrl ?: item?.linkInfo?.shareUrl ?: ""

        // Runs after entity and superEntity.url are set, so the first text already holds the
        // title, prices and link.
        shareContentShow()

        // Restyling of buttons and checkboxes is applied only when ShapeUtils.isNeedChange returns
        // true.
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
        // Images are handled last, after the text and styling.
        doImgList(item)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("商品分享")
        // Subscribed before the goods request so bus events are received from the start.
        registerEvent()
        goodsId?.let { mPresenter?.getGoodsInfo(it) }
        initOnclick()

        // Horizontal list of share targets.
        mallFirseIndexList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mallFirseIndexList.adapter = mTypeAdapter
        val list = mutableListOf<String>()
        // Four empty strings, one per share target 0 to 3 handled by doShare.
        for (i in 0..3){
            list.add("")
        }
        mTypeAdapter.setNewData(list)
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_detail_kl_share
    }

    override fun createPresenter(): KaolaInGoodsDetailPresenter {
        return KaolaInGoodsDetailPresenter()
    }

    @SuppressLint("SetTextI18n")
    private fun initOnclick() {
        // Setting isChecked fires each box's change listener, which updates its flag and rebuilds
        // the text. Example: with only cbCheck1 on, allChecked is false, so all four are turned
        // on. A box already in the target state fires no listener.
        tvAllCheck.setOnClickListener {
            // 全部选中时取消全选，否则全选
            val allChecked = buyLinkCheck && downLoadCheck && buyCheck && inviteCheck
            cbCheck1.isChecked = !allChecked
            cbCheck2.isChecked = !allChecked
            cbCheck3.isChecked = !allChecked
            cbCheck4.isChecked = !allChecked
        }

        cbCheck1.setOnCheckedChangeListener { buttonView, isChecked ->
            buyLinkCheck = isChecked
            shareContentShow()
        }

        cbCheck2.setOnCheckedChangeListener { buttonView, isChecked ->
            downLoadCheck = isChecked
            shareContentShow()
        }

        cbCheck3.setOnCheckedChangeListener { buttonView, isChecked ->
            buyCheck = isChecked
            shareContentShow()
        }

        cbCheck4.setOnCheckedChangeListener { buttonView, isChecked ->
            inviteCheck = isChecked
            shareContentShow()
        }

        // Copies whatever text is currently shown, and nothing is copied when it is empty.
        tvCopyTao.setOnClickListener {
            val shareContent = tv_share_content.text.toString()
            if (shareContent.isEmpty()) {
                return@setOnClickListener
            }
            LocalStringUtils.copyText(mContext, shareContent)
            ToastUtil.showShortToast(mContext, "文案复制成功")
        }
        // Starts the render chain at index 0 with type 1, the save path.
        tvSave.setOnClickListener {
            if (imgList.isEmpty()) {
                return@setOnClickListener
            }
            measureSize(0, 1)
        }

        // Opens the image detail screen with the whole superEntity and the tapped index.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/mall/ShareImageDetailActivity")
                .withSerializable("bean", superEntity)
                .withInt("id", position)
                .navigation()
        }

        // Single selection: every image is cleared, then only the tapped one is marked, so tvNum
        // shows 1 after any tap.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val size = imgList.size
            for (i in 0 until size) {
                imgList[i].isChecked = false
            }
            imgList[position].isChecked = true
            mAdapter.notifyDataSetChanged()

            mAdapter.notifyDataSetChanged()
            tvNum.text = imgList.count { item -> item.isChecked }.toString()
        }
        // The row position is used directly as the doShare type.
        mTypeAdapter.setOnItemClickListener { adapter, view, position ->
            doShare(position)
        }
    }

    /**
     * Builds the text in a fixed order: title and prices, optional rebate line, optional download
     * link, optional invite code, then the link after a dashed line. Example: with only
     * buyLinkCheck on, the result is three lines, the separator and superEntity.url.
     */
    private fun shareContentShow() {
        val item = entity
        item ?: return

        val s =
            "商品名称：${item.baseInfo?.goodsTitle}\n【原价】¥${item.priceInfo?.marketPrice}\n【跟我买】¥${item.priceInfo?.currentPrice}\n"
        val buffer = StringBuffer(s)
        if (buyCheck) {
            buffer.append("【下载${TTAdManagerHolder.getAppName(BaseApp.instance)}】下单返还¥${shareText3}\n")
        }
        if (downLoadCheck) {
            buffer.append("【下载链接】${ConstUrlHelper.getAppH5Index()}\n")
        }
        if (inviteCheck) {
            val data = BaseInfo.getInstance()
            // Prefers userInvitation and falls back to invitation when the first is null or empty.
            // If both are missing, the code is left empty.
            val inviteCode = if (data.userInfo?.userInvitation.isNullOrEmpty()) {
                data.userInfo?.invitation ?: ""
            } else {
                data.userInfo?.userInvitation
            }
            buffer.append("【邀请码】" + inviteCode + "\n")
        }
        if (buyLinkCheck) {
            buffer.append("-------------------------------------------\n")
            buffer.append("${superEntity.url}")
        }
        tv_share_content.text = buffer.toString()
    }

    /**
     * Presenter callback that swaps the link for shortLink, or else originalLink, or else an empty
     * string, then rebuilds the text so the new link shows.
     */
    override fun transformSucc(data: KlGoodsListEntity?) {
        //赋值分享数据
        superEntity.url = data?.shortLink ?: (data?.originalLink ?: "")
        shareContentShow()
    }

    @SuppressLint("SetTextI18n")
    fun doImgList(item: KlGoodsListDataEntity?) {
        //处理顶部滚动图片
        if (item?.baseInfo?.imageList.isNullOrEmpty() && item?.baseInfo?.detailImgList.isNullOrEmpty()) {
            // Returns before touching imgList when both image lists are empty, so imgList keeps
            // its earlier content.
            llImageInfo.visibility = setGone(false)
            return
        }
        // The count comes from imageList when that list is non-empty, otherwise from detailImgList.
        tvTotalNum.text = "/" + (item?.baseInfo?.imageList?.takeIf { it.isNotEmpty() }?.size ?: item?.baseInfo?.detailImgList?.size)
        // Both lists are reset before refilling, so a repeated goodsInfo call does not append
        // duplicates or break the index match with superEntity.imgList.
        imgList.clear()
        superEntity.imgList = mutableListOf()
        // Falls back to detailImgList when imageList is null or empty; the early return above has
        // already handled the case where both are empty.
        var source = item?.baseInfo?.imageList
        if (source.isNullOrEmpty()) {
            source = item?.baseInfo?.detailImgList
        }
        // Only index 0 starts checked, so by default save and share render just the first image.
        source?.forEachIndexed { index, s ->
            val entity = SuperChainEntity.showData()
            entity.img = s
            if (index == 0) {
                entity.isChecked = true
            }
            imgList.add(entity)
            superEntity.imgList.add(s)
        }
        // The adapter is attached only after the list is filled.
        rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvList.adapter = mAdapter
    }

    /**
     * 0微信好友 1微信朋友圈 2QQ好友 3复制文案
     */
    internal fun doShare(shareType: Int) {
        // Types 0 to 2 first check that the target app is installed and that images exist, then
        // count the share and start measureSize with types 2, 3 and 4. Type 3 copies the text
        // without these checks.
        when (shareType) {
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
                // As in the WeChat branches, the share count is updated only after the
                // empty-image check.
                if (imgList.isEmpty()) {
                    return
                }
                mPresenter?.updateShareTimes()
                measureSize(0, 4)
            }
            3 -> {
                val shareContent = tv_share_content.text.toString()
                LocalStringUtils.copyText(mContext, shareContent)
                ToastUtil.showShortToast(mContext, "文案复制成功")
                // The copy path counts a share whatever the copied text is.
                mPresenter?.updateShareTimes()
            }
        }
    }

    /**
     * Uris rendered during one measureSize pass. They are cleared when a pass starts at index 0,
     * so results from an earlier pass are not sent again.
     */
    private val mFileUris = mutableListOf<Uri>()
    /**
     * 1一键保存 2微信好友 3微信朋友圈 4QQ好友
     */
    @SuppressLint("SetTextI18n")
    internal fun measureSize(num: Int, type: Int) {
        if (num == 0) {
            showLoading()
            if (mFileUris.isNotEmpty()) {
                mFileUris.clear()
            }
        }
        // Only used in the save toast for type 1.
        val filePath = SDCardPaths.getAbsFilePath(BaseApp.instance)
        // End of the chain: the loading view shown at num 0 is hidden here, and the Uris are
        // handed to the chosen target.
        if (num == imgList.size) {
            hideLoading()
            when (type) {
                1 -> {
                    ToastUtil.showShortToast(this,"已保存至SD卡:${filePath}")
                }
                2 -> {
                    // Sends one image to WeChat's friend share screen through an explicit
                    // component.
                    val intent = Intent()
                    val comp =
                        ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                    intent.component = comp
                    intent.action = Intent.ACTION_SEND
                    intent.type = "image/*"
                    // Only the first collected Uri is sent here. If every checked download failed,
                    // mFileUris is empty at this point and nothing is shared.
                    if (mFileUris.isEmpty()) return
                    intent.putExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(mFileUris)[0])
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(
                        Intent.createChooser(
                            intent,
                            "sharePictureToWechatFriend"
                        )
                    )
                }
                3 -> {
                    // Sends the first image to the WeChat timeline screen, with the share text
                    // added under the extra key Kdescription.
                    val intent = Intent()
                    val comp =
                        ComponentName(
                            "com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                        )
                    intent.component = comp
                    intent.action = Intent.ACTION_SEND
                    intent.type = "image/*" //设置分享内容的类型
                    // 分享图片
                    if (mFileUris.isEmpty()) return
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        mFileUris[0]
                    )

                    val shareContent = tv_share_content.text.toString()
                    intent.putExtra("Kdescription", shareContent)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(
                        Intent.createChooser(
                            intent,
                            "sharePictureToWechatFriend"
                        )
                    )
                }
                4 -> {
                    // QQ gets every collected Uri through ACTION_SEND_MULTIPLE.
                    val intent = Intent()
                    val comp =
                        ComponentName(
                            "com.tencent.mobileqq",
                            "com.tencent.mobileqq.activity.JumpActivity"
                        )
                    intent.component = comp
                    intent.action = Intent.ACTION_SEND_MULTIPLE
                    intent.type = "image/*" //设置分享内容的类型
                    // 分享多张图片
                    val imageUris =
                        ArrayList<Uri>(mFileUris)
                    intent.putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM,
                        imageUris
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(
                        Intent.createChooser(intent, "shareImageToQQFriend")
                    )
                }
            }
            return
        }
        // Uses the checked flag in imgList and the URL at the same index in superEntity.imgList,
        // which relies on doImgList keeping the two aligned.
        if (imgList[num].isChecked) {
            // The second argument is true only for the save path (type 1).
            ApiHelper.getInstance().createKlShareImage(
                this,
                type == 1,
                superEntity.type,
                superEntity.title,
                superEntity.price,
                superEntity.oldPrice,
                superEntity.couponPrice,
                superEntity.url,
                superEntity.imgList[num],
                object : Consumer<Uri> {
                    override fun accept(t: Uri?) {
                        mFileUris.add(t!!)
                        measureSize(num + 1, type)
                    }
                },
                object : Consumer<Throwable> {
                    override fun accept(t: Throwable?) {
                        val message = t!!.message.toString()
                        // A failed render still moves to the next index, so one failure does not
                        // stop the chain, and that image's Uri is left out.
                        measureSize(num + 1, type)
                    }
                }
            )
        } else {
            // Unchecked images add no Uri.
            measureSize(num + 1, type)
        }
    }

    override fun doIsCollect(isCollect: Boolean) {

    }

    @SuppressLint("SetTextI18n")
    private fun registerEvent() {
        // Bus events are handled on the main thread and the subscription is disposed at
        // ON_DESTROY.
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
            .subscribe(Consumer {
                when (it.code) {
                    // Code 15 opens the friend-invite dialog, and all other codes are ignored.
                    15 -> {
                        FriendInviteHelper(this).build().show()
                    }
                    else -> {
                    }
                }
            })
    }
}
