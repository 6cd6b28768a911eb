/*
 * Collects the string keys and one int limit used for chat-related extras. As interface fields
 * they are implicitly public, static and final, so callers read them as ChatIntentKeys.NAME_KEY
 * with no instance. Most values follow a KEY_ prefix pattern, but two do not.
 */
package app.pdd.goods.constants;

public interface ChatIntentKeys {

    /**
     * 红包类型
     */
    String RED_PAC_TYPE_KEY = "KEY_RED_PAC_TYPE";

    /**
     * 联系人选择属性
     */
    String CONTACT_OPTION_KEY = "KEY_CONTACT_OPTION";

    /**
     * 姓名
     */
    String NAME_KEY = "KEY_NAME";

    /**
     * 团队用户
     */
    String TEAM_CUSTOMER_KEY = "KEY_TEAM_CUSTOMER";

    /**
     * 分钟
     */
    String MINUTES_KEY = "KEY_MINUTES";

    /**
     * This is the only non-string member. As a compile-time constant, a change here takes effect
     * in other classes only once they are recompiled.
     */
    int ITEM_LIMIT = 10;

    /**
     * 转发
     * 消息
     */
    String FORWARD_MORE_MSG_KEY = "KEY_FORWARD_MORE_MSG";

    /**
     * 团队
     * 标识
     */
    String TEAM_ID_KEY = "KEY_TEAM_ID";

    /**
     * 文本
     */
    String TEXT_KEY = "KEY_TEXT";

    /**
     * 类型
     */
    String TYPE_KEY = "KEY_TYPE";

    /**
     * 团队
     * 链接
     */
    String TEAM_URL_KEY = "KEY_TEAM_URL";

    /**
     * 投诉信息
     */
    String COMPLAINT_INFO_KEY = "KEY_COMPLAINT_INFO";

    /**
     * 转发
     * 消息
     */
    String FORWARD_MSG_KEY = "KEY_FORWARD_MSG";

    /**
     * 头像
     */
    String AVATAR_KEY = "KEY_AVATAR";

    /**
     * 位置
     */
    String POSITION_KEY = "KEY_POSITION";

    /**
     * 转发
     * 内容
     */
    String FORWARD_CONTENT_KEY = "KEY_FORWARD_CONTENT";

    /**
     * 用户
     * 帐号
     */
    String USER_ACCOUNT_KEY = "KEY_USER_ACCOUNT";

    /**
     * 结果
     */
    String RESULT_DATA_KEY = "KEY_RESULT_DATA";

    /**
     * 账户
     */
    String ACCOUNT_KEY = "KEY_ACCOUNT";

    /**
     * 点对点会话时间
     */
    String P2P_TIME_KEY = "KEY_P2P_TIME";

    /**
     * This value breaks the KEY_ pattern, so its string cannot be derived from the field name.
     */
    String SESSION_BG_IMAGE_KEY = "NBSessionBgImageKey";

    /**
     * 投诉类型
     */
    String COMPLAINT_TYPE_KEY = "KEY_COMPLAINT_TYPE";

    /**
     * 红包信息
     */
    String RED_PACKET_INFO_KEY = "RED_PACKET_INFO";

    /**
     * Keys must stay distinct. If two values matched, data stored under one would be read back
     * under the other, so KEY_TEAM_TIME must differ from KEY_TIME-like values such as
     * KEY_P2P_TIME.
     */
    String TEAM_TIME_KEY = "KEY_TEAM_TIME";

    /**
     * KEY_TEAM shares a prefix with KEY_TEAM_ID, KEY_TEAM_URL and KEY_TEAM_CUSTOMER but is a
     * separate key, since matching is by whole string.
     */
    String TEAM_KEY = "KEY_TEAM";
}
