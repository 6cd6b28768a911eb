/*
 * Shows a centered, non-cancelable dialog that displays the inviter's avatar and name and asks the
 * user to confirm. newInstance puts the icon and name into arguments and shows the fragment
 * straight away, then returns it so the caller can attach the listener. onCreateDialog builds the
 * Dialog, and initView reads the arguments back and binds the views. Tapping tvSure dismisses the
 * dialog and then notifies the listener, while tvCancel only dismisses it.
 */
package com.bribevex.tomato.login.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.core.base.BaseApp
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CircleImageView
import com.bribevex.tomato.R

class InvitationFragment : DialogFragment() {

	private var icon: String? = null
	private var name: String? = null
	private var onSuccessClickListener: OnSuccessClickListener? = null

	@SuppressLint("CheckResult")
	private fun initView(dialog: Dialog) {
		// The keys "ICON" and "name" must match the ones newInstance writes. A missing argument
		// leaves the value null.
		icon = arguments?.getString("ICON")
		name = arguments?.getString("name")
		GlideImageUtil.loadUserHead(
			context,
			icon,
			dialog.findViewById<CircleImageView>(R.id.cilIcon),
			"",
			""
		)
		dialog.findViewById<TextView>(R.id.tvName).let {
			it.text = name
		}
		dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
			dialog.dismiss()
		}
		val r = ShapeUtils
		// The theme recoloring runs only when ShapeUtils.isNeedChange() is true, as in the
		// activity.
		if (r.isNeedChange()) {
			r.changeTvColor(dialog.findViewById(R.id.tvInvite), 1)
			r.changeViewBackground(dialog.findViewById(R.id.tvSure), 4, 22)
		}
		dialog.findViewById<TextView>(R.id.tvInvite).let {
			// The tip string is formatted with the app name taken from TTAdManagerHolder.
			it.text =
				String.format(
					BaseApp.instance
						.getString(R.string.string_invite_tips),
					TTAdManagerHolder.getAppName(BaseApp.instance)
				)
		}
		dialog.findViewById<TextView>(R.id.tvSure).let {
			it.setOnClickListener {
				dialog.dismiss()
				// The listener is optional. With none set, confirming just closes the dialog.
				onSuccessClickListener?.OnSuccess()
			}
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// context!! throws if the fragment is not attached when the dialog is created.
		val dialog = Dialog(context!!, R.style.BottomDialog)
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.setContentView(R.layout.fragment_dialog_invition)
		// The dialog itself and the fragment (in newInstance) are both set non-cancelable, so only
		// the two buttons close it.
		dialog.setCancelable(false)
		dialog.setCanceledOnTouchOutside(false)
		// A dialog with no window fails at once with NullPointerException instead of later.
		val window = dialog.window ?: throw NullPointerException()
		val lp = window.attributes
		lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
		lp.width = WindowManager.LayoutParams.MATCH_PARENT
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT
		initView(dialog)
		return dialog
	}

	interface OnSuccessClickListener {
		fun OnSuccess()
	}

	fun setOnSuccessClickListener(onSuccessClickListener: OnSuccessClickListener?) {
		this.onSuccessClickListener = onSuccessClickListener
	}

	companion object {
		fun newInstance(
			fragmentManager: FragmentManager,
			icon: String?,
			name: String?
		): InvitationFragment {
			val fragment = InvitationFragment()
			val bundle = Bundle()
			bundle.putString("ICON", icon)
			bundle.putString("name", name)
			fragment.arguments = bundle
			fragment.isCancelable = false
			// Shown with an empty tag, so callers cannot find this dialog again by tag.
			fragment.show(fragmentManager, "")
			return fragment
		}
	}
}
