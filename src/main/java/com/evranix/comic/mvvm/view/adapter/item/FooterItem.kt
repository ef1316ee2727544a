package com.evranix.comic.mvvm.view.adapter.item

/**
 * The "no replies yet" note closing a comment's page.
 */
class FooterItem(val data: Any?)
