/*
 * Bottom sheet that lets the user pick a share target and reports the choice as an integer code
 * through an RxJava Consumer. It closes itself after any pick or after the close button. bindView
 * looks up the option views and keeps view1, view2 and the post option in fields, and needPost
 * then switches between them. Callers chain onShareTargetSelected and needPost, which both return
 * this same dialog.
 */
package com.app.mall.ui.dialog

import android.content.Context
import android.view.View

import com.app.mall.R

import io.reactivex.functions.Consumer

import app.base.ui.dialog.BaseBottomDialog

class DYShareDialog(context: Context) : BaseBottomDialog(context) {
    /**
     * Receives 1 for the group option, 2 for the friend option, 3 for tv_dy_kouling and 4 for the
     * post option; if null, a click only dismisses the dialog.
     */
    var onTargetSelectConsumer: Consumer<Int>? = null
    var vPost :View?=null

    override fun getLayoutRes(): Int {
        return R.layout.dlalog_share_dy
    }

    var view1: View? = null
    var view2: View? = null

    /**
     * Shows either the post option or view1 and view2, never both; needPost(true) shows only the
     * post option and hides the other two. It reaches the views only through fields set in
     * bindView, so calling it before bindView has run changes nothing on screen.
     */
    fun needPost(needPost: Boolean, show:Boolean? = false): DYShareDialog {
        this.show = show
        vPost?.visibility = if (needPost) View.VISIBLE else View.GONE
        view1?.visibility = if (needPost) View.GONE else View.VISIBLE
        view2?.visibility = if (needPost) View.GONE else View.VISIBLE
        return this
    }

    var show: Boolean? = false;

    override fun bindView(v: View?) {
        view1 = v?.findViewById(R.id.view1)
        view2 = v?.findViewById(R.id.view2)
        v?.findViewById<View>(R.id.tv_title_close)?.setOnClickListener {
            dismiss()
        }
        v?.findViewById<View>(R.id.tv_inner_group)?.let {
            it.setOnClickListener {
                onTargetSelectConsumer?.accept(1)
                dismiss()
            }
        }
        v?.findViewById<View>(R.id.tv_inner_friend)?.let {
            it.setOnClickListener {
                onTargetSelectConsumer?.accept(2)
                dismiss()
            }
        }
        v?.findViewById<View>(R.id.tv_dy_kouling)?.let {
            it.setOnClickListener {
                onTargetSelectConsumer?.accept(3)
                dismiss()
            }
        }
        v?.findViewById<View>(R.id.tv_inner_group)?.visibility = View.VISIBLE
        v?.findViewById<View>(R.id.tv_inner_friend)?.visibility = View.VISIBLE


        v?.findViewById<View>(R.id.tv_dy_post)?.let {
            // Keeps the post option in a field so needPost can change its visibility later.
            vPost = it
            it.setOnClickListener {
                onTargetSelectConsumer?.accept(4)
                dismiss()
            }
        }

    }


    fun onShareTargetSelected(targetSelectConsumer: Consumer<Int>): DYShareDialog {
        onTargetSelectConsumer = targetSelectConsumer
        return this
    }
}
