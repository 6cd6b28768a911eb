// Stand-in for the JD Kepler SDK (not served): settings shared by every JD page open.
package com.kepler.jd.sdk.bean;

public final class KeplerGlobalParameter {

    private static final KeplerGlobalParameter SINGLETON = new KeplerGlobalParameter();

    private String virtualAppkey;

    private KeplerGlobalParameter() {
    }

    public static KeplerGlobalParameter getSingleton() {
        return SINGLETON;
    }

    public void setVirtualAppkey(String virtualAppkey) {
        this.virtualAppkey = virtualAppkey;
    }
}
