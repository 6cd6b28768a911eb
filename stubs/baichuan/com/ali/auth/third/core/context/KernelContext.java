// Stand-in for the Alibaba account-auth SDK (not served, part of Baichuan): its shared state; the
// package name is the app's, kept by AlibcTradeSDK.asyncInit.
package com.ali.auth.third.core.context;

public final class KernelContext {

    public static String packageName;

    private KernelContext() {
    }
}
