/*
 * Click listener that runs the invite code and auth check for the fragment's activity. It
 * refreshes the fragment only when the check reports true, and it only prints errors.
 */
package com.frame.common.ui

import android.view.View
import app.dorriro.trade.auth.PermissionRequester
import io.reactivex.functions.Consumer

class UnAuthClickListener(fragment: PTH5ActFragment) :View.OnClickListener {
    private val fragment:PTH5ActFragment = fragment
    override fun onClick(v: View?) {
        PermissionRequester.getInstance().checkInviteCodeAndAuth(
            fragment.activity!!,
            true,
            true,
            true,
            false,
            Consumer<Boolean> {
                // A false result leaves the page unchanged.
                if (it) fragment.refresh()
            }, Consumer<Throwable> {
                it.printStackTrace()
            }
        )
    }

}
