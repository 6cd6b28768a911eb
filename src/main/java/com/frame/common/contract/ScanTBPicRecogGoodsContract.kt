/*
 * Declares a view-presenter pair for recognizing goods from a picture: uploadFile needs a Context
 * and a file path, and startRecog works on a target path.
 */
package com.frame.common.contract

import android.content.Context
import app.resources.ids3.base.BaseContract
import com.frame.common.entity.TBRecogGoodsEntity

interface ScanTBPicRecogGoodsContract : BaseContract {

    interface TBRecogResultView : BaseContract.BaseView {
        /**
         * The datas list is declared non-null, while targetFilePath may be null.
         */
        fun onRecogResult(datas: List<TBRecogGoodsEntity>, targetFilePath: String?)
    }

    interface TBRecogResultPresenter : BaseContract.BasePresenter<TBRecogResultView> {
        fun uploadFile(context: Context, filePath: String)
        fun startRecog(targetFilePath: String)
    }
}
