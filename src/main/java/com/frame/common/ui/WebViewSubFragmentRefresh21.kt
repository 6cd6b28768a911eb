package com.frame.common.ui

import android.view.View
import android.widget.LinearLayout
import app.dorriro.trade.auth.PermissionRequester
import com.frame.common.R
import io.reactivex.functions.Consumer

class WebViewSubFragmentRefresh21(val refresh2: WebViewSubFragmentRefresh2) : View.OnClickListener {
    override fun onClick(v: View?) {
        // After login succeeds the overlay is hidden and the current URL reloaded, with "" used
        // when mUrl is null.
        PermissionRequester.getInstance().checkInviteCode(refresh2.fragment.activity, Consumer {
            if(it) {
                refresh2.fragment.requireView()
                    .findViewById<LinearLayout>(R.id.llyLoginContainer).setVisibility(View.GONE)
                refresh2.fragment.loadUrl(refresh2.fragment.mUrl ?: "")
            }
        })
    }
}
