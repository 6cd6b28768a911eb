// Stand-in for TiSDK, the beauty-camera SDK (not served): the body of its licence request, under the
// class name the app uses. The app sends it as JSON to the licence server.
package cn.tillusory.sdk.net;

public class Q {

    private final String appKey;

    public Q(String appKey) {
        this.appKey = appKey;
    }
}
