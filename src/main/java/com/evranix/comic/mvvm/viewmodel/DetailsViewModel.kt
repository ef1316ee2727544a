/*
 * observeLiveData makes one observed live data per request and returns the ComicRepository; both
 * calls pass their API call and live data to request, with failures sent to onError.
 */
package com.evranix.comic.mvvm.viewmodel

import app.api.ComicRepository
import app.bootstrap.base.BaseLiveData
import app.bootstrap.base.BaseService
import app.bootstrap.base.BaseViewModel
import app.comic.contract.ComicApi
import app.comic.viewmodel.observe
import app.comic.viewmodel.request
import com.evranix.comic.mvvm.contract.IDetailsView
import com.evranix.comic.mvvm.contract.IDetailsViewModel
import com.evranix.comic.mvvm.model.bean.Comic
import com.melvitix.tools.bean.Bean

/**
 * A comic's details (comic/detail) for onComicDetails and its encoded chapter list
 * (v/comic/chapter_list) for onChapterList.
 */
class DetailsViewModel : BaseViewModel<IDetailsView, ComicApi>(), IDetailsViewModel {

    lateinit var comicDetails: BaseLiveData<Bean<Comic>>
    /**
     * Bean<String>: the chapter list reaches onChapterList as one string and is not parsed here.
     */
    lateinit var chapterList: BaseLiveData<Bean<String>>

    override fun observeLiveData(): BaseService {
        comicDetails = observe { callback?.onComicDetails(it) }
        chapterList = observe { callback?.onChapterList(it) }
        return ComicRepository()
    }

    override fun getComicDetails(id: String) = request(api!!.getComic(id), comicDetails) { callback?.onError(it) }

    /**
     * Uses getComicUrl with the same id as the details call.
     */
    override fun getChapterList(id: String) = request(api!!.getComicUrl(id), chapterList) { callback?.onError(it) }
}
