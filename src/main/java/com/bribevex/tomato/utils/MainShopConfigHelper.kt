/*
 * Turns a home-page configuration entry (ToActivityEntity) into the fragment that shows it, and
 * separately decides whether that entry may be opened right now. Both public entry points switch
 * on entity.parent. createFragmentByShopConfig builds a fragment synchronously.
 * checkItemFragmentEnable reports a UserPlatformAuthEnum through the caller's Consumer, in some
 * branches only after an asynchronous auth or network call. For most parent values the two paths
 * use matching helpers; "PTActivity", "PTH5", "User" and "Primordial" all reach the builder and
 * the checker that switch further on entity.android. The object keeps no state of its own and
 * reads login state from LoginInfo and the H5 base address from BaseInfo.
 */
package com.bribevex.tomato.utils

import android.app.Activity
import android.text.TextUtils
import app.dorriro.trade.auth.ApiHelper
import com.app.mall.ui.fragment.BaaChanWebViewFragment
import com.app.mall.ui.fragment.CashCouponCenterFragment
import com.app.mall.ui.fragment.DYListFragment
import com.app.mall.ui.fragment.DouCouponListFragment
import com.app.mall.ui.fragment.FQBShopGoodsListAllFragment
import com.app.mall.ui.fragment.FreeChargeIndexFragment
import com.app.mall.ui.fragment.HDKTenBillionApiParentFragment
import com.app.mall.ui.fragment.JuTeuikeWebViewFragment
import com.app.mall.ui.fragment.KaolaIndexFragment
import com.app.mall.ui.fragment.LocalLifeFragment
import com.app.mall.ui.fragment.MallSecondPageFragment
import com.app.mall.ui.fragment.PPJXShopGoodsListFragment
import com.app.mall.ui.fragment.ShopCommodityFragment
import com.app.mall.ui.fragment.TenBillionFragment
import com.app.mall.ui.fragment.ThemeFragment
import com.app.mall.ui.fragment.XSQGShopGoodsListFragment
import com.app.mine.ui.fragment.InviteUserFragment
import com.app.mine.ui.fragment.RedEnvlopListFragment
import com.app.mine.ui.fragment.ShareFriendFragmnt
import com.app.mine.ui.fragment.TaskCenterFragmentNew
import com.frame.common.entity.DtkGoodsEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.SuperChainEntity
import com.frame.common.http.CommonServerApi
import com.frame.common.ui.BlankWithUpdateFragment
import com.frame.common.ui.PTH5ActFragment
import com.frame.common.ui.WebViewActivity
import com.frame.common.ui.WebViewSubFragment
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.core.base.BaseApp
import com.frame.core.base.BaseFragment
import com.frame.core.common.UserPlatformAuthEnum
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.ToActivityEntity
import com.frame.core.http.RetrofitUtil
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/***
 * 根据首页配置项创建对应的fragment，并校验入口是否可用
 */
object MainShopConfigHelper {
    /***
     * ## 创建删格布局相应点击的fragment
     * @return 需要跳转的目标fragment
     */
    fun createFragmentByShopConfig(
        entity: ToActivityEntity,
        fromPage: String?
    ): BaseFragment<*> {
        // Each parent string selects one builder, and any value not listed, including null, yields
        // BlankWithUpdateFragment. "GroupIn" is accepted by checkItemFragmentEnable but has no
        // case here, so building it gives the blank fragment.
        return when (entity.parent) {
            "PTActivity" -> toPrimordialActivity(entity, fromPage)
            "OfficialShort" -> toOfficialShortActivity(entity, fromPage)
            "DIY" -> toDiyActivity(entity)
            "JTK" -> toJtkActivity(entity, fromPage)
            "HWPT" -> toHWPTActivity(entity, fromPage)
            "PTH5" -> toPrimordialActivity(entity, fromPage)
            "TBBT" -> toTbbtActivity(entity)
            "User" -> toPrimordialActivity(entity, fromPage)
            "Theme" -> toThemeActivity(entity)
            "Commodity" -> toCommodityActivity(entity)
            "ActivityDiy" -> toActivityDiy(entity, fromPage)
            "Marketing" -> toMarketingActivity(entity, fromPage)
            "Primordial" -> toPrimordialActivity(entity, fromPage)
            "Custom"->toCustomerAct(entity, fromPage)
            else -> BlankWithUpdateFragment.creat()
        }
    }

