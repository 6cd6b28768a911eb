/*
 * Holds the server base addresses and the relative endpoint paths used for network requests, as
 * compile-time string constants in one singleton object. Nothing here runs code or holds mutable
 * state. A full request address needs one of the base values plus one of the paths, and this
 * object does no joining itself. Every member is a const val, so the compiler copies each literal
 * into the code that reads it, and an edited value reaches only code recompiled against it.
 * Several names share one path, so the path text, not the name, decides which endpoint a request
 * reaches.
 */
package com.frame.common.constants

/**
 * Being an object, it has exactly one instance and no constructor, and members are read as
 * HttpConst.NAME. Because they are compile-time constants, they can also serve as annotation
 * arguments, which accept only compile-time constant values.
 */
object HttpConst {

    /*************************正式环境配置*****************************/
    const val apiBaseUrlRelseae = "https://api.example/"
    /**
     * Differs from the two release values in scheme, has an explicit port and has no trailing
     * slash. Which base a request uses is not chosen anywhere in this object, so switching
     * environments is a matter for the code that reads these fields.
     */
    const val apiBaseUrlTest = "http://203.0.113.15:10000"
    /**
     * Holds the same text as apiBaseUrlRelseae, so the two compare equal today. Because both are
     * inlined constants, editing one leaves the other and every already-compiled reader of either
     * unchanged.
     */
    const val apiBaseUrlCustomerRelseae = "https://api.example/"

    /*******************************************一键登录相关**********************/
    //一键登录，常规登录
    const val ONE_CLICK_BINDING_MOBILE = "/user/app/open/user/oneClickBindingMobile"

    //一键登录，绑定原账号
    const val ALI_YUN_MOBILE_BINDING_ORIGINAL = "/user/app/open/user/registerBindingOriginalAccount"

    //一键登录，阿里云绑定
    const val ALI_YUN_MOBILE_BINDING = "/user/app/open/user/aliyunMobileBinding"

    //一键登录，新用户登录
    const val REGISTER_WITH_ONE_CLICK = "/user/app/open/user/registerWithOneClickTwo"

    //手机号是否注册
    const val REG_USER_BY_MOBILE = "/user/app/open/user/regUserByMobile"

    /**
     * This is a different endpoint from ALI_YUN_MOBILE_BINDING: it sits under home rather than
     * open, and its last segment is aliyunBindingMobile rather than aliyunMobileBinding, so the
     * two cannot be swapped.
     */
    const val ALI_YUN_MOBILE_BINDING_LOGIN = "/user/app/home/user/aliyunBindingMobile"

    //获取阿里云appkey
    const val ALI_YUN_MOBILE_APP_CONFIG = "/user/app/open/config/selectMobileSecret"

    //登录
    const val LOGIN = "/user/app/open/login"

    /**
     * Like LOGIN, it sits directly under /user/app/open with no resource folder. The one-click
     * paths above all go through /user/app/open/user/ instead.
     */
    const val ALI_YUN_MOBILE_LOGIN = "/user/app/open/aliyunMobileLogin"

    //验证码
    const val CAPTCHA_IMAGE = "/user/open/captchaImage"

    //获取七牛云token
    const val GET_QI_NIU_TOKEN = "/user/open/qiniu/getQiNiuToken"

    //忘记密码
    const val FORGET_VERIFT_MOBILE = "/user/app/open/user/verifyMobile"

    //获取验证码
    const val GET_VERIFY_CODE = "/user/app/open/user/sendSms"

    //设置密码
    const val SET_LOGIN_PASSWORD = "/user/app/home/user/setPassword"

    //登录参数配置获取
    const val SELECT_PARAMS = "/user/open/parameter/selectParams"

    //短链接转换
    const val USER_CHANGE_URL = "/user/app/home/parameter/changeShortUrl"

    //埋点上传
    const val USER_INSERT_POINT = "/user/open/buryingPoint/insertBuryingPoint"

    //上传问卷调查
    const val INSERT_QUESTION = "/user/app/open/question/insertQuestion"

    //开屏广告
    const val SELECT_ADVERTISING = "/user/app/home/adver/selectAdvertising"

    //埋点更新
    const val USER_UPDATE_COUPON = "/user/app/home/buryingPoint/updateQueryCoupon"

    /**
     * Pairs with USER_UPDATE_COUPON: both live under /user/app/home/buryingPoint and differ only
     * in insert versus update. USER_INSERT_POINT uses /user/open/buryingPoint, which has no app
     * segment, so the prefix cannot be shared blindly.
     */
    const val USER_INSERT_COUPON = "/user/app/home/buryingPoint/insertQueryCoupon"

    /**
     * Shares the /user/app/home/centre folder with SELECT_APP_COUPON_GET_CENTRELISTPAGE and
     * GET_CENTRE_COUPON_USER. The name's CENTRE spelling matches the path folder, unlike the
     * center folder used by SELECT_SLIDE_SHOW_LIST_CENTER.
     */
    const val SELECT_COUPON_GET_CENTRE = "/user/app/home/centre/selectCouponGetCentre"

    /**
     * Ends in the same selectSlideshowList segment as SELECT_SLIDE_SHOW_LIST (slid folder) and
     * SELECT_APP_SELECT_SLIDE_SHOWLIST (search folder). Only the folder tells these three
     * endpoints apart.
     */
    const val SELECT_SLIDE_SHOW_LIST_CENTER = "/user/app/open/center/selectSlideshowList"

    /**
     * Uses the vop folder under home, which it shares with SELECT_GEN_BY_GOODS_ID_WITH_OAUTH. The
     * other vop paths further down sit under open.
     */
    const val SELECT_BY_VIP_URL = "/user/app/home/vop/selectByVIPUrl"

    /**
     * Sits in the config folder under home. The other config paths in this object, such as
     * SELECT_ROLL_BROAD_CAST and ALI_YUN_MOBILE_APP_CONFIG, are under open.
     */
    const val SELECT_USER_INVITE_LVL = "/user/app/home/config/selectUserInviteLvl"

    /**
     * The value is wrapped onto the next line only for length, and the string itself is
     * unaffected. It is one of several commission-statistics paths in the user folder that differ
     * only in their last segment, alongside SELECT_USER_COMISSION_STATIC, USER_COMMISSION_EXTRA
     * and SELECT_USER_SUB_COMMISSION_STATIC.
     */
    const val SELECT_LAST_MONEY_USER_SUB_COMMISSIONSTATIC =
        "/user/app/home/user/selectLastMoneyUserSubCommissionStatic"

    //首页公告轮播
    const val SELECT_ROLL_BROAD_CAST = "/user/app/open/config/selectRollBroadcast"

    //查询首页轮播图
    const val SELECT_SLIDE_SHOW_LIST = "/user/app/open/slid/selectSlideshowList"

    //查询首页上面的模块
    const val TASK_GOODS_LISYT = "/user/app/open/plate/appSelectGoodsPlate"

    //查询首页首页-我的收益
    const val SELECT_USER_COMISSION_STATIC = "/user/app/home/user/selectUserComissionStatic"

    //查询首页首页-拼团
    const val GROUP_OPEN_LIST = "/user/app/open/pool/selectAPPHomeShowPoolSharing"

    //金币任务
    const val SELECT_TASK_LIST = "/user/app/home/task/selectTaskList"

    //根据id修改任务状态
    const val UPDATE_TASK_JOIN = "/user/app/home/task/updateTaskJoin"

    //查询地址列表
    const val SELECT_EXPRESS_ADDRESS_LIST = "/user/app/home/expressAddress/selectExpressAddressList"

    //首页-我的收益-提现
    const val INSERT_EXTRACT_CASH = "/user/app/home/cash/insertExtractCash"

    /**
     * The generic name hides the folder. The path is in userCollect, and
     * SELECT_LIST_PAGE_SYS_MESSAGE ends in the same selectListPage segment under sysMessage, so
     * each endpoint is identified by its folder.
     */
    const val SELECT_LIST_PAGE = "/user/app/home/userCollect/selectListPage"

    /**
     * goodsCollect is a separate folder from userCollect. DELETE_GOODS_COLLECT,
     * INSERT_GOODS_COLLECT_NEW and SELECT_GOODS_COLLECT_LIST share this one, while
     * SAVE_USER_COLLECT and DELETE_USER_COLLECT use the other.
     */
    const val SELECT_WHETHER_COLLECT = "/user/app/home/goodsCollect/selectWhetherCollect"

    //删除一条浏览记录
    const val DELETE_GOODS_COLLECT = "/user/app/home/goodsCollect/deleteGoodsCollect"

    //首页-我的-服务热线（在线客服）
    const val MINE_USER_WX_CUSTOMER_SERVICE = "/user/app/home/waiter/selectWxWaiterUrl"

    //红包雨
    const val GET_TEAM_REDPAC_RAIN = "/user/app/home/redPack/insertTimeRedPackRecord"

    /**
     * One of five paths in /user/app/home/expressAddress, with SELECT_EXPRESS_ADDRESS_LIST,
     * UPDATE_USER_EXPRESS_ADDRESS, SAVE_USER_EXPRESS_ADDRESS and DELETE_USER_EXPRESS_ADDRESS. All
     * five sit under home.
     */
    const val UPDATE_DEFAULT_STATUS = "/user/app/home/expressAddress/updateDefaultStatus"

    //推荐页-提现-查看危险设备
    const val SELECT_RISK_CONFIG = "/user/app/home/user/selectRiskControl"

    //消息记录
    const val SELECT_LIST_PAGE_SYS_MESSAGE = "/user/app/home/sysMessage/selectListPage"

    //个人详情
    const val APP_SELECT_USER = "/user/app/home/user/appSelectUser"

    /**
     * The last segment differs from SELECT_FANS only by the List suffix, so a one-word slip when
     * editing either value turns it into the other endpoint.
     */
    const val SELECT_FANS_LIST = "/user/app/home/user/selectFansList"

    //用户详情
    const val SELECT_FANS = "/user/app/home/user/selectFans"

    /**
     * Sits under home/goods, while most goods listing paths in this object sit under open/goods.
     */
    const val GET_FREE_ORDER = "/user/app/home/goods/getFreeOrder"

    /**
     * Its last segment starts with selectHDK, while GET_HDK_GOODS_LIST starts with getHdk. Both
     * are under open/goods, and the segment text must match the server exactly, including case.
     */
    const val SELECT_HDK_ITEMLIST = "/user/app/open/goods/selectHDKItemList"

    /**
     * See SELECT_HDK_ITEMLIST; the two paths share a folder and differ only in the final segment.
     */
    const val GET_HDK_GOODS_LIST = "/user/app/open/goods/getHdkGoodsList"

    //特卖热销
    const val GET_DTK_XSQG_GOODS_LIST = "/user/app/open/goods/getDtkXsqgGoodsList"

    /**
     * Has a plain getRankList segment in open/goods. GROUP_RANK_LIST, INVITE_USER_RANK and
     * SELECT_WEEK_REWARD_RANK use other folders and segments.
     */
    const val GET_RANK_LIST = "/user/app/open/goods/getRankList"

    /**
     * Shares /user/app/home/authority with ADD_PDD_GENERATE_RECORDS; these two are the only paths
     * in that folder.
     */
    const val SELECT_PDD_OAUTH_MEMBER_AUTHORITY = "/user/app/home/authority/selectPddOauthMemberAuthority"

    /**
     * Read side of a pair: UPDATE_USER_MSG_SETTING uses the same notice folder with
     * editUserNoticeSetting instead of selectUserNoticeSetting.
     */
    const val USER_MSG_SETTING = "/user/app/home/notice/selectUserNoticeSetting"

    //商品搜索
    const val SELECT_HISTORY_SEARCH_WORD_LIST = "/user/app/home/search/selectHistorySearchWordList"

    /**
     * Sits under open/user, so it lives in the same folder as the registration and password paths
     * rather than the home/user profile paths.
     */
    const val SELECT_USER_BY_INVITATION = "/user/app/open/user/selectUserToInvitation"

    //绑定手机号
    const val BINDING_MOBILE = "/user/app/home/user/bindingMobile"

    //删除搜索词语
    const val DELETE_SEARCH_WORD = "/user/app/home/search/deleteSearchWord"

    //个人中心--三方金额获取
    const val USER_COMMISSION_EXTRA = "/user/app/home/user/selectUserCenterSubComissionStatic"


    /**
     * Opens the suning folder group. SEARCH_COMMODITY_QUERY, COMMODITY_CATEGORY_QUERY and
     * SELECT_RECOMMEND_COMMODITY_QUERY are all under open, as are most of the entries grouped
     * further down with INVERSTMENT_COMMODITY_QUERY.
     */
    const val SEARCH_COMMODITY_QUERY = "/user/app/open/suning/searchCommodityQuery"

