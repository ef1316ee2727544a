/*
 * Callback for the reply to a finished task, which carries that task's id.
 */
package com.evranix.comic.mvvm.contract;

import com.evranix.comic.mvvm.model.bean.FinishTaskBean;
import com.melvitix.tools.bean.Bean;

/**
 * Result of finishing a task.
 */
public interface ITaskView {

    void onComicBuy(Bean<FinishTaskBean> result);
}
