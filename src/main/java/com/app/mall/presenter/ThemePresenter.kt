/*
 * Loads a theme page. Page 1 first fetches the theme activity to build banner entries and share
 * info, then fetches goods; later pages fetch only goods. Responses go to mView, which is null
 * outside attachView/detachView. The goods request is chained inside the theme success consumer,
 * so a failed theme request skips it.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.ThemeContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.ThemeEntity
import io.reactivex.functions.Consumer

class ThemePresenter : BaseAppPresenter(), ThemeContract.Presenter {
    private var mView: ThemeContract.View? = null

    override fun attachView(view: ThemeContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        this.mView = null
    }

    override fun getGoodsList(page: Int, id: String?) {
        if (page == 1) {
            mView?.showLoading(true)

            val param = ThemeEntity.param()
            param.id = id

            // This consumer runs on any response, ok or not, and is the only place page 1's goods
            // list is requested, always after the banner data.
            startTask(MallApp.instance.service.selectThemeActivity(param), Consumer {
                mView?.hideLoading()
                if (it.isOk) {

                    //处理返回的数据显示banner
                    val list = ArrayList<ThemeEntity>()
                    val banner = it.data.poster
                    if (banner != null && banner.isNotEmpty()) {
                        // Each non-empty comma-separated URL becomes a copy of the theme entity
                        // with poster set to that URL; e.g. "a.jpg,,b.jpg" gives two entries,
                        // while a poster of only commas yields an empty list.
                        val imgList = banner.split(",")
                        imgList.forEach { imgurl ->
                            val entity = ThemeEntity.copyThemeEntity(it.data)

                            if (imgurl.isNotEmpty()) {
                                entity.poster = imgurl
                                list.add(entity)
                            }
                        }
                        mView?.doBannerList(list)
                    }else{
                        // With no poster, the banner gets a single default-constructed ThemeEntity
                        // instead of an empty list.
                        mView?.doBannerList(arrayListOf(ThemeEntity()))
                    }

                    //显示点击分享的信息
                    mView?.showShareParm(it.data.shareTitle, it.data.shareSubhead, it.data.shareImg)
                } else {
                    mView?.showToast(it.message)
                }
                getList(page, id)
            }, Consumer {
                mView?.hideLoading()
            })

        } else {
            getList(page, id)
        }
    }

    private fun getList(page: Int, id: String?) {
        // On page 1 the loading indicator is shown again after the theme consumer has hidden it.
        mView?.showLoading(true)
        val param = ThemeEntity.param()
        param.id = id
        param.pageIndex = page.toString()
        // The page size is fixed at ten per request, with pageIndex taken from page.
        param.pageSize = "10"

        startTask(MallApp.instance.service.selectLocalityGoodsList(param), Consumer {
            mView?.hideLoading()

            if (it.isOk) {
                mView?.doList(it.data.list)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
        })
    }
}
