/*
 * Serves the billion-subsidy screen: it pages goods from the service by keyword and category,
 * builds the category tags from a string resource paired with bundled icons, and fetches the share
 * config once, keeping it in shareParm for later calls. attachView must run first, because every
 * result goes through mView and is dropped while it is null.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.R
import com.app.mall.contract.HDKActApiContract
import com.app.mall.entity.HdkBillionParm
import com.app.mall.entity.JtkShareConfigEntity
import com.app.mall.entity.TagListEntity
import com.frame.core.base.BaseApp
import com.frame.core.entity.SingParmWithId
import io.reactivex.functions.Consumer

class TenBillionApiPresenterImpl: app.base.main.presenter.BasePresenter(),HDKActApiContract.TenBillionApiPresenter {
    var mView: HDKActApiContract.TenBillionApiView? = null

    // the getter is renamed so it does not clash with getShareParm() below
    @get:JvmName("getShareParmEntity")
    var shareParm: JtkShareConfigEntity? = null

    /**
     * Both a failed response and an error still call onDataSuccess with an empty list and 1 after
     * the toast, so the view always gets a result to end its load with.
     */
    override fun getDatas(page: Int, keyowords: String, catagId: Int) {
        val request = HdkBillionParm(keyword = keyowords, minId = page, categoryId = catagId)
        startTask(
            MallApp.instance.service.getHDKBillionList(request),
            Consumer {
                if (it.isOk){
                    mView?.onDataSuccess(it.data.data,it.data.min_id)
                }else{
                    mView?.showToast(it.message)
                    mView?.onDataSuccess(ArrayList(),1)
                }
            },
            Consumer {
                mView?.showToast(it.message)
                mView?.onDataSuccess(ArrayList(),1)
            }
        )
    }

    override fun getTags(): List<TagListEntity> {
        val list = ArrayList<TagListEntity>()
        // Icons are matched to category names by position, so this list needs at least as many
        // entries as the string array; with these 18 icons, a nineteenth name would make
        // resList[index] throw.
        val resList = arrayListOf(
             R.mipmap.ic_hdk_bi_tag_all,
             R.mipmap.ic_hdk_bi_tag_1,
             R.mipmap.ic_hdk_bi_tag_2,
             R.mipmap.ic_hdk_bi_tag_3,
             R.mipmap.ic_hdk_bi_tag_4,
             R.mipmap.ic_hdk_bi_tag_5,
             R.mipmap.ic_hdk_bi_tag_6,
             R.mipmap.ic_hdk_bi_tag_7,
             R.mipmap.ic_hdk_bi_tag_8,
             R.mipmap.ic_hdk_bi_tag_9,
             R.mipmap.ic_hdk_bi_tag_10,
             R.mipmap.ic_hdk_bi_tag_11,
             R.mipmap.ic_hdk_bi_tag_12,
             R.mipmap.ic_hdk_bi_tag_13,
             R.mipmap.ic_hdk_bi_tag_17, //15
             R.mipmap.ic_hdk_bi_tag_14,
             R.mipmap.ic_hdk_bi_tag_15,
             R.mipmap.ic_hdk_bi_tag_16
        )

        var index = 0
        BaseApp.instance.resources.getStringArray(R.array.billion_act_catg_list).forEach {
            // index 14 is skipped here and added last as the catch-all tag
            if (index != 14){
                list.add(TagListEntity(resList[index], it, index))
            }
            index++
        }

        // The name at position 14 in the string array is never shown, and this fixed label takes
        // its place. With 18 names, the loop adds 17 tags (0 to 13, then 15 to 17), and this line
        // makes 18, with tag 14 at the end.
        list.add(TagListEntity(resList[14],"其他",14))

        return list
    }

    override fun attachView(view: HDKActApiContract.TenBillionApiView?) {
        mView = view
    }

    /**
     * A cached config is handed back at once, with no request and no loading indicator. A failed
     * response only shows a toast: onShareParm is not called and shareParm stays null, so the next
     * call asks the service again.
     */
    override fun getShareParm() {
        if (shareParm != null){
            mView?.onShareParm(shareParm!!)
        }else {
            mView?.showLoading(true)
            startTask(
                MallApp.instance.service.getHdkTenActShareParm(
                    SingParmWithId().apply {
                        natureType = "HDK_BYBT"
                    }
                ),
                Consumer {
                    mView?.hideLoading()
                    if (it.isOk){
                        shareParm = it.data
                        mView?.onShareParm(shareParm!!)
                    }else{
                        mView?.showToast(it.message)
                    }
                },
                Consumer {
                    mView?.showToast(it.message)
                    mView?.hideLoading()
                }
            )
        }
    }
}
