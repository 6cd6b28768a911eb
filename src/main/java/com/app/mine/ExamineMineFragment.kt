/*
 * Drives a profile screen that shows the login state, a menu of entry rows and account actions,
 * acting as the view side of a presenter that fetches and changes account data. Setup runs in
 * initView: click handlers are wired first, the presenter gets the host activity, then onRefresh
 * shows the name and avatar for the current login state. Most rows check login before opening a
 * route or dialog. A bus subscription re-fetches user info or reruns onRefresh when certain event
 * codes arrive. Many view callbacks are left empty, so their data never reaches this screen.
 */
package com.app.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.ui.dialog.MessageDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.app.mine.contract.MineContract
import com.app.mine.entity.ComissionStaticEntity
import com.app.mine.entity.PersonDecorateBean
import com.app.mine.entity.UserCommiExtraentity
import com.app.mine.entity.WithdrawEntity
import com.app.mine.presenter.MinePresenter
import com.frame.common.entity.BannerListEntity
import com.frame.common.entity.CashMessageEntity
import com.frame.common.entity.LoginInfo
import com.frame.common.entity.MallCollectEntity
import com.frame.common.entity.TmallCouponListEntity
import com.frame.common.entity.UserMealEntity
import com.frame.common.entity.UserTeacherEntity
import com.frame.common.widget.CommonMsgDialog
import com.frame.core.base.BaseFragment
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.entity.BaseInfo
import com.frame.core.entity.UserInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.CircleImageView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList

class ExamineMineFragment : BaseFragment<MinePresenter?>(), MineContract.View {

    /**
     * Maps a numeric type to a route: 1 to 5 open the five listed screens, and 5 also passes the
     * boolean extra "url" as true. Any other value does nothing. The collect row passes 5 to
     * checkTbAuthorize, which ties it to this mapping.
     */
    override fun doActivity(type: Int) {
        when (type) {
            1 -> ARouter.getInstance().build("/mine/SuperChainActivity").navigation()
            2 -> ARouter.getInstance().build("/mine/OrderSearchActivity").navigation()
            3 -> ARouter.getInstance().build("/mine/PartnerActivity").navigation()
            4 -> ARouter.getInstance().build("/mine/MyOrderActivity").navigation()
            5 -> ARouter.getInstance().build("/mine/MyCollectActivity").withBoolean("url", true).navigation()
        }
    }
    /**
     * Left empty, like the other empty callbacks below, so results the presenter delivers through
     * them change nothing on this screen.
     */
    override fun doTmallCouponGoods(list: MutableList<TmallCouponListEntity>) {
    }

    override fun doList(list: List<MallCollectEntity>?) {
    }

    override fun doShowExtraData(data: UserCommiExtraentity?) {
    }

    override fun doIsComissionStatic(data: ComissionStaticEntity?) {
    }

    override fun doWithdraw(data: WithdrawEntity) {

    }

    /**
     * Reloads userInfo from BaseInfo on every call before touching views, so the label and avatar
     * always show the latest cached profile.
     */
    override fun doIsUserInfo() {
        userInfo = BaseInfo.getInstance()?.userInfo
        // Returns early when the view is gone, because the requireView calls below throw without a
        // view.
        if (view == null) return
        if (LoginInfo.getInstance().isLogin) {
            // With no nickname, for example null or "", the label falls back to the userId, so a
            // logged-in user never sees an empty name.
            if (TextUtils.isEmpty(userInfo?.nickName)) {
                requireView().findViewById<TextView>(R.id.tv_user_need_login)?.let { tvUserNeedLogin ->
                    tvUserNeedLogin.text = userInfo?.userId
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_user_need_login)?.let { tvUserNeedLogin ->
                    tvUserNeedLogin.text = userInfo?.nickName
                }
            }
            val mIvAvatar = requireView().findViewById<CircleImageView>(R.id.mIvAvatar)
            // Skips the image load when there is no context or its Activity is already destroyed,
            // since image loads into a destroyed Activity fail. This branch also casts mContext to
            // Activity.
            if (mIvAvatar != null && null != mContext && !(mContext as Activity).isDestroyed) {
                GlideImageUtil.loadUserHead(
                    mContext,
                    userInfo?.icon,
                    mIvAvatar,
                    userInfo?.userId,
                    userInfo?.nickName
                )
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_user_need_login)?.let { tvUserNeedLogin ->
                tvUserNeedLogin.text = getString(R.string.user_need_login)
            }
            // When logged out, loads an empty icon path into the avatar so no image from an
            // earlier login stays on screen.
            requireView().findViewById<CircleImageView>(R.id.mIvAvatar)
                ?.let { mIvAvatar -> GlideImageUtil.loadUserHead(context, "", mIvAvatar) }
        }
    }

