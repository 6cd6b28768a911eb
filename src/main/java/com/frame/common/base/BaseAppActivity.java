/*
 * Base class for app screens. It binds optional title-bar views, listens on the RxBus for app-wide
 * events, and runs a chain of startup popups each time the window gains focus. Push payloads
 * arrive as RxBus code 1304 and pass through ActivityHandler to parseCustomerPushMsg, which shows
 * a forced-logout, account-frozen or red-envelope dialog. checkNeedShowDialogs runs three steps in
 * order: an optional version check, a clipboard lookup that may open a goods or location-coupon
 * dialog, and a one-shot query for server-configured popups that configDialog shows one after
 * another. Subclasses steer this flow through overridable hooks such as getDialogPositionType,
 * needShowDialog and dealWithVersionCheck. onDestroy releases the pending messages and the
 * disposables this class holds.
 */
package com.frame.common.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.common.R;
import com.frame.common.R2;
import com.frame.common.entity.CustomNotificationEntity;
import com.frame.common.entity.LoginInfo;
import com.frame.common.entity.NimLocation;
import com.frame.common.entity.RedPopuEntity;
import com.frame.common.entity.SearchClipbordParm;
import com.frame.common.entity.SearchClipbordResultEntity;
import com.frame.common.entity.UmPushDataExtraEntity;
import com.frame.common.entity.UserDYParm;
import com.frame.common.entity.UserMealEntity;
import com.frame.common.entity.map.NimLocationManager;
import com.frame.common.http.CommonServerApi;
import com.frame.common.utils.ClickUtils;
import com.frame.common.utils.MoneyCaltHelper;
import com.frame.common.utils.ToActivityUtils;
import com.frame.common.utils.UMConfigManagerKt;
import com.frame.common.utils.ad.TTAdManagerHolder;
import com.frame.common.widget.AddInviteCodeDialog;
import com.frame.common.widget.CommonCouponMsgDialog;
import com.frame.common.widget.CommonKouMsgDialog;
import com.frame.common.widget.GuessYourLikeDialog;
import com.frame.common.widget.SearchClipbordContentDialog;
import com.frame.core.base.BaseActivity;
import com.frame.core.base.BaseApp;
import com.frame.core.common.RxBus;
import com.frame.core.entity.AppDialogConfigEntity;
import com.frame.core.entity.AppDialogConfigParm;
import com.frame.core.entity.BaseInfo;
import com.frame.core.entity.Goods;
import com.frame.core.entity.NoticeEntity;
import com.frame.core.entity.PermissionRequestEntity;
import com.frame.core.entity.ToActivityEntity;
import com.frame.core.entity.UserInfo;
import com.frame.core.event.RxBusEvent;
import com.frame.core.http.RetrofitUtil;
import com.frame.core.http.bean.BaseResponse;
import com.frame.core.router.RouterManager;
import com.frame.core.utils.AppComUtils;
import com.frame.core.utils.Base64Utils;
import com.frame.core.utils.CopyClipbordHelper;
import com.frame.core.utils.DateUtils;
import com.frame.core.utils.DeviceUtils;
import com.frame.core.utils.DisplayUtils;
import com.frame.core.utils.GsonUtils;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.LogUtils;
import com.frame.core.utils.SPUtils;
import com.frame.core.widget.AppAdDialog;
import com.frame.core.widget.PermissionHelper;
import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.dialog.ReceiveRedEnvelopeDialog;
import app.dorriro.trade.auth.PermissionRequester;
import app.mall.shared.core.presenter.price.ExamineSwitch;
import app.ui.dialog.MessageDialog;
import app.resources.ids3.base.BaseContract;

/**
 * Implements NimLocationListener so requestLocationPremission can pass this activity to
 * NimLocationManager as the receiver of onLocationChanged.
 */
public abstract class BaseAppActivity<P extends BaseContract.BaseContractNotice> extends BaseActivity<P> implements NimLocationManager.NimLocationListener {


    @Nullable @BindView(R2.id.mTvTitleLeft)
    public TextView mTvTitleLeft;

    @Nullable @BindView(R2.id.mTvTitle)
    public TextView mTvTitle;

    @Nullable @BindView(R2.id.mTvTitleRight)
    public TextView mTvTitleRight;

    @Nullable @BindView(R2.id.mIvBack)
    public ImageView mIvBack;

    @Nullable @BindView(R2.id.mIvTitleRight)
    public ImageView mIvTitleRight;

    /**
     * Created in onCreate and used for two message codes: 2436 carries a push payload to
     * parseCustomerPushMsg, and 2440 triggers checkNeedShowDialogs after a delay.
     */
    private ActivityHandler myHandler;

    public long lastClickMils = 0;

    private long lastClickTime = 0;

    /**
     * A single dialog instance serves both the forced-logout and the account-frozen notices. Its
     * isShowing check stops a second notice from stacking, and RxBus code 113 and onPause both
     * dismiss it.
     */
    private MessageDialog mMyAlertDialog;

    /**
     * Set to true once queryDialogConfg gets past its guards, so later calls on the same activity
     * instance return at the first check.
     */
    private boolean isDialogJobWoring = false;

    /**
     * Written by both queryDialogConfg and updateCurState; each assignment replaces the previous
     * reference, and onDestroy disposes whichever one is held then.
     */
    private Disposable dialogConfigDisposable;
    private Disposable dialogChainDisposable;
    private Disposable searchDisposable;
    private Disposable rxBusdisposable;

    /**
     * showPopDialog dismisses both of these dialogs before it opens a new contentDialog, and the
     * guess-your-like path dismisses contentDialog, so the two are not left open together.
     */
    SearchClipbordContentDialog contentDialog;
    //猜你喜欢的弹窗
    GuessYourLikeDialog guessYourLikeDialog;


    //申请权限组
    private ArrayList<PermissionRequestEntity> premission;
    /**
     * Holds the latest insertDYSearchCoupon request so onDestroy can dispose it.
     */
    private Disposable insertDYDispo;

    /**
     * Hook that onResume calls unless getDialogPositionType returns 3; empty by default.
     */
    public void searchGiftParams() {
    }

    /**
     * The permission list must exist before onCreate runs, because onCreate appends the location
     * permission entry to it.
     */
    public BaseAppActivity() {
        premission = new ArrayList<>();
    }

