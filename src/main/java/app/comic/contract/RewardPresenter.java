package app.comic.contract;

/**
 * Reports a task as finished by its id.
 */
public interface RewardPresenter {
	void reward(String taskId);
}
