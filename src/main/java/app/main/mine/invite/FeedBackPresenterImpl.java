/*
 * Drives a feedback screen: it loads a paged feedback list and one item's detail, submits new
 * feedback, and uploads picked images before submission. The plain requests go through the
 * inherited startTask with a success consumer and an error consumer. Every callback checks the
 * view for null, because detachView clears it while replies may still arrive. Image upload is one
 * RxJava chain: it fetches an upload token, compresses the local images, puts each file to Qiniu
 * storage, and hands the comma-joined keys to fileSuccess. attachView has to come before any
 * request method, since each one calls showLoading on the view at once.
 */
package app.main.mine.invite;

import android.content.Context;

import com.app.mine.MineApp;
import com.app.mine.contract.MineContract;
import com.app.mine.entity.FeedBackDetailParm;
import com.app.mine.entity.FeedBackListEntity;
import com.app.mine.entity.FeedBackListResEntity;
import com.app.mine.entity.FeedBackParm;
import com.frame.common.entity.LoginRequestParams;
import com.frame.core.entity.RequestListParm;
import com.frame.core.http.bean.BaseResponse;
import com.frame.core.utils.GsonUtils;
import com.frame.core.utils.SPUtils;
import com.google.gson.Gson;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import app.base.main.config.HostConfig;
import app.base.main.presenter.BasePresenter;

public class FeedBackPresenterImpl extends BasePresenter implements MineContract.FeedBackPresenter {

    /**
     * Set by attachView and cleared by detachView; every asynchronous callback tests it before
     * use.
     */
    private MineContract.FeedBackView view;

    /**
     * Emptied at the start of each uploadFiles call, filled from the token response in the first
     * flatMap, and read by the put calls in the second.
     */
    public String qiniuToken;

    /**
     * Holds only the subscription of the most recent uploadFiles call; a later call overwrites it,
     * so detachView disposes only the latest chain.
     */
    private Disposable uploadDisposable;

