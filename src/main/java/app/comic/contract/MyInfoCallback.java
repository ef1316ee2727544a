/*
 * Delivers a Bean-wrapped MyInfo, or a Throwable on failure.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

public interface MyInfoCallback {

	void onMyInfo(Bean<MyInfo> info);
	void onError(Throwable t);
}
