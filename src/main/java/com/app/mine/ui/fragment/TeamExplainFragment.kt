/*
 * Shows a centered, non-cancelable dialog that lists up to sixteen team statistics taken from a
 * serializable entity. newInstance stores the entity in the arguments under "content" and shows
 * the fragment. The framework then calls onCreateDialog, which builds the window and passes it to
 * initView. initView reads the entity back and may recolor the static labels. For each statistic
 * it either fills the content TextView or hides the whole row when the value is null or empty, and
 * the close icon dismisses the dialog.
 */
package com.app.mine.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.mine.R
import com.app.mine.entity.SelectTeamExplainEntity
import com.frame.core.utils.ShapeUtils
import java.util.Objects

class TeamExplainFragment : DialogFragment() {

    /**
     * Set from the arguments in initView and null when no entity was passed, in which case every
     * row below hides itself.
     */
    private var entity: SelectTeamExplainEntity? = null

    @SuppressLint("CheckResult")
    private fun initView(dialog: Dialog) {
        // Reads back the "content" key that newInstance writes; a missing bundle or key gives null
        // here rather than an exception.
        entity = arguments?.getSerializable("content") as SelectTeamExplainEntity?
        if (ShapeUtils.isNeedChange()) {
            // The labels live in the dialog's content view; the fragment has no view of its own here
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv1), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv2), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv3), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv4), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv5), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv6), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv7), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv8), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv9), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv10), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv11), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv12), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv13), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv14), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv15), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv16), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv17), 1)
            ShapeUtils.changeTvColor(dialog.findViewById(R.id.tv18), 1)
            // tv2 also gets a background change on top of the recolor above, so it is styled
            // differently from the other labels.
            ShapeUtils.changeViewBackground(dialog.findViewById<TextView>(R.id.tv2), 8, 0)
        }
        // Each of the sixteen blocks pairs entity field N with row ll_N and text view tvContentN.
        // A null or empty value sets the row to GONE so it takes no space; otherwise the value is
        // shown. For example, an empty validUser hides ll_2, while validUser "12" puts "12" into
        // tvContent2. Rows are only hidden and never shown again, which works because this runs
        // once for each created dialog.
        if (entity?.teamUsers.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_1).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent1).text = entity?.teamUsers
        }
        if (entity?.validUser.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_2).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent2).text = entity?.validUser
        }
        if (entity?.potentialUser.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_3).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent3).text = entity?.potentialUser
        }
        if (entity?.directlyColonel.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_4).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent4).text = entity?.directlyColonel
        }
        if (entity?.oneFans.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_5).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent5).text = entity?.oneFans
        }
        if (entity?.validOneFans.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_6).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent6).text = entity?.validOneFans
        }
        if (entity?.twoFans.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_7).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent7).text = entity?.twoFans
        }
        if (entity?.validTwoFans.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_8).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent8).text = entity?.validTwoFans
        }
        if (entity?.newlyUser.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_9).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent9).text = entity?.newlyUser
        }
        if (entity?.newlyValidUser.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_10).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent10).text = entity?.newlyValidUser
        }
        if (entity?.recommendNum.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_11).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent11).text = entity?.recommendNum
        }
        if (entity?.accumulatedEarnings.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_12).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent12).text = entity?.accumulatedEarnings
        }
        if (entity?.teamTodayEstimate.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_13).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent13).text = entity?.teamTodayEstimate
        }
        if (entity?.teamThisMonthEstimate.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_14).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent14).text = entity?.teamThisMonthEstimate
        }
        if (entity?.todayInvite.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_15).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent15).text = entity?.todayInvite
        }
        if (entity?.thisMonthInvite.isNullOrEmpty()) {
            dialog.findViewById<LinearLayout>(R.id.ll_16).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tvContent16).text = entity?.thisMonthInvite
        }
        // Because onCreateDialog makes the dialog non-cancelable, this click is the only path in
        // this code that closes it.
        dialog.findViewById<ImageView>(R.id.imgClose).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is created.
        val dialog = Dialog(context!!, R.style.BottomDialog)
        // Must run before setContentView, because a window feature cannot be requested after
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mine_fragment_team_explain)
        dialog.setCancelable(false)
        // DialogFragment copies its own cancelable flag onto the dialog when it shows it, so
        // setting only dialog.setCancelable(false) would not be enough.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        // The window's layout attributes are edited in place: centered, full width, and height
        // sized to the content.
        val window: Window = dialog.getWindow()!!
        val layoutParams: WindowManager.LayoutParams = Objects.requireNonNull(window).getAttributes()
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // initView has to run after setContentView so its findViewById lookups find views in the
        // inflated layout.
        initView(dialog)
        return dialog
    }

    companion object {

        fun newInstance(
            manager: FragmentManager,
            entity: SelectTeamExplainEntity
        ): TeamExplainFragment {
            val fragment = TeamExplainFragment()
            val bundle = Bundle()
            bundle.putSerializable("content", entity)
            fragment.arguments = bundle
            // Arguments are attached before show so that onCreateDialog can read them. The
            // fragment is shown at once with an empty tag and then returned.
            fragment.show(manager, "")
            return fragment
        }
    }
}
