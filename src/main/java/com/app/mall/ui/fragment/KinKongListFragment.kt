/*
 * Shows a list of KinKongEntity items in a five-column grid. newInstance turns the list into a
 * JSON string in the arguments under "id", and initView parses it back and hands it to the
 * adapter.
 */
package com.app.mall.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mall.share.KinKongContract
import com.app.mall.R
import com.app.mall.entity.KinKongEntity
import com.app.mall.presenter.KinKongPresenter
import com.app.mall.ui.adapter.KinKongItemAdapter
import com.frame.core.base.BaseFragment
import com.frame.core.utils.GsonUtils
import com.google.gson.Gson

class KinKongListFragment : BaseFragment<KinKongPresenter>(), KinKongContract.KinKongView {
    private val adapter by lazy { KinKongItemAdapter(1, 1) }

    companion object {
        @JvmStatic
        fun newInstance(datas: List<KinKongEntity>?): KinKongListFragment = KinKongListFragment().apply {
            val bundle = Bundle()
            bundle.putString("id", Gson().toJson(datas))
            arguments = bundle
        }
    }
    override fun getFragmentLayoutId(): Int = R.layout.fragment_kin_kong_list

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Reads back the string that newInstance stored under "id", so both places must use the
        // same key.
        val list: ArrayList<KinKongEntity> =
            GsonUtils.jsonToArrayList(arguments?.getString("id"), KinKongEntity::class.java)
        // Five columns per row, so 12 items fill rows of 5, 5 and 2.
        requireView().findViewById<RecyclerView>(R.id.rvKinKong).layoutManager =
            GridLayoutManager(context, 5)
        requireView().findViewById<RecyclerView>(R.id.rvKinKong).adapter = adapter
        adapter.setNewData(list)
    }

    override fun createPresenter(): KinKongPresenter = KinKongPresenter()
}
