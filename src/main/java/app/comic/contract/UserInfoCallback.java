/*
 * Has the same parameter types as UserCallback under the name onUserInfo: a Bean of UserInfo, or a
 * Throwable.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

public interface UserInfoCallback {
	void onUserInfo(Bean<UserInfo> result);
	void onError(Throwable t);
}
