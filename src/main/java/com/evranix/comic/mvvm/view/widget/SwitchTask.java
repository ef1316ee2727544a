/*
 * A Timer calls run on its own background thread, so run only posts next to the view's message
 * queue rather than changing children there.
 */
package com.evranix.comic.mvvm.view.widget;

import java.util.TimerTask;

/**
 * Timer task that moves a TextSwitchView to its next child, on the view's thread.
 */
public class SwitchTask extends TimerTask {

    private final TextSwitchView view;

    public SwitchTask(TextSwitchView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.post(view::next);
    }
}