    /**
     * The name says category query, but the path segment is appSelectSnClassifyList. Only the path
     * string is sent, so renaming the constant does not change the request.
     */
    const val COMMODITY_CATEGORY_QUERY = "/user/app/open/suning/appSelectSnClassifyList"

    /**
     * Same open/suning folder as the two entries above; only the final segment differs.
     */
    const val SELECT_RECOMMEND_COMMODITY_QUERY = "/user/app/open/suning/selectRecommendCommodityQuery"

    //我的二大页面签到信息
    const val APP_SELECT_USER_SIGN_STATUS = "/user/app/home/user/selectUserInformation"

    //广告位与公共参数
    const val SELECT_APP_SETTING = "/user/app/open/appSetting/selectAppSetting"

    //首页tab配置---新版
    const val SELECT_APP_TAB_V2 = "/user/app/open/appSetting/selectAppStoreSettingJsonData"

    //首页tab配置---旧版
    const val SELECT_APP_TAB = "/user/app/open/appSetting/selectAppUseTabSettingList"

    //平台列表
    const val SELECT_PLATFORM_LIST = "/user/app/open/couponTask/selectPlatformList"

    //创建优惠券活动轮播
    const val CREATE_CASH_BROADCAST_LIST = "/user/app/open/couponTask/selectCouponBroadcastList"

    //创建优惠券转让 我的次数
    const val CREATE_CASH_MY_NUM = "/user/app/home/couponTask/selectUseScopeTypeStatic"

    /**
     * Creates the buy order whose companion read, CHECK_CASH_COP_BUY_RESULT, ends in
     * selectCouponBuyOrderByPayId. Both are in /user/app/home/couponTask.
     */
    const val CREATE_CASH_COP_ORDER = "/user/app/home/couponTask/insertCouponBuyOrder"

    //创建优惠券转让 用户列表
    const val CREATE_CASH_COUPON_USER = "/user/app/home/couponTask/selectCanUseCouponUser"

    //提交审核
    const val INSERT_COUPON_SALE_RECORD = "/user/app/home/couponTask/insertCouponSaleRecord"

    //我的出售列表
    const val CREATE_CASH_COP_SELL_LIST = "/user/app/home/couponTask/selectUserSaleSucCouponSaleRecordList"

    //我的出售总数
    const val CREATE_CASH_MY_SELL_NUM = "/user/app/home/couponTask/selectUserSaleSucCouponSaleRecordStatic"

    //我的购买列表
    const val CREATE_CASH_COP_BUY_LIST = "/user/app/home/couponTask/selectUserBuySucCouponSaleRecordList"

    //我的购买总数
    const val CREATE_CASH_MY_BUY_NUM = "/user/app/home/couponTask/selectUserBuySucCouponSaleRecordStatic"

    //失败优惠券列表
    const val CREATE_CASH_FAIL_LIST = "/user/app/home/couponTask/selectUserErrorCouponSaleRecordList"

    //下架优惠券列表
    const val CREATE_CASH_SHELVES_LIST = "/user/app/home/couponTask/selectUserFailCouponSaleRecordList"

    //修改价格
    const val CASH_COP_DOWN_PRICE = "/user/app/home/couponTask/updateCouponSaleRecordMoney"

    //下架优惠券
    const val CASH_COP_DOWN_COP = "/user/app/home/couponTask/updateUserCouponSaleRecordDown"

    //编辑优惠券信息
    const val CASH_COP_EDIT = "/user/app/home/couponTask/updateUserCouponSaleRecord"

    //优惠券转让 广告位
    const val CASH_COP_ADS = "/user/app/home/coupon/selectAPPSlideshowList"

    //优惠券购买结果
    const val CHECK_CASH_COP_BUY_RESULT = "/user/app/home/couponTask/selectCouponBuyOrderByPayId"

    //优惠券转让 生效配置
    const val CASH_COP_SALE_CONFIG = "/user/app/home/coupon/selectAPPCouponDealControl"

    //出售列表
    const val CASH_COP_SALE_LIST = "/user/app/home/couponTask/selectSalingCouponSaleRecordPage"

    //单个商品信息
    const val CASH_COP_DET = "/user/app/home/couponTask/selectCouponSaleRecordDetailById"

    //出售
    const val CASH_COP_SALE_PUBLISH = "/user/app/home/couponTask/selectUserSalingCouponSaleRecordPage"

    //分类列表
    const val SELECT_CASH_SORT_LIST = "/user/app/home/couponTask/selectCouponUserSortList"

    //新增分类
    const val SELECT_CASH_SORT_INSERT = "/user/app/home/couponTask/insertCouponUserSort"

    //删除分类
    const val SELECT_CASH_SORT_DELETE = "/user/app/home/couponTask/deleteCouponUserSortById"

    /**
     * Sits beside SELECT_APP_COUPON_USER_PAGE in couponTask: one ends in selectCouponUserDetail
     * and the other in selectAPPCouponUserPage.
     */
    const val SELECT_CASH_USER_DETAIL = "/user/app/home/couponTask/selectCouponUserDetail"

    //优惠券
    const val SELECT_APP_COUPON_USER_PAGE = "/user/app/home/couponTask/selectAPPCouponUserPage"

    /***********************************************优惠券拼团***************************************/

    //优惠券拼团
    const val SELECT_COUPON_TASK_DETAIL = "/user/app/home/couponTask/selectCouponTaskDetail"

    //优惠券拼团任务状态
    const val SELECT_COUPON_TASK_STATUS_PAGE = "/user/app/home/couponTask/selectCouponTaskStatusPage"

    //创建优惠券拼团草稿
    const val ADD_NEW_COM_COP_ACT_TO_DRAFT = "/user/app/home/couponTask/insertCouponTask"

    //优惠券拼团
    const val ADD_NEW_COM_COP_ACT_WITH_PAY = "/user/app/home/couponTask/insertCouponTaskAndPay"

    //优惠券接受拼团
    const val RECEIVE_TEAM_COM_COP = "/user/app/home/couponTask/insertCouponTaskUser"

    //我的优惠拼团列表
    const val SELECT_USER_COUPON_TASK_STATUS_PAGE = "/user/app/home/couponTask/selectUserCouponTaskStatusPage"

    //优惠券接受拼团草稿箱
    const val SELECT_DRAFT_COUPON_TASK = "/user/app/home/couponTask/selectDraftCouponTask"

    /**
     * The name says ACTING, but the path action is updateCouponTaskBegin. The groupTask family
     * mirrors it with PIN_ACT_UPDATE_ACTING_ACT, which ends in updateGroupTaskBegin.
     */
    const val UPDATE_COUPON_TASK_ACTING = "/user/app/home/couponTask/updateCouponTaskBegin"

    //修改优惠券
    const val UPDATE_COUPON_TASK_DRAFT = "/user/app/home/couponTask/updateCouponTaskDraft"

    //终止优惠券拼团生效中的链接
    const val FINISH_ACTING_ACT = "/user/app/home/couponTask/updateCouponTaskOver"

    /**
     * Counterpart of UPDATE_COUPON_TASK_ACTING, ending in updateCouponTaskNoBegin.
     * PIN_ACT_UPDATE_PRE_ACTING_ACT is its groupTask mirror.
     */
    const val UPDATE_COUPON_TASK_PRE_ACT = "/user/app/home/couponTask/updateCouponTaskNoBegin"

    //过期优惠券
    const val SELECT_USER_EXPIRT_COP_LIST = "/user/app/home/couponTask/selectOverCouponUserPage"

    //已使用优惠券
    const val SELECT_USER_USED_COP_LIST = "/user/app/home/couponTask/selectUseCouponUserPage"

    /**
     * Third of the over, use and noUse coupon-user page paths. The three differ only in that
     * middle word of the final segment, so one wrong word points a list at another state.
     */
    const val SELECT_USER_UNUSED_COP_LIST = "/user/app/home/couponTask/selectNoUseCouponUserPage"

    /**
     * Ends in appSelectActionTutorial inside couponTask. APP_SELECT_ACTION_TUTORIAL uses the same
     * segment under groupTask, and TEAM_PT_CLOCK_ACT_RULE uses selectActionTutorial under
     * clockTask, so each tutorial is picked by folder.
     */
    const val CREATE_COM_COP_TASK_TIPS = "/user/app/home/couponTask/appSelectActionTutorial"

    /**
     * Ends in deleteCouponTask; PIN_ACT_DELETE_DRAFT is the groupTask mirror, ending in
     * deleteGroupTask.
     */
    const val DELETE_DRAFT_COUPON_TASK = "/user/app/home/couponTask/deleteCouponTask"

    /**
     * Ends in updateCouponTaskDraftAndPay. Together with insertCouponTask
     * (ADD_NEW_COM_COP_ACT_TO_DRAFT) and insertCouponTaskAndPay (ADD_NEW_COM_COP_ACT_WITH_PAY), it
     * mirrors the groupTask trio PIN_ACT_EIDT_TO_DRAFT, PIN_ACT_EIDT_NEW_AND_PAY and
     * PIN_ACT_WUBMIT_FROM_DRAFT.
     */
    const val CREATE_ACT_FROM_DRAFT = "/user/app/home/couponTask/updateCouponTaskDraftAndPay"

    //停止拼团
    const val CANCLE_PRE_ACT = "/user/app/home/couponTask/cancelCouponTask"


    /**
     * The name says task state, but the path is in the task folder with segment
     * selectUserActiveByUserId.
     */
    const val SELECT_TASK_STATE = "/user/app/home/task/selectUserActiveByUserId"

    /***********************************首页小导航************************/
    const val SELECT_INSTRUCT_SEARCH_LIST = "/user/app/open/instruct/selectInstructSearchList"

    //全网热搜
    const val SELECT_WB_ITEM_SEARCH_IMG = "/user/app/open/goods/selectWbItemSearchImg"

    //热门搜索
    const val SELECT_APP_SEARCH_HASHTAGSLIST = "/user/app/open/search/selectAPPSearchHashtagsList"

    /**
     * One of many /user/app/home/team paths. Most of the others are grouped near the end under the
     * team-management comment.
     */
    const val KICK_TEAM_BY_OWNER = "/user/app/home/team/kickTeamByOwner"


    //更新地址
    const val UPDATE_USER_EXPRESS_ADDRESS = "/user/app/home/expressAddress/updateUserExpressAddress"


    /**
     * *****************************************************用户信息接口***********************************************
     */
    //用户信息更新
    const val APP_SELECT_USER_UPDATE = "/user/app/home/user/update"

    /**
     * Sits in home/user beside the profile endpoints rather than in a goods folder.
     */
    const val SUPER_TURN_THE_CHAIN = "/user/app/home/user/superTurnTheChain"

    //首页-我的-推荐位
    const val SELECT_RECOMMEND_LIST = "/user/app/open/recommend/selectRecommendList"

    //绑定微信
    const val WEI_XIN_BINDING = "/user/app/home/user/weixinBinding"

    //个人中心微信登录
    const val WEI_XIN_LOGIN = "/user/app/open/weixinLoginTwo"

    //解绑微信登录
    const val RELIEVE_BINDING = "/user/app/home/user/relieveBinding"

    //绑定微信账号领钱
    const val WX_PAY_ACCOUNT = "/user/app/home/user/wxPayAccount"

    //个人中心绑定QQ
    const val QQ_BINDING = "/user/app/home/user/qqBinding"

    //个人中心QQ登录
    const val QQ_LOGIN = "/user/app/open/qqLogin"

    //解绑微信领钱
    const val RELIEVE_WX_PAY_ACCOUNT = "/user/app/home/user/relieveWxPayAccount"

    //查询用户等级
    const val SELECT_USER_LVL_LIST = "/user/app/open/userLvl/selectOpenUserLvlList"

    //开关修改
    const val APP_TASK_SIGNIN_SWITCH = "/user/app/home/user/updateTaskSignInSwitch"

    //广告
    const val APP_TASK_AD_CONFIG = "/user/app/home/pangolin/selectAPPAdvertisingPangolinList"

    /**
     * Shares /user/app/home/lachineTask with the SELECT_INVITE_* and SELECT_REWARD_* constants
     * grouped near the end. SELECT_INVITE_FINISHED ends in selectFinishLachineTask, while this one
     * adds ListPage.
     */
    const val LACHINE_LIST = "/user/app/home/lachineTask/selectFinishLachineTaskListPage"

    /**
     * In open/helper with APP_SAVE_MONEY_DATE and MINE_USER_MEAL_VIDEO_MALL; all three are under
     * open.
     */
    const val APP_SAVE_MONEY_LIST = "/user/app/open/helper/selectSaveMoneyHelperList"

    /**
     * Same open/helper folder as APP_SAVE_MONEY_LIST; only the final segment, selectCalendarQuery,
     * differs.
     */
    const val APP_SAVE_MONEY_DATE = "/user/app/open/helper/selectCalendarQuery"

    //余额增加
    const val BANANCE_CHARGE_COIN = "/user/app/home/change/updateAccountChangeGold"

