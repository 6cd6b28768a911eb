/*
 * Bottom dialog offering two choices and a cancel button; each button first dismisses the dialog
 * and then, for the two choices, calls the listener given to setClickListeners with the clicked
 * view, while the title is set through the bound title view.
 */
package app.base.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.frame.core.R;

public class BottomPictureDialog extends BaseBottomDialog {

    private TextView titleView;
    private View.OnClickListener firstListener;
    private View.OnClickListener secondListener;

    public BottomPictureDialog(Context context) {
        super(context);
    }

    @Override
    public void bindView(View v) {
        v.findViewById(R.id.tv_dialog_select1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Listeners are read at click time, so setClickListeners may be called after
                // binding; a null listener only dismisses.
                if (firstListener != null)
                    firstListener.onClick(v);
            }
        });
        v.findViewById(R.id.tv_dialog_select2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (secondListener != null)
                    secondListener.onClick(v);
            }
        });
        v.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleView = (TextView) v.findViewById(R.id.tv_title);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bottom_picture;
    }

    public void setTitleText(String text) {
        // titleView is only set in bindView, so this needs bindView to have run first.
        titleView.setText(text);
    }

    public void setClickListeners(View.OnClickListener firstListener, View.OnClickListener secondListener) {
        this.firstListener = firstListener;
        this.secondListener = secondListener;
    }
}
