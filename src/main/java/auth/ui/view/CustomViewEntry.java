/*
 * A plain holder with public fields; before and after are separate flags, both false until set.
 */
package auth.ui.view;

import android.view.View;

import auth.ui.listener.CustomViewListener;

/**
 * A view the app adds to the carrier login page, whether it goes before or after the page's own
 * views, and its tap listener.
 */
public class CustomViewEntry {
    public boolean before;
    public boolean after;
    public View view;
    public CustomViewListener callback;
}
