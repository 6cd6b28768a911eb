/*
 * Extends RequestParams with four String identifiers, each null until its setter runs, and does no
 * checks on their content.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

public class UpdateTaskJoinRequestParams extends RequestParams {
    /**
     * id and taskCode are separate fields; nothing here requires either to be set or links them to
     * taskDetailCode.
     */
    private String id;
    private String taskCode;
    private String taskDetailCode;      //详询id
    private String taskType;            //加入任务类型

    public String getId() {
        return id;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskDetailCode() {
        return taskDetailCode;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskDetailCode(String taskDetailCode) {
        this.taskDetailCode = taskDetailCode;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
