/*
 * Screen where the user reviews the KittehUserListEntity passed in the intent and attaches up to
 * three pictures before submitting through KittehSharePresenter. Picked images go from
 * onActivityResult to the presenter's uploadFiles. The uploaded addresses come back through
 * fileSuccess into urls, the list behind the grid adapter. The "addPic" placeholder stays last in
 * that list, and tapping it starts the permission and picker flow. Submission needs non-blank text
 * that contains none of the stored filter words.
 */
package com.app.module_kittehcoin.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.module_kittehcoin.R
import com.app.module_kittehcoin.adapter.KittehPicAdapter
import com.app.module_kittehcoin.contract.KittehShareListContract
import com.app.module_kittehcoin.entity.KittehShareListEntity
import com.app.module_kittehcoin.presenter.KittehSharePresenter
import com.frame.common.entity.WhiteLinkEntity
import com.frame.common.entity.WhiteOrBlackUrlEntity
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.GoodsMoneyTextView
import com.frame.core.base.BaseApp
import com.frame.core.common.RxBus
import com.frame.core.entity.KittehUserListEntity
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.PicturesSelectorUtil
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListener
import com.frame.core.widget.CustomRoundAngleImageView
import com.frame.core.widget.EditTextWithScrollView
import com.frame.core.widget.PermissionHelper
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig

@Route(path = "/Kitteh/KittehMyShareActivity")
class KittehMyShareActivity : KittehCoinBaseActivity<KittehSharePresenter>(), KittehShareListContract.View {

    /**
     * Last upload result as the presenter returned it, possibly several addresses joined by
     * commas.
     */
    private var pics: String? = null
    /**
     * Taken from the "id" intent extra and sent as the first argument of the insert call.
     */
    private var id: String? = null

    override fun submitSuccess() {
        // Listeners of event code 1244 on RxBus get it with no payload before the screen closes.
        RxBus.getInstance().post(RxBusEvent(1244, null))
        ToastUtil.showShortToast(this, "提交成功")
        finish()
    }

    /**
     * Number of pictures the picker may still return, starting at 3; fileSuccess lowers it and
     * each deletion raises it.
     */
    private var totalNum = 3
    /**
     * Backing list for the grid: uploaded addresses first, then the "addPic" placeholder added in
     * initUIView.
     */
    private val urls = ArrayList<String>()

    /**
     * Left empty because this screen shows no list; the method exists only to satisfy the
     * contract.
     */
    override fun getKittehCoinList(data: List<KittehShareListEntity>?) {

    }


    override fun fileSuccess(pic: String?) {
        pics = pic
        // A null or empty result counts as a failed upload and leaves urls and totalNum unchanged.
        if (pics.isNullOrEmpty()) {
            ToastUtil.showShortToast(this, "上传失败")
            return
        }
        val sizeBefore = urls.size
        if (pics!!.contains(",")) {
            val split = pics!!.split(",")
            // Inserting at index 0 keeps the placeholder at the end; for example [addPic] plus
            // "a,b" becomes [a, b, addPic], and totalNum drops from 3 to 1.
            urls.addAll(0, split)
        } else {
            urls.add(0, pics!!)
        }
        // totalNum is the number of picks still allowed; it drops by the number of pictures
        // added in this upload.
        totalNum -= urls.size - sizeBefore
        adapters.setNewData(urls)
    }

    val adapters: KittehPicAdapter by lazy {
        KittehPicAdapter(true)
    }


    override fun getActivityLayoutId(): Int {
        return R.layout.activity_my_share
    }

