/*
 * Builds WeChat share requests for web pages, images, text and mini programs, and sends them
 * through one IWXAPI handle that is created and registered when the manager is constructed. Each
 * share method fills a WXMediaMessage, attaches a small JPEG thumbnail made by compressBitmap
 * where one is used, and wraps it in a SendMessageToWX.Req with a unique transaction and a scene.
 * Each send is skipped once unregister has cleared the api. The lazily cached ShareContent objects
 * only carry share data, and share(ShareContent, int) looks only at their type. A separate path
 * hands a local image to the system share chooser through an Intent rather than the WeChat SDK.
 */
package app.mall.shared.core.presenter.price;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.frame.common.constants.CommonHttpConst;
import com.frame.common.constants.KeyConstant;
import com.frame.core.base.BaseApp;
import com.frame.core.entity.BaseInfo;
import com.frame.core.utils.LocalStringUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;

/**
 * 微信分享
 */
public class WxShareManager {

    /**
     * TYPE_PLAIN and TYPE_TEXT share the value 1, so getType cannot tell them apart.
     */
    public static final int TYPE_NONE = 0, TYPE_PLAIN = 1, TYPE_TEXT = 1, TYPE_IMAGE = 2, TYPE_CASH = 3, TYPE_URL = 4;
    /**
     * Thumbnail height in pixels; web-page thumbnails use 0.8 of it for width, so they are scaled
     * to 120x150 before compressBitmap crops them.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Lazily filled by getInstance and cleared by unregister, so the next getInstance after
     * unregister builds and registers a fresh manager.
     */
    private static WxShareManager instance;
    /**
     * The singleton keeps the Context from the first getInstance call; Contexts passed to later
     * calls are ignored.
     */
    private final Context context;
    private IWXAPI api;
    /**
     * Each cached share object is built once by its create method and then returned for every
     * later call.
     */
    private ShareContent urlShare;
    private ShareContent imageShare;
    private ShareContent cashShare;
    private ShareContent textShare;

    /**
     * Registers with WeChat right away, so every instance, singleton or from create, can send
     * requests without a separate setup call.
     */
    private WxShareManager(Context context) {
        super();
        this.context = context;
        registerWx(context);
    }

    /**
     * 把图片裁剪成正方形并压缩为JPEG字节数组
     */
    public static byte[] compressBitmap(final Bitmap bitmap, final boolean needRecycle) {
        // The square side is the shorter edge: a 120x150 bitmap gives i = 120, and a 150x150 one
        // gives i = 150.
        int i = 0;
        Bitmap localBitmap2;
        //假如传过来的图片像是个竖长条，那么以宽度为标准
        if (bitmap.getHeight() > bitmap.getWidth()) {
            i = bitmap.getWidth();
        } else {
            //否则，以高度为标准
            i = bitmap.getHeight();
        }
        //创建一个i*i的位图
        localBitmap2 = Bitmap.createBitmap(i, i, Bitmap.Config.RGB_565);
        //创建一个画布
        Canvas localCanvas = new Canvas(localBitmap2);
        //把图内容画在画布中
        while (true) {
            // Copies the top-left i x i region one to one, so a taller bitmap loses its bottom
            // rows and a wider one loses its right columns; the result is RGB_565, so any alpha is
            // dropped.
            localCanvas.drawBitmap(bitmap, new Rect(0, 0, i, i), new Rect(0, 0, i, i), null);
            if (needRecycle) {
                //Recycle:用过后回收，就是把画面资源释放，让垃圾回收去收走它们
                bitmap.recycle();
            }
            //把mBitmap.compress处理过的位图写到ByteArrayOutputStream里面
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            /**
             * Bitmap.compress(Bitmap.CompressFormat format, int quality, OutputStream stream)
             * 将位图的压缩版本写入指定的输出流
             * Bitmap.CompressFormat format：压缩格式
             * int quality： 压缩质量，100表示最高质量
             * OutputStream stream： 您的输出流
             */
            localBitmap2.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
            // The square copy is recycled here, after compress has already written its JPEG bytes
            // to the stream.
            localBitmap2.recycle();
            //把所有数据写到ByteArrayOutputStream，需要通过一个转化成byte []数组，
            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
            // The method returns as soon as close succeeds; if close throws, the loop runs the
            // draw and compress steps again.
            try {
                localByteArrayOutputStream.close();
                return arrayOfByte;
            } catch (Exception localException2) {
            }
        }
    }

