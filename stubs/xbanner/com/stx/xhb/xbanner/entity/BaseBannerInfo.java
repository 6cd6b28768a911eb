// Stand-in for XBanner: BaseBannerInfo, a banner page's model (image address and title).
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
