// Stand-in for TiSDK, the beauty-camera SDK (not served): the text of each licence state and, for each,
// whether it is shown as a toast (the gets... getters). A plain holder.
package cn.tillusory.sdk.net;

/**
 * Nothing in this stub ever assigns a field, so every text getter returns null and every gets...
 * getter returns false.
 */
public class TiToast {

    private String success;
    private String test;
    private String lowVer;
    private String ivPkg;
    private String ivPath;
    private String ivM;
    private String ivLi;
    private String ivAn;
    private String ieLi;
    private String odLi;

    private boolean sSuccess;
    private boolean sTest;
    private boolean sLowVer;
    private boolean sIvPkg;
    private boolean sIvPath;
    private boolean sIvM;
    private boolean sIvLi;
    private boolean sIvAn;
    private boolean sIeLi;
    private boolean sOdLi;

    public String getSuccess() {
        return success;
    }

    public String getTest() {
        return test;
    }

    public String getLowVer() {
        return lowVer;
    }

    public String getIvPkg() {
        return ivPkg;
    }

    public String getIvPath() {
        return ivPath;
    }

    public String getIvM() {
        return ivM;
    }

    public String getIvLi() {
        return ivLi;
    }

    public String getIvAn() {
        return ivAn;
    }

    public String getIeLi() {
        return ieLi;
    }

    public String getOdLi() {
        return odLi;
    }

    public boolean getsSuccess() {
        return sSuccess;
    }

    public boolean getsTest() {
        return sTest;
    }

    public boolean getsLowVer() {
        return sLowVer;
    }

    public boolean getsIvPkg() {
        return sIvPkg;
    }

    public boolean getsIvPath() {
        return sIvPath;
    }

    public boolean getsIvM() {
        return sIvM;
    }

    public boolean getsIvLi() {
        return sIvLi;
    }

    public boolean getsIvAn() {
        return sIvAn;
    }

    public boolean getsIeLi() {
        return sIeLi;
    }

    public boolean getsOdLi() {
        return sOdLi;
    }
}
