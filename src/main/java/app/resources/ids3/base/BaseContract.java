package app.resources.ids3.base;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

/**
 * MVP contract: every screen contract extends this, its view extends BaseView and its presenter
 * BasePresenter (or BaseContractNotice, which every BasePresenter is).
 */
public interface BaseContract {

    interface BaseView {

        void showLoading();

        void showLoading(int msgId);

        void showLoading(String msg);

        void showLoading(boolean isPullFreshOrLoadMore);

        void hideLoading();

        /**
         * Hides the loading dialog after the given number of milliseconds.
         */
        void hideLoading(int time);

        boolean isShowLoading();

        void showTipDialog(int tipMsgId);

        void showTipDialog(String tipMsg);

        void hideTipDialog();

        void showToast(int msgId);

        void showToast(String msg);

        void finishActivity();

        Resources getContextResource();
    }

    interface BaseContractNotice<V extends BaseView> {

        void attachView(V view);

        void detachView();

        /**
         * Called by the activity once its view is set up.
         */
        void doOnActivityCreate();

        void setLifecycleOwner(LifecycleOwner owner);

        void registerRxBusEvent();
    }

    interface BasePresenter<V extends BaseView> extends BaseContractNotice<V> {
    }
}
