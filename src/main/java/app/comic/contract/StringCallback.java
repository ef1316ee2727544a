/*
 * Holds a single callback passing one plain String, with no Bean wrapper and no error path.
 */
package app.comic.contract;

public interface StringCallback {
	void onString(String result);
}
