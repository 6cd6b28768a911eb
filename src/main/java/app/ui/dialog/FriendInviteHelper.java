/*
 * Shows a full-width tip dialog pinned to the top, with a title, an icon and a seconds countdown,
 * and closes it on its own when the count reaches zero. Calls must go in this order: constructor,
 * build, setters, then show or showWithListener, because the setters and show use the views and
 * dialog that build creates. The countdown is an RxJava interval. Its ticks update the time text
 * on the main thread, and its completion dismisses the dialog, may call a listener, and disposes
 * the timer.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.core.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FriendInviteHelper {
    private static final int DEFAULT_TIME = 3;

    private final Context context;
    private final Display display;

    private Dialog dialog;
    private TextView titleView; //标题
    private ImageView iconView;
    private TextView timeView;

    /**
     * The countdown's starting value. setTime must change it before show, and every tick reads it
     * to work out the remaining text.
     */
    private int seconds = DEFAULT_TIME;
    private Disposable timerDisposable;

    public FriendInviteHelper(Context context) {
        this.context = context;

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public FriendInviteHelper build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
        titleView = view.findViewById(R.id.tv_title);
        iconView = view.findViewById(R.id.img_icon);
        timeView = view.findViewById(R.id.tv_time);

        // 设置自定义布局
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sizes the dialog to the default display's width and aligns it to the top edge.
        lp.width = display.getWidth();
        lp.gravity = Gravity.TOP;
        return this;
    }

    public FriendInviteHelper setTitle(String title) {
        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        return this;
    }

    public FriendInviteHelper setCanClickOutside(boolean cancle) {
        dialog.setCanceledOnTouchOutside(cancle);
        return this;
    }

    public FriendInviteHelper setTime(int time) {
        seconds = time;
        return this;
    }

    public FriendInviteHelper setTimeVisible(boolean visible) {
        timeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public void show() {
        dialog.show();

        // Emits 0 through seconds, the first value at once and then one per second. With seconds 3
        // the ticks show 3s, 2s, 1s and 0s, and completion follows the last tick.
        timerDisposable = Flowable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showTickSimple)
                .doOnComplete(this::closeDialog)
                .subscribe();
    }

    private void closeDialog() throws Exception {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // ignore
        }
        stopTimer();
    }

    private void showTickSimple(Long t)   throws Exception {
        timeView.setText((seconds - t) + "s");
    }

    public void showWithListener(final OnFinishListener listener) {
        dialog.show();

        timerDisposable = Flowable.intervalRange(0, seconds+1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showTick)
                .doOnComplete(() -> finishWithListener(listener))
                .subscribe();
    }

    private void showTick(Long t) throws Exception{
        timeView.setText((seconds - t) + "s");
    }

    /**
     * If dismiss or the listener throws, the exception is dropped, and a throwing dismiss skips
     * the listener; the timer is stopped either way.
     */
    private void finishWithListener(final OnFinishListener listener) throws Exception {
        try {
            dialog.dismiss();
            if (listener != null) {
                listener.jumpTo();
            }
        } catch (Exception e) {
            // ignore
        }
        stopTimer();
    }

    /**
     * Calling this before the countdown ends cancels the remaining ticks and the completion, so
     * the dialog stays open and no listener runs.
     */
    public void stopTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    public interface OnFinishListener {//用于回调
        void jumpTo();
    }
}
