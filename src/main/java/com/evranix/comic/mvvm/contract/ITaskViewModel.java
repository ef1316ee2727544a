/*
 * Takes only the task id and returns nothing.
 */
package com.evranix.comic.mvvm.contract;

/**
 * Reports a task (by task id) as done.
 */
public interface ITaskViewModel {

    void finishTask(String taskId);
}
