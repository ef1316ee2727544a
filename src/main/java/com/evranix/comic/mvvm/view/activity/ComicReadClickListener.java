/*
 * Handles clicks on the reader's VIP and reward-ad dialog buttons. Ids 0 and 4 open
 * SpecialEventActivity when the config reports a week VIP. Otherwise they open VipActivityV3 with
 * a bundle holding "form" and the comic id, and both format the current time into a map. Ids 1 and
 * 3 only run the activity's pendingDialog. Id 2 shows a reward ad of type 1 first. The ids differ
 * in how they treat a null pendingDialog: 0, 1 and 3 skip it, while 2 and 4 throw.
 */
package com.evranix.comic.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.evranix.comic.mvvm.view.activity.ComicReadActivityV2;
import com.evranix.comic.mvvm.view.activity.SpecialEventActivity;
import com.evranix.comic.mvvm.view.activity.VipActivityV3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import app.bootstrap.core.dialog.ActionCallback;
import app.bootstrap.core.navigation.Navigator;
import app.config.AppState;
import app.analytics.core.click.ClickTracker;
import kotlin.jvm.internal.Intrinsics;

public final class ComicReadClickListener implements View.OnClickListener {
    /**
     * Picks one of five branches in onClick; any value other than 0 to 4 throws.
     */
    public final int id;
    public final Object activity;

    public ComicReadClickListener(int i, Object obj) {
        this.id = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ClickTracker.trackClick(view);
                // Only the result of isWeekVip() chooses the destination; the comic id is passed
                // only on the VipActivityV3 path.
                if (AppState.config.isWeekVip()) {
                    Navigator.open(SpecialEventActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("form", "valueSpecial");
                    bundle.putString("comicId", ((ComicReadActivityV2) this.activity).comicId);
                    Navigator.openWithBundle(VipActivityV3.class, bundle);
                }
                // Runs after navigation has been requested; a null pendingDialog is simply skipped
                // here.
                ActionCallback pendingDialog = ((ComicReadActivityV2) this.activity).pendingDialog;
                if (pendingDialog != null) {
                    pendingDialog.execute();
                }
                Objects.requireNonNull((ComicReadActivityV2) this.activity);
                HashMap hashMap = new HashMap();
                // The pattern uses the default locale and time zone, and HH gives a 24-hour clock.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                String str = simpleDateFormat.format(date);
                hashMap.put("time", str);
                return;
            case 1:
                ClickTracker.trackClick(view);
                // Unlike id 2 and id 4, this path tolerates a missing pendingDialog.
                ActionCallback pendingDialog2 = ((ComicReadActivityV2) this.activity).pendingDialog;
                if (pendingDialog2 != null) {
                    pendingDialog2.execute();
                }
                return;
            case 2:
                ClickTracker.trackClick(view);
                ((ComicReadActivityV2) this.activity).showRewardAd(1);
                // The dialog runs only after showRewardAd(1) returns. It is passed to Intrinsics.checkNotNull
                // before use rather than null-checked.
                ActionCallback pendingDialog3 = ((ComicReadActivityV2) this.activity).pendingDialog;
                Intrinsics.checkNotNull(pendingDialog3);
                pendingDialog3.execute();
                return;
            case 3:
                ClickTracker.trackClick(view);
                ActionCallback pendingDialog4 = ((ComicReadActivityV2) this.activity).pendingDialog;
                if (pendingDialog4 != null) {
                    pendingDialog4.execute();
                }
                return;
            case 4:
                ClickTracker.trackClick(view);
                // Same navigation choice as id 0, including the comic id passed to VipActivityV3.
                if (AppState.config.isWeekVip()) {
                    Navigator.open(SpecialEventActivity.class);
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("form", "valueSpecial");
                    bundle2.putString("comicId", ((ComicReadActivityV2) this.activity).comicId);
                    Navigator.openWithBundle(VipActivityV3.class, bundle2);
                }
                Objects.requireNonNull((ComicReadActivityV2) this.activity);
                HashMap hashMap2 = new HashMap();
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date2 = new Date(System.currentTimeMillis());
                String str2 = simpleDateFormat2.format(date2);
                hashMap2.put("time", str2);
                ActionCallback pendingDialog5 = ((ComicReadActivityV2) this.activity).pendingDialog;
                // Here the dialog runs last, after the time is formatted. A null pendingDialog
                // throws a NullPointerException after Navigator has already been called.
                Intrinsics.checkNotNull(pendingDialog5);
                pendingDialog5.execute();
                return;
            default:
                // Throwing null raises a NullPointerException for ids outside 0–4.
                throw null;
        }
    }
}
