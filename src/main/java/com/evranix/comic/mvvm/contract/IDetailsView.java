/*
 * Callbacks for the details screen: one for each request, and onError for a failed one.
 */
package com.evranix.comic.mvvm.contract;

import com.evranix.comic.mvvm.model.bean.Comic;
import com.melvitix.tools.bean.Bean;

/**
 * The details screen's results: the comic, then its chapter list still encoded as the server
 * sent it.
 */
public interface IDetailsView {

    void onComicDetails(Bean<Comic> comic);

    void onChapterList(Bean<String> chapters);

    void onError(Throwable e);
}
