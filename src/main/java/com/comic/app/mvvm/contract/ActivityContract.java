/*
 * Adds onPayStatus to the inherited user callback, so a single screen object receives both user
 * updates and a String pay status.
 */
package com.comic.app.mvvm.contract;

import com.melvitix.tools.bean.Bean;

import app.comic.contract.UserInfoCallback;

/**
 * The wallet and VIP screens as callbacks of the user view model: the refreshed user arrives at
 * onUserInfo.
 */
public interface ActivityContract extends UserInfoCallback {

    void onPayStatus(Bean<String> bean);
}
