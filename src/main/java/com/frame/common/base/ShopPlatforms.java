/*
 * Lists shop platforms, each with a string code; THEME and ZT share "ZT", and the constructor
 * leaves numCode at 0.
 */
package com.frame.common.base;

public enum ShopPlatforms {
    TAOBAO("DTK"),
    HDK("HDK"),
    JD("JD"),
    SN("SN"),
    WPH("WPH"),
    PDD("PDD"),
    THEME("ZT"),
    ZT("ZT"),;
    public String stringCode;
    public int numCode;
    public String name;

    ShopPlatforms(String stringCode) {
        this.stringCode = stringCode;
        this.name = name();
    }
}
