/*
 * Enumerates share targets, each pairing a display label with an icon resource id set by the
 * constructor and read back through the getters or the public fields.
 */
package com.frame.common.constants;

import com.frame.common.R;

public enum SharePlats {
    /**
     * Labels and icons are not unique: COPY_LINK and PORT_LOCAL_SHARE_LINK show the same label and
     * several constants reuse one icon, so tell targets apart by the constant itself.
     */
    INNER_FRIEND("站内好友", R.mipmap.ic_share_inner_friend)
    ,INNER_GROUP("站内群聊", R.mipmap.ic_share_inner_friend)
    ,WE_CHAT("微信", R.mipmap.ic_share_wx_chat)
    ,WE_CIR("朋友圈", R.mipmap.ic_share_wx_cir)
    ,QQ("QQ", R.mipmap.ic_share_qq)
    ,SAVE_POSR("保存海报", R.mipmap.ic_share_poster)
    ,COPY_LINK("复制链接", R.mipmap.ic_share_copy_link)
    ,PORT_SHARE("海报分享",R.mipmap.mine_share_porst)
    ,PORT_LOCAL_SHARE_LINK("复制链接",R.drawable.icon_group_link_share)
    ,PORT_SHARE_LINK("分享链接",R.drawable.icon_group_link_share)
    ,PORT_GROUP("生成海报",R.drawable.icon_group_poster)
    ,PORT_GROUP_COPY("复制分享口令",R.drawable.icon_group_copy_link)
    , SAVE_MEAL_POSR("存至相册", R.mipmap.ic_share_poster)
    , COPY_TEXT("复制文本",R.drawable.icon_group_link_share)
    ,PORT_MEAL_COPY("复制口令",R.drawable.icon_group_copy_link)
;



    /**
     * Public and not final, so a write here changes the label every later reader of this constant
     * sees.
     */
    public String showName;
    public int icon;
    SharePlats (String showName,int icon) {
        this.showName = showName;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getShowName() {
        return showName;
    }
}
