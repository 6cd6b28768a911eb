// Stand-in for XBanner: ViewHolder, builds one banner page from its own layout.
package com.stx.xhb.xbanner.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position);
}