    //金币转化
    const val APP_TASK_COIN_EXCHANGE = "/user/app/home/change/updateGoldChipChangeGold"

    //会员升级列表
    const val SELECT_USER_TEAM_LVL_LIST = "/user/app/home/userTeamLvl/selectUserTeamLvlList"

    /**
     * Read half of the iosOrder pair; APP_INSERT_ORDER is the write half in the same home folder.
     */
    const val APP_SELECT_ORDER = "/user/app/home/iosOrder/selectIosOrderPage"

    /**
     * See APP_SELECT_ORDER: the two paths share /user/app/home/iosOrder.
     */
    const val APP_INSERT_ORDER = "/user/app/home/iosOrder/insertIosOrder"

    /**
     * Uses the center folder under home. The other center paths (SELECT_SLIDE_SHOW_LIST_CENTER,
     * APP_GOODS_DETAIL_AD and APP_GOODS_DETAIL_AD_NEW) are under open.
     */
    const val APP_DRAW_CASH_AD = "/user/app/home/center/selectNewExtractSlideshowList"

    //是否可以提现
    const val APP_SELECT_EXTRACT_CASH_LIST = "/user/app/home/cash/appSelectExtractCashList"

    //分享页面
    const val APP_SELECT_SHARE_PAGES_LIST = "/user/app/home/sharer/selectAPPSharerTypeList"

    /**
     * Paired with JOIN_TEAM_BY_USER: both are in home/team and differ only in the ByManager or
     * ByUser ending.
     */
    const val JOIN_TEAM_BY_MANAGER = "/user/app/home/team/joinTeamByManager"

    /**
     * Sits in open/goods, the folder that holds most of the goods-listing paths in this object.
     */
    const val APP_CUT_PRICE_COMPARISON = "/user/app/open/goods/selectCutPriceComparison"

    /******************************商品**********************************************************************/

    //一天最低价
    const val GET_HALF_DAY_PRICE = "/user/app/open/goods/selectHalfPriceDay"

    /**
     * Three similar paths exist: selectOrderRedPackTimes here, selectUserOrderRedPackTimes in
     * GET_ENABLE_REDPACK_NUM and getOrderRedPackTimes in GET_REDPAC_TIMES. All are in orderTask,
     * and they are distinct endpoints despite the similar wording.
     */
    const val SELECT_ORDER_QUALITY_REDPACK_TIMES = "/user/app/home/orderTask/selectOrderRedPackTimes"

    //获取商品详情
    const val SELECT_DTK_GOODS_DETAILS = "/user/app/open/goods/selectDtkGoodsDetails"

    //获取用户淘宝授权的信息
    const val CHECK_TB_AUTHORIZE = "/user/app/home/goods/checkTbAuthorize"

    //链接:根据商品编码生成淘词链接
    const val SELECT_DTK_PRIVILEGE_LINK = "/user/app/home/goods/selectDtkPrivilegeLink"

    /********************** 以下是主页页面Model模块（API接口）****************/

    //五星好评
    const val APP_FIVE_STAR_PRAISE = "/user/app/home/task/insertTaskAppGoodImg"

    //任务基础配置
    const val APP_TASK_BASIC_CONFIG = "/user/app/home/task/selectTaskBasicShare"

    //宝猫任务列表
    const val APP_TASH_CAT_FOOT_LIST = "/user/app/home/change/selectUserFoodTaskList"

    //宝猫任务配置
    const val APP_TASH_CAT_FOOT_CONFIG = "/user/app/home/change/selectUserFoodActive"


    //金币领取
    const val APP_TASH_GOLD_LIST = "/user/app/home/change/selectUserGoldChipTaskList"

    //金币配置
    const val APP_TASH_GOLD_CONFIG = "/user/app/home/change/selectGoldChip"

    // 猫粮  喂食
    const val APP_TASK_FEED_CAT = "/user/app/home/change/updateGoldChipTime"

    //关闭任务
    const val APP_PAPAW_TASK_SETTINGLIST =
        "/user/app/home/change/selectAppPapawTaskSettingList"

    //任务弹窗配置
    const val APP_TASK_POP_LIST =
        "/user/app/home/change/selectAppPapawTaskSettingListToTwo"

    /**
     * The final segment is updateGoldChipAcitve, and APP_TASK_CAT_FOOD_SIGN ends in
     * updateFoodAcitve. The spelling is part of the path the server matches, so it must be kept as
     * written.
     */
    const val APP_TASK_GET_TASK_PIECE = "/user/app/home/change/updateGoldChipAcitve"

    //任务倒计时
    const val APP_TASK_GET_PIECE_DOWN_TIME = "/user/app/home/change/selectUserGoldChipTimes"

    //兑换记录
    const val APP_TASK_COIN_RECORD =
        "/user/app/home/change/selectAppUserGoldChipChangeRecordPage"

    //兑换列表
    const val APP_EXCHANGE_GOODS_LIST =
        "/user/app/home/store/selectAPPGoldStoreListPage"

    //兑换商品详情
    const val APP_EXCHANGE_GOODS_DETAIL =
        "/user/app/home/store/selectGoldStoreDetails"

    //确认兑换
    const val APP_EXCHANGE_SURE = "/user/app/home/store/exchangeGoldStore"

    //金币领取翻倍
    const val APP_GOLD_FINISH = "/user/app/home/change/updateGoldChipTaskFinish"

    //金币领取
    const val APP_GOLD_FINISH_NO_GET =
        "/user/app/home/change/updateGoldChipTaskJoinBeFinish"

    //猫粮领取
    const val APP_CAT_FOOT_FINISH =
        "/user/app/home/change/updateFoodTaskFinish"

    //猫粮领取
    const val APP_CAT_FOOT_FINISH_NO_GET =
        "/user/app/home/change/updateFoodTaskJoinBeFinish"

    /****************************** 以上是主页页面Model模块（API接口）****************/


    const val APP_ONE_SIX_EIGHT_EIGHT_Link = "/user/app/home/dm/selectOneSixEightEightLink"

    /**
     * Uses the dm folder, while DY_LIVE_LIST_NEW uses the dy folder. Both are under open but are
     * separate endpoints.
     */
    const val DY_LIVE_LIST = "/user/app/open/dm/selectDouYinSelfLiveMaterial"


    //抖音一键转链
    const val DY_GOODS_CHAIN = "/user/app/home/dm/selectDouYinLink"

    //抖音一键转链--新
    const val DY_HDK_GOODS_CHAIN = "/user/app/home/dy/selectHDKDouYinItemLink"

    //抖音爆品一键转链
    const val DY_GOODS_CHAIN_NEW = "/user/app/home/dy/selectHDKDouYinLiveLink"

    /**
     * In home/team; JOIN_TEAM_BY_MANAGER and JOIN_TEAM_BY_USER are the nearby join paths in the
     * same folder.
     */
    const val INSERT_USER_TEAM_RELATION = "/user/app/home/team/insertUserTeamRelation"

    //上传用户信息
    const val USER_TB_AUTH = "/user/app/open/veTkLogin"

    /**
     * The name ends in LIVE, but the path segment is insertUserLively, under home/user.
     */
    const val INSERT_USER_LIVE = "/user/app/home/user/insertUserLively"

    /**
     * First of four getChannel variants in home/goods: getChannel, getChannelTwo and
     * getChannelThree. PDD_ACT_CHAIN_THREE reuses the Three path.
     */
    const val GET_CHANNEL = "/user/app/home/goods/getChannel"

    /**
     * Holds exactly the same string as PDD_ACT_CHAIN_THREE. Both names reach one endpoint, and
     * editing one does not change the other.
     */
    const val GET_CHANNEL_THREE = "/user/app/home/goods/getChannelThree"

    /**
     * Unlike its neighbour PDD_ACT_CHAIN_THREE, this path has its own segment,
     * selectPddResourceUrlGen.
     */
    const val PDD_ACT_CHAIN = "/user/app/home/goods/selectPddResourceUrlGen"
    /**
     * Same text as GET_CHANNEL_THREE; see that constant.
     */
    const val PDD_ACT_CHAIN_THREE = "/user/app/home/goods/getChannelThree"

    /**
     * The Two variant of the getChannel family; it sits in the same home/goods folder.
     */
    const val GET_CHANNEL_TWO = "/user/app/home/goods/getChannelTwo"

    /**
     * One of five open/waiterRobot paths, with ROBOT_TO_PEOPLE, ROBOT_HOT_QUES, ROBOT_RESPOND and
     * ROBOT_WELCOM.
     */
    const val ROBOT_INFO = "/user/app/open/waiterRobot/selectWaiterByRobot"

    /**
     * Holds the same string as SELECT_DTK_GOODS_WITH_URL, so both names reach one endpoint.
     */
    const val APP_CLIPBORD_SEARCH_GOODS = "/user/app/open/goods/selectSearchUrl"

    /****************************** 推广页---请求接口API)****************/
    const val CHECK_SEND_RED_PACK = "/user/app/home/redPack/checkSendRedPack"

    /**
     * In open/dy with DY_CATAGE_LIST_HDK. The two differ in the HDKDyHot part of the last segment.
     */
    const val DY_CATAGE_LIST = "/user/app/open/dy/selectHDKCategoryList"

    /**
     * See DY_CATAGE_LIST: the hot-category variant sits in the same folder.
     */
    const val DY_CATAGE_LIST_HDK = "/user/app/open/dy/selectHDKDyHotCategoryList"

    //直播大屏
    const val DY_LIVE_LIST_NEW = "/user/app/open/dy/selectHDKDouYinLiveList"

    //抖音热门排行
    const val DY_GOODS_RANK_LIST = "/user/app/open/dy/selectDYRankitemList"

    //抖音爆品推广换榜
    const val DY_GOODS_LIST_NEW = "/user/app/open/dy/selectHDKDouYinLiveItems"

    /**
     * Shares the open/dy folder and the selectHDKDouYin prefix with DY_GOODS_LIST_NEW. This one
     * ends ItemList and the other ends LiveItems.
     */
    const val DY_GOODS_LIST = "/user/app/open/dy/selectHDKDouYinItemList"

    //抖音爆品详情
    const val DY_GOODS_DET = "/user/app/open/dy/selectHDKDouYinDetail"

    /**
     * Sits directly under /user/app/home, while LOGIN sits directly under /user/app/open. Neither
     * uses a resource folder.
     */
    const val LOGOUT = "/user/app/home/logout"

    /**
     * Grouped by name with the TEN_BILLION constants, but the path is in open/goods rather than
     * the subsidy folder the APP_TEN_BILLION_* paths use.
     */
    const val HDK_TEN_BILLION_LIST = "/user/app/open/goods/selectHDKCashSubsidyGoods"

    /**
     * In home/goods with the other outbound-link paths such as SELECT_JD_OUT_URL and
     * SELECT_PDD_OUT_URL.
     */
    const val GET_HDK_OUT_URL = "/user/app/home/goods/getHdkOutUrl"
    /**
     * Uses the appSetting folder under open, not goods, even though its neighbours are goods
     * paths.
     */
    const val HDK_TEN_BILLION_ACT_SHARE_PARM = "/user/app/open/appSetting/selectAppShareImgSetting"

    /**
     * Sits in home/goods although its name is about a red pack; the redPack folder paths are
     * listed elsewhere.
     */
    const val GET_DAY_RED_PACK = "/user/app/home/goods/getDayRedPack"

    /**
     * In home/team beside the other team membership paths.
     */
    const val CHECK_ADD_FRIEND = "/user/app/home/team/checkAddFriend"

    /**
     * In home/task with APP_TASK_BASIC_CONFIG and SELECT_TASK_LIST.
     */
    const val APP_TASK_ICON_LIST = "/user/app/home/task/selectAPPTaskBasicIconList"

    /*******时间红包雨*********/
    const val ADD_TEAM_RED_PAC_RAIN = "/user/app/home/redPack/insertTeamRedPack"//添加

    /**
     * In home/user; the path segment is closeAnAccount.
     */
    const val CLOSE_AN_ACCOUNT = "/user/app/home/user/closeAnAccount"

    /**
     * First of four paths in /user/app/home/thr; the four differ only in the final segment.
     */
    const val EXTRA_H5_USER_INFO = "/user/app/home/thr/selectAPPUserInfo"
    /**
     * Shares the thr folder with EXTRA_H5_USER_INFO; its segment is payThrH5Order.
     */
    const val EXTRA_H5_CREATE_PAY_ORDER = "/user/app/home/thr/payThrH5Order"
    /**
     * In the thr folder; the segment is selectAPPThrH5GoodsOrderList.
     */
    const val EXTRA_H5_GET_ORDER_STATUS = "/user/app/home/thr/selectAPPThrH5GoodsOrderList"
    /**
     * Last of the thr group; the segment is disposeData.
     */
    const val EXTRA_H5_SIGN_PARM = "/user/app/home/thr/disposeData"


