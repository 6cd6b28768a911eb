/*
 * Runs a product search screen: a search box above history, hot-keyword, hot-rank, suggestion and
 * banner panels, and a tab strip paired with a pager of seven result fragments. onCreate builds
 * the lists and pages, then asks the presenter for data, which comes back through the do*
 * callbacks; those fill adapters and attach click handlers that copy the chosen word into the box
 * and call postBus. Typing swaps the idle panel (flAllBg) for the suggestion list and requests
 * suggestions on each change. A search either opens a hot key's configured target, takes the coded
 * mealSearch path, or posts RxBus event 26 with the keyword and the current tab index. The fields
 * type and keyWord are shared by setup, tab switching and posting.
 */
package com.app.mall.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mall.R
import com.app.mall.contract.ShopGoodsListContract
import com.app.mall.entity.SearchKeyEntity
import com.app.mall.entity.SearchRankEntity
import com.app.mall.entity.SearchSuggestionEntity
import com.app.mall.presenter.ShopGoodsListPresenter
import com.app.mall.ui.adapter.HotSearchRankAdapter
import com.app.mall.ui.adapter.HotsKeywordAdapter
import com.app.mall.ui.adapter.KeywordAdapter
import com.app.mall.ui.adapter.SearchSuggestionAdapter
import com.frame.common.base.BaseAppActivity
import com.frame.common.entity.AdEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.manager.FlowLayoutManager
import com.frame.common.ui.WebViewActivity
import com.frame.common.ui.adapter.SearchShopTitleAdapter
import com.frame.common.ui.fragment.DYGoodsListFragment
import com.frame.common.ui.fragment.SearchAllShopGoodsListFragment
import com.frame.common.ui.fragment.SearchDtkShopGoodsListFragment
import com.frame.common.ui.fragment.SearchJdShopGoodsListFragment
import com.frame.common.ui.fragment.SearchPddShopGoodsListFragment
import com.frame.common.ui.fragment.SearchSnShopGoodsListFragment
import com.frame.common.ui.fragment.SearchWphShopGoodsListFragment
import com.frame.common.utils.FmPagerAdapter
import com.frame.common.utils.ToActivityUtils
import com.frame.core.common.RxBus
import com.frame.core.entity.ToActivityEntity
import com.frame.core.event.RxBusEvent
import com.frame.core.utils.AppComUtils
import com.frame.core.utils.AppOrderFromUtils
import com.frame.core.utils.Base64Utils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.GsonUtils
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CenterLayoutManager
import app.dorriro.trade.auth.ApiHelper
import app.dialog.CommonDialogs
import app.ui.dialog.MessageDialog
import kotlinx.android.synthetic.main.mall_activity_goods_list_search.*
import kotlin.jvm.JvmField

