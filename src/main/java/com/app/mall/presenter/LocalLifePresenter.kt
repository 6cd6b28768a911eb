/*
 * Presenter for a local-life screen that sends the screen's data requests through startTask, each
 * with a success Consumer and an error Consumer, and hands the results to the attached view.
 * Several endpoints return JSON strings that are parsed with GsonUtils. getLocalLifeList merges
 * records by shop, getLocalLifeNav cuts items into pages of ten, and the six-argument
 * getLocalLifeSecSkillInfo pairs stores two by two. attachView must run before results can reach
 * the view, and after detachView every callback is dropped because mView is null.
 * localLifeSecEntity and isEmpty persist between getLocalLifeList calls, so pages must be
 * requested in order, starting from pageIndex "1".
 */
package com.app.mall.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.app.mall.MallApp
import com.app.mall.contract.LocalLifeContract
import com.app.mall.entity.LocalLifeCapsuleEntity
import com.app.mall.entity.LocalLifeCateParam
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.entity.LocalLifeGoodsEntity
import com.app.mall.entity.LocalLifeGoodsParams
import com.app.mall.entity.LocalLifeLisDetialParam
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.entity.LocalLifeNavEntity
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.entity.LocalLifeSecDataEntity
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.entity.LocalLifeSecListParam
import com.app.mall.entity.LocalLifeSecParam
import com.app.mall.entity.LocalLifeSecResEntity
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.ChangeShortLinkParam
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.RequestParams
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.GsonUtils

import io.reactivex.functions.Consumer

/**
 * 描述:本地生活
 */
class LocalLifePresenter : BaseAppPresenter(), LocalLifeContract.Presenter {
    /**
     * Every callback reaches the view through ?., so a response that arrives after detachView is
     * discarded instead of failing.
     */
    private var mView: LocalLifeContract.View? = null
    /**
     * The shop entry that getLocalLifeList is currently filling with offers. It is kept between
     * calls so that the first records of the next page can continue a shop begun on the previous
     * page. It is reset only when a request has pageIndex "1".
     */
    var localLifeSecEntity: LocalLifeSecEntity? = null
    /**
     * Set true only when the last getLocalLifeList response had a records list that is present and
     * empty. A null records list leaves it false, because the test is "== true".
     */
    var isEmpty = false

    override fun attachView(view: LocalLifeContract.View?) {
        mView = view
    }

    override fun detachView() {
        super.detachView()
        mView = null
    }

    /**
     * The view gets the original url back in every case except a successful response whose data is
     * a String. This includes the not-ok branch, the error branch, and an ok response with
     * non-string data.
     */
    fun getShortLink(url: String?) {
        startTask(MallApp.instance.service.getPinActRules(ChangeShortLinkParam(url)), Consumer<BaseResponse<Any>> {
            if (it.isOk) {
                mView?.getShortLink(it.data as? String ?: url)
            } else {
                mView?.getShortLink(url)
            }
        }, Consumer {
            mView?.getShortLink(url)
        })
    }

    /**
     * Sends null to the view for a failed response and for empty data, so the view can hide the
     * banner. A network error runs the empty Consumer, and the view gets no call at all.
     */
    override fun getLocalLifeBanner() {
        startTask(MallApp.instance.service.appLocalLifeBanner(RequestParams()), Consumer<BaseResponse<ArrayList<LocalLifeEntity>?>> {
            if (it.isOk) {
                // The !! after isNotEmpty() cannot throw here, because data was checked for null
                // just before it.
                if (it?.data != null && it.data?.isNotEmpty()!!) {
                    mView?.localLifeBanner(it.data)
                } else {
                    mView?.localLifeBanner(null)
                }
            } else {
                mView?.localLifeBanner(null)
            }
        }, Consumer {
        })
    }

    /**
     * Uses the same null-on-empty rule as the banner. Again, a network error produces no view
     * callback.
     */
    override fun getLocalLifeCapsule() {
        startTask(MallApp.instance.service.appLocalLifeCapsule(RequestParams()), Consumer<BaseResponse<ArrayList<LocalLifeEntity>?>> {
            if (it.isOk) {
                if (it?.data != null && it.data?.isNotEmpty()!!) {
                    mView?.localLifeCapsule(it.data)
                } else {
                    mView?.localLifeCapsule(null)
                }
            } else {
                mView?.localLifeCapsule(null)
            }
        }, Consumer {
        })
    }