    private fun toCustomerAct(
        entity: ToActivityEntity,
        fromPage: String?
    ): BaseFragment<*>{
        // Passes entity.android through unchanged as the page address, together with the platform
        // type and the caller's page tag.
        return WebViewSubFragment.createNewForMainIndex(entity.name, entity.android, entity.pltType,null,fromPage)
    }
    private fun toPrimordialActivity(
        entity: ToActivityEntity,
        fromPage: String?
    ): BaseFragment<*> {
        // Stays null unless a code below or one of the URL branches assigns it; the final return
        // turns null into the blank fragment.
        var fragment: BaseFragment<*>? = null
        // First dispatch on fixed codes in entity.android, one native screen per code. The URL
        // checks that follow run afterwards and replace this choice when they match. For example,
        // code "9" with isSplice() true ends up as a web view on the H5 base address plus "9".
        when (entity.android) {
            "63" -> fragment =
                HDKTenBillionApiParentFragment.createForMainIndex()

            "48" -> fragment = LocalLifeFragment.newInstanceForMainIndex()
            "9" -> fragment = PPJXShopGoodsListFragment.newInstanceFromMainIndex()
            "15" -> fragment = XSQGShopGoodsListFragment.newInstanceFromMainIndex()
            "17" -> fragment = DouCouponListFragment.newInstanceFromMainIndex()
            "14" -> fragment = FQBShopGoodsListAllFragment.newInstanceFromMainIndex()
            "46" ->  fragment =
                WebViewSubFragment.createNewForMainIndex(
                    entity.name,
                    ConstUrlHelper.code46Url,
                    null,null,
                    fromPage
                )
            "41" -> fragment = FreeChargeIndexFragment.newInstance()

            "26" -> fragment = ShareFriendFragmnt.newInstanceForMainIndex()
            "38" ->  fragment = InviteUserFragment.newInstanceForMainIndex()
            "37" -> fragment = RedEnvlopListFragment.newInstanceForMainIndex()
            "36" -> fragment =
                TaskCenterFragmentNew.newInstanceForMainIndex(fromPage)
            "58" -> fragment =  DYListFragment.createForMainIndex()
            "62" -> fragment = KaolaIndexFragment.newInstanceForMainIndex(1)
            "55" -> fragment = CashCouponCenterFragment.newInstance()
            "56" -> fragment =
                PTH5ActFragment.createPTH5(entity.name, 56, fromPage)
            "54" -> fragment =
                PTH5ActFragment.createPTH5(entity.name, 54, fromPage)
        }
        // An absolute link (any value beginning with "http", which also covers "https") is loaded
        // as given, after ConstUrlHelper.getPlatH5 has processed it with the entity's token flag
        // and the application context.
        if (entity.android?.startsWith("http") == true || entity.android?.startsWith("https") == true) {
            // newWebView "1" selects the variant without a title bar. Any other value, including
            // null, uses the main-index web view.
            if (entity.newWebView == "1") {
                fragment = WebViewSubFragment.createNotTitleBarNew(
                    entity.name,
                    ConstUrlHelper.getPlatH5(
                        entity.android,
                        entity.token,
                        BaseApp.instance.applicationContext
                    ), null,null,
                    fromPage
                    ,false,
                    entity.isLogin()
                )

            } else {
                // Uses an empty string as the third argument and passes on the entity's login
                // requirement from isLogin().
                fragment =
                    WebViewSubFragment.createNewForMainIndex(
                        entity.name,
                        ConstUrlHelper.getPlatH5(
                            entity.android,
                            entity.token,
                            BaseApp.instance.applicationContext
                        ), "" ,null,
                        fromPage
                        , entity.isLogin()
                    )
            }

        } else if (entity.isSplice() == true) {
            // A relative path is appended to the configured H5 base. With base B and android
            // "/act" the address is "B/act", and a null or empty android leaves just B. If sysInfo
            // or h5 is null, the Kotlin template writes the text "null" in its place.
            var newUrl = "${BaseInfo.getInstance()?.sysInfo?.h5}"
            if(!entity.android.isNullOrEmpty()){
                newUrl = "${BaseInfo.getInstance()?.sysInfo?.h5}${entity.android}"
            }
            // Makes the same title-bar choice as the absolute-link branch, applied to the spliced
            // address.
            if (entity.newWebView == "1") {
                fragment = WebViewSubFragment.createNotTitleBarNew(
                    entity.name,
                    ConstUrlHelper.getPlatH5(
                        newUrl,
                        entity.token,
                        BaseApp.instance.applicationContext
                    ),
                    null,null,
                    fromPage
                    ,false, entity.isLogin(),
                )

            } else {
                fragment =
                    WebViewSubFragment.createNewForMainIndex(
                        entity.name,
                        ConstUrlHelper.getPlatH5(
                            newUrl,
                            entity.token,
                            BaseApp.instance.applicationContext
                        ), "",null,
                        fromPage,
                        entity.isLogin()
                    )
            }

        }

        return fragment ?: BlankWithUpdateFragment.creat()
    }

