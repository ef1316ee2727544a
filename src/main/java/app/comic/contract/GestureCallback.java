/*
 * onTouch passes six ints, and this interface sets no range for them; onRelease takes none.
 */
package app.comic.contract;

public interface GestureCallback {
	void onTouch(int x, int y, int total, int action, int index, int token);
	void onRelease();
}