    /**
     * Results go to localLifeCapsule, so category data and capsule data share the same view slot.
     * Whichever response arrives last wins. Unlike the capsule call, errors here also send null.
     */
    override fun getLocalLifeCate(param: LocalLifeCateParam?) {
        startTask(MallApp.instance.service.appLocalLifeCate(param), Consumer<BaseResponse<String?>> {
            if (it.isOk) {
                // The data arrives as a JSON string and is turned into a list of LocalLifeEntity.
                val jsonarry = GsonUtils.jsonToArrayList(it.data.toString(), LocalLifeEntity::class.java)
                mView?.localLifeCapsule(jsonarry)
            } else {
                mView?.localLifeCapsule(null)
            }
        }, Consumer {
            mView?.localLifeCapsule(null)
        })
    }

    /**
     * Always asks for the first page of 20 goods. Latitude and longitude are set only when they
     * are non-empty, otherwise the param object keeps its own defaults.
     */
    fun getLocalLifeGoods(lat: String?, lng: String?) {
        val param = LocalLifeGoodsParams()
        param.pageIndex = 1
        param.pageSize = 20
        if (!lat.isNullOrEmpty()) {
            param.latitude = lat
        }
        if (!lng.isNullOrEmpty()) {
            param.longitude = lng
        }
        startTask(MallApp.instance.service.appLocalLifeGoods(param), Consumer<BaseResponse<LocalLifeGoodsEntity?>> {
            if (it.isOk) {
                val data = it.data
                // The second argument is always null here, while getLocalLifeTakeAwayList passes a
                // page key in that position.
                mView?.localLifeTakeAwayList(data?.skuList, null)
            } else {
                mView?.localLifeTakeAwayList(null, null)
            }
        }, Consumer {
            mView?.localLifeTakeAwayList(null, null)
        })
    }

