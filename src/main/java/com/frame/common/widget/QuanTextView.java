/*
 * A compound coupon label inflated into this LinearLayout, made of a name text, a char text and an
 * amount text. All constructors end in initAttributes, which reads the TicketTv attributes,
 * preferring a resource reference over an inline value, and applies sizes, colours and background.
 * It recolours the parts through ShapeUtils when the name is one of a fixed set of labels. Runtime
 * setters change the amount, name or char visibility. setTicketName and setTicketMoneyWithType run
 * recolouring of their own. ticketName holds the current name so the XML path and setTicketName
 * test the same value.
 */
package com.frame.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.frame.common.R;
import com.frame.common.utils.ad.TTAdManagerHolder;
import com.frame.core.base.BaseApp;
import com.frame.core.utils.ShapeUtils;

public class QuanTextView extends LinearLayout {

    private TextView ticketNameView;
    private TextView ticketMoneyView;
    private TextView ticketCharView;
    private View rootView;
    /**
     * Text sizes in pixels, already converted from sp or read from a dimension resource.
     */
    private float ticketNameSize;
    private float ticketMoneySize;
    private float ticketCharSize;
    private String ticketName;

    /**
     * Both shorter constructors delegate with null attributes and style 0, so every path runs
     * initAttributes.
     */
    public QuanTextView(Context context) {
        this(context, null);
    }