    /**
     * Counterpart of JOIN_TEAM_BY_MANAGER; see that constant.
     */
    const val JOIN_TEAM_BY_USER = "/user/app/home/team/joinTeamByUser"

    /*****************************股東********************/
    const val PARTNER_REPORT_LIST = "/user/app/home/partnerReport/selectHisPartnerReportPage"
    /**
     * The partnerReport paths from here on all sit under /user/app/home/partnerReport. Only the
     * final segment separates them.
     */
    const val PARTNER_DATA_TEAM = "/user/app/home/partnerReport/selectDataByMonthForApp"
    /**
     * Ends in selectPartnerReportDetailList, whereas PARTNER_REPORT_LIST ends in
     * selectHisPartnerReportPage.
     */
    const val PARTNER_REPORT_DETAIL = "/user/app/home/partnerReport/selectPartnerReportDetailList"
    const val PARTNER_DATA_BILL =
        "/user/app/home/partnerReport/selectPartnerDataReportDetailByMonth"
    /**
     * Paired with PARTNER_HOME_TEAM_LIST; the two end in selectPartnerTeam and
     * selectPartnerTeamDetail.
     */
    const val PARTNER_HOME_TEAM = "/user/app/home/partnerReport/selectPartnerTeam"
    /**
     * See PARTNER_HOME_TEAM for the pairing.
     */
    const val PARTNER_HOME_TEAM_LIST = "/user/app/home/partnerReport/selectPartnerTeamDetail"
    /**
     * First of the PltReward series: record page here, then selectPltReward,
     * selectPltRewardStatic, selectPltRewardStaticByPlt and selectPltRewardRank.
     */
    const val PARTNER_REWARD = "/user/app/home/partnerReport/selectPltRewardRecordPage"
    /**
     * The OrderWeekReward series runs through selectOrderWeekRewardStatic here, plus
     * selectOrderWeekReward, its Rank, StaticByPlt and the app static page.
     */
    const val SELECT_WEEK_REWARD_DATA_ANALY = "/user/app/home/partnerReport/selectOrderWeekRewardStatic"
    const val SELECT_ORDER_WEEK_REWARD = "/user/app/home/partnerReport/selectOrderWeekReward"
    const val SELECT_WEEK_REWARD_RANK = "/user/app/home/partnerReport/selectOrderWeekRewardRank"
    /**
     * Ends in plain selectPltReward, the base of the PltReward series.
     */
    const val SELECT_PLT_REWARD = "/user/app/home/partnerReport/selectPltReward"
    const val SELECT_PLT_REWARD_STATIC_BYPLT = "/user/app/home/partnerReport/selectPltRewardStaticByPlt"
    /**
     * Ends in selectPltRewardStatic, while SELECT_PLT_REWARD_STATIC_BYPLT adds ByPlt.
     */
    const val SELECT_PLT_REWARD_ANLY = "/user/app/home/partnerReport/selectPltRewardStatic"
    const val SELECT_PLT_REWARD_RANK = "/user/app/home/partnerReport/selectPltRewardRank"
    /**
     * Despite PLT in its name, the path belongs to the OrderWeekReward series
     * (selectDisableOrderWeekRewardPage). The requested endpoint follows the path, not the name.
     */
    const val SELECT_APP_PLT_REWARD_FAIL_STATICPAGE = "/user/app/home/partnerReport/selectDisableOrderWeekRewardPage"
    /**
     * In the OrderWeekReward series; the segment is selectAppOrderWeekRewardStaticPage.
     */
    const val SELECT_APP_ORDER_WEEK_REWARDSTATICPAGE = "/user/app/home/partnerReport/selectAppOrderWeekRewardStaticPage"


    /**
     * Ends in selectOrderWeekRewardStaticByPlt, the ByPlt form of SELECT_WEEK_REWARD_DATA_ANALY's
     * path.
     */
    const val SELECT_APP_REWARD_STATICPAGE_BYPLT = "/user/app/home/partnerReport/selectOrderWeekRewardStaticByPlt"

    /**
     * App static page of the PltReward series, the counterpart of
     * SELECT_APP_ORDER_WEEK_REWARDSTATICPAGE.
     */
    const val SELECT_APP_PLT_REWARD_STATICPAGE = "/user/app/home/partnerReport/selectAppPltRewardStaticPage"
    /**
     * Ends in selectDisablePltPartnerFirstRewardPage, a different endpoint from
     * SELECT_APP_PLT_REWARD_FAIL_STATICPAGE.
     */
    const val SELECT_APP_FIRST_REWARD_FAIL_STATICPAGE = "/user/app/home/partnerReport/selectDisablePltPartnerFirstRewardPage"


    /**店铺专属***/
    const val GET_DTK_SPECIAL_GOODS = "/user/app/open/goods/selectExclusiveGoodsList"

    /**
     * Shares /user/app/home/authority with SELECT_PDD_OAUTH_MEMBER_AUTHORITY.
     */
    const val ADD_PDD_GENERATE_RECORDS = "/user/app/home/authority/addPddGenerateRecords"

    /**
     * In home/userFriend with SAVE_USER_FRIEND_APPLY and UPDATE_USER_FRIEND.
     */
    const val DELETE_USER_FRIEND = "/user/app/home/userFriend/deleteUserFriend"

    /**
     * Sits in the groupTask folder, like the PIN_ACT_* paths.
     */
    const val RECORD_PIN_SHARE_GOODS = "/user/app/home/groupTask/insertGroupTaskShareRecord"

    /**
     * Ends in insertQuestion, like INSERT_QUESTION, but this one is under home and that one is
     * under open, so they are separate endpoints.
     */
    const val QUESTION_INSERTQUESTION = "/user/app/home/question/insertQuestion"
    /**
     * Same question folder; the segment is selectAPPQuestionListPage.
     */
    const val MINE_FEED_BACK_LIST = "/user/app/home/question/selectAPPQuestionListPage"
    /**
     * Detail read in the question folder; the segment is selectQuestion.
     */
    const val MINE_FEED_BACK_LIST_DETAIL = "/user/app/home/question/selectQuestion"

    const val SELECT_EXTRACT_CASH_RULE = "/user/app/home/cash/appSelectExtractCashRule" //提现规则

    /**
     * Brand info and brand goods share open/goods; GET_BRAND_GOODS_LIST is the other half.
     */
    const val GET_BRAND_LIST = "/user/app/open/goods/getBrandInfoList"

    /**
     * See GET_BRAND_LIST.
     */
    const val GET_BRAND_GOODS_LIST = "/user/app/open/goods/getBrandGoodsList"

    /**
     * Ends in selectDTKPriceTrend, while APP_JD_PRICE_HISTORY ends in
     * selectDTKHistoryPriceRecords. Both are in open/goods.
     */
    const val APP_DTK_PRICE_HISTORY = "/user/app/open/goods/selectDTKPriceTrend"


    /**
     * Starts the open/protocol group, with APPSELECT_TB_REGULATION, APPSELECT_PDD_REGULATION and
     * MINE_APP_TB_PUNISH. SELECT_PRIVACY_PRO, SELECT_USER_PRO and
     * APP_SELECT_PLATFORM_AND_TRANSACTION also use this folder.
     */
    const val APPSELECT_LOWPRICE_REGULATION = "/user/app/open/protocol/selectAppRegulation"
    const val APPSELECT_TB_REGULATION = "/user/app/open/protocol/appSelectTbRegulation"
    const val APPSELECT_PDD_REGULATION = "/user/app/open/protocol/appSelectPddRegulation"
    const val MINE_APP_TB_PUNISH = "/user/app/open/protocol/selectAppTbPunish"
    /**
     * Listed with the protocol paths, but it sits in open/goods.
     */
    const val MINE_USER_TAO_BAO_ANALYSIS = "/user/app/open/goods/selectTbAnalysis"


    /**
     * Write half of the notice-setting pair read by USER_MSG_SETTING.
     */
    const val UPDATE_USER_MSG_SETTING = "/user/app/home/notice/editUserNoticeSetting"

    /**
     * In home/user next to the other binding paths such as BINDING_MOBILE and QQ_BINDING.
     */
    const val TAO_BAO_BINDING = "/user/app/home/user/taoBaoBinding"
    /**
     * The path ends in selectTBActivityInfo. SELECT_DTK_ACTIVITY_LINK adds Two, so the two names
     * reach different endpoints.
     */
    const val ELEME_CHAN = "/user/app/home/goods/selectTBActivityInfo"
    /**
     * See ELEME_CHAN for the pairing.
     */
    const val SELECT_DTK_ACTIVITY_LINK = "/user/app/home/goods/selectTBActivityInfoTwo"
    /**
     * Shares open/waiterRobot with ROBOT_INFO; the segment is selectLaborWaiter.
     */
    const val ROBOT_TO_PEOPLE = "/user/app/open/waiterRobot/selectLaborWaiter"

    /**
     * Shares orderTask with GET_ORDER_REDPACK and GET_ENABLE_REDPACK_NUM, and with the later order
     * red-pack record paths.
     */
    const val SELECT_ORDER_REDPACK_LIST = "/user/app/home/orderTask/selectAppOrderRedPackListPage"
    const val GET_ENABLE_REDPACK_NUM = "/user/app/home/orderTask/selectUserOrderRedPackTimes"
    /**
     * The get action for order red packs; the record reads sit under the orderTask comment further
     * down.
     */
    const val GET_ORDER_REDPACK = "/user/app/home/orderTask/getOrderRedPack"

    //首页-我的-支付宝绑定
    const val BINDING_ALI_PAY = "/user/app/home/user/bindingAlipay"

    //点击微信联系人
    const val APP_UPDATE_WEI_XIN = "/user/app/home/user/appUpdateWeixin"

    /**
     * Write half of the pangolin folder; APP_TASK_AD_CONFIG is the read.
     */
    const val APP_TASK_AD_INSERT = "/user/app/home/pangolin/insertRecord"

    /**
     * In open/waiterRobot; see ROBOT_INFO.
     */
    const val ROBOT_HOT_QUES = "/user/app/open/waiterRobot/selectHotWaiterRobot"

    const val ROBOT_RESPOND = "/user/app/open/waiterRobot/selectAPPWaiterRobotList"

    /**
     * The segment ends ByOne, in the same folder as ROBOT_RESPOND.
     */
    const val ROBOT_WELCOM = "/user/app/open/waiterRobot/selectWaiterRobotByOne"

    /**
     * Under open/subsidy, while APP_TEN_BILLION_GOODS_ACTIVITY and the three paths after it are
     * under home/subsidy.
     */
    const val APP_TEN_BILLION_GOODS_CATE_LIST = "/user/app/open/subsidy/selectSubsidyGoodsClassifyList"


    /**
     * First of four home/subsidy paths: the activity, its red-pack insert, the pop reset and the
     * subsidy URL.
     */
    const val APP_TEN_BILLION_GOODS_ACTIVITY = "/user/app/home/subsidy/selectAPPSubsidyActivity"
    const val APP_TEN_BILLION_GOODS_ACTIVITY_RED = "/user/app/home/subsidy/insertSubsidyActivityRedPack"
    const val APP_TEN_BILLION_GOODS_ACTIVITY_RED_RESET = "/user/app/home/subsidy/updateSubsidyActivityRedPackPop"
    /**
     * Ends in getSubsidyUrl, the only get-prefixed segment in the subsidy folder.
     */
    const val APP_TEN_BILLION_GET_SUBSIDY_URL = "/user/app/home/subsidy/getSubsidyUrl"


    /**
     * In open/slid, the same folder as SELECT_SLIDE_SHOW_LIST.
     */
    const val APP_GOODS_RULES = "/user/app/open/slid/selectTwoPageBasicsSetting"

    /**
     * The folder is kongKim; the name's KIN_KONG does not match it letter for letter, and only the
     * path text is sent.
     */
    const val APP_HOME_KIN_KONG_LIST = "/user/app/open/kongKim/selectAPPHomeKongKimList"

    /**团队**/
    const val CHANGE_USER_TEAM_MANAGER = "/user/app/home/team/changeUserTeamManager"
    /**
     * The last team path under the team comment; the three after it sit in open/goods.
     */
    const val CHECK_CREATETEAM = "/user/app/home/team/checkCreateTeam"
    /**
     * Listed under the team comment, but the path is in open/goods, with GET_DTK_RANKING_ZSZ_LIST
     * and GET_DTK_RANKING_CZM_LIST.
     */
    const val GET_DTK_RANKING_LIST = "/user/app/open/goods/getDtkRankingList"
    const val GET_DTK_RANKING_ZSZ_LIST = "/user/app/open/goods/getDtkZszGoodsList"
    /**
     * The name says CZM, but the segment is getDtkBptjGoodsList. The path decides the endpoint.
     */
    const val GET_DTK_RANKING_CZM_LIST = "/user/app/open/goods/getDtkBptjGoodsList"

