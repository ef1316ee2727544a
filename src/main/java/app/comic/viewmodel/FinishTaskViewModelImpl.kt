/*
 * Reports a task id through api and forwards the FinishTaskBean reply to the callback's
 * onTaskFinished. observeLiveData sets the lateinit finished stream and must run first.
 */
package app.comic.viewmodel

import app.api.TaskRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.FinishTaskViewModel
import app.comic.contract.TaskView
import com.evranix.comic.mvvm.model.bean.FinishTaskBean
import com.melvitix.tools.bean.Bean

/**
 * Reports a welfare task finished (task/finishTask) for onTaskFinished.
 */
class FinishTaskViewModelImpl : BaseViewModel<TaskView, TaskRepository>(), FinishTaskViewModel {

    lateinit var finished: BaseLiveData<Bean<FinishTaskBean>>

    override fun observeLiveData(): BaseService {
        finished = observe { callback?.onTaskFinished(it) }
        return TaskRepository()
    }

    /**
     * The empty error lambda means a failed report reaches no callback.
     */
    override fun finishTask(taskId: String) = request(api!!.finishTask(taskId), finished) {}
}