    override fun getLocalLifeList(param: LocalLifeListParam?) {
        // Loading the first page starts a new result set, so the carried-over shop is dropped. Any
        // other pageIndex continues from the shop the previous page ended on.
        if (param?.pageIndex == "1") {
            localLifeSecEntity = null
        }
        startTask(MallApp.instance.service.appLocalLifeSecSkillLists(param), Consumer<BaseResponse<String?>> {
            if (it.isOk) {
                val jsonarry = com.frame.core.utils.GsonUtils.parseJSON(it.data, LocalLifeSecResEntity::class.java)
                val list = ArrayList<LocalLifeSecEntity>()
                isEmpty = jsonarry.records?.isEmpty() == true
                // Holds the highest finalPrice seen so far for the current shop. It starts from
                // the shop's first record, and prices that do not parse count as 0.0.
                var money = 0.0
                // 按店铺合并记录，同一店铺的优惠收集到 youHuiData 中
                jsonarry.records?.forEachIndexed { index, entity ->
                    if ((!localLifeSecEntity?.shopInfo?.shopId.isNullOrEmpty() && localLifeSecEntity?.shopInfo?.shopId != entity.shopInfo?.shopId)
                            || (index == 0 && localLifeSecEntity?.shopInfo?.shopId.isNullOrEmpty())) {
                        // A new shop is adopted as the current entry. Records after index 0 fall
                        // into the else branch whenever the remembered shop id is empty.
                        localLifeSecEntity = entity
                        // The shop being closed gets its final price written before money is
                        // reset. Example: if shop A has prices 30 and 45 and then shop B appears,
                        // A's entry gets "45.0". If the list is still empty, for example when the
                        // closed shop was carried over from the previous page, the value is not
                        // written anywhere.
                        if (list.size > 0) {
                            val webpackEntity = list[list.size - 1]
                            webpackEntity.money = money.toString()
                            list[list.size - 1] = webpackEntity
                        }
                        money = entity.dealBaseInfo?.finalPrice?.toDoubleOrNull() ?: 0.0
                        val item = LocalLifeNearbyEntity()
                        // Each record becomes one offer row, and a missing dealType defaults to 1.
                        item.dealType = entity.dealBaseInfo?.dealType ?: 1
                        item.description = entity.dealBaseInfo?.dealTitle
                        item.finalPrice = entity.dealBaseInfo?.finalPrice
                        item.marketPrice = entity.dealBaseInfo?.marketPrice
                        // localLifeSecEntity was just set to entity, so the offers are collected
                        // on this record's own youHuiData. A null or empty list is replaced with a
                        // new one.
                        if (localLifeSecEntity?.youHuiData.isNullOrEmpty()) {
                            localLifeSecEntity?.youHuiData = ArrayList()
                        }
                        // A row is added only while the list holds fewer than 21 items, so at most
                        // 21 offers are kept per shop.
                        if ((localLifeSecEntity?.youHuiData?.size
                                        ?: 0) < 21) {
                            localLifeSecEntity?.youHuiData?.add(item)
                        }
                        entity.money = money.toString()
                        // If a shop shows up again after a different shop, its earlier list entry
                        // stays and this entity is not added a second time. The offers now
                        // gathered into this entity therefore never reach the list.
                        var isHas = false
                        list.forEach {
                            if (it?.shopInfo?.shopId == entity.shopInfo?.shopId) {
                                isHas = true
                            }
                        }
                        if (!isHas) {
                            list.add(entity)
                        }
                    } else {
                        // This is a further record of the current shop. Money only rises, so the
                        // shop ends with its highest price. Example: records priced 20, 15 and 35
                        // leave money at 35.0.
                        if ((entity.dealBaseInfo?.finalPrice?.toDoubleOrNull() ?: 0.0) > money) {
                            money = entity.dealBaseInfo?.finalPrice?.toDoubleOrNull() ?: 0.0
                        }
                        val item = LocalLifeNearbyEntity()
                        item.dealType = entity.dealBaseInfo?.dealType ?: 1
                        item.description = entity.dealBaseInfo?.dealTitle
                        item.finalPrice = entity.dealBaseInfo?.finalPrice
                        item.marketPrice = entity.dealBaseInfo?.marketPrice
                        if (localLifeSecEntity?.youHuiData.isNullOrEmpty()) {
                            localLifeSecEntity?.youHuiData = ArrayList()
                        }
                        if ((localLifeSecEntity?.youHuiData?.size
                                        ?: 0) < 21) {
                            localLifeSecEntity?.youHuiData?.add(item)
                        }
                    }
                    // After the last record there is no next shop to trigger the write, so the
                    // running maximum is flushed into the last list entry here.
                    if (index == (jsonarry.records?.size ?: 0) - 1) {
                        if (list.size > 0) {
                            val webpackEntity = list[list.size - 1]
                            webpackEntity.money = money.toString()
                            list[list.size - 1] = webpackEntity
                        }
                    }
                }
                // This second pass keeps the first entry per shopId. The entry at index 0 is added
                // before the check, and the check then finds it, so it is not added twice.
                var distinctShopList = ArrayList<LocalLifeSecEntity>()
                list.forEachIndexed { index, entity ->
                    if (index == 0) {
                        distinctShopList.add(entity)
                    }
                    var isHas = false
                    distinctShopList.forEach {
                        if (it?.shopInfo?.shopId == entity.shopInfo?.shopId) {
                            isHas = true
                        }
                    }
                    if (!isHas) {
                        distinctShopList.add(entity)
                    }
                }
                mView?.localLifeList(distinctShopList)
            } else {
                // The not-ok branch shows the server message and also sends an empty list, so the
                // view can stop its refresh. A network error sends only the empty list.
                mView?.showToast(it.message)
                mView?.localLifeList(ArrayList())
            }
        }, Consumer {
            mView?.localLifeList(ArrayList())
        })
    }

