/*
 * Two requests on the TaskRepository api, each filling its own LiveData made in observeLiveData
 * and forwarded to the SignInCallback. Failures of both go to callback.onError.
 */
package app.comic.viewmodel

import app.api.TaskRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.SignInCallback
import app.comic.contract.TextCallback
import com.evranix.comic.mvvm.model.bean.SignIn
import com.melvitix.tools.bean.Bean

/**
 * The welfare sign-in: onDone loads today's sign-in state (my/sign_detail) for onSignInStatus, and
 * onText signs in (my/sign) for onSignIn, with "1" after a reward video and "0" without.
 */
class SignInViewModel : BaseViewModel<SignInCallback, TaskRepository>(), TextCallback {

    lateinit var signDetail: BaseLiveData<Bean<SignIn>>
    lateinit var signInResult: BaseLiveData<Bean<SignIn>>

    override fun observeLiveData(): BaseService {
        signDetail = observe { callback?.onSignInStatus(it) }
        signInResult = observe { callback?.onSignIn(it) }
        return TaskRepository()
    }

    /**
     * api!! throws if this is called while api is null.
     */
    override fun onDone() = request(api!!.getSignDetail(), signDetail) { callback?.onError(it) }

    /**
     * text goes to signIn exactly as given; this class does not check that it is "1" or "0".
     */
    override fun onText(text: String) = request(api!!.signIn(text), signInResult) { callback?.onError(it) }
}
