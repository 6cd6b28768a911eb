/*
 * Builds an empty-state view with an icon, a message and an optional button, inflated into this
 * LinearLayout from the default layout or one chosen by the caller. Every constructor runs
 * initView first, which finds the three child views and applies the app-wide empty picture and
 * message from BaseInfo when they are non-empty. Constructors and setters that take resource ids
 * run afterwards, so an explicit text replaces the configured message. A child reference is null
 * when a custom layout lacks its id, so each use checks for null.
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

/**
 * 暂无数据引导视图
 */
@SuppressWarnings("Annotator")
public class EmptyTopView extends LinearLayout {

    private TextView tvText;
    private TextView tvBtn;
    private ImageView ivIcon;


    public EmptyTopView(Context context) {
        super(context);
        initView(context, R.layout.view_top_empty);
    }

    public EmptyTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, R.layout.view_top_empty);
    }

    public EmptyTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, R.layout.view_top_empty);
    }

    /**
     * The text id is applied without a range check, while the setters below ignore ids of 0 or
     * less.
     */
    public EmptyTopView(Context context, int imgId, int txtId) {
        super(context);
        initView(context,R.layout.view_top_empty);
        if(null != tvText) {
            tvText.setText(txtId);
        }
        if(null != ivIcon) {
            ivIcon.setImageResource(imgId);
        }
    }

    /**
     * The icon's size is reset to wrap content only when an image id above 0 is given. The button
     * is made visible and given the listener only when the button text id is above 0.
     */
    public EmptyTopView(Context context, int imgId, int txtId, int btnText,
                        OnClickListener listener) {
        super(context);
        initView(context,R.layout.view_top_empty);
        if(null != tvText) {
            tvText.setText(txtId);
        }
        if(null != ivIcon && imgId > 0) {
            LinearLayout.LayoutParams  layoutParams  = (LayoutParams) ivIcon.getLayoutParams();
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            layoutParams.height = LayoutParams.WRAP_CONTENT;
            ivIcon.setLayoutParams(layoutParams);
            ivIcon.setImageResource(imgId);
        }
        if(null != tvBtn && btnText > 0) {
            tvBtn.setVisibility(VISIBLE);
            tvBtn.setText(btnText);
            tvBtn.setOnClickListener(listener);
        }
    }

    /**
     * A layoutId of 0 falls back to the default layout in initView.
     */
    public EmptyTopView(Context context, int layoutId) {
        super(context);
        initView(context,layoutId);
    }

    /**
     * 初始化视图，layoutId为0时使用默认布局
     */
    private void initView(Context context,int layoutId) {
        // Inflating with this as the root attaches the layout to this view and returns this, so
        // the lookups search the inflated children.
        View rootView = LayoutInflater.from(context).inflate(layoutId==0? R.layout.view_top_empty : layoutId, this);
        tvText = rootView.findViewById(R.id.tv_text);
        ivIcon = rootView.findViewById(R.id.iv_icon);
        tvBtn = rootView.findViewById(R.id.tv_btn);
        // The configured picture is loaded center-cropped into the icon; this step is skipped when
        // the setting is empty.
        if (!LocalStringUtils.isEmpty(BaseInfo.getInstance().getAppSettingInfo().getEmptyPic())) {
            GlideImageUtil.loadCenterCropImage(context,BaseInfo.getInstance().getAppSettingInfo().getEmptyPic(),ivIcon);
        }
        if (null != tvText && !LocalStringUtils.isEmpty(BaseInfo.getInstance().getAppSettingInfo().getEmptyContent())) {
            // A layout lacking tv_text skips the configured empty text.
            tvText.setText(BaseInfo.getInstance().getAppSettingInfo().getEmptyContent());
        }
    }

    /**
     * 设置提示内容
     * @param tvSrc
     */
    public void setTvText(int tvSrc) {
        // Ids of 0 or less are ignored, leaving the current text and visibility as they are.
        if(null != tvText && tvSrc > 0) {
            tvText.setVisibility(VISIBLE);
            tvText.setText(tvSrc);
        }
    }

    /**
     * Unlike the int version, any string is accepted and the text is always made visible.
     */
    public void setTvText(String tvSrc) {
        if(null != tvText) {
            tvText.setVisibility(VISIBLE);
            tvText.setText(tvSrc);
        }
    }

    /**
     * Shows the button and sets its text; in this view a click listener is set only by the
     * five-argument constructor.
     */
    public void setTvBtnText(int btnText) {
        if(null != tvBtn && btnText > 0) {
            tvBtn.setVisibility(VISIBLE);
            tvBtn.setText(btnText);
        }
    }

    /**
     * 设置图片ID
     * @param imgRes
     */
    public void setImgRes(int imgRes) {
        // An id of 0 or less hides the icon instead of keeping the old image.
        if (null != ivIcon && imgRes > 0) {
            ivIcon.setVisibility(VISIBLE);
            ivIcon.setImageResource(imgRes);
        }else if (null != ivIcon) {
            ivIcon.setVisibility(GONE);
        }
    }

}
