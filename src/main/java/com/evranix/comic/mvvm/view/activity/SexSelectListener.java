/*
 * Handles the two sex options in the profile edit activity: id 0 stores 1 and id 1 stores 2. When
 * userInfo is present, resetSexState runs only if the stored value differs from the chosen one.
 * The new value is then set, and the tvSex label is rebuilt from it through getSexLabel. The
 * ActionCallback runs at the end whether userInfo was null or not, so the dialog's closing step
 * does not depend on profile data.
 */
package com.evranix.comic.mvvm.view.activity;

import android.view.View;
import android.widget.TextView;

import com.evranix.comic.mvvm.model.bean.UserInfo;
import com.evranix.comic.mvvm.view.activity.SetUpEditActivity;

import app.bootstrap.core.dialog.ActionCallback;
import app.analytics.core.click.ClickTracker;
import kotlin.jvm.internal.Intrinsics;

public final class SexSelectListener implements View.OnClickListener {
    public final int id;
    /**
     * Cast to SetUpEditActivity on each use; its userInfo field is read fresh at every step.
     */
    public final Object activity;
    /**
     * Executed last in both branches, after any change to the profile.
     */
    public final Object callback;

    public SexSelectListener(int i, Object obj, Object obj2) {
        this.id = i;
        this.activity = obj;
        this.callback = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ClickTracker.trackClick(view);
                UserInfo userInfo = ((SetUpEditActivity) this.activity).userInfo;
                // With no userInfo loaded, nothing is changed or redrawn, but the callback below
                // still runs.
                if (userInfo != null) {
                    Intrinsics.checkNotNull(userInfo);
                    // Example: if the stored sex is 2, choosing 1 calls resetSexState first; if it
                    // is already 1, the call is skipped. The call comes before setSex, so it still
                    // sees the old value.
                    if (userInfo.getSex() != 1) {
                        SetUpEditActivity.resetSexState((SetUpEditActivity) this.activity);
                    }
                    UserInfo userInfo2 = ((SetUpEditActivity) this.activity).userInfo;
                    Intrinsics.checkNotNull(userInfo2);
                    userInfo2.setSex(1);
                    TextView textView = SetUpEditActivity.getBinding((SetUpEditActivity) this.activity).tvSex;
                    SetUpEditActivity setUpEditActivity = (SetUpEditActivity) this.activity;
                    UserInfo userInfo3 = setUpEditActivity.userInfo;
                    Intrinsics.checkNotNull(userInfo3);
                    // The label comes from the value just stored, so here it is always the label
                    // for 1.
                    textView.setText(SetUpEditActivity.getSexLabel(setUpEditActivity, userInfo3.getSex()));
                }
                ((ActionCallback) this.callback).execute();
                return;
            case 1:
                ClickTracker.trackClick(view);
                UserInfo userInfo4 = ((SetUpEditActivity) this.activity).userInfo;
                if (userInfo4 != null) {
                    Intrinsics.checkNotNull(userInfo4);
                    // Mirror of id 0: resetSexState runs only when moving to 2 from another value.
                    if (userInfo4.getSex() != 2) {
                        SetUpEditActivity.resetSexState((SetUpEditActivity) this.activity);
                    }
                    UserInfo userInfo5 = ((SetUpEditActivity) this.activity).userInfo;
                    Intrinsics.checkNotNull(userInfo5);
                    userInfo5.setSex(2);
                    TextView textView2 = SetUpEditActivity.getBinding((SetUpEditActivity) this.activity).tvSex;
                    SetUpEditActivity setUpEditActivity2 = (SetUpEditActivity) this.activity;
                    UserInfo userInfo6 = setUpEditActivity2.userInfo;
                    Intrinsics.checkNotNull(userInfo6);
                    // The label reflects the value 2 that was just written.
                    textView2.setText(SetUpEditActivity.getSexLabel(setUpEditActivity2, userInfo6.getSex()));
                }
                ((ActionCallback) this.callback).execute();
                return;
            default:
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
