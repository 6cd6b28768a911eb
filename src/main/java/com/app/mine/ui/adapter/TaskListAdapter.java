/*
 * Binds task-list rows: an image, a description, a coin count, a title with progress, and a status
 * button whose text and style depend on taskStatus and on task codes. Status 4 and 3 use the
 * pink-tinted button, status 2 the filled button, and any other status the grey button, with
 * per-code text overrides. notifyItemTask swaps in an updated task by matching taskCode and
 * refreshes only that row. Taps on tv_status and tv_status2 reach the adapter's child-click
 * listener.
 */
package com.app.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.mine.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.frame.common.entity.TaskEntity;
import com.frame.core.utils.GlideImageUtil;

import java.util.List;

public class TaskListAdapter extends BaseQuickAdapter<TaskEntity, BaseViewHolder> {
    public TaskListAdapter(Context context, @Nullable List<TaskEntity> data) {
        super(R.layout.mine_item_task, data);
        this.mContext = context;
    }

    /**
     * Scans mData in order and replaces the first item with the same task code; if none matches,
     * the list is left untouched and nothing is refreshed.
     */
    public void notifyItemTask(TaskEntity data) {
        int index = -1;
        for (int i = 0; i < this.mData.size(); i++) {
            if (this.mData.get(i).getTaskCode().equals(data.getTaskCode())) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            return;
        }

        this.mData.set(index, data);
        notifyItemChanged(index);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskEntity item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_status2 = helper.getView(R.id.tv_status2);
        // Hidden on every bind; only status 3 with code "hpyjrw" shows it, so recycled rows do not
        // keep it.
        tv_status2.setVisibility(View.GONE);
        GlideImageUtil.loadCenterCropImage(mContext, item.getTaskImg(), iv_icon);

        helper.setText(R.id.tv_task_description, item.getTaskDesc());
        helper.setText(R.id.tv_coin, "喵币+" + item.getGoldNum());

        String goldNum = String.format(mContext.getString(R.string.task_gold_num_format), item.getGoldNum());
        // A task done at most once shows its bare name; otherwise progress is appended, e.g. 2 of
        // 5 completions gives "Name(2/5)".
        if (item.getTotalTimes() <= 1) {
            helper.setText(R.id.tv_title, item.getTaskName());
        } else {
            String taskName = item.getTaskName() + "(" + item.getCompleteTimes() + "/" + item.getTotalTimes() + ")";
            helper.setText(R.id.tv_title, taskName);
        }

        String showText;
        int taskStatus = item.getTaskStatus();
        if (taskStatus == 4) {
            // 审核中
            int tv_status = R.id.tv_status;
            helper.setText(tv_status, "审核中");
            helper.setBackgroundRes(tv_status, R.drawable.mine_shape_fc0338_alpha10_4);
            helper.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.c_ff00b2));
        } else if (taskStatus == 3) {
            // Default text for status 3; the codes below override it, and "hpyjrw" also reveals
            // the second button.
            showText = mContext.getString(R.string.to_finish);
            // 去完成
            if ("hpyjrw".equals(item.getTaskCode())) {
                tv_status2.setVisibility(View.VISIBLE);
                tv_status2.setText("去好评");
                showText = "提交审核";
            } else if ("allrw".equals(item.getTaskCode()) || "syxsrw".equals(item.getTaskCode())) {
                showText = "未完成";
            } else if ("newqdrw".equalsIgnoreCase(item.getTaskCode())) {
                showText = "签到";
            }
            int tv_status = R.id.tv_status;
            helper.setText(tv_status, showText);
            helper.setBackgroundRes(tv_status, R.drawable.mine_shape_fc0338_alpha10_4);
            helper.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.c_ff00b2));
        } else if (taskStatus == 2) {
            showText = mContext.getString(R.string.str_receive);
            // 可领取
            if ("scrw".equals(item.getTaskCode())) {
                // For "scrw" the button shows getNextTaskTime() in place of a fixed label.
                showText = item.getNextTaskTime();
            } else if ("newqdrw".equalsIgnoreCase(item.getTaskCode())) {
                showText = "签到";
            }
            int tv_status = R.id.tv_status;
            helper.setText(tv_status, showText);
            helper.setBackgroundRes(tv_status, R.drawable.mine_shape_fc0338_corners_15_fill_alpha_202);
            helper.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.white));
        } else {
            // Every status other than 2, 3 and 4 lands here, starting from the grey button and the
            // had_receive text.
            showText = mContext.getString(R.string.had_receive);

            // 已领取
            int tv_status = R.id.tv_status;
            helper.setBackgroundRes(tv_status, R.drawable.mine_shape_bbbbbb_corners_15_fill);
            // "newqdrw" is matched case-insensitively here and in the branches above, unlike the
            // other codes.
            if (item.getTaskCode().equalsIgnoreCase("newqdrw")) {
                // 签到
                showText = "已签到";
                helper.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.color_999999));
            } else if (item.getTaskCode().equalsIgnoreCase("scrw")) {
                showText = item.getNextTaskTime();
                // In this library setGone with false sets the view to GONE, hiding
                // tv_gold_num_tips for this row.
                helper.setGone(R.id.tv_gold_num_tips, false);
                // The next-task-time text decides the style: "已完成", "已领取" and "已结束" keep the grey
                // button, and any other text gets the pink-tinted one.
                if ("已完成".equals(showText) || "已领取".equals(showText) || "已结束".equals(showText)) {
                    helper.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.color_999999));
                    helper.setBackgroundRes(tv_status, R.drawable.mine_shape_bbbbbb_corners_15_fill);
                } else {
                    helper.setBackgroundRes(tv_status, R.drawable.mine_shape_fc0338_alpha10_4);
                    helper.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.c_ff00b2));
                }

            } else if ("已领取".equals(showText)) {
                // Applies when the had_receive string equals "已领取", giving grey text on the grey
                // button.
                helper.setTextColor(tv_status, ContextCompat.getColor(mContext, R.color.color_999999));
                helper.setBackgroundRes(tv_status, R.drawable.mine_shape_bbbbbb_corners_15_fill);
            }
            helper.setText(tv_status, showText);
        }

        // Registers both buttons on every bind so the adapter's child-click listener can tell
        // which one was tapped.
        helper.addOnClickListener(R.id.tv_status);// 通过 addOnClickListener方法添加事件的id
        helper.addOnClickListener(R.id.tv_status2);// 通过 addOnClickListener方法添加事件的id
    }
}
