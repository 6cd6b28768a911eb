/*
 * Base class for presenters that runs RxJava work off the main thread and collects the
 * subscriptions in one CompositeDisposable, so that detachView can cancel all of them together. It
 * also offers login and channel-authorisation checks against the LoginInfo and BaseInfo
 * singletons. A further helper loads marquee configuration and shows or hides a MarqueeTextView
 * based on the result. startTask and addDispose create the container lazily and detachView drops
 * it, so a task started after detaching goes into a new container.
 */
package app.base.main.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleOwner;

import com.frame.common.entity.LoginInfo;
import com.frame.common.widget.MarqueeTextView;
import com.frame.core.base.BaseApp;
import com.frame.core.entity.BaseInfo;
import com.frame.core.entity.MarqueeConfigBean;
import com.frame.core.entity.UserInfo;
import com.frame.core.utils.SPUtils;
import com.frame.core.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.annotation.Nullable;

import app.dorriro.trade.auth.PermissionRequester;

/*
 * BasePresenter  presenter 基类
 */
public abstract class BasePresenter {

    /**
     * Null until the first task or disposable is added, and null again after detachView.
     */
    private CompositeDisposable mCompositeDisposable;//页面销毁时，RxJava订阅关系管理

    private LifecycleOwner mOwner;

    /*
     *启动rxBus事件监听
     *子类需重写改方法，抽离事件监听处理方法（名字建议为dealEvent），放到方法内
     */
    public void registerRxBusEvent() {

    }

    /*
     * startTask 开启异步任务
     * @param single    rxjava异步任务类实例;
     * @param consumer  异步操作处理realese，
     * @param errorHandler 错误处理类，尽量放到网络请求类中基类统一处理
     */
    public <D> void startTask(Observable<D> single, Consumer<? super D> consumer, Consumer<Throwable> errorHandler) {
        // Created lazily here and in addDispose, so a presenter that never subscribes allocates
        // nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // Upstream work runs on the io scheduler, while consumer and errorHandler run on the
        // Android main thread and may therefore touch views. Because errorHandler is supplied,
        // upstream failures are delivered to it.
        mCompositeDisposable.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorHandler));
    }

    /*
     * doOnActivityCreate activity生命周期的处理
     */
    public void doOnActivityCreate() {
    }

    /*
     * 设置当前presenter所在页面的生命周期变量
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        mOwner = owner;
    }

    /*
     *  检查用户是否登录
     *   showLoginDialog为true则检查并弹出登录框，否则返回是否登录bool值
     */
    public boolean checkUserLogin(@Nullable Context context, boolean showLoginDialog) {
        if (showLoginDialog) {
            return LoginInfo.getInstance().isToLogin(context);
        } else {
            return LoginInfo.getInstance().isLogin();
        }
    }

    /*
     *  检查当前渠道是否有授权
     *  channel 为1时检查淘宝授权，否则检查拼多多备案
     */
    public boolean checkUserLoginAndTbPddAuth(int channel) {//1==淘宝
        boolean checkAuth = false;
        // Returns false whenever the user is not logged in, whatever the channel. Channel 1 reads
        // isTbAuthorize, and every other value, including 0, reads isPddRecords.
        if (LoginInfo.getInstance().isLogin()) {
            UserInfo userInfo = BaseInfo.getInstance().getUserInfo();
            checkAuth = channel == 1 ? userInfo.isTbAuthorize() : userInfo.isPddRecords();
        }
        return checkAuth;
    }

    /*
     * detachView 取消并清空所有订阅
     */
    @CallSuper
    public void detachView() {
        // The isDisposed guard makes a repeated call do nothing. dispose cancels every tracked
        // subscription. Nulling the field lets the next startTask or addDispose build a fresh
        // container.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    public void addDispose(Disposable disposable) {
        // A null argument is ignored rather than added.
        if (disposable != null) {
            if (mCompositeDisposable == null) {
                mCompositeDisposable = new CompositeDisposable();
            }
            mCompositeDisposable.add(disposable);
        }
    }

    public void getMarqueeData(Activity activity, MarqueeTextView marqueeView, String type) {
        // Without an activity there is no way to post back to the UI thread, so nothing is loaded
        // and the view keeps its current visibility.
        if (activity == null) {
            return;
        }
        // The cache is read once, before the request starts, so both callbacks compare against the
        // value as it stood at call time.
        String cachedConfig = (String) SPUtils.get("SHOP_MARQUE_CONFIG", "");
        // Success arrives as a bean and failure as a message string. Both callbacks post their
        // view changes through runOnUiThread.
        PermissionRequester.getInstance().loadMarqueeConfig(type, new Consumer<MarqueeConfigBean>() {
            @Override
            public void accept(MarqueeConfigBean marqueeConfigBean) throws Exception {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A lamp type listed in the cached comma-separated config hides the view
                        // even when the server enables it. For example, with a cached value of
                        // "2,5," and lamp type 2, the check finds ",2," in ",2,5," and hides the view.
                        if (!TextUtils.isEmpty(cachedConfig) && cachedConfig != null && marqueeConfigBean != null && ("," + cachedConfig).contains(
                                "," + marqueeConfigBean.getLampType() + ",")) {
                            marqueeView.setVisibility(View.GONE);
                        } else if (marqueeConfigBean != null && marqueeConfigBean.getStatus()
                                == 1 && !TextUtils.isEmpty(marqueeConfigBean.getContent())) {
                            marqueeView.setData(marqueeConfigBean);
                            marqueeView.setVisibility(View.VISIBLE);
                        } else {
                            marqueeView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the view is hidden and the message is shown as a short toast.
                        // The toast uses the application context rather than the activity.
                        marqueeView.setVisibility(View.GONE);
                        ToastUtil.showShortToast(BaseApp.getInstance().getApplicationContext(), s);
                    }
                });
            }
        });
    }
}
