/*
 * A share confirmation dialog showing a user's avatar and name, with a field for an extra message.
 * bindView finds the views, and fillDatas fills them, so it must run after bindView. subcribResult
 * sets the consumer that receives the typed message on confirm, and the setters return the dialog
 * for chaining.
 */
package com.app.mine.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.base.ui.dialog.BaseDialog
import com.app.mine.R
import com.frame.core.utils.GlideImageUtil
import io.reactivex.functions.Consumer

class ShareMyCollectionDialog(context: Context) : BaseDialog(context) {
    var ivHead: ImageView? = null
    var tvName: TextView? = null
    var etExtraMsg: EditText? = null
    var resultConsumer: Consumer<String>? = null
    override fun bindView(v: View?) {
        ivHead = v?.findViewById(R.id.user_head)
        tvName = v?.findViewById(R.id.tv_name)
        etExtraMsg = v?.findViewById(R.id.et_msg)
        v?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
        v?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            // The consumer gets the message before dismiss. Cancel closes without calling it, and
            // with no consumer set, confirm just closes.
            resultConsumer?.accept(etExtraMsg?.text.toString())
            dismiss()
        }
    }

    fun fillDatas(imagePath: String, userName: String): ShareMyCollectionDialog {
        // If ivHead was not found, no image load is started.
        ivHead?.let { GlideImageUtil.loadUserHead(mContext, imagePath, it) }
        tvName?.text = userName
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_share_my_collection
    }

    fun subcribResult(resultConsumer: Consumer<String>):ShareMyCollectionDialog{
        this.resultConsumer = resultConsumer
        return this
    }


}
