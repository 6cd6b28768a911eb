/*
 * Adapter for the task list, which mixes task rows (view type 0) and section title rows (view type
 * 1), both backed by TaskEntity. convert sends each row to bindTaskItem or bindTitleItem by view
 * type. A task row's icon, coin label, title and status button depend on its task code and numeric
 * task status, and the status button's look switches between ShapeUtils styling and fixed
 * drawables. Task rows also look at the next row's view type to round their bottom corners at the
 * end of a section. notifyItemTask swaps in an updated entity found by task code and redraws only
 * that row.
 */
package com.app.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.mine.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.frame.common.entity.TaskEntity;
import com.frame.core.utils.GlideImageUtil;
import com.frame.core.utils.LocalStringUtils;
import com.frame.core.utils.ShapeUtils;

import java.util.List;

public class TaskListAdapterNew extends BaseMultiItemQuickAdapter<TaskEntity, BaseViewHolder> {



    /**
     * Layout 0 is used for task rows and layout 1 for title rows; each entity's own item type
     * decides which one it gets. The context is stored in the inherited mContext, which every bind
     * method uses for resources and image loading.
     */
    public TaskListAdapterNew(Context context, List<TaskEntity> data) {
        super(data);
        addItemType(0, R.layout.mine_item_task);
        addItemType(1, R.layout.mine_item_task_title_item);
        this.mContext = context;
    }


    /**
     * Linear search by task code, so the cost grows with list size. For example, with [title, code
     * "a", code "b"] and a task with code "b", pos becomes 2 and only that row is redrawn.
     */
    public void notifyItemTask(TaskEntity task) {
        int pos = -1;
        TaskEntity temp = null;
        for (int i = 0; i < mData.size(); i++) {
            temp = mData.get(i);
            // Rows with an empty task code, such as title rows without one, are skipped, so they
            // can never be matched.
            if (!LocalStringUtils.isEmpty(temp.getTaskCode())) {
                if (temp.getTaskCode().equals(task.getTaskCode())) {
                    pos = i;
                    break;
                }
            }
        }
        // An unmatched code, including a null code on the incoming task, leaves the data and the
        // view untouched.
        if (pos < 0) {  //说明list 里面没有
            return;
        }

        mData.set(pos, task);
        notifyItemChanged(pos);
    }

    @Override
    public void convert(BaseViewHolder holder, TaskEntity item) {

        // Any view type other than 0 is bound as a title row.
        if (holder.getItemViewType() == 0)
            bindTaskItem(holder, item);
        else//if bind title
            bindTitleItem(holder, item);


    }


