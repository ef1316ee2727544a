/*
 * Callbacks for the follow and unfollow replies, each carrying the comic id in its Bean.
 */
package com.evranix.comic.mvvm.contract;

import com.melvitix.tools.bean.Bean;

/**
 * Results of following and unfollowing a comic; data is the comic id.
 */
public interface IFollowView {

    void onFollow(Bean<String> result);

    void onUnfollow(Bean<String> result);
}