    /**
     * One of several open/goods list paths whose segments follow a get...GoodsList pattern, like
     * the four below.
     */
    const val GET_DTK_CNXH_GOODS_LIST = "/user/app/open/goods/getDtkCnxhGoodsList"
    const val GET_GY_GOODS = "/user/app/open/goods/getGyGoods"

    /**
     * The name follows the Cnxh pattern of GET_DTK_CNXH_GOODS_LIST, but the segment is
     * selectTBOptimusMaterial.
     */
    const val GET_TBK_CNXH_GOODS_LIST = "/user/app/open/goods/selectTBOptimusMaterial"

    /**
     * Same get...GoodsList pattern in open/goods.
     */
    const val GET_JRZDM_GOODS_LIST = "/user/app/open/goods/getJrzdmGoodsList"

    const val GET_PYBY_GOODS_LIST = "/user/app/open/goods/getPybyGoodsList"

    const val GET_JXDJ_BY_GOODS_LIST = "/user/app/open/goods/getJxdjbyGoodsList"

    /***************************cps***************/
    const val SELECT_PASTE_BOARD = "/user/app/open/config/selectPasteBoard"

    /**
     * USER_XIAOMI and USER_OPPO_SUBMIT_DATA end in send...RequestData, while USER_DY and USER_VIVO
     * end in ios...PathResponse. All four sit directly under /user/app/open.
     */
    const val USER_XIAOMI = "/user/app/open/sendXimiRequestData"

    /**
     * See USER_XIAOMI for how the four paths in this group differ.
     */
    const val USER_DY = "/user/app/open/iosDyPathResponse"

    const val USER_VIVO = "/user/app/open/iosVivoPathResponse"

    const val USER_OPPO_SUBMIT_DATA = "/user/app/open/sendOppoRequestData"

    /*****************************星云渠道***********************************/

    const val APP_KL_GOODS_INFO = "/user/app/open/kl/queryGoodsInfo"

    /**
     * Listed with the kl paths, but it sits in home/user.
     */
    const val ADD_USER_LEAD = "/user/app/home/user/addUserLead"

    /**
     * The only kl path here that is under home; the other kl paths nearby are under open.
     */
    const val APP_KL_LINK_TRANSFORM = "/user/app/home/kl/queryShareLink"

    /**
     * In open/kl; the segment is queryRecommendGoodsList.
     */
    const val APP_KL_INDEX_CATE_NORMAL_LIST = "/user/app/open/kl/queryRecommendGoodsList"

    /**
     * Classify list in open/kl. APP_KL_INDEX_CATE_NORMAL ends in selectAPPKlClassifyOneList.
     */
    const val APP_KL_INDEX_CATE = "/user/app/open/kl/appSelectKlClassifyList"

    const val APP_KL_INDEX_CATE_NORMAL = "/user/app/open/kl/selectAPPKlClassifyOneList"

    /**
     * In open/kl; the segment is querySelectedGoods.
     */
    const val APP_KL_INDEX_CATE_LIST = "/user/app/open/kl/querySelectedGoods"

    /**
     * In open/kl; the segment is selectAPPKlActivityList.
     */
    const val APP_KL_INDEX_TASK_LIST = "/user/app/open/kl/selectAPPKlActivityList"


    /**
     * First of the tao folder paths. This one and the next two are under open, while
     * USER_TAO_GOODS_PURCHASE and USER_TAO_GOODS_PURCHASE_LIST are under home.
     */
    const val APP_GIFT_DIALOG = "/user/app/open/tao/selectTaoGiftQualificationActivityByPop"

    const val APP_GIFT_PASS_TIME = "/user/app/open/tao/selectUserCountDownInPastTime"

    const val USER_TAO_GOODS_LIST = "/user/app/open/tao/selectTaoGiftGoodsList"

    /**
     * Under home/tao with the purchase record list below.
     */
    const val USER_TAO_GOODS_PURCHASE = "/user/app/home/tao/rushToPurchase"

    const val USER_TAO_GOODS_PURCHASE_LIST = "/user/app/home/tao/selectAppGoodsGetRecordListPage"

    //商品搜索提示词
    const val SELECT_DTK_SEARCH_SUGGESTION = "/user/app/open/goods/selectDtkSearchSuggestion"

    /*********************苏宁相关接口********************/
    const val INVERSTMENT_COMMODITY_QUERY = "/user/app/open/suning/inverstmentCommodityQuery"
    /**
     * Under open/suning, while STORE_PROMOTION_URL_QUERY and SUNING_CHAN are under home/suning.
     */
    const val COMMODITY_DETAIL_QUERY = "/user/app/open/suning/commoditydetailQuery"
    /**
     * One of the two home-side suning paths; the other is SUNING_CHAN.
     */
    const val STORE_PROMOTION_URL_QUERY = "/user/app/home/suning/storepromotionurlQuery"
    const val UN_IONINFOMATION_GET = "/user/app/open/suning/unioninfomationGet"

    /**
     * The segment is bacthCustomLinkQuery, and that spelling must be kept as the server matches
     * it.
     */
    const val SUNING_CHAN = "/user/app/home/suning/bacthCustomLinkQuery"

    const val SELECT_PRIVACY_PRO = "/user/app/open/protocol/selectPrivacyPro"

    //红包领取
    const val SELECT_RED_PACK_BY_ID = "/user/app/home/redPack/selectRedPackById"

    /**
     * First of three open/life paths: slideshow, capsule and navigation lists.
     */
    const val APP_LOCAL_LIFT_BANNER = "/user/app/open/life/selectLocalLifeSlideshowList"

    const val APP_LOCAL_LIFT_CAPSULE = "/user/app/open/life/selectLocalLifeCapsuleList"

    const val APP_LOCAL_LIFT_NAV = "/user/app/open/life/selectLocalLifeNavigationList"

    //美团商品
    const val APP_LOCAL_LIFT_GOODS = "/user/app/open/mt/selectMeiTuanSkuQuery"

    /**
     * Sits in open/appSetting, not in the life or mt folders around it.
     */
    const val SELECT_APPPAGESETTING_BYId = "/user/app/open/appSetting/selectAppPageSettingById"

    /**
     * The mt folder under open holds this and the seckill, regions and search paths below. The
     * MEITUAN_* paths use mt under home.
     */
    const val APP_LOCAL_LIFT_SEC_KILL_CATE = "/user/app/open/mt/selectCityCategories"

    const val APP_LOCAL_LIFT_SEC_KILL_INFO = "/user/app/open/mt/selectSeckillShowinfo"

    //美团秒杀商品
    const val APP_LOCAL_LIFT_SEC_KILL_LIST = "/user/app/open/mt/selectSeckillList"

    /**
     * In open/mt; the segment is selectMtRegions.
     */
    const val APP_LOCAL_LIFT_REGIONS = "/user/app/open/mt/selectMtRegions"

    /**
     * Named like APP_LOCAL_LIFT_SEC_KILL_LIST but with a trailing underscore. Its path is a
     * different endpoint, selectSearchDeals, so the two names must not be swapped.
     */
    const val APP_LOCAL_LIFT_SEC_KILL_LIST_ = "/user/app/open/mt/selectSearchDeals"

    const val USER_TAO_TAO_GIFT_CONFIG = "user/app/open/tao/selectAppTaoGiftConfig"

    /**
     * Record page in home/change; APP_SELECT_DEBTS_SUM is the sum read and
     * APP_SELECT_ACCOUNT_RECORD_PAGE the general account record page.
     */
    const val APP_SELECT_DEBTS_RECORD_PAGE =
        "/user/app/home/change/selectUserAccountDebtsRecordPage"

    //欠款
    const val APP_SELECT_DEBTS_SUM = "/user/app/home/change/selectUserDebtsAccountRecordSum"

    /**
     * The segment selectUserAppAccountRecordPage differs from the debts record page only in its
     * middle words.
     */
    const val APP_SELECT_ACCOUNT_RECORD_PAGE =
        "/user/app/home/change/selectUserAppAccountRecordPage"

    //跑马灯配置
    const val APP_MARQUEE_CONFIG = "/user/app/open/horse/selectHorseRaceLamp"

    /**
     * Three gold-changing writes sit in home/change: updateGoldAccount here,
     * updateAccountChangeGold (BANANCE_CHARGE_COIN) and updateGoldChipChangeGold
     * (APP_TASK_COIN_EXCHANGE).
     */
    const val USER_EXCHARGE_COIN = "/user/app/home/change/updateGoldAccount"

    /**
     * In home/active with UPDATE_TEAM_ACTIVE_STATUS. Both segments spell Acitve, and that spelling
     * must be kept.
     */
    const val UPDATE_USER_TEAM_ACTIVE = "/user/app/home/active/updateUserTeamAcitve"

    const val UPDATE_TEAM_ACTIVE_STATUS = "/user/app/home/active/updateTeamAcitveStatus"

    /**
     * Its read counterpart uses the change folder, not the active folder of the two writes above.
     */
    const val SELECT_APP_TEAM_ACTIVE = "/user/app/home/change/selectAppTeamAcitve"

    /**
     * setWaiter and groupWaiter are separate folders: this and the save and delete relation paths
     * use setWaiter, while APP_SELECT_ALL and SELECT_TEAM_WAITER use groupWaiter.
     */
    const val APP_SELECT_LIST = "/user/app/home/setWaiter/appSelectList"

    //教程
    const val APP_SELECT_ACTION_TUTORIAL = "/user/app/home/groupTask/appSelectActionTutorial"

    /**
     * In groupWaiter; see APP_SELECT_LIST.
     */
    const val APP_SELECT_ALL = "/user/app/home/groupWaiter/appSelectAll"

    //团队
    const val SAVE_TEAM_WAITER_RELATION = "/user/app/home/setWaiter/saveTeamWaiterRelation"

    /**
     * In setWaiter, paired with SAVE_TEAM_WAITER_RELATION.
     */
    const val DELETE_TEAM_WAITER_RELATION = "/user/app/home/setWaiter/deleteTeamWaiterRelation"
    const val SELECT_TEAM_WAITER = "/user/app/home/groupWaiter/selectTeamWaiter"

    /**
     * Holds the same string as TASK_GOODS_LISYT, so both names reach one endpoint.
     * SELECT_GOODS_PLATE ends in selectGoodsPlate and is a different one.
     */
    const val APP_SELECT_GOODS_PLATE = "/user/app/open/plate/appSelectGoodsPlate"

    /**
     * Create path of the expressAddress folder; see UPDATE_DEFAULT_STATUS for its siblings.
     */
    const val SAVE_USER_EXPRESS_ADDRESS = "/user/app/home/expressAddress/saveUserExpressAddress"

    //delete
    const val DELETE_USER_EXPRESS_ADDRESS =
        "/user/app/home/expressAddress/deleteUserExpressAddress"

    // 邀请有好礼活动
    const val SELECT_INVITE_SHARE_SETTING = "/user/app/open/inviteShare/selectInviteShareSetting"

    /**
     * Save path of home/userFriend; DELETE_USER_FRIEND and UPDATE_USER_FRIEND complete the folder.
     */
    const val SAVE_USER_FRIEND_APPLY = "/user/app/home/userFriend/saveUserFriendApply"

    /**
     * A page listing in open/goods, like SELECT_JD_GOODS_LIST_PAGE and SELECT_DTK_GOODS_LIST_PAGE.
     */
    const val SELECT_PDD_GOODS_LIST_PAGE =
        "/user/app/open/goods/selectPddGoodsListPage"

    /**
     * In home/redPack with CHECK_SEND_RED_PACK and the other red-pack paths.
     */
    const val SELECT_SEND_RED_PACK_TOTAL = "/user/app/home/redPack/selectSendRedPackTotal"

    /**
     * A different endpoint from SELECT_PARAMS: this one is
     * /user/app/open/parameter/selectParameter, while that one is
     * /user/open/parameter/selectParams, with no app segment and a different final word.
     */
    const val APP_SELECT_PARAMS = "/user/app/open/parameter/selectParameter"

    //红包记录
    const val SELECT_USER_RECEIVE_RED_PACK_RECORD =
        "/user/app/home/redPack/selectUserReceiveRedPackRecord"

    /**
     * In open/center. APP_GOODS_DETAIL_AD_NEW adds New to the same segment, making it a different
     * endpoint.
     */
    const val APP_GOODS_DETAIL_AD = "/user/app/open/center/selectPltTypeSlideshowList"

    const val APP_GOODS_DETAIL_AD_NEW = "/user/app/open/center/selectNewPltTypeSlideshowList"

    /**
     * The Pdd category path in open/goods, with the Jd and Dtk versions. SELECT_TB_CATEGORY_LIST
     * repeats the Dtk segment under home.
     */
    const val SELECT_PDD_CATEGORY_DERAIL_APP_LIST = "/user/app/open/goods/selectPddCategoryDerailAppList"

