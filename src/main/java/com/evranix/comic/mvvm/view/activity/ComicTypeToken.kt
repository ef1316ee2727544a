package com.evranix.comic.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.evranix.comic.mvvm.model.bean.Comic

/**
 * Subclassing keeps Comic as a concrete type that Gson can read at runtime.
 */
class ComicTypeToken : TypeToken<Comic>() {

}