    /**
     * Uses the same endpoint as getLocalLifeList but passes the raw records with no merging by
     * shop. Loading is hidden on both paths. A not-ok response only shows a toast and makes no
     * list callback.
     */
    fun getLocalLifeListDetail(param: LocalLifeLisDetialParam?) {
        mView?.showLoading()
        startTask(MallApp.instance.service.appLocalLifeSecSkillLists(param), Consumer<BaseResponse<String?>> {
            mView?.hideLoading()
            if (it.isOk) {
                val data = it.data
                val jsonarry = com.frame.core.utils.GsonUtils.parseJSON(data, LocalLifeSecResEntity::class.java)
                mView?.localLifeList(jsonarry?.records)
            } else {
                mView?.showToast(it.message)
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.localLifeList(ArrayList())
        })
    }

    /**
     * Groups the nav items into pages of ten. Example: 23 items give pages of 10, 10 and 3. A page
     * is added at each multiple of ten, and the final partial page is added when the last index is
     * reached in either branch.
     */
    override fun getLocalLifeNav() {
        startTask(MallApp.instance.service.appLocalLifeNav(RequestParams()), Consumer<BaseResponse<List<LocalLifeEntity>?>> {
            if (it.isOk) {
                if (it?.data != null && it.data?.isNotEmpty()!!) {
                    val list = ArrayList<LocalLifeNavEntity?>()
                    var item: LocalLifeNavEntity? = null
                    // 每10个导航项分为一页
                    it.data?.forEachIndexed { index, entity ->
                        if (index != 0 && index % 10 == 0) {
                            if (item != null) {
                                list.add(item)
                            }
                            item = LocalLifeNavEntity()
                            item?.list = java.util.ArrayList()
                            item?.list?.add(entity)
                            // When the last item starts a new page (for example 11 items), the
                            // one-item page must be added here, because the loop has no later
                            // step.
                            if (index == it.data?.size!!.minus(1)) {
                                list.add(item)
                            }
                        } else {
                            if (item == null) {
                                item = LocalLifeNavEntity()
                            }
                            if (item?.list == null) {
                                item?.list = ArrayList()
                            }
                            item?.list?.add(entity)
                            if (index == it.data?.size!!.minus(1)) {
                                list.add(item)
                            }
                        }
                    }
                    // list is typed nullable, and filterNotNull turns it into a plain list before
                    // it is wrapped for the view.
                    mView?.localLifeNav(ArrayList(list.filterNotNull()))
                } else {
                    mView?.localLifeNav(null)
                }
            } else {
                mView?.localLifeNav(null)
            }
        }, Consumer {
            // On error, a toast is shown only when the throwable has a message. localLifeNav is
            // not called in that case.
            val message = it.message
            if (message != null) {
                mView?.showToast(message)
            }
        })
    }

    /**
     * Parses the regions and puts a synthetic "附近" group at position 0, so it always comes first.
     * The group offers five distance choices, and all of them have an empty id.
     */
    override fun getLocalLifeNearby(param: LocalLifeSecParam?) {
        startTask(MallApp.instance.service.appLocalLifeRegions(param), Consumer<BaseResponse<String?>> {
            if (it.isOk) {
                val jsonarry = GsonUtils.jsonToArrayList(it.data.toString(), LocalLifeNearbyEntity::class.java)
                val item = LocalLifeNearbyEntity()
                item.id = ""
                item.name = "附近"
                if (item.data == null) {
                    item.data = ArrayList()
                }
                val item1 = LocalLifeCapsuleEntity()
                item1.name = "附近"
                item1.id = ""
                item.data?.add(item1)
                val item2 = LocalLifeCapsuleEntity()
                item2.name = "500米"
                item2.id = ""
                item.data?.add(item2)
                val item3 = LocalLifeCapsuleEntity()
                item3.name = "1000米"
                item3.id = ""
                item.data?.add(item3)
                val item4 = LocalLifeCapsuleEntity()
                item4.name = "2000米"
                item4.id = ""
                item.data?.add(item4)
                val item5 = LocalLifeCapsuleEntity()
                item5.name = "5000米"
                item5.id = ""
                item.data?.add(item5)
                jsonarry.add(0, item)
                mView?.localLifeNearby(jsonarry)
            } else {
                mView?.localLifeNearby(null)
            }
        }, Consumer {
            mView?.localLifeNearby(null)
        })
    }

    override fun getLocalLifeSecSkillInfo(cityName: String?) {
        // This one-argument version sends only the city and passes the parsed list to
        // localLifeSecSkill without reshaping it.
        val param = LocalLifeSecParam(cityName)
        startTask(MallApp.instance.service.appLocalLifeSecSkillInfo(param), Consumer<BaseResponse<String?>> {
            if (it.isOk) {
                val data = it.data
                val jsonarry = GsonUtils.jsonToArrayList(data, LocalLifeEntity::class.java)
                mView?.localLifeSecSkill(jsonarry)
            } else {
                mView?.localLifeSecSkill(null)
            }
        }, Consumer {
            mView?.localLifeSecSkill(null)
        })
    }

    /**
     * Unlike the overriding six-argument version, this one sends the caller's phone and passes
     * poiList ungrouped to localLifeList. Loading is hidden on both the success and the error
     * path.
     */
    fun getLocalLifeSecSkillInfoList(cityName: String?, lat: String?, lng: String?, pageIndex: String?, phone: String?, showId: String?) {
        mView?.showLoading(true)
        val param = LocalLifeSecListParam()
        param.showId = showId
        param.cityName = cityName
        param.lat = lat
        param.lng = lng
        param.pageIndex = pageIndex
        param.phone = phone
        startTask(MallApp.instance.service.appLocalLifeSecSkillList(param), Consumer<BaseResponse<String?>> {
            mView?.hideLoading()
            if (it.isOk) {
                val data = it.data
                val jsonarry = com.frame.core.utils.GsonUtils.parseJSON(data, LocalLifeSecResEntity::class.java)
                mView?.localLifeList(jsonarry?.poiList)
            } else {
                mView?.localLifeList(null)
            }
        }, Consumer {
            mView?.hideLoading()
            mView?.localLifeList(null)
        })
    }

    override fun getLocalLifeTakeAwayList(param: LocalLifeListParam?) {
        startTask(MallApp.instance.service.appLocalLifeTakeAway(param), Consumer<BaseResponse<LocalLifeSecResEntity?>> {
            if (it.isOk) {
                val data = it.data
                // Sends the "map_data" entry of result_list together with page_result_key.
                // Failures send an empty string as the key, while a successful response with null
                // data sends a null key.
                mView?.localLifeTakeAwayList(if (data != null && data.result_list != null) data.result_list?.get("map_data") else null, data?.page_result_key)
            } else {
                mView?.showToast(it.message)
                mView?.localLifeTakeAwayList(null, "")
            }
        }, Consumer {
            mView?.localLifeTakeAwayList(null, "")
        })
    }

    /**
     * Opens the system settings page for this app's package. When context is null, startActivity
     * is skipped and nothing opens.
     */
    fun startApplicationDetailSettings(context: Context?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context?.getPackageName(), null)
        context?.startActivity(intent)
    }

