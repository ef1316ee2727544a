/*
 * Holds one no-argument completion notice, onDone, with no result or error path.
 */
package app.comic.contract;

public interface DoneCallback {
	void onDone();
}
