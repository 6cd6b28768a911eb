package app.mall.shared.core.presenter.price;

import com.app.mall.MallApp;
import com.frame.common.entity.DtkGoodsEntity;
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI;
import com.frame.common.entity.FQBParm;
import com.frame.common.entity.ThemeEntity;
import com.frame.common.entity.TotalEntity;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Goods list requests to the mall service for the DTK lists. The Observable methods leave the
 * subscription to the caller; the ones taking consumers subscribe on io, deliver on the main
 * thread and return the Disposable for the presenter to keep.
 */
public class DtkGoodsRequester {

    /**
     * Ranking list for fqbParm's rank type, paged like the other ranking lists.
     */
    public static Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>> requestGoodsList(FQBParm fqbParm) {
        return MallApp.getInstance().getService().getDtkRankingCzmList(fqbParm);
    }

    public static Observable<BaseResponse<TotalEntity<DtkGoodsEntity>>> getNineNineDtkGoodsList(FQBParm fqbParm) {
        return MallApp.getInstance().getService().getDtkRankingCzmList(fqbParm);
    }

    /**
     * The plate endpoint wraps the list response in a second response; the inner one is passed
     * on, or the outer code and message when there is none.
     */
    public static Observable<BaseResponse<TotalEntity<ThemeEntity>>> appSelectGoodsPlate(ThemeEntity.param param) {
        return MallApp.getInstance().getService().appSelectGoodsPlate(param).map(response -> {
            if (response.getData() != null) {
                return response.getData();
            }
            BaseResponse<TotalEntity<ThemeEntity>> failed = new BaseResponse<>();
            failed.setCode(response.getCode());
            failed.setMessage(response.getMessage());
            return failed;
        });
    }

    /**
     * The item list of the given type. A failed response is passed on as an empty page carrying
     * the response code, so the caller can switch its data source.
     */
    public static Disposable requestGoods(DtkGoodsEntity.DtkGoodsParam param, int type, Consumer<DtkHdkGoodsEntityWithShopUI> result, Consumer<Throwable> onError) {
        param.setType(String.valueOf(type));
        return MallApp.getInstance().getService().selectHDKItemList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk() && response.getData() != null) {
                        result.accept(response.getData());
                    } else {
                        DtkHdkGoodsEntityWithShopUI empty = new DtkHdkGoodsEntityWithShopUI();
                        empty.setRespondCode(response.getCode());
                        result.accept(empty);
                    }
                }, onError);
    }

    /**
     * The category list of the given data source, failing the same way as requestGoods.
     */
    public static Disposable loadDtkGoods(DtkGoodsEntity.DtkGoodsParam param, int dataSourceType, Consumer<DtkGoodsEntity> result, Consumer<Throwable> onError) {
        param.setType(String.valueOf(dataSourceType));
        return MallApp.getInstance().getService().selectHDKItemListForCatagry(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk() && response.getData() != null) {
                        result.accept(response.getData());
                    } else {
                        DtkGoodsEntity empty = new DtkGoodsEntity();
                        empty.setRespondCode(response.getCode());
                        result.accept(empty);
                    }
                }, onError);
    }

    public static Disposable getDTK2GoodsList(DtkGoodsEntity.DtkGoodsParam param, int dataSourceType, Consumer<DtkHdkGoodsEntityWithShopUI> result, Consumer<Throwable> onError) {
        return requestGoods(param, dataSourceType, result, onError);
    }
}