    /**
     * The transaction is the type prefix followed by the current time in milliseconds, for example
     * "webpage" and 12345 give "webpage12345"; a null type gives the milliseconds alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The API object is created only once, but registerApp is called on every call with the same
     * app id from CommonHttpConst.
     */
    private void registerWx(final Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, CommonHttpConst.Companion.getWeiXinAppID(), true);
        }
        api.registerApp(CommonHttpConst.Companion.getWeiXinAppID());
    }


    /**
     * Not synchronized; the first caller's Context decides the Context held by every later user of
     * the shared instance.
     */
    public static WxShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WxShareManager(context);
        }
        return instance;
    }

    /**
     * A new manager bound to this Context, not the shared instance.
     */
    public static WxShareManager create(Context context) {
        // A manager from create is independent of the singleton, but its unregister still clears
        // the static instance.
        return new WxShareManager(context);
    }

    /**
     * 默认分享处理，目前为空实现
     */
    private void shareDefault(ShareContent shareContent, int scene) {
    }

    /**
     * 发起从网络中获取图片并分享的请求
     *
     * @param title       网址标题
     * @param url         网址
     * @param description 网址描述
     * @param url2        网络图片网址
     */
    private void sendWebpageFromUrl(final String url2, final String url, final String title, final String description, final int shareType) {
        //检查并修改图片的网址
        String url3 = LocalStringUtils.checkImagePath(url2);
        //分享链接的对象
        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        //给分享对象传入链接
        localWXWebpageObject.webpageUrl = url;
        //将分享的链接对象包装一下
        WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
        //分享链接的标题
        localWXMediaMessage.title = title;
        //分享链接的描述
        localWXMediaMessage.description = description;
        //将图片转换为bitmap
        try (InputStream inputStream = new URL(url3).openStream()) {
            // The image is fetched and decoded on the calling thread, which is why shareWebPage
            // runs this method on a new thread. If an IOException occurs, the request is still
            // sent, just without thumbData.
            Bitmap bmp = BitmapFactory.decodeStream(inputStream);
            if (bmp != null) {
                //压缩图片并转为byte[]
                localWXMediaMessage.thumbData = compressBitmap(Bitmap.createScaledBitmap(bmp, (int) (THUMB_SIZE * 0.8f), THUMB_SIZE, true), true);
                //回收资源
                bmp.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        //按照微信规定的请求格式要求修改请求数据
        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        // Scene comes straight from the caller, so the value must be one of the
        // SendMessageToWX.Req scene constants.
        localReq.transaction = buildTransaction("webpage");
        localReq.message = localWXMediaMessage;
        localReq.scene = shareType;//好友还是朋友圈
        //wxapi是微信的实例化对象
        if (api != null) {
            //发起网络分享请求
            api.sendReq(localReq);
        }
    }

    /**
     * @param title 分享的标题
     * @param url   分享的链接
     */
    private void sendWebpageFromResource(final String url, final String title, final String description, final Context context, final int res, final int shareType) {

        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        localWXWebpageObject.webpageUrl = url;
        WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
        localWXMediaMessage.title = title;
        localWXMediaMessage.description = description;
        // 这里替换一张自己工程里的图片资源
        Bitmap localBitmap = BitmapFactory.decodeResource(context.getResources(), res);
        // 压缩图片
        Bitmap localBitmap2 = Bitmap.createScaledBitmap(localBitmap, (int) (THUMB_SIZE * 0.8f), THUMB_SIZE, true);
        // The full-size decoded resource is freed once the scaled 120x150 copy exists; only the
        // copy is given to setThumbImage.
        localBitmap.recycle();
        localWXMediaMessage.setThumbImage(localBitmap2);

        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        localReq.transaction = buildTransaction("webpage");
        localReq.message = localWXMediaMessage;
        localReq.scene = shareType;
        if (api != null) api.sendReq(localReq);
    }

    /**
     * 在后台线程中分享网页
     *
     * @param title       分享标题
     * @param url         链接地址
     * @param description 分享描述
     * @param context     用于读取图片资源的上下文
     * @param res         配图图片
     */
    public void shareWebPage(final Context context, final String title, final String url, final String description, final int res, final int shareType) {
        // The resource variant also runs on a new thread, so the request is sent asynchronously
        // and this method returns before it is sent.
        new Thread(() -> sendWebpageFromResource(url, title, description, context, res, shareType)).start();
    }

    /**
     * Delegates unchanged to the resource-thumbnail shareWebPage.
     */
    public void shareWebWithIcon(Context context, String title, String url, String description, int res, int shareType) {
        shareWebPage(context, title, url, description, res, shareType);
    }

    /**
     * Only TYPE_URL content reaches shareDefault; every other type returns without sending
     * anything.
     */
    public void share(ShareContent shareContent, int scene) {
        if (shareContent.getType() == TYPE_URL) {
            shareDefault(shareContent, scene);
        }
    }

    /**
     * The url passed on the first call is kept; later calls with a different url still return the
     * first UrlShare.
     */
    public ShareContent createUrlShare(String code_shareUrl) {
        if (urlShare == null) {
            urlShare = new UrlShare(code_shareUrl);
        }
        return urlShare;
    }

    /**
     * 发起分享本地图片的请求
     */
    public void shareBitmap(Bitmap bitmap, int scene) {
        // A null bitmap returns early, so no request is built or sent.
        if (null == bitmap) {
            return;
        }
        //分享图片的实例化对象
        WXImageObject imageObject = new WXImageObject(bitmap);
        //图片分享的包装对象
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        //压缩本地图片为缩略图的过程
        Bitmap localBitmap2 = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // The caller's bitmap is recycled here, after the image object has been built from it, so
        // the caller must not draw or reuse it afterwards.
        bitmap.recycle();
        //把缩略图转化为byte[]
        mediaMessage.thumbData = compressBitmap(localBitmap2, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = mediaMessage;
        req.scene = scene;
        if (api != null) api.sendReq(req);
    }

    /**
     * Delegates unchanged to shareBitmap, so the passed bitmap is recycled as well.
     */
    public void shareImage(Bitmap bitmap, int scene) {
        shareBitmap(bitmap, scene);
    }

    /**
     * 分享小程序
     *
     * @param path          拉起的小程序的path，
     * @param resId         拉起的小程序的资源id
     * @param miniPShareTit 小程序分享标题
     * @param miniPShareDes 小程序分享描述
     */
    public void shareMiniProgram(String path, int resId, String miniPShareTit, String miniPShareDes) {
        // The thumbnail resource is decoded with the application's resources from BaseApp, not
        // with the Context held by this manager.
        Bitmap bitmap = BitmapFactory.decodeResource(BaseApp.getInstance().getResources(), resId);
        sendMiniProgram(path, bitmap, miniPShareTit, miniPShareDes);
    }

    /**
     * 发起网络分享文本的请求
     */
    public void shareText(String text, int scene) {
        WXTextObject localWXTextObject = new WXTextObject();
        localWXTextObject.text = text;

        WXMediaMessage localWXMediaMessage = new WXMediaMessage();
        localWXMediaMessage.mediaObject = localWXTextObject;
        // The same text is set as both the text object body and the message description.
        localWXMediaMessage.description = text;

        SendMessageToWX.Req localReq = new SendMessageToWX.Req();
        localReq.transaction = buildTransaction("textshare");
        localReq.message = localWXMediaMessage;
        localReq.scene = scene;

        if (api != null) api.sendReq(localReq);
    }

    /**
     * Delegates unchanged to shareText.
     */
    public void shareString(String text, int scene) {
        shareText(text, scene);
    }

    /**
     * Caches the first imgId; later calls return that ImageShare whatever id they pass.
     */
    public ShareContent createImageShare(int imgId) {
        if (imageShare == null) {
            imageShare = new ImageShare(imgId);
        }
        return imageShare;
    }

    /**
     * 发起分享网络图片的请求
     */
    public void shareWebPage(String title, String url, String description, String url2, int shareType) {
        // The image URL is downloaded and decoded inside sendWebpageFromUrl, so the work must not
        // run on the calling thread; each call starts its own thread.
        new Thread(() -> sendWebpageFromUrl(url2, url, title, description, shareType)).start();
    }

    /**
     * Delegates unchanged to the network-image shareWebPage, as do share, shareToWx, shareLink and
     * shareWebPageWithImageUrl below.
     */
    public void shareWeb(String title, String url, String description, String url2, int shareType) {
        shareWebPage(title, url, description, url2, shareType);
    }

    public void share(String title, String url, String description, String url2, int shareType) {
        shareWebPage(title, url, description, url2, shareType);
    }

    public void shareToWx(String title, String url, String description, String url2, int shareType) {
        shareWebPage(title, url, description, url2, shareType);
    }

    public void shareLink(String title, String url, String description, String url2, int shareType) {
        shareWebPage(title, url, description, url2, shareType);
    }

    public void shareWebPageWithImageUrl(String title, String url, String description, String url2, int shareType) {
        shareWebPage(title, url, description, url2, shareType);
    }

    /**
     * Caches the first text; later calls return the same TextShare regardless of the argument.
     */
    public ShareContent createTextShare(String code_share_text) {
        if (textShare == null) {
            textShare = new TextShare(code_share_text);
        }
        return textShare;
    }

    /**
     * Inner, non-static classes, so each share object holds a reference to the WxShareManager that
     * created it.
     */
    public abstract class ShareContent {
        /**
         * Implementations return null for fields they lack and -1 from getPictureResource when
         * they carry no picture resource.
         */
        public abstract String getContent();

        public abstract int getPictureResource();

        public abstract String getTitle();

        public abstract String getUrl();

        public abstract int getType();
    }

    /**
     * Only acts when an api exists, so a second call does nothing; any exception from
     * unregisterApp is printed and swallowed.
     */
    public void unregister() {
        try {
            if (api != null) {
                api.unregisterApp();
                api = null;
                // Clears the singleton even when this object came from create, so the next
                // getInstance call builds a new manager.
                instance = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        // Delegates unchanged to unregister.
        unregister();
    }

    /**
     * 发起小程序分享请求
     *
     * @param miniPathUrl   小程序路径的url
     * @param miniPshare    小程序分享配图
     * @param miniPShareTit 小程序分享标题
     * @param miniPShareDes 小程序分享描述
     */
    public void sendMiniProgram(String miniPathUrl, Bitmap miniPshare, String miniPShareTit, String miniPShareDes) {
        //WXMiniProgramObject @description: 小程序 Model
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        String asn_wxminpro_release = KeyConstant.Companion.getAsnWxminproRelease();
        // The H5 address from BaseInfo is set as the mini program's webpageUrl.
        miniProgramObj.webpageUrl = BaseInfo.getInstance().getSysInfo().getH5();
        miniProgramObj.userName = asn_wxminpro_release;// 小程序原始id
        miniProgramObj.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
        miniProgramObj.path = miniPathUrl;//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = miniProgramObj;
        // 小程序消息title
        msg.title = miniPShareTit;
        // 小程序消息desc
        msg.description = miniPShareDes;
        // createBitmap(Bitmap) may return the same object; when it returns a copy, the caller's
        // bitmap is recycled here, and otherwise compressBitmap recycles it, so in both cases the
        // passed bitmap is consumed.
        Bitmap bmpTemp = Bitmap.createBitmap(miniPshare);
        if (bmpTemp != miniPshare) {
            miniPshare.recycle();
        }
        msg.thumbData = compressBitmap(bmpTemp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = buildTransaction("shareMIniPro");
        req.message = msg;
        // The scene is fixed to a chat session, so mini programs are sent only to friends or
        // chats, never to moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;//好友还是朋友圈
        if (api != null) api.sendReq(req);
    }

    /**
     * Delegates unchanged to sendMiniProgram, so the passed bitmap is consumed as well.
     */
    public void shareMiniProgramWithBitmap(String miniPathUrl, Bitmap miniPshare, String miniPShareTit, String miniPShareDes) {
        sendMiniProgram(miniPathUrl, miniPshare, miniPShareTit, miniPShareDes);
    }

    /**
     * Arguments map in order to title, content, url and picture resource; only the first call's
     * values are kept.
     */
    public ShareContent createCashShare(String title, String description, String iconUrl, int iconRes) {
        if (cashShare == null) {
            cashShare = new CashShare(title, description, iconUrl, iconRes);
        }
        return cashShare;
    }

    public void shareImage(String description, Uri contentUri,
                           WeakReference<FragmentActivity> weakReference) {
        // The activity is read once from the weak reference; if it has already been collected,
        // nothing is shared.
        FragmentActivity activity = weakReference.get();
        if (activity == null) {
            return;
        }

        Intent intent = new Intent();
        //设置分享行为
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        //设置分享内容的类型
        intent.setAction(Intent.ACTION_SEND);
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        // The MediaStore path is taken only when both the app's target SDK and the device are at
        // level 24 or above; otherwise the given Uri is sent as is.
        int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
        // The Uri's path is treated as a filesystem path for the MediaStore copy.
        File file = new File(contentUri.getPath());
        if (targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
            try {
                // The file is copied into the system gallery and that new Uri is shared; any
                // exception, including from parsing the result of insertImage, falls back to the
                // original contentUri.
                Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), file.getName(), null));
                imageUris.add(uri);
            } catch (Exception ex) {
                imageUris.add(contentUri);
                ex.printStackTrace();
            }
        } else {
            imageUris.add(contentUri);
        }

        // The list only ever holds one Uri, so a single EXTRA_STREAM is sent with ACTION_SEND.
        intent.putExtra(Intent.EXTRA_STREAM, imageUris.get(0));
        //自定义的描述key
        intent.putExtra("Kdescription", description);
        intent.setType("image/*");
        activity.startActivity(Intent.createChooser(intent, "分享到："));
    }

    /**
     * Shares only when the Context is still alive and is a FragmentActivity.
     */
    public void shareFile(String description, Uri contentUri, WeakReference<Context> weakReference) {
        // A collected reference or a Context that is not a FragmentActivity ends the call without
        // sharing.
        Context context = weakReference.get();
        if (context instanceof FragmentActivity) {
            shareImage(description, contentUri, new WeakReference<>((FragmentActivity) context));
        }
    }

    public class TextShare extends ShareContent {
        private final String content;

        public TextShare(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public int getPictureResource() {
            // -1 marks that text content carries no picture resource.
            return -1;
        }

        public String getTitle() {
            return null;
        }

        public String getUrl() {
            return null;
        }

        public int getType() {
            // Returns TYPE_PLAIN, whose value is the same as TYPE_TEXT.
            return TYPE_PLAIN;
        }
    }

    public class ImageShare extends ShareContent {
        private final int pictureResource;

        public ImageShare(int pictureResource) {
            this.pictureResource = pictureResource;
        }

        public String getContent() {
            return null;
        }

        public int getPictureResource() {
            return pictureResource;
        }

        public String getTitle() {
            return null;
        }

        public String getUrl() {
            return null;
        }

        public int getType() {
            // Image content reports TYPE_IMAGE, so share(ShareContent, int) does nothing with it.
            return TYPE_IMAGE;
        }
    }

    public class CashShare extends ShareContent {
        private final String content;
        private final int pictureResource;
        private final String title;
        private final String url;

        public CashShare(String title, String content, String url, int pictureResource) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.pictureResource = pictureResource;
        }

        public String getContent() {
            return content;
        }

        public int getPictureResource() {
            return pictureResource;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            // Cash content reports TYPE_CASH, so share(ShareContent, int) does nothing with it.
            return TYPE_CASH;
        }
    }

    public class UrlShare extends ShareContent {

        private final String url;

        public UrlShare(String url) {
            this.url = url;
        }

        @Override
        public String getUrl() {
            return url;
        }

        public String getContent() {
            return null;
        }

        public int getPictureResource() {
            return -1;
        }

        public String getTitle() {
            return null;
        }

        public int getType() {
            // TYPE_URL is the one type for which share(ShareContent, int) calls shareDefault.
            return TYPE_URL;
        }
    }

}
