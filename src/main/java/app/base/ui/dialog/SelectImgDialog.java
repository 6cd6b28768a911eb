/*
 * Bottom dialog offering take photo, pick from album and cancel. bindView wires the three buttons
 * and keeps the title view. Each choice passes maxNum, and for the album also needCrop, to
 * PicturesSelectorUtil, then dismisses. The setters return this for chaining and must run before a
 * button is tapped.
 */
package app.base.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.frame.core.R;
import com.frame.core.utils.PicturesSelectorUtil;
import com.frame.core.utils.ScreenUtil;

public class SelectImgDialog extends BaseBottomDialog {
	private int maxNum;
	private boolean needCrop;
	/**
	 * Assigned in bindView; setTitleText does nothing while it is null.
	 */
	public TextView titleView;

	public SelectImgDialog(Context context) {
		super(context, new ScreenUtil(context).getScreenSize("width"));
	}

	private void onCancelClick(View v) {
		dismiss();
	}

	private void onTakePhotoClick(View v) {
		// mContext must be an Activity or this cast throws ClassCastException; maxNum stays 0
		// unless setMaxNum was called.
		PicturesSelectorUtil.chooseTakePhoto((Activity) mContext, maxNum);
		dismiss();
	}

	private void onAlbumClick(View v) {
		PicturesSelectorUtil.chooseMulctPhotos((Activity) mContext, maxNum, needCrop);
		dismiss();
	}

	@Override
	public void bindView(View rootView) {
		rootView.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
		rootView.findViewById(R.id.tv_from_album).setOnClickListener(this::onAlbumClick);
		rootView.findViewById(R.id.tv_take_photo).setOnClickListener(this::onTakePhotoClick);
		titleView = rootView.findViewById(R.id.tv_title);
	}

	@Override
	public int getLayoutRes() {
		return R.layout.dialog_select_img;
	}


	public SelectImgDialog setNeedCrop(boolean needCrop) {
		this.needCrop = needCrop;
		return this;
	}

	public SelectImgDialog setMaxNum(int maxNum) {
		this.maxNum = maxNum;
		return this;
	}

	public SelectImgDialog setTitleText(String titleText) {
		if (null != titleView) {
			titleView.setText(titleText);
		}
		return this;
	}
}
