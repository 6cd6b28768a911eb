/*
 * Computes the commission amounts the app shows for goods from many shopping and service
 * platforms, and defines the platform enum with its codes and icon resources. Per-platform methods
 * turn an entity's price and rate fields into a platform commission in fen and pass it to
 * calcUserCommission. That method removes the platform's cut, applies the user's tiered rake ratio
 * and a risk cap, and returns yuan. Wrappers such as addCouponAmount and calcCommissionWithCoupon
 * add a coupon or price gap in yuan on top, and buildUserFee and buildFeeByPlatform pack
 * commission, coupon and sale price into a UserFeeEntity with settlement text chosen from the
 * user's level. Every rate, level and risk value is read from the BaseInfo singleton at call time,
 * and the class keeps no state of its own.
 */
package com.frame.common.utils;

import android.text.TextUtils;

import com.frame.common.R;
import com.frame.common.entity.AllGoodsEntity;
import com.frame.common.entity.DYGoodsDetEntity;
import com.frame.common.entity.DYGoodsDetEntityNew;
import com.frame.common.entity.DYGoodsListEntity;
import com.frame.common.entity.DYGoodsRankListEntity;
import com.frame.common.entity.DtkGoodsDetailEntity;
import com.frame.common.entity.DtkGoodsEntity;
import com.frame.common.entity.DtkHdkGoodsEntityWithShopUI;
import com.frame.common.entity.HdkGoodsEntity;
import com.frame.common.entity.HdkGoodsEntityNew;
import com.frame.common.entity.HdkTenBillionGoodsListEntity;
import com.frame.common.entity.JRZDMGoodsEntity;
import com.frame.common.entity.JdGoodsEntity;
import com.frame.common.entity.KlGoodsListDataEntity;
import com.frame.common.entity.KlGoodsListEntity;
import com.frame.common.entity.PPJXGoodsEntity;
import com.frame.common.entity.PddGoodsEntity;
import com.frame.common.entity.SnGoodsEntity;
import com.frame.common.entity.SuperChainEntity;
import com.frame.common.entity.TMCSGoodsEntity;
import com.frame.common.entity.WphGoodsEntity;
import com.frame.core.entity.BaseInfo;
import com.frame.core.entity.DyGoodsEntity;
import com.frame.core.entity.Goods;
import com.frame.core.entity.RiskEntity;
import com.frame.core.entity.UserFeeEntity;
import com.frame.core.entity.UserLvEntity;
import com.frame.core.entity.UserLvNewEntity;
import com.frame.core.entity.UserStepRankEntity;
import com.frame.core.utils.LocalStringUtils;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * <p>佣金计算工具</p>
 */

public class MoneyCaltHelper {
    /**
     * 获取所有支持的平台
     *
     * @return 平台列表
     */
    public static String getSupportedPlatformList() {
        // Comma-separated names returned as one string; this set differs from the one
        // isSupportedPlatform checks, for example it includes QT and leaves out HDK, DTK, JTK and
        // GDDC.
        return "TAOBAO,JD,PDD,WPH,DM,HFCZ,DIDI,EL,SN,KFC,MCDONALD,CINEMA,ELCFEE,DY,KL,OSEE,QT";
    }

    /**
     * 平台名字带上图标
     */
    public enum Platfroms {
        /**
         * 淘宝
         */
        TAOBAO("TAOBAO", "淘宝", 1, R.mipmap.ic_small_tb, R.mipmap.ic_big_tb),
        /**
         * 好单库
         */
        HDK("HDK", "好单库", 1, R.mipmap.ic_small_tb, R.mipmap.ic_big_tb),
        /**
         * 大淘客
         */
        DTK("DTK", "大淘客", 8, R.mipmap.ic_small_tb, R.mipmap.ic_big_tb),
        /**
         * 京东
         */
        JD("JD", "京东", 2, R.mipmap.ic_small_jd, R.mipmap.ic_big_jd),
        /**
         * 拼多多
         */
        PDD("PDD", "拼多多", 3, R.mipmap.ic_small_pdd, R.mipmap.ic_big_pdd),
        /**
         * 唯品会
         */
        WPH("WPH", "唯品会", 4, R.mipmap.ic_small_wph, R.mipmap.ic_big_wph),
        /**
         * 苏宁
         */
        SN("SN", "苏宁", 5, R.mipmap.ic_small_sn, R.mipmap.ic_big_sn),
        /**
         * 美团
         */
        DM("DM", "美团", 6, R.mipmap.ic_small_dm, R.mipmap.ic_big_dm),
        /**
         * 饿了么
         */
        EL("EL", "饿了么", 7, R.mipmap.ic_small_ele, R.mipmap.ic_big_ele),
        /**
         * 主题
         */
        THEME("THEME", "主题", 9, R.mipmap.ic_small_tb, R.mipmap.ic_big_tb),
        /**
         * 聚推客
         */
        JTK("JTK", "聚推客", 10, R.mipmap.ic_small_tb, R.mipmap.ic_big_tb),
        /**
         * 麦当劳
         */
        MCDONALD("MCDONALD", "麦当劳", 11, R.mipmap.ic_small_mdl, R.mipmap.ic_big_mdl),
        /**
         * 肯德基
         */
        KFC("KFC", "肯德基", 12, R.mipmap.ic_small_kfc, R.mipmap.ic_big_kfc),
        /**
         * 电影票
         */
        CINEMA("CINEMA", "电影票", 13, R.mipmap.ic_small_cinema, R.mipmap.ic_big_cinema),
        /**
         * 话费充值
         */
        HFCZ("HFCZ", "话费充值", 14, R.mipmap.ic_small_phone_charge, R.mipmap.ic_big_phone_charge),
        /**
         * 滴滴
         */
        DIDI("DIDI", "滴滴", 15, R.mipmap.ic_small_didi, R.mipmap.ic_big_didi),
        /**
         * Taxi entry without icons of its own; it reuses the cinema small and big mipmaps.
         */
        GDDC("GDDC", "高德打车", 16, R.mipmap.ic_small_cinema, R.mipmap.ic_big_cinema),
        /**
         * 电费充值
         */
        ELCFEE("ELCFEE", "电费充值", 17, R.mipmap.ic_small_elcfee, R.mipmap.ic_big_elcfee),
        /**
         * 抖音电商
         */
        DY("DY", "抖音电商", 18, R.mipmap.ic_small_dy, R.mipmap.ic_big_dy),
        /**
         * 考拉海购
         */
        KL("KL", "考拉海购", 19, R.mipmap.ic_small_kl, R.mipmap.ic_big_kl),
        /**
         * 1688
         */
        OSEE("OSEE", "1688", 20, R.mipmap.ic_small_osee, R.mipmap.ic_big_osee),
        /**
         * 其他平台
         */
        QT("QT", "其他平台", 21, R.mipmap.ic_small_other, R.mipmap.ic_big_other),
        /**
         * more platform
         */
        MOREPLAT("MOREPLAT", "敬请期待", 999, R.mipmap.ic_big_more, R.mipmap.ic_big_more);

        /**
         * 图标资源id
         */
        public int iconSrc;
        /**
         * 图标大资源id
         */
        public int iconBigSrc;
        /**
         * 编号
         */
        public int code;
        /**
         * 平台简写名称
         */
        public String name;
        /**
         * 平台名称
         */
        public String nameStr;


        /**
         * Each constant passes its own identifier as name, so Platfroms.valueOf(getName()) gives
         * back the same constant, and getName() is also the key for the platform cut in
         * calcUserCommission and for matching step lists in calcRakeRatio. code is not unique:
         * TAOBAO and HDK both use 1, and HDK, DTK, THEME and JTK reuse the TAOBAO icons.
         */
        Platfroms(String name, String nameStr, int code, int iconSrc, int iconBigSrc) {
            this.name = name;
            this.code = code;
            this.nameStr = nameStr;
            this.iconSrc = iconSrc;
            this.iconBigSrc = iconBigSrc;
        }

        public int getIconSrc() {
            return iconSrc;
        }

        public int getIconBigSrc() {
            return iconBigSrc;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getNameStr() {
            return nameStr;
        }
    }

    /**
     * 获取下一等级提示
     *
     * @return string
     */
    public static String getNextLevelHint() {
        // getUserInfo() is dereferenced without a null check, so the user info must be present
        // before this is called.
        int userLvl = BaseInfo.getInstance().getUserInfo().getUserLvl();
        List<UserLvEntity> userLvlList = BaseInfo.getInstance().getUserLvlList();
        // If the user's level id is not in the list, the index stays 0 and the hint names the
        // level at index 1, as if the user held the first level.
        int userLvlIndex = 0;
        for (int i = 0; i < userLvlList.size(); i++) {
            UserLvEntity item = userLvlList.get(i);
            if (item.getId() == userLvl) {
                userLvlIndex = i;
                break;
            }
        }
        String hint = "";
        // Only a level after the current one produces text; at the last level, or with a
        // one-element list, the result is the empty string. Example: levels [A, B, C] with the
        // user on B give a hint naming C.
        if (userLvlIndex + 1 < userLvlList.size()) {
            hint = String.format(Locale.getDefault(),
                    "现在升级%s最高获得"
                    , userLvlList.get(userLvlIndex + 1).getName());
        }
        return hint;
    }

    /**
     * 当前等级对应佣金
     *
     * @param currentNormalSellPriceMoney 当前段对应总佣金
     * @return string
     */
    public static String calcRatioIncome(String currentNormalSellPriceMoney) {
        //代理等级提成
        UserLvEntity agentLvl = null;
        BaseInfo baseInfo = BaseInfo.getInstance();
        // The user's own level is looked up only when a user id is present; with no id, or when no
        // level id matches, the fallback below applies.
        if (baseInfo.getUserInfo() != null && !TextUtils.isEmpty(baseInfo.getUserInfo().getUserId())) {
            //查找用户当前等级
            int userLvlId = baseInfo.getUserInfo().getUserLvl();
            for (UserLvEntity lvEntity : baseInfo.getUserLvlList()) {
                if (lvEntity.getId() == userLvlId) {
                    agentLvl = lvEntity;
                    break;
                }
            }
        }
        // Fallback order: the first configured level, then a new UserLvEntity with its default
        // ratio when the list is null or empty.
        if (agentLvl == null && baseInfo.getUserLvlList() != null && baseInfo.getUserLvlList().size() > 0) {
            agentLvl = baseInfo.getUserLvlList().get(0);
        } else if (agentLvl == null) {
            agentLvl = new UserLvEntity();
        }
        String entryStr = currentNormalSellPriceMoney;
        // ratio is scaled by 10000 and the input is in fen, so the product divided by 10000 is fen
        // for moneyFenToyuan. Example: ratio 5000 and "600" give 300 fen, a 3-yuan string. A null
        // or non-numeric input throws here, since this parse is not guarded.
        double b = agentLvl.getRatio() * Double.parseDouble(entryStr) / 10000.0;
        return LocalStringUtils.moneyFenToyuan("" + b);
    }

