/*
 * Shows a tutorial screen for leaving a five-star review and sends the user on when they tap the
 * go button. The tap first asks AppToFactoryPlatHelper whether the platform app exists. If it
 * does, the tap jumps straight to the app's detail page. If not, the tap opens a message dialog
 * whose confirm button tries the same jump again. The presenter is created through the base
 * activity, but this screen only drives navigation, so its view callbacks have no work to do.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.app.mine.R
import com.app.mine.contract.FiveStartPraiseContract
import com.app.mine.presenter.FiveStartPraisePresenter
import com.frame.common.presenter.AppToFactoryPlatHelper
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.CommonMsgDialog
import com.frame.core.base.BaseApp
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.setFastClickInterceptListeners

class FiveStartPraiseTeachActivityMine : BaseMineAppActivity<FiveStartPraisePresenter>(), FiveStartPraiseContract.View {


    /**
     * Other screens open this page through actionStart, which starts it with no extras.
     */
    companion object {
        @JvmStatic
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, FiveStartPraiseTeachActivityMine::class.java))
        }
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_five_start_parise_teach
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("五星好评教程")
        // The button background is restyled only when ShapeUtils reports that a change is needed;
        // otherwise the layout's own background stays.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBackground(this.findViewById<TextView>(R.id.tv_go), 4, 4)
        }
        // The safe call skips the assignment if the layout has no tvApp view; the label shows the
        // app name from TTAdManagerHolder.
        this.findViewById<TextView>(R.id.tvApp)?.text= TTAdManagerHolder.getAppName(BaseApp.getInstance())

        this.findViewById<TextView>(R.id.tv_go)?.setFastClickInterceptListeners(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The confirm handler below calls the same jump as this branch, so in both cases
                // the user ends up attempting toThirdFactoryAppDet.
                if (AppToFactoryPlatHelper.checkIsPlatAppExit()) {
                    AppToFactoryPlatHelper.toThirdFactoryAppDet(this@FiveStartPraiseTeachActivityMine);
                } else {
                    // The dialog is built at full screen width.
                    var dialog = CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext))
                    // The message wraps the store name and the app name in inline font tags, so
                    // both are colored inside the dialog text.
                    var content = "跳转失败，您可下载<font color=\"#FC0338\">应用宝</font>搜索<font color=\"#FC0338\">${TTAdManagerHolder.getAppName(BaseApp.getInstance())}</font>进行五星好评！"
                    dialog.fillDatas(4, content, "温馨提示", "确定")
                        .setOnChargeResultListener(object : CommonMsgDialog.OnChargeResultListener {
                            override fun onSelectCash(msg: String?) {
                                AppToFactoryPlatHelper.toThirdFactoryAppDet(this@FiveStartPraiseTeachActivityMine);
                            }
                        })
                        .show()
                }
            }
        })
    }

    override fun createPresenter(): FiveStartPraisePresenter {
        return FiveStartPraisePresenter()
    }

    override fun onSuccess() {
    }

    override fun fileSuccess(filePath: String?) {
    }

}
