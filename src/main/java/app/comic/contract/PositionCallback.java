/*
 * onPosition passes an index with a total, and onLabel passes a text string.
 */
package app.comic.contract;

public interface PositionCallback {
	void onPosition(int index, int total);
	void onLabel(String text);
}
