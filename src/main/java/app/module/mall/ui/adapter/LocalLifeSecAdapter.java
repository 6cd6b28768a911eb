/*
 * Turns a list of LocalLifeSecDataEntity items into item views for a LocalAdverView, where each
 * entry fills one layout with up to two shop cards showing an image, name, score, address and a
 * derived price. The entry list is held by reference from the constructor, replaced in place by
 * setDatas, and read by index through getCount and getItem. createView inflates a blank item and
 * bindView fills it, loading images with GlideImageUtil only while the Activity context is alive
 * and deriving prices through LocalStringUtils and MoneyCaltHelper.
 */
package app.module.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.mall.R;
import com.app.mall.entity.LocalLifeSecDataEntity;
import com.app.mall.entity.LocalLifeSecDealEntity;
import com.app.mall.entity.LocalLifeSecEntity;
import com.app.mall.ui.widget.LocalAdverView;
import com.frame.common.utils.MoneyCaltHelper;
import com.frame.common.widget.MoneyTextview;
import com.frame.core.utils.GlideImageUtil;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalLifeSecAdapter {
    /**
     * Same list object the caller passed in, so it must be mutable for setDatas and changes are
     * visible to both sides.
     */
    private final List<LocalLifeSecDataEntity> datas;
    private final ArrayList<LocalLifeSecDataEntity> items = new ArrayList<>();
    private final Context context;

    /**
     * Rejects a null or empty list with a RuntimeException, so an adapter always starts with at
     * least one entry.
     */
    public LocalLifeSecAdapter(List<LocalLifeSecDataEntity> mDatas, Context context) {
        this.datas = mDatas;
        this.context = context;
        if (mDatas == null || mDatas.isEmpty()) {
            throw new RuntimeException("nothing to show");
        }
    }

    /**
     * Copies the argument first because it may be the very list held in datas; clearing before
     * copying would empty the source and leave nothing to add back.
     */
    public void setDatas(List<LocalLifeSecDataEntity> datas) {
        List<LocalLifeSecDataEntity> copy = new ArrayList<>(datas);
        this.datas.clear();
        this.datas.addAll(copy);
    }

    public int getCount() {
        if (datas == null) return 0;
        return datas.size();
    }


    /**
     * Inflated without a parent, so layout_ attributes on the item's root are not applied until
     * the view is attached elsewhere.
     */
    public View createView(LocalAdverView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_lift_sec, null);
    }


    /**
     * Precondition: data.getDatas() holds at least one entry, since the first one is read
     * unconditionally and an empty list throws.
     */
    public void bindView(final View view, final LocalLifeSecDataEntity data) {
        if (view == null) {
            return;
        }

        ConstraintLayout layout = view.findViewById(R.id.clLayout);
        ConstraintLayout layout2 = view.findViewById(R.id.clLayout2);
        ImageView ivPic = view.findViewById(R.id.iv1);
        ImageView ivPic2 = view.findViewById(R.id.iv2);
        TextView tvTitle = view.findViewById(R.id.tvGoodsName);
        TextView tvTitle2 = view.findViewById(R.id.tvGoodsName2);
        TextView tvGoodsScore = view.findViewById(R.id.tvGoodsScore);
        TextView tvGoodsScore2 = view.findViewById(R.id.tvGoodsScore2);
        TextView tvGoodsAddress = view.findViewById(R.id.tvGoodsAddress);
        TextView tvGoodsAddress2 = view.findViewById(R.id.tvGoodsAddress2);
        MoneyTextview tvPrice = view.findViewById(R.id.tvPrice);
        MoneyTextview tvPrice2 = view.findViewById(R.id.tvPrice2);

        ShapeUtils shapeUtils = ShapeUtils.INSTANCE;
        // When ShapeUtils reports a change is needed, both currency symbols and both prices are
        // recoloured with mode 1 before any text is set.
        if (shapeUtils.isNeedChange()) {
            shapeUtils.changeTvColor((TextView) view.findViewById(R.id.tvMoneyChar), 1);
            shapeUtils.changeTvColor((TextView) view.findViewById(R.id.tvMoneyChar2), 1);
            shapeUtils.changeTvColor(tvPrice, 1);
            shapeUtils.changeTvColor(tvPrice2, 1);
        }

        // secEntity2 stays null when there is only one entry, which makes the second card's block
        // below a no-op.
        LocalLifeSecEntity secEntity = null;
        LocalLifeSecEntity secEntity2 = null;
        // Two or more entries show both cards and use the first two, ignoring the rest; exactly
        // one hides the second card with GONE so it takes no space.
        if (data.getDatas().size() >= 2) {
            layout.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            secEntity = data.getDatas().get(0);
            secEntity2 = data.getDatas().get(1);
        } else {
            layout.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            secEntity = data.getDatas().get(0);
        }


        if (secEntity != null) {
            if (secEntity.getSeckillShopDealInfoVO() != null) {
                // The context is cast to Activity, so it must be one; image loading is skipped
                // once that Activity is destroyed, while the text fields are still filled.
                if (context != null && !((Activity) context).isDestroyed()) {
                    if (secEntity.getSeckillShopDealInfoVO() != null &&
                            secEntity.getSeckillShopDealInfoVO().getDealList() != null &&
                            secEntity.getSeckillShopDealInfoVO().getDealList().size() > 0) {
                        GlideImageUtil.loadCenterCropImage(context, secEntity.getSeckillShopDealInfoVO().getDealList().get(0).getImgUrl(), ivPic);
                    }
                }
                tvTitle.setText(secEntity.getSeckillShopDealInfoVO().getShopName());
                // Score is shown as the raw average score followed by the 分 suffix.
                tvGoodsScore.setText( secEntity.getSeckillShopDealInfoVO().getAvgScore()+ "分");
                tvGoodsAddress.setText(secEntity.getSeckillShopDealInfoVO().getAddress());
                if (secEntity.getSeckillShopDealInfoVO().getDealList() !=null && secEntity.getSeckillShopDealInfoVO().getDealList().size()>0){


                    LocalLifeSecDealEntity dealEntity = secEntity.getSeckillShopDealInfoVO().getDealList().get(0);
                    // Compares the deal's first final price with the coupon's priceLimit, both
                    // passed through moneyFenToyuan; a non-negative result selects the branch that
                    // also subtracts the coupon discount.
                    double finalPrice = Double.parseDouble(LocalStringUtils.moneyFenToyuan(dealEntity.getFinalPrice())) - Double.parseDouble(LocalStringUtils.moneyFenToyuan(secEntity.getApiCouponInfoVO().getPriceLimit()));
                    double s = 0;
                    if (finalPrice >= 0) {
                        double finalPriceDouble = 0;
                        try  {
                            // The raw, unconverted price is parsed here; if parsing fails it stays
                            // 0 and the commission base becomes just the negated discount.
                            finalPriceDouble = Double.parseDouble(dealEntity.getFinalPrice());
                        }catch (Exception e){

                        }
                        double discountPriceDoubleDouble = 0;
                        try {
                            discountPriceDoubleDouble= Double.parseDouble(secEntity.getApiCouponInfoVO().getDiscountPrice());
                        }catch (Exception e){

                        }
                        // Price is the converted final price minus the commission on (raw final −
                        // raw discount) minus the converted discount; e.g. if these come to 50.00,
                        // 5.00 and 10.00, s = 50 − 5 − 10 = 35.
                        s = Double.parseDouble(LocalStringUtils.moneyFenToyuan(dealEntity.getFinalPrice())) - Double.parseDouble(LocalStringUtils.moneyYuan2Point(MoneyCaltHelper.calcDmCommission(String.valueOf(finalPriceDouble-discountPriceDoubleDouble), secEntity.getApiCouponInfoVO().getCommissionRatio()))) - Double.parseDouble(LocalStringUtils.moneyFenToyuan(secEntity.getApiCouponInfoVO().getDiscountPrice()));


                    } else {
                        // Below the priceLimit no discount is taken off, and the commission is
                        // computed on the raw final price string.
                        s = Double.parseDouble(LocalStringUtils.moneyFenToyuan(dealEntity.getFinalPrice())) - Double.parseDouble(LocalStringUtils.moneyYuan2Point(MoneyCaltHelper.calcDmCommission(dealEntity.getFinalPrice(), secEntity.getApiCouponInfoVO().getCommissionRatio())));
                    }

                    // Zero or negative results show "0"; otherwise two decimals using the default
                    // locale, so 35.456 shows as 35.46 and some locales use a comma separator.
                    if (s <= 0) {
                        tvPrice.setText("0");
                    } else {
                        tvPrice.setText(String.format("%.2f", s));
                    }
                }

            }
        }
        // Second card repeats the first card's steps against the *2 views and the second entry.
        if (secEntity2 != null) {
            if (secEntity2.getSeckillShopDealInfoVO() != null) {
                if (context != null && !((Activity) context).isDestroyed()) {
                    if (secEntity2.getSeckillShopDealInfoVO() != null &&
                            secEntity2.getSeckillShopDealInfoVO().getDealList() != null &&
                            secEntity2.getSeckillShopDealInfoVO().getDealList().size() > 0) {
                        GlideImageUtil.loadCenterCropImage(context, secEntity2.getSeckillShopDealInfoVO().getDealList().get(0).getImgUrl(), ivPic2);
                    }
                }
                tvTitle2.setText(secEntity2.getSeckillShopDealInfoVO().getShopName());
                tvGoodsScore2.setText( secEntity2.getSeckillShopDealInfoVO().getAvgScore()+ "分");
                tvGoodsAddress2.setText(secEntity2.getSeckillShopDealInfoVO().getAddress());
                if (secEntity2.getSeckillShopDealInfoVO().getDealList() !=null && secEntity2.getSeckillShopDealInfoVO().getDealList().size()>0){

                    LocalLifeSecDealEntity dealEntity = secEntity2.getSeckillShopDealInfoVO().getDealList().get(0);
                    double finalPrice = Double.parseDouble(LocalStringUtils.moneyFenToyuan(dealEntity.getFinalPrice())) - Double.parseDouble(LocalStringUtils.moneyFenToyuan(secEntity2.getApiCouponInfoVO().getPriceLimit()));
                    double s = 0;
                    if (finalPrice >= 0) {
                        double finalPriceDouble = 0;
                        try  {
                            finalPriceDouble = Double.parseDouble(dealEntity.getFinalPrice());
                        }catch (Exception e){

                        }
                        double discountPriceDoubleDouble = 0;
                        try {
                            discountPriceDoubleDouble= Double.parseDouble(secEntity2.getApiCouponInfoVO().getDiscountPrice());
                        }catch (Exception e){

                        }
                        s = Double.parseDouble(LocalStringUtils.moneyFenToyuan(dealEntity.getFinalPrice())) - Double.parseDouble(LocalStringUtils.moneyYuan2Point(MoneyCaltHelper.calcDmCommission(String.valueOf(finalPriceDouble-discountPriceDoubleDouble), secEntity2.getApiCouponInfoVO().getCommissionRatio()))) - Double.parseDouble(LocalStringUtils.moneyFenToyuan(secEntity2.getApiCouponInfoVO().getDiscountPrice()));


                    } else {
                        s = Double.parseDouble(LocalStringUtils.moneyFenToyuan(dealEntity.getFinalPrice())) - Double.parseDouble(LocalStringUtils.moneyYuan2Point(MoneyCaltHelper.calcDmCommission(dealEntity.getFinalPrice(), secEntity2.getApiCouponInfoVO().getCommissionRatio())));
                    }

                    if (s <= 0) {
                        tvPrice2.setText("0");
                    } else {
                        tvPrice2.setText(String.format("%.2f", s));
                    }
                }

            }
        }


    }

    /**
     * No bounds check: i must be within 0 to getCount() − 1, or the list throws
     * IndexOutOfBoundsException.
     */
    public LocalLifeSecDataEntity getItem(int i) {
        return datas.get(i);
    }

}
