/*
 * Dialog anchored at the bottom that slides its content view up on show and down on dismiss over
 * 200 ms, with a partial fade. The setContentView overrides record the view the animations run on.
 * dismiss starts the exit animation and posts the real Dialog dismissal for when it ends, and the
 * animating flag blocks repeat dismissals while it plays. The cancel flags are stored by the Flag
 * setters and applied in onCreate.
 */
package app.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import com.frame.core.R;
import com.frame.core.utils.DisplayUtils;

/** 普通使用的底部弹出框 */


public class BottomDialog extends Dialog {
	/**
	 * Target of both animations; it stays null until a setContentView overload runs, and until
	 * then both animations are skipped.
	 */
	private View contentView;


	public interface OnDismissListener {
		void onDismiss();
	}
	public interface OnShowListener {
		void onShow();
	}


	private OnDismissListener dismissListener;
	public void setOnBottomDialogDismissListener(OnDismissListener onBottomDialogDismissListener) {
		dismissListener = onBottomDialogDismissListener;
	}

	private OnShowListener showListener;
	public void setOnBottomDialogShowListener(OnShowListener onBottomDialogShowListener) {
		showListener = onBottomDialogShowListener;
	}


	/**
	 * True from the exit animation's start until its end; the entry animation never sets it.
	 */
	private boolean animating = false;

	private static final int animationDuration = 200;

	public BottomDialog(Context context) {
		super(context, R.style.Dialog_BottomDialog);
	}

	/**
	 * 动画退出
	 */
	private void animateOut() {
		if (contentView == null) return;
		// Moves down by 1.0 times its own height, so the view slides fully below where it sat, and
		// fillAfter holds it there until the window goes.
		TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F,
				Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 1);
		AlphaAnimation alpha = new AlphaAnimation(1F, 0.6F);
		AnimationSet animation = new AnimationSet(true);
		animation.addAnimation(translate);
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
				animating = false;
				// Posting defers the real dismissal until after this callback returns, and any
				// exception it throws is swallowed.
				contentView.post(new Runnable() {
					@Override
					public void run() {
						try {
							BottomDialog.super.dismiss(); 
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

	private void animateIn() {
		if (contentView == null) return;
		TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F,
				Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 0F);
		AlphaAnimation alpha = new AlphaAnimation(0.6F, 1F);
		AnimationSet animation = new AnimationSet(true);
		animation.addAnimation(translate);
		animation.addAnimation(alpha);
		animation.setInterpolator(new DecelerateInterpolator());
		animation.setDuration(animationDuration);
		animation.setFillAfter(true);
		contentView.startAnimation(animation);
	}

	@Override
	public void dismiss() {
		if (animating) return;
		animateOut();
		// Fires when the exit animation starts, about 200 ms before the window is actually
		// dismissed, and again on every call the animating flag does not block.
		if (dismissListener != null) dismissListener.onDismiss();
	}

	private boolean cancelable = true;

	private boolean canceledOnTouchOutside = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//  从四条边不能为dialog内容出现留白空间
		getWindow().getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		//  高度wrap_content，宽度取屏幕宽高中的较小值
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		int scrW = DisplayUtils.getScreenWidth(getContext());
		int scrH = DisplayUtils.getScreenHeight(getContext());
		// Takes the shorter screen side, e.g. 1080 for both a 1080x2340 portrait screen and a
		// 2340x1080 landscape one.
		lp.width = scrW < scrH ? scrW : scrH;
		getWindow().setAttributes(lp);
		// Values from setCancelableFlag or setCanceledOnTouchOutsideFlag take effect only if set
		// before onCreate runs on the first show; later changes need the plain Dialog setters.
		setCancelable(cancelable);
		setCanceledOnTouchOutside(canceledOnTouchOutside);
	}
 
	@Override
	public void setContentView(int layoutResID) {
		// Inflating with a null parent drops the layout root's layout_ attributes.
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
		super.show();
		// Runs after super.show() so the view is attached. The view starts one own height lower
		// and slides up while its alpha rises from 0.6 to 1.
		animateIn();
		if (showListener != null) showListener.onShow();
	}

	public View getContentView() {
		return contentView;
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
