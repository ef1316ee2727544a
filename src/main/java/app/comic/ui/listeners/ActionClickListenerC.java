/*
 * Bridges a View click to the held ActionCallback; ClickTracker.track sees the view before
 * onAction, so a throwing callback still leaves the click recorded.
 */
package app.comic.ui.listeners;

import android.view.View;

import app.analytics.core.click.ClickTracker;
import app.bootstrap.core.dialog.ActionCallback;

public final class ActionClickListenerC implements View.OnClickListener {

   public final ActionCallback target;

   public ActionClickListenerC(ActionCallback target) { this.target = target; }

   @Override
   public final void onClick(View v) {
      ClickTracker.track(v);
      target.onAction();
   }
}
