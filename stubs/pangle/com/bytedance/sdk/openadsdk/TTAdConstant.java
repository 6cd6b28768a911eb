// Stand-in for the Pangle (Bytedance) ad SDK (not served): constants of ad requests.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public static final int VERTICAL = 1;

    /** The scene an ad is shown in. */
    public enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }

    private TTAdConstant() {
    }
}
