/*
 * Shows one shop's detail page: the shop header, two deal lists and a share button. onCreate reads
 * shopId, distance and city from the intent, seeds the shared request parameter and asks the
 * presenter for a short share link. It then requests location permission, and either path ends in
 * a call to getLocalLifeListDetail. Coordinates are added only if a location fix arrives. The
 * presenter answers through localLifeList, which fills the header from the first entry and splits
 * deals by dealType. It also starts an asynchronous geocode of the shop address, whose coordinates
 * the map button later passes on.
 */
package com.app.mall.ui

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeAddress
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.app.mall.R
import com.app.mall.contract.LocalLifeContract
import com.app.mall.entity.LocalLifeEntity
import com.app.mall.entity.LocalLifeLisDetialParam
import com.app.mall.entity.LocalLifeNavEntity
import com.app.mall.entity.LocalLifeNearbyEntity
import com.app.mall.entity.LocalLifeSecDataEntity
import com.app.mall.entity.LocalLifeSecEntity
import com.app.mall.entity.LocalLifeSecItemEntity
import com.app.mall.presenter.LocalLifePresenter
import com.app.mall.ui.adapter.LocalLifeDetailAdapter
import com.app.mall.ui.adapter.LocalLifeDetailAdapter2
import com.app.mall.ui.dialog.GotoMapDialogFragment
import com.app.mall.ui.dialog.InviteLifeDetailFragment
import com.frame.common.base.BaseAppActivity
import com.frame.common.constants.SharePlats
import com.frame.common.entity.CashCouponNumParams
import com.frame.common.entity.NimLocation
import com.frame.common.entity.map.NimLocationManager
import com.frame.common.model.ShareManager
import com.frame.common.utils.MoneyCaltHelper
import com.frame.common.utils.ToActivityUtils
import com.frame.common.utils.ad.TTAdManagerHolder
import com.frame.common.widget.CashCouponNumView
import com.frame.core.base.BaseApp
import com.frame.core.entity.PermissionRequestEntity
import com.frame.core.utils.ConstUrlHelper
import com.frame.core.utils.GlideImageUtil
import com.frame.core.utils.LocalStringUtils
import com.frame.core.utils.ShapeUtils
import com.frame.core.utils.ToastUtil
import com.frame.core.widget.PermissionHelper

import app.dorriro.trade.auth.ApiHelper

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_local_life_detail_layout.*

