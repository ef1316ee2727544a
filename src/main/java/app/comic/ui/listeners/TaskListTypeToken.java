/*
 * Gson type token keeping the element type List<? extends Task.Item>, for deserialising task
 * lists.
 */
package app.comic.ui.listeners;

import com.google.gson.reflect.TypeToken;
import com.evranix.comic.mvvm.model.bean.Task;

import java.util.List;

public final class TaskListTypeToken extends TypeToken<List<? extends Task.Item>> {
}
