/*
 * Opens a single web-page screen from several static factories. Each factory packs a title, a URL
 * and a mode flag or share data into Intent extras and starts this activity, and all of them are
 * throttled by one shared timestamp. On start, setStatusBar reads the no-title-bar extra into a
 * field and adjusts the status bar. initUIView reads the other extras, picks one fragment through
 * a fixed order of checks and adds it to frag_container unless one is already there. Back presses
 * go to the first fragment so the page can handle them itself.
 */
package com.frame.common.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.RelativeLayout
import com.frame.common.R
import com.frame.common.base.BaseAppActivity
import com.frame.core.base.BaseEmptyContract
import com.frame.core.base.EmptyPresenter
import com.frame.core.common.ActivityModel
import com.frame.core.utils.LogUtils
import com.frame.core.utils.StatusBarUtil

class WebViewActivity : BaseAppActivity<BaseEmptyContract.EmptyContractPresenter>(), BaseEmptyContract.EmptyContractView {

    override fun getActivityLayoutId(): Int {
        return R.layout.com_activity_main_webview
    }
    /**
     * Set from the NOT_TITTLE_BAR extra in setStatusBar and read in initUIView; it stays false
     * until setStatusBar has run.
     */
    private var isNotTitleBar: Boolean ? =false


    companion object {

        /**
         * Time in milliseconds of the last launch accepted by any factory below. All factories
         * share it, so a second call from any of them within 1000 ms is dropped. Example: after a
         * launch accepted at 5000, a call at 5600 gives 600 < 1000 and returns, while a call at
         * 6000 gives 1000 and goes through.
         */
        var startWebTime = 0L

        /**
         * Extra keys written by the factories and read back in initUIView and setStatusBar; a key
         * must match on both sides or the reader falls back to its default value.
         */
        private const val TITLE_KEY = "TITLE_KEY"
        private const val URL_KEY = "URL_KEY"
        private const val SHARE_PIC_URL = "SHARE_PIC_URL"
        private const val QRCODE_CONTENT = "QRCODE_CONTENT"
        private const val OPEN_PATH = "OPEN_PATH"
        private const val WX_MIN_PRO_FILE_PATH = "WX_MIN_PRO_FILE_PATH"
        private const val ISHWPT = "ISHWPT"
        private const val FROM_FC_KEY = "FROM_FC_KEY"
        private const val newPage = "https:\\/\\/static.meiqia.com\\/dist\\/standalone.html?_=t&eid=YOUR_MEIQIA_EID"
        private const val NOT_TITTLE_BAR = "NOT_TITTLE_BAR"
        private const val ISPTH5 ="ISPRH5"
        private const val FROM_PLAT = "FROM_PLAT"
        private const val ACTIVITY_ID = "ACTIVITY_ID"
        private const val TARGET_TYPE = "TARGET_TYPE"
        /**
         * These are companion fields, so one value is held for every instance; each initUIView
         * overwrites them from its own intent, with null when the extra is absent.
         */
        private var plat: String? = null
        private var actId: String? = null
        /**
         * A null isLogin is stored as 1 under the literal key isLogin; with no mode extra set, the
         * page takes the plain branch of initUIView.
         */
        fun create(activity: Context?, title: String?, url: String?, isLogin: Int? = 1) {
            if (System.currentTimeMillis() - startWebTime < 1000) {
                return
            }
            startWebTime = System.currentTimeMillis()
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(URL_KEY, url)
            intent.putExtra("isLogin", isLogin ?: 1)


            activity?.startActivity(intent)
        }

        fun create(activity: Context?, title: String?, url: String?, plat: String? = null ,actId: String?=null) {
            if (System.currentTimeMillis() - startWebTime < 1000) {
                return
            }
            startWebTime = System.currentTimeMillis()
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(FROM_PLAT, plat)
            intent.putExtra(ACTIVITY_ID, actId)

            activity?.startActivity(intent)
        }

        /**
         * Sets FROM_FC_KEY, which initUIView checks second, right after the share-picture case.
         */
        fun create(activity: Activity, title: String?, url: String?, isFromFc: Boolean) {
            if (System.currentTimeMillis() - startWebTime < 1000) {
                return
            }
            startWebTime = System.currentTimeMillis()
            val activityExistMessage = "onClick: ${ActivityModel.getInstance().isActivityExist(WebViewActivity::class.java)}"
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(FROM_FC_KEY, isFromFc)




            activity.startActivity(intent)
        }

        fun createHwPt(activity: Activity, title: String?, url: String?) {
            if (System.currentTimeMillis() - startWebTime < 1000) {
                return
            }
            startWebTime = System.currentTimeMillis()

            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(ISHWPT, true)

            activity.startActivity(intent)
        }

        /**
         * A non-empty sharePicUrl makes initUIView choose the share page ahead of every other
         * mode; with a null or empty one, the share fields are still carried but the intent falls
         * to the plain branch.
         */
        fun createShareWeb(
            activity: Activity, title: String?, url: String?,
            sharePicUrl: String?, qrcodeContent: String?,
            openPath: String?, wxMinProPath: String?, plat: String? = null) {
            if (System.currentTimeMillis() - startWebTime < 1000) {
                return
            }
            startWebTime = System.currentTimeMillis()
            val activityExistMessage = "onClick: ${ActivityModel.getInstance().isActivityExist(WebViewActivity::class.java)}"
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(SHARE_PIC_URL, sharePicUrl)
            intent.putExtra(QRCODE_CONTENT, qrcodeContent)
            intent.putExtra(OPEN_PATH, openPath)
            intent.putExtra(WX_MIN_PRO_FILE_PATH, wxMinProPath)
            intent.putExtra(FROM_PLAT, plat)


            activity.startActivity(intent)
        }

        /**
         * 没有标题栏
         */
        fun createNoTittleBar(activity: Context?, title: String?, url: String?, isNoTittleBar: Boolean? = false, isLogin: Int? = 1) {
            if (System.currentTimeMillis() - startWebTime < 1000) {
                return
            }
            startWebTime = System.currentTimeMillis()
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(URL_KEY, url)
            intent.putExtra(NOT_TITTLE_BAR, isNoTittleBar ?: false)
            intent.putExtra("isLogin", isLogin ?: 1)


            activity?.startActivity(intent)
        }

        /**
         * No URL is passed, so the page is chosen only by ISPTH5. targetId is parsed as an Int:
         * "12" gives 12, while "abc" or an empty string throws and 0 is stored instead.
         */
        fun creatPtH5Act(activity: Activity,targetId:String,title: String){
            if (System.currentTimeMillis() - startWebTime < 1000) {
                return
            }
            startWebTime = System.currentTimeMillis()
            val intent = Intent(activity, WebViewActivity::class.java)
            try {
                intent.putExtra(TARGET_TYPE, targetId.toInt())
            }catch (e:Exception){
                intent.putExtra(TARGET_TYPE, 0)
            }
            intent.putExtra(TITLE_KEY, title)
            intent.putExtra(ISPTH5, true)
            activity.startActivity(intent)
        }
    }



