/*
 * Renders the fragment's llShareDiyActInfo layout to a bitmap when an Array<Int> event arrives,
 * then opens an InviteGroupDetailFragment share sheet over that bitmap. The array's contents are
 * never read. The loading calls are posted to the UI thread. Each choice hides the layout again
 * and is handled as in PosterShareListener, except that only SAVE_POSR saves.
 */
package com.frame.common.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.frame.common.constants.SharePlats
import com.frame.common.widget.InviteGroupDetailFragment
import com.frame.core.utils.ThirdAppUtils
import io.reactivex.functions.Consumer

class ShareCommonPicConsumer(private val fragment: WebViewSubDialogFragment,private val activity:FragmentActivity) : Consumer<Array<Int>> {
    override fun accept(t: Array<Int>) {
        activity.runOnUiThread { fragment.showLoading() }
        // The !! throws if the layout is null, and the capture runs on whatever thread calls
        // accept.
        val view=fragment.llShareDiyActInfo!!
        val bitmap = fragment.getBitmapByView(view)
        // When the capture returns null, no sheet opens and the loading indicator stays, because
        // hideLoading is called only here.
        if (bitmap != null) {
            activity.runOnUiThread { fragment.hideLoading() }
            // Calling setBitmap after setting the listener hands the capture to the sheet.
            InviteGroupDetailFragment.newInstance(fragment.childFragmentManager, 6, "", "")
                .setOnSuccessClickListener(object : InviteGroupDetailFragment.OnSuccessClickListener {
                    override fun OnClick(type: SharePlats) {
                        // The layout is hidden on every choice, including those that the when
                        // ignores.
                        fragment.llShareDiyActInfo?.visibility = View.GONE
                        when (type) {
                            SharePlats.WE_CHAT -> {
                                if (!ThirdAppUtils.isWeixinAvilible(fragment.requireActivity())) {
                                    fragment.showToast("请安装微信")
                                    return
                                }
                                // The second argument picks the target: 0 for WE_CHAT and 1 for
                                // WE_CIR.
                                fragment.mShareManager?.shareBitmap(bitmap, 0)
                            }
                            SharePlats.WE_CIR -> {
                                if (!ThirdAppUtils.isWeixinAvilible(fragment.requireActivity())) {
                                    fragment.showToast("请安装微信")
                                    return
                                }
                                fragment.mShareManager?.shareBitmap(bitmap, 1)
                            }
                            SharePlats.QQ -> {
                                if (!ThirdAppUtils.isQQClientAvailable(fragment.requireActivity())) {
                                    fragment.showToast("请先安装QQ")
                                    return
                                }
                                // QQ passes mode 1 and saving passes 0, both using this consumer's
                                // activity rather than fragment.activity.
                                fragment.mPresenter.saveBitmap(null, "",bitmap,1,activity)

                            }
                            SharePlats.SAVE_POSR -> {
                                fragment.mPresenter.saveBitmap(null, "",bitmap,0,activity)
                            }
                            else -> {
                            }
                        }
                    }
                })
                .setBitmap(bitmap)
        }
    }
}
