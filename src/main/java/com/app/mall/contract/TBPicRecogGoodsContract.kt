/*
 * Contract for picture-based goods recognition: uploadFile takes a Context and file path,
 * startRecog takes a target path, and the View gets the recognized TBRecogGoodsEntity items
 * together with a nullable target file path.
 */
package com.app.mall.contract

import android.content.Context
import app.resources.ids3.base.BaseContract
import app.resources.ids3.base.BaseContract.BasePresenter
import app.resources.ids3.base.BaseContract.BaseView
import com.frame.common.entity.TBRecogGoodsEntity

interface TBPicRecogGoodsContract : BaseContract {

    interface TBRecogResultView : BaseView{
        fun onRecogResult(datas: List<TBRecogGoodsEntity>,targetFilePath: String?)
    }

    interface TBRecogResultPresenter :BasePresenter<TBRecogResultView>{
        fun uploadFile(context: Context,filePath : String)
        fun startRecog(targetFilePath: String)
    }
}
