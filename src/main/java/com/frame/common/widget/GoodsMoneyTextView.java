/*
 * Shows a goods price as a row of five text views: a cash-out label, a coupon name, the currency
 * sign, the amount and a plus sign, all inflated into this LinearLayout. The constructor chain
 * reads the GoodsMoneyTv XML attributes once to set each view's text, color, size and visibility.
 * After that, callers change the views through the setters, with setMoney also able to recolor the
 * row through ShapeUtils. Any attribute left out keeps whatever the inflated layout gives that
 * view, except text sizes, which fall back to fixed sp defaults.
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

public class GoodsMoneyTextView extends LinearLayout {

    private View rootView;

    /**
     * Each reference is filled by findViewById in initViews, so the setters only work on views
     * from item_goods_money_layout.
     */
    private TextView drawBacView, ticketView, moneyCharView, priceView, moneyPlusView;

    //提现到账
    private float drawBacTextSize;
    //提货券名称
    private float ticketNameTextSize;
    //￥
    private float moneyCharTextSize;
    //金额
    private float priceTextSize;
    //'+'
    private float moneyPlusTextSize;

    public GoodsMoneyTextView(Context context){
        this(context, null);
    }

    public GoodsMoneyTextView(Context context, @Nullable AttributeSet attrs){
        this(context, attrs, 0);
    }

    public GoodsMoneyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Inflating with this as the parent attaches the layout's children to this view, which is why
     * findViewById on this can find them right after.
     */
    private void initViews(Context context, AttributeSet attrs){
        rootView = LayoutInflater.from(context).inflate(R.layout.item_goods_money_layout, this);

        drawBacView = findViewById(R.id.tvDrawBac);
        ticketView = findViewById(R.id.tvTicket);
        moneyCharView = findViewById(R.id.tvMoneyChar);
        priceView = findViewById(R.id.tvPrice);
        moneyPlusView = findViewById(R.id.tvMoneyPlus);

        // A -1 default is used for each attribute to mean it is absent, so it is applied only when
        // the XML sets it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GoodsMoneyTv);
        //背景
        int drawBac = typedArray.getResourceId(R.styleable.GoodsMoneyTv_tvGoodDrawBac,-1);
        if (drawBac !=-1) {
            drawBacView.setBackground(ContextCompat.getDrawable(context, drawBac));
        }
        //提现到账文字内容
        int drawBacText = typedArray.getResourceId(R.styleable.GoodsMoneyTv_tvGoodDrawBacText,-1);
        if (drawBacText !=-1) {
            drawBacView.setText(getResources().getString(drawBacText));
        }
        //提现到账文字大小
        int drawBacSizeID = typedArray.getResourceId(R.styleable.GoodsMoneyTv_tvGoodDrawBacSize,-1);
        // The size can come as a plain dimension or as a dimension resource id, and a resource id
        // wins. If neither is set, 10sp is turned into pixels, for example 20px when the scale
        // factor is 2.
        drawBacTextSize = typedArray.getDimension(R.styleable.GoodsMoneyTv_tvGoodDrawBacSize,spToPx(context,10f));
        if (drawBacSizeID !=-1) {
            drawBacTextSize = getResources().getDimension(drawBacSizeID);
        }
        // The size is set on the Paint in pixels, so it is not scaled a second time as
        // setTextSize's default sp unit would be.
        drawBacView.getPaint().setTextSize(drawBacTextSize);

        //提现到账文字颜色
        int drawBacColorID = typedArray.getResourceId(R.styleable.GoodsMoneyTv_tvGoodDrawBacColor,-1);
        if (drawBacColorID !=-1){
            drawBacView.setTextColor(ContextCompat.getColor(context,drawBacColorID));
        }
        //默认显示提货券还是提现界面
        int drawBacVisibleID = typedArray.getInt(R.styleable.GoodsMoneyTv_tvGoodDrawBacVisible,-1);
        if (drawBacVisibleID !=-1){
            drawBacView.setVisibility(drawBacVisibleID);
        }

        //提货券名称
        int ticketName = typedArray.getResourceId(R.styleable.GoodsMoneyTv_tvGoodTicketName,-1);
        if (ticketName !=-1) {
            ticketView.setText(getResources().getString(ticketName));
        }
        //提货券名称颜色
        int ticketNameColorId = typedArray.getResourceId(R.styleable.GoodsMoneyTv_tvGoodTicketNameColor,-1);
        if (ticketNameColorId !=-1){
            ticketView.setTextColor(ContextCompat.getColor(context,ticketNameColorId));
        }
        //提货券名称字体大小
        int ticketNameSizeID = typedArray.getResourceId(R.styleable.GoodsMoneyTv_tvGoodTicketNameSize,-1);
        ticketNameTextSize = typedArray.getDimension(R.styleable.GoodsMoneyTv_tvGoodTicketNameSize,spToPx(context,14f));
        if (ticketNameSizeID !=-1) {
            ticketNameTextSize = getResources().getDimension(ticketNameSizeID);
        }
        ticketView.getPaint().setTextSize(ticketNameTextSize);

        //提货券名称是否显示
        boolean isShowTicketName= typedArray.getBoolean(R.styleable.GoodsMoneyTv_tvGoodTicketNameVisible,true);
        ticketView.setVisibility(isShowTicketName?VISIBLE:GONE);

        //￥颜色
        int moneyCharColorID = typedArray.getResourceId(R.styleable.GoodsMoneyTv_ticketGoodCharColor,-1);
        if (moneyCharColorID !=-1){
            moneyCharView.setTextColor(ContextCompat.getColor(context,moneyCharColorID));
        }
        //￥字体大小
        int moneyCharSizeID = typedArray.getResourceId(R.styleable.GoodsMoneyTv_ticketGoodCharSize,-1);
        moneyCharTextSize = typedArray.getDimension(R.styleable.GoodsMoneyTv_ticketGoodCharSize,spToPx(context,18f));
        if (moneyCharSizeID !=-1) {
            moneyCharTextSize = getResources().getDimension(moneyCharSizeID);
        }
        moneyCharView.getPaint().setTextSize(moneyCharTextSize);

        //金额颜色
        int priceColorID = typedArray.getResourceId(R.styleable.GoodsMoneyTv_ticketGoodMoneyColor,-1);
        if (priceColorID !=-1){
            priceView.setTextColor(ContextCompat.getColor(context,priceColorID));
        }
        //金额字体大小
        int priceSizeID = typedArray.getResourceId(R.styleable.GoodsMoneyTv_ticketGoodMoneySize,-1);
        priceTextSize = typedArray.getDimension(R.styleable.GoodsMoneyTv_ticketGoodMoneySize,spToPx(context,24f));
        if (priceSizeID !=-1) {
            priceTextSize = getResources().getDimension(priceSizeID);
        }
        priceView.getPaint().setTextSize(priceTextSize);


        //+颜色
        int moneyPlusColorID = typedArray.getResourceId(R.styleable.GoodsMoneyTv_tvGoodMoneyPlusColor,-1);
        if (moneyPlusColorID !=-1){
            moneyPlusView.setTextColor(ContextCompat.getColor(context,moneyPlusColorID));
        }
        //+字体大小
        int moneyPlusSizeID = typedArray.getResourceId(R.styleable.GoodsMoneyTv_tvGoodMoneyPlusSize,-1);
        moneyPlusTextSize = typedArray.getDimension(R.styleable.GoodsMoneyTv_tvGoodMoneyPlusSize,spToPx(context,24f));
        if (moneyPlusSizeID !=-1) {
            moneyPlusTextSize = getResources().getDimension(moneyPlusSizeID);
        }
        moneyPlusView.getPaint().setTextSize(moneyPlusTextSize);


        //+是否显示
        int moneyPlusVisibleID = typedArray.getInt(R.styleable.GoodsMoneyTv_tvGoodMoneyPlusVisible,-1);
        if (moneyPlusVisibleID !=-1) {
            moneyPlusView.setVisibility(moneyPlusVisibleID);
        }

        // Recycling must come after the last read, because the TypedArray can't be used once it is
        // recycled.
        typedArray.recycle();
    }


    /**
     *  sp转px
     * @Param context 上下文
     * @Param spValue sp
     * @return px值
     */
    public static float  spToPx(Context context, float spValue){
        // applyDimension scales the sp value by the display metrics, so with a scale factor of 3,
        // 24sp becomes 72px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**获取提货券的金额
     */
    public String getMoney(){
        // Returns the text the amount view shows now, or an empty string if the view is null.
        return priceView!=null?priceView.getText().toString():"";
    }

    public TextView getTvPrice(){
        return priceView;
    }

    public void setMoneyPlusVisible(int visible){
        if (moneyPlusView!=null){
            moneyPlusView.setVisibility(visible);
        }
    }

    /**设置金额颜色（同时设置￥颜色）
     * @Param 金额颜色
     */
    public void setTicketPriceColor(int color){
        // Only priceView is null-checked, and the currency sign is given the same color.
        if (priceView!=null){
            priceView.setTextColor(color);
            moneyCharView.setTextColor(color);
        }
    }

    /**设置金额
     * @Param 金额
     */
    public void setMoneys(String monies){
        if (priceView!=null){
            priceView.setText(monies);
        }
    }

    /**设置提货券的名称颜色
     * @Param 提货券的名称颜色
     */
    public void setTicketColor(int color){
        if (ticketView!=null){
            ticketView.setTextColor(color);
        }
    }

    /**设置提货券的名称内容
     * @Param 提货券的名称内容
     */
    public void setTicketName(String name){
        if (ticketView!=null){
            ticketView.setText(name);
        }
    }

    /**设置提货券是否显示
     * @Param  显示还是隐藏
     */
    public void setTicketShow(int show){
        if (ticketView!=null){
            ticketView.setVisibility(show);
        }
    }

    /**设置提现或者是提货券
     * @Param type 0提货券 ，1 提现
     */
    public void setMoneyType(int type){
        // Only 0 shows the coupon name. Any other value, not just 1, shows the cash-out label
        // instead.
        if (type==0){
            drawBacView.setVisibility(GONE);
            ticketView.setVisibility(VISIBLE);
        }else{
            drawBacView.setVisibility(VISIBLE);
            ticketView.setVisibility(GONE);
        }
    }

    public void setMoney(String price) {
        // When ShapeUtils asks for a change, four views are recolored before the text is set, but
        // the cash-out label is left as it is. setMoneys sets the text alone.
        if(ShapeUtils.INSTANCE.isNeedChange()){
            ShapeUtils.INSTANCE.changeTvColor(priceView,1);

            ShapeUtils.INSTANCE.changeTvColor(moneyPlusView,1);

            ShapeUtils.INSTANCE.changeTvColor(moneyCharView,1);

            ShapeUtils.INSTANCE.changeTvColor(ticketView,1);
        }
        if(priceView!=null){
            priceView.setText(price);
        }
    }
}