    override fun initUIView() {
        super.initUIView()


        intent?.let {
            val url = it.getStringExtra(URL_KEY)
            val title = it.getStringExtra(TITLE_KEY)
            val mSharePicUrl = it.getStringExtra(SHARE_PIC_URL)
            val mQrcodeContent = it.getStringExtra(QRCODE_CONTENT)
            val mOpenPath = it.getStringExtra(OPEN_PATH)
            // Defaults to -1 when the extra is absent, so a parse failure (0) and a missing value
            // (-1) stay distinct.
            val targetType = it.getIntExtra(TARGET_TYPE,-1)
            val mWxMinProPath = it.getStringExtra(WX_MIN_PRO_FILE_PATH)
            val isHwPt = it.getBooleanExtra(ISHWPT, false)
            val isFromFc = it.getBooleanExtra(FROM_FC_KEY, false)
            val isPTh5  = it.getBooleanExtra(ISPTH5, false)
            LogUtils.d("appUrl${title}", "${url}--")
            plat = it.getStringExtra(FROM_PLAT)
            actId = it.getStringExtra(ACTIVITY_ID)

            // Checks run top to bottom and the first true one wins; for example, an intent
            // carrying both ISHWPT and NOT_TITTLE_BAR opens the HWPT page.
            val fragment = when {

                !TextUtils.isEmpty(mSharePicUrl) -> WebViewSubFragment.createShareWeb(title, url,
                    mSharePicUrl, mQrcodeContent, mOpenPath,
                    mWxMinProPath, plat, actId)
                isFromFc -> WebViewSubFragment.create(title, url, isFromFc, plat, actId)
                isHwPt -> WebViewSubFragment.createHWPT(title, url, plat, actId)
                // Reads the field filled in by setStatusBar rather than the intent, so this branch
                // is taken only if setStatusBar ran before initUIView.
                isNotTitleBar == true -> {
                    WebViewSubFragment.createNotTitleBar(title, url, plat, actId, isNotTitleBar !=true)
                }
                isPTh5 ->{
                    PTH5ActFragment.createPTH5ForAct(title,targetType)
                }
                else -> {
                    WebViewSubFragment.create(title, url, plat, actId)
                }

            }

            // The page is added only when none was restored into the container after recreation.
            // commitAllowingStateLoss lets the add go through even after state is saved; the
            // fragment may then be missing after a restore.
            if (supportFragmentManager.findFragmentById(R.id.frag_container) == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.frag_container, fragment)
                    .commitAllowingStateLoss()
            }


        }
    }

    override fun onBackPressed() {

        // With no fragment attached, the method returns without calling super or finish, so back
        // does nothing.
        val firstFragment = supportFragmentManager.fragments.firstOrNull() ?: return

        // Known page types handle back themselves; any other first fragment closes the activity.
        when {
            firstFragment is WebViewSubFragment -> firstFragment.onBackPress()
            firstFragment is PTH5ActFragment -> firstFragment.onBackPress()
            else -> finish()


        }


    }





    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun setStatusBar() {
        super.setStatusBar()

        // A missing extra or a null intent gives false.
        isNotTitleBar = intent?.getBooleanExtra(NOT_TITTLE_BAR, false) ?: false
            // With no title bar, rlLayout stops reserving room for the status bar and the status
            // bar is made transparent so content draws beneath it; otherwise the layout keeps that
            // room.
            if(isNotTitleBar == true){
                findViewById<RelativeLayout>(R.id.rlLayout)?.let {
                    it.fitsSystemWindows = false
                }
                StatusBarUtil.setTransparentForImageViewInFragment(this, null)
                StatusBarUtil.setStatusBarTextColor(this, false)
            } else{
                findViewById<RelativeLayout>(R.id.rlLayout)?.let {
                    it.fitsSystemWindows = true
                }
            }




    }
}
