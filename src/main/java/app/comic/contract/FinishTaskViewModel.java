/*
 * A void contract; the outcome reaches the screen by callback, not by a return value.
 */
package app.comic.contract;

/**
 * Reports a task as finished by its id.
 */
public interface FinishTaskViewModel {
	void finishTask(String taskId);
}