    override fun initUIView() {
        super.initUIView()
        findViewById<TextView>(R.id.tv_title).text = "评价晒单"
        id = intent.getStringExtra("id")
        // item must be parsed before setData, which reads its images, price and name.
        item = GsonUtils.parseJSON(
            intent.getStringExtra("bean"),
            KittehUserListEntity::class.java
        )
        setData()
        adapters.setOnItemChildClickListener { adapter, view, position ->
            val item = adapters.getItem(position)
            when (view?.id) {
                R.id.iv_delete -> {
                    // Deleting a picture gives its slot back to the picker.
                    totalNum++
                    adapters.remove(position)
                }
                R.id.ivPic -> {
                    // Only the placeholder cell opens the picker; taps on real pictures do
                    // nothing.
                    if ("addPic" == item) {
                        checkPermissions()
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvList)?.layoutManager = GridLayoutManager(
            this@KittehMyShareActivity, 4
        )
        findViewById<RecyclerView>(R.id.rvList)?.adapter = adapters
        // The placeholder is appended after setup so that later uploads, inserted at index 0, land
        // in front of it.
        urls.add("addPic")
        adapters.setNewData(urls)
        onCLickListener()
    }

    private var item: KittehUserListEntity? = null
    private fun setData() {
        // When detailImgs holds several comma-separated addresses, only the first is shown.
        if (item?.detailImgs?.contains(",") == true) {
            GlideImageUtil.loadCenterCropImage(
                mContext,
                item?.detailImgs?.split(",")?.get(0),
                findViewById<CustomRoundAngleImageView>(R.id.iv_image)
            )
        } else {
            GlideImageUtil.loadCenterCropImage(
                mContext,
                item?.detailImgs,
                findViewById<CustomRoundAngleImageView>(R.id.iv_image)
            )
        }
        // The first amount is fixed at 0.00; the second shows item.price converted by
        // moneyFenToyuan and is drawn struck through.
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney)?.setMoney("0.00")
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.setMoney(LocalStringUtils.moneyFenToyuan(item?.price))
        findViewById<GoodsMoneyTextView>(R.id.gmtMoney2)?.tvPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        findViewById<TextView>(R.id.tvName)?.text =
            item?.goldName
    }

    /**
     * Asks for storage and camera permissions with messages prefixed by the app name, then opens
     * the picker once they are granted; on failure it shows the helper's message.
     */
    private fun checkPermissions() {
        val pBuilder = PermissionHelper.Builder()
            .activity(this)
        val permissions = ArrayList<PermissionRequestEntity>()
        permissions.add(
            PermissionRequestEntity.creatPermissionItem(
                TTAdManagerHolder.getAppName(BaseApp.instance) + "应用需要您的读写权限",
                TTAdManagerHolder.getAppName(BaseApp.instance) + "应用需要您的读写权限",
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        permissions.add(
            PermissionRequestEntity.creatPermissionItem(
                TTAdManagerHolder.getAppName(BaseApp.instance) + "应用需要您的相机权限",
                TTAdManagerHolder.getAppName(BaseApp.instance) + "应用需要您的相机权限",
                Manifest.permission.CAMERA
            )
        )
        pBuilder.permissions(permissions)
            .listener(object : PermissionHelper.PermissionResultListener {
                override fun onSuccess() {
                    // adapters.data includes the placeholder, so with three pictures its size is 4
                    // and the picker stays closed.
                    if (adapters.data.size > 3) {
                        ToastUtil.showShortToast(this@KittehMyShareActivity, "最多可上传三张")
                        return
                    }
                    //请求权限，打开相应界面
                    PicturesSelectorUtil.chooseBottomSheetDialog(
                        this@KittehMyShareActivity,
                        totalNum,
                        false, "评价晒单"
                    )

                }

                override fun onError(msg: String) {
                    showToast(msg)
                }
            })
            .builder()
            .show()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList != null && selectList.size >= 1) {
                        if (mPresenter != null) {
                            // This local urls shadows the field and holds only the newly picked
                            // files, which the presenter uploads and reports back through
                            // fileSuccess.
                            val urls = ArrayList<String>()
                            for (item in selectList) {
                                // The compressed file is preferred; the original path is used when
                                // no compressed copy exists.
                                if (!TextUtils.isEmpty(item.compressPath))
                                    urls.add(item.compressPath)
                                else
                                    urls.add(item.path)
                            }
                            mPresenter.uploadFiles(this, urls)
                        }
                    }
                }
            }
        }

    }

