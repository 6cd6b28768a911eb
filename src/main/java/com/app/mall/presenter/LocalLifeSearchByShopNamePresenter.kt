/*
 * Loads one page of deal records, groups consecutive records of the same shop into one entity
 * holding up to three deal summaries, and passes the list to the attached view. localLifeSecEntity
 * carries the last shop entity across pages, so records at the start of a page that continue that
 * shop add their deals to it instead of starting a new entry. A pageIndex of "1" clears that
 * carried entity. A second pass then drops later entities whose shopUuid already appeared on this
 * page. A non-ok response or an error delivers an empty list.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.LocalLifeSearchByShopNameContract
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.entity.LocalLifeSecResEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.GsonUtils
import io.reactivex.functions.Consumer

class LocalLifeSearchByShopNamePresenter: BaseAppPresenter(), LocalLifeSearchByShopNameContract.Presenter {


    var localLifeSecEntity: LocalLifeSecEntity? = null // 上一条记录, 用于按店铺去重并合并优惠信息
    var isEmpty = false; // 本次返回的记录是否为空

    private var mView: LocalLifeSearchByShopNameContract.View? = null


    override fun attachView(view: LocalLifeSearchByShopNameContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        // With the view cleared, every later mView?. call in the callbacks does nothing, so a
        // response arriving after detach updates nothing.
        mView = null
    }

    override fun getLocalLifeList(params: LocalLifeListParam?) {
        // pageIndex is compared as a string, so only exactly "1" resets the carried shop; any
        // other value keeps merging with the previous page's last shop.
        if(params?.pageIndex == "1"){
            // 如果是第一页时将上次最后一条记录置空
            localLifeSecEntity = null
        }
        startTask(MallApp.instance.service.appLocalLifeSecSkillLists(params),
                Consumer<BaseResponse<String?>> {
                    if(it.isOk()){
                        val entity = GsonUtils.parseJSON<LocalLifeSecResEntity>(it.getData(), LocalLifeSecResEntity::class.java)
                        val shopList  = ArrayList<LocalLifeSecEntity>()
                        // A null records list leaves isEmpty false; only an empty list sets it
                        // true.
                        isEmpty = entity.records?.isEmpty() ?: false
                        entity.records?.forEachIndexed { index, item ->
                            if(!localLifeSecEntity?.shopInfo?.shopUuid.isNullOrEmpty() && localLifeSecEntity?.shopInfo?.shopUuid != item.shopInfo?.shopUuid ){ // 根据店铺id去重并合并优惠活动
                                // A new shop starts here: the record itself becomes the carried
                                // entity and gets its own deal summary. It is the only record of
                                // that shop added to shopList, because following records of the
                                // same shop fall into the last branch.
                                localLifeSecEntity = item
                                val data  = LocalLifeNearbyEntity()
                                data.dealType = item.dealBaseInfo?.dealType ?: 1
                                data.description = item.dealBaseInfo?.dealTitle
                                data.finalPrice = item.dealBaseInfo?.finalPrice
                                data.marketPrice = item.dealBaseInfo?.marketPrice
                                // isNullOrEmpty also replaces an existing empty list, while a list
                                // already filled from the parsed JSON is kept and appended to.
                                if(localLifeSecEntity?.youHuiData.isNullOrEmpty()){
                                    localLifeSecEntity?.youHuiData = ArrayList<LocalLifeNearbyEntity>()
                                }
                                if(localLifeSecEntity?.youHuiData?.size?:0 < 3){
                                    localLifeSecEntity?.youHuiData?.add(data)
                                }
                                shopList.add(item)
                            }else if(index == 0 && localLifeSecEntity?.shopInfo?.shopUuid.isNullOrEmpty()){
                                // The first record of a page with no carried shop, as after the
                                // page "1" reset, starts the first group in the same way.
                                localLifeSecEntity = item
                                val data  = LocalLifeNearbyEntity()
                                data.dealType = item.dealBaseInfo?.dealType ?: 1
                                data.description = item.dealBaseInfo?.dealTitle
                                data.finalPrice = item.dealBaseInfo?.finalPrice
                                data.marketPrice = item.dealBaseInfo?.marketPrice
                                if(localLifeSecEntity?.youHuiData.isNullOrEmpty()){
                                    localLifeSecEntity?.youHuiData = ArrayList<LocalLifeNearbyEntity>()
                                }
                                if(localLifeSecEntity?.youHuiData?.size?:0 < 3){
                                    localLifeSecEntity?.youHuiData?.add(data)
                                }
                                shopList.add(item)
                            }else{
                                // This record has the same shop as the carried entity, so only its
                                // deal is appended to that entity, which may be one already sent
                                // to the view with an earlier page; the record itself is not
                                // listed.
                                val data  = LocalLifeNearbyEntity()
                                data.dealType = item.dealBaseInfo?.dealType ?: 1
                                data.description = item.dealBaseInfo?.dealTitle
                                data.finalPrice = item.dealBaseInfo?.finalPrice
                                data.marketPrice = item.dealBaseInfo?.marketPrice
                                if(localLifeSecEntity?.youHuiData.isNullOrEmpty()){
                                    localLifeSecEntity?.youHuiData = ArrayList<LocalLifeNearbyEntity>()
                                }
                                if(localLifeSecEntity?.youHuiData?.size?:0 < 3){
                                    // The cap of three means a fourth or later deal of the same
                                    // shop is skipped.
                                    localLifeSecEntity?.youHuiData?.add(data)
                                }
                            }
                            // The carried entity always has the shop of the last record seen, so
                            // the next record, and the first record of the next page, is compared
                            // against the shop of the last record seen.
                            if(index == (entity.records?.size?:0) -1 && localLifeSecEntity?.shopInfo?.shopUuid != item.shopInfo?.shopUuid){  // 取最后一条数据赋值给localLifeSecEntity
                                localLifeSecEntity = item;
                            }
                        }
                        // For example, shops A, A, B, A give shopList [A0, B2, A3], with two deals
                        // on A0 and one each on B2 and A3; this pass yields [A0, B2].
                        val realList = ArrayList<LocalLifeSecEntity>()
                        shopList.forEachIndexed { index, item -> // 根据shopUuid去重
                            if(index == 0){
                                realList.add(item)
                            }
                            var flag = false
                            // realList is scanned once for each item. Item 0 matches itself here,
                            // so it is not added twice.
                            realList.forEach{
                                if(it.shopInfo?.shopUuid == item.shopInfo?.shopUuid){
                                    flag = true
                                }
                            }
                            if(!flag){
                                realList.add(item)
                            }
                        }
                        mView?.localLifeList(realList)
                    }else{
                        // A non-ok response shows its message and still sends an empty list, so
                        // the view gets a list on every path.
                        mView?.showToast(it.message)
                        mView?.localLifeList(ArrayList<LocalLifeSecEntity>())
                    }
                },
                Consumer<Throwable> {
                    // A thrown error also sends an empty list, but without a toast.
                    mView?.localLifeList(ArrayList<LocalLifeSecEntity>())
                }
        )
    }
}
