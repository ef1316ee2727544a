/*
 * observeLiveData makes the one observed live data and returns a TaskRepository; finishTask passes
 * the API call and that live data to request, with an empty failure handler.
 */
package com.evranix.comic.mvvm.viewmodel

import app.api.TaskRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.contract.ITaskView
import com.evranix.comic.mvvm.contract.ITaskViewModel
import com.evranix.comic.mvvm.model.bean.FinishTaskBean
import com.melvitix.tools.bean.Bean

/**
 * Reports a task as done (task/finishTask); the result goes to onComicBuy.
 */
class TaskViewModel : BaseViewModel<ITaskView, TaskRepository>(), ITaskViewModel {

    lateinit var finishResult: BaseLiveData<Bean<FinishTaskBean>>

    override fun observeLiveData(): BaseService {
        // With no callback set, the result is dropped.
        finishResult = observe { callback?.onComicBuy(it) }
        return TaskRepository()
    }

    override fun finishTask(taskId: String) = request(api!!.finishTask(taskId), finishResult) {}
}
