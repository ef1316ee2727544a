/*
 * Captures List<Task.Item> as a runtime type so Gson can deserialize task item arrays.
 */
package com.evranix.comic.mvvm.view.activity

import com.google.gson.reflect.TypeToken
import com.evranix.comic.mvvm.model.bean.Task

class TaskItemListToken : TypeToken<List<Task.Item>>()
