/*
 * Loads goods for a task screen and reports a task action to the server, pushing results to a
 * ShareContracts.TaskBrowContractView stored by attachView. getTaskGoodsList first fetches a plate
 * style for types below 2 and hands that style, or 1 on failure, to the view. Only after that does
 * it request the goods list; higher types request the list at once. Each goods request shows the
 * loading indicator, and both the success handler and the error handler hide it before updating
 * the view. Every request goes to the inherited startTask together with a success consumer and an
 * error consumer.
 */
package app.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.app.mall.MallApp;
import com.frame.common.entity.AllGoodsEntity;
import com.frame.common.entity.DtkGoodsEntity;
import com.frame.common.entity.TaskParm;
import com.frame.common.entity.ThemeEntity;
import com.frame.core.entity.ShopUIEntity;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.base.main.presenter.BasePresenter;
import app.mall.share.ShareContracts;

public class TaskBrowGoodsPresenter extends BasePresenter implements ShareContracts.ShareView
{

    /**
     * Set by attachView and read by the callbacks of getTaskGoodsList and loadTaskGoods, so
     * attachView must run before those requests start.
     */
    private ShareContracts.TaskBrowContractView view;

    @Override
    public void attachView(ShareContracts.TaskBrowContractView view)
    {
        this.view=view;
    }

    @Override
    public void updateShareTimes()
    {
        // Fixed task codes sent to updateTaskTimes; the response and any error are both ignored,
        // so the view gets no feedback.
        TaskParm parm=new TaskParm("llrw","llrw01");
        startTask(MallApp.getInstance().getService().updateTaskTimes(parm),
                new Consumer<BaseResponse<DtkGoodsEntity>>()
                {
                    @Override
                    public void accept(BaseResponse<DtkGoodsEntity> response) throws Exception
                    {

                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable) throws Exception
                    {

                    }
                });
    }

    @Override
    public void getTaskGoodsList(String id,int type){
        // Types below 2 need the plate style first, e.g. type 1 makes two requests in sequence,
        // while type 2 makes only the goods request.
        if(type<2)
        {
            ThemeEntity.param parm=new ThemeEntity.param();
            parm.setId(id);
            startTask(MallApp.getInstance().getService().selectGoodsPlate(parm),
                    new Consumer<BaseResponse<ThemeEntity>>()
                    {
                        @Override
                        public void accept(BaseResponse<ThemeEntity> response) throws Exception
                        {
                            if(response.isOk())
                            {
                                view.doDataStyle(response.getData().getStyle());

                            }
                            else
                            view.doDataStyle(1);
                            // Runs after either branch, so the goods load waits for the style
                            // result and the view receives a style before any goods.
                            loadTaskGoods(id,type);

                        }
                    }, new Consumer<Throwable>()
                    {
                        @Override
                        public void accept(Throwable throwable) throws Exception
                        {
                            // A failed style request still falls back to style 1 and continues to
                            // the goods load.
                            view.doDataStyle(1);
                            loadTaskGoods(id,type);
                        }
                    });
        }
        else
            loadTaskGoods(id,type);
    }

    /**
     * pageIndex receives the type from getTaskGoodsList, not a page number.
     */
    private void loadTaskGoods(String id,int pageIndex)
    {
        ShopUIEntity.taskListParm parm=new ShopUIEntity.taskListParm();
        parm.setId(id);
        parm.setPageIndex(pageIndex);
        // Paired with hideLoading in both onTaskGoodsLoaded and handleError.
        view.showLoading();
        startTask(MallApp.getInstance().getService().taskGoodsList(parm),
                baseResponse -> onTaskGoodsLoaded(baseResponse), throwable -> handleError(throwable));


    }


    private void handleError(Throwable throwable) throws Exception{
        view.hideLoading();
        // Shows the throwable's message, which may be null.
        view.showToast(throwable.getMessage());
    }

    private void onTaskGoodsLoaded(BaseResponse baseResponse) throws Exception{
        view.hideLoading();
        // A response that is not ok only shows its message as a toast; showDatas is not called.
        if(baseResponse.isOk())
        {
            // The raw response data is cast to AllGoodsEntity, whose own getData() holds the
            // candidate lists.
            AllGoodsEntity.SubClass subClass = ((AllGoodsEntity) baseResponse.getData()).getData();
            List<AllGoodsEntity> entityArrayList=new ArrayList<>();
            // A missing SubClass still calls showDatas, with an empty list and the response's
            // type.
            if(subClass==null)
                view.showDatas(entityArrayList,((AllGoodsEntity) baseResponse.getData()).getType());

            else
            {

                // Picks the first non-empty source in this order: list, data, goodsInfoList,
                // querySearchcommodity, then the goods_list of goods_search_response; e.g. an
                // empty list but three entries in data shows those three, and if all are empty the
                // empty list remains.
                if (subClass.getList()  != null && subClass.getList().size()>0) {
                    entityArrayList=  subClass.getList();
                }
                else if (subClass.getData()!= null && subClass.getData().size()>0)
                {
                    entityArrayList = subClass.getData();
                }
                else if (subClass.getGoodsInfoList() != null && subClass.getGoodsInfoList().size() > 0) {
                    entityArrayList = subClass.getGoodsInfoList();
                } else if (subClass.getQuerySearchcommodity() != null && subClass.getQuerySearchcommodity().size() > 0) {
                    entityArrayList = subClass.getQuerySearchcommodity();
                }  else if (subClass.getGoods_search_response() != null
                        && subClass.getGoods_search_response().getGoods_list() != null
                        && subClass.getGoods_search_response().getGoods_list().size() > 0){
                    entityArrayList = subClass.getGoods_search_response().getGoods_list();
                }
                List<AllGoodsEntity> finalMsg = entityArrayList==null ? new ArrayList<>() : entityArrayList;
                view.showDatas(finalMsg,((AllGoodsEntity) baseResponse.getData()).getType());
            }

        }
        else
        view.showToast(baseResponse.getMessage());
    }
    /**
     * No work on activity creation, lifecycle owner or RxBus registration; these overrides are
     * empty.
     */
    @Override
    public void doOnActivityCreate()
    {

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {

    }



    @Override
    public void registerRxBusEvent()
    {

    }

    @Override
    public void detachView()
    {
        // Teardown is left entirely to BasePresenter.
        super.detachView();
    }
}
