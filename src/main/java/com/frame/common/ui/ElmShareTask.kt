/*
 * Runnable that ElmeCallbackImpl.elmShare posts to the UI thread. It shows imgQRCode, hides
 * imgQRCodeMin, and then passes llShareInfo to sharePoster. The visibility is set first, so
 * llShareInfo is in that state when it is handed over.
 */
package com.frame.common.ui

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.frame.common.R

class ElmShareTask (private val callback: ElmeCallbackImpl) : Runnable {
    override fun run() {
        callback.fragment.requireView().findViewById<ImageView>(R.id.imgQRCode).visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps imgQRCodeMin's space, so the layout does not shift.
        callback.fragment.requireView().findViewById<ImageView>(R.id.imgQRCodeMin).visibility = View.INVISIBLE
        callback.fragment.sharePoster(callback.fragment.requireView().findViewById<ConstraintLayout>(R.id.llShareInfo))
    }
}