    private fun toActivityDiy(entity: ToActivityEntity, fromPage: String?): BaseFragment<*> {
       // The page address comes from ConstUrlHelper.getDiyActUrl applied to entity.android, and
       // pltType is passed along.
       return WebViewSubFragment.createNewForMainIndex(
           entity.name,
           ConstUrlHelper.getDiyActUrl(entity.android)
           , entity.pltType,null,
           fromPage
       )
    }

    private fun toMarketingActivity(
        entity: ToActivityEntity,
        fromPage: String?
    ): BaseFragment<*> {
        // Only type "H5" gets a web fragment. Every other type, including null, produces the blank
        // fragment, although toMarketingActivityCheckEnable reports those types as AllAuthed.
        if (entity.type == "H5") {
            return BaaChanWebViewFragment.newInstanceForMainIndex(
                entity.android ?: "",
                entity.name ?: "", fromPage
            )
        }
        return BlankWithUpdateFragment.creat()
    }

    private fun toThemeActivity(entity: ToActivityEntity): BaseFragment<*> {
        // A null android or name is replaced with an empty string before the fragment is built.
        return ThemeFragment.newInstanceForMainIndex(entity.android ?: "", entity.name ?: "")
    }

    private fun toCommodityActivity(entity: ToActivityEntity): BaseFragment<*> {
        // Same null-to-empty handling as the theme builder, passing android and name.
        return ShopCommodityFragment.newInstanceForMainIndex(entity.android ?: "" ,
            entity.name ?: "",)
    }

    private fun toTbbtActivity(entity: ToActivityEntity): BaseFragment<*> {
        // entity.id is passed as it is and may be null.
        return TenBillionFragment.newInstance(entity.id)
    }

    private fun toDiyActivity(entity: ToActivityEntity): BaseFragment<*> {
        // A null id becomes an empty string.
        return MallSecondPageFragment.newInstanceForMainTab(entity.id ?: "")
    }

    private fun toHWPTActivity(
        entity: ToActivityEntity,
        fromPage: String?
    ): BaseFragment<*> {
        // HWPT pages have their own web view factory, which takes entity.android as the address.
        return WebViewSubFragment.createHWPTForMainIndex(entity.name, entity.android, fromPage)
    }


    private fun toJtkActivity(
        entity: ToActivityEntity,
        fromPage: String?
    ): BaseFragment<*> {
        // Maps fixed provider keys in entity.android to numeric codes. For example, "KFC" gives 2,
        // "GDDC" gives 8 and "ELCFEE" gives 9, while any other key, including null, gives 0.
        val code = when (entity.android) {
            "CINEMA" -> 1
            "KFC" -> 2
            "MCDONALD" -> 3
            "HFCZ" -> 4
            "GDDC" -> 8
            "ELCFEE"->9
            else -> 0
        }
        val fragment: BaseFragment<*>
        // Both branches call the same factory with the same arguments, so the code, including 0,
        // is passed through unchanged.
        if (code > 0) {
            fragment = JuTeuikeWebViewFragment.newInstanceForMainIndex(
                entity.android ?: "",
                entity.name ?: "",
                code, fromPage
            )
        } else {
            fragment = JuTeuikeWebViewFragment.newInstanceForMainIndex(
                entity.android ?: "", entity.name ?: "", code,fromPage
            )
        }
        return fragment
    }

