/*
 * Loads two kinds of goods lists into an attached MallExamineContract.View and builds a fixed list
 * of shop entities. Each loader shows loading, then passes a service request, a success Consumer
 * and an error Consumer to startTask. Both consumers hide loading before they report to the view.
 * The view is kept in mView and set only by attachView, so every callback is skipped while no view
 * is attached. getDatas makes no network call and keeps its results in the public data list.
 */
package com.app.mall.presenter

import com.app.mall.MallApp
import com.app.mall.contract.MallExamineContract
import com.app.mall.entity.TsExamineShopEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.DtkGoodsEntity
import com.frame.core.http.bean.BaseResponse
import io.reactivex.functions.Consumer

class MallExaminePresenter constructor():BaseAppPresenter(), MallExamineContract.BaseExaminePresenter{

    /**
     * Null until attachView runs; every use goes through ?. so a missing view turns each view call
     * into a no-op.
     */
    private var mView: MallExamineContract.View?=null
    override fun attachView(view: MallExamineContract.View?) {
        this.mView=view
    }

    override fun detachView() {
        super.detachView()
    }

    /**
     * Fetches a page of goods for the given type. Unlike getGoodsLikeList, every outcome ends in a
     * doLikeList call: an empty page, a non-ok response and an exception each send an empty list.
     */
    fun getHdkGoodsList(pageIndex: String?, type: String?) {
        mView?.showLoading()
        startTask(MallApp.instance.service.selectHDKItemListForCatagry(DtkGoodsEntity.DtkGoodsParam.createExamieHDKParm(pageIndex,type)),
            Consumer<BaseResponse<DtkGoodsEntity>>{
                mView?.hideLoading()
                if(it.isOk){
                    // Only a non-empty page uses the two-argument doLikeList that also carries
                    // min_id; null data or an empty dataList uses the one-argument form, so no
                    // min_id is sent then.
                    if(it.data!=null&&!it.data.dataList.isEmpty()){
                        mView?.doLikeList(it.data.min_id,it.data.dataList)
                    }else{
                        mView?.doLikeList(ArrayList<DtkGoodsEntity>())
                    }
                }else{
                    // A non-ok response both shows its message and sends an empty list.
                    mView?.showToast(it.message)
                    mView?.doLikeList(ArrayList<DtkGoodsEntity>())
                }
            },
            Consumer<Throwable>{
                // An exception follows the same path as a non-ok response, after its stack trace
                // is printed.
                mView?.hideLoading()
                it.printStackTrace()
                mView?.showToast(it.message)
                mView?.doLikeList(ArrayList<DtkGoodsEntity>())
            })
    }

    /**
     * Fetches a page of 15 suggested goods with no goods id set. A non-ok response or an exception
     * only shows a toast and makes no doLikeList call.
     */
    fun getGoodsLikeList(pageIndex: String?) {
        mView?.showLoading(true)
        val param = DtkGoodsEntity.DtkGoodsParam()
        param.goodsId=null
        param.pageSize="15"
        param.pageIndex=pageIndex
        startTask(MallApp.instance.service.getTBkCnxhGoodsList(param),
            Consumer<BaseResponse<DtkGoodsEntity>> {
                mView?.hideLoading()
                if(it.isOk){
                    // Here the goods sit under result_list.map_data rather than dataList; each
                    // level is null-checked, and any null level or an empty map_data sends an
                    // empty list.
                    if(it.data!=null&&it.data.result_list!=null&&it.data.result_list.map_data!=null&&!it.data.result_list.map_data.isEmpty()){
                        mView?.doLikeList(it.data.result_list.map_data)
                    }else{
                        mView?.doLikeList(ArrayList<DtkGoodsEntity>())
                    }
                }else{
                    mView?.showToast(it.message)
                }
            },
            Consumer<Throwable> {
                mView?.hideLoading()
                mView?.showToast(it.message)
                it.printStackTrace()
            })
    }

    /**
     * Public and never cleared in this class; getDatas returns this same instance, so a caller
     * holding it sees every later addition.
     */
    val data=ArrayList<TsExamineShopEntity>()

