// Stand-in for GSYVideoPlayer: GSYVideoType, how the video is scaled in its view (0: keep its aspect ratio, fitted;
// anything else: fill the view).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int sShowType = 0;

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int type) {
        sShowType = type;
    }
}
