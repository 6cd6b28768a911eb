/*
 * Provides an order search screen that keeps a search history and hosts one of two order list
 * fragments in a container below the search field. Search history is stored in SPUtils under a
 * single key as one comma-joined string, newest first. A search from the button, the keyboard, a
 * history tap or the intent posts an RxBus event carrying the term. It then hides the history
 * block and shows the fragment container. Clearing the field swaps back to the history view. A
 * keyword passed through start is searched once on the first resume.
 */
package com.app.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mine.R
import com.app.mine.entity.OrderFilterParm
import com.app.mine.ui.fragment.SearchOrderListFragment
import com.app.mine.ui.fragment.SearchOtherOrderListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.frame.common.manager.FlowLayoutManager
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.common.RxBus
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.SPUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.NotFiltersClearEditText
import app.dialog.CommonDialogs

@Route(path = "/mine/SearchOrderActivity")
class SearchOrderActivityMine : BaseMineAppActivity<BaseEmptyContract.EmptyContractPresenter>(),
    BaseEmptyContract.EmptyContractView {
    /**
     * Adapter for the saved search terms, laid out by FlowLayoutManager.
     */
    private var mAdapter: SearchItemAdapter? = null
    /**
     * Search term passed in by start; onResume runs it once and then clears it.
     */
    private var keyWords : String? = null
    private var isFromMessage: Boolean? = false

    private fun initView() {
        keyWords = intent?.getStringExtra("keyWords")
        isFromMessage = intent?.getBooleanExtra("isFromMessage", false)?:false

        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeViewBacTransStrokeRadis(
                findViewById<NotFiltersClearEditText>(R.id.et_search),
                20,
                0,
                0,
                20
            )
            ShapeUtils.changeTvColorDrawable(
                findViewById<NotFiltersClearEditText>(R.id.et_search),
                R.mipmap.ic_search_red,
                0
            )
            ShapeUtils.changeViewBacRadis(
                findViewById<TextView>(R.id.tv_btn_search),
                0,
                20,
                20,
                0
            )
        }

        // dataType 0 hosts SearchOrderListFragment with isFromMessage; any other value hosts
        // SearchOtherOrderListFragment. The fragment is added once here and afterwards only shown
        // or hidden.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.frag_container, if (intent.getIntExtra("dataType", 0) == 0) {
                    SearchOrderListFragment.newInstance(0, true, isFromMessage)
                } else {
                    SearchOtherOrderListFragment.newInstance(0, true)
                }
            ).commit()

        val rcv = findViewById<RecyclerView>(R.id.rcy_search)
        rcv.layoutManager = FlowLayoutManager()
        mAdapter = SearchItemAdapter().apply {
            // Tapping a history entry saves it again, which moves it to the front, and then
            // searches it.
            setOnItemClickListener { adapter, view, position ->
                val item = (adapter as SearchItemAdapter).data[position]
                saveHistory(item)
                searchItem(item)
            }
        }
        rcv.adapter = mAdapter
        findViewById<TextView>(R.id.tv_btn_search).setOnClickListener {
            val keyWords = findViewById<NotFiltersClearEditText>(R.id.et_search).text.toString()
            // Blank input is ignored. The button both records the term and searches, while the
            // keyboard search action below only searches.
            if (keyWords.isEmpty()) return@setOnClickListener
            saveHistory(keyWords)
            searchItem(keyWords)
        }
        findViewById<TextView>(R.id.tv_clear).setOnClickListener {
            CommonDialogs.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("是否清空搜索记录")
                .setCancelable(true)
                .setSureText("确定")
                .setCancelText("取消")
                .setConfirmListener(object : CommonDialogs.Builder.ConfirmListener {
                    override fun onSure() {
                        // An empty string is read by loadDatas as no history, so the history block
                        // is hidden.
                        SPUtils.put("search_order_his", "")
                        loadDatas()
                    }

                    override fun onCancle() {
                    }
                })
                .build().show()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<EditText>(R.id.et_search)?.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (findViewById<NotFiltersClearEditText>(R.id.et_search).text.isNullOrEmpty()) {
                        showToast("请输入关键字")
                    } else {
                        searchItem(
                            findViewById<NotFiltersClearEditText>(R.id.et_search).text.toString()
                        )
                    }
                }
                // Returning false leaves the editor's default action handling in place.
                return false
            }
        })

        //获取焦点
        findViewById<EditText>(R.id.et_search)?.isFocusable = true

        // 输入清空时显示搜索历史
        findViewById<NotFiltersClearEditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an emptied field switches back to the history view; the non-empty text set
                // by searchItem does not trigger it.
                if (s.isNullOrEmpty()){
                    showHistory()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Rebuilds the history entries from the comma-joined string, so "a,b" gives the entries a and
     * b. The history block is visible only when at least one entry exists.
     */
    fun loadDatas() {
        mAdapter?.setNewData(mutableListOf<String>().apply {
            val str = SPUtils.get("search_order_his", "") as String
            if (str.isNotEmpty()) {
                if (str.contains(",")) {
                    val strs = str.split(",")
                    strs.forEach {
                        this.add(it)
                    }
                } else {
                    this.add(str)
                }
            }
        })

        if ((mAdapter?.data?.size ?: 0) <= 0) {
            findViewById<ConstraintLayout>(R.id.csy_search_history).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.csy_search_history).visibility = View.VISIBLE
        }
    }

    /**
     * Stores terms newest first without repeats. With "b,a" stored, searching a builds "a,",
     * appends only b to make "a,b,", and cuts the trailing comma to save "a,b". If the stored
     * value equals the term, only the term is kept.
     */
    private fun saveHistory(searchContent: String) {
        val str = SPUtils.get("search_order_his", "") as String
        val stringBuffer = StringBuffer(searchContent).append(",")
        if (str.isNotEmpty()) {
            // 避免重复加入相同的搜索历史
            if (searchContent != str) {
                if (str.contains(",")) {
                    str.split(",").forEach { if(it!=searchContent) stringBuffer.append(it).append(",") }
                } else {
                    stringBuffer.append(str).append(",")
                }
            }
        }
        val finalStr = stringBuffer.toString()
        SPUtils.put("search_order_his", if (finalStr.endsWith(",")) finalStr.subSequence(0, finalStr.length - 1) else finalStr)
    }

    /**
     * Sends the term as OrderFilterParm.keyWords in an RxBus event with code 125. It then puts the
     * term in the field with the cursor at the end and swaps the history block for the results
     * container.
     */
    private fun searchItem(searchContent: String) {
        hideInputMethod()
        RxBus.getInstance().post(RxBusEvent<Any>(125, OrderFilterParm().apply {
            keyWords = searchContent
        }))
        findViewById<EditText>(R.id.et_search)?.setText(searchContent)
        findViewById<EditText>(R.id.et_search)?.setSelection(searchContent.length)
        findViewById<FrameLayout>(R.id.frag_container).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.csy_search_history).visibility = View.GONE
    }

    private fun showHistory() {
        loadDatas()
        // The results container stays hidden while history is shown; searchItem makes it visible
        // again.
        findViewById<FrameLayout>(R.id.frag_container).visibility = View.GONE
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_search_order
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The keyboard pans the window instead of resizing it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        // initView must run before loadDatas, because loadDatas fills mAdapter and initView
        // creates it.
        initView()
        loadDatas()
    }

    override fun onResume() {
        super.onResume()
        // The intent's term is used only once; clearing it at the end stops a later resume from
        // repeating the search.
        if (keyWords.isNullOrEmpty()) return
        saveHistory(keyWords!!)
        searchItem(keyWords!!)
        // Re-enables focus on the field so the user can refine the term after the automatic
        // search.
        findViewById<EditText>(R.id.et_search)?.let { it.isEnabled = true }
        findViewById<EditText>(R.id.et_search)?.let { it.isFocusable = true }
        findViewById<EditText>(R.id.et_search)?.let { it.isFocusableInTouchMode = true }
        findViewById<EditText>(R.id.et_search)?.let { it.requestFocus() }
        keyWords = null
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    inner class SearchItemAdapter() :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_search_his_item, null) {
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.setText(R.id.tv_content, item)
        }
    }

    companion object {
        /**
         * The dateType argument is stored under the dataType extra, which initView reads to pick
         * the fragment. A given keyWords is searched automatically on resume.
         */
        fun start(context: Context, dateType: Int, keyWords: String? = null, isFromMessage: Boolean? = false) {
            context.startActivity(Intent(context, SearchOrderActivityMine::class.java).apply {
                putExtra("dataType", dateType)
                putExtra("keyWords", keyWords)
                putExtra("isFromMessage", isFromMessage)
            })
        }
    }
}
