/*
 * Gathers the app's network-backed helpers into one shared object reached through getInstance.
 * They cover login and invite-code gates, turning a goods or shop item into a platform link,
 * merging ads into goods lists, rendering share posters, and saving, downloading and uploading
 * images. Most methods build a request object, call CommonServerApi through RetrofitUtil on the io
 * scheduler and report through RxJava Consumer callbacks, often turning a non-ok response into
 * null, false, an empty string or the server message. The goods and shop openers run one RxJava
 * chain per tap: an authorization check, mapper stages, a filing stop keyed on the shared
 * authState field, then a per-platform link request. Those openers create a Handler, so they must
 * be started on a thread with a Looper. lastClickTime and lastCallTime throttle taps to one per
 * 3000 ms, adCacheMap keeps fetched ads per ad type for later pages, and savePath prefixes every
 * file written.
 */
package app.dorriro.trade.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.frame.common.R;
import com.frame.common.constants.KeyConstant;
import com.frame.common.entity.AdEntity;
import com.frame.common.entity.AdTaskInsertParams;
import com.frame.common.entity.AddInviteCodeParm;
import com.frame.common.entity.AppLowpriceParm;
import com.frame.common.entity.AppPlatParms;
import com.frame.common.entity.AppWidgetDataResEntity;
import com.frame.common.entity.AppWidgetListEntity;
import com.frame.common.entity.CashCouponNumParams;
import com.frame.common.entity.DYGoodsListEntity;
import com.frame.common.entity.DtkGoodsDetailEntity;
import com.frame.common.entity.DtkGoodsEntity;
import com.frame.common.entity.GoodsDetailAdBean;
import com.frame.common.entity.GoodsDetailAdParams;
import com.frame.common.entity.GoodsEntityWithAd;
import com.frame.common.entity.JdGoodsEntity;
import com.frame.common.entity.LoginInfo;
import com.frame.common.entity.LoginRequestParams;
import com.frame.common.entity.MealCouponUserParams;
import com.frame.common.entity.PddGoodsEntity;
import com.frame.common.entity.SnGoodsEntity;
import com.frame.common.entity.TotalEntity;
import com.frame.common.entity.TrackingPointRequestEntity;
import com.frame.common.entity.TrackingRequestEntity;
import com.frame.common.entity.TrackingUpdateRequestEntity;
import com.frame.common.entity.UserCopItemEntity;
import com.frame.common.entity.UserMealEntity;
import com.frame.common.entity.UserMealResEntity;
import com.frame.common.entity.UserMealResultEntity;
import com.frame.common.entity.UserVOppoParm;
import com.frame.common.entity.UserVivoParm;
import com.frame.common.entity.WphGoodsEntity;
import com.frame.common.entity.WxCustomerServiceEntity;
import com.frame.common.http.CommonServerApi;
import com.frame.common.utils.MoneyCaltHelper;
import com.frame.common.utils.ToActivityUtils;
import com.frame.common.utils.ad.TTAdManagerHolder;
import com.frame.common.widget.AddInviteCodeDialog;
import com.frame.common.widget.GoodsChainLoadingDialog;
import com.frame.common.widget.MoneyTextview;
import com.frame.core.base.BaseApp;
import com.frame.core.entity.BaseInfo;
import com.frame.core.entity.DYGoodsListParm;
import com.frame.core.entity.DyChainData;
import com.frame.core.entity.Goods;
import com.frame.core.entity.KitteCoinDetailParams;
import com.frame.core.entity.KitteCoinListInsertParams;
import com.frame.core.entity.KitteCoinMyDetailParams;
import com.frame.core.entity.KittehListEntity;
import com.frame.core.entity.MarqueeConfigBean;
import com.frame.core.entity.MarqueeConfigParams;
import com.frame.core.entity.NoticeEntity;
import com.frame.core.entity.RequestParams;
import com.frame.core.entity.Shop;
import com.frame.core.entity.ShopUIEntity;
import com.frame.core.entity.SingParmWithId;
import com.frame.core.entity.ToActivityEntity;
import com.frame.core.entity.UmPushConfigParams;
import com.frame.core.entity.UserInfo;
import com.frame.core.http.RetrofitUtil;
import com.frame.core.http.bean.BaseResponse;
import com.frame.core.utils.AppComUtils;
import com.frame.core.utils.BuildConfigParmsHelper;
import com.frame.core.utils.DeviceUtils;
import com.frame.core.utils.FileComUtils;
import com.frame.core.utils.GlideImageUtil;
import com.frame.core.utils.GsonUtils;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.LogUtils;
import com.frame.core.utils.SDCardPaths;
import com.frame.core.utils.SPUtils;
import com.frame.core.utils.ShapeUtils;
import com.frame.core.utils.ToastUtil;
import com.frame.core.zxing.encode.CodeCreator;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.common.ui.dialog.PddAuthDialog;
import app.base.main.config.HostConfig;
import app.base.main.presenter.BasePresenter;
import app.download.FileDownloadTask;
import app.download.DownloadCallback;

/**
 * State lives in fields of the one shared object, so every caller sees the same throttle times, ad
 * cache and download task. The authState field, checkUserLogin and addDispose are used here
 * without being declared, so they come from PermissionRequester or a class above it.
 */
public class ApiHelper extends PermissionRequester {

    /**
     * The shared object; static and assigned only inside getInstance.
     */
    public static ApiHelper instance;
    /**
     * Epoch millis of the last accepted tap. It is static and shared by openGoodsWithDialog,
     * openGoodsByScene and openShopLink, so an accepted tap on any of them blocks all three for
     * 3000 ms. Example: with a tap accepted at 10,000, a tap at 12,500 differs by 2,500 and is
     * dropped, while one at 13,000 differs by 3,000 and passes.
     */
    public static long lastClickTime;
    /**
     * Ads per ad type, filled by the two ad response handlers. An entry is replaced whenever a
     * fetch returns ads together with a non-empty goods list. Later pages read it back instead of
     * fetching again.
     */
    public Map<Integer, AdCache> adCacheMap = new HashMap<>();
    /**
     * Upload token for UploadManager. uploadImagesToQiniu clears it to an empty string on each
     * call and sets it from an ok token response before any file is sent.
     */
    public static String qiniuToken;
    /**
     * Directory prefix for every image this class writes. File names are concatenated to it as is,
     * with no separator inserted, so its exact form decides where files land.
     */
    public String savePath = "";
    /**
     * The download currently running in uploadLocalFiles. Each finished or failed download
     * replaces it with a fresh task for the next URL.
     */
    public FileDownloadTask downloadTask;
    /**
     * Epoch millis of the last accepted fetchGoodsLink call. It throttles only that method, apart
     * from the static lastClickTime, and it belongs to the object rather than the class.
     */
    public long lastCallTime = 0;


    /**
     * Resolves savePath once, from the application instance, when the shared object is first
     * built.
     */
    private ApiHelper() {
        savePath = SDCardPaths.getAbsFilePath(BaseApp.getInstance());
    }


    /**
     * Returns the shared object and creates it on the first call. The private constructor leaves
     * this as the only way in, so all state-keeping methods work on the same instance.
     */
    public static ApiHelper getInstance() {
        if (instance == null) {
            synchronized (ApiHelper.class) {
                instance = new ApiHelper();
            }
        }

        return instance;
    }