    @SuppressLint("SetTextI18n")
    private void registerEvent() {
        // Events are observed on the main thread. AutoDispose ends the subscription at ON_DESTROY,
        // and the reference is also kept in rxBusdisposable for onDestroy.
        rxBusdisposable = RxBus.getInstance().toObservable(RxBusEvent.class).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<RxBusEvent>() {
                    @Override
                    public void accept(RxBusEvent event) {
                        // The codes are checked in a fixed order and each matched branch returns:
                        // 3 is ignored, 2 clears login state and then calls consumerExitEvent, 113
                        // closes the alert dialog, and 1304 forwards a push payload. Only codes
                        // not matched reach consumerEvent.
                        if (event.getCode() == 3) {
                            return;
                        }
                        if (event.getCode() == 2) {
                            // Login state is cleared before the subclass hook runs, so
                            // consumerExitEvent already sees the user as logged out.
                            LoginInfo.getInstance().clear();
                            consumerExitEvent(event);
                            return;
                        }
                        if(event.getCode() == 113){
                            if(mMyAlertDialog!=null)
                                mMyAlertDialog.dismiss();
                            return;
                        }
                        // Payloads that are not an UmPushDataExtraEntity are dropped. A valid one
                        // is wrapped in message 2436 and goes through myHandler rather than being
                        // parsed inline.
                        if (event.getCode() == 1304) {
                            Object o = event.getData();
                            if (!(o instanceof UmPushDataExtraEntity))
                                return;
                            UmPushDataExtraEntity extra = (UmPushDataExtraEntity) o;
                            Message msg = Message.obtain();
                            msg.obj = extra;
                            msg.what = 2436;
                            myHandler.sendMessage(msg);
                            return;
                        }
                        consumerEvent(event);
                    }
                });
    }

    //接受event
    public void consumerEvent(RxBusEvent event) {

    }

    //退出接收事件
    public void consumerExitEvent(RxBusEvent event) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler must exist before registerEvent subscribes, because a 1304 event sends its
        // message through myHandler.
        myHandler = new ActivityHandler(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // The location permission entry is appended on every onCreate. Its prompt text starts with
        // the app name from TTAdManagerHolder.getAppName, and requestLocationPremission later
        // hands this list to PermissionHelper.
        registerEvent();
        //初始化授权权限逻辑
        premission.add(PermissionRequestEntity.creatPermissionItem(TTAdManagerHolder.getAppName(BaseApp.getInstance())
                , TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "需要您的定位权限用来获取您附近的商户、美食、优惠等信息", Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /**
     * Like setLeftTitleText, but it also sets the left text to the dark normal text colour; it
     * does nothing unless both the left text and back icon are bound.
     */
    public void setLeftBlackTitleText() {
        if (mTvTitleLeft != null && mIvBack != null) {
            mIvBack.setVisibility(View.GONE);
            mTvTitleLeft.setTextColor(getResources().getColor(R.color.text_color_normal_dark));
            mTvTitleLeft.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Static class holding only a WeakReference, so a queued message does not keep a finished
     * activity from being collected.
     */
    public static class ActivityHandler extends Handler {
        private final WeakReference<BaseAppActivity> activityRef;

        public ActivityHandler(BaseAppActivity activity) {
            activityRef = new WeakReference<BaseAppActivity>(activity);
        }

        // 视图类句柄，负责更新UI界面
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reference is empty once the activity has been collected; both branches then drop
            // the message.
            BaseAppActivity activity = activityRef.get();
            if (msg.what == 2436) {
                //解析推送消息
                UmPushDataExtraEntity extra = (UmPushDataExtraEntity) msg.obj;
                if (extra == null)
                    return;
                if (activity != null)
                    activity.parseCustomerPushMsg(extra);
            } else if (msg.what == 2440) {
                //激活一段时间再弹出弹窗
                if (activity != null)
                    activity.checkNeedShowDialogs();
            }
        }
    }

    /**
     * Cancels the two handler message codes first, so a delayed 2440 or queued 2436 cannot call
     * back into a destroyed activity. It then stops location updates and disposes every held
     * subscription before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        // ToActivityUtils is a shared singleton, so its onDestroy runs for every activity built on
        // this class.
        ToActivityUtils.INSTANCE.onDestroy();
        if (myHandler != null) {
            myHandler.removeMessages(2436);
            myHandler.removeMessages(2440);
        }
        // locationManager is only created after the location permission is granted, so it is null
        // on screens that never asked.
        if (locationManager != null) {
            locationManager.stop();
        }

        // Each disposable is nulled after disposal, so a second pass through this cleanup skips
        // it.
        if (dialogConfigDisposable != null) {
            dialogConfigDisposable.dispose();
            dialogConfigDisposable = null;
        }
        if (dialogChainDisposable != null) {
            dialogChainDisposable.dispose();
            dialogChainDisposable = null;
        }
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        if (rxBusdisposable != null) {
            rxBusdisposable.dispose();
            rxBusdisposable = null;
        }
        if (insertDYDispo != null) {
            insertDYDispo.dispose();
            insertDYDispo = null;
        }
        super.onDestroy();
    }

    /**
     * Waits 500 ms before starting the popup chain. For example, a call at time t posts 2440, and
     * the handler calls checkNeedShowDialogs at t + 500 ms unless onDestroy removed the message
     * first.
     */
    @Override
    public void getPopSearch() {
        super.getPopSearch();
        //延迟一下再检查弹窗
        myHandler.sendEmptyMessageDelayed(2440, 500L);
    }

    /**
     * 关闭界面
     */
    @Optional
    @OnClick({R2.id.mIvBack, R2.id.mTvTitleLeft})
    public void onBackViewClicked() {
        finish();
    }


    /**
     * 右侧按钮的文字
     *
     * @return
     */
    public String getRightTitleText() {
        return mTvTitleRight.getText().toString();
    }

    /**
     * 商品详情文案：价格部分标红加粗
     */
    public SpannableString changeGoodsDetailTv(String msg) {
        // Empty or null input gives null, not an empty span string.
        if (TextUtils.isEmpty(msg))
            return null;
        // The first coloured and bold range runs from the first ¥ up to the first comma. The
        // second runs from the last ¥ up to the last 确 and is also set to 16 dp. For example,
        // "券后¥19.9,立减¥5确定" gets spans [2,7) for "¥19.9" and [10,12) for "¥5". The message must
        // contain both markers in that order, because setSpan rejects a negative or inverted
        // range.
        int firstStart = msg.indexOf("¥");
        int firstEnd = msg.indexOf(",");
        int lastStart = msg.lastIndexOf("¥");
        int lastEnd = msg.lastIndexOf("确");
        SpannableString spannable = new SpannableString(msg);
        int color = ContextCompat.getColor(this, R.color.color_ff002b);
        spannable.setSpan(new ForegroundColorSpan(color), firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff002b)), lastStart, lastEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(16, true), lastStart, lastEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), lastStart, lastEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 设置右侧按钮
     *
     * @param rightTitleText
     */
    public void setRightTitleText(int rightTitleText) {
        // Takes a string resource id and makes the right text visible; its colour is left as it
        // is.
        if (mTvTitleRight != null) {
            mTvTitleRight.setVisibility(View.VISIBLE);
            mTvTitleRight.setText(rightTitleText);
        }
    }

    /**
     * Swaps the back arrow for the left text view; both must be bound or nothing changes.
     */
    public void setLeftTitleText() {
        if (mTvTitleLeft != null && mIvBack != null) {
            mIvBack.setVisibility(View.GONE);
            mTvTitleLeft.setVisibility(View.VISIBLE);
        }
    }

    public void setRightBlackTitleText(int rightTitleText) {
        if (mTvTitleRight != null) {
            mTvTitleRight.setVisibility(View.VISIBLE);
            // The black variants additionally set the right text to the dark normal text colour.
            mTvTitleRight.setTextColor(getResources().getColor(R.color.text_color_normal_dark));
            mTvTitleRight.setText(rightTitleText);
        }
    }

    public void setRightBlackTitleText(int rightTitleText, View.OnClickListener listener) {
        if (mTvTitleRight != null) {
            mTvTitleRight.setVisibility(View.VISIBLE);
            mTvTitleRight.setTextColor(getResources().getColor(R.color.text_color_normal_dark));
            mTvTitleRight.setText(rightTitleText);
            // The method reference evaluates listener at once, so passing null throws
            // NullPointerException here. setRightClick instead skips a null listener.
            mTvTitleRight.setOnClickListener(listener::onClick);
        }
    }

    public void setRightBlackTitleText(String rightTitleText) {
        if (mTvTitleRight != null) {
            mTvTitleRight.setVisibility(View.VISIBLE);
            mTvTitleRight.setTextColor(getResources().getColor(R.color.text_color_normal_dark));
            mTvTitleRight.setText(rightTitleText);
        }
    }

    public void setRightBlackTitleText(String rightTitleText, View.OnClickListener listener) {
        if (mTvTitleRight != null) {
            mTvTitleRight.setVisibility(View.VISIBLE);
            mTvTitleRight.setTextColor(getResources().getColor(R.color.text_color_normal_dark));
            mTvTitleRight.setText(rightTitleText);
            mTvTitleRight.setOnClickListener(listener::onClick);
        }
    }


    /**
     * Here textColor is a colour value applied directly, not a resource id, and the listener is
     * set as given.
     */
    public void setRightBlackTitleText(String rightTitleText, int textColor, View.OnClickListener clickListener) {
        if (mTvTitleRight != null) {
            mTvTitleRight.setText(rightTitleText);
            mTvTitleRight.setVisibility(View.VISIBLE);
            mTvTitleRight.setTextColor(textColor);
            mTvTitleRight.setOnClickListener(clickListener);
        }
    }

    /**
     * A null listener is ignored, so any listener set earlier stays in place.
     */
    public void setLeftClick(View.OnClickListener listener) {
        if (mTvTitleLeft != null && listener != null) {
            mTvTitleLeft.setOnClickListener(v -> listener.onClick(v));
        }
    }

    public void setRightClick(View.OnClickListener listener) {
        if (mTvTitleRight != null && listener != null) {
            mTvTitleRight.setOnClickListener(v -> listener.onClick(v));
        }
    }

    /**
     * Hides the right text and shows the right image instead; both views must be bound for
     * anything to change.
     */
    public void setRightBitmap(int resid, View.OnClickListener listener) {
        if (mTvTitleRight != null && mIvTitleRight != null) {
            mTvTitleRight.setVisibility(View.GONE);
            mIvTitleRight.setVisibility(View.VISIBLE);
            mIvTitleRight.setImageResource(resid);
            mIvTitleRight.setOnClickListener(listener::onClick);
        }
    }

    public void setTitleText(int title) {
        if (mTvTitle != null)
            mTvTitle.setText(title);

    }

    public void setTitleText(String title) {
        if (mTvTitle != null)
            mTvTitle.setText(title);

    }

    /**
     * 设置后退键的图标
     *
     * @param res
     */
    public void setBackViewRes(int res) {
        // Only changes the icon; the click binding on mIvBack still calls finish.
        if (mIvBack != null)
            mIvBack.setImageResource(res);
    }

    /**
     * The two strings are stored in fields because they are only used later, when the location
     * result reaches onLocationChanged. PermissionHelper asks for the entries in premission, shows
     * the error text as a toast, and on success starts a single location request with this
     * activity as listener.
     */
    public void requestLocationPremission(String strs, String clipbordMealContentWithDo) {
        appMealstrs = strs;
        this.clipbordMealContentWithDo = clipbordMealContentWithDo;
        new PermissionHelper.Builder()
                .activity(this)
                .permissions(premission)
                .listener(new PermissionHelper.PermissionResultListener() {
                    @Override
                    public void onError(@NonNull String obj) {
                        showToast(obj);
                    }

                    @Override
                    public void onSuccess() {
                        // A new manager is created on every successful grant, replacing any
                        // earlier one; onDestroy stops only the one held at that time.
                        locationManager = new NimLocationManager(BaseAppActivity.this, BaseAppActivity.this);
                        locationManager.requestOne();
                    }
                })
                .builder()
                .show();

    }

    /**
     * Passed to CopyClipbordHelper.getClipbordContentWithDo when the popup chain reads the
     * clipboard; subclasses return false to change how it reads.
     */
    public boolean needClearClipBord() {
        return true;
    }

    private boolean isForeground() {
        String classname = getClass().getName();
        LogUtils.e("classname---" + classname);
        if (TextUtils.isEmpty(classname))
            return false;
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        if (taskInfo != null && !taskInfo.isEmpty())
            return classname.equals(taskInfo.get(0).topActivity.getClassName());
        else
            return false;
    }

    /**
     * Handles one push payload and branches on its type string: "99" logs the user out, "98"
     * reports a frozen account, and "97" shows a red-envelope dialog. Other types only produce the
     * 1228 broadcast at the top.
     */
    private void parseCustomerPushMsg(UmPushDataExtraEntity entity) {
        // Code 1228 is posted before the null check, unless ClickUtils reports a fast repeat of
        // this call.
        if (!ClickUtils.INSTANCE.isFastDoubleClick())
            RxBus.getInstance().post(new RxBusEvent<>(1228));
        if (entity == null)
            return;
        if (!LocalStringUtils.isEmpty(entity.getType()) && entity.getType().equals("99")) {

            // For type 99 the token and login info are cleared, and code 112 with data 0 is
            // posted, before any dialog logic. Logout therefore happens even when the dialog is
            // suppressed.
            SPUtils.saveUserToken("");
            LoginInfo.getInstance().clear();
            RxBus.getInstance().post(new RxBusEvent<>(112, 0));

            //被踢下线
            if (CommonApp.getInstance().isTickDialogShow())
                return;
            // The tick-dialog flag lives on CommonApp, so it is shared across activities. At most
            // one logout or freeze notice is shown app-wide until a button resets it.
            if (mMyAlertDialog == null) {
                mMyAlertDialog = new MessageDialog(mActivity);
            }
            // A dialog already showing on this activity stops a second one from being built.
            if (mMyAlertDialog.getDialog() != null && mMyAlertDialog.getDialog().isShowing())
                return;
            // The dialog cannot be dismissed by tapping outside or by back, so the user must
            // choose. Cancel clears login again and opens main tab 2, confirm opens the
            // third-party login route, and both reset the shared flag.
            mMyAlertDialog.create().setCancelOnOutside(false).setCancelable(false)
                    .setTitle("消息")
                    .setMessage(entity.getMsg())
                    .setCancelButton("", view -> {
                        LoginInfo.getInstance().clear();
                        ToActivityUtils.INSTANCE.toMainTabs(2);
                        CommonApp.getInstance().setTickDialogShow(false);
                    })
                    .setInputConfirm("", view -> {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation();
                        LoginInfo.getInstance().clear();
                        CommonApp.getInstance().setTickDialogShow(false);
                    })
                    .show();
            // The shared flag is set only after show, and only the button handlers clear it again.
            CommonApp.getInstance().setTickDialogShow(true);

        } else if (!LocalStringUtils.isEmpty(entity.getType()) && entity.getType().equals("98")) {
            //账户被冻结
            String des = "";
            // A message that is empty or cannot be parsed as CustomNotificationEntity JSON leaves
            // notification null, and the method returns with no dialog.
            CustomNotificationEntity notification = null;
            if (!LocalStringUtils.isEmpty(entity.getMsg())) {
                try {
                    notification = new Gson().fromJson(entity.getMsg(), CustomNotificationEntity.class);
                } catch (Exception e) {
                }
            }
            if (notification == null)
                return;
            // The text is built as a fixed prefix, then the reason, then an unfreeze-time line
            // only when the congeal time is known.
            String prefex = "您的账户已被系统冻结\n";
            String cause = "冻结原因" + notification.getCongealReason();
            String prefexTime = "\n预计解封时间";
            String timeData = "";
            // getCongealTime is a count of hours added to the creation time in milliseconds. For
            // example, 24 hours adds 24 × 60 × 60 × 1000 = 86,400,000 ms to getCreateTime before
            // DateUtils formats it.
            if (!LocalStringUtils.isEmpty(notification.getCongealTime() + "") && notification.getCongealTime() != 0) {
                //用长整形相加
                long createTime = notification.getCreateTime();  //创建时间
                long longV = notification.getCongealTime();      // 几小时
                // All factors are long because longV is long, so the product is computed in 64
                // bits.
                long oldT = longV * 60 * 60 * 1000;
                String time = DateUtils.getStringTime(createTime + oldT);
                timeData = prefexTime + time;
            }
            des = prefex + cause;
            des += timeData;
            // The same shared-flag and isShowing guards as the logout branch apply here, but this
            // dialog has only a confirm button, which routes to login.
            if (CommonApp.getInstance().isTickDialogShow())
                return;
            if (mMyAlertDialog == null) {
                mMyAlertDialog = new MessageDialog(mActivity);
            }
            if (mMyAlertDialog.getDialog() != null && mMyAlertDialog.getDialog().isShowing())
                return;
            mMyAlertDialog.create().setCancelOnOutside(false).setCancelable(false)
                    .setTitle("帐号通知")
                    .setMessage(des)
                    .setInputConfirm("", view -> {
                        ARouter.getInstance().build("/app/ThirdLoginActivity").navigation();
                        LoginInfo.getInstance().clear();
                        CommonApp.getInstance().setTickDialogShow(false);
                    })
                    .show();
            CommonApp.getInstance().setTickDialogShow(true);
        } else if ("97".equals(entity.getType())) {
            // Red-envelope pushes respect the needShowDialog hook, so a subclass can suppress them
            // on its screen.
            if (!needShowDialog())
                return;
            //红包推送
            //构建红包弹窗
            if (CommonApp.getInstance().getOrderRedDialog() == null) {
                // The red-envelope dialog is created once and kept on CommonApp, so later pushes
                // reuse it even from another activity.
                CommonApp.getInstance().setOrderRedDialog(new ReceiveRedEnvelopeDialog(mContext));
            }
            //当前红包配置的类型
            int redType = 0;
            // redType and times fall back to 0 when missing or not numeric; they are only used by
            // the older payload path below.
            try {
                redType = Integer.parseInt(entity.getRedType());
            } catch (Exception e) {
            }
            int times = 0;
            try {
                times = Integer.parseInt(entity.getTimes());
            } catch (Exception e) {
            }
            //解析消息内容中的红包配置
            RedPopuEntity redEntity = GsonUtils.parseJSON(entity.getMsg(), RedPopuEntity.class);
            // When the message parses as RedPopuEntity JSON, its own type and count drive the
            // dialog. Types 1, 2 and 3 pick the three titles, and any other type shows nothing.
            if (redEntity != null) {
                //按红包类型显示（1 免费赠送次数，2 下单奖励，3 邀请粉丝奖励）
                if (redEntity.getRedType() == 1) {
                    CommonApp.getInstance().getOrderRedDialog().setTitleAndContent("免费赠送次数", redEntity.getMsg(), redEntity.getTimes()).show();
                } else if (redEntity.getRedType() == 2) {
                    CommonApp.getInstance().getOrderRedDialog().setTitleAndContent("下单奖励", redEntity.getMsg(), redEntity.getTimes()).show();
                } else if (redEntity.getRedType() == 3) {
                    CommonApp.getInstance().getOrderRedDialog().setTitleAndContent("邀请粉丝奖励", redEntity.getMsg(), redEntity.getTimes()).show();
                }
            } else {
                //老旧的逻辑
                if (redType > 0) {
                    // In the older path the push fields decide the title and the raw message is
                    // the content. For example, redType "2" with times "3" shows the order-reward
                    // title with count 3.
                    if (redType == 1) {
                        CommonApp.getInstance().getOrderRedDialog().setTitleAndContent("免费赠送次数", entity.getMsg(), times).show();
                    } else if (redType == 2) {
                        CommonApp.getInstance().getOrderRedDialog().setTitleAndContent("下单奖励", entity.getMsg(), times).show();
                    } else if (redType == 3) {
                        CommonApp.getInstance().getOrderRedDialog().setTitleAndContent("邀请粉丝奖励", entity.getMsg(), times).show();
                    }
                } else {
                    // A redType of 0 or less, including an unparseable one, still shows the
                    // free-times title with a fixed count of 1.
                    CommonApp.getInstance().getOrderRedDialog().setTitleAndContent("免费赠送次数", entity.getMsg(), 1).show();
                }
            }
        }
    }


    /**
     * Builds the popup-config request from getDialogPositionType. Type 1 sends getDialogPosition;
     * any other non-negative type is keyed by the logged-in user and deduplicated through
     * SharedPreferences.
     */
    private void queryDialogConfg() {

        // Only one query runs per activity instance; the guard flag is set below and not cleared
        // in this class.
        if (isDialogJobWoring)
            return;

        // The default hook returns -1, so screens that do not override it never query.
        if (getDialogPositionType() < 0)
            return;

        isDialogJobWoring = true;

        AppDialogConfigParm parm = new AppDialogConfigParm();
        parm.setPositionType(getDialogPositionType() + "");

        if (getDialogPositionType() == 1) {
            parm.setPosition(getDialogPosition() + "");
        } else {


            // A null user id becomes an empty string here, so the comparison and the stored value
            // below never see null.
            String userId = BaseInfo.getInstance().getUserInfo().getUserId() == null ? "" : BaseInfo.getInstance().getUserInfo().getUserId();

            // Once the app is marked as in, a query only runs for a user id different from the
            // last one stored. For example, after a query for user "A", a later call with "A"
            // returns; a call with "B" stores "B" and continues; an empty id is stored and then
            // returns.
            if (CommonApp.getInstance().isAppIn()) {
                if (((String) SPUtils.get("LATESE_LOGIN_USER_ID", "")).equals(userId)) {
                    return;
                }
                SPUtils.put("LATESE_LOGIN_USER_ID", LocalStringUtils.isEmpty(userId) ? "" : userId);
                if (TextUtils.isEmpty(userId))
                    return;
            }

            // The first pass after launch skips the check above, stores the current id (empty when
            // logged out) and marks the app as in, so later passes go through the comparison.
            SPUtils.put("LATESE_LOGIN_USER_ID", LocalStringUtils.isEmpty(userId) ? "" : userId);
            CommonApp.getInstance().setAppIn(true);
        }


        // The request runs on the io scheduler and delivers on the main thread, where configDialog
        // can show fragments.
        dialogConfigDisposable = RetrofitUtil
                .getInstance()
                .createApi(CommonServerApi.class).selectAppDialogList(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<List<AppDialogConfigEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<AppDialogConfigEntity>> configList) throws Exception {
                        // On success the one-time marker goes back to "1", so the final step of a
                        // later checkNeedShowDialogs run can query again. Failures are only
                        // printed.
                        if (configList.isOk()) {
                            AppComUtils.INSTANCE.setLoadOneTime("1");
                            configDialog(configList.getData(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Shows configured popups one at a time, starting at position. Entries whose status is not 1
     * are skipped by recursion, and the next entry is only shown after the user acts on the
     * current one, through updateNowAndCheckNext. For example, with statuses [0,1,1], position 0
     * is skipped, entry 1 is shown, and on cancel entry 2 follows.
     */
    private void configDialog(final List<AppDialogConfigEntity> configList, final int position) {

        // A null or empty list, or a position at or past the end, ends the walk quietly.
        if (configList != null && configList.size() > 0 && configList.size() > position) {

            final AppDialogConfigEntity entity = configList.get(position);
            if (entity.getStatus() != 1) {
                configDialog(configList, position + 1);
                return;
            }

            // showNow adds the dialog fragment synchronously instead of queuing a transaction.
            AppAdDialog.Companion.newInstance(getSupportFragmentManager(), entity).setAdDealListner(new AppAdDialog.AdDialogDealListener() {
                    @Override
                    public void goToContent(ToActivityEntity value, AppAdDialog dialog) {

                        // A null target does nothing, leaving the popup open with the chain
                        // paused.
                        if (value != null) {
                            // With no parent the popup is a notice. Its display is reported, the
                            // next popup is queued, and if it has content a NoticeEntity is built
                            // from the config entry to open the message detail screen.
                            if (TextUtils.isEmpty(value.getParent())) {

                                updateNowAndCheckNext(configList, position, true);

                                if (!TextUtils.isEmpty(value.getContent())) {
                                    NoticeEntity notice = new NoticeEntity();
                                    notice.setTitle(entity.getTitle());
                                    try {
                                        // A non-numeric config id becomes notice id 0 instead of
                                        // aborting the navigation.
                                        notice.setId(Long.parseLong(entity.getId()));
                                    } catch (Exception e) {

                                        notice.setId(0L);
                                    }
                                    notice.setSkipType(entity.getSkipType());
                                    notice.setContent(entity.getContent());
                                    notice.setSkipPlate(entity.getSkipPlate());
                                    notice.setPublishTime(entity.getUpdateTime());
                                    notice.setActEndTime(entity.getPopEndDate());
                                    RouterManager.Mine.routerToMessageDet(notice);
                                }
                                dialog.dismiss();
                            } else {

                                // Logged-out users are sent to the target at once; ToActivityUtils
                                // receives the target itself.
                                if (!LoginInfo.getInstance().isLogin()) {
                                    ToActivityUtils.INSTANCE.toActivity(BaseAppActivity.this, value, false);
                                    updateNowAndCheckNext(configList, position, true);
                                    dialog.dismiss();
                                    return;
                                }

                                UserInfo user = BaseInfo.getInstance().getUserInfo();
                                // Logged-in users go straight through if their partner type is 1,
                                // they have a userLead, or the target is flagged isKittehCoin.
                                // Otherwise an invite-code dialog must succeed first.
                                if (user.getPartnerType() == 1 || !TextUtils.isEmpty(user.getUserLead()) || value.isKittehCoin()) {
                                    ToActivityUtils.INSTANCE.toActivity(BaseAppActivity.this, value, false);
                                    updateNowAndCheckNext(configList, position, true);
                                    dialog.dismiss();
                                } else {
                                    // Only a true result dismisses the popup and continues. On
                                    // false the popup stays open and the chain does not advance.
                                    new AddInviteCodeDialog(BaseAppActivity.this).setDataResultListener(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean respond) throws Exception {
                                            if (respond) {
                                                dialog.dismiss();
                                                ToActivityUtils.INSTANCE.toActivity(BaseAppActivity.this, value, false);
                                                updateNowAndCheckNext(configList, position, true);
                                            }
                                        }
                                    }).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancle() {
                        // Cancelling also counts as a display and moves to the next entry.
                        updateNowAndCheckNext(configList, position, true);
                    }
                }).showNow();

        }
    }

    /**
     * Reports one display of a popup to the server; it is skipped for logged-out users and its
     * result is ignored.
     */
    private void updateCurState(AppDialogConfigEntity entity) {
        if (!LoginInfo.getInstance().isLogin())
            return;
        AppDialogConfigParm parm = new AppDialogConfigParm();
        parm.setPopId(entity.getId());
        parm.setType(entity.getType());
        dialogConfigDisposable = RetrofitUtil
                .getInstance()
                .createApi(CommonServerApi.class).addUpdateDialogTimes(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> configList) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Always reports the current entry, then, when isNext is true and another entry follows,
     * passes the next position to configDialog, which itself skips entries whose status is not 1.
     */
    private void updateNowAndCheckNext(List<AppDialogConfigEntity> configList, int position, boolean isNext) {
        updateCurState(configList.get(position));
        if (!isNext) {
            return;
        }
        if (position + 1 < configList.size()) {
            configDialog(configList, position + 1);
        }

    }

    /**
     * 弹窗位置类型：小于0 不请求弹窗配置；1 按位置请求弹窗配置；2 先处理版本检查；3 不检查弹窗
     */

    public int getDialogPositionType() {
        // Subclasses override this to join the popup flow; the -1 default keeps both the config
        // query and the version step off.
        return -1;
    }

    /**
     * Read only when getDialogPositionType returns 1, where it is sent as the position parameter.
     */
    public int getDialogPosition() {
        return 0;
    }

    /**
     * Used by the first chain step when the position type is 2. An override must eventually call
     * consumer, since that call is what lets checkNeedShowDialogs move on; the empty default never
     * calls it.
     */
    public void dealWithVersionCheck(Consumer<Boolean> consumer) {

    }

    /**
     * Runs the three popup steps in sequence with flatMap. Each step is an Observable.create that
     * emits true when done, so the next step starts only after the previous one emits, and a step
     * that never emits halts the chain there.
     */
    private void checkNeedShowDialogs() {


        // Disposing the previous chain first means repeated focus changes restart the sequence
        // rather than running two at once.
        if (dialogChainDisposable != null) {
            dialogChainDisposable.dispose();
        }
        dialogChainDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NotNull final ObservableEmitter<Boolean> emitter) throws Exception {
                // The version step runs only for type 2 and only while CommonApp's
                // needUpdateChecked flag is set. The flag is cleared before the check, so the
                // check happens once per flag set; every other case moves on at once.
                if (getDialogPositionType() == 2) {
                    if (CommonApp.getInstance().isNeedUpdateChecked()) {
                        CommonApp.getInstance().setNeedUpdateChecked(false);
                        dealWithVersionCheck(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                emitter.onNext(true);
                            }
                        });
                    } else {
                        emitter.onNext(true);
                    }
                } else {
                    emitter.onNext(true);
                }
            }
        }).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NotNull final Boolean aBoolean) throws Exception {
                // Clipboard step: skipped when needShowDialog is false, and otherwise only entered
                // when CopyClipbordHelper says there is content to show.
                return Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NotNull final ObservableEmitter<Boolean> emitter) throws Exception {
                        //不需要展示弹窗的话，跳过这中间两步逻辑
                        if (!needShowDialog()) {
                            emitter.onNext(true);
                            return;
                        }
                        final CopyClipbordHelper clipbordHelper = CopyClipbordHelper.Companion.getInstance();

                        if (clipbordHelper != null && clipbordHelper.checkNeedShowDialog()) {
                            // The lookup is posted 100 ms later on the decor view, so it runs on
                            // the main thread after the focus change settles. Its result callback
                            // is what emits and releases the final step.
                            getWindow().getDecorView().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    searchClipbordContent(clipbordHelper.getClipbordContentWithDo(needClearClipBord()), new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            emitter.onNext(true);
                                        }
                                    });
                                }
                            }, 100);
                        } else {
                            emitter.onNext(true);
                        }
                    }
                });
            }
        }).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NotNull final Boolean aBoolean) throws Exception {
                // Config step: runs queryDialogConfg only while the one-time marker reads "1" and
                // switches it to "2" first. A second chain run before the query succeeds therefore
                // does not query again.
                return Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NotNull final ObservableEmitter<Boolean> emitter) throws Exception {
                        String isFirst = AppComUtils.INSTANCE.getLoadOneTime();
                        if ("1".equals(isFirst)) {
                            AppComUtils.INSTANCE.setLoadOneTime("2");
                            queryDialogConfg();
                        }
                        // Emits without waiting for the query, because the config popups are shown
                        // later from its callback.
                        emitter.onNext(true);
                    }
                });
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Reached once per completed chain; errors from any step end up in the handler
                // below.
                LogUtils.d("tag", "弹窗任务结束");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Gate used by red-envelope pushes and the clipboard step; subclasses return false to suppress
     * both.
     */
    public boolean needShowDialog() {
        return true;
    }

    /**
     * Position type 3 opts the screen out of searchGiftParams here, just as it opts out of the
     * focus-driven popup chain.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getDialogPositionType() == 3)
            return;
        searchGiftParams();
    }

    /**
     * Closes the logout or freeze dialog when the screen is paused. The CommonApp flag is cleared
     * only by the dialog buttons.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMyAlertDialog != null)
            mMyAlertDialog.dismiss();
    }

    /**
     * The first two fields hold the strings given to requestLocationPremission until the location
     * result arrives.
     */
    private String appMealstrs = null;
    private String clipbordMealContentWithDo;
    private NimLocationManager locationManager;

    /**
     * Receives the single location fix requested after permission was granted, and turns it into a
     * meal-coupon state query using the strings stored earlier.
     */
    @Override
    public void onLocationChanged(NimLocation location) {

        String cityName = location.getCityName();
        // The value passed later as cityId is the province name from the location.
        String cityId = location.getProvinceName();
        // Missing city or province shows the location's remind text in a mode-3 coupon dialog and
        // stops before any request.
        if (LocalStringUtils.isEmpty(cityName) || LocalStringUtils.isEmpty(cityId)) {
            new CommonCouponMsgDialog(this, DisplayUtils.getScreenWidth(mContext)).fillDatas(3, location.getRemind(), "温馨提示", "我知道了", "取消").show();
            return;
        }
        // The request is sent with state "2" plus the stored clipboard strings. Both callbacks
        // switch to the UI thread with runOnUiThread before building dialogs, since they create
        // views.
        PermissionRequester.getInstance().selectMealCouponUserState("2", cityId, cityName, appMealstrs, clipbordMealContentWithDo, new Consumer<BaseResponse<UserMealEntity>>() {
            @Override
            public void accept(final BaseResponse<UserMealEntity> response) throws Exception {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isOk()) {
                            new CommonKouMsgDialog(BaseAppActivity.this, DisplayUtils.getScreenWidth(mContext)).fillDatas(0, response.getData()).show();
                        } else {
                            // Failure codes 4400007 and 4400016 get their own dialog modes and
                            // button texts, and 4400016 also shows data.getShowStr. Any other
                            // failure uses mode 0 with the coupon-centre button.
                            if ("4400007".equals(response.getCode())) {
                                new CommonCouponMsgDialog(BaseAppActivity.this, DisplayUtils.getScreenWidth(mContext)).fillDatas(1, response.getMessage(), "温馨提示", "去查看", "取消").show();
                            } else if ("4400016".equals(response.getCode())) {
                                new CommonCouponMsgDialog(BaseAppActivity.this, DisplayUtils.getScreenWidth(mContext)).fillDatas(2, response.getMessage(), "温馨提示", "我知道了", "取消", response.getData().getShowStr()).show();
                            } else {
                                new CommonCouponMsgDialog(BaseAppActivity.this, DisplayUtils.getScreenWidth(mContext)).fillDatas(0, response.getMessage(), "温馨提示", "去券中心", "取消").show();
                            }
                        }
                    }
                });

            }
        }, new Consumer<String>() {
            @Override
            public void accept(final String message) throws Exception {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new CommonCouponMsgDialog(BaseAppActivity.this, DisplayUtils.getScreenWidth(mContext)).fillDatas(3, message, "温馨提示", "我知道了", "取消").show();
                    }
                });
            }
        });
    }

    /**
     * 抖音查券上报
     */

    final void insertDYSearchCoupon() {

        // The same DeviceUtils.getDeviceOaid value fills both the muid and android id fields.
        UserDYParm parm = new UserDYParm();
        parm.setMuid(DeviceUtils.getDeviceOaid());
        parm.setAnroidid(DeviceUtils.getDeviceOaid());
        parm.setUserType("25");

        // Fire-and-forget report sent once per clipboard search result; its response is only
        // logged and errors are printed.
        insertDYDispo = RetrofitUtil
                .getInstance()
                .createApi(CommonServerApi.class)
                .userDY(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> objectBaseResponse) throws Exception {
                        LogUtils.d("抖音", "查券上报");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 解析剪贴板内容并查券
     */
    private void searchClipbordContent(String clipbordContentWithDo, final Consumer<Boolean> resultConsumer) {

        // Reads the copied text and reports through resultConsumer, where false or true lets the
        // popup chain continue. Text that is digits only after trimming is rejected at once with
        // false.
        if (LocalStringUtils.isDigistOnly(clipbordContentWithDo.trim())) {
            try {
                resultConsumer.accept(false);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // The three header markers come from AppComUtils and are compared only as strings, here
        // and below.
        String firstC = AppComUtils.INSTANCE.getHeadType();
        String secondC = AppComUtils.INSTANCE.getHeadType2();

        String orginString = LocalStringUtils.formatUrlParams(clipbordContentWithDo, AppComUtils.INSTANCE.getHeadType3());
        // The content is cut down with formatUrlParams using the third marker and then
        // Base64-decoded. The decoded text replaces the original only when it starts with the
        // first marker, contains the second and the user is logged in. A logged-out user with such
        // text gets false and no search.
        String dis = new String(Base64Utils.decode(orginString));
        if (dis.startsWith(firstC) && dis.contains(secondC)) {
            if (LoginInfo.getInstance().isLogin()) {
                clipbordContentWithDo = dis;
            } else {
                try {
                    resultConsumer.accept(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }

        // Text of the marked form whose part after the first "$" is all digits starts a
        // location-permission request instead of a search. For example, "A$12" splits into
        // ["A","12"], and "12" becomes appMealstrs; the chain is then released with false.
        if (clipbordContentWithDo.startsWith(firstC) && clipbordContentWithDo.contains(secondC)) {
            String[] strs = clipbordContentWithDo.split("\\$");
            if (strs.length > 1 && LocalStringUtils.isDigistOnly(strs[1].trim())) {
                //带数字参数时申请定位权限
                requestLocationPremission(strs[1], clipbordContentWithDo);
                try {
                    resultConsumer.accept(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        // Content is copied into a final local so the inner emitter can read it after
        // clipboardContentWithDo is reassigned above.
        final SearchClipbordParm parm = new SearchClipbordParm();
        final String content = clipbordContentWithDo;
        parm.setContent(clipbordContentWithDo);
        // The search response is mapped into a single Goods whose builder is chosen by platform,
        // and the result is delivered on the main thread.
        searchDisposable = RetrofitUtil
                .getInstance()
                .createApi(CommonServerApi.class)
                .appSearchClipbordGoods(parm)
                .flatMap(new Function<BaseResponse<SearchClipbordResultEntity>, ObservableSource<Goods>>() {
                    @Override
                    public ObservableSource<Goods> apply(@NonNull final BaseResponse<SearchClipbordResultEntity> respond) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Goods>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<Goods> emitter) throws Exception {
                                Goods second = null;
                                // On success, the platform parsed from data.getType picks the
                                // builder, with TAOBAO, HDK and DTK sharing the Taobao one. A
                                // platform not listed leaves second null.
                                if (respond.isOk()) {
                                    SearchClipbordResultEntity data = respond.getData();
                                    switch (MoneyCaltHelper.parsePlatform(data.getType())) {
                                        case TAOBAO:
                                        case HDK:
                                        case DTK:
                                            second = data.createTbGoodsItem();
                                            break;
                                        case JD:
                                            second = data.createJdGoodsItem();
                                            break;
                                        case PDD:
                                            second = data.createPddGoodsItem();
                                            break;
                                        case WPH:
                                            second = data.createWphGoodsItem();
                                            break;
                                        case SN:
                                            second = data.createSNGoodsItem();
                                            break;
                                        case KL:
                                            second = data.createKlGoodsItem();
                                            break;
                                        case DY:
                                            second = data.createDyGoodsItem();
                                            break;
                                    }
                                } else {
                                    // On failure a blank Goods still carries the response type, so
                                    // the later platform check knows which platform to ask about.
                                    second = new Goods();
                                    second.setType(respond.getData().getType());
                                }
                                // A null from the switch is replaced with an empty Goods, so the
                                // subscriber always receives an item.
                                if (second == null) {
                                    second = new Goods();
                                }
                                // The original content is attached so later dialogs and
                                // checkPlatform can show or search it; an empty copy falls back to
                                // the parameter's content.
                                second.setContent(TextUtils.isEmpty(content) ? parm.getContent() : content);
                                emitter.onNext(second);
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Goods>() {
                    @Override
                    public void accept(Goods goods) throws Exception {
                        //表示查券
                        UMConfigManagerKt.umEvent(BaseAppActivity.this, "Event_Vouchers_Dialog_Number", null);

                        // The count event and the report are sent for every result, successful or
                        // not.
                        insertDYSearchCoupon();
                        // A search success of null counts as success here, because only an
                        // explicit FALSE fails. Text made only of Chinese characters also goes
                        // straight to the content popup.
                        if (!Boolean.FALSE.equals(goods.isSearchSuccess()) || LocalStringUtils.isChineseOnly(goods.getContent())) {
                            showPopDialog(goods, resultConsumer);
                        } else {
                            // Failed searches ask checkPlatform for a count. A positive count
                            // replaces the content popup with the guess-your-like dialog, updating
                            // it in place when it is already visible; zero or less falls back to
                            // the content popup.
                            PermissionRequester.getInstance().checkPlatform(goods.getType(), goods.getContent(), new Consumer<Integer>() {
                                @Override
                                public void accept(final Integer aBoolean) throws Exception {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (aBoolean > 0) {
                                                if (contentDialog != null) {
                                                    contentDialog.dismiss();
                                                }
                                                if (guessYourLikeDialog != null && guessYourLikeDialog.isVisible()) {
                                                    guessYourLikeDialog.setData(goods.getContent(), aBoolean);
                                                } else {
                                                    guessYourLikeDialog = GuessYourLikeDialog.Companion.newInstance(getSupportFragmentManager(), goods.getContent(), aBoolean);
                                                }

                                            } else {
                                                showPopDialog(goods, resultConsumer);
                                            }
                                        }
                                    });

                                }
                            });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a request error the chain is released with true and the error is then
                        // printed.
                        try {
                            resultConsumer.accept(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Replaces any open clipboard dialog with a new content dialog for goods. Dismissing it
     * reports false to resultConsumer, which lets the popup chain move on.
     */
    final void showPopDialog(Goods goods, final Consumer<Boolean> resultConsumer) {
        if (guessYourLikeDialog != null) {
            guessYourLikeDialog.dismiss();
        }
        if (contentDialog != null) {
            contentDialog.dismiss();
        }
        contentDialog = SearchClipbordContentDialog.Companion.newInstance(getSupportFragmentManager(), goods);
        // When the dialog resumes and the clipboard holds new content, it closes itself and calls
        // onWindowFocusChanged(true) to restart the popup chain with the new text.
        contentDialog.setDialogResume(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                CopyClipbordHelper instance = CopyClipbordHelper.Companion.getInstance();
                if (instance != null && instance.checkNeedShowDialog()) {
                    contentDialog.dismiss();
                    onWindowFocusChanged(true);
                }
            }
        });
        contentDialog.setDismissListener(back -> {
            try {
                resultConsumer.accept(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Each time focus is gained the whole popup chain runs again, unless ExamineSwitch is on or
     * the screen opted out with position type 3.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The super call still runs before this return, so focus handling in the superclass is
        // kept.
        if (ExamineSwitch.isExamine()) {
            return;
        }
        if (hasFocus) {

            if (getDialogPositionType() == 3)
                return;
            checkNeedShowDialogs();
        }
    }
}
