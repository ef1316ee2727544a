/*
 * Holds a single callback passing a min and a max int; nothing here enforces min not exceeding
 * max.
 */
package app.comic.contract;

public interface RangeCallback {
	void onRange(int min, int max);
}
