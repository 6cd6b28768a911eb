/*
 * Builds the share screen for one store product. It asks the presenter for the product detail and
 * its promotion link, and fills one SuperChainEntity.showData with the title, prices, coupon and
 * link. The share text is rebuilt from those values and four checkbox flags. Product images arrive
 * as a list whose entries the user checks. Saving or sharing walks that list through measureSize,
 * which makes one poster file per checked image and collects each file's URI in mFileUris; at the
 * end of the list the URIs are saved or handed to a WeChat or QQ share screen, chosen by the type
 * code doShare or the save button passed in.
 */
package com.app.mall.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mall.R
import com.app.mall.contract.SnShopGoodsDetailContract
import com.app.mall.presenter.SnShopGoodsDetailPresenter
import com.app.mall.ui.adapter.ShareImageAdapter
import com.app.mall.ui.adapter.ShareTypeAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.SnGoodsEntity
import com.frame.common.entity.SuperChainEntity
import com.frame.common.entity.WphGoodsEntity
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.FileComUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SDCardPaths
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ThirdAppUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper
import com.frame.core.zxing.encode.CodeCreator
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder

import app.dorriro.trade.auth.ApiHelper
import app.ui.dialog.FriendInviteHelper

@Route(path = "/mall/SNShopGoodsDetailShareActivity")
class SNShopGoodsDetailShareActivity : BaseAppActivity<SnShopGoodsDetailPresenter>(), SnShopGoodsDetailContract.View {
    /**
     * Passed unchanged, together with commodityCode, to both presenter requests in onCreate.
     */
    @Autowired(name = "id")
    @JvmField var supplierCode: String = ""
    @Autowired(name = "id1")
    @JvmField var commodityCode: String = ""
    /**
     * When true, onCreate also calls updateTickerHistory with "2" before requesting the product.
     */
    @Autowired(name = "BOOLEAN_TYPE")
    @JvmField var isFromSearch: Boolean = false
    /**
     * Image rows shown in rvList. Index i here matches superEntity.imgList[i], because doImgList
     * fills both in the same loop, and the isChecked flags decide which images measureSize turns
     * into posters.
     */
    internal var imgList: MutableList<SuperChainEntity.showData> = ArrayList()
    /**
     * The adapter holds this same list instance, so doImgList clears and refills imgList in place
     * rather than replacing it.
     */
    private var mAdapter = ShareImageAdapter(imgList)
    /**
     * Starts empty; onCreate gives it four placeholder entries, whose positions 0 to 3 are the
     * cases doShare handles.
     */
    private var mTypeAdapter = ShareTypeAdapter(null)
    /**
     * Decoded promotion link set by doGoodsToUrl; the same value is also copied into
     * superEntity.url.
     */
    private var shareText2 = ""
    /**
     * Commission text from MoneyCaltHelper, inserted into the download line of the share text when
     * buyCheck is on.
     */
    private var shareText3 = ""
    private var entity: SnGoodsEntity? = null
    /**
     * Single model behind the posters and the share text: title and prices come from
     * doGoodsDetail, url from doGoodsToUrl and image links from doImgList. It is also passed whole
     * to the image detail screen.
     */
    private var superEntity: SuperChainEntity.showData = SuperChainEntity.showData()
    /**
     * Flags mirroring the four checkboxes. Only the purchase-link line is on at start, so before
     * any box is touched the share text ends with the divider and the link.
     */
    private var buyLinkCheck = true

    private var buyCheck = false
    private var downAppLinkCheck = false
    private var inviteCheck = false
    /**
     * URIs of poster files made during the current save or share run; cleared when a run starts at
     * index 0 and read once the run reaches the end of imgList.
     */
    private val mFileUris = ArrayList<Uri>()


