/*
 * Loads the red-envelope receiving records of one order and passes them to a result view. It uses
 * the inherited startTask with null checks on the view, as the other presenters do. When the
 * server rejects the request, the message is shown and the screen is closed. When the request
 * throws an error, the screen is closed without a message. The lifecycle hooks are empty, and
 * detachView only calls the base version, so the view reference is kept after detach.
 */
package app.main.mine.invite;

import androidx.lifecycle.LifecycleOwner;

import com.app.mine.MineApp;
import com.app.mine.contract.RedEnvlopeContract;
import com.app.mine.entity.OrderReceiverRecordParm;
import com.app.mine.entity.OrderRedEnlopRecordEntity;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.base.main.presenter.BasePresenter;

public class OrderRedEnvPresenter extends BasePresenter implements RedEnvlopeContract.OrderResultPresenter {

    private RedEnvlopeContract.OrderResultView view;

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void getRecordList(String id) {
        OrderReceiverRecordParm parm = new OrderReceiverRecordParm();
        parm.id = id;
        view.showLoading();

        startTask(MineApp.getInstance().getService().getOrderRedPackRecord(parm), new Consumer<BaseResponse<List<OrderRedEnlopRecordEntity>>>() {
            @Override
            public void accept(BaseResponse<List<OrderRedEnlopRecordEntity>> entity) throws Exception {

                if (null != view) {
                    view.hideLoading();
                }

                if (entity.isOk()) {
                    if (null != view) {
                        // The data is passed on as received, with no null check on the list.
                        view.showResult(entity.getData());
                    }
                } else {
                    if (null != view) {
                        view.showToast(entity.getMessage());
                        view.finishActivity();
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != view) {
                    view.hideLoading();
                    // Unlike the non-ok branch, no toast is shown here; the screen simply closes.
                    view.finishActivity();
                }
            }
        });
    }

    @Override
    public void attachView(RedEnvlopeContract.OrderResultView view) {
        this.view = view;
    }

    @Override
    public void doOnActivityCreate() {

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {

    }

    @Override
    public void registerRxBusEvent() {

    }

}
