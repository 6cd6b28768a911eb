/*
 * Supplies and fills cash-message item views for an AdverView: createView inflates a view, getItem
 * picks an entity, and bindView writes that entity into the view. The constructor's type chooses
 * one of three layouts (1, 2, or any other value) but only one of two bindings. Type 1 shows only
 * the entity's content, while type 2 and every other type share the avatar plus the line of
 * elapsed time, name and amount. Before either binding, the title's text color is changed whenever
 * ShapeUtils reports that it is needed.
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
import com.frame.common.widget.adview.AdverView;
import com.frame.core.utils.DateUtils;
import com.frame.core.utils.GlideImageUtil;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

public class CashMessageAdapter {

    /**
     * The caller's list, kept by reference, which setDatas refills in place.
     */
    private final List<CashMessageEntity> datas;
    private final Context context;
    private final int type;
    private final ArrayList<CashMessageEntity> items = new ArrayList<>();

    public void setDatas(List<CashMessageEntity> datas) {
        // Copying before clear keeps the entries when the argument is this same list.
        List<CashMessageEntity> copy = new ArrayList<>(datas);
        this.datas.clear();
        this.datas.addAll(copy);
    }

    public CashMessageAdapter(List<CashMessageEntity> mDatas, Context context, int type) {
        this.datas = mDatas;
        this.context = context;
        this.type = type;
        // A constructed adapter starts with at least one item, though setDatas can empty the list
        // afterwards.
        if (mDatas == null || mDatas.isEmpty()) {
            throw new RuntimeException("nothing to show");
        }
    }


    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public View createView(AdverView parent) {

        // Type 2 changes only the layout; bindView treats it like any non-1 type, so
        // item_ad_view_2 must contain both tvTitle and ivUser.
        if (type == 1) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_cash_view, null);
        } else if (type == 2) {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_view_2, null);
        } else {
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_view, null);
        }
    }

    public void bindView(final View view, final CashMessageEntity data) {
        TextView textView = view.findViewById(R.id.tvTitle);
        // Runs before the type branch, so the color change applies to every type.
        if (ShapeUtils.INSTANCE.isNeedChange()) {
            ShapeUtils.INSTANCE.changeTvColor(textView, 1);
        }

        if (type == 1) {
            textView.setText(data.getContent());
        } else {
            ImageView ivTime = view.findViewById(R.id.ivUser);
            // A non-null context must be an Activity; the load is skipped once that Activity is
            // destroyed.
            if (context != null && !((Activity) context).isDestroyed()) {
                GlideImageUtil.loadUserHead(view.getContext(), data.getIcon(), ivTime);
            }
            // Elapsed value is service time minus message time, with both first passed through a
            // date string and back to long.
            long start = DateUtils.convert2long(DateUtils.timestampToDateString(data.getServiceTime()));
            long end = DateUtils.convert2long(DateUtils.timestampToDateString(data.getDateTime()));
            String time = DateUtils.toHHmmss(start - end);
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
