// Stand-in for SuperWebX5: DefaultWebClient.OpenOtherPageWays, what a link into another app does: open it directly,
// ask the user first, or stay.
package com.fanneng.android.web.client;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
