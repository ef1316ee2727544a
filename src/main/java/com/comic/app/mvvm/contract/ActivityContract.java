package com.comic.app.mvvm.contract;

import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

/**
 * Replies of the user refresh view model to its screen.
 */
public interface ActivityContract {

    void onUserInfo(Bean<UserInfo> bean);

    void onPayStatus(Bean<String> bean);
}
