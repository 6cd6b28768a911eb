/*
 * When subscribed, builds a link request for one Goods: it parses the mapper's platform, posts a
 * ShowDialogTask to the mapper's handler, fills platform-specific parameters and subscribes a
 * matching response consumer. Request errors go straight to the emitter, and each request
 * subscription becomes the emitter's disposable. The response consumers do all value emission.
 */
package app.dorriro.trade.auth;

import android.text.TextUtils;

import com.frame.common.entity.DtkGoodsEntity;
import com.frame.common.entity.JdGoodsEntity;
import com.frame.common.entity.PddGoodsEntity;
import com.frame.common.entity.SnGoodsEntity;
import com.frame.common.entity.WphGoodsEntity;
import com.frame.common.http.CommonServerApi;
import com.frame.common.utils.MoneyCaltHelper;
import com.frame.core.entity.Goods;
import com.frame.core.http.RetrofitUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public class GoodsLinkSubscriber implements ObservableOnSubscribe<Boolean> {
    public final GoodsLinkMapper mapper;
    public final Goods goods;

    public GoodsLinkSubscriber(final GoodsLinkMapper mapper, final Goods goods)
    {
        this.mapper = mapper;
        this.goods = goods;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception
    {
        // Shared error path for every request below: any Throwable is passed to emitter.onError,
        // which ends the Observable.
        Consumer localConsumer = (Consumer<Throwable>) throwable -> emitter.onError(throwable);

        // The platform string is upper-cased before parsing, so "jd" and "JD" pick the same case.
        MoneyCaltHelper.Platfroms platfroms = MoneyCaltHelper.parsePlatform(mapper.platform.toUpperCase());

        // The task is posted, not run inline, so it runs later on the handler's thread instead of
        // inside subscribe.
        mapper.handler.post(new ShowDialogTask(GoodsLinkSubscriber.this));

        switch (platfroms) {
            case JD: {
                JdGoodsEntity.param param = new JdGoodsEntity.param();
                String materialId = goods.getMaterialId();
                // TextUtils.isEmpty treats both null and "" as empty, so a missing material id
                // falls back to the goods URL.
                param.setMaterialId(TextUtils.isEmpty(materialId) ? goods.getGoodsUrl() : materialId);
                param.setCouponUrl(goods.getCouponUrl());
                // setDisposable links this request to the emitter, so disposing the Observable
                // also disposes the request subscription.
                emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectJdOutUrl(param)
                        .subscribe(new JdResponseConsumer(GoodsLinkSubscriber.this, new int[]{0, 0}, emitter, localConsumer), localConsumer));
                break;
            }
            case SN: {
                SnGoodsEntity.param param = new SnGoodsEntity.param();
                String goodsId = goods.getGoodsId();
                // An id of the form "A-B" is split so that A becomes the comm code and B the mert
                // code; "123-456" gives comm 123 and mert 456. Without a dash both stay unset and
                // the request is still sent.
                if (goodsId.contains("-")) {
                    param.setMertCode(goodsId.split("-")[1]);
                    param.setCommCode(goodsId.split("-")[0]);
                }
                emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class).storepromotionurlQuery(param)
                        .subscribe(new SnGoodsResponseConsumer(GoodsLinkSubscriber.this, emitter), localConsumer));
                break;
            }

            case PDD: {
                PddGoodsEntity.param param = new PddGoodsEntity.param();
                param.setGoods_sign_list(goods.getGoodsId());
                emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectPddOutUrl(param)
                        .subscribe(new PddResponseConsumer(GoodsLinkSubscriber.this, emitter), localConsumer));
                break;
            }

            case TAOBAO: {
                DtkGoodsEntity.DtkGoodsParam param = new DtkGoodsEntity.DtkGoodsParam();
                param.setGoodsId(goods.getGoodsId());
                // Scene and promotion type are fixed to "1" for every TAOBAO request.
                param.setBizSceneId("1");
                param.setPromotionType("1");
                emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectDtkPrivilegeLink(param)
                        .subscribe(new DtkGoodsResponseConsumer(GoodsLinkSubscriber.this, emitter), localConsumer));
                break;
            }
            case WPH: {
                WphGoodsEntity.param param = new WphGoodsEntity.param();
                param.setGoodsId(goods.getGoodsId());
                // The same goods id fills both the single id and the id list.
                param.setGoodsIds(goods.getGoodsId());
                emitter.setDisposable(RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectGenByGoodsIdWithOauth(param)
                        .subscribe(new WphResponseConsumer(GoodsLinkSubscriber.this, emitter), localConsumer));
                break;
            }
            // Any other platform starts no request, so the Observable emits nothing and neither
            // completes nor errors.
            default:
                break;
        }


    }
}
