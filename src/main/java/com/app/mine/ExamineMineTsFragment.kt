/*
 * Renders a profile screen and routes its menu taps to other screens, letting most of them through
 * only when the user is logged in. initView wires the click listeners, hands the activity to
 * MinePresenter and then calls onRefresh. onRefresh either asks the presenter for user info or
 * draws the logged-out header through doIsUserInfo. Bus events 101 and 112 trigger those same
 * paths again until ON_DESTROY. doActivity maps a numeric type to a route, and updateRedpacState
 * calls ActivityModel's finishAll before opening the main route.
 */
package com.app.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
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
import com.app.mine.ui.ExamineTsSecondActivity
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
import com.frame.core.utils.DisplayUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.setFastClickInterceptListeners
import com.frame.core.widget.CircleImageView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class ExamineMineTsFragment: BaseFragment<MinePresenter>(), MineContract.View{
    /**
     * Snapshot of BaseInfo's user, refreshed at the start of each doIsUserInfo call and read only
     * there; it is null when BaseInfo has no user.
     */
    private var userInfo: UserInfo? = null

    /**
     * Every lookup goes through requireView(), so this must run while the fragment has a view.
     * Each findViewById result is null-checked, so a layout without one of these IDs just skips
     * that listener.
     */
    private  fun onClickListener(){
        requireView().findViewById<TextView>(R.id.tv_user_need_login)?.setFastClickInterceptListeners(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The header text acts as a login button only while logged out: it opens the
                // third-party login route and then clears the stored login state. Taps while
                // logged in do nothing.
                if (!LoginInfo.getInstance().isLogin) {
                    ARouter.getInstance().build("/app/ThirdLoginActivity").navigation()
                    LoginInfo.getInstance().clear()
                }
            }
        })

        requireView().findViewById<TextView>(R.id.tvMyOrder)?.setFastClickInterceptListeners(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // isToLogin returning false ends the tap here, so the route below is only built
                // when LoginInfo reports the user as able to continue.
                if (!LoginInfo.getInstance().isToLogin(this@ExamineMineTsFragment.activity)) {
                    return
                }
                ARouter.getInstance().build("/mine/MyOrderExamineActivity").navigation()
            }
        })

        requireView().findViewById<TextView>(R.id.tvSet)?.setFastClickInterceptListeners(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (!LoginInfo.getInstance().isToLogin(this@ExamineMineTsFragment.activity)) {
                    return
                }
                ARouter.getInstance().build("/mine/ExamineSettingActivity").navigation()
            }
        })

        // tvSet and imgSetting pass the same login check but lead to different settings routes.
        requireView().findViewById<ImageView>(R.id.imgSetting)?.setFastClickInterceptListeners(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (!LoginInfo.getInstance().isToLogin(this@ExamineMineTsFragment.activity)) {
                    return
                }
                ARouter.getInstance().build("/mine/SettingActivity").navigation()
            }
        })

        requireView().findViewById<TextView>(R.id.tvKeFu)?.setFastClickInterceptListeners(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (!LoginInfo.getInstance().isToLogin(this@ExamineMineTsFragment.activity)) {
                    return
                }
                // The dialog width is the full screen width from DisplayUtils, and the message,
                // title and button text are literals rather than string resources.
                CommonMsgDialog(mContext, DisplayUtils.getScreenWidth(mContext)).fillDatas(2,"有任何问题或者需求，请联系我们。工作时间 9:30-18:30\n添加微信联系客服：\nexample-support","联系客服","确定").show()
            }
        })

        // Unlike the other entries, this uses a plain click listener, so rapid repeat taps are not
        // filtered. Logging out needs confirmation: only the confirm button calls the presenter's
        // logout, while cancel passes a null listener.
        requireView().findViewById<TextView>(R.id.mTvLoginOut)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                if (!LoginInfo.getInstance().isToLogin(mContext)) {
                    return
                }
                MessageDialog(mContext).create()
                    .setTitle("是否退出登录")
                    .setCancelButton(getString(R.string.cancel), null)
                    .setInputConfirm(getString(R.string.ok), object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                           mPresenter?.logout()
                        }
                    }).show()
            }
        })

        // tvPacket, tvCardPacket, tvActivity and tvTao all open ExamineTsSecondActivity and differ
        // only in the index 0 to 3 passed to actionStart.
        requireView().findViewById<TextView>(R.id.tvPacket)?.setFastClickInterceptListeners(object :
            View.OnClickListener{
            override fun onClick(v: View?) {
                if (!LoginInfo.getInstance().isToLogin(this@ExamineMineTsFragment.activity)) {
                    return
                }
                ExamineTsSecondActivity.actionStart(this@ExamineMineTsFragment.requireActivity(), 0)
            }
        })
        requireView().findViewById<TextView>(R.id.tvCardPacket)?.setFastClickInterceptListeners(object :
            View.OnClickListener{
            override fun onClick(v: View?) {
                if (!LoginInfo.getInstance().isToLogin(this@ExamineMineTsFragment.activity)) {
                    return
                }
                ExamineTsSecondActivity.actionStart(this@ExamineMineTsFragment.requireActivity(), 1)
            }
        })
        requireView().findViewById<TextView>(R.id.tvActivity)?.setFastClickInterceptListeners(object :
            View.OnClickListener{
            override fun onClick(v: View?) {
                if (!LoginInfo.getInstance().isToLogin(this@ExamineMineTsFragment.activity)) {
                    return
                }
                ExamineTsSecondActivity.actionStart(this@ExamineMineTsFragment.requireActivity(), 2)
            }
        })
        requireView().findViewById<TextView>(R.id.tvTao)?.setFastClickInterceptListeners(object :
            View.OnClickListener{
            override fun onClick(v: View?) {
                if (!LoginInfo.getInstance().isToLogin(this@ExamineMineTsFragment.activity)) {
                    return
                }
                ExamineTsSecondActivity.actionStart(this@ExamineMineTsFragment.requireActivity(), 3)
            }
        })

        requireView().findViewById<TextView>(R.id.tvHelp)?.setFastClickInterceptListeners(object :
            View.OnClickListener{
            override fun onClick(v: View?) {
                // This is the only menu entry here with no login check, so the about screen opens
                // for anyone.
                ARouter.getInstance().build("/mine/AboutActivity").navigation()
            }
        })

        requireView().findViewById<TextView>(R.id.tvAddress)?.setFastClickInterceptListeners(object :
            View.OnClickListener{
            override fun onClick(v: View?) {
                if (!LoginInfo.getInstance().isToLogin(this@ExamineMineTsFragment.activity)) {
                    return
                }
                ARouter.getInstance().build("/mine/AddressListActivity").navigation()
            }
        })
    }

    /**
     * Maps type 1 to 5 onto a route, and any other value falls through the when and does nothing.
     * Type 5 also puts a boolean extra named url, set to true.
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

    override fun doIsUserInfo() {
        // This runs before the view check, so the cached field stays current even when there is no
        // view to update.
        userInfo = BaseInfo.getInstance()?.userInfo
        // As a View callback this can run while the fragment has no view, and requireView() below
        // would throw without this guard.
        if (view == null) return
        if (LoginInfo.getInstance().isLogin) {
            // Falls back to the user ID when the nickname is null or empty; for example, nickname
            // "" with userId "1024" shows "1024".
            if (userInfo?.nickName.isNullOrEmpty())
                requireView().findViewById<TextView>(R.id.tv_user_need_login)?.text = userInfo?.userId
            else requireView().findViewById<TextView>(R.id.tv_user_need_login)?.text = userInfo?.nickName
            val head = requireView().findViewById<CircleImageView>(R.id.mIvAvatar)
            // The avatar load is skipped when there is no head view, no context, or the context's
            // activity is already destroyed.
            if (head != null && mContext != null && !(mContext as Activity).isDestroyed) {
                GlideImageUtil.loadUserHead(mContext!!, userInfo?.icon, head, userInfo?.userId,
                    userInfo?.nickName ?: null)
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_user_need_login)?.text = getString( R.string.user_need_login)
            val head = requireView().findViewById<CircleImageView>(R.id.mIvAvatar)
            if (head != null)
                // When logged out, the avatar is reloaded with an empty icon and no user ID or
                // nickname.
                GlideImageUtil.loadUserHead(context, "", head)
        }
    }

    override fun cashMessageList(jsonToArrayList: ArrayList<CashMessageEntity>?, isNew: Boolean) {
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_examine_ts_mine
    }


    override fun initView(view: View?, savedInstanceState: Bundle?) {
        onClickListener()
        // The null checks guard the presenter hand-off. initContext runs before onRefresh, so the
        // presenter has the activity before getUserInfo can be requested.
        if (activity != null && mPresenter != null) {
            mPresenter!!.initContext(activity!!)
        }
        onRefresh()
    }

    override fun onRefresh() {
        // When logged in, fresh user info is fetched through the presenter. When logged out, no
        // request is made and doIsUserInfo draws the login prompt right away.
        if (LoginInfo.getInstance().isLogin)
            mPresenter?.getUserInfo()
        else doIsUserInfo()
    }

    override fun createPresenter(): MinePresenter {
        return MinePresenter()
    }

    /**
     * Listens for bus events until ON_DESTROY, after which AutoDispose drops the subscription;
     * user-info rendering is skipped while the view is gone.
     */
    @SuppressLint("SetTextI18n")
    override fun registerEvent() {
        RxBus.getInstance()
            .toObservable(RxBusEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { event ->
                when (event.code) {
                    // Code 101 requests user info regardless of login state, while 112 goes
                    // through onRefresh, which checks login first.
                    101-> mPresenter?.getUserInfo()
                    112-> onRefresh()
                }
            }
    }

    override fun doBannerList(list: List<BannerListEntity>?) {
    }

    override fun doList(list: List<MallCollectEntity>?) {
    }

    override fun userTeacherResult(data: UserTeacherEntity?) {
    }

    override fun doFuLiList(list: List<BannerListEntity>?) {
    }

    override fun doWithdraw(entity: WithdrawEntity) {
    }

    override fun doPersonToolsList(
        data: List<PersonDecorateBean>?,
        type: Int,
        personDecorateBean: PersonDecorateBean?
    ) {
    }


    override fun doShowExtraData(data: UserCommiExtraentity?) {
    }

    override fun doUserMeal(entity: UserMealEntity?) {
    }

    override fun doTmallCouponGoods(data: MutableList<TmallCouponListEntity>) {
    }

    override fun doNum(num: Int) {
    }

    override fun doCollectList(list: List<MallCollectEntity>) {
    }

    override fun updateRedpacState(isShow: Boolean) {
        // The isShow argument is not read: any call runs finishAll and then opens the main route.
        ActivityModel.getInstance().finishAll()
        ARouter.getInstance().build("/app/MainActivity").navigation()
    }

    override fun doIsComissionStatic(entity: ComissionStaticEntity?) {
    }

}
