package floatwindow.view;

import android.content.Context;

/**
 * The fixed floating window for systems before API 25, placed like any other window but never
 * asking for the overlay permission.
 */
public class CompatFloatView extends WindowFloatView {

    public CompatFloatView(Context context) {
        super(context, null);
    }
}