    public QuanTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuanTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the layout's children directly to this view, so
        // findViewById below finds them.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_quan_layout, this);
        ticketNameView = (TextView) findViewById(R.id.tvTicket);
        ticketCharView = (TextView) findViewById(R.id.tvTicketChar);
        ticketMoneyView = (TextView) findViewById(R.id.tvTicketMoney);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TicketTv);
        // When the attribute is a resource reference, the string is loaded by that id and
        // overrides the inline value from getString.
        int textId = typedArray.getResourceId(R.styleable.TicketTv_ticketName, -1);
        String text = typedArray.getString(R.styleable.TicketTv_ticketName);
        if (textId != -1) {
            text = getContext().getString(textId);
        }
        ticketName = text;

        // A missing or empty name keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(text)) {
            ticketNameView.setText(text);
        }
        int nameSizeId = typedArray.getResourceId(R.styleable.TicketTv_ticketNameSize, -1);
        // The default is 12sp converted to px: at a scaled density of 2.0 that is 24px. A
        // referenced dimension resource replaces it.
        ticketNameSize = typedArray.getDimension(R.styleable.TicketTv_ticketNameSize, spToPx(context, 12));
        if (nameSizeId != -1) {
            ticketNameSize = getResources().getDimension(nameSizeId);
        }
        // Sets the size on the Paint in pixels, matching the px values computed above.
        ticketNameView.getPaint().setTextSize(ticketNameSize);

        // The name background changes only when a drawable reference is supplied.
        int bacId = typedArray.getResourceId(R.styleable.TicketTv_ticketNameBacColor, -1);

        if (bacId != -1) {
            Drawable bac = ContextCompat.getDrawable(context, bacId);
            ticketNameView.setBackground(bac);
        }

        int semId = typedArray.getResourceId(R.styleable.TicketTv_ticketCharSize, -1);
        // The char text defaults to 10sp; its colour changes only when a colour reference is
        // given.
        ticketCharSize = typedArray.getDimension(R.styleable.TicketTv_ticketCharSize, spToPx(context, 10));
        if (semId != -1) {
            ticketCharSize = getResources().getDimension(semId);
        }
        ticketCharView.getPaint().setTextSize(ticketCharSize);
        int semColId = typedArray.getResourceId(R.styleable.TicketTv_ticketCharColor, -1);
        if (semColId != -1) {
            int color = ContextCompat.getColor(context, semColId);
            ticketCharView.setTextColor(color);
        }

        int moneyId = typedArray.getResourceId(R.styleable.TicketTv_ticketMoneySize, -1);
        // The amount text defaults to 12sp, with an optional colour reference as for the char
        // text.
        ticketMoneySize = typedArray.getDimension(R.styleable.TicketTv_ticketMoneySize, spToPx(context, 12));
        if (moneyId != -1) {
            ticketMoneySize = getResources().getDimension(moneyId);
        }
        ticketMoneyView.getPaint().setTextSize(ticketMoneySize);
        int monexyColId = typedArray.getResourceId(R.styleable.TicketTv_ticketMoneyColor, -1);
        if (monexyColId != -1) {
            int color = ContextCompat.getColor(context, monexyColId);
            ticketMoneyView.setTextColor(color);
        }

        // The set of names that trigger recolouring, including the app name from getAppName
        // followed by the same suffix. Recolouring happens only when ShapeUtils.isNeedChange() is
        // true.
        if ("赚".equals(ticketName) || "返佣".equals(ticketName)
                || "补贴".equals(ticketName) || "补贴券".equals(ticketName)
                || "未拼得".equals(ticketName) || (TTAdManagerHolder.getAppName(context) + "补贴").equals(ticketName)) {
            //更换文字字体颜色
            if (ShapeUtils.INSTANCE.isNeedChange()) {
                ShapeUtils.INSTANCE.changeTvColor(ticketCharView, 1);
                ShapeUtils.INSTANCE.changeTvColor(ticketMoneyView, 1);
                //更换背景颜色
                ShapeUtils.INSTANCE.changeViewBackground(ticketNameView, 2, 2);
                if (ShapeUtils.INSTANCE.isNeedChange()) {
                    ShapeUtils.INSTANCE.changeViewBackground(QuanTextView.this, 6, 2);
                } else {
                    setBackground(ContextCompat.getDrawable(context, R.drawable.shape_app_theme_stroke_2));
                }
            }
        }
        // Recycled after every attribute read; the TypedArray must not be touched after this.
        typedArray.recycle();
    }

    /**
     * sp 转 px
     */
    public static float spToPx(Context context, float value) {
        // Scales by the display's scaled density, so the result follows the user's font-size
        // setting. For example 10sp at 3.0 gives 30.0px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE, and does nothing if the view is absent.
     */
    public void setTicketCharVisible(int visible){
        if(ticketCharView!=null){
            ticketCharView.setVisibility(visible);
        }
    }

    public void setTicketMoney(String ticket) {
        if (ticketMoneyView != null) {
            // Prefixes the yuan sign, so "12.5" shows as "¥12.5".
            ticketMoneyView.setText("\u00a5" + ticket);
        }
    }

    /**
     * The new text replaces the name kept from XML, and the colour test below follows it.
     */
    public void setTicketName(String ticketN) {
        if(ticketNameView == null){
            return;
        }
        ticketNameView.setText(ticketN);
        ticketName = ticketN;
        // "折" turns the name text white and skips the recolour branch. The other labels recolour
        // the name text and the whole view, unlike initAttributes, which recolours the char and
        // amount texts and the name background.
        if ("折".equals(ticketN)) {
            ticketNameView.setTextColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.white));
        } else if ("赚".equals(ticketName) || "返佣".equals(ticketName)
                || "补贴".equals(ticketName)|| "未拼得".equals(ticketName)
                || "补贴券".equals(ticketName)
                || (TTAdManagerHolder.getAppName(BaseApp.getInstance()) + "补贴").equals(ticketName)) {
            if (ShapeUtils.INSTANCE.isNeedChange()) {
                ShapeUtils.INSTANCE.changeTvColor(ticketNameView, 1);
                //更换背景颜色
                if (ShapeUtils.INSTANCE.isNeedChange()) {
                    ShapeUtils.INSTANCE.changeViewBackground(QuanTextView.this, 6, 2);
                } else {
                    setBackground(ContextCompat.getDrawable(BaseApp.getInstance(), R.drawable.shape_app_theme_stroke_2));
                }
            }
        }
    }

    /**
     * 直接显示完整的金额文本
     */
    public void setWphTicketMoney(String tickMoney){
        if(ticketMoneyView != null) {
            // Shows the caller's text unchanged, so any currency sign must already be included.
            ticketMoneyView.setText(tickMoney);
        }
    }

    /**
     * Types 1 and 2 recolour unconditionally, without the isNeedChange gate on text colours used
     * elsewhere. Any other type only sets the amount.
     */
    public void setTicketMoneyWithType(String tickMoney, int type) {
        if (ticketMoneyView != null) {
            ticketMoneyView.setText("\u00a5" + tickMoney);
        }
        if(type == 1) {
            //更换文字字体颜色
            ShapeUtils.INSTANCE.changeTvColor(ticketCharView, 1);
            ShapeUtils.INSTANCE.changeTvColor(ticketMoneyView, 1);
            //更换背景颜色
            ShapeUtils.INSTANCE.changeViewBackground(ticketNameView, 2, 2);
            if (ShapeUtils.INSTANCE.isNeedChange()) {
                ShapeUtils.INSTANCE.changeViewBackground(QuanTextView.this, 6, 2);
            } else {
                setBackground(ContextCompat.getDrawable(BaseApp.getInstance(), R.drawable.shape_app_theme_stroke_2));
            }
        } else if(type == 2){
            try {
                // For type 2, a value of zero or less, such as "0" or "-1.5", replaces the amount
                // with a "no subsidy yet" text. Unparsable or null input throws inside the try, is
                // logged, and leaves the prefixed text as set.
                double re = Double.parseDouble(tickMoney);
                if (re <= 0 && ticketMoneyView != null) {
                    ticketMoneyView.setText("暂无补贴");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //更换文字字体颜色
            ShapeUtils.INSTANCE.changeTvColor(ticketCharView, 1);
            ShapeUtils.INSTANCE.changeTvColor(ticketMoneyView, 1);
            //更换背景颜色
            ShapeUtils.INSTANCE.changeViewBackground(ticketNameView, 2, 2);
            if (ShapeUtils.INSTANCE.isNeedChange()) {
                ShapeUtils.INSTANCE.changeViewBackground(QuanTextView.this, 6, 2);
            } else {
                setBackground(ContextCompat.getDrawable(BaseApp.getInstance(), R.drawable.shape_app_theme_stroke_2));
            }
        }
    }
}
