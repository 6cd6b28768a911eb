/*
 * Supplies and fills item views of cash messages for an AdverCashView. A view comes from
 * createView and is then passed, with one entity from getItem, to bindView; getCount bounds the
 * valid positions. The type given at construction picks both the layout and the binding. Type 1
 * shows only the entity's content text, and any other type shows a user avatar plus a formatted
 * line of elapsed time, name and amount.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.common.R;
import com.frame.common.entity.CashMessageEntity;
import com.frame.common.widget.adview.AdverCashView;
import com.frame.core.utils.DateUtils;
import com.frame.core.utils.GlideImageUtil;
import com.frame.core.utils.LocalStringUtils;

import java.util.ArrayList;
import java.util.List;

public class CashAdapter {

    /**
     * Kept by reference from the constructor, so setDatas rewrites the caller's own list in place.
     */
    private final List<CashMessageEntity> datas;
    private final Context context;
    private final int type;
    private final ArrayList<CashMessageEntity> items = new ArrayList<>();

    public void setDatas(List<CashMessageEntity> datas) {
        // Copying first keeps the entries when the argument is this same list, since clear would
        // otherwise empty it before addAll reads it.
        List<CashMessageEntity> copy = new ArrayList<>(datas);
        this.datas.clear();
        this.datas.addAll(copy);
    }

    public CashAdapter(List<CashMessageEntity> mDatas, Context context, int type) {
        this.datas = mDatas;
        this.context = context;
        this.type = type;
        // A constructed adapter starts with at least one item, but setDatas can still empty the
        // list later.
        if (mDatas == null || mDatas.isEmpty()) {
            throw new RuntimeException("nothing to show");
        }
    }


    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public View createView(AdverCashView parent) {
        if (type == 1) {
            // Inflated with a null parent, so the view is returned unattached and the XML root's
            // layout params are not applied.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_cash_view, null);
        } else {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_view, null);
        }
    }

    public void bindView(final View view, final CashMessageEntity data) {
        TextView textView = view.findViewById(R.id.tvTitle);
        if (type == 1) {
            textView.setText(data.getContent());
        } else {
            ImageView ivTime = view.findViewById(R.id.ivUser);
            // Skips the avatar load when there is no context or its Activity is already destroyed;
            // a non-null context must be an Activity or the cast throws ClassCastException.
            if (context != null && !((Activity) context).isDestroyed()) {
                GlideImageUtil.loadUserHead(view.getContext(), data.getIcon(), ivTime);
            }
            // Both timestamps are passed through timestampToDateString and convert2long before
            // subtracting, and the elapsed value is service time minus message time.
            long start = DateUtils.convert2long(DateUtils.timestampToDateString(data.getServiceTime()));
            long end = DateUtils.convert2long(DateUtils.timestampToDateString(data.getDateTime()));
            String time = DateUtils.toHHmmss(start - end);
            // The cash_message string takes three arguments in this order: elapsed time, name, and
            // the amount from moneyFenToyuan.
            textView.setText(String.format(view.getContext().getString(R.string.cash_message), time,
                    data.getName(), LocalStringUtils.moneyFenToyuan(data.getMoney())));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * Positions outside 0 to getCount() - 1 throw IndexOutOfBoundsException.
     */
    public CashMessageEntity getItem(int position) {
        return datas.get(position);
    }
}
