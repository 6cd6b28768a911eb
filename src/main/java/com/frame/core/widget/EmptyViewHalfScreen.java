/*
 * Shows the same empty-content placeholder as EmptyView, but inflates view_empty_half and sets the
 * container height to half of what ScreenUtil reports, keeping the full width. initView finds the
 * icon, message and button views and applies the BaseInfo app-setting image and text when
 * non-empty. Constructor arguments and setter calls come afterwards and replace those values.
 * Setters ignore ids of zero or less, except setImgRes, which hides the icon.
 */
package com.frame.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.core.R;
import com.frame.core.entity.BaseInfo;
import com.frame.core.utils.GlideImageUtil;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.ScreenUtil;

/**
 * 空布局 只占半屏幕的高
 */
public class EmptyViewHalfScreen extends LinearLayout {

    private ImageView ivIcon;
    private TextView tvText;
    private TextView tvBtn;

    public EmptyViewHalfScreen(Context context) {
        super(context);
        initView(context, R.layout.view_empty_half);
    }

    public EmptyViewHalfScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, R.layout.view_empty_half);
    }

    public EmptyViewHalfScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, R.layout.view_empty_half);
    }

    private void initView(Context context, int layoutRes) {
        // Zero, from the single-layout constructor, falls back to the half-screen layout.
        if (layoutRes == 0) {
            layoutRes = R.layout.view_empty_half;
        }
        View view = LayoutInflater.from(context).inflate(layoutRes, this);
        tvText = view.findViewById(R.id.tv_text);
        View lly_container = view.findViewById(R.id.lly_container);
        LinearLayout.LayoutParams lp = (LayoutParams) lly_container.getLayoutParams();
        lp.width = new ScreenUtil(context).getScreenSize("width");
        // Integer division rounds down, so a reported height of 1921 gives 960.
        lp.height = new ScreenUtil(context).getScreenSize("height") / 2;
        lly_container.setLayoutParams(lp);
        ivIcon = view.findViewById(R.id.iv_icon);
        tvBtn = view.findViewById(R.id.tv_btn);

        // 使用app设置中的空布局图片和文字
        if (!LocalStringUtils.isEmpty(BaseInfo.getInstance().getAppSettingInfo().getEmptyPic())){
            // Only a non-empty app-setting image replaces the one declared in the layout.
            GlideImageUtil.loadCenterCropImage(context, BaseInfo.getInstance().getAppSettingInfo().getEmptyPic(), ivIcon);
        }
        if (!LocalStringUtils.isEmpty(BaseInfo.getInstance().getAppSettingInfo().getEmptyContent())){
            tvText.setText(BaseInfo.getInstance().getAppSettingInfo().getEmptyContent());
        }
    }

    /**
     * 设置空布局介绍文字
     *
     * @param tvSrc
     */
    public void setTvText(int tvSrc) {
        // An id of zero or less leaves the current text and visibility untouched.
        if (tvText != null && tvSrc > 0) {
            tvText.setVisibility(VISIBLE);
            tvText.setText(tvSrc);
        }
    }

    /**
     * 设置空布局介绍文字
     *
     * @param tvSrc
     */
    public void setTvText(String tvSrc) {
        if (tvText != null) {
            tvText.setVisibility(VISIBLE);
            // The string form has no id guard, so any value given, including an empty one, is
            // shown as is.
            tvText.setText(tvSrc);
        }
    }

    /**
     * 设置空布局
     *
     * @param imgRes 空布局中的图片src
     */
    public void setImgRes(int imgRes) {
        if (ivIcon != null && imgRes > 0) {
            ivIcon.setVisibility(VISIBLE);
            ivIcon.setImageResource(imgRes);
        } else {
            // A non-positive id hides the icon instead of keeping the old image.
            ivIcon.setVisibility(GONE);
        }
    }

    /**
     * 设置点击跳转按钮文字
     *
     * @param btnText
     */
    public void setTvBtnText(int btnText) {
        if (tvBtn != null && btnText > 0) {
            tvBtn.setVisibility(VISIBLE);
            tvBtn.setText(btnText);
        }
    }

    /**
     * A custom layout must provide lly_container inside a LinearLayout, and tv_text when the app
     * settings carry text, because initView uses them directly.
     */
    public EmptyViewHalfScreen(Context context, int layoutRes) {
        super(context);
        initView(context, layoutRes);
    }

    public EmptyViewHalfScreen(Context context, int imgId, int txtId) {
        super(context);
        initView(context, R.layout.view_empty_half);
        if (tvText != null) {
            tvText.setText(txtId);
        }
        if (ivIcon != null) {
            ivIcon.setImageResource(imgId);
        }
    }

    public EmptyViewHalfScreen(Context context, int imgId, int txtId, int btnText, OnClickListener onClickListener) {
        super(context);
        initView(context, R.layout.view_empty_half);
        if (tvText != null) {
            tvText.setText(txtId);
        }
        if (ivIcon != null) {
            // Unlike the same constructor in EmptyView, the image id has no positive check, so the
            // layout or app-setting image is replaced whenever the icon exists.
            ivIcon.setImageResource(imgId);
        }
        if (tvBtn != null && btnText > 0) {
            tvBtn.setVisibility(VISIBLE);
            tvBtn.setText(btnText);
            // The listener is attached only when the button is shown; a button id of zero leaves
            // the button without it and in its layout visibility.
            tvBtn.setOnClickListener(onClickListener);
        }
    }
}
