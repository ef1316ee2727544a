/*
 * Handles the confirm click of a clear-history dialog. It deletes stored comic history and search
 * history, broadcasts the change, calls the settings activity back and closes the dialog.
 */
package app.comic.ui.listeners;

import app.analytics.core.click.ClickTracker;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.evranix.comic.mvvm.model.bean.dto.DaoSession;
import com.evranix.comic.mvvm.view.activity.SetUpActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;

import app.bootstrap.core.dialog.ActionCallback;
import com.melvitix.tools.event.Event;
import com.evranix.comic.db.manager.DbManager;
import kotlin.jvm.internal.Intrinsics;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final SetUpActivity activity;
    public final ActionCallback dialog;

    public ClearHistoryClickListener(SetUpActivity setUpActivity, ActionCallback actionCallback) {
        this.activity = setUpActivity;
        this.dialog = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        DaoSession daoSession = DbManager.daoSession;
        // Without a database session the delete is skipped, but the preferences are still cleared
        // and the event is still posted.
        if (daoSession != null) {
            AbstractDao dtoComicHistoryDao = daoSession.getDtoComicHistoryDao();
            if (dtoComicHistoryDao != null) {
                dtoComicHistoryDao.deleteAll();
            }
        }
        Context context = this.activity;
        Objects.requireNonNull(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter("search_history", "title");
        // Mode 0 is Context.MODE_PRIVATE, and clearing the editor removes every key in the
        // search_history file.
        SharedPreferences.Editor edit = context.getSharedPreferences("search_history", 0).edit();
        edit.clear();
        // apply writes asynchronously, so the file may not be rewritten yet when the event below
        // is posted.
        edit.apply();
        // Event code 113, with no payload, goes to the default EventBus for any subscriber
        // listening for it.
        Event event = new Event<>(113, null);
        EventBus.getDefault().post(event);
        this.activity.onHistoryCleared();
        this.dialog.dismiss();
    }
}
