/*
 * Has a single abstract method, so it can be given as a lambda.
 */
package app.comic.view.refresh;

/**
 * Asked to reload what a finished action changed, e.g. the user after a payment.
 */
public interface RefreshListener {

    void onRefresh();
}