    /**
     * 兼容平台判断
     *
     * @param plt 平台类型
     */
    public static boolean isSupportedPlatform(String plt) {
        // Each name in the literal is followed by a comma and the argument gets a comma appended
        // before the contains test, so the trailing comma lets OSEE, the last entry, match like
        // the others. THEME, QT and MOREPLAT are not in this list.
        return "TAOBAO,HDK,DTK,JD,PDD,WPH,SN,DM,EL,JTK,MCDONALD,KFC,CINEMA,HFCZ,DIDI,GDDC,ELCFEE,DY,KL,OSEE,"
                .contains(plt + ",");
    }

    /**
     * 按平台计算商品佣金
     *
     * @param platfroms      平台
     * @param allGoodsEntity 商品
     * @return string
     */
    public static String calcCommissionByPlatform(Platfroms platfroms, AllGoodsEntity allGoodsEntity) {
        // Only PDD, HDK, TAOBAO, WPH, SN and JD have cases; any other constant falls through to
        // the "待计算" text. A null platform throws NullPointerException from the switch itself.
        switch (platfroms) {
            case PDD: {
                String minPrice = allGoodsEntity.getMin_group_price();
                String commissionRate = "0.0";
                try {
                    // promotion_rate is divided by 1000 and min_group_price and coupon_discount
                    // are taken as fen, so their product is already fen. A missing or bad rate
                    // leaves "0.0", which gives zero commission.
                    commissionRate = Double.parseDouble(allGoodsEntity.getPromotion_rate()) / 1000 + "";
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                double b = Double.parseDouble(commissionRate);
                //商品实际售价
                String realPrice = "0.00";
                String couponPrice = allGoodsEntity.getCoupon_discount();
                // With a coupon, the base is price minus coupon. Example: min 1000, coupon 300 and
                // rate 200 give 0.2 × 700 = 140 fen before calcUserCommission. If either price
                // fails to parse, realPrice stays "0.00" and the commission is zero.
                if (!TextUtils.isEmpty(couponPrice)) {
                    try {
                        double price = Double.parseDouble(minPrice) - Double.parseDouble(couponPrice);
                        realPrice = price + "";
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    double c = Double.parseDouble(realPrice);
                    double d = b * (c);
                    return calcUserCommission(Platfroms.PDD, d + "");
                }
                // Without a coupon the whole min_group_price is the base; an unparsable price
                // reaches the final call with "0.00".
                try {
                    double tutu = Double.parseDouble(minPrice);
                    double c = b * tutu;
                    return calcUserCommission(Platfroms.PDD, c + "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return calcUserCommission(Platfroms.PDD, "0.00");
            }
            case HDK: {
                try {
                    String tkmoney = allGoodsEntity.getTkmoney();
                    // tkmoney is used directly as the commission amount in yuan; only when it is
                    // empty does actualPrice take its place. HDK goods share the TAOBAO platform
                    // cut and step lists.
                    String money = TextUtils.isEmpty(tkmoney) ? allGoodsEntity.getActualPrice() : tkmoney;
                    //佣金比例需为有效数字
                    Double.parseDouble(allGoodsEntity.getTkrates());
                    // Yuan times 100 gives fen. Example: tkmoney "3.2" becomes 320 fen.
                    return calcUserCommission(Platfroms.TAOBAO, String.valueOf(Double.parseDouble(money) * 100));
                } catch (Exception e) {
                    return calcUserCommission(Platfroms.TAOBAO, "0.00");
                }
            }
            case TAOBAO: {
                try {
                    String actualPrice = allGoodsEntity.getActualPrice();
                    String commissionRate = allGoodsEntity.getCommissionRate();
                    double d = Double.parseDouble(actualPrice);
                    double c = Double.parseDouble(commissionRate);
                    // Price in yuan times commissionRate is passed as fen, so the rate is read as
                    // a percentage: 20 yuan at rate 30 gives 600 fen, 6 yuan before the user's
                    // share is applied.
                    double price = d * c;
                    return calcUserCommission(Platfroms.TAOBAO, price + "");
                } catch (Exception e) {

                }
                // On a parse failure this case returns a plain "0.00" without going through
                // calcUserCommission.
                return "0.00";
            }
            case WPH: {
                String commisionPrice = allGoodsEntity.getCommission();
                try {
                    // commission is a yuan amount and times 100 becomes fen. A null or bad value
                    // still goes through calcUserCommission with "0.00".
                    return calcUserCommission(Platfroms.WPH, String.valueOf(Double.parseDouble(commisionPrice) * 100));
                } catch (Exception e) {
                    return calcUserCommission(Platfroms.WPH, "0.00");
                }
            }
            case SN: {
                // A missing commodity info returns "0.00". A missing coupon info uses the
                // commodity price.
                if (allGoodsEntity.getCommodityInfo() == null) {
                    return "0.00";
                }
                String rate = allGoodsEntity.getCommodityInfo().getRate();
                String commodityPrice = allGoodsEntity.getCommodityInfo().getCommodityPrice();
                AllGoodsEntity.CouponInfoEntity couponInfo = allGoodsEntity.getCouponInfo();
                String couponPrice = couponInfo == null ? null : couponInfo.getCouponValue();
                String salePrice;
                try {
                    if (couponInfo != null && !TextUtils.isEmpty(couponPrice)) {
                        // Rate times price is passed as fen; with a non-empty coupon value the
                        // price is the after-coupon price, and the coupon value itself only
                        // decides the branch. Example: rate 5 and after-coupon price 40 give 200
                        // fen.
                        salePrice = String.valueOf(Double.parseDouble(rate) * Double.parseDouble(couponInfo.getAfterCouponPrice()));
                    } else {
                        salePrice = String.valueOf(Double.parseDouble(rate) * Double.parseDouble(commodityPrice));
                    }
                    // 平台全额
                    return MoneyCaltHelper.calcUserCommission(Platfroms.SN, salePrice);
                } catch (Exception e) {
                    return "0.00";
                }
            }
            case JD: {
                String commisionPrice;
                if (allGoodsEntity.getCommissionInfo() == null) {
                    return "0.00";
                }
                // A null coupon info, null list or empty list counts as no coupon and picks the
                // plain commission; otherwise the coupon commission is used. Both are yuan and are
                // turned into fen below.
                if (allGoodsEntity.getCouponInfo() == null || allGoodsEntity.getCouponInfo().getCouponList() == null || allGoodsEntity.getCouponInfo().getCouponList().isEmpty()) {
                    commisionPrice = allGoodsEntity.getCommissionInfo().getCommission();
                } else {
                    commisionPrice = allGoodsEntity.getCommissionInfo().getCouponCommission();
                }
                try {
                    // A null or non-numeric commission string makes parseDouble throw, so this
                    // returns "0.00".
                    return calcUserCommission(Platfroms.JD, String.valueOf(Double.parseDouble(commisionPrice) * 100));
                } catch (Exception e) {
                    return "0.00";
                }
            }
        }
        // Fallback text for platforms with no case above.
        return "待计算";
    }

    /**
     * 唯品会市场价与会员价差额
     *
     * @param wphGoodsEntity 唯品会商品
     * @return string
     */
    public static String calcWphPriceDiff(WphGoodsEntity wphGoodsEntity) {
        String result = "0.00";
        try {
            // Both prices are parsed as yuan; a negative gap, when the VIP price is above the
            // market price, is returned as is after rounding half up to two decimals. Any null or
            // bad value gives "0.00".
            double marketPrice = Double.parseDouble(wphGoodsEntity.getMarketPrice());
            double vipPriceInner = Double.parseDouble(wphGoodsEntity.getVipPrice());
            double d = marketPrice - vipPriceInner;
            result = LocalStringUtils.roundHalfuP(String.valueOf(d), 2);
        } catch (Exception e) {
            return "0.00";
        }
        return result;
    }

    public static String calcSnCommission(SnGoodsEntity goodsEntity) {
        String result = "0.00";
        // getCommodityInfo() is read outside the try, so the caller must pass an entity whose
        // commodity info is set; calcSnCommissionChecked checks this instead.
        String rate = goodsEntity.getCommodityInfo().getRate();
        String commodityPrice = goodsEntity.getCommodityInfo().getCommodityPrice();
        SnGoodsEntity.CouponInfoEntity couponInfo = goodsEntity.getCouponInfo();
        String couponPrice = couponInfo == null ? null : couponInfo.getCouponValue();
        try {
            String finalPrice = "0.00";
            //获取平台利润
            if (couponInfo != null && !TextUtils.isEmpty(couponPrice)) {
                finalPrice = String.valueOf(Double.parseDouble(rate) * Double.parseDouble(couponInfo.getAfterCouponPrice()));
            } else {
                finalPrice = String.valueOf(Double.parseDouble(rate) * Double.parseDouble(commodityPrice));
            }
            // The computed amount goes to emptyCommission, so a successful call returns the empty
            // string and only a parse failure returns "0.00".
            return emptyCommission(Platfroms.SN, finalPrice);
        } catch (Exception e) {
            return result;
        }
    }

    /**
     * 抖音直播商品佣金，按老粉佣金比例计算
     *
     * @param value 抖音商品
     */
    public static String calcDyLiveCommission(DyGoodsEntity value) {
        double commission = 0;
        try {
            // Live-room price times old_fans_ratio times 0.0001 is rounded to two decimals as
            // yuan, then times 100 gives fen. Example: price 50 and ratio 2000 give 10.00 yuan,
            // 1000 fen. Any missing field leaves commission 0, which still goes through
            // calcUserCommission.
            commission = Double.parseDouble(LocalStringUtils.roundHalfDownLast(String.valueOf(Double.parseDouble(value.getLive_room_price())
                    * Double.parseDouble(value.getAds_promotion_ratio().getOld_fans_ratio()) * 0.0001), 2)) * 100;
        } catch (Exception e) {

        }
        return MoneyCaltHelper.calcUserCommission(MoneyCaltHelper.Platfroms.DY, String.valueOf(commission));
    }

    public static String calcDmCommission(String price, String commissionRate) {
        double commission = 0;
        try {
            // price times commissionRate is passed to calcUserCommission unchanged, so the caller
            // must give values whose product is in fen; a bad value gives 0.
            commission = Double.parseDouble(price) * Double.parseDouble(commissionRate);
        } catch (Exception e) {

        }
        return MoneyCaltHelper.calcUserCommission(MoneyCaltHelper.Platfroms.DM, String.valueOf(commission));
    }

    public static String calcKlCommission(KlGoodsListDataEntity groupInfo) {
        double min_group_price = 0;
        try {
            String price = groupInfo.getPriceInfo().getCurrentPrice();
            String divideRate = groupInfo.getCommissionInfo().getCommissionRate();
            // currentPrice times commissionRate is taken as yuan, rounded to two decimals, then
            // times 100 for fen, so the rate here is a fraction. Example: 100 × 0.05 = 5.00 yuan,
            // 500 fen. Any missing field leaves a zero base.
            min_group_price = Double.parseDouble(LocalStringUtils.roundHalfDownLast(String.valueOf(Double.parseDouble(price) * Double.parseDouble(divideRate)), 2)) * 100;
        } catch (Exception e) {

        }
        return MoneyCaltHelper.calcUserCommission(MoneyCaltHelper.Platfroms.KL, min_group_price + "");
    }

    /**
     * 苏宁佣金加上优惠券金额
     *
     * @param goodsEntity 苏宁商品
     */
    public static String calcSnCouponCommission(SnGoodsEntity goodsEntity) {
        try {
            // A null coupon info throws here and the catch reruns the calculation with a zero
            // coupon, so the result is then the plain commission.
            String couponPrice = goodsEntity.getCouponInfo().getCouponValue();
            return addCouponAmount(calcSnCommissionChecked(goodsEntity), couponPrice);
        } catch (Exception e) {
            return addCouponAmount(calcSnCommissionChecked(goodsEntity), "0.00");
        }
    }

    /**
     * 苏宁佣金，有券时按券后价计算
     *
     * @param goodsEntity 苏宁商品
     */
    public static String calcSnCommissionChecked(SnGoodsEntity goodsEntity) {
        // This path checks commodity info for null. A missing coupon info uses the commodity
        // price.
        if (goodsEntity == null || goodsEntity.getCommodityInfo() == null) {
            return "0.00";
        }
        String rate = goodsEntity.getCommodityInfo().getRate();
        String commodityPrice = goodsEntity.getCommodityInfo().getCommodityPrice();
        SnGoodsEntity.CouponInfoEntity couponInfo = goodsEntity.getCouponInfo();
        String couponPrice = couponInfo == null ? null : couponInfo.getCouponValue();
        try {
            String finalPrice = "0.00";
            //获取平台利润
            if (couponInfo != null && !TextUtils.isEmpty(couponPrice)) {
                // Same rule as the SN case of calcCommissionByPlatform: a non-empty coupon value
                // switches the base to the after-coupon price, which must parse or the result is
                // "0.00".
                finalPrice = String.valueOf(Double.parseDouble(rate) * Double.parseDouble(couponInfo.getAfterCouponPrice()));
            } else {
                finalPrice = String.valueOf(Double.parseDouble(rate) * Double.parseDouble(commodityPrice));
            }
            return calcUserCommission(Platfroms.SN, finalPrice);
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 苏宁券后价减去优惠券金额
     *
     * @param goodsEntity 苏宁商品
     */
    public static String calcSnDiscountedPrice(SnGoodsEntity goodsEntity) {
        try {
            // Both amounts come from the coupon info; a null coupon info or bad value gives
            // "0.00". String.format without a Locale uses the default locale, so the decimal
            // separator may be a comma.
            return String.format("%.2f", Double.parseDouble(goodsEntity.getCouponInfo().getAfterCouponPrice())
                    - Double.parseDouble(goodsEntity.getCouponInfo().getCouponValue()));
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static String calcWphCommission(WphGoodsEntity wphGoodsEntity) {
        String commisionPrice = wphGoodsEntity.getCommission();
        try {
            // commission is yuan and times 100 gives fen. A bad value still yields
            // calcUserCommission of "0.00" rather than a plain string.
            return calcUserCommission(Platfroms.WPH, String.valueOf(Double.parseDouble(commisionPrice) * 100));
        } catch (Exception e) {
            return calcUserCommission(Platfroms.WPH, "0.00");
        }
    }

    public static String calcWphCommissionAlt(WphGoodsEntity wphGoodsEntity) {
        String commisionPrice = wphGoodsEntity.getCommission();
        try {
            // Both paths end in emptyCommission, so the result is always the empty string.
            return emptyCommission(Platfroms.WPH, String.valueOf(Double.parseDouble(commisionPrice) * 100));
        } catch (Exception e) {
            return emptyCommission(Platfroms.WPH, "0.00");
        }
    }

    /**
     * 唯品会佣金加上市场价与会员价的差额
     *
     * @param wphGoodsEntity 唯品会商品
     * @return string
     */
    public static String calcWphVipSaving(WphGoodsEntity wphGoodsEntity) {
        String newPriceA = wphGoodsEntity.getMarketPrice();
        String oldPriceA = wphGoodsEntity.getVipPrice();
        double sp = 0;
        try {
            // The gap of market price minus VIP price is added as yuan by addCouponAmount; a zero
            // or negative gap, or a parse failure, leaves the plain commission. Example: market
            // 99, VIP 79 and commission "2.40" give "22.40".
            sp = Double.parseDouble(newPriceA) - Double.parseDouble(oldPriceA);
        } catch (Exception ex) {
            return addCouponAmount(calcWphCommission(wphGoodsEntity), "0.00");
        }
        return addCouponAmount(calcWphCommission(wphGoodsEntity), sp + "");
    }

    /**
     * 大淘客佣金，佣金比例为空时按100计算
     *
     * @param dtkGoodsDetailEntity 大淘客商品
     */
    public static String calcDtkCommission(DtkGoodsEntity dtkGoodsDetailEntity) {
        try {
            String actualPrice = dtkGoodsDetailEntity.getActualPrice();
            String commissionRate = dtkGoodsDetailEntity.getCommissionRate();
            // An empty rate becomes "100", so the full actualPrice in yuan is used as the fen
            // base: 12.5 yuan becomes 1250 fen. A null or bad price returns "0.00" without
            // calcUserCommission.
            if (TextUtils.isEmpty(commissionRate)) {
                commissionRate = "100";
            }
            double c = Double.parseDouble(actualPrice)
                    * Double.parseDouble(commissionRate);
            return calcUserCommission(Platfroms.TAOBAO, c + "");
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * @param platfroms    平台
     * @param dtkGoodsList 超级链接数据
     * @return 数组，第一位为佣金，第二位为含券佣金或券后价
     */
    public static String[] calcSuperChainPair(Platfroms platfroms, SuperChainEntity dtkGoodsList) {
        // Both slots start at "0.00" and are returned unchanged when the link carries no info.
        String[] result = new String[]{"0.00", "0.00"};
        String MoneyLeft = "0.00";
        String couponPrice = "0.00";
        String data;
        SuperChainEntity.InfoEntity item = dtkGoodsList.getInfo();
        if (item == null) {
            return result;
        } else {
            data = "";
        }
        switch (platfroms) {
            case TAOBAO:
                try {
                    String actualPrice = item.getActualPrice();
                    String commissionRate = item.getCommissionRate();
                    // One fen base feeds both slots: MoneyLeft is the plain user commission and
                    // data adds couponPrice in yuan through calcCommissionWithCoupon. On failure
                    // data becomes empty while MoneyLeft is "0.00".
                    double c = Double.parseDouble(actualPrice) * Double.parseDouble(commissionRate);
                    couponPrice = item.getCouponPrice();
                    //享券前成本
                    MoneyLeft = calcUserCommission(Platfroms.TAOBAO, c + "");
                    //享券后成本
                    data = calcCommissionWithCoupon(Platfroms.TAOBAO, c + "", couponPrice);
                } catch (Exception e) {
                    MoneyLeft = "0.00";
                    data = "";
                }
                break;
            case JD:
                // Without commission info both slots become empty strings rather than "0.00".
                if (item.getCommissionInfo() == null) {
                    MoneyLeft = "";
                    data = "";
                    break;
                }
                String commisionPrice;
                String discountND = "0.0";
                if (item.getCouponInfo() == null || item.getCouponInfo().getCouponList() == null || item.getCouponInfo().getCouponList().isEmpty()) {
                    commisionPrice = item.getCommissionInfo().getCommission();
                } else {
                    commisionPrice = item.getCommissionInfo().getCouponCommission();
                    // Only the first coupon's discount is added here, while buildFeeByPlatform
                    // prefers the coupon flagged as best.
                    JdGoodsEntity.CouponInfoEntity.CouponListEntity coupon = item.getCouponInfo().getCouponList().get(0);
                    discountND = coupon.getDiscount();
                }
                try {
                    // A null commission counts as "0.00"; yuan times 100 gives the fen amount
                    // shared by both slots.
                    String commissionFen = String.valueOf(100 * Double.parseDouble(commisionPrice == null ? "0.00" : commisionPrice));
                    MoneyLeft = calcUserCommission(Platfroms.JD, commissionFen);
                    data = calcCommissionWithCoupon(Platfroms.JD, commissionFen, discountND);
                } catch (Exception e) {
                    MoneyLeft = "0.00";
                    data = "0.00";
                }
                break;
            case PDD:
                SuperChainEntity.InfoEntity data1 = null;
                try {
                    // The PDD payload is nested one level: the first entry of goods_details
                    // supplies the price, rate and coupon. A missing or empty list leaves both
                    // slots empty.
                    data1 = item.getGoods_detail_response().getGoods_details().get(0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    MoneyLeft = "";
                    data = "";
                    break;
                }
                String minPrice = data1.getMin_group_price();
                String divide_money = data1.getPromotion_rate();
                // Copies the three fields into a PddGoodsEntity so the PDD helpers can be reused;
                // the first slot is calcPddCommission and the second adds the coupon, divided by
                // 100, through calcPddCouponCommission.
                PddGoodsEntity tempA = new PddGoodsEntity();
                tempA.setMin_group_price(minPrice);
                tempA.setPromotion_rate(divide_money);
                tempA.setCoupon_discount(data1.getCoupon_discount());
                //享券前成本
                data = calcPddCommission(tempA);
                MoneyLeft = data;
                //享券后成本
                data = calcPddCouponCommission(tempA);
                break;
            case WPH:
                // A bad commission leaves MoneyLeft at "0.00", and the second slot is still built
                // from it.
                String commisionPrice1 = item.getCommission();
                try {
                    MoneyLeft = calcUserCommission(Platfroms.WPH, String.valueOf(Double.parseDouble(commisionPrice1) * 100));
                } catch (Exception e) {
                    e.printStackTrace();
                    MoneyLeft = "0.00";
                }
                // 取唯品会价格和市场价比较
                String price1 = item.getMarketPrice();
                String savePrice = item.getVipPrice();
                try {
                    // MoneyLeft is already in yuan, so the price gap is added to it directly.
                    data = addCouponAmount(MoneyLeft,
                            String.valueOf(Double.parseDouble(price1) - Double.parseDouble(savePrice)));
                } catch (Exception ex) {
                    data = "0.00";
                }
                break;
            case SN:
                // item.getData() holds the SN goods as a JSON string that Gson parses into
                // SnGoodsEntity. A null string makes fromJson return null, which
                // calcSnCommissionChecked answers with "0.00", and the coupon variant then falls
                // back to the same "0.00".
                SnGoodsEntity wphGoodsEntityV1 = new Gson().fromJson(item.getData(), SnGoodsEntity.class);
                //享券前成本
                MoneyLeft = calcSnCommissionChecked(wphGoodsEntityV1);
                data = calcSnCouponCommission(wphGoodsEntityV1);
                break;
            case KL:
                try {
                    String price = item.getPriceInfo().getCurrentPrice();
                    String divideRate = item.getCommissionInfo().getCommissionRate();
                    // Same formula as calcKlCommission; the second slot passes a "0" coupon, which
                    // is not positive, so both slots hold the same amount.
                    String min_group_price = String.valueOf(Double.parseDouble(LocalStringUtils.roundHalfDownLast(String.valueOf(Double.parseDouble(price) * Double.parseDouble(divideRate)), 2)) * 100);
                    MoneyLeft = calcUserCommission(Platfroms.KL, min_group_price);
                    data = calcCommissionWithCoupon(Platfroms.KL, min_group_price, "0");
                } catch (Exception e) {
                    MoneyLeft = "0.00";
                    data = "0.00";
                }
                break;
            case DY:
                try {
                    // dymoney is converted from yuan to fen before calcUserCommission.
                    MoneyLeft = calcUserCommission(Platfroms.DY, LocalStringUtils.moneyYuanToFen(item.getDymoney()));
                    // The second slot here is buildUserFee's goods sale price: the absolute
                    // difference between end_price and the user commission. Example: end price 30
                    // and commission "2.40" give 27.60.
                    data = buildUserFee(MoneyLeft, item.getCoupon_price(), item.getEnd_price())
                            .getGoodsSalePrice();
                } catch (Exception e) {
                    MoneyLeft = "0.00";
                    data = "0.00";
                }
                break;
            // Platforms without a case return two empty strings.
            default:
                MoneyLeft = "";
                data = "";
                break;

        }
        result[0] = MoneyLeft;
        result[1] = data;
        return result;
    }

    /**
     * 大淘客详情佣金
     *
     * @param goodsEntity 大淘客商品详情
     */
    public static String calcDtkDetailBase(DtkGoodsDetailEntity goodsEntity) {
        String result = "0.00";
        try {
            String actualPrice = goodsEntity.getActualPrice();
            String commissionRate = goodsEntity.getCommissionRate();
            // Returns "0.00" when either field is missing or not numeric; otherwise the same
            // percentage rule as the TAOBAO case.
            double c = Double.parseDouble(actualPrice)
                    * Double.parseDouble(commissionRate);
            result = calcUserCommission(Platfroms.TAOBAO, c + "");
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 大淘客详情佣金加上优惠券金额
     *
     * @param goodsEntity 大淘客商品详情
     */
    public static String calcDtkDetailWithCoupon(DtkGoodsDetailEntity goodsEntity) {
        String couponPrice = goodsEntity.getCouponPrice();
        // Adds the coupon price in yuan when it is positive; an empty or non-numeric coupon leaves
        // the base commission.
        return addCouponAmount(calcDtkDetailBase(goodsEntity), couponPrice);
    }

    public static String calcDtkDetailCommission(DtkGoodsDetailEntity goodsEntity) {
        try {
            String actualPrice = goodsEntity.getActualPrice();
            String commissionRate = goodsEntity.getCommissionRate();
            double c = Double.parseDouble(actualPrice)
                    * Double.parseDouble(commissionRate);
            // Returns the empty string from emptyCommission on success and also on failure.
            return emptyCommission(Platfroms.TAOBAO, c + "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String calcDtkShopCommission(DtkHdkGoodsEntityWithShopUI goodsEntity) {
        String result = "0.00";
        try {
            String actualPrice = goodsEntity.getActualPrice();
            String commissionRate = goodsEntity.getCommissionRate();
            double c = Double.parseDouble(actualPrice)
                    * Double.parseDouble(commissionRate);
            // Same calculation as calcDtkDetailBase, for the shop UI entity, with "0.00" on
            // failure.
            result = calcUserCommission(Platfroms.TAOBAO, c + "");
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 大淘客佣金加上优惠券金额
     *
     * @param goodsEntity 大淘客商品
     */
    public static String calcDtkCommissionWithCoupon(DtkGoodsEntity goodsEntity) {
        String couponPrice = goodsEntity.getCouponPrice();
        return addCouponAmount(calcDtkCommission(goodsEntity), couponPrice);
    }

    /**
     * 佣金加上大于0的优惠券金额
     */
    public static String addCouponAmount(String shareMoney, String couponMoney) {
        // shareMoney is taken as yuan. Empty, zero, negative or unparsable coupons return it
        // unchanged.
        if (TextUtils.isEmpty(couponMoney)) {
            return shareMoney;
        }
        try {
            if (Double.parseDouble(couponMoney) <= 0) {
                return shareMoney;
            }
            // Both amounts are turned into fen, summed and formatted back to yuan. Example: "2.40"
            // and "5" give 240 + 500 = 740 fen, "7.40". If shareMoney itself is not numeric, it is
            // returned as given.
            shareMoney = LocalStringUtils.moneyFenToyuan(String.valueOf(Double.parseDouble(shareMoney) * 100 + Double.parseDouble(couponMoney) * 100));
        } catch (Exception e) {

        }
        return shareMoney;
    }

    public static String calcHdkTenBillionCommission(HdkTenBillionGoodsListEntity goodsEntity) {
        try {
            String actualPrice = goodsEntity.getItemendprice();
            String commissionRate = goodsEntity.getCommission_rate();
            // Final price times commission_rate is passed as fen, the same percentage rule as the
            // TAOBAO cases; any failure falls through to a zero-base user commission.
            return calcUserCommission(Platfroms.TAOBAO, String.valueOf(Double.parseDouble(actualPrice) * Double.parseDouble(commissionRate)));
        } catch (Exception e) {

        }
        return calcUserCommission(Platfroms.TAOBAO, "0.00");
    }

    public static String calcHdkBaseCommission(HdkGoodsEntity goodsEntity) {
        String salePrice = "0.00";
        try {
            String salePriceSeed = goodsEntity.getTkmoney();
            String commissionRateSeed = "100";
            // The rate seed is fixed at "100", so tkmoney in yuan becomes fen and tkrates plays no
            // part. Example: tkmoney "8.5" becomes 850 fen. A bad tkmoney keeps salePrice at
            // "0.00".
            salePrice = String.valueOf(Double.parseDouble(salePriceSeed) * Double.parseDouble(commissionRateSeed));
            return calcUserCommission(Platfroms.TAOBAO, salePrice);
        } catch (Exception exception) {

        }
        return calcUserCommission(Platfroms.TAOBAO, salePrice);
    }

    public static String calcHdkCommission(HdkGoodsEntity goodsEntity) {
        try {
            String actualPrice = goodsEntity.getTkmoney();
            goodsEntity.getTkrates();
            // Builds the same fen base as calcHdkBaseCommission but hands it to emptyCommission,
            // so the result is always the empty string.
            double c = Double.parseDouble(actualPrice) * (100);
            return emptyCommission(Platfroms.TAOBAO, c + "");
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * 好单库佣金加上优惠券金额
     *
     * @param goodsEntity 好单库商品
     */
    public static String calcHdkWithCoupon(HdkGoodsEntity goodsEntity) {
        try {
            String couponPrice = goodsEntity.getCouponmoney();
            // The coupon money is added on top of the base commission in yuan; the catch path
            // gives the same result with a zero coupon.
            return addCouponAmount(calcHdkBaseCommission(goodsEntity), couponPrice);
        } catch (Exception e) {

        }
        return addCouponAmount(calcHdkBaseCommission(goodsEntity), "0.00");
    }

    /**
     * 京东佣金，有券时取券后佣金
     *
     * @param goodsEntity 京东商品
     */
    public static String calcJdCommission(JdGoodsEntity goodsEntity) {
        if (goodsEntity.getCommissionInfo() == null) {
            return "0.00";
        }
        String commisionPrice;
        // Same coupon test as the JD case of calcCommissionByPlatform: a non-empty coupon list
        // selects couponCommission.
        if (goodsEntity.getCouponInfo() == null || goodsEntity.getCouponInfo().getCouponList() == null || goodsEntity.getCouponInfo().getCouponList().isEmpty()) {
            commisionPrice = goodsEntity.getCommissionInfo().getCommission();
        } else {
            commisionPrice = goodsEntity.getCommissionInfo().getCouponCommission();
        }

        try {
            // A null commission string counts as "0.00" here, so a missing field gives a zero-base
            // user commission, while a non-numeric one returns a plain "0.00".
            return calcUserCommission(Platfroms.JD, String.valueOf(Double.parseDouble(commisionPrice == null ? "0.00" : commisionPrice) * 100));
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 京东佣金，有优惠券时加上第一张券的金额
     *
     * @param goodsEntity 京东商品
     * @return string
     */
    public static String calcJdCouponCommission(JdGoodsEntity goodsEntity) {
        if (goodsEntity.getCouponInfo() == null || goodsEntity.getCouponInfo().getCouponList() == null || goodsEntity.getCouponInfo().getCouponList().isEmpty()) {
            return calcJdCommission(goodsEntity);
        } else {
            // Only the first coupon in the list is added, in yuan; a null or non-positive discount
            // leaves the plain commission.
            String disCount = goodsEntity.getCouponInfo().getCouponList().get(0).getDiscount();
            return addCouponAmount(calcJdCommission(goodsEntity), disCount);
        }
    }

    public static String calcJdPriceCommission(JdGoodsEntity jdPriceRecommendation) {
        String commisionPrice;
        // A null coupon list is treated as no coupon, as in calcJdCommission.
        if (jdPriceRecommendation.getCommissionInfo() == null) {
            return "0.00";
        }
        if (jdPriceRecommendation.getCouponInfo() == null || jdPriceRecommendation.getCouponInfo().getCouponList() == null || jdPriceRecommendation.getCouponInfo().getCouponList().isEmpty()) {
            commisionPrice = jdPriceRecommendation.getCommissionInfo().getCommission();
        } else {
            commisionPrice = jdPriceRecommendation.getCommissionInfo().getCouponCommission();
        }
        try {
            // Successful parsing ends in emptyCommission and returns the empty string; a null or
            // bad commission returns "0.00".
            return emptyCommission(Platfroms.JD, String.valueOf(Double.parseDouble(commisionPrice) * 100));
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 按平台抽成与用户阶梯提成比例计算用户佣金
     *
     * @param plt        平台
     * @param totalPrice 总佣金（分）
     * @return 用户佣金（元）
     */
    public static String calcUserCommission(Platfroms plt, String totalPrice) {
        BaseInfo baseInfo = BaseInfo.getInstance();
        // 1.平台抽取提成
        int rate = baseInfo.getRoteTypeList(plt.getName());
        int remainRate = 10000 - rate;
        double remainRateD = (double) ((double) (remainRate) / 10000);
        // 2.用户阶梯提成
        double planeMoney = 0;
        try {
            // A bad total counts as 0 fen, so the result is a zero amount rather than an
            // exception.
            planeMoney = Double.parseDouble(totalPrice);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The value 1 stays in effect only when the fallback branch below throws, such as with an
        // empty or null level list; the whole remainder then goes to the user. A logged-in state
        // here is judged by the account, not by the user id that other methods check.
        double rakeRatio = 1;
        // 已登录用户取自身阶梯，否则取默认等级阶梯
        if (baseInfo.getUserInfo() != null && !TextUtils.isEmpty(baseInfo.getUserInfo().getAccount())) {
            // calcRakeRatio receives the fen total before the platform cut, so tiers are chosen by
            // the full platform commission.
            rakeRatio = calcRakeRatio(plt, baseInfo.getUserInfo().getList(), planeMoney);
        } else {
            try {
                UserLvEntity lvEntit = baseInfo.getUserLvlList().get(0);
                rakeRatio = calcRakeRatio(plt, lvEntit.getList(), planeMoney);
            } catch (Exception e) {

            }
        }
        //total amount
        double amount = planeMoney * (remainRateD) * rakeRatio * (1);

        try {
            // amount is in fen: 600 × 0.8 × 0.5 = 240 fen. The cap needs user info and a risk
            // entity to be present and masterCommision to be non-empty; masterCommision is
            // compared with amount directly, in the same unit.
            if (BaseInfo.getInstance() != null && BaseInfo.getInstance().getUserInfo() != null && BaseInfo.getInstance().getRiskEntity() != null) {
                RiskEntity riskEntity = BaseInfo.getInstance().getRiskEntity();
                double masterCommission = 0;
                if (!TextUtils.isEmpty(riskEntity.getMasterCommision())) {
                    masterCommission = Double.parseDouble(riskEntity.getMasterCommision());
                    // 风控用户佣金不超过上限
                    if (masterCommission < amount && (BaseInfo.getInstance().getUserInfo().getIsRisk() == 3)) {
                        amount = masterCommission;
                    }
                }
            }
            // amount is converted from fen to a yuan string; a non-numeric masterCommision lands
            // in the catch and the result is "0.00".
            return LocalStringUtils.moneyFenToyuan(String.valueOf(amount));
        } catch (Exception e) {
            return "0.00";
        }

    }

    /**
     * 始终返回空字符串
     */
    public static String emptyCommission(Platfroms currentPlatform, String shareMoney) {
        return "";
    }

    /**
     * 取当前平台的阶梯提成比例，金额不超过某档时取该档，超出所有档位时取最高档
     *
     * @param shareMoney 分享佣金
     */
    private static double calcRakeRatio(Platfroms plt, List<UserStepRankEntity> list, double shareMoney) {
        // Picks the step list whose pltType equals the platform name, skipping entries without a
        // pltType; if none matches, the last entry of the list is used.
        UserStepRankEntity currentStep = null;
        if (list != null && list.size() > 0) {
            //查找当前平台
            for (UserStepRankEntity each : list) {
                try {
                    if (each.getPltType() == null)
                        continue;
                    if (plt.getName().equals(each.getPltType())) {
                        currentStep = each;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (currentStep == null) {
                currentStep = list.get(list.size() - 1);
            }
        }

        // No list, or a chosen entry with no tiers, gives a ratio of 0, which makes the user
        // commission zero.
        if (currentStep == null) {
            return 0;
        }
        List<UserStepRankEntity> rakeListRefer = currentStep.getList();
        if (rakeListRefer == null || rakeListRefer.isEmpty()) {
            return 0;
        }
        UserStepRankEntity ultimate = null;
        // Sorts the tier list in place by the natural order of UserStepRankEntity before the scan.
        Collections.sort(rakeListRefer);
        if (rakeListRefer.size() > 0) {
            int j = 0;
            for (j = 0; j < rakeListRefer.size(); j++) {
                UserStepRankEntity rakeInn = rakeListRefer.get(j);
                // Picks the first tier in sorted order whose rakeMoney is at least shareMoney;
                // past every threshold the last tier is used. Example: tiers with rakeMoney 100
                // and 500 in that order pick the 500 tier for 300 fen, and also for 800 fen as the
                // last tier.
                if (shareMoney <= rakeInn.getRakeMoney()) {
                    ultimate = rakeInn;
                    break;
                }
            }
            //金额超出所有档位时取最高档
            if (ultimate == null) {
                ultimate = rakeListRefer.get(rakeListRefer.size() - 1);
            }
            if (ultimate == null) {
                return 0;
            } else {
                // rakePrecent is scaled by 10000: 5000 gives 0.5.
                return ultimate.getRakePrecent() * (1.0) / 10000;
            }
        }
        return 0;
    }

    /**
     * 拼多多佣金，有券时按券后价计算
     *
     * @param pddLinkPhotosResponse 拼多多商品
     */
    public static String calcPddCommission(PddGoodsEntity pddLinkPhotosResponse) {
        String minPrice = pddLinkPhotosResponse.getMin_group_price();
        String commissionRate = "0.0";
        try {
            // promotion_rate is divided by 1000 and prices are fen. Example: rate 150 gives 0.15,
            // and a 2990 price with no coupon gives 448.5 fen. A null or bad rate stays "0.0",
            // giving zero.
            commissionRate = Double.parseDouble(pddLinkPhotosResponse.getPromotion_rate()) / 1000 + "";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        double b = Double.parseDouble(commissionRate);
        //商品实际售价
        String realPrice = "0.00";
        String couponPrice = pddLinkPhotosResponse.getCoupon_discount();
        // With a non-empty coupon_discount the base is price minus coupon, both in fen: 2990 − 500
        // = 2490, times 0.15 gives 373.5 fen. A parse failure there leaves a zero base.
        if (!TextUtils.isEmpty(couponPrice)) {
            try {
                double price = Double.parseDouble(minPrice) - Double.parseDouble(couponPrice);
                realPrice = price + "";
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            double c = Double.parseDouble(realPrice);
            double d = b * (c);

            return calcUserCommission(Platfroms.PDD, d + "");
        }
        try {
            double tutu = Double.parseDouble(minPrice);
            double c = b * tutu;
            return calcUserCommission(Platfroms.PDD, c + "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return calcUserCommission(Platfroms.PDD, "0.00");
    }

    /**
     * Same arithmetic as calcPddCommission, but every path ends in emptyCommission, so for a
     * non-null entity it always returns the empty string.
     */
    public static String calcPddCommissionStub(PddGoodsEntity pddLinkPhotosResponse) {
        String minPrice = pddLinkPhotosResponse.getMin_group_price();
        String commissionRate = "0.0";
        try {
            commissionRate = Double.parseDouble(pddLinkPhotosResponse.getPromotion_rate()) / 1000 + "";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        double b = Double.parseDouble(commissionRate);
        //商品实际售价
        String realPrice = "0.00";
        String couponPrice = pddLinkPhotosResponse.getCoupon_discount();
        if (!TextUtils.isEmpty(couponPrice)) {
            try {
                double price = Double.parseDouble(minPrice) - Double.parseDouble(couponPrice);
                realPrice = price + "";
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            double c = Double.parseDouble(realPrice);
            double d = b * (c);

            return emptyCommission(Platfroms.PDD, d + "");
        }
        try {
            double tutu = Double.parseDouble(minPrice);
            double c = b * tutu;
            return emptyCommission(Platfroms.PDD, c + "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return emptyCommission(Platfroms.PDD, "0.00");
    }

    /**
     * 拼多多佣金加上优惠券金额（优惠券以分为单位）
     *
     * @param pddLinkPhotosResponse 拼多多商品
     */
    public static String calcPddCouponCommission(PddGoodsEntity pddLinkPhotosResponse) {
        String commission = pddLinkPhotosResponse.getCoupon_discount();
        String remainderPrice;
        try {
            // coupon_discount is in fen; dividing by 100 gives yuan for addCouponAmount. Example:
            // 500 becomes 5.0 added on top. A null or bad value adds nothing.
            remainderPrice = Double.parseDouble(commission) / 100 + "";
        } catch (Exception e) {
            e.printStackTrace();
            remainderPrice = "0.0";
        }
        return addCouponAmount(calcPddCommission(pddLinkPhotosResponse), remainderPrice);
    }

    /**
     * 抖音佣金，按商品佣金金额计算
     *
     * @param item json 实体
     */
    public static String calcDyNewCommission(DYGoodsDetEntityNew item) {
        String minMoney = item.getDymoney();
        // dymoney is a yuan amount converted to fen before calcUserCommission.
        return calcUserCommission(Platfroms.DY, LocalStringUtils.moneyYuanToFen(minMoney));
    }

    public static String calcDyNewWithCoupon(DYGoodsDetEntityNew item) {
        item.setCoupon_price("");
        if (TextUtils.isEmpty(item.getCoupon_price())) {
            return calcDyNewCommission(item);
        } else {
            return addCouponAmount(calcDyNewCommission(item),
                    item.getCoupon_price());
        }
    }

    public static String calcDyRankCommission(DYGoodsRankListEntity item) {
        String minMoney = item.getDymoney();
        return calcUserCommission(Platfroms.DY, LocalStringUtils.moneyYuanToFen(minMoney));
    }

    public static String calcDyListCommission(DYGoodsListEntity item) {
        String minMoney = item.getDymoney();
        return calcUserCommission(Platfroms.DY,
                LocalStringUtils.moneyYuanToFen(minMoney));
    }

    public static String calcDyDetCommission(DYGoodsDetEntity item) {
        // Uses commission_amount as the yuan amount, converted to fen like the other DY methods.
        String minMoney = item.getCommission_amount();
        return calcUserCommission(Platfroms.DY,
                LocalStringUtils.moneyYuanToFen(minMoney));
    }

    public static String calcDyDetWithCoupon(DYGoodsDetEntity item) {
        item.setCoupon_price("");
        if (TextUtils.isEmpty(item.getCoupon_price())) {
            return calcDyDetCommission(item);
        } else {
            return addCouponAmount(calcDyDetCommission(item),
                    item.getCoupon_price());
        }
    }

    /**
     * 通用商品佣金，拼多多价格以分为单位
     */
    public static String calcGoodsCommission(Goods goodsEntity) {
        // A missing pltType is written back into the goods object as TAOBAO, so the caller's
        // entity changes.
        if (TextUtils.isEmpty(goodsEntity.getPltType())) {
            goodsEntity.setPltType(Platfroms.TAOBAO.getName());
        }
        String goodsNowPrice = goodsEntity.getNowPrice();
        String rate = goodsEntity.getRate();
        try {
            // rate is divided by 100 and applied to nowPrice; for non-PDD goods the yuan result is
            // times 100 for fen, while for PDD the price is already fen and the extra /10 makes
            // the rate act as rate/1000, as in calcPddCommission. Example: rate 20 on 50 yuan
            // gives 1000 fen; PDD rate 200 on 5000 fen gives 1000 fen.
            double nowPriceYuan = Double.parseDouble(rate) / 100 * Double.parseDouble(goodsNowPrice);
            String nowPriceFen = String.valueOf(Platfroms.valueOf(goodsEntity.getPltType().toUpperCase()) != Platfroms.PDD ?
                    100 * nowPriceYuan : nowPriceYuan / 10);
            return calcUserCommission(Platfroms.valueOf(goodsEntity.getPltType().toUpperCase()),
                    nowPriceFen);
        } catch (Exception e) {
            // An unknown pltType makes valueOf throw, which lands here and yields a zero-base
            // TAOBAO commission.
            return calcUserCommission(Platfroms.TAOBAO, "0.00");
        }
    }

    public static String calcGoodsCouponFee(Goods goodsEntity) {
        if (TextUtils.isEmpty(goodsEntity.getPltType())) {
            goodsEntity.setPltType(Platfroms.TAOBAO.getName());
        }
        String goodsNowPrice = goodsEntity.getNowPrice();
        String rate = goodsEntity.getRate();
        try {
            // rate times nowPrice, scaled by 100 or divided by 10 for PDD, goes through
            // moneyFenToyuan before it reaches calcCommissionWithCoupon; the "0.0" third argument
            // is not positive, so nothing is added.
            double nowPriceYuan = Double.parseDouble(rate) * Double.parseDouble(goodsNowPrice);
            String nowPriceFen = String.valueOf(Platfroms.valueOf(goodsEntity.getPltType().toUpperCase()) != Platfroms.PDD ? 100 * nowPriceYuan : nowPriceYuan / 10);
            return calcCommissionWithCoupon(Platfroms.valueOf(goodsEntity.getPltType().toUpperCase()), LocalStringUtils.moneyFenToyuan(nowPriceFen), "0.0");
        } catch (Exception e) {
            return calcCommissionWithCoupon(Platfroms.TAOBAO, "0.00", "0.0");
        }
    }

    /**
     * 用户佣金加上大于0的优惠券金额
     */
    public static String calcCommissionWithCoupon(Platfroms plt, String shareMoeny, String normalSalePrice) {
        String result;
        // The second argument goes straight to calcUserCommission, which treats it as fen; the
        // third is added in yuan to the yuan result. Example: commission "2.40" and "5" give 740
        // fen, "7.40". An empty, non-positive or unparsable third argument returns the plain
        // commission.
        result = calcUserCommission(plt, shareMoeny);
        if (TextUtils.isEmpty(normalSalePrice)) {
            return result;
        }
        try {
            if (Double.parseDouble(normalSalePrice) <= 0) {
                return result;
            }
            result = LocalStringUtils.moneyFenToyuan(String.valueOf(Double.parseDouble(result) * 100 + Double.parseDouble(normalSalePrice) * 100));
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 由佣金、优惠券与售价生成用户收益信息及到账说明
     */
    public static UserFeeEntity buildUserFee(String shareMonayAll, String goodsCouponPrice, String normalSalePrice) {
        BaseInfo baseInfo = BaseInfo.getInstance();
        UserFeeEntity userFee = new UserFeeEntity();
        // An empty coupon is stored as "0".
        userFee.setCouponPrice(TextUtils.isEmpty(goodsCouponPrice) ? "0" : goodsCouponPrice);
        double goodsEntryFeeDouble = 0;
        try {
            // A leading yen sign is stripped from the sale price before the commission is
            // subtracted; a null or bad price or commission leaves the difference at 0.
            goodsEntryFeeDouble = Double.parseDouble(normalSalePrice.startsWith("\u00A5") ? normalSalePrice.substring(1) : normalSalePrice) - Double.parseDouble(shareMonayAll);
        } catch (Exception e) {
        }
        // priceSaleType 1 marks a commission larger than the sale price, and goodsSalePrice stores
        // the absolute difference. Example: price 30 and commission 2.40 give type 0 and 27.60;
        // price 2 and commission 2.40 give type 1 and 0.40.
        if (goodsEntryFeeDouble < 0) {
            userFee.setPriceSaleType(1);
        } else {
            userFee.setPriceSaleType(0);
        }
        userFee.setGoodsSalePrice(LocalStringUtils.moneyYuan2Point(String.valueOf(Math.abs(goodsEntryFeeDouble))));
        userFee.setPlatformSaveMoney(shareMonayAll);
        //用户等级
        UserLvEntity lvl = null;
        UserLvEntity userLvlV1 = null;
        // Level lookup as in calcRatioIncome: the user's own level when a user id is present and
        // found, else the first configured level, else a fresh UserLvEntity.
        if (baseInfo.getUserInfo() != null && !TextUtils.isEmpty(baseInfo.getUserInfo().getUserId())) {
            //user level refer
            int userLvlId = baseInfo.getUserInfo().getUserLvl();
            for (UserLvEntity lvEntity : baseInfo.getUserLvlList()) {
                if (lvEntity.getId() == userLvlId) {
                    userLvlV1 = lvEntity;
                    break;
                }
            }
        }
        if (userLvlV1 == null && baseInfo.getUserLvlList() != null && baseInfo.getUserLvlList().size() > 0) {
            lvl = baseInfo.getUserLvlList().get(0);
        } else if (userLvlV1 == null) {
            lvl = new UserLvEntity();
        } else {
            lvl = userLvlV1;
        }
        //当前提成比列
        int precent = lvl.getSettlePrecent();
        userFee.setSettlePercent(precent);
        userFee.setSettleType(lvl.getSettleType());
        //一级预估收益settleStep1Money,二级预估收益settleStep2Money
        double settleStep1DoubleV1 = lvl.getSettleType() == 0 ? 10000 : precent;
        double settleStep1Double = 0;
        try {
            settleStep1Double = Double.parseDouble(shareMonayAll);
            settleStep1Double = settleStep1DoubleV1 *
                    settleStep1Double / 10000;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String settleStep1Str = LocalStringUtils.moneyYuan2Point(String.valueOf(settleStep1Double));
        // A commission written with a comma as decimal separator is rebuilt with a point before
        // the parses below; only the first two comma parts are kept.
        if (shareMonayAll.contains(",")) {
            shareMonayAll = shareMonayAll.split(",")[0] + "." + shareMonayAll.split(",")[1];
        }
        // This parse and the one below are not in a try, so an empty or non-numeric commission
        // string throws NumberFormatException to the caller.
        String settleStep2Str = LocalStringUtils.moneyYuan2Point(String.valueOf(Double.parseDouble(
                shareMonayAll) - settleStep1Double));
        userFee.setSettleStep1Money(settleStep1Str);
        userFee.setSettleStep2Money(settleStep2Str);
        int settleType = lvl.getSettleType();
        // planeMoney is the commission in fen, and the level's commision thresholds are compared
        // against it directly.
        double planeMoney = Double.parseDouble(shareMonayAll) * 100;
        if (settleType == 1) {
            if (lvl.getUserLvlDelaySteps() != null && lvl.getUserLvlDelaySteps().size() > 0) {
                // Steps are scanned from last to first and the first one whose threshold is not
                // above planeMoney decides the text; steps with no threshold are skipped. Example:
                // thresholds 0 and 1000 with delays 0 and 7 give a 7-day text for 1500 fen and
                // immediate payout for 500. If no step matches, the description is left unset.
                for (int i = lvl.getUserLvlDelaySteps().size() - 1; i >= 0; i--) {
                    UserLvNewEntity lvNewEntity = lvl.getUserLvlDelaySteps().get(i);
                    if (lvNewEntity.getCommision() == null) {
                        continue;
                    }
                    if (planeMoney >= lvNewEntity.getCommision()) {
                        if (lvNewEntity.getDelayDay() != null && lvNewEntity.getDelayDay() > 0) {
                            userFee.setSettlePriceDesc(String.format(Locale.getDefault(),
                                    "收货后\n%d天到账", lvNewEntity.getDelayDay()));
                        } else {
                            userFee.setSettlePriceDesc("收货后\n立即到账");
                        }
                        break;
                    }
                }

            } else {
                // Without delay steps the level's own threshold and delay apply: a delay only
                // shows when the commission reaches the threshold and the delay is positive.
                if (planeMoney >= lvl.getCommision() && lvl.getDelayDay() > 0) {
                    userFee.setSettlePriceDesc(String.format(Locale.getDefault(), "收货后\n%d天到账", lvl.getDelayDay()));
                } else {
                    userFee.setSettlePriceDesc("收货后\n立即到账");
                }
            }
        } else if (settleType == 2) {
            // Type 2 runs the same scan as type 1, but the texts count from the order ("下单后") and
            // the immediate case says after payment ("付款后").
            if (lvl.getUserLvlDelaySteps() != null && lvl.getUserLvlDelaySteps().size() > 0) {
                for (int i = lvl.getUserLvlDelaySteps().size() - 1; i >= 0; i--) {
                    UserLvNewEntity lvNewEntity = lvl.getUserLvlDelaySteps().get(i);
                    if (lvNewEntity.getCommision() == null) {
                        continue;
                    }
                    if (planeMoney >= lvNewEntity.getCommision()) {
                        if (lvNewEntity.getDelayDay() != null && lvNewEntity.getDelayDay() > 0) {
                            userFee.setSettlePriceDesc(String.format(Locale.getDefault(), "下单后\n%d天到账", lvNewEntity.getDelayDay()));
                        } else {
                            userFee.setSettlePriceDesc("付款后\n立即到账");
                        }
                        break;
                    }
                }
            } else {
                if (planeMoney >= lvl.getCommision() && lvl.getDelayDay() > 0) {
                    userFee.setSettlePriceDesc(String.format(Locale.getDefault(), "下单后\n%d天到账", lvl.getDelayDay()));
                } else {
                    userFee.setSettlePriceDesc("付款后\n立即到账");
                }
            }
        } else {
            // Any other settle type, including 0, gets one fixed monthly payout text.
            userFee.setSettlePriceDesc("收货后下\n月25号到账");
        }
        return userFee;
    }

    /**
     * 由通用商品生成用户收益信息，拼多多价格以分为单位
     */
    public static UserFeeEntity buildUserFeeFromGoods(Goods goods) {
        Platfroms platfroms;
        try {
            // The name is upper-cased, as in calcGoodsCommission. Any mismatch falls back to
            // TAOBAO.
            platfroms = Platfroms.valueOf(goods.getPltType().toUpperCase());
        } catch (Exception e) {
            platfroms = Platfroms.TAOBAO;
        }
        // The commission comes from calcGoodsCommission, which may also write TAOBAO into an empty
        // pltType.
        String shareMoney = calcGoodsCommission(goods);
        String couponPrice = goods.getCouponPrice();
        String nowPrice = goods.getNowPrice();
        String teamCouprice = goods.getTeamCouprice();
        double teamPrice = 0;
        try {
            // teamCouprice is treated as fen on both paths below; a missing or bad value counts as
            // 0.
            teamPrice = Double.parseDouble(teamCouprice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (platfroms == Platfroms.PDD) {
            try {
                // For PDD, nowPrice and couponPrice are fen and become yuan, the price after
                // subtracting the team price: 2990 − 200 gives 27.90. On failure the raw strings
                // pass through.
                nowPrice = LocalStringUtils.moneyYuan2Point("" + (Double.parseDouble(nowPrice) - teamPrice) / 100);
                couponPrice = LocalStringUtils.moneyYuan2Point("" + Double.parseDouble(couponPrice) / 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // For other platforms nowPrice is yuan, so it is turned into fen for the
                // subtraction and back: 19.9 with a 200 team price gives 17.90.
                nowPrice = LocalStringUtils.moneyYuan2Point("" + (Double.parseDouble(nowPrice) * 100 - teamPrice) / 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // buildUserFee receives the commission, coupon and sale price, all in yuan.
        return buildUserFee(shareMoney, couponPrice, nowPrice);
    }

    /**
     * 现价减去佣金与团购优惠后的结算价
     */
    public static String calcRemainingSettle(Goods goods, String teamActPrice) {
        String result = "0.00";
        try {
            // Now price in yuan minus the coupon fee from calcGoodsCouponFee minus the team price;
            // if any part fails, including an unknown pltType, the raw nowPrice string is
            // returned.
            result = LocalStringUtils.moneyYuan2Point(String.valueOf(getNowPriceYuan(goods) - Double.parseDouble(calcGoodsCouponFee(goods)) - Double.parseDouble(teamActPrice)));
        } catch (Exception ex) {
            result = goods.getNowPrice();
        }
        return result;
    }

    /**
     * PDD prices are stored in fen and divided by 100; other platforms are already yuan. A null or
     * unknown pltType throws from valueOf, which sits outside the try, while a bad price returns
     * 0.
     */
    public static double getNowPriceYuan(Goods goods) {
        //拼多多价格以分为单位
        if (Platfroms.valueOf(goods.getPltType().toUpperCase()) != Platfroms.PDD) {
            try {
                return Double.parseDouble(goods.getNowPrice());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                return Double.parseDouble(goods.getNowPrice()) / 100;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Same rule as getNowPriceYuan, applied to the price field instead of the now price.
     */
    public static double getPriceYuan(Goods goods) {
        //拼多多价格以分为单位
        if (Platfroms.valueOf(goods.getPltType().toUpperCase()) != Platfroms.PDD) {
            try {
                return Double.parseDouble(goods.getPrice());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                return Double.parseDouble(goods.getPrice()) / 100;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Returns the price after the team discount minus the coupon, in yuan. Bad or missing fields
     * count as 0, and a null or unknown pltType is treated as TAOBAO.
     */
    public static Double calcProfit(Goods dtkGoodsList) {
        Platfroms defaultPfc = Platfroms.TAOBAO;
        try {
            defaultPfc = Platfroms.valueOf(dtkGoodsList.getPltType().toUpperCase());
        } catch (Exception e) {
            //not processed
        }
        String oldPrice = dtkGoodsList.getCouponPrice();
        String priceA = dtkGoodsList.getNowPrice();
        String fahbaoBao = dtkGoodsList.getTeamCouprice();
        double fahBaoDou = 0;
        try {
            fahBaoDou = Double.parseDouble(fahbaoBao);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        double oo = 0;
        try {
            // couponPrice is fen for PDD and yuan elsewhere.
            oldPrice = defaultPfc == Platfroms.PDD ? String.valueOf(Double
                    .parseDouble(oldPrice) / 100) :
                    String.valueOf(Double
                            .parseDouble(oldPrice));
            oo = Double.parseDouble(oldPrice);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        double ii = 0;
        double profit = 0;
        //根据平台矫正当前商品价格
        if (defaultPfc == Platfroms.PDD) {
            try {
                // Example for PDD: nowPrice 2990, team 200 and coupon 500 give 27.90 − 5.00 =
                // 22.90.
                String s = LocalStringUtils.moneyYuan2Point("" + (Double.parseDouble(priceA) -
                        fahBaoDou) / 100);
                ii = Double.parseDouble(s);
                profit = ii - oo;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                // Example: nowPrice 30, team 500 and coupon 5 give (3000 − 500) / 100 − 5 = 20. If
                // the price fails to parse, profit stays 0.
                String nowPriceStr = LocalStringUtils.moneyYuan2Point("" + (Double.parseDouble
                        (priceA) * 100 - fahBaoDou) / 100);
                ii = Double.parseDouble(nowPriceStr);
                profit = ii - oo;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return profit;
    }

    /**
     * 由全平台商品生成用户收益信息
     */
    public static UserFeeEntity buildFeeFromAllGoods(AllGoodsEntity dtkGoodsDetailEntity) {
        UserFeeEntity result = new UserFeeEntity();
        result.setGoodsSalePrice("0.00");
        // The entity is serialized to JSON and parsed into the platform-specific type, so fields
        // with matching JSON names carry over to that type.
        String jsonString = new Gson().toJson(dtkGoodsDetailEntity);
        try {
            // type must match a constant name exactly, with no upper-casing; a null or unknown
            // type is caught and the default result, with goodsSalePrice "0.00", is returned.
            Platfroms platFroms = Platfroms.valueOf(dtkGoodsDetailEntity.getType());
            if (null == platFroms) {
                platFroms = Platfroms.TAOBAO;
            }
            switch (platFroms) {
                // TAOBAO and HDK goods are both read as HdkGoodsEntity, so buildFeeByPlatform
                // takes its HdkGoodsEntity branch and calcHdkBaseCommission applies.
                case TAOBAO:
                case HDK:
                    HdkGoodsEntity hd = new Gson().fromJson(jsonString, HdkGoodsEntity.class);
                    result = buildFeeByPlatform(platFroms, hd);
                    break;
                case DTK:
                    DtkGoodsEntity dtk = new Gson().fromJson(jsonString,
                            DtkGoodsEntity.class);
                    result = buildFeeByPlatform(platFroms, dtk);
                    break;
                case JD:
                    JdGoodsEntity jd = new Gson().fromJson(jsonString, JdGoodsEntity.class);
                    result = buildFeeByPlatform(platFroms, jd);
                    break;
                case PDD:
                    PddGoodsEntity pdd = new Gson().fromJson(jsonString, PddGoodsEntity.class);
                    result = buildFeeByPlatform(platFroms, pdd);
                    break;
                case SN:
                    SnGoodsEntity sn = new Gson().fromJson(jsonString, SnGoodsEntity.class);
                    result = buildFeeByPlatform(platFroms, sn);
                    break;
                case WPH:
                    WphGoodsEntity wph = new Gson().fromJson(jsonString, WphGoodsEntity.class);
                    result = buildFeeByPlatform(platFroms, wph);
                    break;
                // Platforms other than the six above return the default result.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 按平台和商品数据类型生成用户收益信息
     *
     * @param pfc 平台
     * @param v   商品数据
     * @return 用户收益信息
     */
    public static UserFeeEntity buildFeeByPlatform(Platfroms pfc, Object v) {
        // The first matching instanceof branch supplies the commission, coupon and sale price; if
        // none matches, these defaults are what buildUserFee receives.
        String shareMonay = "";
        String couponAmount = "0.00";
        String goodsEntryFee = "0.00";
        switch (pfc) {
            case TAOBAO:
                if (v instanceof DtkGoodsDetailEntity) {
                    DtkGoodsDetailEntity dtkGoodsEntity = (DtkGoodsDetailEntity) v;
                    shareMonay = calcDtkDetailBase(dtkGoodsEntity);
                    couponAmount = dtkGoodsEntity.getCouponPrice();
                    goodsEntryFee = dtkGoodsEntity.getActualPrice();
                } else if (v instanceof DtkGoodsEntity) {
                    DtkGoodsEntity dtkGoodsEntity = (DtkGoodsEntity) v;
                    shareMonay = calcDtkCommission(dtkGoodsEntity);
                    couponAmount = dtkGoodsEntity.getCouponPrice();
                    goodsEntryFee = dtkGoodsEntity.getActualPrice();
                } else if (v instanceof DtkHdkGoodsEntityWithShopUI) {
                    DtkHdkGoodsEntityWithShopUI dtkGoodsEntity = (DtkHdkGoodsEntityWithShopUI) v;
                    shareMonay = calcDtkShopCommission(dtkGoodsEntity);
                    couponAmount = dtkGoodsEntity.getCouponPrice();
                    goodsEntryFee = dtkGoodsEntity.getActualPrice();
                } else if (v instanceof HdkGoodsEntity) {
                    HdkGoodsEntity dtkGoodsEntity = (HdkGoodsEntity) v;
                    shareMonay = calcHdkBaseCommission(dtkGoodsEntity);
                    couponAmount = dtkGoodsEntity.getCouponmoney();
                    goodsEntryFee = dtkGoodsEntity.getItemendprice();
                }
                break;
            case DTK:
                if (v instanceof DtkGoodsDetailEntity) {
                    DtkGoodsDetailEntity dtkGoodsEntity = (DtkGoodsDetailEntity) v;
                    shareMonay = calcDtkDetailBase(dtkGoodsEntity);
                    couponAmount = dtkGoodsEntity.getCouponPrice();
                    goodsEntryFee = dtkGoodsEntity.getActualPrice();
                } else if (v instanceof DtkHdkGoodsEntityWithShopUI) {
                    DtkHdkGoodsEntityWithShopUI dtkGoodsEntity = (DtkHdkGoodsEntityWithShopUI) v;
                    shareMonay = calcDtkShopCommission(dtkGoodsEntity);
                    couponAmount = dtkGoodsEntity.getCouponPrice();
                    goodsEntryFee = dtkGoodsEntity.getActualPrice();
                } else if (v instanceof DtkGoodsEntity) {
                    DtkGoodsEntity dtkGoodsEntity = (DtkGoodsEntity) v;
                    shareMonay = calcDtkCommission(dtkGoodsEntity);
                    couponAmount = dtkGoodsEntity.getCouponPrice();
                    goodsEntryFee = dtkGoodsEntity.getActualPrice();
                } else if (v instanceof TMCSGoodsEntity) {
                    // TMCS goods are copied into a DtkGoodsDetailEntity, price and rate only, so
                    // calcDtkDetailBase can be reused.
                    DtkGoodsDetailEntity dtkGoodsEntity = new DtkGoodsDetailEntity();
                    TMCSGoodsEntity dtkGoods = (TMCSGoodsEntity) v;
                    dtkGoodsEntity.setActualPrice(dtkGoods.getActualPrice());
                    dtkGoodsEntity.setCommissionRate(dtkGoods.getCommissionRate());
                    shareMonay = calcDtkDetailBase(dtkGoodsEntity);
                    couponAmount = dtkGoods.getCouponPrice();
                    goodsEntryFee = dtkGoods.getActualPrice();
                }
                break;
            case HDK:
                if (v instanceof HdkGoodsEntity) {
                    HdkGoodsEntity dtkGoodsEntity = (HdkGoodsEntity) v;
                    shareMonay = calcHdkBaseCommission(dtkGoodsEntity);
                    couponAmount = dtkGoodsEntity.getCouponmoney();
                    goodsEntryFee = dtkGoodsEntity.getItemendprice();
                } else if (v instanceof PPJXGoodsEntity) {
                    // Only tkmoney affects calcHdkBaseCommission; tkrates is copied along. The two
                    // branches below convert their entities the same way.
                    HdkGoodsEntity dtkGoodsEntity = new HdkGoodsEntity();
                    PPJXGoodsEntity dtkGoods = (PPJXGoodsEntity) v;
                    dtkGoodsEntity.setTkmoney(dtkGoods.getTkmoney());
                    dtkGoodsEntity.setTkrates(dtkGoods.getTkrates());
                    shareMonay = calcHdkBaseCommission(dtkGoodsEntity);
                    couponAmount = dtkGoods.getCouponmoney();
                    goodsEntryFee = dtkGoods.getItemendprice();
                } else if (v instanceof HdkGoodsEntityNew) {
                    HdkGoodsEntity dtkGoodsEntity = new HdkGoodsEntity();
                    HdkGoodsEntityNew dtkGoods = (HdkGoodsEntityNew) v;
                    dtkGoodsEntity.setTkmoney(dtkGoods.getTkmoney());
                    dtkGoodsEntity.setTkrates(dtkGoods.getTkrates());
                    shareMonay = calcHdkBaseCommission(dtkGoodsEntity);
                    couponAmount = dtkGoods.getCouponmoney();
                    goodsEntryFee = dtkGoods.getItemendprice();
                } else if (v instanceof JRZDMGoodsEntity) {
                    HdkGoodsEntity dtkGoodsEntity = new HdkGoodsEntity();
                    JRZDMGoodsEntity dtkGoods = (JRZDMGoodsEntity) v;
                    dtkGoodsEntity.setTkmoney(dtkGoods.getTkmoney());
                    dtkGoodsEntity.setTkrates(dtkGoods.getTkrates());
                    shareMonay = calcHdkBaseCommission(dtkGoodsEntity);
                    couponAmount = dtkGoods.getCouponmoney();
                    goodsEntryFee = dtkGoods.getItemendprice();
                } else if (v instanceof HdkTenBillionGoodsListEntity) {
                    //以券后价作为佣金基数
                    HdkTenBillionGoodsListEntity dtkGoods = (HdkTenBillionGoodsListEntity) v;
                    shareMonay = calcHdkTenBillionCommission(dtkGoods);
                    couponAmount = dtkGoods.getCouponmoney();
                    goodsEntryFee = dtkGoods.getItemendprice();
                }
                break;
            case JD:
                if (v instanceof JdGoodsEntity) {
                    JdGoodsEntity dtkGoods = (JdGoodsEntity) v;
                    shareMonay = calcJdCommission(dtkGoods);
                    // A null coupon info sets the coupon to "0.0" and the sale price to the lowest
                    // price.
                    JdGoodsEntity.CouponInfoEntity couponInfoEntity = dtkGoods.getCouponInfo();
                    JdGoodsEntity.CouponInfoEntity.CouponListEntity ultimate = null;
                    if (couponInfoEntity == null) {
                        couponAmount = "0.0";
                    } else {
                        List<JdGoodsEntity.CouponInfoEntity.CouponListEntity> list = couponInfoEntity.getCouponList();
                        if (list != null && list.size() > 0) {
                            for (JdGoodsEntity.CouponInfoEntity.CouponListEntity item : list) {
                                // Prefers the coupon whose isBest value is the string "1",
                                // otherwise the first coupon; with a coupon the sale price is the
                                // lowest coupon price, without one the lowest price.
                                if ("1".equals(item.isBest())) {
                                    ultimate = item;
                                    break;
                                }
                            }
                            if (ultimate == null) {
                                ultimate = list.get(0);
                            }
                        }
                    }
                    if (ultimate != null) {
                        couponAmount = ultimate.getDiscount();
                        goodsEntryFee = dtkGoods.getPriceInfo().getLowestCouponPrice();
                    } else {
                        goodsEntryFee = dtkGoods.getPriceInfo().getLowestPrice();
                    }
                }
                break;
            case PDD:
                if (v instanceof PddGoodsEntity) {
                    PddGoodsEntity dtkGoods = (PddGoodsEntity) v;
                    shareMonay = calcPddCommission(dtkGoods);
                    try {
                        //优惠券与价格以分为单位
                        couponAmount = String.valueOf(Double.parseDouble(dtkGoods.getCoupon_discount()) / 100);
                        // Coupon and price are fen and become yuan. Example: min 2990 and coupon
                        // 500 give coupon 5.0 and price 24.9; with no coupon the price is 29.9.
                        // Any failure sets both to "0.00".
                        if (Double.parseDouble(couponAmount) <= 0) {
                            goodsEntryFee = String.valueOf(Double.parseDouble(dtkGoods.getMin_group_price()) / 100);
                        } else {
                            goodsEntryFee = String.valueOf((Double.parseDouble(dtkGoods.getMin_group_price()) - Double.parseDouble(dtkGoods.getCoupon_discount())) / 100);
                        }
                    } catch (Exception ex) {
                        couponAmount = "0.00";
                        goodsEntryFee = "0.00";
                    }
                }
                break;
            case WPH:
                if (v instanceof WphGoodsEntity) {
                    WphGoodsEntity dtkGoods = (WphGoodsEntity) v;
                    shareMonay = calcWphCommission(dtkGoods);
                    try {
                        // The coupon here is the market minus VIP price gap and the sale price is
                        // the VIP price; a parse failure keeps the "0.00" defaults.
                        String discount = String.valueOf(Double.parseDouble(dtkGoods.getMarketPrice()) - Double.parseDouble(dtkGoods.getVipPrice()));
                        goodsEntryFee = dtkGoods.getVipPrice();
                        couponAmount = discount;
                    } catch (Exception ex) {
                    }
                }
                break;
            case SN:
                if (v instanceof SnGoodsEntity) {
                    SnGoodsEntity dtkGoods = (SnGoodsEntity) v;
                    shareMonay = calcSnCommissionChecked(dtkGoods);
                    try {
                        SnGoodsEntity.CouponInfoEntity couponInfoEntity = dtkGoods.getCouponInfo();
                        couponAmount = "0.00";
                        if (couponInfoEntity != null && !TextUtils.isEmpty(couponInfoEntity.getCouponValue())) {
                            couponAmount = couponInfoEntity.getCouponValue() == null ? "0.00" : couponInfoEntity.getCouponValue();
                        }
                        // Only the sign of the coupon value matters in this test; without a coupon
                        // the commodity price is used, falling back to snPrice when empty, and
                        // with one the after-coupon price.
                        if (Double.parseDouble(couponAmount) / 100 <= 0) {
                            if (dtkGoods.getCommodityInfo() != null) {
                                goodsEntryFee = !TextUtils.isEmpty(dtkGoods.getCommodityInfo().getCommodityPrice()) ?
                                        dtkGoods.getCommodityInfo().getCommodityPrice() : dtkGoods.getCommodityInfo().getSnPrice();
                            }
                        } else {
                            goodsEntryFee = ((SnGoodsEntity) v).getCouponInfo().getAfterCouponPrice();
                        }
                    } catch (Exception ex) {
                        couponAmount = "0.00";
                        goodsEntryFee = "0.00";
                    }
                }
                break;
            case KL:
                if (v instanceof KlGoodsListDataEntity) {
                    KlGoodsListDataEntity dtkGoods = (KlGoodsListDataEntity) v;
                    shareMonay = calcKlCommission(dtkGoods);
                    KlGoodsListEntity priceInfo = dtkGoods.getPriceInfo();
                    couponAmount = "0.00";
                    // KL goods have no coupon here; the sale price is the current price, or "0.00"
                    // when it is missing.
                    if (priceInfo == null || LocalStringUtils.isEmpty(priceInfo.getCurrentPrice())) {
                        goodsEntryFee = "0.00";
                    } else {
                        goodsEntryFee = priceInfo.getCurrentPrice();
                    }
                }
                break;
            case DY:
                if (v instanceof DYGoodsDetEntity) {
                    DYGoodsDetEntity item = (DYGoodsDetEntity) v;
                    shareMonay = calcDyDetCommission(item);
                    couponAmount = item.getCoupon_price();
                    goodsEntryFee = item.getItem_final_price();
                } else if (v instanceof DYGoodsListEntity) {
                    DYGoodsListEntity item = (DYGoodsListEntity) v;
                    shareMonay = calcDyListCommission(item);
                    couponAmount = item.getCoupon_price();
                    goodsEntryFee = item.getEnd_price();

                } else if (v instanceof DYGoodsDetEntityNew) {
                    DYGoodsDetEntityNew item = (DYGoodsDetEntityNew) v;
                    shareMonay = calcDyNewCommission(item);
                    couponAmount = item.getCoupon_price();
                    goodsEntryFee = item.getEnd_price();
                } else if (v instanceof DyGoodsEntity) {
                    // Live-room goods carry no coupon and use the live-room price as sale price.
                    DyGoodsEntity item = (DyGoodsEntity) v;
                    shareMonay = calcDyLiveCommission(item);
                    couponAmount = "0.00";
                    goodsEntryFee = item.getLive_room_price();
                } else if (v instanceof DYGoodsRankListEntity) {
                    DYGoodsRankListEntity item = (DYGoodsRankListEntity) v;
                    shareMonay = calcDyRankCommission(item);
                    couponAmount = "0.00";
                    goodsEntryFee = item.getItemendprice();
                }
                break;
            default:
                break;
        }
        // Every platform ends here, so the settlement text and level split depend only on these
        // three strings.
        return buildUserFee(shareMonay, couponAmount, goodsEntryFee);
    }

    public static Platfroms parsePlatform(String pltType) {
        Platfroms result = Platfroms.TAOBAO;
        // Null or empty types, and names that match no constant after upper-casing, give TAOBAO;
        // matching ignores case.
        if (TextUtils.isEmpty(pltType)) {
            return result;
        }
        try {
            result = Platfroms.valueOf(pltType.toUpperCase());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
