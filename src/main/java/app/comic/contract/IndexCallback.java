/*
 * Two int notifications, onIndexSelected and onIndexChanged, with no error path.
 */
package app.comic.contract;

public interface IndexCallback {
	void onIndexSelected(int index);
	void onIndexChanged(int index);
}