    const val SELECT_JD_CATEGORY_DERAIL_APP_LIST = "/user/app/open/goods/selectJdCategoryDerailAppList"

    /**
     * Ends in selectAppUserGoldRecordPage, while APP_TASK_COIN_RECORD ends in
     * selectAppUserGoldChipChangeRecordPage. Both are in home/change.
     */
    const val GOLD_LIST = "/user/app/home/change/selectAppUserGoldRecordPage"

    /**
     * The total for the record page read by SELECT_USER_RECEIVE_RED_PACK_RECORD, in the same
     * redPack folder.
     */
    const val SELECT_USER_RECEIVE_RED_PACK_RECORD_TOTAL =
        "/user/app/home/redPack/selectUserReceiveRedPackRecordTotal"

    /**
     * In home/pool with segment selectSendDataById. APP_KITTEH_COIN_WL_GET_INFO uses a similar
     * ...SendDataById segment in goldMarket.
     */
    const val GROUP_GOODS_FLOW = "/user/app/home/pool/selectSendDataById"

    /**
     * In open/protocol with the other agreement paths.
     */
    const val SELECT_USER_PRO = "/user/app/open/protocol/selectUserPro"

    //红包列表
    const val SELECT_RED_PACK_LIST = "/user/app/home/redPack/selectRedPackList"

    //红包列表
    const val SELECT_RED_PACK_RECORD_LIST = "/user/app/home/redPack/selectRedPackRecordList"

    //帮助页面选择
    const val SELECT_HELP_LIST = "/user/app/open/help/selectHelpList"


    /*******************特权通**************/
    const val JTK_SELECT_MCDANALDACT = "/user/app/home/jtk/selectMcdanaldAct"
    /**
     * In the jtk folder. JTK_SELECT_GDACT, JTK_ELECTRICITY_ACT and JTK_SHARE_PARM_OTHER are under
     * open, while the others are under home.
     */
    const val JTK_SELECT_CINEMAACT = "/user/app/home/jtk/selectCinemaAct"
    /**
     * One of the open-side jtk paths; see JTK_SELECT_CINEMAACT.
     */
    const val JTK_SELECT_GDACT = "/user/app/open/jtk/selectGDAct"
    const val JTK_SELECT_DIDIACT = "/user/app/home/jtk/selectDiDiAct"
    const val JTK_SELECT_RECHARGEMOBILE = "/user/app/home/jtk/selectRechargeMobile"
    const val JTK_SELECT_KFCACT = "/user/app/home/jtk/selectKFCAct"
    const val JTK_ELECTRICITY_ACT = "/user/app/open/jtk/selectElectricityAct"
    /**
     * Grouped with the jtk paths, but it is in open/appSetting.
     */
    const val JTK_SHARE_PARM = "/user/app/open/appSetting/selectHFiveAppSetting"
    /**
     * Open-side jtk path; the segment is selectUnionAct.
     */
    const val JTK_SHARE_PARM_OTHER = "/user/app/open/jtk/selectUnionAct"


    /***********************天猫券**********************/
    const val TMALL_COUPON_ACT_LIST = "/user/app/open/goods/selectHDKMaochaoUniversalCoupon"

    /**
     * Index page in open/pool. GROUP_INDEX_BANNER, GROUP_INDEX_DETAIL and GROUP_INDEX_DETAIL_SN
     * share that folder.
     */
    const val GROUP_INDEX_LIST = "/user/app/open/pool/selectAppPoolSharingPage"

    const val GROUP_INDEX_BANNER = "/user/app/open/pool/selectPoolBannerList"

    /**
     * The clockTask paths from here on are all under home, so one prefix fits the whole group.
     */
    const val TEAM_PT_CLOCK_ACT_LIST = "/user/app/home/clockTask/selectPunchTheClockTaskPage"

    /**
     * The name says FINISH, but the path action is cancelPunchTheClockTask.
     */
    const val TEAM_PT_CLOCK_ACT_FINISH = "/user/app/home/clockTask/cancelPunchTheClockTask"
    const val TEAM_PT_CLOCK_ACT_UPDATE = "/user/app/home/clockTask/updatePunchTheClockTask"
    /**
     * Ends in selectStartPunchTheClockTask, while TEAM_PT_CLOCK_ACT_LIST ends in
     * selectPunchTheClockTaskPage.
     */
    const val TEAM_PT_CLOCK_ACT_DOING = "/user/app/home/clockTask/selectStartPunchTheClockTask"

    /**
     * Create path of the clockTask family; TEAM_PT_CLOCK_ACT_UPDATE is the update.
     */
    const val CREATE_TEAM_PTCLOCK_ACT = "/user/app/home/clockTask/insertPunchTheClockTask"

    const val TEAM_PT_CLOCK_ACT_MY_STEP = "/user/app/home/clockTask/selectClockTaskApplyClockAll"

    /**
     * Page read of clock dynamics; TEAM_PT_CLOCK_ACT_INSERT is the write side.
     */
    const val TEAM_PT_CLOCK_ACT_DYANMIC = "/user/app/home/clockTask/selectClockTaskClockDynamicPage"

    const val TEAM_PT_CLOCK_ACT_INSERT = "/user/app/home/clockTask/insertClockDynamic"


    //确认收货
    const val GROUP_ORDER_RECEIVE = "/user/app/home/pool/updatePoolOrderEnd"

    //拼团支付结果
    const val GROUP_ORDER_PAY = "/user/app/home/pool/updatePoolOrder"

    //拼团---收藏群商品
    const val GROUP_COLLECT_LIST = "/user/app/home/pool/selectUserPoolCollectList"

    //删除拼团商品收藏
    const val GROUP_INSERT_PIN_COLLECT_UN = "/user/app/home/pool/deleteUserPoolCollect"

    /**
     * Pool detail looked up by Sn. GROUP_INDEX_DETAIL is the by-Id lookup in the same folder.
     */
    const val GROUP_INDEX_DETAIL_SN = "/user/app/open/pool/selectPoolSharingBySn"

    //拼团助手列表的节点
    const val GROUP_NEW_POINT = "/user/app/open/pool/selectAppPoolSharingNewPoint"

    /**
     * Grouped with the pool paths, but it is in home/change.
     */
    const val GROUP_RED_PACKET_CHANGE = "/user/app/home/change/updatePoolAccount"

    const val GROUP_INSERT_COLLECT = "/user/app/home/pool/insertUserPoolCollect"

    /**
     * Creates the pool order. GROUP_ORDER_PAY and GROUP_ORDER_RECEIVE update it, and
     * GROUP_ORDER_DETAIL reads it, all in home/pool.
     */
    const val GROUP_INSERT_PIN = "/user/app/home/pool/insertPoolOrder"


    /**
     * In home/pool; the segment is selectUserPoolChangeCode.
     */
    const val GROUP_RED_PACKET_CHANGE_TYPE = "/user/app/home/pool/selectUserPoolChangeCode"

    const val GROUP_RED_PACKET_RECORDER = "/user/app/home/pool/selectUserOwnerPoolRedChangeRecordPage"

    /**
     * Under open/pool; the segment is selectAppPoolSharingChiosePage.
     */
    const val GROUP_GOODS_SPECIAL = "/user/app/open/pool/selectAppPoolSharingChiosePage"

    /**
     * Under home/pool; the segment spells Shaing, and it must be kept as written.
     */
    const val GROUP_INDEX_CONFIG = "/user/app/home/pool/selectAppPoolShaingConfig"

    const val GROUP_ORDER_LIST = "/user/app/home/pool/selectUserPoolOrderPage"

    /**
     * Reads one pool order by id; GROUP_ORDER_LIST is the page read.
     */
    const val GROUP_ORDER_DETAIL = "/user/app/home/pool/selectPoolOrderById"

    /**
     * Named with the local-life constants, but the path is in open/goods.
     */
    const val APP_LOCAL_LIFT_TAKE_AWAY_LIST = "/user/app/open/goods/selectTBKMaterialOptional"

    const val GROUP_INDEX_DETAIL = "/user/app/open/pool/selectPoolSharingById"

    const val SELECT_TEAM_EXPLAIN = "/user/app/open/config/selectTeamExplain"

    /**
     * The open/pop read; APP_UPDATE_DIALOG_TIMES is the home/pop write.
     */
    const val APP_SELECET_DIALOG_CONFIG = "/user/app/open/pop/selectAppList"

    /**
     * In home/user; the segment is inserUserDeviceToken, spelled exactly so.
     */
    const val APP_UM_PUSH_TOKEN = "/user/app/home/user/inserUserDeviceToken"


    //邀请
    const val INVITE_USER_LIST = "/user/app/home/inviteNew/selectAppRecordListPage"

    /**
     * In home/inviteNew with INVITE_USER_LIST and INVITE_USER_RANK.
     */
    const val INVITE_USER_DETAIL = "/user/app/home/inviteNew/selectAppInviteNewTask"

    const val INVITE_USER_RANK = "/user/app/home/inviteNew/selectRankingList"

    //支付
    const val ALI_PAY_ORDER = "/user/app/home/pay/aliPayOrder"
    const val WX_PAY_ORDER = "/user/app/home/pay/wxPayOrder"
    /**
     * The V3 variant of WX_PAY_ORDER; both sit in home/pay and differ only by the V3 suffix.
     */
    const val WX_PAY_ORDER_V3 = "/user/app/home/pay/wxPayOrderV3"

    /**
     * In open/user beside FORGET_VERIFT_MOBILE, which ends in verifyMobile.
     */
    const val APPSELECT_FORGET_PASSWORD = "/user/app/open/user/forgetPassword"
    const val APP_CASH_MESSAGE_LIST = "/user/app/open/cash/selectExtractCashMessageList"
    /**
     * In home/change; the segment is selectAppGold.
     */
    const val APP_EXCHARGE_CONFIG = "/user/app/home/change/selectAppGold"
    const val APP_GROUP_PIN_TOTAL = "/user/app/home/pool/selectPoolOrderStatistics"
    const val APP_GROUP_SHARE = "/user/app/home/pool/selectPoolShareSetting"
    /**
     * See APP_DTK_PRICE_HISTORY for the related price path.
     */
    const val APP_JD_PRICE_HISTORY = "/user/app/open/goods/selectDTKHistoryPriceRecords"

    /**
     * The goldMarket paths from here differ in open versus home as well as in segment.
     * APP_KITTEH_COIN_LIST and APP_KITTEH_COIN_LIST_OPEN share selectAppGoldSharingPage and differ
     * only by home versus open.
     */
    const val APP_KITTEH_COIN_CONFIG = "/user/app/open/goldMarket/selectGoldShaingConfig"
    const val APP_KITTEH_COIN_INSERT = "/user/app/home/goldMarket/insertGoldIssueUser"
    const val APP_KITTEH_COIN_LIST = "/user/app/home/goldMarket/selectAppGoldSharingPage"
    const val APP_KITTEH_COIN_LIST_DETAIL = "/user/app/home/goldMarket/selectGoldSharingById"
    const val APP_KITTEH_COIN_LIST_MY = "/user/app/home/goldMarket/selectAppGoldIssueUserPage"
    /**
     * Same final segment as APP_KITTEH_COIN_LIST but under open; the two names are separate
     * endpoints.
     */
    const val APP_KITTEH_COIN_LIST_OPEN = "/user/app/open/goldMarket/selectAppGoldSharingPage"
    const val APP_KITTEH_COIN_MY_DETAIL = "/user/app/home/goldMarket/selectGoldSharingDetailByIdAndIssue"
    const val APP_KITTEH_COIN_REWARD_HIS = "/user/app/home/goldMarket/selectGoldIssueResultPage"
    const val APP_KITTEH_COIN_REWARD_SHARE_LIST = "/user/app/home/goldMarket/selectGoldIssueUserSharePage"
    const val APP_KITTEH_COIN_REWARD_SHARE_LIST_MY = "/user/app/home/goldMarket/selectUserGoldIssueUserSharePage"
    const val APP_KITTEH_COIN_SHARE_INSERT = "/user/app/home/goldMarket/insertGoldIssueUserShare"
    const val APP_KITTEH_COIN_WL_GET_INFO = "/user/app/home/goldMarket/selectGoldIssueUserSendDataById"
    const val APP_KITTEH_COIN_WL_RECENT = "/user/app/home/goldMarket/selectGoldIssueUserSendData"
    const val APP_KITTEH_COIN_WL_UPDATE = "/user/app/home/goldMarket/updateGoldIssueUserSendData"
    /**
     * Open-side goldMarket path, like APP_KITTEH_COIN_CONFIG and APP_KITTEH_COIN_LIST_OPEN.
     */
    const val SELECT_APP_GOLD_SHARE_CASH_SHOW = "/user/app/open/goldMarket/selectAppGoldSharingCashShow"