    /**
     * Answers synchronously, in one of three ways decided by entity.android: the code always
     * passes, the code needs login, or the value is unsupported. The lists do not match the
     * builder's codes exactly. For example, "53" passes here but has no builder case, so it shows
     * the blank fragment.
     */
    private fun toPrimordialActivityItemCheck(
        activity: Activity,
        entity: ToActivityEntity,
        result: Consumer<UserPlatformAuthEnum>
    ) {
        when (entity.android) {

            "48",
            "9",
            "15",
            "17",
            "14",
            "46",
            "41",
            "53",
            "58",
            "62",
            "63"
            -> {
                // Codes in this group open without any login check.
                result.accept(UserPlatformAuthEnum.AllAuthed)
            }
            "26",
            "38",
            "36",
            "37",
            "51",
            "52",
            "54",
            "56",
            "55" ->{
                // Codes in this group need a logged-in user. Without one, UnLogin is reported.
                if (LoginInfo.getInstance().isLogin()) {
                    result?.accept(UserPlatformAuthEnum.AllAuthed)
                } else {
                    result?.accept(UserPlatformAuthEnum.UnLogin)
                }
            }else -> {
            // Any other value, including null, reports VersionUnSupported. This covers an entry
            // whose android value is a full link, even though toPrimordialActivity can show such
            // links.
            result?.accept(UserPlatformAuthEnum.VersionUnSupported)
            return
        }

        }
    }

    /**
     * Most branches call result once before returning. "ActivityDiy" answers later from
     * ApiHelper's callbacks. "OfficialShort" with a child platform reports TaoUnAuth at once and
     * then carries out the jump itself.
     */
    fun checkItemFragmentEnable(
        activity: Activity,
        entity: ToActivityEntity,
        result: Consumer<UserPlatformAuthEnum>
    ) {
        when (entity.parent) {
            "PTActivity" -> toPrimordialActivityItemCheck(
                activity,
                entity,
                result
            )
            "OfficialShort" -> toOfficialShortCheckEnable(
                activity,
                entity,
                result
            )

            "DIY" -> {
                // DIY second pages always pass.
                result?.accept(UserPlatformAuthEnum.AllAuthed)
                return
            }
            "JTK" -> {
                // JTK, HWPT, TBBT and GroupIn all use this same rule: AllAuthed when logged in,
                // otherwise UnLogin.
                if (LoginInfo.getInstance().isLogin()) {
                    result?.accept(UserPlatformAuthEnum.AllAuthed)
                } else {
                    result?.accept(UserPlatformAuthEnum.UnLogin)
                }
                return
            }
            "HWPT" -> {
                if (LoginInfo.getInstance().isLogin()) {
                    result?.accept(UserPlatformAuthEnum.AllAuthed)
                } else {
                    result?.accept(UserPlatformAuthEnum.UnLogin)
                }
                return
            }
            "PTH5" -> {
                // PTH5, User and Primordial all reuse the code-based check used for PTActivity.
                toPrimordialActivityItemCheck(
                    activity,
                    entity,
                    result
                )
                return
            }
            "TBBT" -> {
                if (LoginInfo.getInstance().isLogin()) {
                    result?.accept(UserPlatformAuthEnum.AllAuthed)
                } else {
                    result?.accept(UserPlatformAuthEnum.UnLogin)
                }
                return
            }
            "User" -> {
                toPrimordialActivityItemCheck(
                    activity,
                    entity,
                    result
                )
                return
            }
            "Theme" -> {
                // Theme and Commodity entries always pass.
                result?.accept(UserPlatformAuthEnum.AllAuthed)
                return
            }
            "Commodity" -> {
                result?.accept(UserPlatformAuthEnum.AllAuthed)
                return
            }
            "ActivityDiy" -> {
                if (LoginInfo.getInstance().isLogin()) {
                    // For a logged-in user, ApiHelper checks the invite code and platform
                    // authorisation. The fourth flag is true only when pltType parses to TAOBAO or
                    // EL. A true callback value gives AllAuthed, while false or the failure
                    // callback gives TaoUnAuth, all delivered asynchronously.
                    ApiHelper.getInstance().checkInviteCodeAndAuth(
                        activity,
                        true,
                        true,
                        MoneyCaltHelper.parsePlatform(entity.pltType) == MoneyCaltHelper.Platfroms.TAOBAO
                                || MoneyCaltHelper.parsePlatform(entity.pltType) == MoneyCaltHelper.Platfroms.EL,
                        false,
                        {
                            if (it) {
                                result.accept(UserPlatformAuthEnum.AllAuthed)
                            } else {
                                result.accept(UserPlatformAuthEnum.TaoUnAuth)
                            }
                        },
                        {
                            result.accept(UserPlatformAuthEnum.TaoUnAuth)

                        }
                    )
                } else {
                    result.accept(UserPlatformAuthEnum.UnLogin)
                }
            }

            "Marketing" -> {
                // Marketing entries are decided by type and token in the helper.
                toMarketingActivityCheckEnable(activity, entity, result)
                return
            }
            "Primordial" -> {
                toPrimordialActivityItemCheck(
                    activity, entity, result
                )
                return
            }
            "GroupIn" -> {
                // GroupIn is handled only on the check side; the builder has no case for it.
                if (LoginInfo.getInstance().isLogin()) {
                    result?.accept(UserPlatformAuthEnum.AllAuthed)
                } else {
                    result?.accept(UserPlatformAuthEnum.UnLogin)
                }
                return
            }
            "Custom"->{
               // Custom entries always pass, matching toCustomerAct, which simply loads
               // entity.android.
               result.accept(UserPlatformAuthEnum.AllAuthed)
            }

            else -> {
                // Any unknown parent, including null, is reported as unsupported.
                result?.accept(UserPlatformAuthEnum.VersionUnSupported)
                return
            }

        }

    }

