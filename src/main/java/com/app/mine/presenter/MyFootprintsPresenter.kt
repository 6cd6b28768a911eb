/*
 * Loads a paged list of collected goods and turns it into a flat list in which a date header row
 * comes before the items of each date. It also sends a single request that clears the collection.
 * Both requests go through startTask with a success consumer and an error consumer. Every result
 * reaches the view only through the nullable mView, so replies that arrive after detachView are
 * dropped by the safe calls.
 */
package com.app.mine.presenter

import com.app.mine.MineApp
import com.app.mine.contract.MyFootprintsContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.MallCollectEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class MyFootprintsPresenter : BaseAppPresenter(), MyFootprintsContract.Presenter{

    private var mView:MyFootprintsContract.View?=null

    override fun attachView(view: MyFootprintsContract.View?) {
        mView=view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    override fun getList(pageIndex: Int) {

        val param=MallCollectEntity.param()
        param.pageIndex=pageIndex.toString()
        // Each page holds ten rows, and the page number and size are sent as strings.
        param.pageSize="10"
        param.moduleType="2"
        startTask(MineApp.instance.service.selectGoodsCollectList(param),Consumer{
           // A response that is not ok is ignored, so no list is delivered and no message is
           // shown.
           if( it.isOk){
               val list:MutableList<MallCollectEntity> = mutableListOf()
               // A null or empty list skips the grouping, and the view still receives an empty
               // list.
               if(it.data.list!=null&&it.data.list.isNotEmpty()){

                   // Insert a date header (itemType 0) before each run of items (itemType 1) sharing a date
                   for (i in 0 until it.data.list.size){
                       var entity:MallCollectEntity

                       // The first row always opens with a header, because it has no earlier date
                       // to compare with.
                       if(i==0){
                           entity = MallCollectEntity()
                           entity.title=it.data.list[0].date
                           entity.dateHead= it.data.list[0].date
                           entity.setItemType(0)
                           list.add(entity)

                           // The response objects themselves become the item rows and are changed
                           // in place.
                           entity=it.data.list[0]
                           entity.dateHead= it.data.list[0].date
                           entity.setItemType(1)
                           list.add(entity)
                       }else{

                           // Each row is compared only with the row before it, so rows with the
                           // same date must arrive next to each other to share a header; dates A,
                           // A, B give header A, item, item, header B, item.
                           if(it.data.list[i].date!=it.data.list[i-1].date){
                               entity = MallCollectEntity()
                               entity.title=it.data.list[i].date
                               entity.dateHead= it.data.list[i].date
                               entity.setItemType(0)
                               list.add(entity)
                           }

                           entity=it.data.list[i]
                           entity.setItemType(1)
                           entity.dateHead= it.data.list[i].date
                           list.add(entity)
                       }
                   }
               }


               mView?.doList(list)
           }
        },Consumer {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }

    override fun deleteGoodsCollect() {
        mView?.showLoading()
        val param=MallCollectEntity.param()
        param.clean="1"
        // On success the view is notified, shown the server message, and loading is hidden; any
        // other response only hides loading.
        startTask(MineApp.instance.service.deleteGoodsCollect(param),Consumer<BaseResponse<MallCollectEntity>>{
            if(it.isOk){
                mView?.doSuc()
                mView?.showToast(it.message)
                mView?.hideLoading()
            }else{
                mView?.hideLoading()
            }
        },Consumer<Throwable> {
            mView?.hideLoading()
            mView?.showToast(it.message)
        })
    }
}
