/*
 * onText passes plain text and onDone takes no arguments; there is no error path.
 */
package app.comic.contract;

public interface TextCallback {
	void onText(String text);
	void onDone();
}
