// Stand-in for the Tencent GDT union ad SDK (not served): told when a complaint about an ad went through.
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
