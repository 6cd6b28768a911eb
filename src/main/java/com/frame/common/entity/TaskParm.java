/*
 * Request parameters that add a task code and a task detail code to RequestParams, both set
 * through the single constructor.
 */
package com.frame.common.entity;

import com.frame.core.entity.RequestParams;

/**
 * 任务参数
 */

public class TaskParm extends RequestParams {
    public String taskCode;
    public String taskDetailCode;

    public TaskParm(String taskCode, String taskDetailCode) {
        this.taskCode = taskCode;
        this.taskDetailCode = taskDetailCode;
    }
}