@Route(path = "/mall/LocalLifeDetailActivity")
class LocalLifeDetailActivity : BaseAppActivity<LocalLifePresenter>(), LocalLifeContract.View,
    NimLocationManager.NimLocationListener {


    private var shopIds: String? = null
    // Distance passed in by the caller; when non-empty it is shown in place of the server's
    // distanceToShow.
    private var distance: String? = null
    // First entry of the latest list response; stays null until that arrives, and doShare refuses
    // to share while it is null.
    private var item: LocalLifeSecEntity? = null
    val adapters by lazy { LocalLifeDetailAdapter() }
    val adapters2 by lazy { LocalLifeDetailAdapter2() }
    // Share link: set to the long URL in onCreate, then replaced by whatever getShortLink
    // delivers, including null.
    private var url: String? = ""
    // Shop address from the first list entry; it feeds geocoding and gates the map button.
    private var location: String? = null
    // Filled only by a successful geocode callback in onChooseData; the map button checks
    // location, not these.
    private var lng: String? = null
    private var lat: String? = null

    override fun createPresenter(): LocalLifePresenter {
        return LocalLifePresenter()
    }

    override fun getActivityLayoutId(): Int {
        return R.layout.activity_local_life_detail_layout
    }

    // Overwrites the long URL set in onCreate, so later shares use the short link once it has
    // arrived.
    override fun getShortLink(shortLink: String?) {
        this.url = shortLink
    }

    // Fills the header from entry 0 only when the list is non-empty; the deal split and coupon
    // steps below also run on an empty or null list.
    override fun localLifeList(data: java.util.ArrayList<LocalLifeSecEntity>?) {
        if (data.isNullOrEmpty().not()) {
            item = data!![0]
            location = item?.shopInfo?.address
            // onChooseData is declared to throw AMapException; catching it here lets the rest of
            // the header still be filled when geocoding cannot start.
            try { onChooseData(location) } catch (e: AMapException) { e.printStackTrace() }
            GlideImageUtil.loadCenterCropImage(
                this,
                item?.dealBaseInfo?.defaultPic,
                ivLogo
            )
            tvShopTitle.text = item?.shopInfo?.shopName
            var distances: String? = null
            // The caller's distance wins; for example "1.2km" from the intent is shown even if the
            // server sends a different distanceToShow.
            if (distance.isNullOrEmpty().not()) {
                distances = distance
            } else {
                distances = item?.shopInfo?.distanceToShow

            }
            tv_distance.text = distances
            tv_cate.text = item?.shopInfo?.cateName + "　" + (item?.shopInfo?.regionName ?: "")
            tv_address.text = item?.shopInfo?.address
            // shopPower is on a tenfold scale, e.g. 45 gives 4.5 stars and the score text "4.5分";
            // a missing value shows 0.
            val shopPower = item?.shopInfo?.shopPower ?: 0
            ratingBar.rating = shopPower * 1.0f / 10
            tvScore.text = "${shopPower * 1.0f / 10}分"
        }
        // dealType 1 deals go to rvData and dealType 2 deals to rvDai; each section is made
        // visible only when it has entries, and nothing here hides it again.
        val filterTo = data?.filterTo(ArrayList()) {
            it.dealBaseInfo?.dealType == 1
        }
        if (filterTo.isNullOrEmpty().not()) {
            clData.visibility = View.VISIBLE
            adapters.setNewData(filterTo)
        }
        val filterTo2 = data?.filterTo(ArrayList()) {
            it.dealBaseInfo?.dealType == 2
        }
        if (filterTo2.isNullOrEmpty().not()) {
            clDai.visibility = View.VISIBLE
            adapters2.setNewData(filterTo2)
        }
        // Finds the highest parsable finalPrice, seeded with entry 0 and skipping it in the loop;
        // unparsable prices count as 0.0. For example, prices "12.5", "30" and "abc" give 30.0.
        var rebate: Double = item?.dealBaseInfo?.finalPrice?.toDoubleOrNull() ?: 0.0
        data?.forEachIndexed { index, it ->
            if (index != 0) {
                val finalPrice: Double = it.dealBaseInfo?.finalPrice?.toDoubleOrNull() ?: 0.0
                if (rebate < finalPrice) {
                    rebate = it.dealBaseInfo?.finalPrice?.toDoubleOrNull() ?: 0.0
                }
            }
        }
        // Sends the highest price, the shop id and the shop name to the cash coupon view for
        // display.
        cashCoupView?.let {
            val cashCouponNumParams =
                CashCouponNumParams()
            cashCouponNumParams.pltType =
                MoneyCaltHelper.Platfroms.DM.name
            cashCouponNumParams.realPayMoney = rebate.toString()
            cashCouponNumParams.shopId = item?.shopInfo?.shopId
            cashCouponNumParams.shopName = item?.shopInfo?.shopName
            it.getData(cashCouponNumParams, cashCoupView)
        }

    }

    // These contract callbacks are not used by this screen and ignore their data.
    override fun localLifeNearby(nothing: java.util.ArrayList<LocalLifeNearbyEntity>?) {
    }

    override fun localLifeBanner(data: java.util.ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeSecSkill(data: java.util.ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeCapsule(data: java.util.ArrayList<LocalLifeEntity>?) {
    }

    override fun localLifeNav(data: java.util.ArrayList<LocalLifeNavEntity>?) {
    }

    override fun localLifeSecSkillList(data: java.util.ArrayList<LocalLifeSecDataEntity>?) {
    }
    override fun localLifeTakeAwayList(
        data: java.util.ArrayList<LocalLifeSecItemEntity>?,
        nextParams: String?
    ) {
    }

    // Order matters: the request parameter must hold shopIds before the permission flow can
    // trigger a list request, and city must be set before any geocode reads it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("门店详情")
        // Sharing first passes ApiHelper's invite-code and auth check; any error message from the
        // check is shown as a toast.
        setRightBlackTitleText("分享") {
            ApiHelper.getInstance().checkInviteCodeAndAuth(this, false, true, false, false, Consumer {
                doShare()
            }, Consumer { t ->
                ToastUtil.showShortToast(this@LocalLifeDetailActivity, t?.message)
            })
        }
        shopIds = intent.getStringExtra("shopId")
        distance = intent.getStringExtra("distance")
        city = intent.getStringExtra("city")
        localLifeListParam.shopIds = (shopIds)
        // Page size is sent as the string "10".
        localLifeListParam.pageSize = ("10")
        // The long share URL is kept as a fallback until the short link replaces it.
        url = ConstUrlHelper.getTeamPinShareForDMH5(shopIds)
        mPresenter.getShortLink(url)
        locaionPremission()
        initData()
    }


    // Unregisters the share manager before the superclass teardown.
    override fun onDestroy() {
        ShareManager.getInstance(this).unRegister()
        super.onDestroy()
    }

    // Sharing needs both a loaded shop and a non-empty link; otherwise it shows the failure toast
    // and returns.
    private fun doShare() {
        if (item != null) {
            if (url.isNullOrEmpty()) {
                ToastUtil.showShortToast(this, "分享失败")
                return
            }
        } else {
            ToastUtil.showShortToast(this, "分享失败")
            return
        }
        val dialogFragment = InviteLifeDetailFragment.newInstance(supportFragmentManager, 8)
        dialogFragment.setOnSuccessClickListener(object :
            InviteLifeDetailFragment.OnSuccessClickListener {
            // The two WeChat branches differ only in the final argument, 0 versus 1. The title is
            // the shop name plus a fixed suffix, and the description is the address.
            override fun OnClick(type: SharePlats) {
                if (type == SharePlats.WE_CHAT) {
                    ShareManager.getInstance(mContext).shareWx(
                        item?.shopInfo?.shopName + "快来试试这家餐厅吧", url ?: "",
                        item?.shopInfo?.address ?: "", item?.dealBaseInfo?.defaultPic ?: "", 0
                    )
                } else if (type == SharePlats.WE_CIR) {
                    ShareManager.getInstance(mContext).shareWx(
                        item?.shopInfo?.shopName + "快来试试这家餐厅吧", url ?: "",
                        item?.shopInfo?.address ?: "", item?.dealBaseInfo?.defaultPic ?: "", 1
                    )
                } else if (type == SharePlats.PORT_LOCAL_SHARE_LINK) {
                    // The link option copies the URL to the clipboard instead of opening a share
                    // sheet.
                    LocalStringUtils.copyText(mContext, url)
                    showToast("复制成功")
                }
            }
        })
    }

    private fun initData() {
        // Recolours the score text and rating bar only when ShapeUtils reports a colour change is
        // needed.
        if (ShapeUtils.isNeedChange()) {
            ShapeUtils.changeTvColor(tvScore, 1)
            ShapeUtils.ratingBarColor(ratingBar)
        }
        rvData.layoutManager = LinearLayoutManager(this)
        rvData.adapter = adapters
        rvDai.layoutManager = LinearLayoutManager(this)
        rvDai.adapter = adapters2
        view.setOnClickListener {
        }
        // The local item shadows the field of the same name and refers to the tapped deal. A true
        // auth result opens its coupon page or mini program URL, and a false one shows the failure
        // toast.
        adapters.setOnItemClickListener { _, _, position ->
            val item = adapters.data[position]
            ApiHelper.getInstance().checkInviteCodeAndAuth(this, false, true, false, false, Consumer {
                if (it)
                    ToActivityUtils.goToMeiTuanOrMini(
                        this,
                        item.couponInfo?.couponPageUrl,
                        item.couponInfo?.miniProgramUrl
                    )
                else ToastUtil.showShortToast(this, "授权失败")
            }, Consumer { t ->
                ToastUtil.showShortToast(this, t?.message)
                t.printStackTrace()
            })

        }
        // Same flow as the first list, but for the dealType 2 deals.
        adapters2.setOnItemClickListener { _, _, position ->
            val item = adapters2.data[position]
            ApiHelper.getInstance().checkInviteCodeAndAuth(this, false, true, false, false, Consumer {
                if (it)
                    ToActivityUtils.goToMeiTuanOrMini(
                        this,
                        item.couponInfo?.couponPageUrl,
                        item.couponInfo?.miniProgramUrl
                    )
                else ToastUtil.showShortToast(this, "授权失败")
            }, Consumer { t ->
                ToastUtil.showShortToast(this, t?.message)
                t.printStackTrace()
            })


        }
        // Opens the map chooser only when an address exists; lat and lng may still be null if
        // geocoding has not finished or did not succeed.
        ivGo.setOnClickListener {
            if (location.isNullOrEmpty().not()) {
                GotoMapDialogFragment.newInstance(supportFragmentManager, lat, lng, location)
            } else {
                ToastUtil.showShortToast(this, "获取地址出错")
            }
        }
    }

    private var locationManager: NimLocationManager? = null
    // Single request parameter shared by onCreate, which sets shopIds and pageSize, and
    // onLocationChanged, which adds coordinates.
    val localLifeListParam: LocalLifeLisDetialParam by lazy {
        val localLifeParam = LocalLifeLisDetialParam()
        localLifeParam
    }

    /**
     * 定位回调
     */
    override fun onLocationChanged(location: NimLocation?) {
        // Both branches send the detail request, so the list loads even without a fix; only a
        // non-null location adds lat and lng as strings.
        if (location != null) {
            localLifeListParam.lat = location.latitude.toString()
            localLifeListParam.lng = location.longitude.toString()
            mPresenter.getLocalLifeListDetail(localLifeListParam)
        } else
            mPresenter.getLocalLifeListDetail(localLifeListParam)
    }

    // City from the intent; passed to GeocodeQuery with the address.
    private var city: String? = null

    /**
     * 定位权限
     */
    private fun locaionPremission() {
        // Each branch of the permission listener leads to one list request. A refusal or error
        // requests it at once without coordinates. Success asks NimLocationManager for one fix,
        // and the request then comes from onLocationChanged.
        PermissionHelper
            .Builder()
            .activity(this)
            .neesShowSetting(false)
            .permissions(ArrayList<PermissionRequestEntity>().apply {
                add(
                    PermissionRequestEntity.creatPermissionItem(
                        TTAdManagerHolder.getAppName(BaseApp.getInstance())
                                + "需要获取您的位置定位权限",
                        TTAdManagerHolder.getAppName(BaseApp.getInstance())
                                + "需要您的定位权限用来获取您附近的商户、美食、优惠等信息",
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            })
            .listener(object : PermissionHelper.PermissionResultListener {
                override fun onError(msg: String) {
                    mPresenter.getLocalLifeListDetail(localLifeListParam)
                }

                override fun onSuccess() {
                    locationManager = NimLocationManager(this@LocalLifeDetailActivity, this@LocalLifeDetailActivity)
                    locationManager?.requestOne()
                }
            })
            .builder()
            .show()
    }


    // Turns the shop address into coordinates asynchronously; an empty or null address does
    // nothing and leaves lat and lng unchanged.
    @Throws(AMapException::class)
    private fun onChooseData(address: String?) {
        if (address.isNullOrEmpty()) {
            return
        }
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {
                // On a success code, the first geocoded address supplies lat and lng. An empty
                // result list changes nothing, and any other code shows the address error toast.
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (geocodeResult != null) {
                        val addressList = geocodeResult.geocodeAddressList
                        if (addressList != null && addressList.isNotEmpty()) {
                            val geocodeAddress: GeocodeAddress = addressList[0]
                            lat = geocodeAddress.latLonPoint.latitude.toString()
                            lng = geocodeAddress.latLonPoint.longitude.toString()
                        }
                    }
                } else {
                    ToastUtil.showShortToast(this@LocalLifeDetailActivity, "获取地址出错")
                }
            }

            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, i: Int) {
            }
        })
        // The query carries the shop address and the city read from the intent; the answer returns
        // through the listener above.
        val geocodeQuery = GeocodeQuery(address, city)
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery)
    }

}
