/*
 * The status query and the sign-in action both return a Bean of SignIn, and failures share
 * onError.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.SignIn;
import com.melvitix.tools.bean.Bean;

public interface SignInCallback {

	void onSignInStatus(Bean<SignIn> result);

	void onError(Throwable t);

	void onSignIn(Bean<SignIn> result);
}
