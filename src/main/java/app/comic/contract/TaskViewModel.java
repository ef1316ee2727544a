/*
 * A void contract; both arguments of save are strings, welfare included.
 */
package app.comic.contract;

/**
 * The task list view model: reload asks for the task list again, save claims the coins of a task
 * (welfare "1" after a reward video, "0" without).
 */
public interface TaskViewModel {
	void reload();
	void save(String taskId, String welfare);
}
