/*
 * Loads a bundled address JSON asset off the main thread, flattens every province's cities into
 * one list of names, and gives the view a letter-grouped list. city() resets the shared CityList,
 * parses the asset on an IO thread, and appends names on the main thread. Only when the source
 * completes does it call sortData(), which buckets the names, orders the buckets and emits them to
 * the view. attachView must run first for results to reach the view.
 */
package com.app.mall.presenter

import android.app.Activity
import android.text.TextUtils
import app.ui.dialog.AssetReader
import com.app.mall.contract.ChooseCityContract
import com.frame.common.base.BaseAppPresenter
import com.frame.common.entity.ContactBean
import com.frame.common.entity.ProvinceCityDistEntity
import com.frame.common.utils.LanguageConvent
import com.frame.core.utils.GsonUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.TreeMap

class ChooseCityPresenter : BaseAppPresenter(), ChooseCityContract.Presenter {

    /**
     * Holds the load's observer so detachView can dispose it; clear() rather than dispose() keeps
     * the container usable for a later city() call.
     */
    private val mCompositeDisposable = CompositeDisposable()
    private var options1Items: MutableList<ProvinceCityDistEntity> = mutableListOf()
    /**
     * City names to group, filled in file order, province by province and city by city.
     */
    private val CityList: MutableList<String> = mutableListOf()

    override fun detachView() {
        mView = null
        mCompositeDisposable.clear()
        super.detachView()
    }

    override fun city(activity: Activity) {
        mView?.showLoading()
        // The "#first" marker is inserted at index 0 before loading, so it is always sorted into
        // the list and later tagged as itemType 2; CityList is cleared first so a repeated call
        // starts from an empty list.
        CityList.clear()
        CityList.add(0, "#first")
        // Emits at most one list; an empty asset or a null parse result still completes, so
        // sortData then groups only the marker.
        val jsonDataObservable = Observable.create<List<ProvinceCityDistEntity>> {
            val jsonData = AssetReader.readAsset(activity, "address.json")
            if (!TextUtils.isEmpty(jsonData)) {
                //解析数据
                val arraylist = GsonUtils.jsonToArrayList(jsonData, ProvinceCityDistEntity::class.java)
                if (arraylist != null) {//数据存入集合
                    it.onNext(arraylist)
                }
            }
            it.onComplete()

        }


        val subscribe = object : DisposableObserver<List<ProvinceCityDistEntity>>() {

            override fun onNext(t: List<ProvinceCityDistEntity>) {
                if (t.isNotEmpty()) {
                    this@ChooseCityPresenter.options1Items.clear()
                    options1Items.addAll(t)
                    for (index in 0 until options1Items.size) {
                        val CityList1 = options1Items[index]//省
                        for (index2 in 0 until CityList1.cities.size) {
                            val cities = CityList1.cities[index2]
                            this@ChooseCityPresenter.CityList.add(cities.city)
                        }
                    }

                }
            }


            override fun onError(e: Throwable) {

            }


            override fun onComplete() {
                // Grouping starts only here, so it sees every city appended in onNext.
                sortData()
            }
        }

        // Reading and parsing run on an IO thread, while onNext and onComplete run on the main
        // thread, where the view is touched.
        jsonDataObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe)
        mCompositeDisposable.add(subscribe)
    }


    private fun sortData() {
        val sortedCityList = arrayListOf<ContactBean>()
        val letterList = arrayListOf<String>()
        //A-Z map
        val stringMap = hashMapOf<String, ArrayList<ContactBean>>()

        CityList.forEach {

            val firstChar = LanguageConvent.getFirstChar(it)


            // Each name joins an existing bucket in arrival order, so cities under one letter keep
            // their file order and are not sorted.
            if (stringMap.keys.contains(firstChar)) {

                val contactBeans = stringMap[firstChar]
                contactBeans?.add(ContactBean(it))

                if (contactBeans != null) {
                    stringMap[firstChar] = contactBeans
                }
            } else {

                val beans = arrayListOf<ContactBean>()
                beans.add(ContactBean(it, 0))

                stringMap[firstChar] = beans
            }
        }

        // Buckets are ordered by plain String comparison of the raw keys, so keys "b" and "a"
        // become headers "A" then "B"; uppercasing happens after ordering, so uppercase keys would
        // come before lowercase ones.
        val treeMap = TreeMap<String, ArrayList<ContactBean>>(MapKeyComparator())
        treeMap.putAll(stringMap)

        treeMap.forEach {

            letterList.add(it.key.toUpperCase())
            // Each bucket adds one header bean of itemType 1, followed by its members.
            sortedCityList.add(ContactBean((it.key.toUpperCase()), 1))

            it.value.forEach {
                // The marker keeps its place in its bucket but is retagged itemType 2.
                if ("#first" == it.name) {

                    it.itemType = 2
                }
                sortedCityList.add(it)
            }
        }
        mView?.hideLoading()
        mView?.getCityData(sortedCityList)

    }


    class MapKeyComparator : Comparator<String> {
        override fun compare(str1: String?, str2: String?): Int {
            // Gives 0 when either side is null, so a null key counts as equal to any key;
            // otherwise it uses natural String order.
            return if (str2 == null) 0 else str1?.compareTo(str2) ?: 0
        }

    }

    private var mView: ChooseCityContract.View? = null
    override fun attachView(view: ChooseCityContract.View?) {
        mView = view
    }


}
