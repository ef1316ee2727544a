/*
 * Captures the generic type List<ChapterList> so Gson can deserialize chapter arrays.
 */
package com.evranix.comic.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.evranix.comic.mvvm.model.bean.ChapterList

class ChapterListToken : TypeToken<List<ChapterList>>()
