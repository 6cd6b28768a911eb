// Stand-in for the QQ open SDK (not served): what a QQ login, share or request reports.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    /** Not every listener takes warnings; by default they are dropped. */
    default void onWarning(int code) {
    }
}