    private void bindTaskItem(BaseViewHolder holder, TaskEntity item) {

        ImageView iv_icon = holder.getView(R.id.iv_icon);
        TextView tv_status2 = holder.getView(R.id.tv_status2);
        // Rows are recycled, so the secondary status view is hidden first; only the status-3
        // "hpyjrw" branch shows it again.
        tv_status2.setVisibility(View.GONE);
        if ("invite_task".equals(item.getTaskCode())){
            iv_icon.setImageResource(R.mipmap.icon_mine_task_invite);
        }else {
            GlideImageUtil.loadCenterCropImage(mContext, item.getTaskImg(), iv_icon);
        }


        holder.setText(R.id.tv_task_description, item.getTaskDesc());
        TextView tv_coin = holder.getView(R.id.tv_coin);
        if ("invite_task".equals(item.getTaskCode())) {
            tv_coin.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_mine_coin_4), null, null, null);
            holder.setText(R.id.tv_coin, "+" + LocalStringUtils.moneyWOP(item.getGoldNum()));

        } else {
            tv_coin.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.icon_mine_coin_3), null, null, null);
            holder.setText(R.id.tv_coin, "+" + LocalStringUtils.moneyWOP(item.getGoldNum()));
        }
        String tips = String.format(mContext.getString(R.string.task_gold_num_format), item.getGoldNum());

        // A task that repeats gets a progress suffix: name "Read", 2 completed of 5 gives
        // "Read(2/5)"; a total of 0 or 1 shows the bare name.
        if (item.getTotalTimes() <= 1)
            holder.setText(R.id.tv_title, item.getTaskName());
        else {
            String title = item.getTaskName() + "(" + item.getCompleteTimes() + "/" + item.getTotalTimes() + ")";
            holder.setText(R.id.tv_title, title);
        }

        ShapeUtils shapeUtils = ShapeUtils.INSTANCE;
        if (shapeUtils.isNeedChange()){
            shapeUtils.changeViewBackground(tv_status2,4,4);
        }

        // tv_status and default_str are declared inside earlier case labels but share the switch's
        // single scope, so every later case must assign them itself, because a jump to that case
        // skips the earlier initializers.
        switch (item.getTaskStatus()) {
            case 4:  //已完成提交审核
                int tv_status = R.id.tv_status;
                holder.setText(tv_status, "审核中");
                if (shapeUtils.isNeedChange()){
                    shapeUtils.changeTvColor(holder.getView(tv_status),1);
                    shapeUtils.changeViewBackground(holder.getView(tv_status),7,4);
                }else {
                    holder.setBackgroundRes(tv_status, R.drawable.mine_shape_fc0338_alpha10_4);
                    holder.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.c_ff00b2));
                }
                break;
            // Status 3 first applies the base white-text style; the "hpyjrw" branch below then
            // replaces it with the same style that status 4 uses.
            case 3: /*未完成*/
                String default_str = mContext.getString(R.string.to_finish);
                String _str = "签到";
                tv_status = R.id.tv_status;
                holder.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.white));
                if (shapeUtils.isNeedChange()){
                    shapeUtils.changeViewBackground(holder.getView(tv_status),4,4);
                }else {
                    holder.setBackgroundRes(tv_status,R.drawable.mine_shape_fc0338_corners_15_fill_alpha_202);
                }

                if ("hpyjrw".equals(item.getTaskCode())) {
                    if (shapeUtils.isNeedChange()){
                        shapeUtils.changeTvColor(holder.getView(tv_status),1);
                        shapeUtils.changeViewBackground(holder.getView(tv_status),7,4);
                    }else {
                        holder.setBackgroundRes(tv_status, R.drawable.mine_shape_fc0338_alpha10_4);
                        holder.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.c_ff00b2));
                    }

                    tv_status2.setVisibility(View.VISIBLE);
                    tv_status2.setText("去好评");
                    // This overwrites the "签到" initial value; every branch below assigns _str, so
                    // that initial value is never shown.
                    _str = "提交审核";
                } else if ( ("allrw".equals(item.getTaskCode()) || "syxsrw".equals(item.getTaskCode())) ) {
                    _str = "未完成";
                } else if ("newqdrw".equalsIgnoreCase(item.getTaskCode())) {
                    _str = "签到";
                }else if ("invite_task".equalsIgnoreCase(item.getTaskCode())) {
                    _str = "去邀请";
                } else {
                    _str = default_str;
                }
                holder.setText(tv_status, _str);
                break;
            // Status 2 always uses the fixed drawable and white text and does not consult
            // ShapeUtils. For "scrw" the label is the entity's next-task-time text and not a fixed
            // string.
            case 2: { /*待领取*/
                default_str = mContext.getString(R.string.str_receive);
                if ("scrw".equals(item.getTaskCode())) {
                    default_str = item.getNextTaskTime();
                } else if ("newqdrw".equalsIgnoreCase(item.getTaskCode())) {
                    default_str = "签到";
                }
                tv_status = R.id.tv_status;
                holder.setText(tv_status, default_str);
                holder.setBackgroundRes(tv_status, R.drawable.mine_shape_ff6f1b_4);
                holder.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.white));
            }
            break;
            // Any status other than 2, 3 or 4 lands here. The grey background is set first so that
            // branches which do not set one keep it.
            default: {  //已领取
                default_str = mContext.getString(R.string.had_receive);
                tv_status = R.id.tv_status;
                holder.setBackgroundRes(tv_status, R.drawable.mine_shape_bbbbbb_corners_15_fill);
                if (item.getTaskCode().equalsIgnoreCase("newqdrw")) {
                    default_str = "已签到";
                    holder.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.color_999999));
                }else if (item.getTaskCode().equalsIgnoreCase("scrw")) {
                    // For "scrw" the label comes from next-task-time, and only the three listed
                    // finished strings are greyed out; any other text gets the highlighted style.
                    default_str = item.getNextTaskTime();
                    holder.setGone(R.id.tv_gold_num_tips,false);
                    if ("已完成".equals(default_str) || "已领取".equals(default_str) || "已结束".equals(default_str)) {
                        holder.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.color_999999));
                        holder.setBackgroundRes(tv_status, R.drawable.mine_shape_bbbbbb_corners_15_fill);
                    }else {
                        if (shapeUtils.isNeedChange()){
                            shapeUtils.changeTvColor(holder.getView(tv_status),1);
                            shapeUtils.changeViewBackground(holder.getView(tv_status),7,4);
                        }else {
                            holder.setBackgroundRes(tv_status, R.drawable.mine_shape_fc0338_alpha10_4);
                            holder.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.c_ff00b2));
                        }
                    }
                } else if ("已领取".equals(default_str)) {
                    holder.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.color_999999));
                    holder.setBackgroundRes(tv_status, R.drawable.mine_shape_bbbbbb_corners_15_fill);
                }
                holder.setText(tv_status, default_str);
            }
            break;
        }
        // Rounds the bottom corners when the next row is a title or this is the last row. With
        // positions [title, task, task, title], row 1 gets the plain background and row 2 the
        // rounded one.
        LinearLayout lly_item_root = holder.getView(R.id.lly_item_root);
        int currentPos = holder.getLayoutPosition();
        if (currentPos + 1 < mData.size()) {
            if (getItemViewType(currentPos + 1) == 1) {
                //next item is title-item
                lly_item_root.setBackgroundResource(R.drawable.shape_white_corners_6_fill_bottom);
            } else {
                lly_item_root.setBackgroundResource(R.drawable.shape_white);
            }
        } else {
            lly_item_root.setBackgroundResource(R.drawable.shape_white_corners_6_fill_bottom);
        }

        // Taps on either status view go to the adapter's child-click callback, not to the
        // item-click callback.
        holder.addOnClickListener(R.id.tv_status);
        holder.addOnClickListener(R.id.tv_status2);
    }

    /**
     * Background and text colours come from resource ids stored on the entity, so both getters
     * must return valid resource ids.
     */
    private void bindTitleItem(BaseViewHolder holder, TaskEntity item) {
        int tv_title = R.id.tv_title;
        TextView tv = holder.getView(tv_title);
        View csy_root = holder.getView(R.id.csy_root);
        TextView tv_sub = holder.getView(R.id.tvSub);
        csy_root.setBackgroundResource(item.getBgsrc());
        tv.setTextColor(mContext.getResources().getColor(item.getText_color()));
        tv_sub.setTextColor(mContext.getResources().getColor(item.getText_color()));
        holder.setText(tv_title, item.getTitleName());
        holder.setText(R.id.tv_sub_title, item.getSubTitleName());

        // The subtitle shows only when goldNum parses to a value above 0. If goldNum is not a
        // number, the stack trace is printed and the subtitle keeps its previous visibility.
        try {
            double goldNum = Double.parseDouble(item.getGoldNum());
            if (goldNum <= 0.0) {
                tv_sub.setVisibility(View.GONE);
            } else {
                tv_sub.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The invite task's maximum is labelled in cash, and every other section's in the app
        // coin.
        if ("invite_task".equals(item.getTaskCode())) {
            tv_sub.setText("最高可以获得：" + item.getGoldNum()+"现金");
        } else {
            tv_sub.setText("最高可以获得：" + item.getGoldNum()+"喵币");
        }
    }


}