    /**
     * The last profile read by doIsUserInfo. It can be null when BaseInfo holds no user, so every
     * read of it is null-safe.
     */
    private var userInfo: UserInfo? = null
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_examine_mine
    }

    /**
     * The handlers are wired through requireView, so this must run after the fragment's view
     * exists. The presenter gets the activity before onRefresh, which may ask it for user info.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        onClickListener()
        activity?.let { mPresenter?.initContext(it) }
        onRefresh()
    }

    override fun onRefresh() {
        // When logged in, shows the logout row and leaves rendering to the presenter's
        // getUserInfo. When logged out, hides the row and renders the logged-out state at once.
        if (LoginInfo.getInstance().isLogin) {
            view?.findViewById<TextView>(R.id.mTvLoginOut)?.visibility = View.VISIBLE
            mPresenter?.getUserInfo()
        } else {
            view?.findViewById<TextView>(R.id.mTvLoginOut)?.visibility = View.GONE
            doIsUserInfo()
        }
    }

    private fun onClickListener() {
        requireView().findViewById<TextView>(R.id.tv_user_need_login)?.let { tvUserNeedLogin ->
            tvUserNeedLogin.setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val isLogin: Boolean = LoginInfo.getInstance().isLogin
                    // Acts only when logged out: it opens the login route and then clears
                    // LoginInfo, so tapping the name while logged in does nothing.
                    if (!isLogin) {
                        ARouter.getInstance()
                            .build("/app/ThirdLoginActivity").navigation()
                        LoginInfo.getInstance().clear()
                    }
                }
            })
        }
        requireView().findViewById<TextView>(R.id.tvMyOrder)?.let { tvMyOrder ->
            tvMyOrder.setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // These rows go ahead only when isToLogin returns true. Otherwise the click
                    // ends without opening anything.
                    if (!LoginInfo.getInstance().isToLogin(activity)) return
                    ARouter.getInstance().build("/mine/MyOrderExamineActivity").navigation()
                }
            })
        }
        requireView().findViewById<TextView>(R.id.tvMyFootprints)?.let { tvMyFootprints ->
            tvMyFootprints.setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) return
                    ARouter.getInstance().build("/mine/MyFootprintsActivity").navigation()
                }
            })
        }
        requireView().findViewById<TextView>(R.id.tvHelp)?.let { tvHelp ->
            tvHelp.setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Help and About open with no login check, so both stay reachable when logged
                    // out.
                    RouterManager.Mine.routerHelpCenterList(1)
                }
            })
        }
        requireView().findViewById<TextView>(R.id.tvAbout)?.let { tvAbout ->
            tvAbout.setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(view: View) {
                    ARouter.getInstance().build("/mine/AboutActivity").navigation()
                }
            })
        }
        requireView().findViewById<TextView>(R.id.tvSet)?.let { tvSet ->
            tvSet.setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) return
                    ARouter.getInstance().build("/mine/SettingActivity").navigation()
                }
            })
        }
        // The settings icon repeats the tvSet handler, so both lead to the same login-gated
        // settings route.
        requireView().findViewById<ImageView>(R.id.imgSetting)?.let { imgSetting ->
            imgSetting.setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) return
                    ARouter.getInstance().build("/mine/SettingActivity").navigation()
                }
            })
        }
        requireView().findViewById<TextView>(R.id.tvKeFu)?.let { tvKeFu ->
            tvKeFu.setFastClickInterceptListeners(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) return
                    // The dialog is sized to the screen width and filled with a fixed message,
                    // title and button text. The leading 2 is passed to fillDatas unchanged.
                    val messageDialog = CommonMsgDialog(
                        mContext, DisplayUtils.getScreenWidth(mContext)
                    )
                    messageDialog.fillDatas(
                        2,
                        "有任何问题或者需求，请联系我们。工作时间 9:30-18:30\n添加微信联系客服：\nservice-contact-01",
                        "联系客服", "确定"
                    ).show()
                }
            })
        }

        // Uses a plain click listener, so fast repeat taps are filtered by hand with ClickUtils
        // after the login check. Unlike the other rows, this lookup is not null-checked.
        requireView().findViewById<TextView>(R.id.tvCollect)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) return
                    if (ClickUtils.isFastDoubleClick()) {
                        return
                    }
                    // Passes 5 with the activity to the presenter's authorization check. 5 is the
                    // type that doActivity maps to the collection screen.
                    mPresenter?.checkTbAuthorize(mActivity, 5)
                }
            })
        requireView().findViewById<TextView>(R.id.tvLogout)?.let { mTvRegisteredAccounts ->
            mTvRegisteredAccounts.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!LoginInfo.getInstance().isToLogin(activity)) return
                    // The account-closing request is sent only from the dialog's confirm action.
                    // Cancel has no listener, so it only closes the dialog.
                    MessageDialog(mContext).create()
                        .setMessage("是否注销帐号")
                        .setCancelButton("", null)
                        .setInputConfirm("") { _: View? -> mPresenter?.closeAnAccount() }
                        .show()
                }
            })
        }
        requireView().findViewById<TextView>(R.id.mTvLoginOut)?.let { mTvLoginOut ->
            mTvLoginOut.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // This gate is given mContext rather than activity. The presenter's logout
                    // runs only when the user confirms.
                    if (!LoginInfo.getInstance().isToLogin(mContext)) return
                    MessageDialog(mContext).create()
                        .setTitle("是否退出登录")
                        .setCancelButton(getString(R.string.cancel), null)
                        .setInputConfirm(getString(R.string.ok)
                        ) { _: View? ->
                            mPresenter?.logout()
                        }
                        .show()
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        // The subscription is bound to ON_DESTROY, so the bus events stop when the fragment is
        // destroyed; while only its view is gone, the view updates are skipped. Results are
        // delivered on the main thread because the handlers touch views.
        RxBus.getInstance().toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { event ->
                    val code = event.code
                    // Code 101 only re-fetches user info from the presenter. Code 112 reruns
                    // onRefresh, which also resets the logout row's visibility for the current
                    // login state. Other codes are ignored.
                    if (code == 101) {
                        mPresenter?.getUserInfo()
                    }else if (code == 112) {
                        onRefresh()
                    }
                }
    }

    /**
     * Called by the base fragment to create mPresenter. Each call returns a new MinePresenter.
     */
    override fun createPresenter(): MinePresenter {
        return MinePresenter()
    }


    override fun doNum(num: Int) {
    }

    override fun doUserMeal(entity: UserMealEntity?) {

    }

    override fun userTeacherResult(data: UserTeacherEntity?) {

    }


    override fun doBannerList(list: List<BannerListEntity>?) {
    }

    override fun doCollectList(list: List<MallCollectEntity>) {
    }

    override fun doPersonToolsList(list: List<PersonDecorateBean>?, num: Int, item: PersonDecorateBean?) {

    }

    override fun doFuLiList(fuLiList: List<BannerListEntity>?) {
    }

    override fun cashMessageList(list: ArrayList<CashMessageEntity>?, isFresh: Boolean) {
    }

    /**
     * Ignores isShow. It finishes every activity tracked by ActivityModel and then opens the main
     * route, so the app restarts from the main screen.
     */
    override fun updateRedpacState(isShow: Boolean) {
        ActivityModel.getInstance().finishAll()
        ARouter.getInstance().build("/app/MainActivity").navigation()
    }

}
