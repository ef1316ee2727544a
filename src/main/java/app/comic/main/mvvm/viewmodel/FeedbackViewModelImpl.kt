/*
 * Sends one feedback message through api and hands the reply to the callback's onOperation through
 * feedbackResult. A failed request goes to onError instead. observeLiveData has to run before
 * submitFeedback, since submitFeedback reads the lateinit feedbackResult, which is set only there.
 */
package app.comic.main.mvvm.viewmodel

import app.api.TaskRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.OperationCallback
import app.comic.main.mvvm.contract.FeedbackViewModel
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.melvitix.tools.bean.Bean

/**
 * Sends feedback (about/feedback, the contact as email); the reply goes to onOperation.
 */
class FeedbackViewModelImpl : BaseViewModel<OperationCallback, TaskRepository>(), FeedbackViewModel {

    lateinit var feedbackResult: BaseLiveData<Bean<Any>>

    override fun observeLiveData(): BaseService {
        feedbackResult = observe { callback?.onOperation(it) }
        return TaskRepository()
    }

    override fun submitFeedback(content: String, contact: String) =
        request(api!!.submitFeedback(content, contact), feedbackResult) { callback?.onError(it) }
}