    /**
     * 生成带有详情图，商品名称，原价等商品信息以及二维码的海报图
     *
     * @param savePath 图片保存的路径
     */
    @SuppressLint("SetTextI18n")
    private fun createSaveFileWithQrcode(savePath: String, num: Int, type: Int) {
        mFileUris.clear()
        val viewBitmap = LayoutInflater.from(mActivity).inflate(R.layout.mall_item_image_detail, null)
        val windowManager = mActivity!!.windowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        val height = outMetrics.heightPixels
        // The inflated view has no parent, so it is measured with EXACTLY specs at full screen
        // size and then laid out at the measured size; without this pass its width and height stay
        // 0 and the size check before drawing skips the file.
        viewBitmap.layout(0, 0, width, height)
        viewBitmap.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        viewBitmap.layout(0, 0, viewBitmap.measuredWidth, viewBitmap.measuredHeight)
        viewBitmap.findViewById<TextView>(R.id.tvType)?.text = "苏宁"
        viewBitmap.findViewById<TextView>(R.id.tvTitle)?.text = "               " + superEntity.title
        viewBitmap.findViewById<TextView>(R.id.tvPrice)?.text = superEntity.price
        viewBitmap.findViewById<TextView>(R.id.tvOriginalPrice)?.text = "原价¥" + superEntity.oldPrice
        // An empty couponPrice hides the coupon tag and its 券 badge but keeps their space
        // (INVISIBLE, not GONE), so the rest of the layout does not shift.
        if (superEntity.couponPrice.isEmpty()) {
            (viewBitmap.findViewById<TextView>(R.id.tvCoupon)?.parent as? View)?.visibility = View.INVISIBLE
        } else {
            viewBitmap.findViewById<TextView>(R.id.tvCoupon)?.visibility = View.VISIBLE
            viewBitmap.findViewById<TextView>(R.id.tvCoupon)?.text = superEntity.couponPrice + "元"
        }
        // The QR code encodes superEntity.url at 400 by 400 pixels, so it shows whatever link
        // doGoodsToUrl stored before this call.
        val mInviDialogQrcodeImg = CodeCreator.createQRCode(superEntity.url, 400, 400, null)
        viewBitmap.findViewById<ImageView>(R.id.imgQCode)?.setImageBitmap(mInviDialogQrcodeImg)
        // The product image slot is made square with sides equal to the screen width, e.g. 1080 by
        // 1080 on a 1080-pixel-wide screen.
        val params = ViewGroup.MarginLayoutParams(viewBitmap.findViewById<ImageView>(R.id.imgDesc1)?.layoutParams)
        val lp = RelativeLayout.LayoutParams(params)
        lp.height = width
        lp.width = width
        viewBitmap.findViewById<ImageView>(R.id.imgDesc1)?.layoutParams = lp
        val options = RequestOptions().optionalFitCenter().placeholder(R.mipmap.ic_empty).error(R.mipmap.ic_empty)
        // Loading is asynchronous: the poster is drawn, saved and the next index started only
        // inside onResourceReady, so images are handled one after another. num must be a valid
        // index into superEntity.imgList.
        Glide.with(mContext).asBitmap().load(superEntity.imgList[num]).apply(options).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                viewBitmap.findViewById<ImageView>(R.id.imgDesc1)?.setImageBitmap(resource)
                val w = viewBitmap.width
                val h = viewBitmap.height
                // With a zero size no file is written, no URI is added and measureSize is not
                // called again, so the walk stops here.
                if (w > 0 && h > 0) {
                    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // White is filled first so transparent parts of the layout come out white in
                    // the JPEG, which has no alpha channel.
                    canvas.drawColor(Color.WHITE)
                    viewBitmap.layout(0, 0, w, h)
                    viewBitmap.draw(canvas)
                    var file: File? = null
                    try {
                        // The name is savePath, then the current millisecond time, then the index;
                        // e.g. time 123456 and num 2 give "1234562.jpg", so repeated runs do not
                        // overwrite earlier files.
                        file = File("$savePath${System.currentTimeMillis()}${num}.jpg")
                        if (!file.exists()) {
                            // mkdir creates only the last missing directory level of the parent
                            // path.
                            file.parentFile.mkdir()
                            file.createNewFile()
                        }
                        FileOutputStream(file).use { fileOutputStream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                            fileOutputStream.flush()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    //用于通知相册进行更新
                    val fileUri = Uri.fromFile(File(file?.absolutePath.toString()))
                    val ctx = BaseApp.instance.applicationContext
                    FileComUtils.notifySystemLoadBitmap(ctx,File(file?.absolutePath.toString()))
                    // The URI is kept for the final share step, and the next index is then
                    // processed with the same type.
                    mFileUris.add(fileUri)
                    findViewById<ImageView>(R.id.iv_head).setImageBitmap(bitmap)
                    measureSize(num + 1, type)
                }
            }
        })
    }

    /**
     * Positions 0, 1 and 2 check that the target app is installed and that images exist, count a
     * share through the presenter, then start a measureSize run with type 2 (WeChat chat), 3
     * (WeChat timeline) or 4 (QQ). Position 3 only copies the share text. Any other position does
     * nothing.
     */
    internal fun doShare(p: Int) {
        when (p) {
            0 -> {
                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                    showToast("请先安装微信")
                    return
                }
                if (imgList.isEmpty()) return
                mPresenter?.updateShareTimes()
                measureSize(0, 2)
            }
            1 -> {
                if (!ThirdAppUtils.isWeixinAvilible(mActivity)) {
                    showToast("请先安装微信")
                    return
                }
                if (imgList.isEmpty()) return
                mPresenter?.updateShareTimes()
                measureSize(0, 3)
            }
            2 -> {
                if (!ThirdAppUtils.isQQClientAvailable(mActivity)) {
                    showToast("请先安装QQ")
                    return
                }
                if (imgList.isEmpty()) return
                mPresenter?.updateShareTimes()
                measureSize(0, 4)
            }
            3 -> {
                // Copies the text as shown, which shareContentShow keeps in step with the current
                // checkbox flags.
                LocalStringUtils.copyText(mContext, findViewById<TextView>(R.id.tv_share_content).text.toString())
                ToastUtil.showShortToast(mContext, "文案复制成功")
                mPresenter?.updateShareTimes()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initOnclick() {
        // Passes every image link, checked or not, to uploadLocalFiles; the loading indicator is
        // hidden and the success toast shown only from its callback.
        findViewById<TextView>(R.id.tvAllCheck).setOnClickListener {
            if (imgList.isEmpty()) return@setOnClickListener
            showLoading()
            ApiHelper.getInstance()
                .uploadLocalFiles(imgList.map { it.img }, Consumer {
                    hideLoading()
                    showToast("图片保存成功")
                })
        }
        // Each checkbox stores its state and at once rebuilds the share text, so the shown text
        // always matches the four flags.
        findViewById<CheckBox>(R.id.cbCheck1).setOnCheckedChangeListener { _, isChecked ->
            buyLinkCheck = isChecked
            shareContentShow()
        }
        findViewById<CheckBox>(R.id.cbCheck2).setOnCheckedChangeListener { _, isChecked ->
            downAppLinkCheck = isChecked
            shareContentShow()
        }
        findViewById<CheckBox>(R.id.cbCheck3).setOnCheckedChangeListener { _, isChecked ->
            buyCheck = isChecked
            shareContentShow()
        }
        findViewById<CheckBox>(R.id.cbCheck4).setOnCheckedChangeListener { _, isChecked ->
            inviteCheck = isChecked
            shareContentShow()
        }
        // Unlike doShare position 3, this button ignores empty text and does not count a share.
        findViewById<TextView>(R.id.tvCopyTao).setOnClickListener {
            val s = findViewById<TextView>(R.id.tv_share_content).text.toString()
            if (s.isEmpty()) return@setOnClickListener
            LocalStringUtils.copyText(mContext, s)
            ToastUtil.showShortToast(mContext, "文案复制成功")
        }
        // Saving starts a measureSize run with type 1 only after both storage permissions are
        // granted; on refusal only a toast is shown.
        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            //保存
            if (imgList.isEmpty()) return@setOnClickListener
            val builder = PermissionHelper.Builder().activity(this@SNShopGoodsDetailShareActivity)
            val permissions = arrayListOf<PermissionRequestEntity>()
            permissions.add(PermissionRequestEntity.creatPermissionItem("访问设备文件", "查询应用缓存大小", Manifest.permission.READ_EXTERNAL_STORAGE))
            permissions.add(PermissionRequestEntity.creatPermissionItem("修改设备存储", "清理应用缓存", Manifest.permission.WRITE_EXTERNAL_STORAGE))
            builder.permissions(permissions)
                .listener(object : PermissionHelper.PermissionResultListener {
                    override fun onSuccess() {
                        //保存至本地
                        measureSize(0, 1)
                    }

                    override fun onError(error: String) {
                        ToastUtil.showShortToast(this@SNShopGoodsDetailShareActivity, "授权失败")
                    }
                })
                .builder()
                .show()
        }
        // Opens the image detail screen with the whole superEntity and the tapped position.
        mAdapter.setOnItemClickListener { _, _, p ->
            ARouter.getInstance().build("/mall/ShareImageDetailActivity").withSerializable("bean", superEntity).withInt("id", p).navigation()
            return@setOnItemClickListener
        }
        // Selection is single: every flag is cleared before the tapped one is set, so exactly one
        // image is checked, tvNum shows 1 and a run makes one poster.
        mAdapter.setOnItemChildClickListener { _, _, p ->
            for (i in imgList.indices) {
                imgList[i].isChecked = false
            }
            imgList[p].isChecked = true
            mAdapter.notifyDataSetChanged()
            findViewById<TextView>(R.id.tvNum).text = "${imgList.count { it.isChecked }}"
        }

        // Share tiles go through the same storage permission request before doShare, so even
        // copying the text at position 3 needs the permission.
        mTypeAdapter.setOnItemClickListener{ _,_,p->
            val builder = PermissionHelper.Builder().activity(this@SNShopGoodsDetailShareActivity)
            val permissions = arrayListOf<PermissionRequestEntity>()
            permissions.add(PermissionRequestEntity.creatPermissionItem("访问设备文件", "查询应用缓存大小", Manifest.permission.READ_EXTERNAL_STORAGE))
            permissions.add(PermissionRequestEntity.creatPermissionItem("修改设备存储", "清理应用缓存", Manifest.permission.WRITE_EXTERNAL_STORAGE))
            builder.permissions(permissions)
                .listener(object : PermissionHelper.PermissionResultListener {
                    override fun onSuccess() {
                        doShare(p)
                    }

                    override fun onError(error: String) {
                        ToastUtil.showShortToast(this@SNShopGoodsDetailShareActivity, "授权失败")
                    }
                })
                .builder()
                .show()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun measureSize(num: Int, type: Int) {
        // Only the first call of a run resets state; later calls append to mFileUris.
        if (num == 0) {
            showLoading()
            if (mFileUris.isNotEmpty())
                mFileUris.clear()
        }
        // The path is used only by the type 1 toast.
        val path = SDCardPaths.getAbsFilePath(BaseApp.instance)
        // Reached once every index has been skipped or processed. doShare and the save button
        // return early on an empty imgList, so a run always has at least one index.
        if (num == imgList.size) {
            hideLoading()
            when (type) {
                //返回详情图保存成功并吐司
                1 -> {
                    // The toast names the directory; the files come from the createKlShareImage
                    // calls made earlier in this run.
                    ToastUtil.showShortToast(this, "已保存至SD卡:$path")
                }
                //返回二维码详情图发送到微信聊天页面
                2 -> {
                    val shareIntent = Intent()
                    // An explicit WeChat component is set, and the intent is still wrapped in a
                    // chooser.
                    val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
                    shareIntent.component = comp
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "image/*"
                    val listUri = ArrayList<Uri>()
                    for (uri in mFileUris) {
                        listUri.add(uri)
                    }

                    // Only the first generated file is attached, even when several images were
                    // checked. Nothing is shared if no image produced a URI.
                    if (listUri.isEmpty()) return
                    shareIntent.putExtra(Intent.EXTRA_STREAM, listUri[0])
                    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(Intent.createChooser(shareIntent, "sharePictureToWechatFriend"))
                }
                //返回二维码详情图发送到微信朋友圈
                3 -> {
                    val shareIntent = Intent()
                    val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
                    shareIntent.component = comp
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "image/*"
                    // Nothing is shared if every generation step failed or no image was checked.
                    if (mFileUris.isEmpty()) return
                    shareIntent.putExtra(Intent.EXTRA_STREAM, mFileUris[0])
                    val content = findViewById<TextView>(R.id.tv_share_content).text.toString()
                    // The current share text goes along as the "Kdescription" extra, next to the
                    // first image.
                    shareIntent.putExtra("Kdescription", content)
                    shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(Intent.createChooser(shareIntent, "sharePictureToWechatFriend"))
                }
                //返回二维码详情图发送到QQ聊天页面
                4 -> {
                    val intent = Intent()
                    intent.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
                    // QQ receives every collected URI at once through ACTION_SEND_MULTIPLE and
                    // EXTRA_STREAM as a list.
                    intent.action = Intent.ACTION_SEND_MULTIPLE
                    intent.type = "image/*"
                    val listUri = ArrayList<Uri>()
                    for (uri in mFileUris)
                        listUri.add(uri)
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, listUri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(Intent.createChooser(intent, "shareImageToQQFriend"))
                }
            }
        } else {
            //判断此次是否打钩分享，若不选中分享则自动执行下一轮
            if (!imgList[num].isChecked) {
                measureSize(num + 1, type)
                return
            }
            // Passes type == 1 as a flag, the poster fields from superEntity and the image link at
            // num. Both callbacks continue with num + 1, so an image that fails is left out and
            // the run still reaches its final step.
            ApiHelper.getInstance().createKlShareImage(
                this, type == 1,
                superEntity.type,
                superEntity.title,
                superEntity.price,
                superEntity.oldPrice,
                superEntity.couponPrice,
                superEntity.url,
                superEntity.imgList[num],
                Consumer {
                    //完成一轮后则把此次的URI保存等待下一步的分享
                    mFileUris.add(it)
                    measureSize(num + 1, type)
                },
                Consumer {
                    it.message.toString()
                    measureSize(num + 1, type)
                }
            )
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mall_activity_goods_detail_sn_share
    }

    override fun createPresenter(): SnShopGoodsDetailPresenter {
        return SnShopGoodsDetailPresenter()
    }

    override fun doIsCollect(isCollect: Boolean) {

    }

    @SuppressLint("SetTextI18n")
    override fun doGoodsDetail(snGoodsEntity: SnGoodsEntity) {
        entity = snGoodsEntity
        val title = snGoodsEntity.goodsName
        superEntity.title = if (title != null && title.isNotEmpty()) {
            title
        } else if (snGoodsEntity.commodityInfo != null) {
            snGoodsEntity.commodityInfo.commodityName
        } else {
            ""
        }
        findViewById<TextView>(R.id.tvCommission).text = "预估佣金¥${MoneyCaltHelper.calcSnCommissionChecked(
            snGoodsEntity)},分享后不要忘记粘贴分享文案！"
        // The same commission string shown in tvCommission, kept for the buyCheck line of the
        // share text.
        shareText3 = MoneyCaltHelper.calcSnCommissionChecked(snGoodsEntity)
        if (entity?.couponInfo != null && !entity?.couponInfo?.couponValue.isNullOrEmpty()) {
            val after = entity?.couponInfo?.afterCouponPrice
            if (after != null) superEntity.price = after
            val before = entity?.commodityInfo?.commodityPrice
            if (before != null) superEntity.oldPrice = before
            superEntity.couponPrice = entity?.couponInfo!!.couponValue
            superEntity.type = "苏宁"
        } else {
            // Without commodityInfo the prices keep their earlier values.
            val snPrice = entity?.commodityInfo?.commodityPrice
            if (snPrice != null) superEntity.price = snPrice
            val price = entity?.commodityInfo?.snPrice
            if (price != null) superEntity.oldPrice = price
            superEntity.type = "苏宁"
        }
        shareContentShow()
    }

    override fun doGoodsToUrl(entity: SnGoodsEntity) {
        // The link arrives URL-encoded and is decoded once as UTF-8. It is used both in the share
        // text and, through superEntity.url, in posters and the image detail screen.
        val s = URLDecoder.decode(entity.wapExtendUrl, "UTF-8")
        shareText2 = s
        superEntity.url = s
        shareContentShow()
    }

    @SuppressLint("SetTextI18n")
    override fun doImg(str: String?) {

    }


    @SuppressLint("SetTextI18n")
    override fun doImgList(list: List<WphGoodsEntity>?) {
        // A null or empty list hides the image block by passing setGone(false) to its visibility,
        // and leaves imgList and superEntity.imgList as they were.
        if (list == null || list.isEmpty()) {
            findViewById<LinearLayout>(R.id.llImageInfo).setVisibility(setGone(false))
            return
        }
        findViewById<TextView>(R.id.tvTotalNum).text = "/${list.size}"
        imgList.clear()
        // A new list replaces superEntity.imgList so it stays index-aligned with imgList; the
        // link!! calls throw if any link is null.
        superEntity.imgList = ArrayList()
        for (i in list.indices) {
            val imgEntity = SuperChainEntity.showData()
            imgEntity.img = list[i].link!!
            // The first image starts checked, so a share made without tapping any image uses it.
            if (i == 0) {
                imgEntity.isChecked = true
            }
            imgList.add(imgEntity)
            superEntity.imgList.add(list[i].link!!)
        }
        // The adapter and horizontal layout are attached only here, once there is data to show.
        findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("商品分享")
        // Subscribing before the requests start lets events received while the screen loads be
        // handled.
        registerEvent()


        if (isFromSearch) {
            ApiHelper.getInstance()
                .updateTickerHistory("2", "")
        }
        // The two requests are independent; doGoodsToUrl and doGoodsDetail each call
        // shareContentShow, so the text is complete whichever returns last.
        mPresenter?.getGoodsToUrl(this, supplierCode, commodityCode)
        mPresenter?.getShopDetail1(supplierCode, commodityCode)
        // When ShapeUtils reports a change, the save and copy buttons, the count, the commission
        // text and all four checkboxes are restyled.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(findViewById(R.id.tvSave), 7, 22)
            ShapeUtils.changeTvColor(findViewById(R.id.tvSave), 1)
            ShapeUtils.changeViewBackground(findViewById(R.id.tvCopyTao), 7, 22)
            ShapeUtils.changeTvColor(findViewById(R.id.tvCopyTao), 1)
            ShapeUtils.changeTvColor(findViewById(R.id.tvNum), 1)
            ShapeUtils.changeTvColorDrawable(findViewById(R.id.tvCommission), R.mipmap.mall_ic_common, 5)
            ShapeUtils.changeCheckBoxViewBacDrawable(findViewById(R.id.cbCheck1), R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
            ShapeUtils.changeCheckBoxViewBacDrawable(findViewById(R.id.cbCheck2), R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
            ShapeUtils.changeCheckBoxViewBacDrawable(findViewById(R.id.cbCheck3), R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
            ShapeUtils.changeCheckBoxViewBacDrawable(findViewById(R.id.cbCheck4), R.mipmap.mall_ic_sel2, R.mipmap.mall_ic_def)
        }


        initOnclick()
        findViewById<RecyclerView>(R.id.mallFirseIndexList).layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.mallFirseIndexList).adapter = mTypeAdapter
        // Four empty placeholders give the type list four tiles, matching doShare's cases 0 to 3.
        val mlist = mutableListOf<String>()
        for (i in 0..3){
            mlist.add("")
        }
        mTypeAdapter.setNewData(mlist)
    }

    /**
     * Rebuilds the whole text from entity, superEntity and the four flags each time. E.g. oldPrice
     * 99, price 79 and only buyLinkCheck on give the name line, 【原价】¥99, 【跟我买】¥79, then a dashed
     * divider and the url.
     */
    private fun shareContentShow() {

        val stringBuffer = StringBuffer("商品名称：${entity?.commodityInfo?.commodityName}\n" +
                "【原价】¥${superEntity.oldPrice}\n" +
                "【跟我买】¥${superEntity.price}\n")
        if(buyCheck)
            stringBuffer.append("【下载${TTAdManagerHolder.getAppName(BaseApp.instance)}】下单返还¥${shareText3}\n")
        if(downAppLinkCheck)
            stringBuffer.append("【下载链接】${ConstUrlHelper.getAppH5Index()}\n")
        if(inviteCheck){
            val userInfo = BaseInfo.getInstance().userInfo
            // The user invitation code is preferred, with invitation used as the fallback when it
            // is empty; with neither the code is left empty.
            val invite = if (userInfo?.userInvitation.isNullOrEmpty()) {
                userInfo?.invitation ?: ""
            } else {
                userInfo?.userInvitation
            }
            stringBuffer.append("【邀请码】${invite}\n")

        }
        // The link line is always last, after the divider; the url stays at its initial value
        // until doGoodsToUrl sets it.
        if(buyLinkCheck)
            stringBuffer.append("-------------------------------------------\n${superEntity.url}")
        findViewById<TextView>(R.id.tv_share_content).text = stringBuffer.toString()
    }


    /**
     * Event code 15 opens the friend invite dialog. The subscription is disposed at ON_DESTROY, so
     * no events reach the screen after it is destroyed.
     */
    private fun registerEvent() {
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this , Lifecycle.Event.ON_DESTROY)))
            .subscribe { rxBusEvent ->
                when (rxBusEvent.code) {
                    15 -> FriendInviteHelper(this).build().show()
                }
            }
    }
}
