/*
 * Loads a ranking screen through two requests started by setRankTitle. One request fetches a
 * header entity that goes to view.showOpenRank. The other fetches rank rows that are appended to
 * ranks, after which view.onRankEmpty is called. Errors from either request show only a toast.
 */
package app.main.mine.invite;

import android.text.TextUtils;

import com.app.mine.MineApp;
import com.app.mine.entity.TaskRankEntity;
import com.app.mine.entity.TaskRankOpenEntity;
import com.frame.common.entity.TaskEntity;
import com.frame.core.entity.RequestListParm;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.main.mine.contract.RankContract;
import app.base.main.presenter.BasePresenter;

public class TaskRankPresenter extends BasePresenter implements RankContract.RankDetailPresenter  {

    private RankContract.RankDetailView view;
    /**
     * getRankList hands out this same instance. onRankListLoaded appends to it without clearing.
     */
    private final List<TaskRankEntity> ranks = new ArrayList<>();

    @Override
    public List<TaskRankEntity> getRankList() {
        return ranks;
    }

    @Override
    public void attachView(RankContract.RankDetailView view) {
        this.view = view;
    }

    @Override
    public void setRankTitle(String lachId) {
        Observable openRank;
        // An empty or null lachId requests the open-rank header with a default RequestListParm.
        // Otherwise, lachId is sent as the id to the finished-invite request.
        if (TextUtils.isEmpty(lachId)){
            openRank = MineApp.getInstance().getService().getInviteNewRankOpen(new RequestListParm());
        }else{
            TaskEntity taskEntity = new TaskEntity();
            taskEntity.setId(lachId);
            openRank = MineApp.getInstance().getService().getInviteFinished(taskEntity);
        }
        startTask(
                openRank,
                this::onRankOpened,
                this::onOpenError
        );
        TaskEntity rankRequestParam = new TaskEntity();
        if (!TextUtils.isEmpty(lachId)){
            rankRequestParam.setId(lachId);
        }
        // The rank list is requested whichever header request was chosen. Its id is set only when
        // lachId is non-empty.
        startTask(
                MineApp.getInstance().getService().getInviteNewTaskRank(rankRequestParam),
                this::onRankListLoaded,
                this::onRankError
        );
    }

    /**
     * On an ok response, the payload is cast to a collection of TaskRankEntity, added to ranks,
     * and the view is notified through onRankEmpty. A response that is not ok is ignored.
     */
    private void onRankListLoaded(BaseResponse listBaseResponse) throws Exception {
        if (listBaseResponse.isOk()){
            ranks.addAll((Collection<TaskRankEntity>) listBaseResponse.getData());
            view.onRankEmpty();
        }
    }

    private void onRankOpened(BaseResponse baseResponse) throws Exception {
        if (baseResponse.isOk()){
            view.showOpenRank((TaskRankOpenEntity) baseResponse.getData());
        }
    }

    /**
     * Both error handlers show only the throwable's message as a toast, leaving ranks and the
     * header unchanged.
     */
    private void onOpenError(Throwable throwable) throws Exception {
        view.showToast(throwable.getMessage());
    }

    private void onRankError(Throwable throwable) throws Exception {
        view.showToast(throwable.getMessage());
    }

}
