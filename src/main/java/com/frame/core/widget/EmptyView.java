/*
 * Shows a placeholder for empty content: a LinearLayout that inflates an icon, a message and a
 * button into itself and sizes the container to what ScreenUtil reports for width and height.
 * Every constructor runs initView first, which finds the three child views and applies the
 * BaseInfo app-setting image and text when they are non-empty. Ids passed to constructors or
 * setters are applied afterwards, so they replace the app-setting values; setters ignore ids of
 * zero or less, except setImgRes, which then hides the icon.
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

public class EmptyView extends LinearLayout {

    private ImageView ivIcon;
    private TextView tvText;
    private TextView tvBtn;

    public EmptyView(Context context) {
        super(context);
        initView(context, R.layout.view_empty);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, R.layout.view_empty);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, R.layout.view_empty);
    }

    private void initView(Context context, int layoutRes) {
        // Zero comes from EmptyView(Context, int) when no layout is given, and falls back to the
        // default layout.
        if (layoutRes == 0) {
            layoutRes = R.layout.view_empty;
        }
        View view = LayoutInflater.from(context).inflate(layoutRes, this);
        tvText = view.findViewById(R.id.tv_text);
        View lly_container = view.findViewById(R.id.lly_container);
        // Any layout passed in must contain lly_container inside a LinearLayout parent, because
        // its params are cast to LinearLayout.LayoutParams before both dimensions are overwritten.
        LinearLayout.LayoutParams lp = (LayoutParams) lly_container.getLayoutParams();
        lp.width = new ScreenUtil(context).getScreenSize("width");
        lp.height = new ScreenUtil(context).getScreenSize("height");
        lly_container.setLayoutParams(lp);
        ivIcon = view.findViewById(R.id.iv_icon);
        tvBtn = view.findViewById(R.id.tv_btn);

        // 使用app设置中的空布局图片和文字
        if (!LocalStringUtils.isEmpty(BaseInfo.getInstance().getAppSettingInfo().getEmptyPic())){
            // Runs only when the setting is non-empty; otherwise the image declared in the layout
            // stays.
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

    public EmptyView(Context context, int layoutRes) {
        super(context);
        initView(context, layoutRes);
    }

    public EmptyView(Context context, int imgId, int txtId) {
        super(context);
        initView(context, R.layout.view_empty);
        // Set after initView, so these ids replace the app-setting text and image.
        if (tvText != null) {
            tvText.setText(txtId);
        }
        if (ivIcon != null) {
            ivIcon.setImageResource(imgId);
        }
    }

    public EmptyView(Context context, int imgId, int txtId, int btnText, OnClickListener onClickListener) {
        super(context);
        initView(context, R.layout.view_empty);
        if (tvText != null) {
            tvText.setText(txtId);
        }
        // Unlike the three-argument constructor, an image id of zero or less keeps the layout or
        // app-setting image.
        if (ivIcon != null && imgId > 0) {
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
