/*
 * Dialog that scales and fades its content view in on show and out on dismiss over 200 ms. The
 * setContentView overrides keep the view the animations target. dismiss plays the exit animation,
 * posts the real Dialog dismissal for when it ends, and ignores further dismiss calls while it
 * runs. show refuses to open when the context resolves to a finishing Activity. onCreate sets the
 * window width, flags and gravity, then applies the stored cancel flags.
 */
package app.base.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import com.frame.core.R;

/** 弹出框出现动画，通用框*/

public class CenterDialog extends Dialog {
	/**
	 * Set when the exit animation starts and cleared when it ends; dismiss returns early while it
	 * is true.
	 */
	private boolean animating = false;

	private static final int animationDuration = 200;

	//  实际上是dialog里的一个普通视图的容器
	private View contentView;

	public interface OnDismissListener {
		void onDismiss();
	}
	public interface ShowListener {
		void onShow();
	}

	private OnDismissListener dismissListener;
	public void setOnDialogDismissListener(OnDismissListener onDialogDismissListener) {
		dismissListener = onDialogDismissListener;
	}

	private ShowListener showListener;
	public void setOnDialogShowListener(ShowListener onDialogShowListener) {
		showListener = onDialogShowListener;
	}

	public CenterDialog(Context context) {
		super(context, R.style.Dialog_BaseComDialog);

	}

	/**
	 * themeResId replaces the default Dialog_BaseComDialog style.
	 */
	public CenterDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	/**
	 * 动画退出
	 */
	private void animateOut() {
		if (contentView == null) return;
		// Shrinks from full size to 60 percent around the view's center (pivot 0.5, 0.5 of its own
		// size) while fading to fully transparent.
		ScaleAnimation scale  = new ScaleAnimation(1, 0.6f, 1, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, 
                                                    Animation.RELATIVE_TO_SELF, 0.5f);
		AlphaAnimation alpha = new AlphaAnimation(1F, 0F);
		AnimationSet animation = new AnimationSet(true);
		animation.addAnimation(scale);
		animation.addAnimation(alpha);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setDuration(animationDuration);
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				animating = true;
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				//  动画结束后，dismiss dialog
				animating = false;
				// Posted so the Dialog dismissal runs after this callback returns; exceptions from
				// it are swallowed.
				contentView.post(new Runnable() {
					@Override
					public void run() {
						try {
							CenterDialog.super.dismiss(); 
						} catch (Exception e) {
						} 
					}
				});
			}
			@Override
			public void onAnimationRepeat(Animation animation) {}
		});
		contentView.startAnimation(animation); 
	}

	/**
	 * 动画进入
	 */
	private void animateIn() {
		if (contentView == null) return;
		ScaleAnimation scale  = new ScaleAnimation(0.6f, 1, 0.6f, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                                                    Animation.RELATIVE_TO_SELF, 0.5f);
		AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
		AnimationSet animation = new AnimationSet(true);
		animation.addAnimation(scale);
		animation.addAnimation(alpha);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setDuration(animationDuration);
		animation.setFillAfter(true);
		contentView.startAnimation(animation);
	}

	@Override
	public void dismiss() {
		//  动画中，返回，不需要执行
		if (animating) return;
		animateOut();
		// Fires as soon as the exit animation starts, about 200 ms before the window is dismissed.
		if (dismissListener != null) dismissListener.onDismiss();
	}

	private boolean cancelable = true;
	private boolean canceledOnTouchOutside = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = this.getWindow();
		if (null == window) {
			// With no window, the stored cancel flags are not applied either.
			return;
		}
		WindowManager.LayoutParams wlp = window.getAttributes();
		wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Assigned rather than OR-ed, so this value replaces every flag the attributes held.
		wlp.flags = 33554432;
		wlp.gravity = Gravity.TOP;
		window.setAttributes(wlp);
		// Flag setter calls made after onCreate has run are not applied here.
		setCancelable(cancelable);
		setCanceledOnTouchOutside(canceledOnTouchOutside);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null));
	}

	@Override
	public void setContentView(@NonNull View view) {
		super.setContentView(contentView = view);
	}

	@Override
	public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
		super.setContentView(contentView = view, params);
	}

	@Override
	public void show() {
		Context context = getContext();
		if (null == context) {
			return;
		}
		//  显示前，是Activity的时候，finish，不进行显示
		Activity activity = findActivity(context);
		// Only a finishing Activity blocks the show; a context that resolves to no Activity still
		// shows.
		if (activity != null && activity.isFinishing()) return;
		super.show();
		// Scales up from 60 percent and fades from 0 to 1 once the window is shown.
		animateIn();
		if (showListener != null) showListener.onShow();
	}

	public View getContentView() {
		return contentView;
	}

	/**
	 * Unwraps ContextWrapper layers through getBaseContext until an Activity appears, so a
	 * ContextThemeWrapper around an Activity yields that Activity after one step. A chain ending
	 * in a context that is not a ContextWrapper returns null.
	 */
	private static Activity findActivity(Context context) {
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) return (Activity) context;
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	/**
	 * 用于设置点击外部是否dismiss当前dialog
	 */
	public void setCanceledOnTouchOutsideFlag(boolean canceledOnTouchOutside) {
		this.canceledOnTouchOutside = canceledOnTouchOutside;
	}

	public void setCancelableFlag(boolean cancelable) {
		this.cancelable = cancelable;
	}
	 
	
}
