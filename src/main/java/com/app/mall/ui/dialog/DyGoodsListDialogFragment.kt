/*
 * Bottom-sheet dialog showing a live streamer's avatar, name, category tags and a two-column
 * product grid, all built from a serialized entity passed in the arguments. newInstance stores the
 * entity under "bean" and shows the fragment. onCreateDialog builds the window and calls initView,
 * which reads the entity back, fills the header and, only when the entity is present, starts
 * getGoodsList. The request runs on the IO scheduler and delivers to the main thread, and its
 * Disposable is kept so onDestroy can cancel it. Tapping the room button or any grid item goes
 * through goLive.
 */
package com.app.mall.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dorriro.trade.auth.PermissionRequester
import com.app.mall.R
import com.app.mall.http.MallApiService
import com.app.mall.ui.adapter.DYLiveGoodsAdapter
import com.frame.common.entity.LoginInfo
import com.frame.common.widget.WarpLinearLayout
import com.frame.core.entity.DYChainUrlParm
import com.frame.core.entity.DYLiveOrginalEntity
import com.frame.core.entity.DyChainData
import com.frame.core.entity.DyNewGoodsListResEntity
import com.frame.core.http.RetrofitUtil
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.CircleImageView
import com.frame.core.widget.EmptyTopView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Objects

/***
 *直播间商品列表
 */
class DyGoodsListDialogFragment : DialogFragment() {
    /**
     * 抖音直播商品列表信息
     */
    private var dyGoodsListEntity: DYLiveOrginalEntity? = null
    /**
     * Created on first use; initView attaches it to the grid and each response replaces its data.
     */
    private val mAdapter by lazy {
        DYLiveGoodsAdapter()
    }
    /**
     * Set in initView; shown when the response has no products, is not ok, or fails, and hidden
     * once products arrive.
     */
    private var emptyTopView: EmptyTopView? = null

    /**
     * 任务执行
     */
    private var searchDisposable: Disposable? = null
    /**
     * Requests products keyed by the entity's buyin_id. An ok response always hands its product
     * list to the adapter, even when empty or null. A not-ok response or an error toasts the
     * message and closes the dialog.
     */
    private fun getGoodsList() {
        val service = RetrofitUtil.getInstance().createApi(
            MallApiService::class.java
        )

        val chainUrlParm = DYChainUrlParm()
        chainUrlParm.buyinId = dyGoodsListEntity?.buyin_id
        // Keeping the Disposable lets onDestroy cancel an in-flight request so its callbacks do
        // not run after the fragment is gone.
        searchDisposable = service.dyGoodsListParm(chainUrlParm)
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe({ t: BaseResponse<DyNewGoodsListResEntity> ->
                if (t.isOk) {
                    val products = t.data.data?.products
                    if (products.isNullOrEmpty()) {
                        emptyTopView?.visibility = View.VISIBLE
                    } else {
                        emptyTopView?.visibility = View.GONE
                    }
                    mAdapter.setNewData(t.data.data?.products)
                } else {
                    emptyTopView?.visibility = View.VISIBLE
                    ToastUtil.showShortToast(requireContext(), t.message)
                    dismiss()
                }
            }, { t: Throwable ->
                t.printStackTrace()
                emptyTopView?.visibility = View.VISIBLE
                ToastUtil.showShortToast(requireContext(), t.message)
                dismiss()
            })
    }

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // A missing or differently typed value leaves the entity null, which skips the header data
        // and the request.
        dyGoodsListEntity = arguments?.getSerializable("bean") as? DYLiveOrginalEntity
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rvGoods)
        emptyTopView = dialog.findViewById<EmptyTopView>(R.id.emptyTopView)
        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        // When the theme flag is set, the avatar border takes ShapeUtils.color and both buttons
        // get recolored backgrounds.
        if (ShapeUtils.isNeedChange) {
            val iv_live_face =
                dialog.findViewById<CircleImageView>(R.id.iv_live_face)
            iv_live_face?.setBorderColor(
                ShapeUtil.parseColor(
                    ShapeUtils.color
                )
            )

            ShapeUtils.changeViewBackground(
                dialog.findViewById(R.id.tv_to_live_room),
                4,
                4
            )
            ShapeUtils.changeViewBackground(dialog.findViewById(R.id.tvState), 4, 22)
        }
        recyclerView?.adapter = mAdapter
        if (null != dyGoodsListEntity) {
            val imageView = dialog.findViewById<ImageView>(R.id.iv_live_face)
            imageView?.let {
                GlideImageUtil.loadCenterCropImage(
                    context,
                    dyGoodsListEntity?.author_pic ?: "",
                    it
                )
            }

            val tv_live_name = dialog.findViewById<TextView>(R.id.tv_live_name)
            tv_live_name?.text = dyGoodsListEntity?.author_name

            val llContainer = dialog.findViewById<WarpLinearLayout>(R.id.llContainer)
            // Clearing first keeps exactly one tag view per product_category entry.
            llContainer?.removeAllViews()
            if (!dyGoodsListEntity?.product_category.isNullOrEmpty()) {
                dyGoodsListEntity?.product_category?.forEach {
                    llContainer?.addView(getView(it))
                }
            }
            // The request starts only here, so with no entity the grid stays empty and the empty
            // view is never touched.
            getGoodsList()
        }

        dialog.findViewById<TextView>(R.id.tv_to_live_room)?.setFastClickInterceptListeners {
            goLive()
        }

        // Every item, whatever its position, leads to the same live room as the button.
        mAdapter.setOnItemClickListener { _, _, position ->
            goLive()
        }
    }


    /**
     * Inflates one tag chip with no parent, so addView supplies default layout params.
     */
    fun getView(str: String?): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_mall_tv_cate, null)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName?.text = str
        return view
    }


    /**
     * Proceeds only when isToLogin returns true, an activity is attached and the entity exists. It
     * then passes the streamer's buyin_id and author_openid to PermissionRequester, toasting any
     * error message and ignoring a successful result.
     */
    fun goLive() {
        //去登录
        if (LoginInfo.getInstance().isToLogin(context) && activity != null && dyGoodsListEntity != null) {
            PermissionRequester.getInstance().requestDyChain(activity, dyGoodsListEntity?.buyin_id,
                dyGoodsListEntity?.author_openid, 1,true,
                { t: DyChainData? ->

                }, { t: Throwable ->
                    t.printStackTrace()
                    ToastUtil.showShortToast(activity, t.message)
                })
        }
    }

    /**
     * initView runs last because it looks up views in the content set here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(
            context!!,
            R.style.BottomDialog
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mall_fragment_dy_goods)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        val lp = Objects.requireNonNull(window).attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        initView(dialog)
        return dialog
    }

    /**
     * Cancels the pending product request before teardown.
     */
    override fun onDestroy() {
        searchDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * 回调事件
     */
    private var onSuccessClickListener: OnSuccessClickListener? = null

    /**
     * @param onSuccessClickListener ：回调接口
     */
    fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
        this.onSuccessClickListener = onSuccessClickListener
    }

    ///回调接口
    interface OnSuccessClickListener {
        fun onClick(type: Int)
    }

    companion object {
        /**
         * Arguments survive fragment recreation; the dialog is shown immediately with an empty tag
         * and the shown instance is returned.
         */
        fun newInstance(manager: FragmentManager, bean: DYLiveOrginalEntity?): DyGoodsListDialogFragment {
            val dialog = DyGoodsListDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            dialog.arguments = bundle
            dialog.show(manager, "")
            return dialog
        }
    }
}
