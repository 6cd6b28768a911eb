/*
 * Bottom-sheet picker for a red-packet type filter. newInstance puts the selected index and a JSON
 * list of types into the arguments and shows the dialog. onCreateDialog builds the window and then
 * calls initView, which parses the list, puts an "all" entry with an empty code in front, and
 * hands it to GroupRedPacketTypeAdapter laid out by FlowLayoutManager. Tapping a chip updates the
 * highlight, reports the position and entity through OnClickListener, and dismisses the dialog.
 */
package com.app.group.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.app.group.R
import com.app.group.entity.GroupRedPacketEntity
import com.app.group.ui.adapter.GroupRedPacketTypeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.common.manager.FlowLayoutManager
import com.frame.core.utils.GsonUtils

/**
 * @Description: 红包类型选择弹窗
 */
class ChangeRedPacketTypeDialog : DialogFragment() {

    /**
     * Index into the displayed list after the "all" entry is inserted. So 0 means all, and the
     * JSON's type i sits at i + 1.
     */
    private var current: Int? = 0
    private var datas: MutableList<GroupRedPacketEntity>? = mutableListOf()
    var mlistener: OnClickListener? = null

    private val groupRedPacketTypeAdapter by lazy { GroupRedPacketTypeAdapter() }

    companion object {
        /**
         * Shows the dialog before returning, so the caller attaches a listener to the returned
         * instance with setOnClick.
         */
        fun newInstance(manager: FragmentManager, current:Int?,data: String?): ChangeRedPacketTypeDialog {
            val dialog = ChangeRedPacketTypeDialog()
            val bundle = Bundle()
            // A null current is stored as 0, which selects the "all" entry.
            bundle.putInt("current", current ?: 0)
            bundle.putString("data", data)
            dialog.arguments = bundle
            dialog.show(manager, "")
            return dialog
        }
    }

    private fun initView(view: Dialog) {
        // getInt already returns 0 for a missing key; the ?: 0 only covers the case where
        // arguments is null.
        current = arguments?.getInt("current") ?: 0

        var data = arguments?.getString("data")
        val groupRedPacketEntity = GroupRedPacketEntity()
        groupRedPacketEntity.code = ""
        groupRedPacketEntity.desc = "全部"
        // If the parse returns null, the safe call below skips inserting the "all" entry and the
        // adapter receives null.
        datas = GsonUtils.jsonToArrayList(data, GroupRedPacketEntity::class.java)
        // Inserting at index 0 shifts every parsed type up by one, and both current and the
        // reported position count against this shifted list.
        datas?.add(0,groupRedPacketEntity)

        val rvType = view.findViewById<RecyclerView>(R.id.rvType)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)

        rvType.layoutManager = FlowLayoutManager()
        rvType.adapter = groupRedPacketTypeAdapter

        groupRedPacketTypeAdapter.setCurrent(current)
        groupRedPacketTypeAdapter.setNewData(datas)


        groupRedPacketTypeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The highlight is moved and redrawn before the listener runs, because setCurrent
                // alone does not notify the adapter.
                groupRedPacketTypeAdapter.setCurrent(position)
                groupRedPacketTypeAdapter.notifyDataSetChanged()
                if (adapter.getItem(position) is GroupRedPacketEntity) {
                    // The reported position includes the "all" entry, so picking "all" reports 0
                    // together with an entity whose code is empty.
                    mlistener?.onUpdate(position,adapter.getItem(position) as GroupRedPacketEntity?)
                }
                this@ChangeRedPacketTypeDialog.dismiss()
            }
        })

        tvCancel.setOnClickListener {
            // 取消
            this@ChangeRedPacketTypeDialog.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment has no context when the dialog is built.
        val dialog = Dialog(context!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_red_packet_change_type)
        //设置点击其他地方消失
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        //设置dialog在底部
        val window = dialog.window
        val wlp = window?.attributes
        wlp?.gravity = Gravity.BOTTOM
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // initView runs only after setContentView, because it looks up its views inside the
        // dialog's content.
        initView(dialog)
        return dialog;
    }

    /**
     * onUpdate receives the tapped position and its entity, both taken from the list that includes
     * the "all" entry.
     */
    interface OnClickListener {
        fun onUpdate(pass: Int?,msg:GroupRedPacketEntity?)
    }

    fun setOnClick(listener: OnClickListener) {
        this.mlistener = listener
    }
}
