/*
 * DialogFragment base that tolerates state loss. show sets DialogFragment's private mDismissed and
 * mShownByMe fields by reflection, then adds itself in a transaction committed with
 * commitAllowingStateLoss. dismiss proceeds only while the host activity is alive. Each time the
 * dialog resumes, it calls getPopSearch on a BaseActivity host.
 */
package com.frame.core.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

open class BaseAppDialog : DialogFragment() {

    override fun dismiss() {
        // If the activity is null, finishing or destroyed, the call does nothing;
        // dismissAllowingStateLoss avoids an exception after state has been saved.
        if (activity != null &&
            !activity!!.isFinishing && !activity!!.isDestroyed
        )
            dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        /**宿主为 BaseActivity 时调用其 getPopSearch*/
        if (activity is BaseActivity<*>) {
            activity.getPopSearch()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // These fields mirror the flags that DialogFragment.show sets; reflection errors are
            // only printed, and the fragment is still added.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // commitAllowingStateLoss lets the dialog be shown after onSaveInstanceState without
        // throwing, but then it is not restored.
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