    /**
     * Authorization chain behind checkInviteCodeAndAuth: a TAOBAO authorization step, then
     * AuthCheckMapper, then a filing stop for PDD. It runs on the io scheduler and delivers both
     * callbacks on the main thread. The last stage emits only true or an error, so result receives
     * true when the chain passes, and a failed request or a filing stop reaches onError.
     */
    @SuppressLint("CheckResult")
    private void checkAuthAndPdd(Activity activity, boolean useLocalCache, boolean needTb, boolean needPdd, Consumer<Boolean> result, Consumer<Throwable> onError) {
        // Created on the calling thread and handed to AuthCheckMapper. The no-argument Handler
        // constructor throws on a thread without a Looper, so this method must be called from a
        // Looper thread, normally the main one.
        Handler handler = new Handler();

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                // First stage: works out whether TAOBAO authorization holds and emits it as a
                // Boolean for AuthCheckMapper. When needTb is false it emits true without any
                // request.
                if (needTb) {
                    // With useLocalCache, a cached user already flagged as authorized skips the
                    // request. A null user or a false flag still falls through to the server
                    // check.
                    if (useLocalCache) {
                        UserInfo data = BaseInfo.getInstance().getUserInfo();
                        if (data != null && data.isTbAuthorize()) {
                            emitter.onNext(true);
                            return;
                        }
                    }

                    // The server decides: an ok response emits true, any other response emits
                    // false, and a transport error fails the whole chain so onError runs.
                    RetrofitUtil.getInstance().createApi(CommonServerApi.class).checkTbAuthorize(new DtkGoodsDetailEntity.param()).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<DtkGoodsDetailEntity>>() {
                        @Override
                        public void accept(BaseResponse<DtkGoodsDetailEntity> data) throws Exception {
                            if (data.isOk()) {
                                emitter.onNext(true);
                            } else {
                                emitter.onNext(false);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            emitter.onError(throwable);
                        }
                    });
                } else {
                    emitter.onNext(true);
                }
            }
        }).flatMap(new AuthCheckMapper(this,needPdd,useLocalCache,handler,activity)).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean pddAuth) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                        // Receives the Boolean produced by AuthCheckMapper. Filing records are
                        // fetched only when PDD is required and that value is false; in every
                        // other case true is emitted and the chain completes its work.
                        if (needPdd && !pddAuth) {
                            // Fetches the records the filing dialog needs. Whatever the answer,
                            // the chain is then stopped with an error, so a user who still has to
                            // file never reaches result.
                            RetrofitUtil.getInstance().createApi(CommonServerApi.class).addPddGenerateRecords(new PddGoodsEntity.param()).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<PddGoodsEntity>>() {
                                @Override
                                public void accept(BaseResponse<PddGoodsEntity> pddGoodsEntityBaseResponse) throws Exception {
                                    // The dialog is shown only for an ok response. It is posted to
                                    // the UI thread because this callback runs on the io scheduler
                                    // chosen by subscribeOn.
                                    if (pddGoodsEntityBaseResponse.isOk()) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                new PddAuthDialog.Builder(activity).goodsEntity(pddGoodsEntityBaseResponse.getData()).build().show();
                                            }
                                        });
                                    }

                                    // Emitted after posting the dialog and also when the records
                                    // request is not ok, so onError receives "请拼多多备案" (please
                                    // complete the filing) in both cases.
                                    emitter.onError(new Throwable("请拼多多备案"));
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    emitter.onError(throwable);
                                }
                            });
                        } else {
                            emitter.onNext(true);
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean status) throws Exception {
                // Runs on the main thread because of observeOn, so callers may touch views here.
                result.accept(status);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError.accept(throwable);
            }
        });
    }



    /**
     * Probes whether a keyword finds anything in the TAOBAO search by asking for page 1 with a
     * single result. It reports 1 for a hit and 0 otherwise, and checkPlatform passes these codes
     * on unchanged.
     */
    private void checkDtkGoods(Consumer<Integer> result, String keyWord) {
        DtkGoodsEntity.DtkGoodsParam request = new DtkGoodsEntity.DtkGoodsParam();
        // Scene id, page and page size go out as strings. The empty sort leaves the ordering to
        // the server.
        request.setBizSceneId("2");
        request.setPageId("1");
        request.setSort("");
        request.setPageSize("1");
        request.setKeyWords(keyWord);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectDtkSearchGoods(request).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<TotalEntity<DtkGoodsEntity>>>() {
            @Override
            public void accept(BaseResponse<TotalEntity<DtkGoodsEntity>> data) throws Exception {
                // A hit needs an ok response, a non-null body, a non-null list and at least one
                // entry. Failing any of these reports 0, the same code a network error gives
                // below.
                if (data.isOk() && data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
                    result.accept(1);
                } else {
                    result.accept(0);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.accept(0);
            }
        });
    }

    /**
     * Interleaves ads into one page of goods. Goods index i gets the absolute position pageIndex *
     * limit + i, and every not-yet-placed ad at that position is inserted just before the item.
     * Example: with pageIndex 1 and limit 20, an ad at position 25 lands before goods index 5,
     * while an ad at position 45 is not placed on this page.
     */
    private <T> List<GoodsEntityWithAd<T>> buildAdList(int pageIndex, int limit, List<AdEntity> adEntityList, List<T> goodsList) {
        List<GoodsEntityWithAd<T>> list = new ArrayList<>();
        // A null or empty goods list returns an empty list, so no ad can be placed without goods
        // to anchor it.
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                GoodsEntityWithAd<T> goodsEntityWithAd = new GoodsEntityWithAd<>();

                if (adEntityList != null && adEntityList.size() > 0) {
                    for (AdEntity adEntity : adEntityList) {
                        // Several ads that share one position are all inserted, in the order of
                        // adEntityList.
                        if (pageIndex * limit + i == adEntity.getPosition()) {
                            // Skips ads already placed. The flag lives on the AdEntity itself,
                            // which is the same object held in adCacheMap, so it stays set for
                            // later calls that build from the cache.
                            if (!adEntity.isAdd()) {
                                GoodsEntityWithAd<T> adEntityWithAd = new GoodsEntityWithAd<>();
                                adEntityWithAd.setAdEntity(adEntity);
                                adEntity.setAdd(true);
                                list.add(adEntityWithAd);
                            }
                        }
                    }
                }

                // The goods item always comes after any ads placed at its position.
                goodsEntityWithAd.setGoodsData(goodsList.get(i));
                list.add(goodsEntityWithAd);
            }

        }

        return list;
    }

    /**
     * Finishes a fresh ad fetch for loadAdList. With ads and goods it caches the ads under adType
     * and merges them. With ads but no goods it neither caches nor merges. A failed or empty ad
     * response wraps the goods without ads. In each case result gets goodsWithAdList, which
     * arrives here empty.
     */
    @SuppressLint("CheckResult")
    private void handleAdListResponse(List goodsList, int adType, List goodsWithAdList, int pageIndex, int limit, Consumer result, BaseResponse<List<AdEntity>> adBaseResponse) throws Exception {
        if (adBaseResponse.isOk() && adBaseResponse.getData() != null && adBaseResponse.getData().size() > 0) {
            if (goodsList != null && goodsList.size() > 0) {
                AdCache adCache = new AdCache();
                adCache.setAdEntityList(adBaseResponse.getData());
                adCache.setAdType(adType);
                adCache.setLatestAdMils(System.currentTimeMillis());
                // Replaces any earlier entry for this type, so later pages of loadAdList build
                // from this list without another request.
                adCacheMap.put(adType, adCache);

                goodsWithAdList.addAll(buildAdList(pageIndex, limit, adBaseResponse.getData(), goodsList));
            }
        } else {
            goodsWithAdList.addAll(buildAdList(pageIndex, limit, new ArrayList<AdEntity>(), goodsList));
        }

        // Raw types are used here, so the element type is not checked at compile time. loadAdList
        // passes a Consumer of the matching list type.
        result.accept(goodsWithAdList);
    }

    /**
     * Same probe as checkDtkGoods against the SN search. It reports 5 for a hit and 0 for an empty
     * list, a missing body, a not-ok response or a network error.
     */
    private void checkSnGoods(Consumer<Integer> result, String keyWord) {
        SnGoodsEntity.param request = new SnGoodsEntity.param();
        request.setPageIndex("1");
        request.setPageSize("1");
        request.setSortType("1");
        request.setKeyword(keyWord);

        RetrofitUtil.getInstance().createApi(CommonServerApi.class).searchCommodityQuery(request).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<SnGoodsEntity>>() {
            @Override
            public void accept(BaseResponse<SnGoodsEntity> data) throws Exception {

                if (data.isOk()) {
                    if (data.getData() != null) {
                        List<SnGoodsEntity> list = data.getData().getQuerySearchcommodity();
                        if (list != null && list.size() > 0) {
                            result.accept(5);
                        } else {
                            result.accept(0);
                        }
                    } else {
                        result.accept(0);
                    }

                } else {
                    result.accept(0);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.accept(0);
            }
        });
    }


    /**
     * Renders a share poster off screen and saves it as PNG. The layout is filled with the texts,
     * a coupon badge and a QR code generated from qrCode, then measured at screen width. Once
     * Glide delivers the goods image, the view is drawn onto a bitmap, written under savePath and
     * returned as a Uri. Only onResourceReady is overridden, so a failed image load calls neither
     * callback.
     */
    public void createKlShareImage(Activity activity, boolean needSave,String category, String goodsName, String goodsPrice, String oldPrice, String couponPrice, String qrCode, String imgDesc, final Consumer<Uri> result, final Consumer<Throwable> onError) {

        // Inflated without a parent, so the root's own layout attributes are dropped. Its size
        // comes only from the explicit measure and layout calls below.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_item_image_detail,null);
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // A first layout at full screen size, before measuring with the real constraints.
        rootView.layout(0,0,width,height);
        // Width is forced to the screen width, while height may grow up to the screen height.
        // Example: on a 1080 by 2340 screen the poster is exactly 1080 wide and at most 2340 tall.
        int screenWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int screenHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        rootView.measure(screenWidthSpec, screenHeightSpec);

        // Lays the view out at its measured size. The final size is measured again once the texts
        // and the image are in place.
        rootView.layout(0,0,rootView.getMeasuredWidth(), rootView.getMeasuredHeight());

        ((TextView) rootView.findViewById(R.id.tvType)).setText(category);
        ((TextView) rootView.findViewById(R.id.tvTitle)).setText(String.format("               %s", goodsName));
        ((TextView) rootView.findViewById(R.id.tvPrice)).setText(goodsPrice);
        ((TextView) rootView.findViewById(R.id.tvOriginalPrice)).setText(String.format("原价¥%s", oldPrice));

        TextView tvCoupon = rootView.findViewById(R.id.tvCoupon);
        // INVISIBLE rather than GONE keeps the badge's space, so the rest of the layout does not
        // shift when there is no coupon.
        if (TextUtils.isEmpty(couponPrice)) {
            tvCoupon.setVisibility(View.INVISIBLE);
        } else {
            tvCoupon.setVisibility(View.VISIBLE);
            tvCoupon.setText(String.format(Locale.getDefault(), "券 | %s元", couponPrice));
        }

        String imgUrl = LocalStringUtils.converGoodsImagePath(imgDesc);


        ShapeUtils shapeUtils = ShapeUtils.INSTANCE;
        // When ShapeUtils reports that a change is needed, the badge, tags and price texts are
        // restyled. The integer arguments are passed to ShapeUtils as they stand.
        if (shapeUtils.isNeedChange()){
            shapeUtils.changeViewBackground(tvCoupon, 2, 6);
            shapeUtils.changeViewBackground(rootView.findViewById(R.id.tvType), 6, 4);
            shapeUtils.changeTvColor((TextView) rootView.findViewById(R.id.tvType),1);
            shapeUtils.changeViewBackground(rootView.findViewById(R.id.llQun),7,4);
            shapeUtils.changeTvColor((TextView) rootView.findViewById(R.id.tvQuan),1);
            shapeUtils.changeTvColor((TextView) rootView.findViewById(R.id.tvPrice),1);
            shapeUtils.changeTvColor((TextView) rootView.findViewById(R.id.tvDes1),1);
            shapeUtils.changeTvColor((TextView) rootView.findViewById(R.id.tvDes2),1);
        }


        // The QR code is generated locally from the qrCode text at 400 by 400 pixels.
        Bitmap codeBitmap = CodeCreator.createQRCode(qrCode, 400, 400, null);
        ((ImageView) rootView.findViewById(R.id.imgQCode)).setImageBitmap(codeBitmap);

        ImageView imageView = rootView.findViewById(R.id.imgDesc1);
        // Copies the existing margins into LinearLayout params, then makes the goods image a
        // square as wide as the screen, for example 1080 by 1080.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(imageView.getLayoutParams());
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(layoutParams);
        layoutParams1.height = width;
        layoutParams1.width = width;

        imageView.setLayoutParams(layoutParams1);


        // Fit-centre scaling, with the empty placeholder shown both while loading and on error.
        RequestOptions options = new RequestOptions().optionalFitCenter()
                .placeholder(R.mipmap.ic_empty)
                .error(R.mipmap.ic_empty);

        Glide.with(activity)
                .asBitmap()
                .load(imgUrl)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The view is measured again with the same specs, so the snapshot uses the
                        // size of the finished layout rather than the one taken before the texts
                        // and image were set.
                        imageView.setImageBitmap(resource);

                        rootView.measure(screenWidthSpec, screenHeightSpec);

                        int measuredWidth = rootView.getMeasuredWidth();
                        int measuredHeight = rootView.getMeasuredHeight();



                        // createBitmap rejects a zero width or height. That case is reported as an
                        // image load error instead.
                        if (measuredWidth <= 0 || measuredHeight <= 0) {
                            try {

                                onError.accept(new Exception("图片加载异常"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            return;
                        }

                        // RGB_565 has no alpha channel, so the canvas is first filled white and
                        // transparent parts of the layout come out white.
                        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.RGB_565);
                        Canvas codeCanvas = new Canvas(bitmap);
                        codeCanvas.drawColor(Color.WHITE);
                        // Laid out again at the final measured size before drawing, so the
                        // children sit where the new measure placed them.
                        rootView.layout(0,0,measuredWidth, measuredHeight);
                        rootView.draw(codeCanvas);

                        File imageCacheFile;

                        try {
                            // The file is named by the current epoch millis plus .png and lives
                            // under savePath.
                            imageCacheFile = new File(savePath + System.currentTimeMillis() + ".png");

                            // FileProvider requires this authority, the application id plus
                            // .fileprovider, to match a declared provider.
                            String authoritys = KeyConstant.Companion.getAnsApplicationId() + ".fileprovider";

                            // Creates only the immediate parent directory, because mkdir does not
                            // create missing ancestors.
                            if (!imageCacheFile.exists()) {
                                imageCacheFile.getParentFile().mkdir();
                                imageCacheFile.createNewFile();
                            }

                            FileOutputStream outputStream = new FileOutputStream(imageCacheFile);
                            // PNG is lossless, so the quality of 100 is ignored. The stream is
                            // flushed and closed before the Uri is handed out.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();

                            final Uri uri;

                            // From API 24 a content Uri from FileProvider is used, since a file
                            // Uri handed to another app raises FileUriExposedException there.
                            // Older versions get a plain file Uri.
                            if (Build.VERSION.SDK_INT >= 24 ) {
                                uri = FileProvider.getUriForFile(activity, authoritys, new File(imageCacheFile.getAbsolutePath()));
                            } else {
                                uri = Uri.fromFile(new File(imageCacheFile.getAbsolutePath()));
                            }

                            // needSave additionally passes the file to
                            // FileComUtils.notifySystemLoadBitmap. The file is written under
                            // savePath either way.
                            if (needSave){
                                FileComUtils.notifySystemLoadBitmap(BaseApp.getInstance().getApplicationContext(),new File(imageCacheFile.getAbsolutePath()));
                            }

                            result.accept(uri);
                        } catch (Exception ex) {
                            // Any file error goes to onError. An exception thrown by onError
                            // itself is only printed.
                            ex.printStackTrace();
                            try {
                                onError.accept(ex);
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                            }
                        }

                    }
                });
    }

    /**
     * Sends a coin-list insert for goodsId with the fixed first argument "1". success receives
     * true for an ok response, and error receives the server message or the exception message.
     */
    @SuppressLint("CheckResult")
    public void kittenCoinInsert(String goodsId,  Consumer<Boolean> success,Consumer<String> error){

        KitteCoinListInsertParams params = new KitteCoinListInsertParams("1",goodsId);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).getKittenCoinInsert(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> data) throws Exception {
                if (data.isOk()){
                    success.accept(true);
                }else {
                    error.accept(data.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                error.accept(throwable.getMessage());
            }
        });
    }

    /**
     * Builds a share poster like createKlShareImage but adds the app name and the user's invite
     * code, and loads the QR image from qrCode through Glide instead of generating it. The
     * snapshot and file writing are left to loadImageAndSave, which saves a JPEG and returns a
     * plain file Uri on every API level.
     */
    public void createDyShareImage(Activity activity, boolean needSave,String goodsName, String goodsPrice, String qrCode, String imgDesc, final Consumer<Uri> result, final Consumer<Throwable> onError) {

        View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_dy_goods_share_image,null);
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        rootView.layout(0,0,width,height);
        int screenWidthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int screenHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        rootView.measure(screenWidthSpec, screenHeightSpec);

        rootView.layout(0,0,rootView.getMeasuredWidth(), rootView.getMeasuredHeight());


        ((TextView) rootView.findViewById(R.id.tvTitle)).setText(String.format("       %s", goodsName));
        ((TextView) rootView.findViewById(R.id.tvPrice)).setText(goodsPrice);
        ((TextView) rootView.findViewById(R.id.tvAppName)).setText(TTAdManagerHolder.getAppName(BaseApp.getInstance()));
        // Prefers the invitation on the cached user and falls back to the user's own invitation
        // when that is empty.
        String usedCode = BaseInfo.getInstance().getUserInfo().getInvitation();
        if (TextUtils.isEmpty(usedCode)) {
            usedCode = BaseInfo.getInstance().getUserInfo().getUserInvitation();
        }
        ((TextView) rootView.findViewById(R.id.tv_invite_code)).setText("邀请码："+ usedCode);
        String imgUrl = LocalStringUtils.converGoodsImagePath(imgDesc);

        ShapeUtils shapeUtils = ShapeUtils.INSTANCE;
        // The same conditional restyling as in createKlShareImage, applied to this layout's remain
        // text, price and invite-code views.
        if (shapeUtils.isNeedChange()){
            shapeUtils.changeTvColor((TextView) rootView.findViewById(R.id.tvRemain),1);
            shapeUtils.changeTvColor((MoneyTextview) rootView.findViewById(R.id.tvPrice),1);
            shapeUtils.changeViewBacRadis(rootView.findViewById(R.id.tv_invite_code),0,22,22,22);
        }


        // Glide fills the QR view asynchronously, and nothing here waits for that load to finish.
        GlideImageUtil.loadCenterCropImage(activity,qrCode,(ImageView) rootView.findViewById(R.id.iv_dy_code_v));

        ImageView imageView = rootView.findViewById(R.id.imgDesc1);



        // The snapshot starts after a fixed 1000 ms on the calling thread's Looper. The QR load
        // started above is not tracked, so this delay is the only time it gets to reach its view
        // before drawing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadImageAndSave(rootView,  activity,  imageView,  screenWidthSpec,  screenHeightSpec,  imgUrl,  needSave,  result,  onError);
            }
        },1000);


    }
    /**
     * Runs checkInviteCodeAndAuth with the invite-code check switched on.
     */
    @SuppressLint("CheckResult")
    public void checkInviteAndAuth(Activity activity,boolean useLocalCache, boolean needTb, boolean needPdd, Consumer<Boolean> result, Consumer<Throwable> onError) {
        checkInviteCodeAndAuth(activity,useLocalCache,true,needTb,needPdd,result, onError);
    }

    /**
     * Same as checkInviteAndAuth with useLocalCache set, so a user cached as TAOBAO-authorized
     * skips the server check.
     */
    public void checkInviteAndAuthWithCache(Activity activity, boolean needTb, boolean needPdd, Consumer<Boolean> result, Consumer<Throwable> onError) {
        checkInviteAndAuth(activity, true, needTb, needPdd, result, onError);
    }

    /**
     * Reports a conversion event with type and ret. An ok response gives success true and any
     * other response gives success false. A transport error, or an exception while building the
     * request, gives error the exception message.
     */
    @SuppressLint("CheckResult")
    public void reportOppoData(String type, String ret , Consumer<Boolean> success,Consumer<String> error) {
        try {
            UserVOppoParm params = new UserVOppoParm();
            params.setOppoData(type);
            params.setRet(ret);
            RetrofitUtil.getInstance().createApi(CommonServerApi.class).userOppoData(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<Object>>() {
                @Override
                public void accept(BaseResponse<Object> data) throws Exception {
                    if (data.isOk()){
                        success.accept(true);
                    }else {
                        success.accept(false);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    error.accept(throwable.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            try {
                error.accept(e.getMessage());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Gates checkAuthAndPdd behind login and an invite code. Without needCheckInviteCOde it goes
     * straight to the chain. Otherwise a logged-out user gets onError and the activity is
     * finished. Anyone still without a code first has one bound, either the static code from the
     * build configuration or one entered in AddInviteCodeDialog.
     */
    @SuppressLint("CheckResult")
    public void checkInviteCodeAndAuth(Activity activity,boolean useLocalCache, boolean needCheckInviteCOde, boolean needTb, boolean needPdd, Consumer<Boolean> result, Consumer<Throwable> onError) {
        if (needCheckInviteCOde) {
            UserInfo data = BaseInfo.getInstance().getUserInfo();
            if (!LoginInfo.getInstance().isLogin()) {
                try {
                    onError.accept(new Throwable("您未登录"));
                    // Finishing comes after onError, so onError runs while the activity is still
                    // alive. If onError throws, the activity is not finished.
                    activity.finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (data.getPartnerType() == 1 || !TextUtils.isEmpty(data.getUserLead())    ) {

                // Partner type 1 or a non-empty userLead counts as already having a code, so the
                // chain starts at once.
                checkAuthAndPdd(activity,useLocalCache,needTb, needPdd, result, onError);
            } else {

                BuildConfigParmsHelper configParmsHelper = BuildConfigParmsHelper.INSTANCE;
                // A build with a static invite code binds it without asking the user.
                if (configParmsHelper.getInviteCodeConfig().isStaticInviteCode()){
                    AddInviteCodeParm addInviteCodeParm = new AddInviteCodeParm();
                    addInviteCodeParm.setInvitation(configParmsHelper.getInviteCodeConfig().getInviteCode());
                    // Observed on the main thread, so when the binding succeeds checkAuthAndPdd
                    // creates its Handler on the main Looper.
                    RetrofitUtil.getInstance().createApi(CommonServerApi.class).addUserLead(addInviteCodeParm).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<Object>>() {
                        @Override
                        public void accept(BaseResponse<Object> data) throws Exception {
                            if (data.isOk()) {

                                checkAuthAndPdd(activity,useLocalCache,needTb, needPdd, result, onError);
                            } else {
                                // A not-ok binding and a transport error give onError the same
                                // message, "添加邀请码失败" (adding the invite code failed).
                                onError.accept(new Throwable("添加邀请码失败"));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onError.accept(new Throwable("添加邀请码失败"));
                        }
                    });

                }else {
                    // The listener's true continues to checkAuthAndPdd. Its false ends in onError
                    // with "您取消了添加邀请码" (you cancelled adding the invite code).
                    new AddInviteCodeDialog(activity).setDataResultListener(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean data) throws Exception {
                            if (data) {


                                checkAuthAndPdd(activity,useLocalCache,needTb, needPdd, result, onError);
                            } else {
                                onError.accept(new Throwable("您取消了添加邀请码"));
                            }
                        }
                    }).show();
                }

            }
        } else {

            checkAuthAndPdd(activity,useLocalCache,needTb, needPdd, result, onError);
        }
    }


    /**
     * Records an analytics point of type typePoint. The invite code comes from the
     * FIRST_IN_APP_IS_CHANNELCODE preference, falling back to the build's current channel code.
     * The user counts as new ("1") until FIRST_IN_APP_IS_LOGIN is true, after which "2" is sent.
     * The outcome is only logged.
     */
    public void insertTrackingPoint(String typePoint){
        TrackingPointRequestEntity entity = new TrackingPointRequestEntity();
        entity.setInviteCode((String) SPUtils.get("FIRST_IN_APP_IS_CHANNELCODE",BuildConfigParmsHelper.INSTANCE.getCurChannelCode()));
        entity.setType(typePoint);
        try {
            // If the device id cannot be computed, the exception is printed and the point is sent
            // without it.
            entity.setIdfa(DeviceUtils.getDeviceId(BaseApp.getInstance().getApplicationContext()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        boolean isLogin = (boolean) SPUtils.get("FIRST_IN_APP_IS_LOGIN",false);
        if (!isLogin){
            entity.setNewUser("1");
        }else {
            entity.setNewUser("2");
        }
        LogUtils.d("userInsertHistory",entity.isNewUser() + "--" + entity.getInviteCode() + "--" + entity.getType());

        RetrofitUtil.getInstance().createApi(CommonServerApi.class).appSelectInsertPoint(entity).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> baseResponse) throws Exception {
                if (baseResponse.isOk()){
                    LogUtils.d("userInsertHistory","success");
                }else {
                    LogUtils.d("userInsertHistory",baseResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d("userInsertHistory","fail");
            }
        });
    }


    /**
     * Fetches the converted link with the invite-code check switched off; fetchGoodsLink does the
     * work.
     */
    public void getGoodsLink(Activity activity, Goods goods, Consumer<String> result, Consumer<Throwable> onError) {

        fetchGoodsLink(false,activity, goods, result, onError);
    }

    /**
     * Updates a ticker record with type and rate, but only for a logged-in user. checkUserLogin is
     * called with a null activity and false, and a false answer drops the request before it is
     * sent. The outcome is only logged.
     */
    public void updateTickerHistory(String typeStr,String rate){
        TrackingUpdateRequestEntity entity = new TrackingUpdateRequestEntity();
        entity.setType(typeStr);
        entity.setRate(rate);
        if (!checkUserLogin(null, false)) {
            return;
        }

        RetrofitUtil.getInstance().createApi(CommonServerApi.class).appSelectUpdateTickerHistory(entity).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> baseResponse) throws Exception {
                if (baseResponse.isOk()){
                    LogUtils.d("ticketUpDateHistory","success");
                }else {
                    LogUtils.d("ticketUpDateHistory",baseResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d("ticketUpDateHistory","fail");
            }
        });
    }

    /**
     * Saves a ticker history record with the given fields. No login check is made and the outcome
     * is only logged.
     */
    public void insertTickerHistory(String content, String goodsId, String money, String pltType, String resultType) {
        TrackingRequestEntity entity = new TrackingRequestEntity();
        entity.setContent(content);
        entity.setGoodsId(goodsId);
        entity.setMoney(money);
        entity.setPltType(pltType);
        entity.setResultType(resultType);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).appSelectTickerHistory(entity).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> baseResponse) throws Exception {
                if (baseResponse.isOk()){
                    LogUtils.d("ticketHistory","success");
                }else {
                    LogUtils.d("ticketHistory",baseResponse.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d("ticketHistory","fail");
            }
        });
    }

    /**
     * Opens goods through a chain that checks TAOBAO authorization, runs AuthorizeGoodsFunction
     * and PddAuthMapper, and stops for PDD filing when authState is 2. It then hands the link work
     * to GoodsLinkMapper together with the loading dialog. Both final callbacks run on the main
     * thread and dismiss the dialog, and the error path also toasts the throwable's message.
     */
    public void openGoodsWithDialog(Activity activity, Goods goods, boolean isRemind, Consumer<Boolean> result, Consumer<Throwable> onError) {

        // A tap within 3000 ms of the last accepted one returns without calling result or onError.
        if ((System.currentTimeMillis() - lastClickTime) < 3000) {
            return;
        }
        // Reset before the chain starts so a value left by an earlier chain cannot trigger the
        // filing stop. The stages below may set it again.
        authState = 0;
        lastClickTime = System.currentTimeMillis();

        String pltType = goods.getPltType();
        Handler handler = new Handler();

        // Not shown here. It is handed to GoodsLinkMapper and dismissed by both final callbacks.
        GoodsChainLoadingDialog dialog = new GoodsChainLoadingDialog(activity);
        MoneyCaltHelper.Platfroms goodsPlatform = null;
        // A platform that cannot be parsed falls back to TAOBAO for the dialog only. The chain
        // keeps using the raw pltType.
        try {
            goodsPlatform = MoneyCaltHelper.parsePlatform(pltType.toUpperCase());
        }catch (Exception e){
            goodsPlatform = MoneyCaltHelper.Platfroms.TAOBAO;
        }


        dialog.setGoodsPlat(goodsPlatform, null);

        Observable.just(goods).flatMap(new Function<Goods, ObservableSource<Goods>>() {
            @Override
            public ObservableSource<Goods> apply(Goods goods) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Goods>() {
                    @SuppressLint({"CheckResult", "CommitPrefEdits"})
                    @Override
                    public void subscribe(ObservableEmitter<Goods> emitter) throws Exception {
                        // Compares case-sensitively with "TAOBAO", while the dialog parsing above
                        // upper-cases first. A lower-case "taobao" therefore gets the TAOBAO
                        // dialog but skips this check.
                        if (pltType.equals("TAOBAO")) {
                            UserInfo data = BaseInfo.getInstance().getUserInfo();
                            if (data != null && data.isTbAuthorize()) {
                                emitter.onNext(goods);
                            } else {
                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).checkTbAuthorize(new DtkGoodsDetailEntity.param()).subscribe(new Consumer<BaseResponse<DtkGoodsDetailEntity>>() {
                                    @Override
                                    public void accept(BaseResponse<DtkGoodsDetailEntity> data) throws Exception {
                                        if (!data.isOk()) {
                                            // A not-ok answer does not stop the chain. It only
                                            // records authState 1 and passes the goods on to the
                                            // mappers.
                                            authState = 1;
                                        }
                                        emitter.onNext(goods);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        emitter.onError(throwable);
                                    }
                                });
                            }
                        } else {
                            emitter.onNext(goods);
                        }
                    }
                });
            }
        }).flatMap(new AuthorizeGoodsFunction(this,handler,activity))
                .flatMap(new PddAuthMapper(this,pltType,goods))
                .flatMap(new Function<Goods, ObservableSource<Goods>>() {
            @Override
            public ObservableSource<Goods> apply(Goods goods) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Goods>() {
                    @Override
                    public void subscribe(ObservableEmitter<Goods> emitter) throws Exception {
                        // State 2 stops the chain for PDD filing. The records request and the
                        // dialog work as in checkAuthAndPdd, and the chain always ends in onError
                        // here.
                        if (authState == 2) {
                            RetrofitUtil.getInstance().createApi(CommonServerApi.class).addPddGenerateRecords(new PddGoodsEntity.param()).subscribe(new Consumer<BaseResponse<PddGoodsEntity>>() {
                                @Override
                                public void accept(BaseResponse<PddGoodsEntity> pddGoodsEntityBaseResponse) throws Exception {
                                    if (pddGoodsEntityBaseResponse.isOk()) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                new PddAuthDialog.Builder(activity).goodsEntity(pddGoodsEntityBaseResponse.getData()).build().show();
                                            }
                                        });
                                    }

                                    emitter.onError(new Throwable("请拼多多备案"));
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    emitter.onError(throwable);
                                }
                            });
                        } else {
                            emitter.onNext(goods);
                        }
                    }
                });
            }
        }).flatMap(new GoodsLinkMapper(this, pltType, handler, dialog, isRemind, activity, goods))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                dialog.dismiss();
                result.accept(aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The message is toasted first, then the dialog is dismissed, then the caller's
                // onError runs.
                ToastUtil.showShortToast(activity, throwable.getMessage());
                dialog.dismiss();
                onError.accept(throwable);
            }
        });
    }

    /**
     * Maps a skip type to a page. Type 1 opens the coupon centre with current 2. Types 2 to 5 open
     * the trace record page with id 0 to 3 (type minus 2). Any other value, including 0, opens the
     * main activity.
     */
    public void goToCashCouponPage(int couponSkipType) {
        if (couponSkipType == 1) {
            ARouter.getInstance().build("/mall/CashCouponCenterActivity").withInt("current", 2).navigation();
        } else if (couponSkipType == 2) {
            ARouter.getInstance().build("/mall/CashCouponTraceRecordActivity").withInt("id", 0).navigation();
        } else if (couponSkipType == 3) {
            ARouter.getInstance().build("/mall/CashCouponTraceRecordActivity").withInt("id", 1).navigation();
        } else if (couponSkipType == 4) {
            ARouter.getInstance().build("/mall/CashCouponTraceRecordActivity").withInt("id", 2).navigation();
        } else if (couponSkipType == 5) {
            ARouter.getInstance().build("/mall/CashCouponTraceRecordActivity").withInt("id", 3).navigation();
        } else {
            ARouter.getInstance().build("/app/MainActivity").navigation();
        }
    }

    /**
     * With isNeedCode the invite check runs first, and openGoodsLink follows only on true. On
     * false neither result nor onError is called.
     */
    public void openGoodsWithInviteCheck(Boolean isNeedCode, Activity activity, Goods goods, Consumer<Boolean> result, Consumer<Throwable> onError) {
        if (isNeedCode) {
            checkInviteCode(activity, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        openGoodsLink(activity, goods, result, onError);
                    }
                }
            });
        } else {
            openGoodsLink(activity, goods, result, onError);
        }
    }

    /**
     * Fetches the current user. An ok response is stored in BaseInfo before result receives it, so
     * later getUserInfo calls see it. A not-ok response gives result null and leaves the stored
     * user untouched; only transport errors reach onError.
     */
    @SuppressLint("CheckResult")
    public void loadUserInfo(Consumer<UserInfo> result, Consumer<Throwable> onError) {
        UserInfo.Parm request = new UserInfo.Parm();
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).appSelectUser(request).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<UserInfo>>() {
            @Override
            public void accept(BaseResponse<UserInfo> data) throws Exception {
                if (data.isOk()) {
                    BaseInfo.getInstance().setUserInfo(data.getData());
                    result.accept(data.getData());
                } else {
                    result.accept(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError.accept(throwable);
            }
        });
    }

    /**
     * Shows the loading dialog with tips for a fixed 1500 ms, then dismisses it and reports true.
     * Nothing is loaded, and the Handler ties the delay to the calling thread's Looper.
     */
    public void showChainLoadingWithTips(Activity ownerActivity, MoneyCaltHelper.Platfroms platfroms, String tips, Consumer<Boolean> result) {
        GoodsChainLoadingDialog dialog = new GoodsChainLoadingDialog(ownerActivity);
        dialog.setGoodsPlat(platfroms, tips);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                try {
                    result.accept(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);
    }

    /**
     * Same as showChainLoadingWithTips, without a tips text.
     */
    public void showChainLoading(Activity ownerActivity, MoneyCaltHelper.Platfroms platfroms, Consumer<Boolean> result) {
        GoodsChainLoadingDialog dialog = new GoodsChainLoadingDialog(ownerActivity);
        dialog.setGoodsPlat(platfroms, null);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                try {
                    result.accept(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);
    }

    /**
     * Converts a chain URL through requestDyChain with an empty openId. type becomes its
     * biz_scene_id.
     */
    public void convertDyChain(Activity activity, String chainUrl, int type, boolean needOpenDY, Consumer<DyChainData> result, Consumer<Throwable> error) {
        requestDyChain(activity, chainUrl, "", type, needOpenDY, result, error);
    }

    /**
     * Two-step load: the state request supplies goodsDetailStatus and goodsDetailImg, and
     * loadUserMealInfo copies them onto the info entity before result sees it. A failure in this
     * first step gives onError an empty string. A failure in the second step passes the message.
     */
    @SuppressLint("CheckResult")
    public void loadUserMealState(Consumer<UserMealEntity> result, Consumer<String> onError) {
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectUserMealState(new RequestParams()).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<UserMealEntity>>() {
            @Override
            public void accept(BaseResponse<UserMealEntity> data) throws Exception {
                if (data.isOk()) {
                    // A null body makes getData() throw inside this consumer. RxJava routes that
                    // exception to the error consumer below, which also reports an empty string.
                    loadUserMealInfo(data.getData().getGoodsDetailStatus(), data.getData().getGoodsDetailImg(), result, onError);
                } else {
                    onError.accept("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError.accept("");
            }
        });
    }

    /**
     * Fetches meal info and overwrites its goodsDetailStatus and goodsDetailImg with the values
     * passed in. A not-ok response gives onError the server message.
     */
    @SuppressLint("CheckResult")
    public void loadUserMealInfo(String goodsDetailStatus, String goodsDetailImg, Consumer<UserMealEntity> result, Consumer<String> onError) {
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectUserMealInfo(new RequestParams()).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<UserMealEntity>>() {
            @Override
            public void accept(BaseResponse<UserMealEntity> data) throws Exception {
                if (data.isOk()) {
                    UserMealEntity entity = data.getData();
                    entity.setGoodsDetailImg(goodsDetailImg);
                    entity.setGoodsDetailStatus(goodsDetailStatus);
                    result.accept(data.getData());
                } else {
                    onError.accept(data.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError.accept(throwable.getMessage());
            }
        });
    }

    /**
     * Loads detail-page ads for params. An ok response passes its list, possibly null, to result,
     * and a not-ok one passes null. A transport error passes null to onError, so callers must
     * treat null as "no ads" on both paths.
     */
    @SuppressLint("CheckResult")
    public void loadGoodsDetailAd(GoodsDetailAdParams params, Consumer<ArrayList<GoodsDetailAdBean>> result, Consumer<ArrayList<GoodsDetailAdBean>> onError) {
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).appLocalLifeCapsuleNew(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<ArrayList<GoodsDetailAdBean>>>() {
            @Override
            public void accept(BaseResponse<ArrayList<GoodsDetailAdBean>> data) throws Exception {
                if (data.isOk()) {
                    ArrayList<GoodsDetailAdBean> list = data.getData();
                    result.accept(list);
                } else {
                    result.accept(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError.accept(null);
            }
        });
    }

    /**
     * The body arrives as a plain Object, so it is turned back into JSON and parsed into a
     * GoodsDetailAdBean list. A not-ok response gives result null, and a transport error gives
     * onError null.
     */
    @SuppressLint("CheckResult")
    public void loadDrawCashAd(Consumer<ArrayList<GoodsDetailAdBean>> result, Consumer<ArrayList<GoodsDetailAdBean>> onError) {
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).appDrawCashAd(new RequestParams()).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                if (response.isOk()) {
                    ArrayList<GoodsDetailAdBean> list = GsonUtils.jsonToArrayList(new Gson().toJson(response.getData()), GoodsDetailAdBean.class);
                    result.accept(list);
                } else {
                    result.accept(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError.accept(null);
            }
        });
    }

    /**
     * Opens goods with scene id "1" and promotion type "1"; openGoodsByScene does the work.
     */
    public void openGoodsLink(Activity activity, Goods goods, Consumer<Boolean> result, Consumer<Throwable> onError) {
        openGoodsByScene(activity, goods, "1", "1", result, onError);
    }

    /**
     * Opens goods in the platform's app. The chain runs a TAOBAO authorization check,
     * GoodsAuthMapper, PddGoodsMapper and a PDD filing stop when authState is 2, then a
     * per-platform link request that launches the target after a delay. bizSceneId and
     * promotionType reach only the TAOBAO request.
     */
    @SuppressLint("CheckResult")
    public void openGoodsByScene(Activity activity, Goods goods, String bizSceneId, String promotionType, Consumer<Boolean> result, Consumer<Throwable> onError) {

        // Throttled together with openGoodsWithDialog and openShopLink through the static
        // lastClickTime. A dropped tap calls neither callback.
        if ((System.currentTimeMillis() - lastClickTime) < 3000) {
            return;
        }
        authState = 0;
        lastClickTime = System.currentTimeMillis();

        String pltType = goods.getPltType();
        Handler handler = new Handler();

        // Shown from the link step through handler, and dismissed by both final callbacks.
        GoodsChainLoadingDialog dialog = new GoodsChainLoadingDialog(activity);
        MoneyCaltHelper.Platfroms goodsPlatform;
        try {
            // Used only for the dialog. An unparsable type falls back to TAOBAO here, while the
            // link step parses again without a fallback.
            goodsPlatform = MoneyCaltHelper.parsePlatform(pltType.toUpperCase());
        }catch (Exception e){
            goodsPlatform = MoneyCaltHelper.Platfroms.TAOBAO;
        }

        dialog.setGoodsPlat(goodsPlatform, null);

        Observable.just(goods).flatMap(new Function<Goods, ObservableSource<Goods>>() {
            @Override
            public ObservableSource<Goods> apply(Goods goods) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Goods>() {
                    @Override
                    public void subscribe(ObservableEmitter<Goods> emitter) throws Exception {
                        // Case-sensitive match, as in openGoodsWithDialog, so only the exact
                        // string "TAOBAO" triggers the check.
                        if (pltType.equals("TAOBAO")) {
                            UserInfo data = BaseInfo.getInstance().getUserInfo();
                            if (data != null && data.isTbAuthorize()) {
                                emitter.onNext(goods);
                            } else {
                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).checkTbAuthorize(new DtkGoodsDetailEntity.param()).subscribe(new Consumer<BaseResponse<DtkGoodsDetailEntity>>() {
                                    @Override
                                    public void accept(BaseResponse<DtkGoodsDetailEntity> data) throws Exception {
                                        if (!data.isOk()) {
                                            // Records the refusal in authState and lets the
                                            // mappers decide; the chain itself goes on.
                                            authState = 1;
                                        }
                                        emitter.onNext(goods);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        emitter.onError(throwable);
                                    }
                                });
                            }
                        } else {
                            emitter.onNext(goods);
                        }
                    }
                });
            }
        }).flatMap(new GoodsAuthMapper(this, handler, activity))
                .flatMap(new PddGoodsMapper(this, pltType, goods))
                .flatMap(new Function<Goods, ObservableSource<Goods>>() {
            @Override
            public ObservableSource<Goods> apply(Goods goods) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Goods>() {
                    @Override
                    public void subscribe(ObservableEmitter<Goods> emitter) throws Exception {
                        // Stops for PDD filing when a stage above has set authState to 2. Any
                        // other state passes the goods through unchanged.
                        if (authState == 2) {
                            RetrofitUtil.getInstance().createApi(CommonServerApi.class).addPddGenerateRecords(new PddGoodsEntity.param()).subscribe(new Consumer<BaseResponse<PddGoodsEntity>>() {
                                @Override
                                public void accept(BaseResponse<PddGoodsEntity> pddGoodsEntityBaseResponse) throws Exception {
                                    if (pddGoodsEntityBaseResponse.isOk()) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                new PddAuthDialog.Builder(activity).goodsEntity(pddGoodsEntityBaseResponse.getData()).build().show();
                                            }
                                        });
                                    }

                                    emitter.onError(new Throwable("请拼多多备案"));
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    emitter.onError(throwable);
                                }
                            });
                        } else {
                            emitter.onNext(goods);
                        }
                    }
                });
            }
        }).flatMap(new Function<Goods, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Goods s) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // Shared error path for every platform request, so a transport error ends
                        // the chain with that throwable.
                        Consumer<Throwable> throwableConsumer = new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                emitter.onError(throwable);
                            }
                        };
                        // Parsed again, this time without the fallback. A type that cannot be
                        // parsed throws inside subscribe, and Observable.create turns that into
                        // onError.
                        MoneyCaltHelper.Platfroms platfroms = MoneyCaltHelper.parsePlatform(pltType.toUpperCase());

                        // The dialog is shown through handler, created on the caller's thread,
                        // because this code runs on the io scheduler.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dialog.show();
                            }
                        });

                        // Only TAOBAO, JD, PDD, WPH and SN have cases. Any other platform emits
                        // nothing, so neither final callback runs and the dialog is not dismissed.
                        switch (platfroms) {
                            case TAOBAO:
                                DtkGoodsEntity.DtkGoodsParam request = new DtkGoodsEntity.DtkGoodsParam();
                                request.setGoodsId(s.getGoodsId());
                                // The scene id and promotion type are the only caller-chosen
                                // fields of this request.
                                request.setBizSceneId(bizSceneId);
                                request.setPromotionType(promotionType);
                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectDtkPrivilegeLink(request).subscribe(new Consumer<BaseResponse<DtkGoodsEntity>>() {
                                    @Override
                                    public void accept(BaseResponse<DtkGoodsEntity> dtkGoodsEntityBaseResponse) throws Exception {
                                        if (dtkGoodsEntityBaseResponse.isOk()) {
                                            String couponClickUrl = dtkGoodsEntityBaseResponse.getData().getCouponClickUrl();
                                            // The link falls back from the coupon click URL to the
                                            // short URL, then to the item URL. TextUtils treats a
                                            // null link as empty, so it falls back too.
                                            if (TextUtils.isEmpty(couponClickUrl)) {
                                                couponClickUrl = dtkGoodsEntityBaseResponse.getData().getShortUrl();
                                            }
                                            if (TextUtils.isEmpty(couponClickUrl)) {
                                                couponClickUrl = dtkGoodsEntityBaseResponse.getData().getItemUrl();
                                            }

                                            // If all three URLs are empty, the chain ends with
                                            // "转链异常" (link conversion error) and nothing is
                                            // launched.
                                            if (TextUtils.isEmpty(couponClickUrl)) {
                                                emitter.onError(new Throwable("转链异常"));
                                                return;
                                            }

                                            final String link = couponClickUrl;

                                            // The launch is delayed 2000 ms on handler's thread.
                                            // true is emitted before goToTaoBao is called.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    emitter.onNext(true);
                                                    // goToTaoBao's success callback does nothing. Its
                                                    // failure message becomes an error after true has
                                                    // already been emitted, so the caller may get result
                                                    // and then onError.
                                                    ToActivityUtils.INSTANCE.goToTaoBao(activity, link, new Consumer<Boolean>() {
                                                        @Override
                                                        public void accept(Boolean aBoolean) throws Exception {

                                                        }
                                                    }, new Consumer<String>() {
                                                        @Override
                                                        public void accept(String message) throws Exception {
                                                            emitter.onError(new Throwable(message));
                                                        }
                                                    });
                                                }
                                            }, 2000);
                                        } else {
                                            // A not-ok response ends the chain with the server
                                            // message, which the final error consumer shows as a
                                            // toast.
                                            emitter.onError(new Throwable(dtkGoodsEntityBaseResponse.getMessage()));
                                        }
                                    }
                                }, throwableConsumer);
                                break;
                            case JD:
                                JdGoodsEntity.param jdParam = new JdGoodsEntity.param();

                                // Prefers the material id and falls back to the goods URL when it
                                // is empty. The coupon URL is sent as well.
                                String materialId = s.getMaterialId();
                                if (TextUtils.isEmpty(materialId)) {
                                    materialId = s.getGoodsUrl();
                                }
                                jdParam.setMaterialId(materialId);
                                jdParam.setCouponUrl(s.getCouponUrl());
                                Observable<BaseResponse<BaseResponse<JdGoodsEntity>>> observable1 = RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectJdOutUrl(jdParam);
                                // sub[1] counts ok responses across the first request and its
                                // single retry. An array is used because the anonymous consumer
                                // cannot reassign a local variable.
                                int[] sub = new int[2];
                                sub[0] = 0;
                                sub[1] = 0;
                                observable1.subscribe(new Consumer<BaseResponse<BaseResponse<JdGoodsEntity>>>() {
                                    @Override
                                    public void accept(BaseResponse<BaseResponse<JdGoodsEntity>> jdRespond) throws Exception {

                                        if (jdRespond.isOk()) {
                                            sub[1]++;
                                            BaseResponse<JdGoodsEntity> data = jdRespond.getData();
                                            if (data == null || data.getData() == null || TextUtils.isEmpty(data.getData().getClickURL())) {
                                                // A second ok response still without a click URL
                                                // gives up with "转链失败" (link conversion failed).
                                                // Example: an empty first answer sets sub[1] to 1
                                                // and retries, and an empty second answer sets it to
                                                // 2 and fails.
                                                if (sub[1] == 2) {
                                                    emitter.onError(new Throwable("转链失败"));
                                                    return;
                                                }
                                                // The retry sends only the goods URL as material id,
                                                // without the coupon URL. It is subscribed with this
                                                // same consumer, so its answer goes through the same
                                                // counting.
                                                JdGoodsEntity.param retryParam = new JdGoodsEntity.param();
                                                retryParam.setMaterialId(s.getGoodsUrl());
                                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectJdOutUrl(retryParam).subscribe(this, throwableConsumer);
                                            } else {
                                                // With a click URL, goToJDApp runs after 2000 ms and
                                                // only then is true emitted, the reverse of the
                                                // TAOBAO order.
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ToActivityUtils.INSTANCE.goToJDApp(activity, data.getData().getClickURL());
                                                        emitter.onNext(true);
                                                    }
                                                }, 2000);
                                            }
                                        } else {
                                            emitter.onError(new Throwable(jdRespond.getMessage()));
                                        }
                                    }
                                }, throwableConsumer);

                                break;
                            case PDD:
                                PddGoodsEntity.param param1 = new PddGoodsEntity.param();
                                param1.setGoods_sign_list(s.getGoodsId());

                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectPddOutUrl(param1).subscribe(new Consumer<BaseResponse<PddGoodsEntity>>() {
                                    @Override
                                    public void accept(BaseResponse<PddGoodsEntity> pddGoodsEntityBaseResponse) throws Exception {
                                        if (pddGoodsEntityBaseResponse.isOk()) {
                                            // A missing generate response or URL list ends the
                                            // chain with "转链异常，请稍候再试" (conversion error, try again
                                            // later).
                                            PddGoodsEntity generateResponse = pddGoodsEntityBaseResponse.getData().getGoods_promotion_url_generate_response();
                                            if (generateResponse == null || generateResponse.getGoods_promotion_url_list() == null) {

                                                emitter.onError(new Throwable("转链异常，请稍候再试"));
                                                return;
                                            }

                                            // Only the first promotion entry is used. An empty
                                            // list makes get(0) throw, and RxJava passes that to
                                            // throwableConsumer, ending the chain with an error.
                                            PddGoodsEntity pddGoodsEntity = (PddGoodsEntity) generateResponse.getGoods_promotion_url_list().get(0);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The schema URL and the mobile URL are both passed,
                                                    // with an empty last argument, 2000 ms after the
                                                    // response; true follows the call.
                                                    ToActivityUtils.INSTANCE.goToPdd(activity, pddGoodsEntity.getSchema_url(), pddGoodsEntity.getMobile_url(), "");
                                                    emitter.onNext(true);
                                                }
                                            }, 2000);
                                        } else {
                                            emitter.onError(new Throwable(pddGoodsEntityBaseResponse.getMessage()));
                                        }
                                    }
                                }, throwableConsumer);
                                break;
                            case WPH:
                                WphGoodsEntity.param param = new WphGoodsEntity.param();
                                param.setGoodsId(s.getGoodsId());
                                // The same goods id is sent as both goodsId and goodsIds.
                                param.setGoodsIds(s.getGoodsId());

                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectGenByGoodsIdWithOauth(param).subscribe(new Consumer<BaseResponse<String>>() {
                                    @Override
                                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                                        if (stringBaseResponse.isOk()) {
                                            // The data is a JSON string and is parsed here into a
                                            // WphGoodsEntity whose deep link and long URL go to
                                            // goToWPH after 2000 ms.
                                            WphGoodsEntity wphGoodsEntity = new Gson().fromJson(stringBaseResponse.getData(), WphGoodsEntity.class);
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToActivityUtils.INSTANCE.goToWPH(activity, wphGoodsEntity.getDeeplinkUrl(), wphGoodsEntity.getLongUrl());
                                                    emitter.onNext(true);
                                                }
                                            }, 2000);
                                        } else {
                                            emitter.onError(new Throwable(stringBaseResponse.getMessage()));
                                        }
                                    }
                                }, throwableConsumer);
                                break;
                            case SN:
                                SnGoodsEntity.param snParam = new SnGoodsEntity.param();
                                // SN goods ids join two codes with a hyphen: the part before it is
                                // the commodity code and the part after it the merchant code.
                                // Example: "A-B" sends commCode A and mertCode B, and an id
                                // without a hyphen sends neither.
                                String goodsId = s.getGoodsId();

                                if (goodsId.contains("-")) {
                                    snParam.setMertCode(goodsId.split("-")[1]);
                                    snParam.setCommCode(goodsId.split("-")[0]);
                                }

                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).storepromotionurlQuery(snParam).subscribe(new Consumer<BaseResponse<String>>() {
                                    @Override
                                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                                        if (baseResponse.isOk()) {

                                            SnGoodsEntity goodsEntity = new Gson().fromJson(baseResponse.getData(), SnGoodsEntity.class);
                                            // SN waits 1500 ms instead of 2000 and emits true
                                            // before launching.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    emitter.onNext(true);

                                                    try {
                                                        // The wap URL arrives URL-encoded and is decoded as
                                                        // UTF-8. An encoding exception is only printed,
                                                        // after true has already been sent.
                                                        ToActivityUtils.INSTANCE.goToSN(activity, "", URLDecoder.decode(goodsEntity.getWapExtendUrl(), "UTF-8"));
                                                    } catch (UnsupportedEncodingException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }, 1500);
                                        } else {
                                            emitter.onError(new Throwable(baseResponse.getMessage()));
                                        }
                                    }
                                }, throwableConsumer);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Both final callbacks dismiss the dialog; the error path also shows the message
                // as a toast first.
                dialog.dismiss();
                result.accept(aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtil.showShortToast(activity, throwable.getMessage());
                dialog.dismiss();
                onError.accept(throwable);
            }
        });
    }

    /**
     * Ad list cached per ad type. It is an inner class, so each instance also holds a reference to
     * the ApiHelper that made it.
     */
    public class AdCache {
        /**
         * Epoch millis of the fetch that filled this entry, set by both ad response handlers.
         */
        public long latestAdMils = 0;
        public int adType;
        public List<AdEntity> adEntityList;



        /**
         * Fills all three fields at once. The response handlers use the no-argument constructor
         * and the setters instead.
         */
        public AdCache(long latestAdMils, int adType, List<AdEntity> adEntityList) {
            this.latestAdMils = latestAdMils;
            this.adType = adType;
            this.adEntityList = adEntityList;
        }

        public AdCache() {
        }

        public List<AdEntity> getAdEntityList() {
            return adEntityList;
        }

        public void setLatestAdMils(long latestAdMils) {
            this.latestAdMils = latestAdMils;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdEntityList(List<AdEntity> adEntityList) {
            this.adEntityList = adEntityList;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public long getLatestAdMils() {
            return latestAdMils;
        }
    }


    /**
     * Variant of buildAdList for lists counted by items already shown rather than by page: goods
     * index i gets position loadedSize + i. Example: with 30 items loaded, an ad at position 32
     * goes before goods index 2 of this batch.
     */
    private <T> List<GoodsEntityWithAd<T>> buildAdListWithLoaded(int loadedSize, List<AdEntity> adEntityList, List<T> goodsList) {
        List<GoodsEntityWithAd<T>> list = new ArrayList<>();
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                GoodsEntityWithAd<T> goodsEntityWithAd = new GoodsEntityWithAd<>();

                if (adEntityList != null && adEntityList.size() > 0) {

                    for (AdEntity adEntity : adEntityList) {
                        if (i + loadedSize == adEntity.getPosition()) {
                            if (!adEntity.isAdd()) {
                                GoodsEntityWithAd<T> adEntityWithAd = new GoodsEntityWithAd<>();
                                adEntityWithAd.setAdEntity(adEntity);
                                adEntity.setAdd(true);
                                list.add(adEntityWithAd);
                            }
                        }
                    }
                }

                goodsEntityWithAd.setGoodsData(goodsList.get(i));
                list.add(goodsEntityWithAd);
            }
        }
        return list;
    }

    /**
     * Wraps each goods item without ads and keeps the order. Null or empty input gives an empty
     * list.
     */
    public <T> List<GoodsEntityWithAd<T>> buildGoodsList(List<T> goodsList) {
        List<GoodsEntityWithAd<T>> list = new ArrayList<>();
        if (goodsList != null && !goodsList.isEmpty()) {
            for (T t : goodsList) {
                GoodsEntityWithAd<T> goodsEntityWithAd = new GoodsEntityWithAd<>();
                goodsEntityWithAd.setGoodsData(t);
                list.add(goodsEntityWithAd);
            }
        }
        return list;
    }

    /**
     * Probe against the WPH search, page 1 with one result. It reports 4 for a hit and 0
     * otherwise, including network errors.
     */
    @SuppressLint("CheckResult")
    private void checkWphGoods(Consumer<Integer> result, String keyWord) {

        WphGoodsEntity.param request = new WphGoodsEntity.param();
        request.setPage("1");
        request.setPageSize("1");
        request.setKeyword(keyWord);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).queryWithOauth(request).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<WphGoodsEntity>>() {
            @Override
            public void accept(BaseResponse<WphGoodsEntity> response) throws Exception {

                if (response.isOk()) {
                    if (response.getData() != null){
                        List<WphGoodsEntity> list = response.getData().getGoodsInfoList();
                        if (list != null && list.size() > 0) {
                            result.accept(4);
                        } else {
                            result.accept(0);
                        }
                    }else{
                        result.accept(0);
                    }

                } else {
                    result.accept(0);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.accept(0);
            }
        });
    }
    /**
     * Probe against the JD search, page 1 with one result. It reports 3 for at least one item and
     * 0 otherwise.
     */
    @SuppressLint("CheckResult")
    private void checkJdGoods(Consumer<Integer> result, String keyword) {

        JdGoodsEntity.param req = new JdGoodsEntity.param();
        req.setPageIndex("1");
        req.setPageSize("1");
        req.setKeyword(keyword);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectJdGoodsListPage(req).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<TotalEntity<JdGoodsEntity>>>() {
            @Override
            public void accept(BaseResponse<TotalEntity<JdGoodsEntity>> response) throws Exception {

                if (response.isOk()) {
                    if (response.getData() != null){
                        List<JdGoodsEntity> list = response.getData().getData();
                        if (list != null && list.size() > 0) {
                            result.accept(3);
                        } else {
                            result.accept(0);
                        }
                    }else{
                        result.accept(0);
                    }

                } else {
                    result.accept(0);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.accept(0);
            }
        });
    }
    /**
     * Probe against the PDD search with sort type "0" and an empty list id. It reports 2 for a hit
     * and 0 otherwise.
     */
    @SuppressLint("CheckResult")
    private void checkPddGoods(Consumer<Integer> result, String keyword) {

        PddGoodsEntity.param request = new PddGoodsEntity.param();
        request.setSort_type("0");
        request.setList_id("");
        request.setPageIndex("1");
        request.setPageSize("1");
        request.setKeyword(keyword);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectPddGoodsListPage(request).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<PddGoodsEntity>>() {
            @Override
            public void accept(BaseResponse<PddGoodsEntity> response) throws Exception {
                if (response.isOk()) {
                    // The goods list sits inside goods_search_response, so both the body and that
                    // object must be present.
                    if (response.getData() != null && response.getData().getGoods_search_response() != null) {
                        List<PddGoodsEntity> list = response.getData().getGoods_search_response().getGoods_list();
                        if (list != null && list.size() > 0) {
                            result.accept(2);
                        } else {
                            result.accept(0);
                        }
                    } else {
                        result.accept(0);
                    }
                } else {
                    result.accept(0);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.accept(0);
            }
        });
    }

    /**
     * Probe against the DY list with category "0", using integer page and size. It reports 6 for a
     * hit and 0 otherwise.
     */
    @SuppressLint("CheckResult")
    private void checkDyGoods(Consumer<Integer> result, String keyword) {

        DYGoodsListParm parm = new DYGoodsListParm();
        parm.setPageIndex(1);
        parm.setPageSize(1);
        parm.setCateId("0");
        parm.setKeyword(keyword);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).getDYGoodsList(parm).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<TotalEntity<DYGoodsListEntity>>>() {
            @Override
            public void accept(BaseResponse<TotalEntity<DYGoodsListEntity>> data) throws Exception {
                if (data.isOk()) {

                    if (data.getData() != null) {
                        List<DYGoodsListEntity> list = data.getData().getData();
                        if (list != null && list.size() > 0) {
                            result.accept(6);
                        } else {
                            result.accept(0);
                        }
                    } else {
                        result.accept(0);
                    }
                } else {
                    result.accept(0);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.accept(0);
            }
        });
    }


    /**
     * Dispatches a keyword probe by platform name and passes the code to result: 1 TAOBAO, 2 PDD,
     * 3 JD, 4 WPH, 5 SN, 6 DY, and 0 for no hit, a failure or an unknown name. Each comparison
     * uses the constant's getName with equals, so platName must match it exactly.
     */
    @SuppressLint("CheckResult")
    public void checkPlatform(String platName ,String keyWord, Consumer<Integer> result) {
        if (MoneyCaltHelper.Platfroms.TAOBAO.getName().equals(platName)){
             checkDtkGoods(result, keyWord);
        }else if (MoneyCaltHelper.Platfroms.PDD.getName().equals(platName)){
             checkPddGoods(result, keyWord);
        }else if (MoneyCaltHelper.Platfroms.JD.getName().equals(platName)){
             checkJdGoods(result, keyWord);
        }else if (MoneyCaltHelper.Platfroms.WPH.getName().equals(platName)){
             checkWphGoods(result, keyWord);
        }else if (MoneyCaltHelper.Platfroms.SN.getName().equals(platName)){
             checkSnGoods(result, keyWord);
        }else if (MoneyCaltHelper.Platfroms.DY.getName().equals(platName)){
            checkDyGoods(result, keyWord);
        }else {
            // An unmatched name answers 0 at once on the calling thread. The other branches answer
            // later from their request callbacks.
            try {
                result.accept(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Converts goods into a link string instead of opening it. After an optional invite-code check
     * and a 3000 ms throttle, it checks TAOBAO authorization where needed, runs
     * GoodsLinkAuthMapper and PddAuthFallbackMapper, and stops for PDD filing. It then requests
     * the platform link and delivers it to result on the main thread; errors are toasted and
     * passed to onError.
     */
    @SuppressLint("CheckResult")
    public void fetchGoodsLink(boolean needCheckInviteCode , Activity activity, Goods goods, Consumer<String> result, Consumer<Throwable> onError) {
        // With the check on, the method returns at once. It calls itself again with the check off
        // only when checkInviteCode reports true; on false nothing further happens.
        if (needCheckInviteCode){
            checkInviteCode(activity, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean){
                        fetchGoodsLink(false,activity,goods,result, onError);
                    }
                }
            });
            return;
        }

        // Created before the throttle test, on the caller's thread, and passed to
        // GoodsLinkAuthMapper.
        Handler handler = new Handler();

        // Throttled by lastCallTime, not the static lastClickTime, so fetching a link and opening
        // goods do not block each other. A dropped call reports nothing.
        if ((System.currentTimeMillis() - lastCallTime) < 3000) {
            return;
        }
        lastCallTime = System.currentTimeMillis();
        // authState is reset only after the guard, so a dropped call leaves the state of any
        // chain already running untouched.
        authState = 0;

        String pltType = goods.getPltType();


        Observable.just(goods).flatMap(new Function<Goods, ObservableSource<Goods>>() {
            @Override
            public ObservableSource<Goods> apply(Goods goods) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Goods>() {
                    @SuppressLint({"CheckResult", "CommitPrefEdits"})
                    @Override
                    public void subscribe(ObservableEmitter<Goods> emitter) throws Exception {

                        UserInfo data = BaseInfo.getInstance().getUserInfo();
                        // Parsed without upper-casing and without a fallback, so a type
                        // parsePlatform rejects fails the chain from inside subscribe.
                        MoneyCaltHelper.Platfroms goodsPlatform = MoneyCaltHelper.parsePlatform(goods.getPltType());
                        // TAOBAO, DTK and HDK goods all count as needing authorization here, while
                        // the opening methods check only the literal "TAOBAO".
                        boolean isNeedAuth = goodsPlatform == MoneyCaltHelper.Platfroms.TAOBAO
                                || goodsPlatform == MoneyCaltHelper.Platfroms.DTK
                                || goodsPlatform == MoneyCaltHelper.Platfroms.HDK;
                        // The request is skipped for a cached authorized user. For others, a
                        // not-ok answer only records authState 1 and the chain continues.
                        if (isNeedAuth && (data == null || !data.isTbAuthorize())) {
                            RetrofitUtil.getInstance().createApi(CommonServerApi.class).checkTbAuthorize(new DtkGoodsDetailEntity.param()).subscribe(new Consumer<BaseResponse<DtkGoodsDetailEntity>>() {
                                @Override
                                public void accept(BaseResponse<DtkGoodsDetailEntity> data) throws Exception {
                                    if (!data.isOk()) {
                                        authState = 1;
                                    }
                                    emitter.onNext(goods);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    emitter.onError(throwable);
                                }
                            });
                        } else {
                            emitter.onNext(goods);
                        }
                    }
                });
            }
        }).flatMap(new GoodsLinkAuthMapper(this,handler,activity)).flatMap(new PddAuthFallbackMapper(this,pltType,goods)).flatMap(new Function<Goods, ObservableSource<Goods>>() {
            @Override
            public ObservableSource<Goods> apply(Goods goods) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Goods>() {
                    @Override
                    public void subscribe(ObservableEmitter<Goods> emitter) throws Exception {
                        // This stage stops the chain for PDD filing when authState is 1; any other
                        // state passes the goods through.
                        if (authState ==1){
                            RetrofitUtil.getInstance().createApi(CommonServerApi.class).addPddGenerateRecords(new PddGoodsEntity.param()).subscribe(new Consumer<BaseResponse<PddGoodsEntity>>() {
                                @Override
                                public void accept(BaseResponse<PddGoodsEntity> pddGoodsEntityBaseResponse) throws Exception {
                                    if (pddGoodsEntityBaseResponse.isOk()) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                new PddAuthDialog.Builder(activity).goodsEntity(pddGoodsEntityBaseResponse.getData()).build().show();
                                            }
                                        });
                                    }

                                    emitter.onError(new Throwable("请拼多多备案"));
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    emitter.onError(throwable);
                                }
                            });
                        }else {
                            emitter.onNext(goods);
                        }
                    }
                });
            }
        }).flatMap(new Function<Goods, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(Goods goods) throws Exception {
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @SuppressLint({"CheckResult", "CommitPrefEdits"})
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {


                        Consumer<Throwable> throwableConsumer = new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                emitter.onError(throwable);
                            }
                        };
                        // Each case emits one link string or an error. A platform without a case,
                        // such as DTK or HDK, emits nothing, so neither result nor onError runs.
                        MoneyCaltHelper.Platfroms platfroms = MoneyCaltHelper.parsePlatform(pltType);
                        switch (platfroms) {
                            case TAOBAO:
                                DtkGoodsEntity.DtkGoodsParam request = new DtkGoodsEntity.DtkGoodsParam();
                                request.setGoodsId(goods.getGoodsId());
                                // Scene and promotion type are fixed at "1" here, the same values
                                // openGoodsLink uses.
                                request.setBizSceneId("1");
                                request.setPromotionType("1");
                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectDtkPrivilegeLink(request).subscribe(new Consumer<BaseResponse<DtkGoodsEntity>>() {
                                    @Override
                                    public void accept(BaseResponse<DtkGoodsEntity> dtkGoodsEntityBaseResponse) throws Exception {
                                        if (dtkGoodsEntityBaseResponse.isOk()) {
                                            String s = "";
                                            // Goods flagged by isTaoBaoLink get the short URL; all
                                            // others get the value of getLongTpwd.
                                            if (goods.isTaoBaoLink()){
                                                s = dtkGoodsEntityBaseResponse.getData().getShortUrl();
                                            }else {
                                                s = dtkGoodsEntityBaseResponse.getData().getLongTpwd();
                                            }

                                            // An empty result in either case ends the chain with
                                            // the retry message "淘宝转链异常,请重试".
                                            if (TextUtils.isEmpty(s)) {
                                                emitter.onError(new Throwable("淘宝转链异常,请重试"));
                                                return;
                                            }

                                            final String s1 = s;

                                            emitter.onNext(s1);

                                        } else {
                                            emitter.onError(new Throwable(dtkGoodsEntityBaseResponse.getMessage()));
                                        }
                                    }
                                }, throwableConsumer);
                                break;
                            case JD:
                                JdGoodsEntity.param jdParam = new JdGoodsEntity.param();

                                // Same material id fallback and single retry as in
                                // openGoodsByScene. Here the click URL is emitted as the link
                                // instead of being launched.
                                String materialId = goods.getMaterialId();
                                if (TextUtils.isEmpty(materialId)) {
                                    materialId = goods.getGoodsUrl();
                                }
                                jdParam.setMaterialId(materialId);
                                jdParam.setCouponUrl(goods.getCouponUrl());
                                Observable<BaseResponse<BaseResponse<JdGoodsEntity>>> observable1 = RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectJdOutUrl(jdParam);
                                int[] sub = new int[2];
                                sub[0] = 0;
                                sub[1] = 0;
                                observable1.subscribe(new Consumer<BaseResponse<BaseResponse<JdGoodsEntity>>>() {
                                    @Override
                                    public void accept(BaseResponse<BaseResponse<JdGoodsEntity>> jdRespond) throws Exception {

                                        if (jdRespond.isOk()) {
                                            sub[1]++;
                                            BaseResponse<JdGoodsEntity> data = jdRespond.getData();
                                            if (data == null || data.getData() == null || TextUtils.isEmpty(data.getData().getClickURL())) {
                                                if (sub[1] == 2) {
                                                    emitter.onError(new Throwable("转链失败"));
                                                    return;
                                                }
                                                JdGoodsEntity.param jdParam = new JdGoodsEntity.param();
                                                jdParam.setMaterialId(goods.getGoodsUrl());
                                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectJdOutUrl(jdParam).subscribe(this, throwableConsumer);
                                            } else {
                                                emitter.onNext(data.getData().getClickURL());
                                            }
                                        } else {
                                            emitter.onError(new Throwable(jdRespond.getMessage()));
                                        }
                                    }
                                }, throwableConsumer);

                                break;
                            case PDD:
                                PddGoodsEntity.param param1 = new PddGoodsEntity.param();
                                param1.setGoods_sign_list(goods.getGoodsId());

                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectPddOutUrl(param1).subscribe(new Consumer<BaseResponse<PddGoodsEntity>>() {
                                    @Override
                                    public void accept(BaseResponse<PddGoodsEntity> pddGoodsEntityBaseResponse) throws Exception {
                                        if (pddGoodsEntityBaseResponse.isOk()) {

                                            if (pddGoodsEntityBaseResponse.getData().getGoods_promotion_url_generate_response() == null ||
                                                    pddGoodsEntityBaseResponse.getData().getGoods_promotion_url_generate_response().getGoods_promotion_url_list() == null){

                                                emitter.onError(new Throwable("转链异常，请稍候再试"));
                                                return;
                                            }

                                            // The mobile URL of the first promotion entry is the
                                            // link. An empty list makes get(0) throw, which ends
                                            // the chain through throwableConsumer.
                                            PddGoodsEntity pddGoodsEntity = (PddGoodsEntity) pddGoodsEntityBaseResponse.getData().getGoods_promotion_url_generate_response().getGoods_promotion_url_list().get(0);
                                            emitter.onNext(pddGoodsEntity.getMobile_url());
                                        } else {
                                            emitter.onError(new Throwable(pddGoodsEntityBaseResponse.getMessage()));
                                        }
                                    }
                                }, throwableConsumer);
                                break;
                            case WPH:
                                WphGoodsEntity.param param = new WphGoodsEntity.param();
                                param.setGoodsId(goods.getGoodsId());
                                param.setGoodsIds(goods.getGoodsId());

                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectGenByGoodsIdWithOauth(param).subscribe(new Consumer<BaseResponse<String>>() {
                                    @Override
                                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                                        if (stringBaseResponse.isOk()) {
                                            WphGoodsEntity wphGoodsEntity = new Gson().fromJson(stringBaseResponse.getData(), WphGoodsEntity.class);

                                            // The url field of the parsed JSON is the link. A null
                                            // url makes the emitter signal a NullPointerException
                                            // error instead of a value.
                                            emitter.onNext(wphGoodsEntity.getUrl());

                                        } else {
                                            emitter.onError(new Throwable(stringBaseResponse.getMessage()));
                                        }
                                    }
                                }, throwableConsumer);
                                break;
                            case SN:
                                SnGoodsEntity.param snParam = new SnGoodsEntity.param();

                                String goodsId = goods.getGoodsId();

                                // Same hyphen split into commodity and merchant codes as in
                                // openGoodsByScene.
                                if (goodsId.contains("-")) {
                                    snParam.setMertCode(goodsId.split("-")[1]);
                                    snParam.setCommCode(goodsId.split("-")[0]);
                                }

                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).storepromotionurlQuery(snParam).subscribe(new Consumer<BaseResponse<String>>() {
                                    @Override
                                    public void accept(BaseResponse<String> baseResponse) throws Exception {
                                        if (baseResponse.isOk()) {

                                            SnGoodsEntity goodsEntity = new Gson().fromJson(baseResponse.getData(), SnGoodsEntity.class);

                                            // The URL-decoded wap extend URL is the link. A
                                            // decoding exception thrown here ends in the error
                                            // path.
                                            emitter.onNext(URLDecoder.decode(goodsEntity.getWapExtendUrl(), "UTF-8"));
                                        } else {
                                            emitter.onError(new Throwable(baseResponse.getMessage()));
                                        }
                                    }
                                }, throwableConsumer);
                                break;
                        }

                    }
                });

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String aBoolean) throws Exception {
                // Delivered on the main thread because of observeOn.
                result.accept(aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Every failure, including the filing stop, is toasted with its message before
                // onError runs.
                ToastUtil.showShortToast(activity, throwable.getMessage());
                onError.accept(throwable);
            }
        });




    }

    /**
     * Loads the caller's own detail for id and currentNum. A not-ok answer gives success null and
     * a transport error gives error null, so both callbacks must accept null.
     */
    @SuppressLint("CheckResult")
    public void loadKittenMyDetail(String id,String currentNum, Consumer<KittehListEntity> success, Consumer<KittehListEntity> error){
        KitteCoinMyDetailParams params = new KitteCoinMyDetailParams(id,currentNum);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).getKittenCoinListMyDetail(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<KittehListEntity>>() {
            @Override
            public void accept(BaseResponse<KittehListEntity> data) throws Exception {
                if (data.isOk()){

                    KittehListEntity list = data.getData();
                    success.accept(list);
                }else {
                    success.accept(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                error.accept(null);
            }
        });

    }

    /**
     * Same null handling as loadKittenMyDetail, for the general detail of id.
     */
    @SuppressLint("CheckResult")
    public void loadKittenDetail(String id, Consumer<KittehListEntity> success, Consumer<KittehListEntity> error){
        KitteCoinDetailParams params = new KitteCoinDetailParams(id);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).getKittenCoinListDetail(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<KittehListEntity>>() {
            @Override
            public void accept(BaseResponse<KittehListEntity> data) throws Exception {
                if (data.isOk()){
                    KittehListEntity list = data.getData();
                    success.accept(list);
                }else {
                    success.accept(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                error.accept(null);
            }
        });
    }

    /**
     * 消息提醒开始页面，阅读该消息，并且打开页面
     */
    @SuppressLint("CheckResult")
    public void readNoticeAndOpen(Activity activity, String noticeId, ToActivityEntity toActivityEntity) {

        // The notice is marked as read only when an id is given. The request is fire and forget,
        // and both its answer and its errors are ignored.
        if (!LocalStringUtils.isEmpty(noticeId)) {

            NoticeEntity.param request = new NoticeEntity.param();
            request.setNoticeIds(noticeId);
            request.setEnabled("1");
            RetrofitUtil.getInstance().createApi(CommonServerApi.class).saveNoticeRead(request).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<NoticeEntity>>() {
                @Override
                public void accept(BaseResponse<NoticeEntity> data) throws Exception {

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
        }

        // Navigation does not wait for the read request, so it happens even when marking fails.
        ToActivityUtils.INSTANCE.toActivity(activity,toActivityEntity,false);
    }


    /**
     * Fetches the widget list. An ok answer gives success the list; otherwise error gets the
     * server or exception message.
     */
    @SuppressLint("CheckResult")
    public void updateAppWidgetList( Consumer<ArrayList<AppWidgetListEntity>> success, Consumer<String> error){
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).updateAppWidgetList(new RequestParams()).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<ArrayList<AppWidgetListEntity>>>() {
            @Override
            public void accept(BaseResponse<ArrayList<AppWidgetListEntity>> data) throws Exception {
                if (data.isOk()){
                    success.accept(data.getData());
                }else{
                    error.accept(data.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                error.accept(throwable.getMessage());
            }
        });
    }

    /**
     * Fetches widget data with the same success and error split as updateAppWidgetList.
     */
    @SuppressLint("CheckResult")
    public void updateDateAppWidgetList(Consumer<AppWidgetDataResEntity> success, Consumer<String> error){
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).updateDateAppWidgetList(new RequestParams()).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<AppWidgetDataResEntity>>() {
            @Override
            public void accept(BaseResponse<AppWidgetDataResEntity> data) throws Exception {
                if (data.isOk()){
                    success.accept(data.getData());
                }else{
                    error.accept(data.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                error.accept(throwable.getMessage());
            }
        });
    }

    /**
     * Merges ads into one page of goods, reusing cached ads for pages after the first. Page 0
     * always fetches, which refreshes the cache for the type. A later page with a cached non-empty
     * list is built from it without a request. A fetched answer is handled on the main thread.
     */
    public <T> void loadAdList(int adType, int limit, int pageIndex, List<T> goodsList, Consumer<List<GoodsEntityWithAd<T>>> result) {
        if (pageIndex > 0 && adCacheMap != null && adCacheMap.containsKey(adType)) {
            AdCache adCache = adCacheMap.get(adType);
            // An empty cached list falls through to a fresh fetch.
            if (adCache != null && adCache.getAdEntityList() != null && adCache.getAdEntityList().size() > 0) {
                List<GoodsEntityWithAd<T>> list = buildAdList(pageIndex, limit, adCache.getAdEntityList(), goodsList);
                // From the cache, result is called synchronously on the calling thread. The fetch
                // path calls it later on the main thread.
                try {
                    result.accept(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }

        // Filled by the response handler or by the error branch, then passed to result.
        List<GoodsEntityWithAd<T>> goodsWithAdList = new ArrayList<>();

        ShopUIEntity.AdListParm request = new ShopUIEntity.AdListParm();

        request.setType(adType);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectAdListByType(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<List<AdEntity>>>() {
            @Override
            public void accept(@NonNull BaseResponse<List<AdEntity>> adBaseResponse) throws Exception {


                // handleAdListResponse also updates adCacheMap. It runs on the main thread because
                // of observeOn, so the map is written from there.
                handleAdListResponse(goodsList, adType, goodsWithAdList, pageIndex, limit, result, adBaseResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // A failed ad request still delivers the goods, wrapped without ads, and leaves
                // the cache unchanged.
                if (goodsList != null && goodsList.size() > 0) {
                    for (int i = 0; i < goodsList.size(); i++) {
                        GoodsEntityWithAd<T> goodsEntityWithAd = new GoodsEntityWithAd<>();
                        goodsEntityWithAd.setGoodsData(goodsList.get(i));
                        goodsWithAdList.add(goodsEntityWithAd);
                    }
                }

                result.accept(goodsWithAdList);
            }
        });
    }

    /**
     * Answers from local state only, with no dialog or request: false when logged out, true for
     * partner type 1 or a non-empty userLead, false otherwise. The answer is given synchronously.
     */
    @SuppressLint("CheckResult")
    public void checkInviteCodeState(Consumer<Boolean> inviteCodeResult) {
        if (!LoginInfo.getInstance().isLogin()) {
            try {
                inviteCodeResult.accept(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            UserInfo userInfo = BaseInfo.getInstance().getUserInfo();

            if ((userInfo.getPartnerType() == 1 || !TextUtils.isEmpty(userInfo.getUserLead())) ) {
                try {
                    inviteCodeResult.accept(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    inviteCodeResult.accept(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Interactive invite check. When isToLogin returns false the answer is false, and a user
     * already holding a code gets true at once. Any other user sees AddInviteCodeDialog, whose
     * answer is passed on, with a toast when the user cancels.
     */
    @SuppressLint("CheckResult")
    public void checkInviteCode(Activity activity, Consumer<Boolean> onResult) {
        if (!LoginInfo.getInstance().isToLogin(activity)) {
            try {
                onResult.accept(false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            UserInfo userInfo = BaseInfo.getInstance().getUserInfo();

            // The same "has a code" condition as checkInviteCodeState, negated.
            if (!(userInfo.getPartnerType() == 1 || !TextUtils.isEmpty(userInfo.getUserLead())) ) {
                // Posted with runOnUiThread so the dialog can be shown even when this is called
                // from a background thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AddInviteCodeDialog(activity).setDataResultListener(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean data) throws Exception {
                                if (data) {
                                    onResult.accept(true);
                                } else {
                                    onResult.accept(false);
                                    ToastUtil.showShortToast(activity, "您取消了添加邀请码");
                                }
                            }
                        }).show();
                    }
                });
            } else {
                try {
                    onResult.accept(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取现金券数量
     */
    @SuppressLint("CheckResult")
    public void loadCashCouponNum(CashCouponNumParams params, Consumer<ArrayList<UserCopItemEntity>> result) {
        // The body arrives as a plain Object, so it is written back to JSON and parsed into
        // UserCopItemEntity items. A not-ok response and a transport error both give result null.
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).cashCouponNum(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {

                if (response.isOk()) {
                    Gson gson = new Gson();
                    String json = gson.toJson(response.getData());
                    ArrayList<UserCopItemEntity> list = GsonUtils.jsonToArrayList(json, UserCopItemEntity.class);
                    result.accept(list);
                } else {
                    result.accept(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.accept(null);
            }
        });

    }

    /**
     * @param inviteUserId 邀请人id
     * @param remark       备注
     */
    @SuppressLint("CheckResult")
    public void selectMealCouponUser(String inviteUserId, String remark, Consumer<BaseResponse<UserMealEntity>> result,Consumer<String> error) {
        MealCouponUserParams params = new MealCouponUserParams();
        params.setInviteUserId(inviteUserId);
        params.setRemark(remark);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectMealCouponUser(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<UserMealEntity>>() {
            @Override
            public void accept(BaseResponse<UserMealEntity> response) throws Exception {
                    // Passes the whole response on without checking isOk, so the caller decides
                    // what its code means. Only transport errors reach error.
                    result.accept(response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                error.accept(throwable.getMessage());
            }
        });
    }

    /**
     * Fetches meal info with empty request params. An ok answer gives result the data; otherwise
     * onError gets the server or exception message.
     */
    public void loadMealInfo(String type, Consumer<UserMealResEntity> result, Consumer<String> onError) {
        RequestParams params = new RequestParams();
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectMealInfo(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<UserMealResEntity>>() {
            @Override
            public void accept(BaseResponse<UserMealResEntity> s) throws Exception {

                if (s.isOk()) {
                    result.accept(s.getData());
                } else {
                    onError.accept(s.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError.accept(throwable.getMessage());
            }
        });
    }


    /**
     * Checks meal-coupon eligibility for type, province and city. An ok answer with type "2" goes
     * on to selectMealCouponUser with inviteUserId and remark. Other ok answers give result a copy
     * of the code and message without data. Code "4400016" gives result a response whose showStr
     * holds the returned addresses or a default text.
     */
    @SuppressLint("CheckResult")
    public void selectMealCouponUserState(String type, String province, String city, String inviteUserId, String remark, Consumer<BaseResponse<UserMealEntity>> result, Consumer<String> error) {
        MealCouponUserParams params = new MealCouponUserParams();
        params.setProvince(province);
        params.setCity(city);
        params.setType(type);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectMealCouponUserState(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<UserMealResultEntity>>() {
            @Override
            public void accept(BaseResponse<UserMealResultEntity> response) throws Exception {
                if (response.isOk()) {
                    if ("2".equals(type)) {
                        selectMealCouponUser(inviteUserId, remark, result,error);
                    } else {
                        BaseResponse<UserMealEntity> response1 = new BaseResponse<>();
                        response1.setCode(response.getCode());
                        response1.setMessage(response.getMessage());
                        result.accept(response1);
                    }
                } else if ("4400016".equals(response.getCode())) {
                    // This code is treated as a normal result rather than an error, so the caller
                    // can show the text carried in showStr.
                    BaseResponse<UserMealEntity> response1 = new BaseResponse<>();
                    response1.setCode(response.getCode());
                    response1.setMessage(response.getMessage());
                    // Without data, the default text says the user's region has no eligibility and
                    // points to the list of activity regions.
                    if(response.getData()!=null){
                        UserMealEntity entity = new UserMealEntity();
                        entity.setShowStr(response.getData().getAddresses());
                        response1.setData(entity);
                    }else {
                        UserMealEntity entity = new UserMealEntity();
                        entity.setShowStr("很抱歉，您所在地区暂无领取资格，点击查看活动地区");
                        response1.setData(entity);
                    }
                    result.accept(response1);
                } else {
                    error.accept(response.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                error.accept(throwable.getMessage());
            }
        });
    }

    /**
     * Loads the customer-service entry for type. Every failure gives onError an empty string, so
     * callers cannot tell a server refusal from a network error.
     */
    @SuppressLint("CheckResult")
    public void loadWxCustomerService( String type, Consumer<WxCustomerServiceEntity> result, Consumer<String> onError) {
        AppLowpriceParm request = new AppLowpriceParm();
        request.setType(type);

        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectUserWxCustomerService(request).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<WxCustomerServiceEntity>>() {
            @Override
            public void accept(BaseResponse<WxCustomerServiceEntity> data) throws Exception {
                if (data.isOk()) {
                    result.accept(data.getData());
                } else {
                    onError.accept("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError.accept("");
            }
        });
    }
    /**
     * Loads the punish text. Failures give error an empty string, and an ok answer with no data
     * passes null to success.
     */
    @SuppressLint("CheckResult")
    public void loadUserTbPunish( Consumer<String> success, Consumer<String> error) {
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectUserTbPunish(new RequestParams()).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> data) throws Exception {
                if (data.isOk()) {
                    success.accept(data.getData());
                } else {
                    error.accept("");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                error.accept("");
            }
        });
    }

    /**
     * Loads marquee settings for a lamp type. The Object body is turned back into JSON and parsed
     * into a MarqueeConfigBean.
     */
    @SuppressLint("CheckResult")
    public void loadMarqueeConfig(String type, Consumer<MarqueeConfigBean> success, Consumer<String> error) {
        MarqueeConfigParams params = new MarqueeConfigParams();
        params.setLampType(type);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).appMarqueeList(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> data) throws Exception {
                if (data.isOk()) {
                    MarqueeConfigBean bean = GsonUtils.parseJSON(new Gson().toJson(data.getData()), MarqueeConfigBean.class);
                    success.accept(bean);
                } else {
                    error.accept(data.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                error.accept(throwable.getMessage());
            }
        });
    }

    /**
     * Opens a shop through a chain like openGoodsWithDialog: TAOBAO authorization,
     * ShopLoginFunction, PddShopAuthMapper, a PDD filing stop when authState is 2, then
     * ShopLinkMapper, which also receives error. Unlike the goods openers it reports a throttled
     * tap to error.
     */
    @SuppressLint("CheckResult")
    public void openShopLink(Activity activity, Shop contentBean, Consumer<Boolean> success, Consumer<Throwable> error) {
        // Shares lastClickTime with the goods openers. A tap within 3000 ms gets "您点太快了" (you
        // tapped too fast).
        if ((System.currentTimeMillis() - lastClickTime) < 3000) {

            try {
                error.accept(new Throwable("您点太快了"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return;
        }
        lastClickTime = System.currentTimeMillis();

        String pltType = contentBean.getPltType();

        Handler handler = new Handler();
        // Reset only after the throttle has passed, as in the other chains.
        authState = 0;
        Observable.just(contentBean).flatMap(new Function<Shop, ObservableSource<Shop>>() {
            @Override
            public ObservableSource<Shop> apply(Shop shop) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Shop>() {
                    @SuppressLint({"CheckResult", "CommitPrefEdits"})
                    @Override
                    public void subscribe(ObservableEmitter<Shop> emitter) throws Exception {

                        UserInfo userInfo = BaseInfo.getInstance().getUserInfo();
                            // Checks the literal "TAOBAO" and skips the request for a cached
                            // authorized user. A not-ok answer records authState 1 and the chain
                            // continues.
                            if ("TAOBAO".equals(pltType) && (userInfo == null || !userInfo.isTbAuthorize())) {
                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).checkTbAuthorize(new DtkGoodsDetailEntity.param()).subscribe(new Consumer<BaseResponse<DtkGoodsDetailEntity>>() {
                                    @Override
                                    public void accept(BaseResponse<DtkGoodsDetailEntity> data) throws Exception {
                                        if (!data.isOk()) {
                                            authState = 1;
                                        }
                                        emitter.onNext(shop);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        emitter.onError(throwable);
                                    }
                                });
                            } else {
                                emitter.onNext(shop);
                            }
                    }
                });
            }
        }).flatMap(new ShopLoginFunction(this,handler,activity))
                .flatMap(new PddShopAuthMapper(this,pltType))
                .flatMap(new Function<Shop, ObservableSource<Shop>>() {
                @Override
                public ObservableSource<Shop> apply(Shop contentBean) throws Exception {
                    return Observable.create(new ObservableOnSubscribe<Shop>() {
                        @Override
                        public void subscribe(ObservableEmitter<Shop> emitter) throws Exception {
                            if (authState == 2) {
                                RetrofitUtil.getInstance().createApi(CommonServerApi.class).addPddGenerateRecords(new PddGoodsEntity.param()).subscribe(new Consumer<BaseResponse<PddGoodsEntity>>() {
                                    @Override
                                    public void accept(BaseResponse<PddGoodsEntity> pddGoodsEntityBaseResponse) throws Exception {
                                        if (pddGoodsEntityBaseResponse.isOk()) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new PddAuthDialog.Builder(activity).goodsEntity(pddGoodsEntityBaseResponse.getData()).build().show();
                                                }
                                            });
                                        }

                                        emitter.onError(new Throwable("请拼多多备案"));
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        emitter.onError(throwable);
                                    }
                                });
                            } else {
                                emitter.onNext(contentBean);
                            }
                        }
                    });
                }
            }).flatMap(new ShopLinkMapper(this,contentBean,pltType,activity,error))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                success.accept(aBoolean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A throwable whose message equals the shop id is dropped with no toast and no
                // callback. Objects.equals also treats a null message and a null shop id as equal,
                // so that case is dropped too.
                if (!Objects.equals(contentBean.getShopId(), throwable.getMessage())) {
                    ToastUtil.showShortToast(activity, throwable.getMessage());
                    error.accept(throwable);
                }

            }
        });
    }

    /**
     * Shop counterpart of openGoodsWithInviteCheck: with isNeedCode the invite check must answer
     * true before openShopLink runs, and on false no callback is called.
     */
    public void openShopWithInviteCheck(Boolean isNeedCode, Activity activity, Shop shop, Consumer<Boolean> success, Consumer<Throwable> error) {
        if (isNeedCode) {
            checkInviteCode(activity, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        openShopLink(activity, shop, success, error);
                    }
                }
            });
        } else {
            openShopLink(activity, shop, success, error);
        }
    }

    /**
     * Reports a conversion of type s with the current epoch millis. Client IP, IMEI, OAID and user
     * agent are set only when non-empty. An ok response gives success true and any other gives
     * success false, while exceptions go to error.
     */
    @SuppressLint("CheckResult")
    public void submitAppInfo( String s, Consumer<Boolean> success, Consumer<String> error) {
        try {
            AppPlatParms params = new AppPlatParms();
            if (!LocalStringUtils.isEmpty(DeviceUtils.getClientIp(BaseApp.getInstance()))) {
                params.setClient_ip(DeviceUtils.getClientIp(BaseApp.getInstance()));
            }
            if (!LocalStringUtils.isEmpty(DeviceUtils.getPhoneIMEI(BaseApp.getInstance()))) {
                params.setImei(DeviceUtils.getPhoneIMEI(BaseApp.getInstance()));
            }
            if (!LocalStringUtils.isEmpty(DeviceUtils.getDeviceOaid())) {
                params.setOaid(DeviceUtils.getDeviceOaid());
            }
            if (!LocalStringUtils.isEmpty(DeviceUtils.getAndroidUa())) {
                params.setUa(DeviceUtils.getAndroidUa());
            }
            params.setConv_type(s);
            // The conversion time is sent as the decimal string of epoch millis.
            params.setConv_time(String.valueOf(System.currentTimeMillis()));
            RetrofitUtil.getInstance().createApi(CommonServerApi.class).submitAppInfo(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<Object>>() {
                @Override
                public void accept(BaseResponse<Object> data) throws Exception {
                    if (data.isOk()){
                        success.accept(true);
                    }else {
                        success.accept(false);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    error.accept(throwable.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            try {
                error.accept(e.getMessage());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
    
    /**
     * Reports an activation or registration event. userType is "0" for ACTIVATION, "1" for
     * REGISTER and unset otherwise. IMEI and OAID go into muid and anroidid when present. When
     * both are empty, the action becomes "OTHER" with isActivate as the custom value.
     */
    @SuppressLint("CheckResult")
    public void reportVivoData(String isActivate , Consumer<Boolean> success, Consumer<String> error) {
        try {
            UserVivoParm params = new UserVivoParm();
            if ("ACTIVATION".equals(isActivate)) {
                params.setUserType("0");
            }
            if ("REGISTER".equals(isActivate)) {
                params.setUserType("1");
            }
            if (!LocalStringUtils.isEmpty(DeviceUtils.getPhoneIMEI(BaseApp.getInstance()))) {
                params.setMuid(DeviceUtils.getPhoneIMEI(BaseApp.getInstance()));
            }
            if (!LocalStringUtils.isEmpty(DeviceUtils.getDeviceOaid())) {
                params.setAnroidid(DeviceUtils.getDeviceOaid());
            }
            if (LocalStringUtils.isEmpty(DeviceUtils.getPhoneIMEI(BaseApp.getInstance())) && LocalStringUtils.isEmpty(DeviceUtils.getDeviceOaid())){
                params.setUserAction("OTHER");
                params.setCvCustom(isActivate);
            }
            // cvType is set to isActivate whatever its value.
            params.setCvType(isActivate);
            RetrofitUtil.getInstance().createApi(CommonServerApi.class).userVivo(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<Object>>() {
                @Override
                public void accept(BaseResponse<Object> data) throws Exception {
                    if (data.isOk()){
                        success.accept(true);
                    }else {
                        success.accept(false);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    error.accept(throwable.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            try {
                error.accept(e.getMessage());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Loads a page setting by id and marks pages that contain a HeadCategoryBar. jsonStr must be a
     * JSON array whose elements are strings holding JSON. Each is parsed into ShopUIEntity, and
     * the first with type HeadCategoryBar sets secondType to "2" and ends the scan. After result,
     * jsonStr is stored through AppComUtils.
     */
    @SuppressLint("CheckResult")
    public void loadPageSetting(String s, Consumer<ShopUIEntity> result, Consumer<String> onError) {
        SingParmWithId request = new SingParmWithId();
        request.setId(s);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectAppPageSettingById(request).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<ShopUIEntity>>() {
            @Override
            public void accept(BaseResponse<ShopUIEntity> data) throws Exception {
                // A not-ok response, a null body or an empty jsonStr all give onError the response
                // message.
                if (data.isOk() && data.getData() != null && !LocalStringUtils.isEmpty(data.getData().getJsonStr())) {
                    JsonParser parser = new JsonParser();
                    // The cast throws ClassCastException when the text is not an array. Thrown
                    // from the consumer, it reaches the error consumer, and onError gets its
                    // message.
                    JsonArray jsonArray = (JsonArray) parser.parse(data.getData().getJsonStr());
                    for (int i = 0; i < jsonArray.size(); i++) {
                        ShopUIEntity entity = new ShopUIEntity();
                        ShopUIEntity parsed;
                        try {
                            // getAsString throws for an element that is an object, so such
                            // elements land in the catch below and are skipped.
                            parsed = GsonUtils.parseJSON(jsonArray.get(i).getAsString(), ShopUIEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (!LocalStringUtils.isEmpty(entity.getType()) && entity.getType().equals("HeadCategoryBar")) {
                                data.getData().setSecondType("2");
                                break;
                            }
                            continue;
                        } catch (Throwable e) {
                            if (!LocalStringUtils.isEmpty(entity.getType()) && entity.getType().equals("HeadCategoryBar")) {
                                data.getData().setSecondType("2");
                            }
                            throw e;
                        }
                        // The first HeadCategoryBar sets secondType "2" and stops the scan. A page
                        // without one keeps whatever secondType the server sent.
                        if (parsed != null && !LocalStringUtils.isEmpty(parsed.getType()) && parsed.getType().equals("HeadCategoryBar")) {
                            data.getData().setSecondType("2");
                            break;
                        }

                    }
                    result.accept(data.getData());
                    // Runs after result. toJson on a String produces a quoted, escaped JSON
                    // string, so the stored value is encoded one level deeper than jsonStr.
                    AppComUtils.INSTANCE.setJsonSecondPage(new Gson().toJson(data.getData().getJsonStr()));
                } else {
                    onError.accept(data.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError.accept(throwable.getMessage());
            }
        });
    }
    /**
     * Counterpart of loadAdList for lists counted by loadedSize. A first load with loadedSize 0
     * always fetches and refreshes the cache; later loads reuse a non-empty cached list
     * synchronously.
     */
    @SuppressLint("CheckResult")
    public <T> void loadAdListWithLoaded(int adType, int loadedSize, List<T> goodsList, Consumer<List<GoodsEntityWithAd<T>>> result) {
        if (loadedSize > 0 && adCacheMap != null && adCacheMap.containsKey(adType)) {
            AdCache adCache = adCacheMap.get(adType);
            if (adCache != null && adCache.getAdEntityList() != null && adCache.getAdEntityList().size() > 0) {
                List<GoodsEntityWithAd<T>> list = buildAdListWithLoaded(loadedSize, adCache.getAdEntityList(), goodsList);
                try {
                    result.accept(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }

        List<GoodsEntityWithAd<T>> goodsWithAdList = new ArrayList<>();


        ShopUIEntity.AdListParm request = new ShopUIEntity.AdListParm();
        request.setType(adType);
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).selectAdListByType(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<List<AdEntity>>>() {
            @Override
            public void accept(@NonNull BaseResponse<List<AdEntity>> adBaseResponse) throws Exception {


                handleLoadAdResponse(goodsList, adType, goodsWithAdList, loadedSize, result, adBaseResponse);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                if (goodsList != null && goodsList.size() > 0) {
                    for (int i = 0; i < goodsList.size(); i++) {
                        GoodsEntityWithAd<T> goodsEntityWithAd = new GoodsEntityWithAd<>();
                        goodsEntityWithAd.setGoodsData(goodsList.get(i));
                        goodsWithAdList.add(goodsEntityWithAd);
                    }
                }

                result.accept(goodsWithAdList);
            }
        });


    }


    /**
     * Same outcomes as handleAdListResponse, with positions counted from preLoadedSize through
     * buildAdListWithLoaded.
     */
    @SuppressLint("CheckResult")
    private void handleLoadAdResponse(List goodsList, int adType, List goodsWithAdList, int preLoadedSize, Consumer result, BaseResponse<List<AdEntity>> adBaseResponse) throws Exception {
        if (adBaseResponse.isOk() && adBaseResponse.getData() != null && adBaseResponse.getData().size() > 0) {
            if (goodsList != null && goodsList.size() > 0) {
                AdCache adCache = new AdCache();
                adCache.setAdEntityList(adBaseResponse.getData());
                adCache.setAdType(adType);
                adCache.setLatestAdMils(System.currentTimeMillis());
                adCacheMap.put(adType, adCache);

                goodsWithAdList.addAll(buildAdListWithLoaded(preLoadedSize, adBaseResponse.getData(), goodsList));
            }
        } else {
            goodsWithAdList.addAll(buildAdListWithLoaded(preLoadedSize, new ArrayList<AdEntity>(), goodsList));
        }

        result.accept(goodsWithAdList);
    }


    /**
     * Downloads url as a bitmap and saves it under savePath, returning a file Uri. The name is the
     * part after the last slash, or the epoch millis when url has no slash. A failed load gives
     * error "加载失败" (load failed).
     */
    @SuppressLint("CheckResult")
    public void saveImageToFile(Activity activity,String url,boolean needSave, Consumer<Uri> result,Consumer<Throwable> error) {

        String imageName = "" + System.currentTimeMillis();

        // Example: "a/b/c.jpg" is saved as c.jpg. Any text after the last slash, query included,
        // stays in the name.
        if (url.contains("/")){
            imageName = url.substring(url.lastIndexOf("/") + 1);
        }
                final String name = imageName;
                Glide.with(activity).asBitmap().load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,  Transition<? super Bitmap> transition) {
                                try {
                                    File imageFile = new File(savePath + name);
                                    if (!imageFile.exists()) {
                                        imageFile.getParentFile().mkdir();
                                        imageFile.createNewFile();


                                        FileOutputStream outputStream = new FileOutputStream(imageFile);
                                        // Always written as JPEG at quality 100, whatever
                                        // extension the name carries.
                                        resource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                        outputStream.flush();
                                        outputStream.close();

                                        final Uri uri;
                                        // A plain file Uri on every API level, unlike
                                        // createKlShareImage, which switches to FileProvider from
                                        // API 24.
                                        uri = Uri.fromFile(new File(imageFile.getAbsolutePath()));
                                        if (needSave){
                                            FileComUtils.notifySystemLoadBitmap(BaseApp.getInstance().getApplicationContext(),new File(imageFile.getAbsolutePath()));
                                        }

                                        result.accept(uri);
                                    } else {
                                        // A file with this name already exists, so the loaded
                                        // bitmap is not written. The stored file's Uri is
                                        // returned, and needSave still triggers the notify call.
                                        final Uri uri;
                                        uri = Uri.fromFile(new File(imageFile.getAbsolutePath()));
                                        if (needSave){
                                            FileComUtils.notifySystemLoadBitmap(BaseApp.getInstance().getApplicationContext(),new File(imageFile.getAbsolutePath()));
                                        }
                                        result.accept(uri);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    try {
                                        error.accept(ex);
                                    } catch (Exception ex1) {
                                        ex1.printStackTrace();
                                    }
                                }
                            }

                            // onLoadFailed is overridden here, unlike createKlShareImage, so a
                            // failed load does reach the error callback.
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                try {
                                    error.accept(new Throwable("加载失败"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }

    /**
     * Converts a DY chain URL. LoginMapper runs first, then DyChainUrlMapper with the scene id,
     * url and openId, and the resulting DyChainData goes to result on the main thread. The
     * subscription is registered through addDispose. With isOpen and a non-empty deep link, goToDY
     * runs after result.
     */
    @SuppressLint("CheckResult")
    public void requestDyChain(Activity activity, String url,String openId, int biz_scene_id, boolean isOpen , Consumer<DyChainData> result, Consumer<Throwable> error) {
        // An empty url fails at once with "转链失败" (link conversion failed) on the calling thread,
        // without any request.
        if (!LocalStringUtils.isEmpty(url)){
            addDispose(Observable.just(url).flatMap(new LoginMapper(this, activity))
                    .flatMap(new DyChainUrlMapper(this, biz_scene_id,url,openId))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DyChainData>() {
                        @Override
                        public void accept(DyChainData resultEntity) throws Exception {
                            result.accept(resultEntity);
                            if (isOpen && resultEntity!= null  && !LocalStringUtils.isEmpty(resultEntity.getDeep_link())){
                                ToActivityUtils.INSTANCE.goToDY(activity, resultEntity.getDeep_link());
                            }
                        }
                    },new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                            error.accept(throwable);
                        }
                    }));
        }else {
            try {
                error.accept(new Throwable("转链失败"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Loads a bitmap with Glide and passes it to onSuccess. A null resource or a failed load gives
     * onError "加载失败", and an exception from either callback is only printed.
     */
    @SuppressLint("CheckResult")
    public void loadBitmap(Activity activity,String goodsImg, Consumer<Bitmap> onSuccess, Consumer<Throwable> onError){
        Glide.with(activity).asBitmap().load(goodsImg)

                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,  Transition<? super Bitmap> transition) {
                        try {
                            if (resource != null){
                                onSuccess.accept(resource);
                            }else {
                                onError.accept(new Throwable("加载失败"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        try {
                            onError.accept(new Throwable("加载失败"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Registers the push device token with use OS "3". success receives the server message on ok;
     * result receives the server or exception message otherwise.
     */
    @SuppressLint("CheckResult")
    public void uploadUmPushToken(String deviceToken,Consumer<String> success,Consumer<String> result){
        UmPushConfigParams request = new UmPushConfigParams();
        request.setToken(deviceToken);
        request.setUseOs("3");
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).appUmPushToken(request).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> data) throws Exception {
                if (data.isOk()){
                    success.accept(data.getMessage());
                }else {
                    result.accept(data.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.accept(throwable.getMessage());
            }
        });
    }

    /**
     * Records an ad task. Each non-empty argument is set on its own field, and empty ones are left
     * unset: type as the advertising type, taskId as commission and advertisedType as reward.
     */
    @SuppressLint("CheckResult")
    public void updateTaskAd(String type, String taskId, String advertisedType, Consumer<Boolean> success, Consumer<String> result){
        AdTaskInsertParams params = new AdTaskInsertParams();
        if (!LocalStringUtils.isEmpty(type)){
            params.setAdvertisingType(type);
        }
        if (!LocalStringUtils.isEmpty(taskId)){
            params.setCommission(taskId);
        }
        if (!LocalStringUtils.isEmpty(advertisedType)){
            params.setReward(advertisedType);
        }
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).updateTaskAdInsert(params).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> data) throws Exception {
                if (data.isOk()){

                    success.accept(true);
                }else {
                    result.accept(data.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                result.accept(throwable.getMessage());
            }
        });

    }

    /**
     * Checks the invite state locally and runs checkTbAndPdd only when it holds. Otherwise onError
     * receives a Throwable with no message.
     */
    @SuppressLint("CheckResult")
    public void checkInviteAndDy(Activity activity, boolean needCheckLocal,boolean needTb, boolean needPdd, Consumer<Boolean> result, Consumer<Throwable> onError) {
        checkInviteCodeState(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean){
                    checkTbAndPdd(needCheckLocal,needTb,needPdd,result,onError);
                }else {
                    onError.accept(new Throwable());
                }
            }
        });
    }

    /**
     * Authorization check without the filing stop. The TAOBAO step works as in checkAuthAndPdd,
     * and no Handler is created, so any thread may call it.
     */
    @SuppressLint("CheckResult")
    public void checkTbAndPdd(boolean useLocalCache, boolean needTb, boolean needPdd, Consumer<Boolean> result, Consumer<Throwable> onError) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                if (needTb) {
                    if (useLocalCache) {
                        UserInfo data = BaseInfo.getInstance().getUserInfo();
                        if (data != null && data.isTbAuthorize()) {
                            emitter.onNext(true);
                            return;
                        }
                    }

                    RetrofitUtil.getInstance().createApi(CommonServerApi.class).checkTbAuthorize(new DtkGoodsDetailEntity.param()).subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse<DtkGoodsDetailEntity>>() {
                        @Override
                        public void accept(BaseResponse<DtkGoodsDetailEntity> data) throws Exception {
                            if (data.isOk()) {
                                emitter.onNext(true);
                            } else {
                                emitter.onNext(false);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            emitter.onError(throwable);
                        }
                    });
                } else {
                    emitter.onNext(true);
                }
            }
        }).flatMap(new PddAuthCheckMapper(this,needPdd,useLocalCache)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean status) throws Exception {
                // Whatever PddAuthCheckMapper emits reaches result unchanged, on the main thread.
                result.accept(status);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError.accept(throwable);
            }
        });
    }

    /**
     * Finishes createDyShareImage. It sets the loaded image, measures again with the given specs
     * and draws the view onto an ARGB_8888 bitmap filled white. It writes a JPEG named by epoch
     * millis under savePath and returns a plain file Uri. A failed Glide load calls neither
     * callback.
     */
    @SuppressLint("CheckResult")
    public void loadImageAndSave(View rootView,Activity activity,ImageView imageView,int screenWidthSpec,int screenHeightSpec,String imgUrl,boolean needSave,Consumer<Uri> result,Consumer<Throwable> onError){
        RequestOptions options = new RequestOptions().optionalFitCenter()
                .placeholder(R.mipmap.ic_empty)
                .error(R.mipmap.ic_empty);


        Glide.with(activity)
                .asBitmap()
                .load(imgUrl)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        rootView.measure(screenWidthSpec, screenHeightSpec);

                        int measuredWidth = rootView.getMeasuredWidth();
                        int measuredHeight = rootView.getMeasuredHeight();

                        if (measuredWidth <= 0 || measuredHeight <= 0) {
                            try {

                                onError.accept(new Exception("图片加载异常"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            return;
                        }

                        // ARGB_8888 keeps alpha, but the white fill gives transparent areas a
                        // white background, and the JPEG output has no alpha anyway.
                        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                        Canvas codeCanvas = new Canvas(bitmap);
                        codeCanvas.drawColor(Color.WHITE);
                        rootView.layout(0,0,measuredWidth, measuredHeight);
                        rootView.draw(codeCanvas);

                        File imageCacheFile;

                        try {
                            imageCacheFile = new File(savePath + System.currentTimeMillis() + ".jpg");


                            if (!imageCacheFile.exists()) {
                                imageCacheFile.getParentFile().mkdir();
                                imageCacheFile.createNewFile();
                            }

                            FileOutputStream outputStream = new FileOutputStream(imageCacheFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();

                            final Uri uri;

                            uri = Uri.fromFile(new File(imageCacheFile.getAbsolutePath()));


                            if (needSave){
                                FileComUtils.notifySystemLoadBitmap(BaseApp.getInstance().getApplicationContext(),new File(imageCacheFile.getAbsolutePath()));
                            }
                            result.accept(uri);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            try {
                                onError.accept(ex);
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                            }
                        }

                    }
                });
    }

    /**
     * Uploads local images in three steps on the io scheduler: fetch an upload token, compress
     * every path with Luban, then send each file through UploadManager. When all uploads succeed,
     * result receives the uploaded keys joined by commas, each prefixed with the value stored
     * under QI_NIU_YUN_TOKEN. The first failure goes to onError.
     */
    @SuppressLint("CheckResult")
    public static void uploadImagesToQiniu(Context context, List<String> list, final Consumer<String> result, Consumer<Throwable> onError){
        // Cleared at the start of each call and set again only from an ok token response.
        qiniuToken = "";
        RetrofitUtil.getInstance().createApi(CommonServerApi.class).getQiNiuToken(new LoginRequestParams()).flatMap(new Function<BaseResponse<String>, ObservableSource<List<File>>>() {
            @Override
            public ObservableSource<List<File>> apply(BaseResponse<String> stringBaseResponse) throws Exception {
                return Observable.create(new ObservableOnSubscribe<List<File>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                        // A not-ok token response ends the chain with the server message before
                        // anything is compressed.
                        if (stringBaseResponse.isOk()){
                            qiniuToken = stringBaseResponse.getData();

                            List<LocalMedia> medias = new ArrayList<>();
                            for (String path : list) {
                                LocalMedia media = new LocalMedia();
                                media.setPath(path);
                                media.setRealPath(path);
                                medias.add(media);
                            }
                            List<File> files = new ArrayList<>();
                            // get() compresses synchronously on the io thread running this stage.
                            // The compressed path of each result becomes the file to send.
                            for (LocalMedia media : Luban.with(context).loadMediaData(medias).get()) {
                                files.add(new File(media.getCompressPath()));
                            }
                            emitter.onNext(files);
                        }else {
                            emitter.onError(new Throwable(stringBaseResponse.getMessage()));
                        }

                    }
                });
            }
        }).flatMap(new Function<List<File>, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(List<File> files) throws Exception {
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        UploadManager uploadManager = new UploadManager(HostConfig.getUploadConfiguration());
                        StringBuffer stringBuffer = new StringBuffer();

                        // index[0] is the number of files and index[1] the number of completed
                        // uploads, successful or not. An array lets the completion callbacks
                        // update it.
                        final int[] index = {files.size(),0};

                        int n = 0;
                        for (File file : files) {

                            // Every file is given a key made of "Android", the current time in
                            // milliseconds, its position in the batch and ".png", whatever the
                            // real format of the file is.
                            uploadManager.put(file, "Android" + System.currentTimeMillis() + "_" + (n++) + ".png", qiniuToken, new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    index[1]++;
                                    if (info.isOK()){
                                        // The prefix is read from preferences at each completion.
                                        // Keys are appended in completion order, which can differ
                                        // from the order of list.
                                        String qn_token= (String) SPUtils.get("QI_NIU_YUN_TOKEN","");
                                        stringBuffer.append(qn_token).append(key).append(",");

                                        // Emits when a successful completion brings the count up
                                        // to the total. Example: two files with keys k1 and k2 and
                                        // prefix p give "pk1,pk2" once the trailing comma is cut.
                                        // An empty list starts no upload, so nothing is emitted.
                                        if (index[0] == index[1]){
                                            emitter.onNext(stringBuffer.substring(0, stringBuffer.length()-1));
                                        }
                                    } else {
                                        // tryOnError delivers only the first failure. Later errors
                                        // are dropped instead of being raised as undeliverable.
                                        emitter.tryOnError(new Throwable(info.error));
                                    }
                                }
                            }, null);
                        }
                    }
                });

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result, onError);
    }

//region 下载文件
    @SuppressLint("CheckResult")
    public void uploadLocalFiles(List<String> list,Consumer<List<String>> result){
        // Downloads the URLs in list one at a time and passes the local paths that succeeded to
        // result once every URL has been tried. Null or empty input gives result an empty list at
        // once.
        if (list!= null && list.size() > 0){
            // Position of the URL being downloaded. It advances only from the callbacks, which
            // start the next task, so downloads never overlap.
            final int[] index = {0};

            // Each target name is the epoch millis at the moment its download starts plus .png,
            // whatever the source format.
            String[] fileNames = new String[list.size()];

            List<String> fileList = new ArrayList<>();



            downloadTask = new FileDownloadTask(new DownloadCallback() {
                @Override
                public void onSuccess(String filePath) {
                    super.onSuccess(filePath);
                    // Only successful downloads are collected, in list order. Example: with three
                    // URLs where the second fails, result gets two paths.
                    fileList.add(filePath);


                    // Each saved file is also passed to FileComUtils.notifySystemLoadBitmap.
                    FileComUtils.notifySystemLoadBitmap(BaseApp.getInstance().getApplicationContext(),new File(filePath));


                    index[0] = index[0] + 1;
                    if (index[0] >= list.size()){
                        if (result != null){
                            try {
                                result.accept(fileList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }else {
                        // The same callback object drives the next task, and downloadTask is
                        // replaced so it refers to the download now running.
                        downloadTask = new FileDownloadTask(this,BaseApp.getInstance().getApplicationContext());
                        fileNames[index[0]] = System.currentTimeMillis() + ".png";
                        downloadTask.execute(list.get(index[0]),fileNames[index[0]]);
                    }


                }

                @Override
                public void onFailed() {

                    // A failure advances to the next URL exactly like a success, except that no
                    // path is recorded.
                    index[0] = index[0] + 1;
                    if (index[0] >= list.size()){
                        if (result != null){
                            try {
                                result.accept(fileList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }else {
                        downloadTask = new FileDownloadTask(this,BaseApp.getInstance().getApplicationContext());
                        fileNames[index[0]] = System.currentTimeMillis() + ".png";
                        downloadTask.execute(list.get(index[0]),fileNames[index[0]]);
                    }
                }
            },BaseApp.getInstance().getApplicationContext());
            // Starts the first download; the rest are chained from the callbacks.
            fileNames[index[0]] = System.currentTimeMillis() + ".png";
            downloadTask.execute(list.get(index[0]),fileNames[index[0]]);

        }else {
            if (result != null){
                try {
                    result.accept(new ArrayList<>());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }
//endregion

//region Names the callers use
    /**
     * These run the authorization check and then pass on the user's sid, which the callers append
     * to the page they open. A refusal or failure is reported as a message.
     */
    public void openAuthorized(Activity activity, boolean useLocalCache, boolean needCheckInviteCode, boolean needTb, boolean needPdd, Consumer<String> result, Consumer<String> onError) {
        // Uses the full login and invite gate with the given flags. The lambdas adapt it to string
        // callbacks, turning a throwable into its message, which may be null.
        checkInviteCodeAndAuth(activity, useLocalCache, needCheckInviteCode, needTb, needPdd, authed -> passSid(authed, result, onError), throwable -> onError.accept(throwable.getMessage()));
    }

    /**
     * Checks the invite code before authorization through checkInviteAndAuth, with the caller's
     * cache choice.
     */
    public void openJdLogged(Activity activity, boolean useLocalCache, boolean needTb, boolean needPdd, Consumer<String> result, Consumer<String> onError) {
        checkInviteAndAuth(activity, useLocalCache, needTb, needPdd, authed -> passSid(authed, result, onError), throwable -> onError.accept(throwable.getMessage()));
    }

    /**
     * Checks the invite code and allows the cached TAOBAO authorization, through
     * checkInviteAndAuthWithCache.
     */
    public void openByChannel(Activity activity, boolean needTb, boolean needPdd, Consumer<String> result, Consumer<String> onError) {
        checkInviteAndAuthWithCache(activity, needTb, needPdd, authed -> passSid(authed, result, onError), throwable -> onError.accept(throwable.getMessage()));
    }

    /**
     * Passes the sid only after checkInviteCode answers true. On false, result is not called and
     * no error is reported.
     */
    public void openLoggedIn(Activity activity, Consumer<String> result) {
        checkInviteCode(activity, loggedIn -> {
            if (loggedIn) {
                result.accept(SPUtils.getSid());
            }
        });
    }

    /**
     * Calls callback.run with the sid when the local invite state holds. On false nothing is
     * called.
     */
    public void loadData(Callback<String> callback) {
        checkInviteCodeState(valid -> {
            if (valid) {
                callback.run(SPUtils.getSid());
            }
        });
    }

    /**
     * Maps the Boolean from the auth chain to the sid or to "授权失败" (authorization failed). Through
     * checkAuthAndPdd the value is true whenever it arrives, so refusals come through the error
     * lambdas instead.
     */
    private void passSid(Boolean authed, Consumer<String> result, Consumer<String> onError) throws Exception {
        if (authed) {
            result.accept(SPUtils.getSid());
        } else {
            onError.accept("授权失败");
        }
    }
//endregion
}
