/*
 * Handles the shop super-chain response. A response that is not ok becomes an error carrying the
 * server's message. Otherwise the platform decides how the link opens in the activity and whether
 * the result is true, false or an error. For TAOBAO and HDK, emission happens later through the
 * callbacks handed to goToTaoBao; other cases emit, if at all, before accept returns.
 */
package app.dorriro.trade.auth;

import android.text.TextUtils;

import com.frame.common.entity.ShopSuperChainEntity;
import com.frame.common.entity.WphGoodsEntity;
import com.frame.common.utils.MoneyCaltHelper;
import com.frame.common.utils.ToActivityUtils;
import com.frame.core.http.bean.BaseResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public class ShopLinkResponseHandler implements Consumer<BaseResponse<ShopSuperChainEntity>> {

    public final ShopLinkSubscriber subscriber;
    public final ObservableEmitter emitter;

    public ShopLinkResponseHandler(final ShopLinkSubscriber subscriber, final ObservableEmitter emitter)
    {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void accept(BaseResponse<ShopSuperChainEntity> response) throws Exception {
        // This check runs first, so every case below sees only responses marked ok.
        if (!response.isOk()) {
            emitter.onError(new Throwable(response.getMessage()));
            return;
        }

        MoneyCaltHelper.Platfroms platfroms = MoneyCaltHelper.parsePlatform(subscriber.mapper.platform);

        switch (platfroms) {
            case JD:
                ToActivityUtils.INSTANCE.goToJDApp(subscriber.mapper.activity,
                        response.getData().getData().getClickURL());
                emitter.onNext(Boolean.TRUE);
                break;
            case WPH:
                WphGoodsEntity mergeData = response.getData().getDataWph();
                ToActivityUtils.INSTANCE.goToWPH(subscriber.mapper.activity, mergeData.getDeeplinkUrl(),
                        mergeData.getLongUrl());
                emitter.onNext(Boolean.TRUE);
                break;
            case TAOBAO:
            // TAOBAO and HDK share this path: missing data or an empty shop link both end in the
            // same fixed error message.
            case HDK:
                if (!response.isOk()) {
                    emitter.onError(new Throwable("转链失败，请重试"));
                    break;
                } else {
                    if (response.getData() == null || response.getData().getData() == null) {
                        emitter.onError(new Throwable("转链失败，请重试"));
                        break;
                    }
                    String shop_links = response.getData().getData().getShopLinks();
                    if (TextUtils.isEmpty(shop_links)) {
                        emitter.onError(new Throwable("转链失败，请重试"));
                        break;
                    }

                    // No value is emitted here. The success notifier later emits true, and the
                    // message forwarder turns a failure message into an error.
                    ToActivityUtils.INSTANCE.goToTaoBao(subscriber.mapper.activity, shop_links,
                            new ShopLinkSuccessNotifier(ShopLinkResponseHandler.this), new ShopLinkMessageErrorForwarder(ShopLinkResponseHandler.this));
                }

                break;
            case PDD:
                // PDD always ends in an error, whatever the response holds.
                emitter.onError(new Throwable("拼多多暂不支持"));
                break;
            case SN: {
                String snUrl = response.getData().getData().getSnUrl();
                if (TextUtils.isEmpty(snUrl)) {
                    snUrl = response.getData().getData().getWapExtendUrl();
                }

                // When both URLs are empty the result is false rather than an error, so downstream
                // receives a normal value.
                if (TextUtils.isEmpty(snUrl)) {
                    emitter.onNext(Boolean.FALSE);
                    break;
                }
                // The shop name comes from the mapper's shop, not from the response.
                ToActivityUtils.INSTANCE.goToSN(subscriber.mapper.activity, subscriber.mapper.shop.getShopName(),
                        snUrl);
                emitter.onNext(Boolean.TRUE);
                break;
            }
            // Other platforms emit nothing and leave the Observable open.
            default:
                break;
        }
    }
}
