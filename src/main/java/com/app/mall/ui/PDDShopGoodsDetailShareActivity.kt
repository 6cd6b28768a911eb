/*
 * Builds the share page for one goods item whose id arrives through routing; without an id it
 * finishes at once. The presenter loads the detail, the banner images and the short link, and the
 * do… callbacks copy them into superEntity and imgList. shareContentShow rebuilds the share text
 * from superEntity and the four checkbox flags each time either changes. Saving and image sharing
 * both go through measureSize, which visits imgList in index order, asks PermissionRequester to
 * create an image for each checked entry, collects the returned Uris in mFileUris and, after the
 * last index, saves or fires the share Intent chosen by its type code.
 */
package com.app.mall.ui

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.PddShopGoodsDetailContract
import com.app.mall.presenter.PddShopGoodsDetailPresenter
import com.app.mall.ui.adapter.ShareImageAdapter
import com.app.mall.ui.adapter.ShareTypeAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.PddGoodsEntity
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
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.mall_activity_goods_detail_pdd_share.*
import app.dorriro.trade.auth.PermissionRequester
import app.ui.dialog.FriendInviteHelper

@Route(path = "/mall/PDDShopGoodsDetailShareActivity")
class PDDShopGoodsDetailShareActivity : BaseAppActivity<PddShopGoodsDetailPresenter>(),
    PddShopGoodsDetailContract.View {


    /**
     * Filled by ARouter from the "BOOLEAN_TYPE" extra; it only decides whether doGoodsDetail
     * reports the share to updateTickerHistory.
     */
    @Autowired(name = "BOOLEAN_TYPE")
    @JvmField
    var isFromSearch = false//是否是来自多多搜搜

    /**
     * Filled by ARouter from the "id" extra; onCreate stops and finishes while it is empty, before
     * any request or event subscription.
     */
    @Autowired(name = "id")
    @JvmField
    var goodsId = ""

    /**
     * One entry per banner image, in the same order as superEntity.imgList; measureSize reads an
     * entry's isChecked flag and the image of superEntity.imgList at the same index, so both lists
     * must stay the same length.
     */
    private var imgList = mutableListOf<SuperChainEntity.showData>()

    private var mAdapter = ShareImageAdapter(imgList)
    private var mTypeAdapter = ShareTypeAdapter(null)

    private var entity: PddGoodsEntity? = null


    /**
     * Holds the mobile short link from doGoodsToUrl, the same value stored in superEntity.url.
     */
    private var shareText2: String = ""
    /**
     * Commission text from MoneyCaltHelper; it is shown only in the line added when buyCheck is
     * set.
     */
    private var shareText3: String = ""

    /**
     * Collects the title, prices, type label, link and image URLs that feed both the share text
     * and every created image; it is also passed whole to the image detail screen.
     */
    private var superEntity = SuperChainEntity.showData()

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_detail_pdd_share
    }

    /**
     * These four flags mirror cbCheck1 to cbCheck4, and shareContentShow reads them, so their
     * starting values decide the text shown before any box is toggled: only the link is included
     * at first.
     */
    private var buyLinkCheck = true
    private var downAppLinkCheck = false
    private var buyCheck = false
    private var inviteCheck = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("商品分享")
        if (TextUtils.isEmpty(goodsId)) {
            showToast("参数异常")
            finish()
            return
        }

        registerEvent()
        mPresenter?.getShopDetail(mActivity, goodsId)

        if (ShapeUtils.isNeedChange()){
            ShapeUtils.changeViewBackground(tvSave, 7, 22)
            ShapeUtils.changeTvColor(tvSave, 1)
            ShapeUtils.changeViewBackground(tvCopyTao, 7, 22)
            ShapeUtils.changeTvColor(tvCopyTao, 1)
            ShapeUtils.changeTvColor(tvNum, 1)
            ShapeUtils.changeTvColorDrawable(tvCommission, R.mipmap.mall_ic_common, 5)

            ShapeUtils.changeCheckBoxViewBacDrawable(cbCheck1,R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
            ShapeUtils.changeCheckBoxViewBacDrawable(cbCheck2,R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
            ShapeUtils.changeCheckBoxViewBacDrawable(cbCheck3,R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
            ShapeUtils.changeCheckBoxViewBacDrawable(cbCheck4,R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
        }

        initOnclick()

        // The entries need no content of their own, because doShare acts on the clicked position
        // alone; four entries give positions 0 to 3.
        mallFirseIndexList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mallFirseIndexList.adapter = mTypeAdapter

        val list = mutableListOf<String>()
        list.add("")
        list.add("")
        list.add("")
        list.add("")

        mTypeAdapter.setNewData(list)
    }


    override fun createPresenter(): PddShopGoodsDetailPresenter {
        return PddShopGoodsDetailPresenter()
    }

    @SuppressLint("SetTextI18n")
    private fun initOnclick() {
        // Opens the same invite dialog that registerEvent shows when an event with code 15
        // arrives.
        tvAllCheck.setOnClickListener(View.OnClickListener {
            FriendInviteHelper(this).build().show()
        })
        cbCheck1.setOnCheckedChangeListener { buttonView, isChecked ->
            buyLinkCheck = isChecked
            shareContentShow()
        }
        cbCheck2.setOnCheckedChangeListener { buttonView, isChecked ->
            downAppLinkCheck = isChecked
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

        tvCopyTao.setOnClickListener {
            // Unlike share position 3 in doShare, this button does nothing when the text is empty
            // and does not update the share count.
            val tvContent = findViewById<TextView>(R.id.tv_share_content)
            val content = tvContent.text.toString()
            if (content.isEmpty()) return@setOnClickListener
            LocalStringUtils.copyText(mContext, content)
            ToastUtil.showShortToast(mContext, "文案复制成功")
        }
        //保存至SD卡
        tvSave.setOnClickListener {
            measureSize(0, 1)
        }


        // A tap on the image itself opens the detail screen with the whole superEntity and the
        // tapped position under "id".
        mAdapter.setOnItemClickListener { adapter, view, pos ->
            ARouter.getInstance().build("/mall/ShareImageDetailActivity").withSerializable(
                "bean",
                superEntity
            ).withInt("id", pos).navigation()
        }

        // Child clicks keep a single selection: every entry is cleared and only the tapped one is
        // checked, so tvNum always shows 1 afterwards. measureSize then creates an image for that
        // entry alone.
        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            val list = imgList
            val size = list.size
            for (i in 0 until size) {
                list[i].isChecked = false
            }
            list[pos].isChecked = true
            mAdapter.notifyDataSetChanged()
            tvNum.text = list.count { it.isChecked }.toString()

        }


        mTypeAdapter.setOnItemClickListener { adapter, view, pos ->
            doShare(pos)
        }
    }


    /**
     * Dispatches on the share-type position: 0, 1 and 2 check that the target app is installed,
     * require at least one banner image and start measureSize with type codes 2, 3 and 4. Position
     * 3 copies the current text. The share count is updated before any image is created, so a
     * later image failure still counts.
     */
    fun doShare(pos: Int) {

        if (pos == 0) {//微信
            if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                showToast("请先安装微信")
                return
            }

            if (imgList.isEmpty()) return
            mPresenter?.updateShareTimes()
            measureSize(0, 2)
        } else if (pos == 1) {//朋友圈
            if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                showToast("请先安装微信")
                return
            }

            if (imgList.isEmpty()) return
            mPresenter?.updateShareTimes()
            measureSize(0, 3)
        } else if (pos == 2) {//qq好友
            if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                showToast("请先安装QQ")
                return
            }
            if (imgList.isEmpty()) return
            mPresenter?.updateShareTimes()
            measureSize(0, 4)
        } else if (pos == 3) {//复制文案
            // No empty check here, so an empty text is copied and still counts as a share.
            val tvContent = findViewById<TextView>(R.id.tv_share_content)
            val content = tvContent.getText().toString()
            LocalStringUtils.copyText(mContext, content)
            ToastUtil.showShortToast(mContext, "文案复制成功")
            mPresenter?.updateShareTimes()
        }


    }


    /**
     * Uris of the images created in one measureSize pass, in imgList order; the share Intents read
     * them only after the last index has been visited.
     */
    private val mFileUris: MutableList<Uri> = java.util.ArrayList()

    @SuppressLint("SetTextI18n")
    fun measureSize(num: Int, type: Int) {
        if (num == 0) {
            // The clear must happen only at the start of a pass; later calls append to the list.
            showLoading()
            //必须得保证都是新添加的Uri
            mFileUris.clear()
        }
        val sdAddress = SDCardPaths.getAbsFilePath(BaseApp.getInstance())

        // Reached once every index has been visited; this path and the error callback hide the loading
        // shown at num == 0, so the success callback must keep recursing or the loading stays up.
        if (num == imgList.size) {
            hideLoading()
            // Saving shows its toast even when nothing was created, but the three share types need
            // at least one Uri.
            if (type != 1 && mFileUris.isEmpty()) return
            if (type == 1) {//保存至SD卡
                ToastUtil.showShortToast(this, "已保存至SD卡:$sdAddress")

            } else if (type == 2) {
                //分享图片
                val intent = Intent()
                val comp =
                    ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                intent.component = comp
                intent.action = Intent.ACTION_SEND
                intent.type = "image/*"
                val imageUriList = ArrayList<Uri>()
                for (fileUri in mFileUris) {
                    imageUriList.add(fileUri)
                }
                // Only the first collected Uri is sent to a WeChat friend, even when several
                // images were checked; an empty mFileUris returns before this point.
                intent.putExtra(Intent.EXTRA_STREAM, imageUriList.get(0))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(Intent.createChooser(intent, "sharePictureToWechatFriend"))


            } else if (type == 3) {//分享到朋友圈
                val wechatMomentsIntent = Intent()
                val comp = ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                )
                wechatMomentsIntent.component = comp
                wechatMomentsIntent.action = Intent.ACTION_SEND
                wechatMomentsIntent.type = "image/*"
                wechatMomentsIntent.putExtra(Intent.EXTRA_STREAM, mFileUris.get(0))

                val tvContent = findViewById<TextView>(R.id.tv_share_content)
                val content = tvContent.getText().toString()

                wechatMomentsIntent.putExtra("Kdescription", content)
                wechatMomentsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(
                    Intent.createChooser(
                        wechatMomentsIntent,
                        "sharePictureToWechatFriend"
                    )
                )
            } else if (type == 4) {//QQ分享图片
                val intent = Intent()
                val comp = ComponentName(
                    "com.tencent.mobileqq",
                    "com.tencent.mobileqq.activity.JumpActivity"
                )
                intent.component = comp
                // This is the only target that gets the full Uri list through
                // ACTION_SEND_MULTIPLE; the other two share types send a single EXTRA_STREAM.
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.type = "image/*"
                val imageUriList = java.util.ArrayList<Uri>()
                for (fileUri in mFileUris) {
                    imageUriList.add(fileUri)
                }
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriList)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(Intent.createChooser(intent, "shareImageToQQFriend"))
            }
            return
        }
        val check = imgList[num].isChecked
        if (check) {
            // Only the save action passes true here; the three share actions all pass false.
            val shareImgFlag = type == 1
            PermissionRequester.getInstance().createKlShareImage(
                this@PDDShopGoodsDetailShareActivity, shareImgFlag,
                superEntity.type,
                superEntity.title,
                superEntity.price,
                superEntity.oldPrice,
                superEntity.couponPrice,
                superEntity.url,
                superEntity.imgList.get(num)
            ,object : io.reactivex.functions.Consumer<Uri> {
                    override fun accept(t: Uri?) {
                        mFileUris.add(t!!)
                        measureSize(num + 1, type)
                    }
                }, object : io.reactivex.functions.Consumer<Throwable> {
                    override fun accept(t: Throwable?) {
                        val message = t!!.message
                        // On failure the walk stops here, the loading is hidden and the user is told
                        // the image could not be created.
                        hideLoading()
                        showToast("图片生成失败")
                    }
                })

        } else {
            // Unchecked entries recurse straight away on the same call stack, without waiting for
            // a callback.
            measureSize(num + 1, type)
        }
    }

    /**
     * Rebuilds both image lists from the banner result. The first image starts checked, so a share
     * or save works before the user picks one. A null img on any entry throws in the !! call. The
     * adapter is attached only after the list is filled.
     */
    override fun doBannerList(list: List<PddGoodsEntity>?, materialEntity: String?) {
        if (list == null || list.isEmpty()) {
            llImageInfo.visibility = setGone(false)
            return
        }

        // Shows the total as "/N", for example "/5" for five banner images.
        tvTotalNum.text = "/" + list.size
        imgList.clear()
        superEntity.imgList = mutableListOf()
        val size = list.size
        for (i in 0 until size) {
            val bean = SuperChainEntity.showData()
            bean.img = (list[i]).img!!
            if (i == 0) {
                bean.isChecked = true
            }
            imgList.add(bean)

            superEntity.imgList.add(list[i].img!!)
        }

        rvList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvList.adapter = mAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(goodsEntity: PddGoodsEntity) {
        entity = goodsEntity
        superEntity.title = entity?.goods_name ?: ""
        var discountPrice = 0.0//优惠券面额

        // Fails with a null-pointer error if the presenter passes no entity; the rest of the
        // method relies on it too.
        val couponDiscount = entity!!.coupon_discount
        if (couponDiscount != null) {
            discountPrice = couponDiscount.toDouble()
        }


        tvCommission.text =
            "预估佣金¥" + MoneyCaltHelper.calcPddCommission(goodsEntity) + ",分享后不要忘记粘贴分享文案！"


        shareText3 = MoneyCaltHelper.calcPddCommission(goodsEntity)
        //处理优惠价的情况
        if (!entity!!.coupon_discount.isNullOrEmpty()
            && String.format(
                "%.2f",
                (discountPrice.toDouble() / 100)
            ) != "0.00"
        ) {
            //显示优惠券信息
            if (entity!!.coupon_discount != null) {
                discountPrice = entity!!.coupon_discount!!.toDouble()
                // Formats to three decimals and drops the last character, which cuts the third
                // decimal instead of rounding at two: 12.345 gives "12.345" and then "12.34".
                superEntity.couponPrice =
                    String.format("%.3f", discountPrice.toDouble() / 100)
                        .substring(0, String.format(
                            "%.3f",
                            discountPrice.toDouble() / 100
                        ).length - 1)

            }
            //处理商品信息
            if (entity!!.min_group_price != null) {

                // The coupon is subtracted before dividing by 100, so the price is in the same
                // unit as oldPrice.
                superEntity.price = String.format("%.2f", ((entity!!.min_group_price!!.toDouble() - discountPrice.toDouble()) / 100))


                superEntity.oldPrice = String.format("%.3f", ((entity!!.min_group_price!!.toDouble() / 100))).substring(0, String.format(
                    "%.3f",
                    (entity!!.min_group_price!!.toDouble() / 100)
                ).length - 1)


            }
        } else {
            // When min_group_price is null, oldPrice keeps whatever value it already had, and
            // price copies that value.
            if (entity!!.min_group_price != null) {
                superEntity.oldPrice = String.format("%.2f", (entity!!.min_group_price!!.toDouble() / 100))
            }
            superEntity.price = superEntity.oldPrice
        }


        superEntity.type = "拼多多"
        shareContentShow()

        //上报搜索分享数据
        if ("0" == goodsEntity.predict_promotion_rate) {
            if (isFromSearch) {
                PermissionRequester.getInstance().updateTickerHistory("2","1")
            }
        } else {
            if (isFromSearch) {
                PermissionRequester.getInstance().updateTickerHistory("2","2")
            }
        }

    }


    override fun doGoodsToUrl(entity: PddGoodsEntity) {
        // Throws if the short URL is null. Otherwise the link goes both into the text and into
        // superEntity.url, which measureSize passes to image creation.
        shareText2 = entity.mobile_short_url!!
        superEntity.url = shareText2


        shareContentShow()
    }

    /**
     * Writes the text in a fixed order: name, original price and share price, then the optional
     * rebate, download link and invite code lines, and last the separator with the link. Before
     * the detail or link arrive, those fields show whatever superEntity already holds. Both copy
     * actions and the timeline share read the text back from tv_share_content.
     */
    private fun shareContentShow() {
        val shareSb = StringBuffer()
        shareSb.append("商品名称：" + superEntity.title + "\n")


        shareSb.append("【原价】¥" + superEntity.oldPrice + "\n")
        shareSb.append("【跟我买】¥" + superEntity.price + "\n")

        if (buyCheck) {
            shareSb.append(
                "【下载" + TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "】下单返还¥" + shareText3 + "\n"
            )
        }
        if (downAppLinkCheck) {
            shareSb.append("【下载链接】" + ConstUrlHelper.getAppH5Index() + "\n");

        }
        if (inviteCheck) {
            val userInfo = BaseInfo.getInstance().userInfo
            var inviteCode: String? = ""
            // Prefers userInvitation and falls back to invitation when it is empty; with neither
            // the code is left empty.
            inviteCode = if (userInfo?.userInvitation.isNullOrEmpty()) {
                userInfo?.invitation ?: ""
            } else {
                userInfo?.userInvitation
            }
            shareSb.append("【邀请码】" + inviteCode + "\n")

        }
        if (buyLinkCheck) {
            shareSb.append("-------------------------------------------\n")
            // The link ends the text and has no trailing newline.
            shareSb.append(superEntity.url)
        }


        val tvContent = findViewById<TextView>(R.id.tv_share_content)
        tvContent.text = shareSb.toString()

    }

    override fun doImg(str: String?) {

    }

    @SuppressLint("SetTextI18n")
    override fun doImgList(list: List<PddGoodsEntity>?) {

    }

    override fun doIsCollect(isCollect: Boolean) {

    }

    override fun doLowpriceWarn(ruleTips: RuleTipEntity) {

    }

    @SuppressLint("SetTextI18n")
    private fun registerEvent() {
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
            .subscribe { event ->
                if (event.code == 15) {
                    FriendInviteHelper(this@PDDShopGoodsDetailShareActivity).build().show()

                }
            }
    }
}
