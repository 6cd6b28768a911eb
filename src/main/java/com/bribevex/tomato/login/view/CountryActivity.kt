/*
 * Lets the user pick a country dialing code, either from a grouped list or by text search, then
 * posts that code on RxBus and closes. onCreate reads a stored language setting, parses the
 * matching JSON asset into the list field, and then calls initRecyclerView. initRecyclerView
 * builds the fully expanded grouped list, wires the side bar, and then calls initSearch. The
 * search watcher filters the same list field on each edit and switches which panel is visible.
 * Both click paths post an event with code 1 carrying the phone code.
 */
package com.bribevex.tomato.login.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.frame.common.base.BaseAppActivity
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.SPUtils
import com.bribevex.tomato.R
import com.bribevex.tomato.login.adapter.CountryAdapter
import com.bribevex.tomato.login.adapter.CountrySearchAdapter
import com.bribevex.tomato.login.bean.CountryEntity
import com.bribevex.tomato.login.presenter.CountryPresenter
import kotlinx.android.synthetic.main.activity_login_country.*
import app.ui.dialog.contract.density.CountryContract
import app.ui.dialog.AssetReader

@Route(path = "/app/CountryActivity")
class CountryActivity : BaseAppActivity<CountryPresenter>(), CountryContract.CountryView {
    private var mAdapter: CountryAdapter? = null
    var mSearchAdapter: CountrySearchAdapter? = null
    /**
     * Parsed country groups, each holding its countries in data; it stays empty when the asset
     * text is empty.
     */
    var list: List<CountryEntity> = ArrayList()
    /**
     * 初始化 列表
     */
    private fun initRecyclerView() {
        // Start with the grouped list shown and the search panel hidden; the search watcher swaps
        // these while text is present.
        setGone(mFlContent, true)
        setGone(mLlSearch, false)

        // This local list shadows the field, so this.list below means the parsed groups.
        val list = ArrayList<CountryEntity>()

        //添加二级列表数据
        for (index in this.list.indices) {
            val entity = this.list[index]
            if (entity.data!!.isNotEmpty()) {
                for (i in entity.data!!.indices) {
                    // Attach each country as a child of its group so that expandAll can show every
                    // country row under its header.
                    entity.addSubItem(entity.data!![i])
                }
            }
            list.add(entity)
        }
        mAdapter = CountryAdapter(list)
        mRecyclerView!!.layoutManager = LinearLayoutManager(this)
        mRecyclerView!!.adapter = mAdapter

        //初始化搜索
        mSearchAdapter = CountrySearchAdapter(null)
        mSearchRecyclerView!!.layoutManager = LinearLayoutManager(this)
        mSearchRecyclerView!!.adapter = mSearchAdapter

        //全部展开
        mAdapter!!.expandAll()

        //设置右侧SideBar触摸监听
        mSideBar!!.setTextView(mTvLabel)
        //设置右侧sidebar触摸事件
        mSideBar!!.setOnTouchingLetterChangedListener { s ->
            //该字母首次出现的位置
            val position = mAdapter!!.getPositionForSection(s!!)
            // A result of -1 means no row starts with that letter, so the list is not moved.
            if (position != -1) {
                mRecyclerView!!.layoutManager?.scrollToPosition(position)
            }
        }

        //item点击事件
        mAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

                val o = adapter.data[position]
                // Rows mix group headers and countries, and only rows of item type 1 are cast to
                // DataBean; tapping a header does nothing.
                val multiItemEntity = o as MultiItemEntity
                //只处理国家条目
                if (multiItemEntity.itemType == 1) {
                    val bean = multiItemEntity as CountryEntity.DataBean
                    // Whoever listens on RxBus receives the chosen phone code in an event with
                    // code 1.
                    RxBus.getInstance().post(RxBusEvent(1, bean.phoneCode))
                    finish()
                }

            }

        // Runs after mSearchAdapter has been created above, because the watcher uses it.
        initSearch()
    }

    /**
     * 初始化搜索
     */
    private fun initSearch() {
        mEtSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                //字符串长度
                if (editable.toString().isEmpty()) {
                    // Clearing the text restores the grouped list.
                    setGone(mFlContent, true)
                    setGone(mLlSearch, false)
                } else {
                    setGone(mFlContent, false)
                    setGone(mLlSearch, true)

                    val newList = ArrayList<CountryEntity.DataBean>()
                    for (index in list.indices) {
                        if (list[index].data!!.isNotEmpty()) {
                            for (i in list[index].data!!.indices) {
                                val dataBean = list[index].data!![i]
                                // Plain case-sensitive substring match on name or code; for
                                // example, typing 8 matches any code that contains 8.
                                if (dataBean.countryName.contains(editable.toString()) or dataBean.phoneCode.contains(editable.toString())) {
                                    newList.add(dataBean)
                                }
                            }
                        }
                    }

                    //当该list为空时，无结果显示
                    setGone(mLlNotFind, newList.isEmpty())
                    setGone(mSearchRecyclerView, newList.isNotEmpty())
                    mSearchAdapter!!.setNewData(newList)

                    //显示搜索关键字
                    mTvKeyword!!.text = editable.toString()

                    //item点击事件
                    mSearchAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                        val areaEntity = adapter.data[position] as CountryEntity.DataBean
                        RxBus.getInstance().post(RxBusEvent(1, areaEntity.phoneCode))
                        finish()
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.select_country_code)

        // Falls back to zh_CN when no language has been stored.
        val language = SPUtils.get(this, "language", "zh_CN") as String

        val contents: String;
        // zh_CN loads the simplified asset and zh_TW the FT asset; any other non-empty value loads
        // English, and an empty value loads the simplified asset.
        if (!LocalStringUtils.isEmpty(language)) {
            if (language == "zh_CN") {
                contents = AssetReader.readAsset(mContext, "chineseCountryJson.json")
            } else if (language == "zh_TW") {
                contents = AssetReader.readAsset(mContext, "FTchineseCountryJson.json")
            } else {
                contents = AssetReader.readAsset(mContext, "EnglishCountryJson.json")
            }
        } else {
            contents = AssetReader.readAsset(mContext, "chineseCountryJson.json")
        }

        // When the asset text is empty, list keeps its empty default.
        if (!TextUtils.isEmpty(contents)) {
            list = GsonUtils.jsonToArrayList(contents, CountryEntity::class.java)
        }

        // Must run after list is loaded, because the list is read only once while the adapter is
        // built.
        initRecyclerView()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_login_country
    }

    override fun createPresenter(): CountryPresenter {
        return CountryPresenter()
    }
}
