/*
 * Shows a price badge. It inflates item_goods_money_share_layout into itself, sizes the price text
 * from the ticketGoodMoneySize attribute, and picks the badge background from the amount. setMoney
 * and setSaleTypeAndMoney share the same amount rule: below 1 uses one drawable, otherwise
 * ShapeUtils restyles the layout or a second drawable is used. Only setMoney sets the price text,
 * and only setSaleTypeAndMoney lets sale type 1 override the background.
 */
package com.frame.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.frame.common.R;
import com.frame.core.utils.ShapeUtils;

public class GoodsMoneyShareZTextView extends LinearLayout {


    private Context context;
    private View contentView;
    private TextView priceView;
    private LinearLayout backgroundLayout;
    private float textSize;

    private int saleType; // 为 1 时使用专用背景

    public GoodsMoneyShareZTextView(Context context) {
        this(context, null);
    }


    public GoodsMoneyShareZTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsMoneyShareZTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs);
    }

    /**
     * 初始化View
     */
    private void initViews(Context context, AttributeSet attrs) {
        //得到构造的上下文
        this.context = context;
        //加载布局
        contentView = LayoutInflater.from(context).inflate(R.layout.item_goods_money_share_layout, this);
        //View赋予属性
        priceView = findViewById(R.id.tvPrice);
        backgroundLayout = findViewById(R.id.llBac);
        //提取attrs中的属性值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GoodsMoneyTv);
        //提取参数
        int id = R.styleable.GoodsMoneyTv_ticketGoodMoneySize;
        // -1 means the attribute is not a resource reference.
        int moneySizeId = ta.getResourceId(id, -1);
        // When the attribute is absent, the size defaults to 24sp converted to pixels.
        textSize = ta.getDimension(id, spToPx(context, 24));
        //给TextView 设置PX大小
        if (moneySizeId != -1) {
            // When a dimension resource is referenced, its value replaces the one read above.
            textSize = getResources().getDimension(moneySizeId);
        }
        // The size is set on the Paint in raw pixels, so a later setTextSize call on the TextView
        // would replace it.
        priceView.getPaint().setTextSize(textSize);
        ta.recycle();
    }

    public static float spToPx(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }


    public void setMoney(String money) {

        try {
            // Null or non-numeric money throws inside the try and leaves the background unchanged,
            // but the text is still set below. For example, "0.5" takes the ff6f1b shape and "1"
            // goes to the else branch.
            if (Double.parseDouble(money) < 1) {
                backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.mall_shape_ff6f1b_6_));
            } else {
                // ShapeUtils decides whether the layout is restyled through changeViewBackground
                // instead of the fixed ff002b drawable.
                if (ShapeUtils.INSTANCE.isNeedChange()) {
                    ShapeUtils.INSTANCE.changeViewBackground(backgroundLayout, 4, 6);
                } else {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.mall_shape_ff002b_6_));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (priceView != null) priceView.setText(money);
    }

    /**
     * 设置售卖类型和价格对应的背景
     */
    public void setSaleTypeAndMoney(int type, String money) {
        // The value is kept in saleType and is checked below after the amount rule.
        saleType = type;
        try {
            if (Double.parseDouble(money) < 1) {
                backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.mall_shape_ff6f1b_6_));
            } else {
                if (ShapeUtils.INSTANCE.isNeedChange()) {
                    ShapeUtils.INSTANCE.changeViewBackground(backgroundLayout, 4, 6);
                } else {
                    backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.mall_shape_ff002b_6_));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Type 1 replaces whatever background the amount chose, even when money failed to parse.
        if (saleType == 1) {
            backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_goods_detail_bac3));
        }

    }


}
