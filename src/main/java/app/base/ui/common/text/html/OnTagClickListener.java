package app.base.ui.common.text.html;

import android.content.Context;

import java.util.List;

/**
 * Taps on the images and links of rendered HTML text.
 */
public interface OnTagClickListener {

    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
