/*
 * Extends the notice contract for a BaseView type with a share-count update and a login check that
 * takes a nullable context and a showToast flag.
 */
package app.mall.share;

import android.content.Context;

import app.resources.ids3.base.BaseContract;

import io.reactivex.annotations.Nullable;

public interface ShareContract<T extends BaseContract.BaseView> extends BaseContract.BaseContractNotice<T> {

    void updateShareTimes();

    boolean checkUserLogin(@Nullable Context context, boolean showToast);
}
