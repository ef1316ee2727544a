/*
 * taskList and coins are created with their observers in observeLiveData, then filled by reload
 * and save, both of which call request on the TaskRepository api and forward replies to the
 * TaskView.
 */
package app.comic.viewmodel

import app.api.TaskRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.TaskViewModel
import app.comic.contract.TaskView
import com.evranix.comic.mvvm.model.bean.Task
import com.melvitix.tools.bean.Bean

/**
 * The welfare task list: reload loads it (task/list) for onTaskListLoaded, and save claims a task's
 * coins (task/addGold, welfare "1" after a reward video) for onCoinsAdded.
 */
class TaskViewModelImpl : BaseViewModel<TaskView, TaskRepository>(), TaskViewModel {

    lateinit var taskList: BaseLiveData<Bean<Task>>
    lateinit var coins: BaseLiveData<Bean<Int>>

    override fun observeLiveData(): BaseService {
        taskList = observe { callback?.onTaskListLoaded(it) }
        coins = observe { callback?.onCoinsAdded(it) }
        return TaskRepository()
    }

    override fun reload() = request(api!!.getTaskList(), taskList) {}

    /**
     * taskId and welfare are passed to addGold unchanged, and onCoinsAdded receives the server's
     * reply rather than a locally computed count.
     */
    override fun save(taskId: String, welfare: String) = request(api!!.addGold(taskId, welfare), coins) {}
}
