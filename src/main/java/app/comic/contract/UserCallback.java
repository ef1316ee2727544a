/*
 * Delivers a Bean-wrapped UserInfo, or a Throwable via onError.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

public interface UserCallback {

	void onUser(Bean<UserInfo> result);
	void onError(Throwable t);
}