    /**
     * Wires up the 500-character counter, the submit button's enabled state and the submit click.
     */
    private fun onCLickListener() {
        findViewById<EditTextWithScrollView>(R.id.mEtMobile).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Blank or whitespace-only text resets the counter and disables submit with the
                // grey background.
                if (findViewById<EditTextWithScrollView>(R.id.mEtMobile).text?.toString()
                        ?.trim().isNullOrEmpty()
                ) {
                    findViewById<TextView>(R.id.tv1).text = "0/500"
                    // Returning early when submit is already disabled avoids setting the
                    // background again on every further change.
                    if (!findViewById<TextView>(R.id.tvSubmit).isEnabled) return
                    findViewById<TextView>(R.id.tvSubmit).isEnabled = false
                    findViewById<TextView>(R.id.tvSubmit).background = ContextCompat.getDrawable(
                        this@KittehMyShareActivity,
                        R.drawable.shape_shape_ddd_fill_6
                    )

                } else {
                    var s = editable
                    // Text longer than 500 characters is cut back to 500; setText re-enters this
                    // watcher, which then takes the else branch below and shows 500/500.
                    if (editable?.length ?: 0 > 500) {
                        s = s?.delete(500, editable?.length ?: 0)
                        findViewById<EditTextWithScrollView>(R.id.mEtMobile).setText(s)
                        findViewById<EditTextWithScrollView>(R.id.mEtMobile).setSelection(
                            s?.length ?: 0
                        )
                        showToast("最多可输入500个字符")
                    } else {
                        findViewById<TextView>(R.id.tv1).text =
                            "${findViewById<EditTextWithScrollView>(R.id.mEtMobile).text?.length ?: 0}/500"
                    }
                    // The button is enabled only once; later edits return here without touching
                    // the background.
                    if (findViewById<TextView>(R.id.tvSubmit).isEnabled) return
                    findViewById<TextView>(R.id.tvSubmit).isEnabled = true
                    findViewById<TextView>(R.id.tvSubmit).background = ContextCompat.getDrawable(
                        this@KittehMyShareActivity,
                        R.drawable.shape_app_theme_fill_6
                    )
                }
            }
        })
        findViewById<TextView>(R.id.tvSubmit).setFastClickInterceptListener {
            // Nothing is submitted while item is null.
            item?.let {
                val strings = getFilterWords()

                // Submission goes ahead when no filter list is stored, or when no non-empty filter
                // word occurs in the trimmed text; for example, the list [x] blocks any text
                // containing x and shows the sensitive-word toast instead.
                if (strings == null || strings.filter {
                        it?.name?.run {
                            this.isNotEmpty() == true && findViewById<EditTextWithScrollView>(
                                R.id.mEtMobile
                            ).text?.toString()?.trim().toString().contains(this)
                        } == true
                    }.isEmpty())
                    // The submitted addresses are every picture currently in the grid, without
                    // the placeholder.
                    mPresenter.getKittenCoinShareInsert(
                        id,
                        findViewById<EditTextWithScrollView>(R.id.mEtMobile).text?.toString()
                            ?.trim().toString(),
                        adapters.data.filter { url -> url != "addPic" }.joinToString(",")
                            .takeIf { joined -> joined.isNotEmpty() }
                    ) else ToastUtil.showShortToast(this@KittehMyShareActivity, "您评价中包含敏感词,无法进行评论")
            }
        }
    }

    /**
     * Reads the filter words saved as JSON under "special_word_filter" and returns the
     * sensitivityList of the parsed WhiteOrBlackUrlEntity. A stored value that is not a String
     * reaches Gson as null, Gson returns null, and the caller then allows submission.
     */
    fun getFilterWords(): List<WhiteLinkEntity>? {
        val `object` = SPUtils.get("special_word_filter", "")
        return Gson().fromJson(
            `object` as? String,
            WhiteOrBlackUrlEntity::class.java
        )?.sensitivityList
    }

    override fun createPresenter(): KittehSharePresenter {
        return KittehSharePresenter()
    }

}
