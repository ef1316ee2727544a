package app.comic.contract;

/**
 * The task list presenter: reload asks for the task list again, put claims the coins of a task
 * (value "1" after a reward video, "0" without).
 */
public interface KeyValueSink {
	void reload();
	void put(String key, String value);
}
