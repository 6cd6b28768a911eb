/*
 * Presenter for a screen that adds or edits a shipping address. The region picker is filled from a
 * bundled JSON asset that is parsed off the main thread. The parsed data becomes three parallel
 * lists for a three-level province, city and area picker, and the picker preselects the names
 * given to init. A picker selection updates the shared province, city and county fields and
 * reports the joined text to the view. addAddress and editAddress validate the input, send those
 * fields to the service, and on success post an RxBus event and close the screen, so init should
 * run before city for the preselection to match.
 */
package com.app.mine.presenter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import app.ui.dialog.AssetReader
import com.app.mine.MineApp
import com.app.mine.R
import com.app.mine.contract.AddAddressContract
import com.app.mine.entity.AddressEntity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.ProvinceCityDistEntity
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.http.bean.BaseResponse
import com.frame.core.utils.GsonUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class AddAddressPresenter : BaseAppPresenter(), AddAddressContract.Presenter {

    /**
     * Current region selection, seeded by init, replaced by a picker choice and sent with every
     * request; an empty city blocks submission.
     */
    private var province = ""
    private var city = ""
    private var county = ""

    /**
     * Picker start indices, found by name matching during loading; they stay 0 when no name
     * matches.
     */
    private var provincePosition = 0
    private var cityPosition = 0
    private var areaPosition = 0

    private var mView: AddAddressContract.View? = null

    private var pvOptions: OptionsPickerView<*>? = null

    /**
     * Parallel to options1Items: options2Items[i] holds the city names of province i, and
     * options3Items[i][c] holds the area names of city c in that province.
     */
    private var options1Items: MutableList<ProvinceCityDistEntity> = mutableListOf()
    private val options2Items: MutableList<MutableList<String>> = mutableListOf()
    private val options3Items: MutableList<MutableList<MutableList<String>>> = mutableListOf()

    /**
     * Holds the asset-loading observer so its subscription is tracked with the presenter.
     */
    private val mCompositeDisposable = CompositeDisposable()

    override fun attachView(view: AddAddressContract.View?) {
        this.mView = view
    }

    override fun detachView() {
        super.detachView()
        this.mView = null
    }

    override fun city(activity: Activity) {
        // Emits only when the asset text is non-empty and parses to a list, but always completes,
        // so onComplete runs even when nothing was emitted.
        val observable = Observable.create<MutableList<ProvinceCityDistEntity>> { emitter ->
            val json = AssetReader.readAsset(activity, "address.json")
            if (!TextUtils.isEmpty(json)) {
                GsonUtils.jsonToArrayList(json, ProvinceCityDistEntity::class.java)?.let {
                    emitter.onNext(it)
                }
            }
            emitter.onComplete()
        }

        val observer = object : DisposableObserver<MutableList<ProvinceCityDistEntity>>() {
            // Opens the picker on the main thread once loading ends; if no data was ever loaded,
            // showSelectCityDialog builds nothing and the show call does nothing.
            override fun onComplete() {
                showSelectCityDialog(activity)
            }

            override fun onNext(list: MutableList<ProvinceCityDistEntity>) {
                // An empty parsed list leaves the previously loaded items untouched.
                if (list.size > 0) {
                    options1Items.clear()
                    options1Items.addAll(list)

                    for (index in 0 until options1Items.size) {
                        // Matching is by exact name, so a province missing from the asset keeps
                        // provincePosition at its earlier value.
                        if (options1Items[index].province == province) {
                            provincePosition = index
                        }

                        val cityList = mutableListOf<String>()
                        val provinceAreaList = mutableListOf<MutableList<String>>()

                        for (c in 0 until options1Items[index].cities.size) {
                            val cityName = options1Items[index].cities[c].city
                            // The city index counts only inside the matching province, so equal
                            // city names in other provinces do not move it.
                            if (options1Items[index].province == province && options1Items[index].cities[c].city == city) {
                                cityPosition = c
                            }
                            cityList.add(cityName)

                            val cityAreaList = mutableListOf<String>()
                            // A city with a null or empty district list gets one blank entry, so
                            // every city still has a third column; choosing it sets county to "".
                            if (options1Items[index].cities[c].district == null) {
                                cityAreaList.add("")
                            } else if (options1Items[index].cities[c].district.size == 0) {
                                cityAreaList.add("")
                            } else {
                                for (d in 0 until options1Items[index].cities[c].district.size) {
                                    val areaName = options1Items[index].cities[c].district[d].area
                                    cityAreaList.add(areaName)

                                    // All three names must match, so areaPosition points into the
                                    // preselected city only.
                                    if (options1Items[index].province == province && options1Items[index].cities[c].city == city && options1Items[index].cities[c].district[d].area == county) {
                                        areaPosition = d
                                    }
                                }
                            }

                            provinceAreaList.add(cityAreaList)
                        }
                        // One entry per province keeps the index positions aligned with
                        // options1Items for the picker's cascading columns.
                        options2Items.add(cityList)
                        options3Items.add(provinceAreaList)
                    }
                }
            }

            override fun onError(e: Throwable) {}
        }
        // Reading and parsing run on the IO scheduler, while the list building in onNext and the
        // dialog run on the main thread.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        mCompositeDisposable.add(observer)
    }

    /**
     * 选择收货地址
     */
    private fun showSelectCityDialog(activity: Activity) {
        // The picker is built only once, on the first call that has data; later calls reuse it
        // with the positions from that first build.
        if (pvOptions == null) {
            if (options1Items.size > 0) {
                val view = OptionsPickerBuilder(
                    activity,
                    OnOptionsSelectListener { options1, options2, option3, v ->
                        //返回的分别是三个级别的选中位置
                        province = options1Items[options1].pickerViewText
                        // The county comes from the prepared name lists, so a blank area entry
                        // gives "". For example, "P", "C" and "" are reported to the view as "PC".
                        city = options1Items[options1].cities[options2].city
                        county = options3Items[options1][options2][option3]
                        mView?.doCity("$province$city$county")
                    }).setTitleText("城市选择").setTitleColor(
                    activity.resources.getColor(
                        R.color.app_color
                    )
                ).setTitleSize(16).setSubCalSize(15).setSelectOptions(
                    provincePosition,
                    cityPosition,
                    areaPosition
                ).setCancelColor(
                    Color.parseColor("#9E9E9E")
                ).setSubmitColor(
                    Color.parseColor("#9E9E9E")
                ).setDividerColor(
                    activity.resources.getColor(
                        R.color.line_color
                    )
                ).setTextColorCenter(
                    Color.BLACK
                ).setContentTextSize(18).build<Any>()
                pvOptions = view
                // The casts match the picker's generic Any-based setPicker signature; the item
                // order must stay aligned with the three lists.
                view?.setPicker(options1Items as List<Any>, options2Items as List<List<Any>>, options3Items as List<List<List<Any>>>)
            }
        }
        // Safe-call, so nothing is shown when there was no data to build the picker from.
        pvOptions?.show()
    }


    override fun addAddress(address: String?, area: String?, mobile: String?, name: String?) {
        // Checks run in a fixed order, and only the first missing field is reported before
        // returning; the region is judged only by city being non-empty.
        if (area.isNullOrEmpty()) {
            mView?.showToast("请选择区号")
            return
        } else if (city.isEmpty()) {
            mView?.showToast("请选择所在地")
            return
        } else if (mobile.isNullOrEmpty()) {
            mView?.showToast("请输入电话")
            return
        } else if (name.isNullOrEmpty()) {
            mView?.showToast("请输入收货人")
            return
        } else if (address.isNullOrEmpty()) {
            mView?.showToast("请输入详细地址")
            return
        }
        // area comes from the caller, while province, city and county come from the picker or init
        // state.
        mView?.showLoading()
        val param = AddressEntity.param()
        param.setAddress(address)
        param.setCity(city)
        param.setArea(area)
        param.setCounty(county)
        param.setMobile(mobile)
        param.setProvince(province)
        param.setName(name)
        // The service call's result goes to the first lambda and failures to the second; both hide
        // the loading indicator first.
        startTask(
            MineApp.instance.service.saveUserExpressAddress(param),
            { response: BaseResponse<AddressEntity> ->
                mView?.hideLoading()
                if (response.isOk()) {
                    // On success the server message is shown before the event is posted and the
                    // screen finishes.
                    mView?.showToast(response.message)
                    //发送一个rxbus事件
                    RxBus.getInstance().post(RxBusEvent(21))
                    mView?.finishActivity()
                } else {
                    mView?.showToast(response.message)
                }
            }, { e: Throwable ->
                mView?.hideLoading()
                // The error text may be null, and it is passed straight to the view.
                mView?.showToast(e.message)
            })
    }

    /**
     * Null arguments become "", which leaves the city check failing until a region is picked.
     */
    override fun init(province: String?, city: String?, county: String?) {
        this.province = province ?: ""
        this.city = city ?: ""
        this.county = county ?: ""
    }

    override fun editAddress(
        address: String?,
        area: String?,
        mobile: String?,
        name: String?,
        id: String
    ) {
        // Same validation order and messages as addAddress.
        if (area.isNullOrEmpty()) {
            mView?.showToast("请选择区号")
            return
        } else if (city.isEmpty()) {
            mView?.showToast("请选择所在地")
            return
        } else if (mobile.isNullOrEmpty()) {
            mView?.showToast("请输入电话")
            return
        } else if (name.isNullOrEmpty()) {
            mView?.showToast("请输入收货人")
            return
        } else if (address.isNullOrEmpty()) {
            mView?.showToast("请输入详细地址")
            return
        }
        mView?.showLoading()
        val param = AddressEntity.param()
        param.setAddress(address)
        param.setCity(city)
        param.setArea(area)
        param.setCounty(county)
        param.setMobile(mobile)
        param.setProvince(province)
        param.setName(name)
        // The id selects the existing address to update, and it is the only field not sent by
        // addAddress.
        param.setId(id)
        startTask(
            MineApp.instance.service.updateUserExpressAddress(param),
            { response: BaseResponse<AddressEntity> ->
                mView?.hideLoading()
                // Unlike addAddress, success shows no toast; it only posts the same event code and
                // finishes.
                if (response.isOk()) {
                    //发送一个rxbus事件
                    RxBus.getInstance().post(RxBusEvent(21))
                    mView?.finishActivity()
                } else {
                    mView?.showToast(response.message)
                }
            }, { e: Throwable ->
                mView?.hideLoading()
                mView?.showToast(e.message)
            })

    }

}
