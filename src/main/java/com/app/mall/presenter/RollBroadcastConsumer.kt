/*
 * Turns a broadcast-settings response into the rolling announcement feed. When commission
 * broadcasting is on, it builds generated commission entries and hands them to the view at once.
 * When goods broadcasting is on, it loads goods from one of two sources and passes them, with
 * those entries, to parseRollBrocaseDatas. The emitter gets true once the goods step ends, or at
 * once if that step is off.
 */
package com.app.mall.presenter

import app.mall.shared.core.presenter.price.DtkGoodsRequester
import com.app.mall.MallApp
import com.app.mall.entity.AdvertiEntity
import com.frame.common.entity.ThemeEntity
import com.frame.common.entity.TotalEntity
import com.frame.core.entity.ToActivityEntity
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.LocalStringUtils
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Consumer
import kotlin.random.Random

/**
 * @功能描述: 轮播公告
 */
class RollBroadcastConsumer(private val outer: SelectRollBroadcastSubscriber,
                            private val emitter: ObservableEmitter<Boolean>?
) : Consumer<BaseResponse<AdvertiEntity>> {
    /**
     * Runs only when the response is OK, and then reads every setting from baseResponse.data.
     */
    override fun accept(baseResponse: BaseResponse<AdvertiEntity>) {
        val resultList: MutableList<AdvertiEntity> = ArrayList()
        //轮播公告
        val ss = arrayOf("赵", "钱", "孙", "李", "周", "吴", "郑", "王", "冯", "陈", "褚",
                "卫", "蒋", "沈", "韩", "杨", "朱", "秦", "许", "何", "吕", "施", "张",
                "孔", "曹", "严", "华", "金", "魏", "姜", "祁", "姚", "江", "林", "万",
                "程", "叶", "曾", "梁")
        // Nothing is emitted on a non-OK response, so a subscriber waiting on the emitter gets no
        // value then.
        if (baseResponse.isOk()) {
            if ("1" == baseResponse?.data?.commissionBroadcast) {
                // A missing bound counts as 0, so with both missing max <= min and each entry gets
                // 0.
                val max = if (baseResponse?.data?.commissionMax != null) baseResponse.data.commissionMax.toInt() else 0
                val min = if (baseResponse?.data?.commissionMin != null) baseResponse.data.commissionMin.toInt() else 0
                // Builds simulated announcements with a random surname and a commission between min and max
                for (i in 0..38) {
                    // The amount falls in [min, max): with min 100 and max 500, nextInt(400) + 100
                    // gives 100..499. If max <= min, every entry uses min.
                    val r = if (max <= min) min else Random(i).nextInt(max - min) + min
                    // A fresh copy per entry keeps each content text separate. Reusing one object
                    // would leave all 39 entries showing the last text.
                    val advertiEntity = copyEntity(baseResponse?.data)
                    val nikname = Integer.valueOf((Math.random() * ss.size).toInt())
                    advertiEntity?.content = "恭喜会员" + ss[nikname] + "** 获得分享佣金" + LocalStringUtils.moneyFenToyuan(r.toString()) + "元"
                    resultList.add(advertiEntity as AdvertiEntity)
                }
                outer.presenter?.mView?.doRollingBroadcast(resultList)
            }
            if ("1" == baseResponse?.data?.goodsBroadcast) {
                // goodsSource holds JSON for a ToActivityEntity. Its android field is used as the
                // plate id and its parent field picks the service.
                val scource = Gson().fromJson(baseResponse?.data?.goodsSource, ToActivityEntity::class.java)
                val requestObservable: Observable<BaseResponse<TotalEntity<ThemeEntity>>>
                val reqParam = ThemeEntity.param()
                reqParam.id = scource.android
                reqParam.pageIndex = "1"
                reqParam.pageSize = "10"
                if (scource.parent == "Commodity") {
                    requestObservable = DtkGoodsRequester.appSelectGoodsPlate(reqParam)
                } else {
                    requestObservable = MallApp.instance.service.selectLocalityGoodsList(reqParam)
                }
                // Uses the first non-empty source in this order: list, then querySearchcommodity,
                // then a single goods_search_response wrapped in a list, then data.data. A non-OK
                // reply gives an empty list.
                outer.presenter?.startTask(requestObservable, Consumer<BaseResponse<TotalEntity<ThemeEntity>>> {
                    val details: MutableList<ThemeEntity>
                    if (it.isOk()) {
                        details = if (it.data?.list?.isNotEmpty() == true) {
                            it.data.list
                        } else if (it.data?.querySearchcommodity?.isNotEmpty() == true) {
                            it.data.querySearchcommodity
                        } else if (it.data?.goods_search_response != null) {
                            val goodsSearch: MutableList<ThemeEntity> = ArrayList()
                            goodsSearch.add(it.data.goods_search_response)
                            goodsSearch
                        } else {
                            it.data.data
                        }
                    } else {
                        details = ArrayList()
                    }
                    // resultList already holds the commission entries when commission broadcasting
                    // is on, and is empty otherwise.
                    outer.presenter.parseRollBrocaseDatas(resultList, details, baseResponse.data)
                    emitter?.onNext(true)
                }, Consumer {
                    emitter?.onNext(true)
                    it?.printStackTrace()
                })
            } else {
                emitter?.onNext(true)
            }
        }
    }

    /**
     * Copies the six settings fields but not content, which the caller fills in for each entry.
     */
    private fun copyEntity(entity: AdvertiEntity?): AdvertiEntity? {
        return AdvertiEntity().apply {
            bannerImg = entity?.bannerImg
            commissionBroadcast = entity?.commissionBroadcast
            commissionMax = entity?.commissionMax
            commissionMin = entity?.commissionMin
            goodsBroadcast = entity?.goodsBroadcast
            goodsSource = entity?.goodsSource
        }
    }
}