    /**
     * Ends in saveBatchNoticeReadNew, while SAVE_BATCH_NOTICE_READ ends without New. Both are in
     * home/notice.
     */
    const val APP_MESSAGE_CLEAN = "/user/app/home/notice/saveBatchNoticeReadNew"
    /**
     * Ends in appSelectActionRules under groupTask. USE_COP_RULE has the same segment under
     * couponTask.
     */
    const val APP_SELECT_ACTION_RULES = "/user/app/home/groupTask/appSelectActionRules"
    const val APP_SELECT_ELEME_SHARE_CONFIG = "/user/app/open/elm/selectAPPElmHFivePage"
    const val APP_SELECT_HWBRAND = "/user/app/home/hw/selectHWBrand"
    const val APP_SELECT_NAVIGATION_LIST = "/user/app/open/slid/appSelectNavigationList"
    const val APP_SELECT_NOTICE_LIST = "/user/app/home/notice/appSelectNoticeListPage"
    /**
     * Holds the same string as APP_SELECT_NOTICE_LIST, so both names reach one endpoint.
     */
    const val APP_SELECT_NOTICE_LIST_PAGE = "/user/app/home/notice/appSelectNoticeListPage"
    const val APP_SELECT_PLATFORM_AND_TRANSACTION = "/user/app/open/protocol/appSelectPlatformAndTransaction"
    const val APP_SELECT_WPH_CLASSIFY_LIST = "/user/app/open/vop/appSelectWphClassifyList"
    const val APP_TASK_CAT_FOOD_SIGN = "/user/app/home/change/updateFoodAcitve"
    /**
     * Holds the same string as APP_TASH_GOLD_CONFIG; both reach home/change/selectGoldChip.
     */
    const val APP_TASK_GOLD_CHIP = "/user/app/home/change/selectGoldChip"
    /**
     * In home/change; the segment is selectUserTaskNoFinishReward.
     */
    const val APP_TASK_USER_REWARD = "/user/app/home/change/selectUserTaskNoFinishReward"

    /**
     * The one home-side path among the four subsidy paths here; the three after it are under open.
     */
    const val APP_TEN_BILLION_GOODS_ACTIVITY_HIS = "/user/app/home/subsidy/selectAPPSubsidyActivityGetRecordListPage"
    const val APP_TEN_BILLION_GOODS_LIST = "/user/app/open/subsidy/selectAPPSubsidyGoodsListPage"
    const val APP_TEN_BILLION_GOODS_LIST_INDEX = "/user/app/open/subsidy/selectAPPSubsidyGoodsList"
    const val APP_TEN_BILLION_GOODS_LIST_INDEX2 = "/user/app/open/subsidy/selectAPPShowSubsidyGoodsList "

    /**
     * Write side of the pop folder; see APP_SELECET_DIALOG_CONFIG.
     */
    const val APP_UPDATE_DIALOG_TIMES = "/user/app/home/pop/addPopTimes"
    const val BIND_GOODS_ORDER_APP = "/user/app/home/order/bindGoodsOrderApp"
    /**
     * Cancels what ADD_TEAM_RED_PAC_RAIN inserts: cancelTeamRedPack and insertTeamRedPack share
     * home/redPack.
     */
    const val CANCLE_RED_PAC_RAIN = "/user/app/home/redPack/cancelTeamRedPack"
    const val GET_CENTRE_COUPON_USER = "/user/app/home/centre/getCentreCouponUser"
    /**
     * In open/custom, a folder no other path here uses.
     */
    const val GET_DIYACT_SHARE_PARM = "/user/app/open/custom/selectAPPCustomSubjectActivity"

    //订单红包
    const val GET_ORDER_REDPACK_RECORD = "/user/app/home/orderTask/selectOrderRedPackRecordList"
    /**
     * Order red-pack history reads in orderTask: selectOrderRedPackTimesHisPage here and
     * selectAppOrderRedPackTimesRecordPage next.
     */
    const val GET_REDPAC_RECORD_ACT_LIST = "/user/app/home/orderTask/selectOrderRedPackTimesHisPage"
    const val GET_REDPAC_RECORD_LIST = "/user/app/home/orderTask/selectAppOrderRedPackTimesRecordPage"
    const val GET_REDPAC_TIMES = "/user/app/home/orderTask/getOrderRedPackTimes"
    /**
     * In orderTask; the segment is selectOrderTaskOpen, even though the path is under home.
     */
    const val SELECT_ORDER_TASKOPEN = "/user/app/home/orderTask/selectOrderTaskOpen"

    //红包
    const val GET_TEAM_REDPAC_RAIN_LIST = "/user/app/home/redPack/selectTimeRedPackPage"
    /**
     * Red-pack writes and reads in home/redPack: insertRedPack, insertRedPackRecord, recallRedPack
     * and selectTimeRedPack follow.
     */
    const val GET_TEAM_REDPAC_RAIN_RECORD_LIST = "/user/app/home/redPack/selectUserRedPackRecordById"
    const val INSERT_RED_PACK = "/user/app/home/redPack/insertRedPack"
    const val INSERT_RED_PACK_RECORD = "/user/app/home/redPack/insertRedPackRecord"
    /**
     * Ends in recallRedPack, a separate action from CANCLE_RED_PAC_RAIN's cancelTeamRedPack.
     */
    const val RECALL_RED_PACK = "/user/app/home/redPack/recallRedPack"
    const val SELECT_TIME_RED_PAC = "/user/app/home/redPack/selectTimeRedPack"

    //拼团
    const val GROUP_INDEX_CAT = "/user/app/open/pool/selectGoodsTypeEnableList"
    /**
     * In home/pool, while SELECT_GROUP_HELP_LIST is in open/pool.
     */
    const val GROUP_RANK_LIST = "/user/app/home/pool/selectPoolRankingList"
    /**
     * Ends in selectPoolHelpList in open/pool. SELECT_HELP_LIST uses a separate open/help folder.
     */
    const val SELECT_GROUP_HELP_LIST = "/user/app/open/pool/selectPoolHelpList"

    /**
     * goodsCollect insert and list; the userCollect save and delete follow as a separate folder.
     */
    const val INSERT_GOODS_COLLECT_NEW = "/user/app/home/goodsCollect/insertGoodsCollectNew"
    const val SELECT_GOODS_COLLECT_LIST = "/user/app/home/goodsCollect/selectGoodsCollectList"
    const val SAVE_USER_COLLECT = "/user/app/home/userCollect/saveUserCollect"
    const val DELETE_USER_COLLECT = "/user/app/home/userCollect/deleteUserCollect"

    //团队管理
    const val LEAVE_TEAM = "/user/app/home/team/leaveTeam"
    /**
     * Team-management paths in home/team continue here. The link, notice and tag paths below use
     * their own teamLink, teamNotice and teamTag folders.
     */
    const val MUTE_TEAM = "/user/app/home/team/muteTeam"
    const val MUTE_TEAM_USER = "/user/app/home/team/muteTeamUser"
    const val REMOVE_TEAM = "/user/app/home/team/removeTeam"
    const val REMOVE_USER_TEAM_MANAGER = "/user/app/home/team/removeUserTeamManager"
    const val SAVE_TEAM = "/user/app/home/team/saveTeam"
    const val UPDATE_TEAM = "/user/app/home/team/updateTeam"
    const val UPDATE_TEAM_ACTIVITY_SHOW = "/user/app/home/team/updateTeamActivityShow"
    const val UPDATE_USER_TEAM_CUSTOM = "/user/app/home/team/updateUserTeamCustom"
    const val UPDATE_USER_TEAM_NICK = "/user/app/home/team/updateUserTeamNick"
    const val SELECT_TEAM_INFO_BY_TID = "/user/app/home/team/selectTeamInfoByTid"
    /**
     * First of the teamLink folder: save, delete, page read and in-use read.
     */
    const val SAVE_TEAM_LINK_RELATION = "/user/app/home/teamLink/saveTeamLinkRelation"
    const val DELETE_TEAM_LINK_RELATION = "/user/app/home/teamLink/deleteTeamLinkRelation"
    const val SELECT_TEAM_LINK_RELATION = "/user/app/home/teamLink/selectTeamLinkByPage"
    const val SELECT_USE_TEAM_LINK = "/user/app/home/teamLink/selectUseTeamLink"
    /**
     * First of the teamNotice folder: save, delete, update and page read.
     */
    const val SAVE_TEAM_NOTICE = "/user/app/home/teamNotice/saveTeamNotice"
    const val DELETE_TEAM_NOTICE = "/user/app/home/teamNotice/deleteTeamNotice"
    const val UPDATE_TEAM_NOTICE = "/user/app/home/teamNotice/updateTeamNotice"
    const val SELECT_TEAM_NOTICE_BY_PAGE = "/user/app/home/teamNotice/selectTeamNoticeByPage"
    /**
     * First of the teamTag folder: save, delete, page read and in-use read.
     */
    const val SAVE_TEAM_TAG_RELATION = "/user/app/home/teamTag/saveTeamTagRelation"
    const val DELETE_TEAM_TAG_RELATION = "/user/app/home/teamTag/deleteTeamTagRelation"
    const val SELECT_TEAM_TAG_BY_PAGE = "/user/app/home/teamTag/selectTeamTagByPage"
    const val SELECT_USE_TEAM_TAG = "/user/app/home/teamTag/selectUseTeamTag"

    //美团
    const val MEITUAN_CHAN = "/user/app/home/mt/generateLink"
    /**
     * MEITUAN_CHAN, this one and MEITUAN_VEGETABLES_CHAN use mt under home, unlike the open/mt
     * local-life paths.
     */
    const val MEITUAN_OPTIMIZATION = "/user/app/home/mt/selectMeiTuanOptimization"
    const val MEITUAN_VEGETABLES_CHAN = "/user/app/home/mt/selectMeiTuanVegetables"

    /**
     * Listed under mine, but the path is in open/dy.
     */
    const val MINE_DY_SECOND_PAGE_CONFIG = "/user/app/open/dy/selectDYGoodsSetting"

    //套餐
    const val MINE_MEAL_INFO = "/user/app/home/meal/selectMealInfo"
    /**
     * Meal paths sit in home/meal. MINE_USER_MEAL_STATE is in open/welfare, and
     * MINE_USER_MEAL_VIDEO_MALL is in open/helper.
     */
    const val MINE_MEAL_THREE_CASH_GET = "/user/app/home/meal/insertShareMealCouponUser"
    const val MINE_MEAL_THREE_CASH_GET_STATE = "/user/app/home/meal/checkUserShareMealCouponUser"
    const val MINE_USER_MEAL_BUY = "/user/app/home/meal/insertMealOrder"
    const val MINE_USER_MEAL_INFO = "/user/app/home/meal/selectUserMealInfo"
    /**
     * Grouped with the meal paths, but it is in open/welfare.
     */
    const val MINE_USER_MEAL_STATE = "/user/app/open/welfare/selectWelfareOtherSetting"
    const val MINE_USER_MEAL_VIDEO_MALL = "/user/app/open/helper/selectVideoHelperList"

    //个人中心
    const val MINE_TASK_PENDANT_LIST = "/user/app/home/pendant/selectTaskPendantList"
    /**
     * The three open/personal paths that follow differ from this one by a single letter before
     * PersonalCenterList, so a one-letter edit switches endpoints.
     */
    const val MINE_TASK_PERSON_ACTIVITY_LIST = "/user/app/open/personal/selectTaskPersonalCenterList"
    const val MINE_TASK_PERSON_FLOAT_LIST = "/user/app/open/personal/selectFPersonalCenterList"
    const val MINE_TASK_PERSON_TOOLS_LIST = "/user/app/open/personal/selectIPersonalCenterList"
    const val MINE_TASK_PERSON_TOOLS_MORE_LIST = "/user/app/open/personal/selectDPersonalCenterList"

    /**
     * In home/explain, a folder no other path here uses.
     */
    const val ORDER_DESC = "/user/app/home/explain/selectOrderExplainAll"

