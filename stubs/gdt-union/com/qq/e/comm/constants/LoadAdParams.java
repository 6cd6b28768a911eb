// Stand-in for the Tencent GDT union ad SDK (not served): extra parameters of an ad request.
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {

    private Map<String, String> devExtra;

    public void setDevExtra(Map<String, String> devExtra) {
        this.devExtra = devExtra;
    }
}