@Route(path = "/mall/SearchShopGoodsListActivity")
class SearchShopGoodsListActivity : BaseAppActivity<ShopGoodsListPresenter>(),
    ShopGoodsListContract.View {

    /**
     * Route extra "bean"; when true, onCreate calls updateTickerHistory("3", "") once.
     */
    @JvmField
    @Autowired(name = "bean")
    var isUpdateQueryCoupon = false

    /**
     * Not injected: initRecyclerView reads it from the "BOOLEAN_TYPE" intent extra, so it holds
     * the real value only after that call in onCreate.
     */
    var isFromIndex = false

    /**
     * Route extra "id": the starting tab and scroll position. Pager and tab callbacks later
     * overwrite it, and every RxBus post sends it as the current tab index.
     */
    @JvmField
    @Autowired(name = "id")
    var type = 0

    /**
     * Route extra "id1": when non-empty at startup it is put in the box and searched at once. List
     * click handlers overwrite it, and the last fragment is built from it.
     */
    @JvmField
    @Autowired(name = "id1")
    var keyWord = ""

    /**
     * Passed only to the first two fragments' newInstance.
     */
    @JvmField
    @Autowired(name = "id2")
    var isBizSceneId = false


    /**
     * Only its name is read, as the box hint; the hint becomes the query whenever the box is
     * empty.
     */
    @JvmField
    @Autowired(name = "content")
    var entity: ToActivityEntity? = null


    override fun needClearClipBord(): Boolean {
        return false
    }


    override fun getActivityLayoutId() = R.layout.mall_activity_goods_list_search

    override fun createPresenter() = ShopGoodsListPresenter()


    /**
     * Tab titles; its selected index is kept equal to the pager page by both the page listener and
     * the tab click handler.
     */
    private var mAdapter = SearchShopTitleAdapter(null)
    /**
     * Indexed in the same order as the title list, since one position drives both the tab
     * highlight and the pager page.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * History words; postBus edits its data directly to move the latest query to the front.
     */
    private val keywordAdapter = KeywordAdapter(null)
    private val hotsKeywordAdapter = HotsKeywordAdapter(null)
    private val hotSearchRank = HotSearchRankAdapter()
    private val searchSuggestionAdapter = SearchSuggestionAdapter(null)


    /**
     * Hides the section first, so an empty list leaves it hidden; otherwise shows at most the
     * first five entries, e.g. 8 words show indices 0 to 4.
     */
    override fun doHistoryWord(list: List<SearchSuggestionEntity>) {
        llHistory?.visibility = View.GONE
        if (list.isEmpty()) return
        llHistory?.visibility = View.VISIBLE
        if (list.size > 5) {
            keywordAdapter.setNewData(list.subList(0, 5))
        } else {
            keywordAdapter.setNewData(list)
        }

        // The handler reads from the list received here, copies the word into the box and keyWord,
        // moves the cursor to the end, hides the keyboard and searches through postBus, which
        // reads the box text.
        keywordAdapter.setOnItemClickListener { _, _, position ->
            keyWord = list[position].searchWord
            tvTopSearch.setText(Editable.Factory.getInstance().newEditable(keyWord))
            if (tvTopSearch != null && tvTopSearch.text != null)
                tvTopSearch.setSelection(tvTopSearch.text!!.length)
            hideInputMethod()
            postBus()
        }
    }

    /**
     * An empty list returns early and keeps the previous data and listener; otherwise at most ten
     * keywords are shown.
     */
    override fun doSelectDtkTop(list: List<String>) {
        if (list.isEmpty()) return
        if (list.size > 10) {
            hotsKeywordAdapter.setNewData(list.subList(0, 10))
        } else {
            hotsKeywordAdapter.setNewData(list)
        }
        hotsKeywordAdapter.setOnItemClickListener { _, _, position ->
            keyWord = list[position]
            tvTopSearch.setText(Editable.Factory.getInstance().newEditable(keyWord))
            if (tvTopSearch != null && tvTopSearch.text != null)
                tvTopSearch.setSelection(tvTopSearch.text!!.length)
            hideInputMethod()
            postBus()
        }
    }


    /**
     * Section visibility goes through setGone: false for an empty list, true otherwise, with at
     * most ten ranks shown.
     */
    override fun doHistoryRankWord(list: List<SearchRankEntity>) {
        if (list.isEmpty()) {
            lly_search_rank.visibility = setGone(false)
        } else {
            lly_search_rank.visibility = setGone(true)
            if (list.size > 10) {
                hotSearchRank.setNewData(list.subList(0, 10))
            } else {
                hotSearchRank.setNewData(list)
            }
        }

    }


    /**
     * Collapses the history block only; keywordAdapter's data is left as it was.
     */
    override fun doSuc() {
        llHistory?.visibility = setGone(false)
    }

    /**
     * The click handler reads the row from adapter.data, so it matches what is displayed. It fills
     * the box with kw but does not set keyWord.
     */
    override fun doSearchList(list: List<SearchSuggestionEntity>) {
        searchSuggestionAdapter.setNewData(list)
        searchSuggestionAdapter.setOnItemClickListener { adapter, _, position ->
            val searchSuggestionEntity = adapter.data[position] as SearchSuggestionEntity?

            tvTopSearch.setText(Editable.Factory.getInstance().newEditable(searchSuggestionEntity?.kw))
            if (tvTopSearch != null && tvTopSearch.text != null)
                tvTopSearch.setSelection(tvTopSearch.text!!.length)
            hideInputMethod()
            postBus()
        }
    }

    /**
     * Empty list hides the banner. Otherwise each page loads picPath into iv_banner, and a click
     * parses a non-empty skipPlat JSON into ToActivityEntity and routes through ToActivityUtils; a
     * blank one does nothing.
     */
    override fun doSearchAdList(list: List<AdEntity>) {
        if (list.isEmpty()) {
            xBanner?.visibility = View.GONE
        } else {
            xBanner?.visibility = View.VISIBLE
            xBanner?.setBannerData(R.layout.layout_banner_item, list)
            xBanner?.loadImage { _, _, view, position ->
                val ivBanner = view?.findViewById<ImageView>(R.id.iv_banner)
                GlideImageUtil.loadBannerImages(mContext, list[position].picPath, ivBanner)
            }
            xBanner!!.setOnItemClickListener { _, _, _, position ->
                val banerBean = list[position].skipPlat
                if (banerBean != null && !TextUtils.isEmpty(banerBean)) {
                    ToActivityUtils.toActivity(
                        this,
                        GsonUtils.parseJSON(banerBean, ToActivityEntity::class.java)
                    )
                }
            }
        }
    }

    /**
     * initRecyclerView must run before the isFromIndex check because that is where the flag is
     * read. The presenter requests run without waiting for each other, and each result returns
     * through its own do* callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecyclerView()
        initOnclick()
        if (isFromIndex) {
            AppOrderFromUtils.setOrderFromSourceData(AppOrderFromUtils.searchPage)
        }

        // Restyles the search box, button and both ranking panels when ShapeUtils.isNeedChange is
        // set.
        if (ShapeUtils.isNeedChange) {
            ShapeUtils.changeViewBacRadisStoke(tvTopSearch, 6, 0, 0, 6)
            ShapeUtils.changeViewBacRadis(tvSearch, 0, 6, 6, 0)
            ShapeUtils.changeTvColorDrawable(tvTopSearch, R.mipmap.mall_search)
            ShapeUtils.changeViewBackground(lly_search_rank, 6, 10)
            ShapeUtils.changeViewBackground(llSearchRank, 9, 10)
            ShapeUtils.changeTvColor(tvSearchRank2, 1)
            ShapeUtils.changeTvColorDrawable(tvSearchRank, R.mipmap.mall_ic_search_fire, 0)

            ShapeUtils.changeViewBackground(lly_search_hot_key, 6, 10)
            ShapeUtils.changeViewBackground(llSearchHot, 9, 10)
            ShapeUtils.changeTvColor(tvSearchHot1, 1)
            ShapeUtils.changeTvColorDrawable(tvSearchHot, R.mipmap.mall_ic_search_fire, 0)
        }

        mPresenter?.getSearchQueeDatas()
        mPresenter?.searchHotRank()//热搜榜
        mPresenter?.selectDtkTop()
        mPresenter?.searchAd()
        // History is requested here only when logged in, but onResume requests it again on every
        // resume.
        if (LoginInfo.getInstance().isLogin) {
            mPresenter?.getHistoryWord()
        }
        if (isUpdateQueryCoupon) {
            val apiHelper: ApiHelper = ApiHelper.getInstance()
            apiHelper.updateTickerHistory("3", "")
        }
        if (entity != null) {
            tvTopSearch.setHint(entity?.name)
        }
    }

    /**
     * The keyboard search action and the tvSearch button run the same steps: take the box text,
     * fall back to the hint when it is empty, and pass it to searchContent. Returning false from
     * the editor listener leaves default IME handling in place.
     */
    private fun initOnclick() {
        tvTopSearch!!.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                var key = tvTopSearch.editableText.toString()
                key = if (key.isEmpty()) tvTopSearch.hint.toString() else key
                searchContent(key)
            }
            false
        }
        tvTopSearch!!.isFocusable = true
        tvSearch.setOnClickListener {
            var key = tvTopSearch.editableText.toString()
            key = if (key.isEmpty()) tvTopSearch.hint.toString() else key
            searchContent(key)
        }
        // An empty filter array removes every InputFilter set on the box, including any length
        // limit from the layout.
        tvTopSearch.filters = arrayOf()
        tvTopSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Empty text shows the idle panel, hides suggestions and calls onResume to reload
            // history. Any other text shows suggestions and queries them. Programmatic setText
            // from the click handlers also lands here before postBus hides the panels again.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    flAllBg.visibility = setGone(true)
                    rv_search_sugges.visibility = setGone(false)
                    onResume()
                } else {
                    flAllBg.visibility = setGone(false)
                    rv_search_sugges.visibility = setGone(true)
                    mPresenter?.getSearch(s.toString())
                }
            }

        })
    }

    /**
     * Besides the lists, this builds the tab strip and pager. When a starting keyword was
     * injected, it is searched before the pager and fragments exist; the fragments still receive
     * the query through newInstance below.
     */
    private fun initRecyclerView() {
        isFromIndex = intent?.getBooleanExtra("BOOLEAN_TYPE", false) ?: false
        if (!TextUtils.isEmpty(keyWord)) {
            tvTopSearch.setText(Editable.Factory.getInstance().newEditable(keyWord))
            // Falls back to position 1 only if the text is null.
            tvTopSearch.setSelection(tvTopSearch?.text?.length ?: 1)
            hideInputMethod()
            postBus()
        }
        rv_hot_search_key.layoutManager = LinearLayoutManager(this)
        rv_hot_search_key.adapter = hotsKeywordAdapter
        rv_hot_search_rank.layoutManager = LinearLayoutManager(this)
        rv_hot_search_rank.adapter = hotSearchRank
        rv_search_sugges.layoutManager = LinearLayoutManager(this)
        rv_search_sugges.adapter = searchSuggestionAdapter
        val layoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvList.layoutManager = layoutManager
        rvList.adapter = mAdapter
        // Centers the starting tab in the strip; a negative type skips the scroll but still
        // reaches mAdapter.setSelect and mViewpager.currentItem below.
        if (type >= 0) layoutManager.smoothScrollToPosition(rvList, RecyclerView.State(), type)

        // Initial query for the fragments: box text, else the hint, with the default placeholder
        // mapped to empty. For example, an empty box showing the placeholder gives key "".
        var key = tvTopSearch.text.toString()
        key = if (key.isEmpty()) tvTopSearch.hint.toString() else key
        if ("请输入关键词" == key) key = ""
        // Seven titles whose positions pair with the seven fragments added below.
        val listOf = mutableListOf<String>(
            "全网比价",
            "淘宝",
            "拼多多",
            "京东",
            "唯品会",
            "苏宁",
            "抖音电商"
        )
        mAdapter.setSelect(type)
        mAdapter.setNewData(listOf)
        mFragments.add(SearchAllShopGoodsListFragment.newInstance(key, isBizSceneId))
        mFragments.add(SearchDtkShopGoodsListFragment.newInstance(key, isBizSceneId))
        mFragments.add(SearchPddShopGoodsListFragment.newInstance(key))
        mFragments.add(SearchJdShopGoodsListFragment.newInstance(key))
        mFragments.add(SearchWphShopGoodsListFragment.newInstance(key))
        mFragments.add(SearchSnShopGoodsListFragment.newInstance(key))
        // Built from the injected keyWord, not key, so the hint fallback and placeholder filtering
        // do not apply to this page.
        mFragments.add(DYGoodsListFragment.createNew("0", false, keyWord))
        // A limit of 7 is at least the number of other pages, so every page's fragment stays
        // retained once created.
        mViewpager.offscreenPageLimit = 7
        mViewpager.setNoScroll(true)
        mViewpager.adapter = FmPagerAdapter(mFragments, supportFragmentManager)
        mViewpager.currentItem = type
        mViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab highlight and type in step with the page, then re-posts the current
            // query so the event carries the new index. An empty box posts nothing.
            override fun onPageSelected(position: Int) {
                mAdapter.setSelect(position)
                type = position
                tvTopSearch.clearFocus()
                if (!tvTopSearch.text.isNullOrEmpty()) postBus()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // postBus runs before type is updated, so its event carries the previous index. Changing
        // currentItem to a different page then fires onPageSelected, which posts again with the
        // new index.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (!tvTopSearch.text.isNullOrEmpty()) {
                postBus()
            }

            mAdapter.setSelect(position)
            mViewpager.currentItem = position
            type = position
            tvTopSearch.clearFocus()
        }
        // History words flow as wrapped chips.
        rlKeyword.layoutManager = FlowLayoutManager()
        rlKeyword.adapter = keywordAdapter
        // Asks for confirmation in a non-cancellable dialog, then has the presenter delete the
        // stored history.
        tvDel.setOnClickListener {
            MessageDialog(mContext).create()
                .setCancelOnOutside(false)
                .setCancelable(false)
                .setMessage("是否清空历史搜索")
                .setCancelButton("", null)
                .setInputConfirm("") {
                    mPresenter?.getDelHistoryWord()
                }.show()
        }
    }

    /**
     * Shows a cancellable dialog whose confirm button opens url in WebViewActivity; cancel does
     * nothing.
     */
    override fun showPddAuth(url: String) {
        CommonDialogs.Builder(mContext)
            .setTitle("温馨提示")
            .setMessage("根据政策调整，拼多多需要备案才能搜索商品")
            .setSureButton("去备案")
            .setCancelButton("取消")
            .setCancelable(true)
            .setConfirmListener(object : CommonDialogs.Builder.ConfirmListener {
                override fun onSure() {
                    WebViewActivity.create(this@SearchShopGoodsListActivity, "拼多多备案", url)
                }

                override fun onCancle() {}
            }).create().show()
    }


    /**
     * Only forwards to requestLocationPremission, with userId first and content second.
     */
    private fun mealSearch(
        content: String,
        userId: String
    ) {
        requestLocationPremission(userId, content)
    }


    /**
     * The default placeholder returns silently and empty text shows a toast. Content is first
     * tried as Base64 after formatUrlParams. If the decoded text starts with headType and contains
     * headType2, it replaces the query once login is confirmed. A value of that form whose second
     * "$" segment is all digits takes the mealSearch path; otherwise hot keys are checked, then
     * postBus.
     */
    private fun searchContent(content: String) {
        if ("请输入关键词" == content) {
            return
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请输入关键字")
            return
        }
        hideInputMethod()
        var keystr = content
        // 尝试按Base64解码搜索内容，符合特定格式时需登录
        val bs = Base64Utils.decode(LocalStringUtils.formatUrlParams(keystr, AppComUtils.headType3))
        val res = String(bs)
        if (res.startsWith(AppComUtils.headType) && res.contains(AppComUtils.headType2)) {
            // isToLogin returning false ends the search here.
            if (!LoginInfo.getInstance().isToLogin(this)) return
            keystr = res
        }
        if (keystr.startsWith(AppComUtils.headType) && keystr.contains(AppComUtils.headType2)) {
            if (!LoginInfo.getInstance().isToLogin(this)) {
                return
            }
            // Example: "<headType>…$12345$…" splits so strings[1] is "12345", which is all digits,
            // so mealSearch receives "12345" as userId.
            val strings = keystr.split("$")
            if (strings.size > 1 && LocalStringUtils.isDigistOnly(strings[1])) {
                flAllBg.visibility = setGone(true)
                rv_search_sugges.visibility = setGone(true)
                mealSearch(keystr, strings[1])
                return
            }
        }
        // Matching uses the original content, not the decoded keystr; the first hot key with an
        // equal keyword and a non-empty skipPlate wins.
        var entity: SearchKeyEntity? = null
        val searchHotKeys = mPresenter?.searchHotKeys
        if (searchHotKeys != null) {
            for (hotKey in searchHotKeys) {
                if (content == hotKey.keyword) {
                    if (!TextUtils.isEmpty(hotKey.skipPlate as String)) {
                        entity = hotKey
                        break
                    }
                }
            }
        }
        if (entity != null) {
            ToActivityUtils.toActivity(
                this,
                GsonUtils.parseJSON(entity.skipPlate as String, ToActivityEntity::class.java),
                true
            )
        } else {
            postBus()
        }
    }

    /**
     * History is reloaded on every resume and on each clear of the box, without the login check
     * made in onCreate.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.getHistoryWord()
    }

    /**
     * Query is the box text or the hint. The placeholder is not filtered here, and the local
     * keyWord shadows the field.
     */
    private fun postBus() {
        var keyWord = tvTopSearch.text.toString()
        keyWord = if (keyWord.isEmpty()) tvTopSearch.hint.toString() else keyWord
        var pos = -1
        // pos ends at the last matching index. Removing it and inserting at 0 moves the query to
        // the front without duplicating it, e.g. [a, b, c] searched with "b" becomes [b, a, c].
        keywordAdapter.data.forEachIndexed { index, searchSuggestionEntity ->
            if (keyWord == searchSuggestionEntity?.searchWord) pos = index
        }
        if (pos >= 0) keywordAdapter.data.removeAt(pos)
        keywordAdapter.data.add(0, SearchSuggestionEntity().apply { searchWord = keyWord })
        keywordAdapter.notifyDataSetChanged()

        val bs = Base64Utils.decode(
            LocalStringUtils.formatUrlParams(keyWord, AppComUtils.headType3)
        )
        // When the decoded text lacks the headType prefix and headType2 marker, searchText falls
        // back to the raw query, so the check below covers both forms. This path has no login
        // check.
        var searchText = String(bs)
        if (!(searchText.startsWith(AppComUtils.headType) && searchText.contains(AppComUtils.headType2))) {
            searchText = keyWord
        }
        if (searchText.startsWith(AppComUtils.headType) && searchText.contains(AppComUtils.headType2)) {
            val strings = searchText.split("$")
            if (strings.size > 1 && LocalStringUtils.isDigistOnly(
                    strings[1]
                )
            ) {
                flAllBg.visibility = setGone(true)
                rv_search_sugges.visibility = setGone(true)
                mealSearch(searchText, strings[1])
                return
            }
        }
        // Hides both panels before posting. The event carries the raw query, not the decoded
        // searchText, plus the current tab index.
        flAllBg.visibility = setGone(false)
        rv_search_sugges.visibility = setGone(false)
        RxBus.getInstance().post(
            RxBusEvent(
                26,
                keyWord,
                type
            )
        )
    }
}