    /**
     * The phone argument is ignored, and the logged-in user's mobile from BaseInfo is sent
     * instead. The poiList is cut into pairs, so 5 stores give groups of sizes [2, 2, 1].
     */
    override fun getLocalLifeSecSkillInfo(cityName: String?, lat: String?, lng: String?, pageIndex: String?, phone: String?, showId: String?) {
        val param = LocalLifeSecListParam()
        param.showId = showId
        param.cityName = cityName
        param.lat = lat
        param.lng = lng
        param.pageIndex = pageIndex
        param.phone = BaseInfo.getInstance().userInfo.mobile
        startTask(MallApp.instance.service.appLocalLifeSecSkillList(param), Consumer<BaseResponse<String?>> {
            if (it.isOk) {
                val data = it.data
                val jsonarry = com.frame.core.utils.GsonUtils.parseJSON(data, LocalLifeSecResEntity::class.java)
                val list = ArrayList<LocalLifeSecDataEntity?>()
                var item: LocalLifeSecDataEntity? = null
                // 每2个门店分为一组
                jsonarry?.poiList?.forEachIndexed { index, entity ->
                    if (index != 0 && index % 2 == 0) {
                        if (item != null) {
                            list.add(item)
                        }
                        item = LocalLifeSecDataEntity()
                        if (item?.datas == null) {
                            item?.datas = ArrayList()
                        }
                        item?.datas?.add(entity)
                    } else {
                        if (item == null) {
                            item = LocalLifeSecDataEntity()
                        }
                        if (item?.datas == null) {
                            item?.datas = ArrayList()
                        }
                        item?.datas?.add(entity)
                    }
                }
                // The last group, full or partial, is never stored inside the loop and is added
                // here. An empty or null poiList leaves item null, so an empty list is sent.
                if (item != null) {
                    list.add(item)
                }
                mView?.localLifeSecSkillList(ArrayList(list.filterNotNull()))
            } else {
                mView?.localLifeSecSkillList(null)
            }
        }, Consumer {
            mView?.localLifeSecSkillList(null)
        })
    }


}
