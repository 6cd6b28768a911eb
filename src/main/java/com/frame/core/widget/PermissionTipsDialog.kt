/*
 * Shows a dialog that cannot be cancelled by back press or outside taps, listing permission
 * entries by title and tips, with one confirm button. Callers chain fillDatas and
 * withResultListener to store the list and callback in fields. bindView reads dataList when it
 * builds the list, and fillDatas also pushes data into an adapter that already exists, so data can
 * be supplied before or after the view is bound. Pressing confirm calls the listener and then
 * dismisses the dialog.
 */
package com.frame.core.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.dialog.BaseDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.core.R
import com.frame.core.base.BaseApp
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.utils.ShapeUtils
import io.reactivex.functions.Consumer

/**
 *  权限简介Dialog
 */
class PermissionTipsDialog(context: Context) :
    BaseDialog(context) {

    /**
     * Stays null until bindView creates it, so fillDatas called earlier only records the list.
     */
    var adapter: ItemAdapter? = null
    var dataList:List<PermissionRequestEntity>? =null
    var resultListener: Consumer<Any>? = null

    override fun getLayoutRes(): Int {
        return R.layout.layout_permission_tips
    }

    override fun bindView(v: View?) {
        // These two calls together leave the confirm button as the dialog's own way to close.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mDialog.setFullScreen(false)

        /*设置条目*/
        val rcyView = v?.findViewById<RecyclerView>(R.id.rcy_content)
        rcyView?.let {
            rcyView.layoutManager = LinearLayoutManager(mContext)
            adapter=ItemAdapter()
            // Applies any list stored by fillDatas before the view existed.
            adapter?.setNewData(dataList)
            rcyView.adapter =adapter
        }
        v?.findViewById<TextView>(R.id.tv_sure)?.setOnClickListener {
            // The listener is called before dismiss, with an empty string that only signals
            // confirmation.
            resultListener?.accept("")
            dismiss()
        }
        /*设置定制化UI*/
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(v?.findViewById<TextView>(R.id.tv_sure), 4, 5)
        }
        v?.findViewById<TextView>(R.id.tvAppName)?.let {
            it.setText(AppNameUtils.getAppName(BaseApp.getInstance()))
        }
    }
    /**
     * Returns the dialog itself so it can be chained with withResultListener.
     */
    fun fillDatas(datas: List<PermissionRequestEntity>?):PermissionTipsDialog{
        dataList = datas
        adapter?.setNewData(datas)
        return  this
    }
    fun withResultListener(resultListener: Consumer<Any>):PermissionTipsDialog{
        this.resultListener = resultListener
        return  this;
    }
    /**
     * Each row shows the entry's title and tips text. A null entry or field is passed on unchanged
     * to setText.
     */
    inner class ItemAdapter() : BaseQuickAdapter<PermissionRequestEntity, BaseViewHolder>(R.layout.layout_permission_tips_item, null) {
        override fun convert(helper: BaseViewHolder?, item: PermissionRequestEntity?) {
            helper?.setText(R.id.tv_permis_title, item?.title)
            helper?.setText(R.id.tv_permis_tips, item?.tips)
        }
    }
}
