package com.bribevex.tomato.login.view

import android.os.Bundle
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.frame.common.base.BaseAppActivity
import com.bribevex.tomato.R
import com.bribevex.tomato.login.bean.AgreementEntity
import com.bribevex.tomato.login.contract.AgreementContract
import com.bribevex.tomato.login.presenter.AgreementPresenter
import kotlinx.android.synthetic.main.activity_agreement.*

/**
 * 协议详情
 * The "type" extra picks the agreement: "1" user agreement, "2" privacy agreement, "3" the
 * transaction agreement.
 */
@Route(path = "/app/AgreementActivity")
class AgreementActivity : BaseAppActivity<AgreementPresenter>(), AgreementContract.View {

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_agreement
    }

    override fun createPresenter(): AgreementPresenter {
        return AgreementPresenter()
    }

    // The agreement can be opened before the user has agreed, so no popups are checked here.
    override fun needShowDialog(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getStringExtra("type")
        when (type) {
            "1" -> setTitleText("用户协议")
            "2" -> setTitleText("隐私协议")
        }
        wvAgreement.settings.defaultTextEncodingName = "utf-8"
        wvAgreement.webViewClient = WebViewClient()
        mPresenter?.getList(type)
    }

    override fun doSuccessList(entities: AgreementEntity?) {
        // A title sent with the agreement replaces the one chosen by type.
        if (!entities?.title.isNullOrEmpty()) {
            setTitleText(entities?.title)
        }
        wvAgreement.loadDataWithBaseURL(null, entities?.content ?: "", "text/html", "utf-8", null)
    }
}
