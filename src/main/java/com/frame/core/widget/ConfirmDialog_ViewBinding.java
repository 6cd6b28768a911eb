/*
 * Binds ConfirmDialog's annotated fields and click handlers to views found by id;
 * ButterKnife.bind(dialog) finds this class by its name. The constructor assigns every field,
 * keeps the two clickable views and sends their clicks to onViewClicked. unbind undoes all of
 * this, and it may run only once.
 */
package com.frame.core.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.frame.core.R;

public class ConfirmDialog_ViewBinding implements Unbinder {
    private ConfirmDialog target;

    /**
     * Held only so that unbind can detach the click listeners.
     */
    private View cancelView;
    private View okView;

    @UiThread
    public ConfirmDialog_ViewBinding(ConfirmDialog target) {
        // The decor view is the search root, so setContentView must have run already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
        this.target = target;

        // A required lookup throws with the quoted description if the id is missing or the view
        // has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener passes one click and ignores further clicks until it
        // re-enables itself on a later main-thread post, so a double tap does not dismiss and
        // notify twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewSplit = Utils.findRequiredView(source, R.id.view_split, "field 'mViewSplit'");
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmDialog target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these drops the dialog's references to its views.
        target.mTvTitle = null;
        target.mTvMsg = null;
        target.mTvCancel = null;
        target.mViewSplit = null;
        target.mTvOk = null;
        target.mImgIcon = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
