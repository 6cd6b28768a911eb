/*
 * Shows the signed-in user's avatar, name, two balances and four group-purchase counts, and sends
 * taps on its rows and counters to other screens. Loading is handed to a GroupMinePresenter
 * through onRefresh, which runs on every resume. The presenter answers through the contract
 * callbacks doIsUserInfo and getPinTotal, which write straight into the inflated layout.
 * doIsUserInfo also keeps the last user in a field, which the balance click handler later reads.
 * Every view is looked up with requireView, so these callbacks and handlers only work while the
 * fragment's view exists.
 */
package com.app.group.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.dialog.MessageDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.app.group.R
import com.app.group.contract.GroupMineContract
import com.app.group.entity.GroupTotalEntity
import com.app.group.presenter.GroupMinePresenter
import com.app.group.ui.GroupIndexActivity
import com.frame.common.utils.umEvent
import com.frame.common.utils.wxkf.WxCustomerServiceUtils
import com.frame.common.widget.MoneyTextview
import com.frame.core.base.BaseFragment
import com.frame.core.common.ActivityModel
import com.frame.core.common.RxBus
import com.frame.core.entity.UserInfo
import com.frame.core.event.RxBusEvent
import com.frame.core.router.RouterManager
import com.frame.core.utils.ClickUtils
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.widget.CircleImageView
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

