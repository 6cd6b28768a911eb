/*
 * Extends RequestParams with one public taskType field and no accessors.
 */
package com.app.mine.entity;

import com.frame.core.entity.RequestParams;

public class SelectTaskListRequestParams extends RequestParams {
    public String taskType;
}
