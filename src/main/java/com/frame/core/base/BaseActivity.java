/*
 * Base for MVP screens. onCreate fills routed fields, sets the layout, binds views, registers the
 * screen in ActivityModel and creates the presenter, giving it the lifecycle, bus events and this
 * view. It then runs setStatusBar, initUIView and the presenter's doOnActivityCreate, and
 * onDestroy undoes these steps. It also implements the BaseView calls that presenters make: a
 * reused loading dialog, an information-only tip dialog and short toasts. Subclasses supply the
 * layout id and the presenter.
 */
package com.frame.core.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.frame.core.common.ActivityModel;
import com.frame.core.utils.LogUtils;
import com.frame.core.utils.StatusBarUtil;
import com.frame.core.utils.ToastUtil;
import com.frame.core.widget.ConfirmDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import app.base.ui.widget.swipe.SwipeBackLayout;
import app.base.ui.widget.swipe.SwipeBackUtils;
import app.resources.ids3.base.BaseContract;
import app.ui.dialog.LoadingDialog;

/**
 * Description : BaseActivity
 */

public abstract class BaseActivity<P extends BaseContract.BaseContractNotice>
        extends AppCompatActivity implements BaseContract.BaseView {

    /**
     * Null when createPresenter returns null; every use here checks for that.
     */
    public P mPresenter;
    public Context mContext;
    public FragmentActivity mActivity;
    public boolean isPullFreshOrLoadMore;//正在 上拉加载或者下拉刷新
    public String TAG = getClass().getSimpleName();
    /***
     * 用来绑定ButterKnife
     */
    private Unbinder mUnBinder;
    /**
     * Created on the first showLoading and kept afterwards; hiding only dismisses it.
     */
    public LoadingDialog mProgressDialog;
    /**
     * Built by setTipDialog, and dropped only when hideTipDialog finds it showing.
     */
    public ConfirmDialog mConfirmDialog;

    /**
     * 设置对应的layout
     *
     * @return layout id
     */
    public abstract int getActivityLayoutId();

    /**
     * 创建presenter
     *
     * @return
     */
    public abstract P createPresenter();

    /***
     * 设置状态栏样式：默认白底深色文字
     */
    public void setStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    /**
     * 初始化view的操作
     */
    public void initUIView() {
    }

    /***
     * 弹窗检查（剪贴板查券等），由子类实现
     */
    public void getPopSearch() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.v(TAG, "onCreate()");
        // Both fields hold this activity. They are set first so that later steps and subclasses
        // can use them.
        mContext = this;
        mActivity = this;
        // The route's extras fill the screen's @Autowired fields (through its $$ARouter$$Autowired).
        ARouter.getInstance().inject(this);
        isPullFreshOrLoadMore = false;
        // The layout and the ButterKnife bindings come first, so everything below can use the
        // bound views.
        setContentView(getActivityLayoutId());
        mUnBinder = ButterKnife.bind(this);
        // Registered after binding and removed at the end of onDestroy.
        ActivityModel.getInstance().add(this);

        // The presenter gets its lifecycle owner, bus events and view before initUIView runs.
        // doOnActivityCreate comes last, once setStatusBar and initUIView are done.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            //管理生命周期
            mPresenter.setLifecycleOwner(this);
            //接收广播
            mPresenter.registerRxBusEvent();
            //将View绑定到presenter
            mPresenter.attachView(this);
        }

        setStatusBar();

        //初始化View
        initUIView();

        if (mPresenter != null) {
            mPresenter.doOnActivityCreate();
        }
    }

    /***
     * 关闭
     */
    @Override
    public void finishActivity() {
        // Guards against finishing a screen that is already finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    /**
     * True gives VISIBLE and false gives GONE. The value is meant to be passed to setVisibility.
     */
    public int setGone(boolean visibility) {
        return visibility ? View.VISIBLE : View.GONE;
    }

    /**
     * Shows the view for true and hides it (GONE) for false; a null view is ignored.
     */
    public void setGone(View view, boolean visibility) {
        if (view != null) {
            view.setVisibility(setGone(visibility));
        }
    }

    /***
     * 隐藏软键盘
     */
    public void hideInputMethod() {
        // Without a focused view there is no window token, so the keyboard is left as is.
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public Resources getContextResource() {
        return getResources();
    }

    @Override
    protected void onDestroy() {
        LogUtils.d(TAG, "onDestroy()");
        // The base onDestroy runs first. After it, views are unbound, the presenter is detached
        // and both dialogs are dismissed before the screen leaves ActivityModel.
        super.onDestroy();
        //释放绑定的资源
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        //重置toast对象
        ToastUtil.resetToast();
        //View与presenter解除绑定
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        hideLoading();
        hideTipDialog();
        ActivityModel.getInstance().remove(this);
    }

    /**************************************
     *                        加载Dialog
     ***********************************************/

    @Override
    public void showLoading(int msgId) {
        // Both message overloads ignore their argument and show the same plain loading dialog.
        showLoading();
    }

    @Override
    public void showLoading(String msg) {
        showLoading();
    }

    @Override
    public void showLoading(boolean isPullFreshOrLoadMore) {
        // As in BaseFragment, the flag passed on the previous call decides whether this call shows
        // the dialog.
        if (!this.isPullFreshOrLoadMore) {
            // Starting from false, showLoading(true) shows the dialog and stores true. The
            // following call shows nothing, whatever it passes, and stores its own value.
            showLoading();
        }
        this.isPullFreshOrLoadMore = isPullFreshOrLoadMore;
    }

    @Override
    public void showLoading() {
        // Does nothing on a finishing or destroyed screen. A showing dialog is dismissed and the
        // same instance is shown again; a failure to show is only logged.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
        if (null == mProgressDialog) {
            mProgressDialog = new LoadingDialog(this).create();
        }

        try {
            mProgressDialog.showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading(int time) {
        // Without a dialog there is nothing to hide, so no timer starts.
        if (null != mProgressDialog) {
            // Dismisses once after the given milliseconds, unless the activity is destroyed first.
            Observable.interval(time, TimeUnit.MILLISECONDS)
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(l -> {
                        mProgressDialog.dismiss();
                    });
        }
    }

    @Override
    public void hideLoading() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean isShowLoading() {
        // True once the dialog has been created, even if it is dismissed now, and false while the
        // screen is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        return null != mProgressDialog;
    }

    /**************************************
     *                        提示框Dialog
     ***********************************************/
    @Override
    public void showTipDialog(int tipMsgId) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The resource and text variants use the same checks and dialog; only the source of the
        // message differs.
        setTipDialog();
        mConfirmDialog.setMessageRes(tipMsgId)
                .show();
    }

    @Override
    public void showTipDialog(String tipMsg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        setTipDialog();
        mConfirmDialog.setMessageText(tipMsg)
                .show();
    }

    @Override
    public void hideTipDialog() {
        // A dialog that is not showing is left in place and reused by the next tip.
        if (null != mConfirmDialog && mConfirmDialog.isShowing()) {
            mConfirmDialog.cancel();
            mConfirmDialog = null;
        }
    }

    /**************************************
     *                        吐司
     ***********************************************/

    @Override
    public void showToast(int msgId) {
        ToastUtil.showShortToast(mContext, msgId);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShortToast(mContext, msg);
    }

    private void setTipDialog() {
        // Built once. A showing dialog is cancelled so that the next show carries the new message.
        if (null == mConfirmDialog) {
            mConfirmDialog = new ConfirmDialog(this);
            // The tip dialog only informs: no cancel button, and confirming just closes it.
            mConfirmDialog.setTitleVisible(false).hideCancel()
                    .setCallback(new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                        }
                    });
        }
        if (mConfirmDialog.isShowing()) mConfirmDialog.cancel();
    }

    /**
     * Created on first request and kept for the life of the screen.
     */
    private SwipeBackLayout mSwipeBackLayout;

    public SwipeBackLayout getSwipeBackLayout() {
        if (mSwipeBackLayout == null) mSwipeBackLayout = new SwipeBackLayout(this);
        return mSwipeBackLayout;
    }

    /** Slides the screen away to the right and finishes it, as the swipe-back gesture does. */
    public void scrollToFinishActivity() {
        SwipeBackUtils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinish();
    }

}
