/*
 * Makes concurrent token refresh requests share a single result. The first getToken call made
 * while the flag is clear sets the flag, creates a new PublishSubject and starts a 20-second
 * timer. Later callers that arrive while the flag is set get that same subject. The flag clears
 * only when the timer fires, not when a refresh finishes, so a new subject can be created at most
 * once every 20 seconds. PublishSubject does not replay, so a subscriber receives only what is
 * emitted after it subscribes.
 */
package app.base.main.init;

import com.frame.core.http.bean.BaseResponse;
import com.frame.core.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TokenRefresher {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * True from the start of a refresh until the timer clears it. isRefreshing reports it to other
     * code.
     */
    private final AtomicBoolean refreshing = new AtomicBoolean(false);
    private PublishSubject<BaseResponse> resultSubject;
    private Disposable timerDisposable;

    /**
     * Any pending timer is disposed first, so only one reset is ever outstanding. Observable.timer
     * runs by default on RxJava's computation scheduler, so the reset happens off the caller's
     * thread.
     */
    private void scheduleReset() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = Observable.timer(20L, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                refreshing.set(false);
                LogUtils.d(TAG, "resetValue() refresh:" + refreshing.get());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d(TAG, "resetValue() throwable:" + throwable.getMessage());
            }
        });
    }

    private void createSubject() {
        resultSubject = PublishSubject.create();
    }

    public static class Holder {
        private static final TokenRefresher INSTANCE = new TokenRefresher();

        private Holder() {
        }

        public static TokenRefresher getInstance() {
            return TokenRefresher.Holder.INSTANCE;
        }

    }

    public static TokenRefresher getInstance() {
        return TokenRefresher.Holder.getInstance();
    }

    private TokenRefresher() {
    }

    /**
     * Callers are serialised, so a caller that sees the flag set always receives the subject
     * created by the caller that set it.
     */
    public synchronized Observable<BaseResponse> getToken() {
        // compareAndSet succeeds only when the flag is false. For example, the first caller flips
        // it from false to true and builds the subject, while a second caller within 20 seconds
        // sees true and goes to the else branch.
        if (refreshing.compareAndSet(false, true)) {
            //原子操作AtomicBoolean,保证线程安全，确保只有一个发起token刷新，其他调用方拿到同一个resultSubject
            LogUtils.d(TAG, "getNetTokenLocked() start refresh token mAtomicBoolean.get():" + refreshing.get());
            createSubject();
            scheduleReset();
        } else {
            LogUtils.d(TAG, "getNetTokenLocked() is refreshing token, wait!");
        }
        // This is not null at this point, because the first call ever made always takes the first
        // branch and creates the subject.
        return resultSubject;
    }

    public boolean isRefreshing() {
        return refreshing.get();
    }
}
