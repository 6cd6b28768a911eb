/*
 * Shows a list of cities and sends the picked city to the rest of the app over the event bus. The
 * presenter loads the list and hands it to getCityData, which also marks the current city passed
 * in the intent. A pick can come from the adapter's choose callback, from a row click or from the
 * current-city view. All three go through chooseCity, which ignores empty names and closes the
 * page after posting.
 */
package com.app.mall.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.ChooseCityContract
import com.app.mall.entity.LocalLifeListParam
import com.app.mall.presenter.ChooseCityPresenter
import com.app.mall.ui.adapter.ChooseCityAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.ContactBean
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent

/**
 * 选择城市：当前城市、热门城市和按首字母排列的全部城市
 */
@Route(path = "/mall/ChooseCityActivity")
class ChooseCityActivity : BaseAppActivity<ChooseCityPresenter>(), ChooseCityContract.View {

    private var cityName: String? = null

    /**
     * Starts with no data until getCityData fills it.
     */
    private val adapter = ChooseCityAdapter(null)

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_mall_second_list
    }

    override fun initUIView() {
        super.initUIView()
        setTitleText("选择城市")
        cityName = intent.getStringExtra("cityName")
        findViewById<RecyclerView>(R.id.rvList)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        adapter.setOnItemChooseListener(object : ChooseCityAdapter.OnOnItemChooseListener {
            override fun item(city: String?) {
                chooseCity(city)
            }
        })
        // Letter headers (type 1) and the hidden "#" rows are not cities.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            if (bean?.itemType == 0 && "#" != bean.name) {
                chooseCity(bean.name)
            }
        }
        adapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.tvCurrent) {
                // Uses the name from the intent; without one the click does nothing.
                chooseCity(cityName)
            }
        }
        // The loaded list comes back through getCityData.
        mPresenter?.city(this)
    }

    /**
     * The chosen city goes to the pages that listen for event 1233; they keep their own
     * coordinates, since the city list has none.
     */
    private fun chooseCity(city: String?) {
        if (city.isNullOrEmpty()) return
        val param = LocalLifeListParam()
        param.cityName = city
        param.lat = null
        param.lng = null
        RxBus.getInstance().post(RxBusEvent(1233, param))
        // The page closes only after a non-empty city has been posted.
        finish()
    }

    override fun getCityData(data: List<ContactBean>) {
        adapter.setNewData(data.toMutableList())
        adapter.setCurrentCity(cityName)
    }

    override fun createPresenter(): ChooseCityPresenter {
        return ChooseCityPresenter()
    }
}
