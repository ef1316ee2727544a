/*
 * A one-method contract between a SpringLayout and the view it shows while refreshing.
 */
package app.bootstrap.callback.list;

/**
 * A view placed in a SpringLayout to show its refresh. The layout calls refresh() once the refresh
 * it asked for has had its time, just before it springs back.
 */
public interface RefreshView {

    void refresh();
}
