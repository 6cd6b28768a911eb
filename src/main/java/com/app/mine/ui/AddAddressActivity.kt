/*
 * One form serves both adding and editing an address, chosen by whether extra "bean" holds an
 * AddressEntity. In edit mode the fields are prefilled and the presenter is seeded with the stored
 * province, city and county. Tapping the city row asks the presenter for a picker, and the picked
 * text comes back through doCity. Save reads the form as it stands and sends either an add, or an
 * edit carrying the entry's id.
 */
package com.app.mine.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.contract.AddAddressContract
import com.app.mine.entity.AddressEntity
import com.app.mine.presenter.AddAddressPresenter
import com.frame.common.base.BaseAppActivity

/**
 * 新增收货地址，或修改 extra "bean" 中的地址
 */
@Route(path = "/mine/AddAddressActivity")
class AddAddressActivity : BaseAppActivity<AddAddressPresenter>(), AddAddressContract.View {

    private var bean: AddressEntity? = null

    override fun createPresenter(): AddAddressPresenter {
        return AddAddressPresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.mine_activity_add_address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null for a missing or wrongly typed extra, which puts the screen in add mode.
        bean = intent.getSerializableExtra("bean") as? AddressEntity
        setTitleText(if (bean == null) "新增收货地址" else "编辑收货地址")
        val etName = findViewById<EditText>(R.id.etName)
        val etMobile = findViewById<EditText>(R.id.etMobile)
        val etAddress = findViewById<EditText>(R.id.etAddress)
        val tvArea = findViewById<TextView>(R.id.tvArea)
        val tvCity = findViewById<TextView>(R.id.tvCity)
        // The area code falls back to +86 when there is no entry or the entry has no area.
        tvArea.text = if (bean?.area.isNullOrEmpty()) "+86" else bean?.area
        bean?.let {
            etName.setText(it.name)
            etMobile.setText(it.mobile)
            etAddress.setText(it.address)
            tvCity.text = "${it.province}${it.city}${it.county}"
            // Neither save call passes a region, so the presenter must already hold province, city
            // and county. Seeding it here lets an edit that leaves the region unchanged still send
            // the stored one.
            mPresenter?.init(it.province, it.city, it.county)
        }
        tvCity.setOnClickListener {
            // The keyboard is hidden first so it does not sit over the picker.
            hideInputMethod()
            mPresenter?.city(this)
        }
        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            val address = etAddress.text.toString()
            val area = tvArea.text.toString()
            val mobile = etMobile.text.toString()
            val name = etName.text.toString()
            val item = bean
            // bean is a mutable property, so Kotlin will not smart-cast it; the local copy lets
            // the null check carry into the branches.
            if (item == null) {
                mPresenter?.addAddress(address, area, mobile, name)
            } else {
                mPresenter?.editAddress(address, area, mobile, name, item.id.toString())
            }
        }
    }

    override fun doCity(address: String?) {
        // Only the label changes here; the chosen region itself stays in the presenter.
        findViewById<TextView>(R.id.tvCity).text = address
    }
}
