/*
 * Both requests take the same comic id and return nothing.
 */
package com.evranix.comic.mvvm.contract;

/**
 * Loads a comic (comic/detail) and its chapter list (v/comic/chapter_list) by comic id.
 */
public interface IDetailsViewModel {

    void getComicDetails(String id);

    void getChapterList(String id);
}
