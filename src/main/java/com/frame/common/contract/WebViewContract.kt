/*
 * Declares the view-presenter pair for a web page screen. The presenter has two requests:
 * shortening a long URL and getting a link from an original URL through getHWPTLink. In View,
 * getShortLink is the only callback without a body, so every implementer must define it.
 */
package com.frame.common.contract

import app.resources.ids3.base.BaseContract
import com.frame.common.entity.EleSharePt5Entity
import com.frame.common.entity.JtkDataEntityInCom

interface WebViewContract : BaseContract {

    interface View : BaseContract.BaseView {
        fun getShortLink(shorlUrl: String?)

        /**
         * This callback and every one after it in View has an empty default body, so an
         * implementer overrides only those it handles.
         */
        fun onDataSuccess(url: String) {

        }

        fun onHwPtDataSuccess(data: String?) {

        }

        fun doWithEleH5(elePTH5: String, code: Int) {

        }

        fun onEleResult(short_click_url: String, wx_miniprogram_path: String, wx_qrcode_url: String) {

        }

        fun onPartnerResult(url: String) {

        }

        /**
         * The entity is nullable, and targetType and isToWx come with it unchanged.
         */
        fun onDiDiActResult(data: JtkDataEntityInCom?, targetType: Int, isToWx: Boolean) {

        }

        /**平台h5未授权*/
        fun onPTH5UNAuth() {

        }

        /**平台h5未登录*/
        fun onPTH5UNLogin() {

        }

        /**美团外卖*/
        fun onMtwm(h5Url: String?, appScheUrl: String?, minProUrl: String?) {

        }

        /**美团优选*/
        fun onMtyxResult(qrcodeContent: String, openPath: String, wxMinProPath: String) {

        }

        fun doElePtH5Share(shareConfig: EleSharePt5Entity?) {

        }
    }

    /**
     * The presenter is bound to this contract's own View type.
     */
    interface Presenter : BaseContract.BasePresenter<WebViewContract.View> {
        fun shareUrlToShort(longUrl: String)

        fun getHWPTLink(orginalUrl: String)
    }
}
