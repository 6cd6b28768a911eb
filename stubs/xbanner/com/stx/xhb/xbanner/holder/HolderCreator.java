// Stand-in for XBanner: HolderCreator, picks the ViewHolder of each banner page.
package com.stx.xhb.xbanner.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder(int viewType);

    int getViewType(int position);
}
