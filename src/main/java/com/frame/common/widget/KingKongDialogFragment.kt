/*
 * Shows a full-window dialog with a three-column grid of items and opens a page for the tapped
 * one. newInstance stores two int arguments and shows the fragment. onCreateDialog then builds the
 * window and calls initView, which reads the arguments and binds the grid to kingKongList. setData
 * works before or after that point: before, it only fills the fields that initView reads; after,
 * it also pushes the list and title into the live views.
 */
package com.frame.common.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.R
import com.frame.common.entity.KinKongItemEntity
import com.frame.common.ui.WebviewLoadRichDataActivity
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseAppDialog
import com.frame.core.common.RxBus
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.GlideImageUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Objects

class KingKongDialogFragment : BaseAppDialog() {

    private var llContainer: View? = null
    /**
     * Replaced only by a non-empty list from setData; the adapter created in initView wraps
     * whichever list is held at that moment.
     */
    private var kingKongList: MutableList<KinKongItemEntity> = mutableListOf()
    private var rvList: RecyclerView? = null
    private var tvTitles: TextView? = null

    var mAdapter: SharePlatsAdapter? = null
    private var type = 1
    private var headline = 1

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog?) {
        // A missing key gives 0, so headline falls back to 1 only when there is no arguments
        // bundle at all.
        type = arguments?.getInt("id") ?: 0
        headline = arguments?.getInt("id2") ?: 1
        rvList = dialog?.findViewById(R.id.rvList)
        tvTitles = dialog?.findViewById(R.id.tvTitles)
        llContainer = dialog?.findViewById(R.id.llContainer)
        mAdapter = SharePlatsAdapter(kingKongList, R.layout.item_dialog_layout_fragment_king_kong, headline)
        rvList?.layoutManager = GridLayoutManager(requireContext(), 3)
        rvList?.adapter = mAdapter
        // Tapping any item opens either a parsed jump target or a web page, then always dismisses
        // the dialog.
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val item = mAdapter?.getItem(i)
            if (item!=null) {


                // If skipPlate is null or empty, or text that is not a JSON object, it is null,
                // which sends the item to the web page branch.
                val skipPlate = try {
                    Gson().fromJson(item.skipPlate, ToActivityEntity::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                if (skipPlate == null) {
                    // not a jump target: show the raw content in a web page
                    WebviewLoadRichDataActivity.startAct(requireContext(), item.name, item.skipPlate)
                } else {
                    (requireContext() as? FragmentActivity)?.let {
                        ToActivityUtils.toActivity(it, skipPlate)
                    }
                }
                dismiss()
            }
        }

        if (!name.isNullOrEmpty()) {
            tvTitles?.visibility = View.VISIBLE
            tvTitles?.text = name
        }


        registerEvent()

        // A tap on the container's own area that no child consumes closes the dialog.
        llContainer?.setOnClickListener { dismiss() }
    }

    private fun registerEvent() {
        // Receives every RxBusEvent on the main thread; AutoDispose ends the subscription when the
        // fragment reaches ON_DESTROY.
        RxBus.getInstance()
            .toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`<ObservableSubscribeProxy<RxBusEvent<*>>>(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                this,
                Lifecycle.Event.ON_DESTROY
            )))
            .subscribe { event ->
                event.code
            }
    }
    companion object {
        fun newInstance(manager: FragmentManager, type: Int, headline: Int): KingKongDialogFragment {
            val fragment = KingKongDialogFragment()
            val bundle = Bundle()
            bundle.putInt("id", type)
            bundle.putInt("id2", headline)
            fragment.arguments = bundle
            // show commits asynchronously, so onCreateDialog has not run yet when this returns,
            // and a setData call right after it only fills fields.
            fragment.show(manager, "")
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.common_dialog_layout_fragment_king_kong)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        Objects.requireNonNull(window)
        val wl = window!!.attributes
        wl.gravity = Gravity.CENTER       //这里的gravity可以是Gravity.CENTER/Gravity.LEFT/Gravity.RIGHT等
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Runs after setContentView so that findViewById on the dialog can find the grid, the
        // title and the container.
        initView(dialog)
        return dialog
    }
    private var name: String? = null
    /**
     * name is always overwritten, even with null, but the title is only shown for non-empty text
     * and is never hidden here; e.g. setData(emptyList, "A") keeps the old items and shows title
     * A.
     */
    fun setData(kingKongList: MutableList<KinKongItemEntity>?, name: String?) {
        this.name = name
        if (kingKongList != null) {
            if (kingKongList.size>0) {
                this.kingKongList = kingKongList
            }
        }

        if (kingKongList != null) {
            if (kingKongList.isNotEmpty()) {
                // mAdapter is still null before initView; in that case the stored list is used
                // when the adapter is created.
                mAdapter?.setNewData(kingKongList)
            }
        }

        if (!name.isNullOrEmpty()) {
            tvTitles?.setVisibility(View.VISIBLE)
            tvTitles?.setText(name)
        }

    }

    /**
     * Fills one grid cell per KinKongItemEntity with its name, subtitle and a center-cropped image
     * from img.
     */
    class SharePlatsAdapter(
        plats: MutableList<KinKongItemEntity>,
        layoutId: Int,
        val headline: Int
    ) : BaseQuickAdapter<KinKongItemEntity, BaseViewHolder>(layoutId, plats) {
        override fun convert(helper: BaseViewHolder?, item: KinKongItemEntity?) {
            helper?.setText(R.id.tvOneTitle,item?.name)
            // Only headline 1 passes true to setGone for the subtitle; the subtitle text is set in
            // both cases.
            if (headline==1) {
                helper?.setGone(R.id.tvTwoTitle, true)
            }else{
                helper?.setGone(R.id.tvTwoTitle, false)
            }
            helper?.setText(R.id.tvTwoTitle,item?.subtitle)
            helper?.getView<ImageView>(R.id.ivPic)?.let {
                GlideImageUtil.loadCenterCropImage(
                    mContext,
                    item?.img,
                    it
                )
            }
        }

    }

}