    // 固定的店铺展示数据，每次调用都追加到 data
    fun getDatas():ArrayList<TsExamineShopEntity>{
        // Each call appends six entities in a fixed order, with itemTypes 2, 3, 2, 1, 1, 1. For
        // example, a second call returns 12 entries, with the first six repeated.
        var shopEntity=TsExamineShopEntity()
        // Entries with itemTypes 2 set only shopName, while types 1 and 3 also fill address, city,
        // country, picture, HTML description, start and end time, type text and description.
        shopEntity.itemTypes=2
        shopEntity.shopName="即将上线"
        data.add(shopEntity)
        // A fresh object is created before each entry, so each added element is a distinct
        // instance rather than one object changed and added again.
        shopEntity=TsExamineShopEntity()
        shopEntity.itemTypes=3
        shopEntity.address="示例区示例路100号示例大厦二楼A201"
        shopEntity.cityCn="杭州"
        shopEntity.defaultPic="https://assets.example/prj/kFdiYpfS83.jpg"
        shopEntity.des="<figure class=\\\"image\\\"><img src=\\\"https://assets.example/9136a51e-5c0a-4a72-b92d-0a4b59cc1705.jpg\\\"></figure><figure class=\\\"image\\\"><img src=\\\"https://assets.example/87ff8e43-7fd6-4b27-aa16-332d79ff17dc.jpg\\\"></figure><figure class=\\\"image\\\"><img src=\\\"https://assets.example/624c7424-9e5e-40d8-8604-f109d3c174b2.jpg\\\"></figure><figure class=\\\"image\\\"><img src=\\\"https://assets.example/c9ae6a25-0b09-4d70-a112-9eb45b8a0451.jpg\\\"></figure>"
        shopEntity.countryCn="中国"
        // Start and end times are stored as strings of digits, and every detailed entry uses the
        // same pair.
        shopEntity.startTime="1645852920000"
        shopEntity.endTime="1648185720000"
        shopEntity.typeStrCn="开店"
        shopEntity.description="每人【限购3份】"
        shopEntity.shopName="【星禾小馆】泰国餐厅邀您共创❗️  仅需1500元，成为杭州网红泰国料理餐厅共创者，一起共建共赢❗️"
        data.add(shopEntity)
        shopEntity=TsExamineShopEntity()
        shopEntity.itemTypes=2
        shopEntity.shopName="招商加盟"
        data.add(shopEntity)
        shopEntity=TsExamineShopEntity()
        shopEntity.itemTypes=1
        shopEntity.address="示例区示例路100号示例大厦二楼A201"
        shopEntity.cityCn="杭州"
        shopEntity.defaultPic="https://assets.example/prj/yanrQysAn3.jpg"
        shopEntity.des="<figure class=\\\"image\\\"><img src=\\\"https://assets.example/9136a51e-5c0a-4a72-b92d-0a4b59cc1705.jpg\\\"></figure><figure class=\\\"image\\\"><img src=\\\"https://assets.example/87ff8e43-7fd6-4b27-aa16-332d79ff17dc.jpg\\\"></figure><figure class=\\\"image\\\"><img src=\\\"https://assets.example/624c7424-9e5e-40d8-8604-f109d3c174b2.jpg\\\"></figure><figure class=\\\"image\\\"><img src=\\\"https://assets.example/c9ae6a25-0b09-4d70-a112-9eb45b8a0451.jpg\\\"></figure>"
        shopEntity.countryCn="中国"
        shopEntity.startTime="1645852920000"
        shopEntity.endTime="1648185720000"
        shopEntity.typeStrCn="开店"
        shopEntity.description="火锅食材，烧烤食材，预制菜品，啤酒饮料，500款美食，满足您一日三餐"
        shopEntity.shopName="【云朵】火锅中餐食材便利店，诚邀全国合伙人！"
        data.add(shopEntity)
        shopEntity=TsExamineShopEntity()
        shopEntity.itemTypes=1
        shopEntity.address="示例区示例路100号示例大厦二楼A201"
        shopEntity.cityCn="杭州"
        shopEntity.defaultPic="https://assets.example/prj/H5dxDG3xaF.jpg"
        shopEntity.des="<figure class=\\\"image\\\"><img src=\\\"https://assets.example/9136a51e-5c0a-4a72-b92d-0a4b59cc1705.jpg\\\"></figure><figure class=\\\"image\\\"><img src=\\\"https://assets.example/87ff8e43-7fd6-4b27-aa16-332d79ff17dc.jpg\\\"></figure><figure class=\\\"image\\\"><img src=\\\"https://assets.example/624c7424-9e5e-40d8-8604-f109d3c174b2.jpg\\\"></figure><figure class=\\\"image\\\"><img src=\\\"https://assets.example/c9ae6a25-0b09-4d70-a112-9eb45b8a0451.jpg\\\"></figure>"
        shopEntity.countryCn="中国"
        shopEntity.startTime="1645852920000"
        shopEntity.endTime="1648185720000"
        shopEntity.typeStrCn="开店"
        shopEntity.description="青禾甜品屋，师从顺德百年糖水世家。主打广式糖水甜品，自2017年推出，迅速成为风靡全国的消费品牌。"
        shopEntity.shopName="【青禾甜品屋】中式甜品第一品牌，招募全国加盟商！"
        data.add(shopEntity)
        shopEntity=TsExamineShopEntity()
        shopEntity.itemTypes=1
        shopEntity.address="示例区示例路100号示例大厦二楼A201"
        shopEntity.cityCn="杭州"
        shopEntity.defaultPic="https://assets.example/prj/mNT5ZG5fJ4.jfif"
        shopEntity.des="<figure class=\\\"image\\\"><img src=\\\"https://assets.example/9136a51e-5c0a-4a72-b92d-0a4b59cc1705.jpg\\\"></figure><figure class=\\\"image\\\"><img src=\\\"https://assets.example/87ff8e43-7fd6-4b27-aa16-332d79ff17dc.jpg\\\"></figure><figure class=\\\"image\\\"><img src=\\\"https://assets.example/624c7424-9e5e-40d8-8604-f109d3c174b2.jpg\\\"></figure><figure class=\\\"image\\\"><img src=\\\"https://assets.example/c9ae6a25-0b09-4d70-a112-9eb45b8a0451.jpg\\\"></figure>"
        shopEntity.countryCn="中国"
        shopEntity.startTime="1645852920000"
        shopEntity.endTime="1648185720000"
        shopEntity.typeStrCn="开店"
        shopEntity.description="街坊·老灶始于1996年，自贡老城区小巷里一家麻辣烫店，店面不大，只有2张桌子，还在烧着蜂窝煤。每天从上午10点供应到下午7点，食客大多来自周围的居民，从小吃到大，至始至终保持着那份地道朴实的味道。为了传承这份美味，2017年三位创业青年怀揣着对餐饮行业的热爱和对传统食物的传承，经过改良，串串不燥辣、不油腻、蘸料更香，最大程度的重拾起那一年巷子里的老味道。"
        shopEntity.shopName="【老灶】中国十强串串香，诚招城市合伙人！"
        data.add(shopEntity)
        return  data
    }
}
