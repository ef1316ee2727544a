package com.evranix.comic.mvvm.contract

/**
 * The follow view model as the details screen and the reader name it: the one contract is
 * NameCallback (follow, and unfollow).
 */
typealias IFollowViewModel = app.comic.contract.NameCallback
