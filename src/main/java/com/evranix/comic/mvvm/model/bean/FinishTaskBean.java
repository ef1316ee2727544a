/*
 * The reply to finishing a task: the id of the task that was finished.
 */
package com.evranix.comic.mvvm.model.bean;

public class FinishTaskBean {
    public String taskId;

    public String getTaskId() {
        return taskId;
    }
}