class GroupMineFragment : BaseFragment<GroupMinePresenter>(),
    GroupMineContract.View {

    /**
     * The factory puts no arguments into a Bundle, so every instance starts out the same and loads
     * its data only through the presenter.
     */
    companion object {
        @JvmStatic
        fun newInstance(): GroupMineFragment {
            return GroupMineFragment()
        }
    }

    /**
     * Set only by doIsUserInfo; it stays null until the first call, and also after a call that
     * delivers null.
     */
    private var userInfo: UserInfo? = null

    override fun getFragmentLayoutId() = R.layout.fragment_group_mine

    override fun createPresenter() = GroupMinePresenter()

    /**
     * The user is stored before the null check, so a null result clears the cached user but leaves
     * the views drawn by an earlier call as they were.
     */
    override fun doIsUserInfo(data: UserInfo?) {
        userInfo = data
        if (data == null) return
        GlideImageUtil.loadUserHead(
            mContext,
            data.icon,
            requireView().findViewById<CircleImageView>(R.id.ivUser),
            data.userId, data.nickName
        )
        // A null or empty nickname falls back to the userId, so the name field is never left blank
        // when an id exists.
        if (data.nickName.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvUserName).text = data.userId
        } else {
            requireView().findViewById<TextView>(R.id.tvUserName).text = data.nickName
        }
        // Balances arrive as strings in hundredths and are divided by 100, then formatted to two
        // decimals, so "12345" becomes "123.45"; an empty value is shown as "0.00" without any
        // parsing.
        requireView().findViewById<MoneyTextview>(R.id.tvUserAccount).text =
            if (LocalStringUtils.isEmpty(data.account)) "0.00"
            else String.format("%.2f", data.account.toDoubleOrNull()?.div(100))
        requireView().findViewById<MoneyTextview>(R.id.tvRedAccount).text =
            if (LocalStringUtils.isEmpty(data.poolAccount)) "0.00"
            else String.format("%.2f", data.poolAccount.toDoubleOrNull()?.div(100))
    }

    override fun getPinTotal(data: GroupTotalEntity?) {
        // Each count is shown through toString, with "0" when it is missing.
        requireView().findViewById<MoneyTextview>(R.id.tvPinNum).text = data?.num?.toString() ?: "0"
        requireView().findViewById<MoneyTextview>(R.id.tvHasPinNum).text = data?.theSpellNum?.toString() ?: "0"
        requireView().findViewById<MoneyTextview>(R.id.tvUnPinNum).text = data?.noSpellNum?.toString() ?: "0"
        requireView().findViewById<MoneyTextview>(R.id.tvPayNum).text = data?.noPayNum?.toString() ?: "0"
    }

    /**
     * Listeners are attached first and a screen event is logged; the restyling block below runs
     * only when ShapeUtils.isGroupChange() is true. It recolours the card background, the six
     * balance and counter texts, and the four menu rows together with their icons.
     */
    override fun initView(view: View?, savedInstanceState: Bundle?) {
        onClickListener()
        umEvent(mContext, "Event_Group_Mine_Screen")
        if (ShapeUtils.isGroupChange()) {
            ShapeUtils.changeViewBackground(requireView().findViewById(R.id.cl_layout), 3, 0)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tvUserAccount), 1)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tvRedAccount), 1)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tvPinNum), 1)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tvHasPinNum), 1)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tvUnPinNum), 1)
            ShapeUtils.changeTvColor(requireView().findViewById(R.id.tvPayNum), 1)
            ShapeUtils.changeTvColorDrawable(
                requireView().findViewById(R.id.tvCollect),
                R.mipmap.icon_group_collect, 5
            )
            ShapeUtils.changeTvColorDrawable(
                requireView().findViewById(R.id.tvQuestion),
                R.mipmap.icon_group_question, 5
            )
            ShapeUtils.changeTvColorDrawable(
                requireView().findViewById(R.id.tvLocation),
                R.mipmap.icon_group_location, 5
            )
            ShapeUtils.changeTvColorDrawable(
                requireView().findViewById(R.id.tvService),
                R.mipmap.icon_group_service, 5
            )
        }
    }

    /**
     * Every handler except the close button begins with ClickUtils.isFastDoubleClick and returns
     * early when it is true, so repeated fast taps do not open the same screen twice.
     */
    private fun onClickListener() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // The close button ends GroupIndexActivity through ActivityModel rather than acting on
            // the fragment itself.
            ActivityModel.getInstance().finish(GroupIndexActivity::class.java)
        }
        // The red-packet balance and the tvRedPacketMoney row both lead to the same red-packet
        // change route.
        requireView().findViewById<MoneyTextview>(R.id.tvRedAccount).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            ARouter.getInstance().build("/group/GroupRedPacketChangeActivity").navigation()
        }
        requireView().findViewById<TextView>(R.id.tvLocation).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            // The address list opens with type 1 passed as an extra.
            ARouter.getInstance().build("/mine/AddressListActivity")
                .withInt("type", 1).navigation()
        }
        requireView().findViewById<TextView>(R.id.tvRedPacketMoney).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            ARouter.getInstance().build("/group/GroupRedPacketChangeActivity").navigation()
        }
        requireView().findViewById<TextView>(R.id.tvQuestion).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            RouterManager.Mine.routerHelpCenterList(2)
        }
        // A user whose payPassword is exactly "0" gets a prompt dialog whose confirm button leads
        // to the funds-password screen. Any other value, including a null cached user, goes
        // straight to the withdraw screen.
        requireView().findViewById<MoneyTextview>(R.id.tvUserAccount).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            if (userInfo?.payPassword == "0") {
                val dialog = MessageDialog(mContext)
                dialog.create().setTitle("温馨提示").setMessage("您当前尚未设置支付密码,是否去设置支付密码?")
                    .setCancelButton("", null)
                    .setInputConfirm("去设置") {
                        ARouter.getInstance().build("/mine/SettingFundsPasswordActivity")
                            .navigation()
                    }.show()
            } else {
                ARouter.getInstance().build("/mine/WithdrawActivity").navigation()
            }
        }
        // The customer-service chat receives the context wrapped in a WeakReference and the fixed
        // argument "5".
        requireView().findViewById<TextView>(R.id.tvService).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            WxCustomerServiceUtils.openWxCustomerServiceChat(WeakReference(mContext), "5")
        }
        requireView().findViewById<TextView>(R.id.tvCollect).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            ARouter.getInstance().build("/group/GroupCollectListActivity").navigation()
        }
        // This handler and the three that follow each post an RxBusEvent with code 120 and then
        // open GroupIndexActivity with type 2. Only the second value of the event differs: 0 for
        // tvPinAll and viewClick, 3 for viewClick2, 4 for viewClick3 and 1 for viewClick4.
        requireView().findViewById<TextView>(R.id.tvPinAll).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            RxBus.getInstance().post(RxBusEvent(
                120,
                0
            ))
            ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 2).navigation()
        }
        // setOnClickListener replaces any listener already on a view, so this is the handler
        // tvPinAll keeps.
        requireView().findViewById<TextView>(R.id.tvPinAll).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            RxBus.getInstance().post(RxBusEvent(
                120,
                0
            ))
            ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 2).navigation()
        }
        requireView().findViewById<View>(R.id.viewClick).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            RxBus.getInstance().post(RxBusEvent(
                120,
                0
            ))
            ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 2).navigation()
        }
        requireView().findViewById<View>(R.id.viewClick2).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            RxBus.getInstance().post(RxBusEvent(
                120,
                3
            ))
            ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 2).navigation()
        }
        requireView().findViewById<View>(R.id.viewClick3).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            RxBus.getInstance().post(RxBusEvent(
                120,
                4
            ))
            ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 2).navigation()
        }
        requireView().findViewById<View>(R.id.viewClick4).setOnClickListener {
            if (ClickUtils.isFastDoubleClick()) return@setOnClickListener
            RxBus.getInstance().post(RxBusEvent(
                120,
                1
            ))
            ARouter.getInstance().build("/group/GroupIndexActivity").withInt("type", 2).navigation()
        }
    }

    /**
     * Data is reloaded on every resume, so balances, counts and the cached payPassword are
     * refreshed after the user comes back from the withdraw, password or address screens.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Two separate requests are made here. Each one answers through its own callback, and that
     * callback writes only its own set of views.
     */
    override fun onRefresh() {
        mPresenter.getUserInfo()
        mPresenter.getPinTotal()
    }
}
