/*
 * Header for the SmartRefresh layout: a spinner and a grey hint centered in a header at least 60
 * dp tall. onStateChanged changes the hint as the pull moves through its states and shows the
 * spinner while refreshing. onFinish hides the spinner and shows the result.
 */
package com.frame.common.widget.smart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 下拉刷新默认头部：进度圈加提示文字，随下拉状态变化
 */
public class MRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final TextView mTitleText;
    private final ProgressBar mProgressBar;

    public MRefreshHeader(Context context) {
        this(context, null);
    }

    public MRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.HORIZONTAL);
        center.setGravity(Gravity.CENTER);

        // The spinner is 18 dp square, has 8 dp between it and the text, and starts hidden.
        int size = dp(context, 18);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(size, size);
        progressParams.rightMargin = dp(context, 8);
        center.addView(mProgressBar, progressParams);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTitleText.setTextColor(Color.parseColor("#999999"));
        mTitleText.setText("下拉刷新");
        center.addView(mTitleText);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(center, params);
        setMinimumHeight(dp(context, 60));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Pull states hide the spinner and reset the hint. ReleaseToRefresh only changes the text,
        // leaving the spinner as it was, and any state not listed changes nothing.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mProgressBar.setVisibility(View.GONE);
                mTitleText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            // RefreshReleased and Refreshing show the same spinner and text.
            case RefreshReleased:
            case Refreshing:
                mProgressBar.setVisibility(View.VISIBLE);
                mTitleText.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The spinner hides and the hint reports success or failure.
        mProgressBar.setVisibility(View.GONE);
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        // 提示文字停留的时间（毫秒）
        return 500;
    }

    /**
     * Converts dp to pixels and truncates: 18 dp at density 2.75 gives 49.5, so 49.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
