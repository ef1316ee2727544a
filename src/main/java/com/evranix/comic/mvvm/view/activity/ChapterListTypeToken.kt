/*
 * Wraps List<ChapterList> in a TypeToken so Gson can deserialize it.
 */
package com.evranix.comic.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.evranix.comic.mvvm.model.bean.ChapterList

class ChapterListTypeToken : TypeToken<List<ChapterList>>() {

}
