/*
 * Base fragment that connects a presenter, an optional title bar and status bar placeholder, and
 * loading and tip dialogs to the fragment lifecycle, leaving layout, presenter and view setup to
 * subclasses. onCreate builds the presenter, gives it this fragment as lifecycle owner and view,
 * and onDestroy detaches it and closes both dialogs. onCreateView inflates the subclass layout and
 * caches the activity, context and resources that most later helpers read, so those helpers need
 * the view to exist. onViewCreated binds views, styles the status bar, registers events and wires
 * the title bar before calling initView.
 */
package com.frame.core.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.frame.core.R;
import com.frame.core.utils.LogUtils;
import com.frame.core.utils.StatusBarUtil;
import com.frame.core.utils.ToastUtil;
import com.frame.core.widget.ConfirmDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import app.ui.dialog.LoadingDialog;
import app.resources.ids3.base.BaseContract;

/**
 * Description : BaseFragment
 */

public abstract class BaseFragment<P extends BaseContract.BaseContractNotice>
        extends Fragment implements BaseContract.BaseView, LifecycleOwner{

    /**
     * Set in onCreate from createPresenter and may be null; every presenter call in this class
     * checks for that first.
     */
    public P mPresenter;
    /**
     * Root view inflated in onCreateView; initTitleView, initStatusBar and updateStatusBarColor
     * search it for their views, so they need onCreateView to have run.
     */
    public View mView;
    /**
     * Cached in onCreateView; the dialog and keyboard helpers call it without a null check, so
     * they need the view to have been created.
     */
    public FragmentActivity mActivity;
    public Context mContext;
    /**
     * Reset in onCreate; showLoading(boolean) reads the stored value to decide whether to show the
     * dialog and then overwrites it with its argument.
     */
    public boolean isPullFreshOrLoadMore;//正在 上拉加载或者下拉刷新
    /**
     * Runtime subclass's simple name, so the lifecycle logs of each subclass carry their own tag.
     */
    public String TAG = getClass().getSimpleName();
    /***
     * 用来绑定ButterKnife
     */
    private Unbinder mUnBinder;
    /**
     * These title bar views stay null when the layout lacks the matching id, which is why every
     * helper touching them checks for null.
     */
    public LinearLayout llyTitleBar;
    public ImageView mBackView;
    public TextView mTvTitle;
    public TextView mTvRight;
    public ImageView mIvRightView;
    public ImageView mIvShareView;
    public ImageView mIvRefreshView;
    /**
     * Held from showLoading until hideLoading dismisses it and sets it to null, so the next show
     * after a hide builds a new dialog.
     */
    public LoadingDialog mProgressDialog;
    /**
     * Built lazily by setTipDialog and released by hideTipDialog only while it is showing.
     */
    public ConfirmDialog mConfirmDialog;
    /**
     * Captured in onCreateView and returned by getContextResource.
     */
    public Resources mRes;
    /**
     * 设置对应的layout
     *
     * @return layout id
     */
    public abstract int getFragmentLayoutId();


    /**
     * 初始化view的操作
     *
     * @param view
     * @param savedInstanceState
     */
    public abstract void initView(View view, final Bundle savedInstanceState);

    /**
     * 创建presenter
     *
     * @return
     */
    public abstract P createPresenter();

    /***
     * !~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ 方法 ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~!
     */
    /***
     * 注册eventBus事件
     */
    public void registerEvent() {
    }

    /***
     * 注册生命周期
     */
    private void attachView() {
        // Nothing is attached when createPresenter returned null.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    /***
     * 销毁生命周期
     */
    private void detachView() {
        // Counterpart of attachView, called from onDestroy.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /***
     * 是否使用ButterKnife
     */
    public boolean needBind() {
        // When a subclass returns false, mUnBinder stays null and both destroy callbacks skip
        // unbinding.
        return true;
    }

    /***
     * 需要分享
     * @return
     */
    public boolean needShare() {
        // When true, showShareView makes the share icon visible and routes its clicks to onShare.
        return false;
    }

    /**
     * 是否为 webview
     */
    public boolean isWeb(){
        // Returning true lets initTitleView show the close and refresh icons and makes onBackPress
        // do nothing.
        return false;
    }

    /***
     * 刷新
     */
    public void onRefresh() {
    }

    /***
     * 分享
     */
    public void onShare(View view) {
    }

    /***
     * web页的刷新
     */
    public void onWebRefresh() {
    }

    /***
     * 关闭
     */
    @Override
    public void finishActivity() {
        // Skips finish when the activity is null, already finishing or destroyed, so a repeat call
        // after finishing does nothing.
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
            mActivity.finish();
        }
    }

    /***
     * 添加fragment
     *
     * @param containerId
     * @param fragment
     */
    public void addFragment(int containerId, Fragment fragment) {
        // Uses the child manager, so the fragment goes into a container of this fragment's own
        // layout.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The fragment manager refuses to add a fragment that is already added, so such a call
        // commits nothing.
        if (!fragment.isAdded()) {
            fragmentTransaction.add(containerId, fragment);
            // Allowing state loss lets the commit run after the host saved its state, but such a
            // change is not restored with that state.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /***
     * 显示
     *
     * @param fragment
     */
    public void showFragment(Fragment fragment) {
        // Only makes an already added child visible again; its view is kept, not rebuilt.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /***
     * 隐藏
     * @param fragment
     */
    public void hideFragment(Fragment fragment) {
        // Hides the child without removing it, so showFragment can bring it back with its view
        // intact.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.hide(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /***
     * 替换
     * @param containerId
     * @param fragment
     */
    public void replaceFragment(int containerId, Fragment fragment) {
        // Replaces every child fragment currently in the container with the given one.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(containerId, fragment);
        // The open transition animates the new fragment in; the back stack entry added next lets a
        // back press pop this replace and bring back the previous fragment.
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        //Fragment管理者类似于Activity的任务栈，这个方法会把当前的Fragment放入到当前中，在退出的时候可以返回给用户
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }


    /***
     * 通知检查手机绑定或者微信绑定
     */
    public void onCheckBindWxOrMobile() {
    }

    /**
     * Order matters: the presenter must exist and know its lifecycle owner before it registers
     * RxBus events and before attachView hands it this view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils.v(TAG, "onCreate()");
        isPullFreshOrLoadMore = false;

        mPresenter = createPresenter();
        if (mPresenter != null) {
            //管理生命周期
            mPresenter.setLifecycleOwner(this);
            //接收广播
            mPresenter.registerRxBusEvent();
        }
        //将View绑定到presenter
        attachView();
    }

    /**
     * The layout is inflated with attachToRoot false because the fragment manager attaches the
     * returned view itself; activity, context and resources are cached only here.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        LogUtils.d(TAG, "onCreateView()");
        //fragment对应的layout
        mView = inflater.inflate(getFragmentLayoutId(), container, false);
        mActivity = getActivity();
        mContext = getContext();
        mRes = getResources();

        return mView;
    }

    /**
     * Runs after onCreateView, so mView and the cached fields are set; views are bound and title
     * views found before initView so subclasses can use them there.
     */
    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(TAG, "onViewCreated()");
        //绑定ButterKnife
        if (needBind()) {
            // The returned Unbinder is released in onDestroyView.
            mUnBinder = ButterKnife.bind(this, view);
        }
        // Reads the arguments, so it styles the status bar only for fragments created with them.
        initStatusBar();

        //注册eventbus
        registerEvent();

        //初始化title
        initTitleView();

        //初始化View
        initView(view, savedInstanceState);

    }

    /**
     * Each lookup may return null when the layout has no title bar; the back icon, when present,
     * goes through onBackPress.
     */
    private void initTitleView() {
        mBackView = mView.findViewById(R.id.iv_back);
        llyTitleBar = mView.findViewById(R.id.llyTitleBarRoot);
        mTvTitle = mView.findViewById(R.id.tv_title);
        mTvRight = mView.findViewById(R.id.tv_title_right);
        mIvRightView = mView.findViewById(R.id.iv_title_right);
        mIvRefreshView = mView.findViewById(R.id.iv_refresh);
        mIvShareView = mView.findViewById(R.id.iv_share);

        if (null != mBackView) {
            mBackView.setOnClickListener(v -> onBackPress());
        }

        // For web pages with arguments whose FRAGMENT_EXTRA_TYPE is below 1 (a missing key counts
        // as 0), the right icon becomes a close button that finishes the activity and the refresh
        // icon calls onWebRefresh.
        if (null != mIvRightView && isWeb()) {
            Bundle bundle = getArguments();
            if (null != bundle && bundle.getInt("FRAGMENT_EXTRA_TYPE", 0) < 1) {
                mIvRightView.setVisibility(View.VISIBLE);
                if (null != mIvRefreshView) {
                    mIvRefreshView.setVisibility(View.VISIBLE);
                    mIvRefreshView.setOnClickListener(v -> {
                        onWebRefresh();
                    });
                }
                mIvRightView.setImageResource(R.drawable.icon_gray_close);
                mIvRightView.setOnClickListener(v -> finishActivity());
            }
        }

        // Example: arguments {"type": false, "FRAGMENT_EXTRA_TYPE": 1} hide both the title bar and
        // the back icon; with no arguments both stay as the layout set them.
        showShareView();
        Bundle bundle = getArguments();
        if (null != bundle) {
            if (!bundle.getBoolean("type", true)) {
                hideTitleBar();
            }

            if (bundle.getInt("FRAGMENT_EXTRA_TYPE", 0) > 0) {
                hideBack();
            }
        }
    }

    /**
     * Non-web pages close the host activity; for web pages this does nothing unless a subclass
     * overrides it.
     */
    public void onBackPress() {
        if (!isWeb()) {
            finishActivity();
        }
    }

    /**
     * Uses GONE, so the back icon also gives up its space in the title bar.
     */
    public void hideBack() {
        if (null != mBackView) {
            mBackView.setVisibility(View.GONE);
        }
    }

    public void showBack() {
        if (null != mBackView) {
            mBackView.setVisibility(View.VISIBLE);
        }
    }

    public void setBackViewRes(int resId) {
        if (null != mBackView) {
            mBackView.setImageResource(resId);
        }
    }

    /**
     * Shows the share icon only when it exists and needShare returns true; otherwise its
     * visibility stays as laid out.
     */
    public void showShareView() {
        if (null != mIvShareView && needShare()) {
            mIvShareView.setVisibility(View.VISIBLE);
            mIvShareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShare(v);
                }
            });
        }
    }

    /***
     * 设置状态栏样式
     * @param colorId
     */
    public void updateStatusBarColor(int colorId) {
        // Does nothing when the layout has no v_root placeholder; colorId is handed to
        // StatusBarUtil as given.
        View rootView = mView.findViewById(R.id.v_root);
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
            StatusBarUtil.setCusStatusBarByColor(rootView, colorId);
        }
    }

    /**
     * Read by initStatusBar for the placeholder color; subclasses override it to change the
     * default.
     */
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    /***
     * 初始化 statusBar
     */
    public void initStatusBar() {
        // Styling needs arguments and FRAGMENT_EXTRA_TYPE above 0; getInt gives 0 for a missing
        // key, so fragments without that key leave the placeholder as laid out.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        int extType = bundle.getInt("FRAGMENT_EXTRA_TYPE");
        View rootView = mView.findViewById(R.id.v_root);
        if (rootView != null && extType > 0) {
            rootView.setVisibility(View.VISIBLE);
            // The placeholder first takes the status bar height from the activity, then the color
            // from getStatusBarColor.
            StatusBarUtil.setStatusBarHeight(rootView, getActivity());
            StatusBarUtil.setCusStatusBarByResColor(rootView, getStatusBarColor());
        }
    }

    /**
     * Called from initTitleView when the "type" argument is false.
     */
    public void hideTitleBar() {
        if (null != llyTitleBar) {
            llyTitleBar.setVisibility(View.GONE);
        }
    }

    /***
     * 右上角设置图片
     * @param res
     * @param listener
     */
    public void setRightBitmap(int res, View.OnClickListener listener) {
        // Replaces any earlier click listener on the right icon, including the close action
        // initTitleView may have set for web pages.
        if (null != mIvRightView) {
            if (null != mIvRightView) {
                mIvRightView.setVisibility(View.VISIBLE);
                mIvRightView.setImageResource(res);
                mIvRightView.setOnClickListener(listener::onClick);
            }
        }
    }

    /***
     * 黑色title
     * @param rightText
     */
    public void setRightBlackTitleText(String rightText, View.OnClickListener listener) {
        // The listener replaces any earlier one on the right text.
        if (null != mTvRight) {
            mTvRight.setText(rightText);
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setOnClickListener(listener);
        }
    }

    /***
     * 黑色title
     * @param rightText
     */
    public void setRightBlackTitleText(String rightText, int color, View.OnClickListener listener) {
        // color is passed to setTextColor as a color value, not a resource id.
        if (null != mTvRight) {
            mTvRight.setText(rightText);
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setTextColor(color);
            mTvRight.setOnClickListener(listener);
        }
    }

    /**
     * 设置title文本
     *
     * @param str
     */
    public void setTitleText(String str) {
        // Does nothing when the layout has no title text view.
        if (null != mTvTitle) {
            mTvTitle.setText(str);
        }
    }

    /***
     * 为listView设置空布局提示
     *
     * @param listView
     * @param content
     * @param iconResId
     */
    public void setListEmpty(TextView listView, int content, int iconResId) {
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
        // minimum size first; the icon is placed above the text.
        listView.setText(content);
        Drawable bg = getResources().getDrawable(iconResId);
        bg.setBounds(0, 0, bg.getMinimumWidth(), bg.getMinimumHeight());
        listView.setCompoundDrawables(null, bg, null, null);
    }

    /***
     * 为listView设置空布局提示
     *
     * @param listView
     * @param content
     * @param iconResId
     */
    public void setListEmpty(TextView listView, String content, int iconResId) {
        // Same steps as the resource-id overload but with literal text.
        listView.setText(content);
        Drawable bg = getResources().getDrawable(iconResId);
        bg.setBounds(0, 0, bg.getMinimumWidth(), bg.getMinimumHeight());
        listView.setCompoundDrawables(null, bg, null, null);
    }

    /***
     * 隐藏软键盘
     */
    public void hideInputMethod() {
        // The window token comes from the focused view, so nothing is hidden when no view has
        // focus.
        if (mActivity.getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * True gives VISIBLE and false gives GONE, for passing straight to setVisibility.
     */
    public int setGone(boolean visibility){
        return visibility?View.VISIBLE:View.GONE;
    }

    /***
     * 返回onCreateView时缓存的Resources
     * @return
     */
    @Override
    public Resources getContextResource() {
        // Null before onCreateView has run.
        return mRes;
    }

    @Override
    public void onDestroyView() {
        // The field is nulled after unbinding so onDestroy does not unbind the same binding again.
        super.onDestroyView();
        LogUtils.d(TAG, "onDestroyView()");
        //释放绑定的资源
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter and closes both dialogs so neither is left open after the
        // fragment is gone.
        LogUtils.d(TAG, "onDestroy()");
        super.onDestroy();
        //释放绑定的资源
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        //重置toast对象
        ToastUtil.resetToast();
        //View与presenter解除绑定
        detachView();
        hideLoading();

        hideTipDialog();
    }


    /**************************************
     *                        加载Dialog
     ***********************************************/

    @Override
    public void showLoading(int msgId){
        // Nothing is shown once the host activity is finishing or destroyed.
        if((mActivity.isFinishing()) || (mActivity.isDestroyed())){
            return;
        }
        // The existing dialog is dismissed and then shown again rather than recreated. A new
        // LoadingDialog is built only when none is held.
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
        if (null == mProgressDialog) {
            mProgressDialog = new LoadingDialog(mActivity).create();
        }

        // An exception thrown while showing is printed and the call still returns normally.
        try {
            mProgressDialog.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as showLoading(int).
     */
    @Override
    public void showLoading(String msg){
        if((mActivity.isFinishing()) || (mActivity.isDestroyed())){
            return;
        }
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
        if (null == mProgressDialog) {
            mProgressDialog = new LoadingDialog(mActivity).create();
        }

        try {
            mProgressDialog.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with the field false, showLoading(true) shows the dialog and stores true; a
     * following showLoading(false) shows nothing because the stored value is true, then stores
     * false, so the next call shows it again.
     */
    @Override
    public void showLoading(boolean isPullFreshOrLoadMore){
        if(!mActivity.isFinishing() && !mActivity.isDestroyed() && !this.isPullFreshOrLoadMore){
            if (null != mProgressDialog) {
                mProgressDialog.dismiss();
            }
            if (null == mProgressDialog) {
                mProgressDialog = new LoadingDialog(mActivity).create();
            }

            try {
                mProgressDialog.showDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Stored after the check on every call, whether or not the dialog was shown.
        this.isPullFreshOrLoadMore = isPullFreshOrLoadMore;
    }

    /**
     * Same steps as the other showLoading forms.
     */
    @Override
    public void showLoading(){
        if((mActivity.isFinishing()) || (mActivity.isDestroyed())){
            return;
        }
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
        if (null == mProgressDialog) {
            mProgressDialog = new LoadingDialog(mActivity).create();
        }

        try {
            mProgressDialog.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog once after time milliseconds on the main thread; the wait is disposed
     * at ON_DESTROY, where onDestroy already hides the dialog.
     */
    @Override
    public void hideLoading(int time){
        if(null != mProgressDialog){
            Observable.interval(time, TimeUnit.MILLISECONDS)
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(BaseFragment.this,Lifecycle.Event.ON_DESTROY)))
                    .subscribe( l -> {
                        // Checked again because hideLoading() or an earlier delayed hide may have
                        // cleared the dialog during the wait.
                        if (null != mProgressDialog) {
                            mProgressDialog.dismiss();
                            mProgressDialog = null;
                        }
                    });
        }
    }

    /**
     * Dismisses at once and drops the reference, so the next showLoading builds a new dialog.
     */
    @Override
    public void hideLoading(){
        if(null != mProgressDialog){
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public boolean isShowLoading(){
        if((mActivity.isFinishing()) && (mActivity.isDestroyed())){
            return false;
        }
        // Reports whether a LoadingDialog is held, so it returns false after hideLoading cleared
        // it.
        return null != mProgressDialog?true:false;
    }

    /**************************************
     *                        提示框Dialog
     ***********************************************/
    @Override
    public void showTipDialog(int tipMsgId){
        // setTipDialog builds or reuses the dialog and cancels any tip already showing, so a new
        // tip replaces the old one.
        if((mActivity.isFinishing()) || (mActivity.isDestroyed())){
            return;
        }
        setTipDialog();
        mConfirmDialog.setMessageRes(tipMsgId)
                .show();
    }

    /**
     * Same steps as the resource form but with literal message text.
     */
    @Override
    public void showTipDialog(String tipMsgId){
        if((mActivity.isFinishing()) || (mActivity.isDestroyed())){
            return;
        }
        setTipDialog();
        mConfirmDialog.setMessageText(tipMsgId)
                .show();
    }

    @Override
    public void hideTipDialog(){
        // Only a visible dialog is cancelled and released; a hidden one stays held for
        // setTipDialog to reuse.
        if(null != mConfirmDialog && mConfirmDialog.isShowing()){
            mConfirmDialog.cancel();
            mConfirmDialog = null;
        }
    }

    /**************************************
     *                        吐司
     ***********************************************/

    @Override
    public void showToast(int msgId){
        // Uses the context cached in onCreateView.
        ToastUtil.showShortToast(mContext,msgId);
    }

    @Override
    public void showToast(String msg){
        // Same as the resource form but with literal text.
        ToastUtil.showShortToast(mContext,msg);;
    }

    /****************************************
     *                    公共方法
     **********************************************/
    private void setTipDialog() {
        // Built once without a title or cancel button; both callbacks do nothing.
        if(null == mConfirmDialog){
            mConfirmDialog = new ConfirmDialog(mActivity);
            mConfirmDialog.setTitleVisible(false).hideCancel()
                    .setCallback(new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onCancel() {}

                        @Override
                        public void onConfirm() { }
                    });
        }
        // A tip still showing is cancelled before the new message is set and shown.
        if(mConfirmDialog.isShowing()) mConfirmDialog.cancel();
    }

}