    /**
     * Disposes the upload chain first, so a disposed emitter stops the last completion handler
     * from emitting. It then clears the view, so replies that still arrive skip all view calls.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        this.view = null;
    }

    @Override
    public void getFeedDetail(@Nullable String id) {
        FeedBackDetailParm parm = new FeedBackDetailParm();
        parm.setId(id);
        view.showLoading();
        startTask(MineApp.getInstance().getService().questionListDetail(parm), new Consumer<BaseResponse<FeedBackListEntity>>() {
            @Override
            public void accept(BaseResponse<FeedBackListEntity> response) throws Exception {
                // Loading is hidden before the outcome is checked, so every reply path ends the
                // spinner.
                if (null != view) {
                    view.hideLoading();
                }

                if (response.isOk()) {
                    if (null != view) {
                        // The data is written back to JSON with Gson and parsed again as
                        // FeedBackListEntity, so the view gets an object built by GsonUtils from
                        // the response data.
                        FeedBackListEntity entity = GsonUtils.parseJSON(new Gson().toJson(response.getData()), FeedBackListEntity.class);
                        view.getListDetail(entity);
                    }
                } else {
                    if (null != view) {
                        view.getListDetail(null);
                        view.showToast(response.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != view) {
                    view.getListDetail(null);
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void getFeedList(int page) {

        RequestListParm parm = new RequestListParm();
        parm.setPageIndex(page);
        view.showLoading();

        startTask(MineApp.getInstance().getService().questionList(parm), new Consumer<BaseResponse<FeedBackListResEntity>>() {
            @Override
            public void accept(BaseResponse<FeedBackListResEntity> response) throws Exception {
                if (null != view) {
                    view.hideLoading();
                }

                if (response.isOk()) {
                    if (null != view) {

                        FeedBackListResEntity resEntity = response.getData();
                        // A reply that is ok but has no data body is passed on as a null list, the
                        // same as a failure, so the view has to treat null as no items.
                        if (null != resEntity) {
                            view.getList(resEntity.getList());
                        } else {
                            view.getList(null);
                        }
                    }
                } else {
                    if (null != view) {
                        view.getList(null);
                        view.showToast(response.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != view) {
                    view.getList(null);
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void uploadDatas(@NotNull FeedBackParm feedback) {
        view.showLoading();

        startTask(MineApp.getInstance().getService().questionInsert(feedback), new Consumer<BaseResponse<Void>>() {
            @Override
            public void accept(BaseResponse<Void> response) throws Exception {
                if (null != view) {
                    view.hideLoading();
                }
                if (response.isOk()) {
                    if (null != view) {
                        view.onSuccess();
                    }
                } else {
                    if (null != view) {
                        view.showToast(response.getMessage());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (null != view) {
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void uploadFiles(@NotNull Context context, @NotNull List<String> paths) {
        qiniuToken = "";
        view.showLoading();

        LoginRequestParams params = new LoginRequestParams();
        // The language comes from stored preferences and falls back to the empty string when none
        // is saved.
        params.setLanguage((String) SPUtils.get("language", ""));
        uploadDisposable = MineApp.getInstance().getService()
                .getQiNiuToken(params)
                .flatMap(new Function<BaseResponse<String>, ObservableSource<List<File>>>() {
                    @Override
                    public ObservableSource<List<File>> apply(BaseResponse<String> response) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<File>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {

                                // A non-ok token reply ends the chain with an error that carries
                                // the server message, which the final error consumer shows as a
                                // toast.
                                if (response.isOk()) {
                                    qiniuToken = response.getData();
                                    // 图片压缩
                                    List<LocalMedia> medias = new ArrayList<>();
                                    for (String path : paths) {
                                        LocalMedia media = new LocalMedia();
                                        media.setPath(path);
                                        media.setRealPath(path);
                                        medias.add(media);
                                    }
                                    List<File> files = new ArrayList<>();
                                    // Luban's get() compresses on the current io thread and blocks
                                    // it. Each result's compress path is wrapped as a File for the
                                    // upload step.
                                    for (LocalMedia media : Luban.with(context).loadMediaData(medias).get()) {
                                        files.add(new File(media.getCompressPath()));
                                    }
                                    emitter.onNext(files);
                                } else {
                                    emitter.onError(new Throwable(response.getMessage()));
                                }
                            }
                        });
                    }
                })
                .flatMap(new Function<List<File>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<File> files) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                // A new UploadManager is built for each chain from the shared
                                // HostConfig upload configuration.
                                UploadManager uploadManager = new UploadManager(HostConfig.getUploadConfiguration());

                                final StringBuffer buffer = new StringBuffer();
                                // Keys by file position, so the joined string keeps the chosen
                                // order whatever order the uploads finish in.
                                final String[] keys = new String[files.size()];
                                // counts[0]: total files, counts[1]: finished uploads
                                final int[] counts = {files.size(), 0};
                                // The position is copied before the key expression increments
                                // index. For example, the third file gets position 2 and a key of
                                // the form Android<millis>_2.png.
                                int index = 0;
                                for (File file : files) {
                                    final int position = index;
                                    // The key comes from the current millisecond plus the file's
                                    // position, so files put in the same millisecond stay distinct.
                                    uploadManager.put(file, "Android" + System.currentTimeMillis() + "_" + (index++) + ".png", qiniuToken,
                                            new UpCompletionHandler() {
                                                @Override
                                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                                    // Failed uploads are counted too; the last one to
                                                    // finish emits the successful keys, or an error
                                                    // when no upload succeeded.
                                                    counts[1] += 1;
                                                    // Only successful uploads fill their slot; a failed
                                                    // file leaves null, and the joining loop skips it.
                                                    if (info.isOK()) {
                                                        String object = (String) SPUtils.get("QI_NIU_YUN_TOKEN", "");
                                                        keys[position] = key;
                                                    }
                                                    // Take three files where the second fails: keys is
                                                    // [k0, null, k2], the buffer becomes "k0,k2," and
                                                    // the trailing comma is cut to give "k0,k2".
                                                    if (counts[0] == counts[1] && !emitter.isDisposed()) {
                                                        for (String k : keys) {
                                                            if (k != null) buffer.append(k).append(",");
                                                        }
                                                        if (buffer.length() > 0) {
                                                            emitter.onNext(buffer.substring(0, buffer.length() - 1));
                                                        } else {
                                                            // Reached only when every upload failed. The message
                                                            // comes from the upload that finished last.
                                                            emitter.onError(new Throwable(info.error));
                                                        }
                                                    }
                                                }
                                            }, null);
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    // Runs on the main thread, because of observeOn. It hides loading and passes
                    // the joined keys to fileSuccess.
                    @Override
                    public void accept(String s) throws Exception {
                        if (null != view) {
                            view.hideLoading();
                            view.fileSuccess(s);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Token failures, compression exceptions and all-failed uploads all arrive
                    // here as a toast of the throwable's message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != view) {
                            view.hideLoading();
                            view.showToast(throwable.getMessage());
                        }
                    }
                });

    }

    @Override
    public void attachView(MineContract.FeedBackView view) {
        this.view = view;
    }

}