    //拼团活动
    const val PIN_ACT_CANCLE = "/user/app/home/groupTask/cancelGroupTask"
    /**
     * The groupTask paths here mirror the couponTask ones segment for segment, for example
     * deleteGroupTask and deleteCouponTask.
     */
    const val PIN_ACT_DELETE_DRAFT = "/user/app/home/groupTask/deleteGroupTask"
    const val PIN_ACT_DET = "/user/app/home/groupTask/selectGroupTaskDetail"
    const val PIN_ACT_DRAFT_LIST = "/user/app/home/groupTask/selectDraftGroupTask"
    const val PIN_ACT_EIDT_NEW_AND_PAY = "/user/app/home/groupTask/insertGroupTaskAndPay"
    const val PIN_ACT_EIDT_TO_DRAFT = "/user/app/home/groupTask/insertGroupTask"
    const val PIN_ACT_FINISH = "/user/app/home/groupTask/updateGroupTaskOver"
    const val PIN_ACT_MANAGER_LIST = "/user/app/home/groupTask/selectGroupTaskStatusPage"
    const val PIN_ACT_ORDER_INFO = "/user/app/home/groupTask/selectGroupTaskOrderDetail"
    /**
     * Holds the same string as PIN_ACT_ORDER_INFO. PIN_ACT_ORDER_USER_INFO adds Owner to the
     * segment and is a different endpoint.
     */
    const val PIN_ACT_ORDER_LIST_RECORD = "/user/app/home/groupTask/selectGroupTaskOrderDetail"
    const val PIN_ACT_ORDER_USER_INFO = "/user/app/home/groupTask/selectGroupTaskOrderDetailOwner"
    const val PIN_ACT_UPDATE_ACTING_ACT = "/user/app/home/groupTask/updateGroupTaskBegin"
    const val PIN_ACT_UPDATE_DRAFT = "/user/app/home/groupTask/updateGroupTaskDraft"
    const val PIN_ACT_UPDATE_PRE_ACTING_ACT = "/user/app/home/groupTask/updateGroupTaskNoBegin"
    const val PIN_ACT_USER_DET = "/user/app/home/groupTask/selectGroupTaskDto"
    const val PIN_ACT_USER_INCOME = "/user/app/home/groupTask/selectGroupTaskStaticDto"
    const val PIN_ACT_USER_LIST = "/user/app/home/groupTask/selectUserGroupTaskStatusPage"
    const val PIN_ACT_WUBMIT_FROM_DRAFT = "/user/app/home/groupTask/updateGroupTaskDraftAndPay"

    //唯品会
    const val QUERY_WITH_OAUTH = "/user/app/open/vop/queryWithOauth"
    /**
     * vop paths: this and VIP_GOODS_LIST are under open, and SELECT_GEN_BY_GOODS_ID_WITH_OAUTH is
     * under home.
     */
    const val SELECT_BY_GOODS_IDS_WITH_OAUTH = "/user/app/open/vop/selectByGoodsIdsWithOauth"
    const val SELECT_GEN_BY_GOODS_ID_WITH_OAUTH = "/user/app/home/vop/selectGenByGoodsIdWithOauth"
    const val VIP_GOODS_LIST = "/user/app/open/vop/vipGoodsList"

    //消息通知
    const val SAVE_BATCH_NOTICE_READ = "/user/app/home/notice/saveBatchNoticeRead"
    const val SAVE_NOTICE_READ = "/user/app/home/notice/saveNoticeRead"
    /**
     * Holds the same string as SAVE_NOTICE_READ, so both names reach one endpoint.
     */
    const val SAVE_NOTICE_READ_MESSAGE = "/user/app/home/notice/saveNoticeRead"
    const val SELECT_ENTITY_BY_PUBLISH_TIME = "/user/app/home/notice/selectEntityByPublishTime"
    /**
     * The name says unread count, but the segment is selectNewsByPublishTime, next to
     * selectEntityByPublishTime in the same folder.
     */
    const val SELECT_UNREAD_MSG_NUM = "/user/app/home/notice/selectNewsByPublishTime"

    /**
     * In home/user; the segment is selectUserByKeyWord.
     */
    const val SEARCH_USER_BY_KEYWORDS = "/user/app/home/user/selectUserByKeyWord"
    const val SELECT_ALLIANCE_SETTING_LIST = "/user/app/open/alliance/selectAllianceSettingList"
    const val SELECT_APP_COUPON_GET_CENTRELISTPAGE = "/user/app/home/centre/selectAPPCouponGetCentreListPage"
    /**
     * Shares open/recommend with SELECT_RECOMMEND_LIST.
     */
    const val SELECT_APP_MAINDEX_GOODS_SRC = "/user/app/open/recommend/selectIndexNavigationEnableList"
    const val SELECT_APP_SELECT_SLIDE_SHOWLIST = "/user/app/open/search/selectSlideshowList"
    /**
     * Ends in selectAppStoreSetting. SELECT_APP_TAB_V2 adds JsonData to the same segment.
     */
    const val SELECT_APP_STORE_SETTING = "/user/app/open/appSetting/selectAppStoreSetting"

    //商品
    const val SELECT_DTK_CATEGORY_DERAIL_APP_LIST = "/user/app/open/goods/selectDtkCategoryDerailAppList"
    /**
     * The goods paths from here are mostly under open/goods. SELECT_JD_OUT_URL,
     * SELECT_JD_SHOP_CHAIN_URL, SELECT_PDD_OUT_URL, SELECT_SHOP_CONVER_URL,
     * SELECT_TB_CATEGORY_LIST and TB_SHOP_CHAIN are under home/goods.
     */
    const val SELECT_DTK_GOODS_LIST_PAGE = "/user/app/open/goods/selectDtkGoodsListPage"
    const val SELECT_DTK_GOODS_WITH_URL = "/user/app/open/goods/selectSearchUrl"
    const val SELECT_DTK_SEARCH_GOODS = "/user/app/open/goods/selectDtkListSuperGoods"
    const val SELECT_DTK_TOP = "/user/app/open/goods/selectDtkTop"
    const val SELECT_HDK_CURRENTCOMMISSION = "/user/app/open/goods/selectHDKCurrentCommission"
    const val SELECT_HDK_GETHISTORYLOWPRICE = "/user/app/open/goods/getHistoryLowPrice"
    const val SELECT_HDK_GOODS_DETAILS = "/user/app/open/goods/selectHDKGoodsDetail"
    const val SELECT_JD_GOODS_INFO = "/user/app/open/goods/selectJdGoodsInfo"
    const val SELECT_JD_GOODS_LIST_PAGE = "/user/app/open/goods/selectJdGoodsListPage"
    const val SELECT_JD_OUT_URL = "/user/app/home/goods/selectJdOutUrl"
    const val SELECT_JD_SHOP_CHAIN_URL = "/user/app/home/goods/selectJdShopLink"
    const val SELECT_JHS_GOODS_DATA = "/user/app/open/goods/selectJhsGoodsData"
    const val SELECT_PDD_GOODS_DETAIL = "/user/app/open/goods/selectPddGoodsDetail"
    /**
     * Ends like SELECT_PDD_GOODS_DETAIL but sits in open/locality, so it is a different endpoint.
     */
    const val SELECT_PDD_GOODS_DETAIL_NEW = "/user/app/open/locality/selectPddGoodsDetail"
    const val SELECT_PDD_OUT_URL = "/user/app/home/goods/selectPddOutUrl"
    const val SELECT_SHOP_CONVER_URL = "/user/app/home/goods/selectShopConvertUrl"
    /**
     * Same final segment as SELECT_DTK_CATEGORY_DERAIL_APP_LIST, but under home rather than open.
     */
    const val SELECT_TB_CATEGORY_LIST = "/user/app/home/goods/selectDtkCategoryDerailAppList"
    const val SELECT_TMCS_GOODS_DATA = "/user/app/open/goods/selectTmcsGoodsData"
    const val SELECT_TMJX_GOODS_DATA = "/user/app/open/goods/selectTmjxGoodsData"
    const val SELECT_TQG_GOODS_DATA = "/user/app/open/goods/selectTqgGoodsData"
    const val TB_SHOP_CHAIN = "/user/app/home/goods/selectDtkShopConvertCode"
    /**
     * Ends in selectGoodsPlate, not appSelectGoodsPlate, so it differs from TASK_GOODS_LISYT and
     * APP_SELECT_GOODS_PLATE.
     */
    const val SELECT_GOODS_PLATE = "/user/app/open/plate/selectGoodsPlate"
    const val SELECT_LOCALITY_GOODS_LIST = "/user/app/open/theme/selectLocalityGoodsList"
    /**
     * Shares open/theme with SELECT_LOCALITY_GOODS_LIST.
     */
    const val SELECT_THEME_ACTIVITY = "/user/app/open/theme/selectThemeActivity"

    //订单
    const val SELECT_GOODS_ORDER_APP_PAGE = "/user/app/home/order/selectGoodsOrderAppPage"
    /**
     * Order page reads in home/order. BIND_GOODS_ORDER_APP is the order write in the same folder.
     */
    const val SELECT_NO_USER_GOODS_ORDER_PAGE = "/user/app/home/order/selectNoUserGoodsOrderPage"
    const val SELECT_OTHER_GOODS_ORDER_APP_PAGE = "/user/app/home/order/selectOtherGoodsOrderAppPage"

    //拉新
    const val SELECT_INVITE_FINISHED = "/user/app/home/lachineTask/selectFinishLachineTask"
    const val SELECT_INVITE_NEW_RANK = "/user/app/home/lachineTask/selectAppLachineTaskRankPage"
    /**
     * The name ends OPEN, but the path is under home/lachineTask.
     */
    const val SELECT_INVITE_NEW_RANK_OPEN = "/user/app/home/lachineTask/selectLachineTaskRankOpen"
    const val SELECT_INVITE_RECORD = "/user/app/home/lachineTask/selectAppInviteRecordPage"
    const val SELECT_INVITE_RECORD_NUM = "/user/app/home/lachineTask/selectAppInviteRecordNum"
    const val SELECT_REWARD_RECORD = "/user/app/home/lachineTask/selectAppRewardRecordPage"
    /**
     * Sum read paired with the reward record page above.
     */
    const val SELECT_REWARD_RECORD_SUM = "/user/app/home/lachineTask/selectAppRewardRecordSum"

    const val SELECT_NEWEST = "/user/app/open/version/selectNewest"
    /**
     * Sits directly under /user/app/open with no folder.
     */
    const val SELECT_TAO_BAO_AUTHORIZE_URL = "/user/app/open/appTaoBaoLogin"
    /**
     * userLvl under home. SELECT_USER_LVL_LIST uses userLvl under open.
     */
    const val SELECT_TUTOR = "/user/app/home/userLvl/selectTutor"
    const val SELECT_USER_SUB_COMMISSION_STATIC = "/user/app/home/user/selectUserSubCommissionStatic"
    /**
     * Sits directly under /user/app/home with no folder.
     */
    const val SELECT_VEAUTHORIZE_URL = "/user/app/home/selectVeAuthorizeUrl"
    const val SELECT_YY_WAITER = "user/app/home/waiter/selectWaiter"
    const val SELECT_YY_WAITER_LIST = "user/app/home/waiter/selectWaiterList"
    const val SENSITIVITY_LIST = "/user/app/open/sensitivity/selectList"
    /**
     * Ends in updateTaskJoinTimes, while UPDATE_TASK_JOIN ends in updateTaskJoin. Both are in
     * home/task.
     */
    const val TASK_SCAN_SHARE_TIMES_PLUS = "/user/app/home/task/updateTaskJoinTimes"

    //打卡
    const val TEAM_PT_CLOCK_ACT_DET_MANAGER = "/user/app/home/clockTask/selectPunchTheClockTaskDetail"
    /**
     * DET_MANAGER ends selectPunchTheClockTaskDetail, while DET_USER ends selectClockTaskDetail.
     */
    const val TEAM_PT_CLOCK_ACT_DET_USER = "/user/app/home/clockTask/selectClockTaskDetail"
    const val TEAM_PT_CLOCK_ACT_JOIN_RECORD = "/user/app/home/clockTask/selectPunchTheClockTaskApply"
    const val TEAM_PT_CLOCK_ACT_RULE = "/user/app/home/clockTask/selectActionTutorial"
    const val TEAM_PT_CLOCK_ACT_USER_APPLLY = "/user/app/home/clockTask/insertPunchTheClockTaskApply"

    //密码
    const val SET_PAY_PASSWORD = "/user/app/home/user/setPayPassword"
    /**
     * Password paths in home/user: set and update for pay, update for login, and verifyPayPad for
     * checking.
     */
    const val UPDATE_LOGIN_PASSWORD = "/user/app/home/user/updatePassword"
    const val UPDATE_PAY_PASSWORD = "/user/app/home/user/updatePayPassword"
    const val USER_CHECK_PAY_PASSWORD = "/user/app/home/user/verifyPayPad"

    const val UPDATE_USER_FRIEND = "/user/app/home/userFriend/updateUserFriend"
    const val UPDATE_USER_INVITATION = "/user/app/home/user/updateUserInvitation"
    const val UPDATE_USER_LVL = "/user/app/home/user/updateUserLvl"
    /**
     * In home/dy; the segment is getDYActiveOutUrl.
     */
    const val USER_DY_ACTIVITY_CHANGE = "/user/app/home/dy/getDYActiveOutUrl"
    const val USER_TAO_GOODS_LIST_OPEN = "user/app/open/tao/selectAppTaoGiftGoodsList"
    /**
     * Same appSelectActionRules segment as APP_SELECT_ACTION_RULES, but in couponTask rather than
     * groupTask.
     */
    const val USE_COP_RULE = "/user/app/home/couponTask/appSelectActionRules"

}