    /**
     * An entry with no child platform passes, and the builder then shows the link in a web view.
     * With a child platform, login is required. After that, this method runs the authorisation
     * check and opens the target directly: Taobao through a converted link, JD through a chain URL
     * in the JD app, and any other platform in WebViewActivity.
     */
    private fun toOfficialShortCheckEnable(
        activity: Activity,
        entity: ToActivityEntity,
        result: Consumer<UserPlatformAuthEnum>
    ) {
        // An empty or null activityLink falls back to materialLink, which may itself be null.
        val url = if (!entity.activityLink.isNullOrEmpty()) {
            entity.activityLink
        } else {
            entity.materialLink
        }
        if (TextUtils.isEmpty(entity.child)) {
            result.accept(UserPlatformAuthEnum.AllAuthed)
        } else {
            //淘宝分享转链，需要先授权
            if (LoginInfo.getInstance().isLogin()) {
            } else {
                result.accept(UserPlatformAuthEnum.UnLogin)
                return
            }
            // The caller receives TaoUnAuth right away, before the asynchronous check. The jump
            // that follows is done by the callbacks below, not through result.
            result.accept(UserPlatformAuthEnum.TaoUnAuth)
            // The first flag is true only for child "TAOBAO" and the second only for "PDD". When
            // authed is false nothing further happens, and the failure callback shows its message
            // as a toast.
            ApiHelper.getInstance()
                .checkInviteAndAuthWithCache(activity,
                    entity.child == "TAOBAO",
                    entity.child == "PDD",
                    { authed ->
                        if (authed) {
                            when (MoneyCaltHelper.parsePlatform(entity.child)) {
                                MoneyCaltHelper.Platfroms.TAOBAO -> {
                                    // Requests a converted activity link for the entity's
                                    // promotionSceneId on the io scheduler and handles the reply
                                    // on the main thread. An ok reply opens click_url in the
                                    // Taobao app. A bad reply or a failed open shows a
                                    // link-conversion toast, and a network error shows the
                                    // exception message.
                                    RetrofitUtil.getInstance()
                                        .createApi(CommonServerApi::class.java)
                                        .selectDtkActivityLink(DtkGoodsEntity.DtkGoodsParam().apply {
                                            this.promotionSceneId = entity.promotionSceneId
                                        }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({
                                            if (it.isOk) {
                                                ToActivityUtils.goToTaoBao(
                                                    activity,
                                                    it.data.click_url, {
                                                    },
                                                    {
                                                        ToastUtil.showShortToast(
                                                            activity,
                                                            "淘宝转链异常"
                                                        )
                                                    }
                                                )
                                            } else {
                                                ToastUtil.showShortToast(
                                                    activity,
                                                    "淘宝转链异常"
                                                )
                                            }
                                        }, { e ->
                                            ToastUtil.showShortToast(
                                                activity,
                                                e.message
                                            )
                                        })

                                }
                                MoneyCaltHelper.Platfroms.JD -> {
                                    // JD requires urlM. When it is null or empty, an
                                    // activity-expired toast is shown and the callback ends
                                    // without a request.
                                    if (TextUtils.isEmpty(entity?.urlM)) {
                                        ToastUtil.showShortToast(activity, "活动已过期")
                                        return@checkInviteAndAuthWithCache
                                    }
                                    RetrofitUtil.getInstance()
                                        .createApi(CommonServerApi::class.java)
                                        .selectJdShopChainUrl(
                                            SuperChainEntity.param().apply {
                                                this.link = entity?.urlM
                                            }
                                        ).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({
                                            // shop_link is preferred. When it is null or "",
                                            // the activity or material link is used, and that
                                            // link must then be non-null.
                                            if (it.isOk) {
                                                ToActivityUtils.goToJDApp(
                                                    activity,
                                                    it.data.shop_link?.takeIf { link -> link.isNotEmpty() } ?: url!!
                                                )
                                            } else {
                                                ToastUtil.showShortToast(
                                                    activity,
                                                    it.message
                                                )
                                            }
                                        }, { e ->
                                            ToastUtil.showShortToast(
                                                activity,
                                                e?.message ?: ""
                                            )
                                        })
                                }
                                else -> {
                                    // Any other parsed platform opens the selected link in
                                    // WebViewActivity, using the entity name as the title.
                                    WebViewActivity.create(activity, entity?.name, url)
                                }
                            }
                        }
                    }, {
                    // Failure callback of the auth check, which only shows the error message.
                    ToastUtil.showShortToast(activity, it.message)
                })
        }
    }

    /**
     * Builder counterpart of toOfficialShortCheckEnable, with the same link selection. Entries
     * with a child platform get the blank fragment because their jump happens inside the check
     * path instead.
     */
    private fun toOfficialShortActivity(
        entity: ToActivityEntity,
        fromPage: String?
    ): BaseFragment<*> {
        val url = if (!entity.activityLink.isNullOrEmpty()) {
            entity.activityLink
        } else {
            entity.materialLink
        }
        if (TextUtils.isEmpty(entity.child)) {
            return WebViewSubFragment.createNewForMainIndex(
                entity.name, url, entity.pltType,null,
                fromPage
            )
        } else {
            return BlankWithUpdateFragment.creat()
        }
    }

    /**
     * Only H5 entries whose token is true need login. Every other marketing entry passes, even
     * though the builder creates a real fragment only for type "H5".
     */
    private fun toMarketingActivityCheckEnable(
        activity: Activity,
        entity: ToActivityEntity,
        result: Consumer<UserPlatformAuthEnum>
    ) {
        if (entity.type == "H5") {
            // token is compared with true, so a null token is treated like false and the entry
            // passes without login.
            if (entity.token == true) {
                if (LoginInfo.getInstance().isLogin()) {
                    result?.accept(UserPlatformAuthEnum.AllAuthed)
                } else {
                    result?.accept(UserPlatformAuthEnum.UnLogin)
                }
            } else {
                result?.accept(UserPlatformAuthEnum.AllAuthed)
            }
        } else {
            result?.accept(UserPlatformAuthEnum.AllAuthed)

        }
    }

}
