/*
 * Shows a service screen with a back button and two entries, one leading to ReimburseActivity and
 * one to ServiceChatActivity. createBinding inflates the layout and checks that each required
 * child exists. initView pads the header for the status bar, logs a screen-show analytics event
 * and shows or hides a group of views according to the refund flag in AppState's config.
 * initListeners wires the three clickable views to onClick, where each entry click records a
 * "TabClick" event with its own mainTabClick value before navigating.
 */
package com.evranix.comic.mvvm.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.ads.Analytics;
import app.ui.binding.GroupOverlayBinding;
import app.bootstrap.core.base.BaseBindingActivity;
import app.bootstrap.core.util.JsonUtils;
import app.bootstrap.core.navigation.Navigator;
import app.config.AppState;
import app.analytics.core.EventTracker;

/**
 * Keeps no fields; everything it shows comes from the binding and from AppState.
 */
public final class ServiceActivity extends BaseBindingActivity {

    /**
     * The three IDs match the back image and the two entry views looked up in createBinding;
     * clicks from any other view fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch(v.getId()) {
            case 2131231044:
                this.finish();
                break;
            case 2131232001: {
                // Example: the properties built here serialize to
                // {"mainTabClick":"reimburseClick"}.
                Map<String, Object> params = new LinkedHashMap<>();
                params.put("mainTabClick", "reimburseClick");
                JSONObject properties = new JSONObject(params);
                // The same properties go to both JsonUtils and EventTracker before navigation.
                // Both entries share the "TabClick" event name and differ only in the mainTabClick
                // value.
                JsonUtils.print(properties);
                EventTracker.track("TabClick", properties, 0);
                // Only the target class is given, so no extras are passed to ReimburseActivity
                // from this screen.
                Navigator.navigate(ReimburseActivity.class);
                break;
            }
            case 2131232002: {
                Map<String, Object> params = new LinkedHashMap<>();
                // Yields {"mainTabClick":"onLineServiceClick"}, the only difference from the
                // reimburse branch.
                params.put("mainTabClick", "onLineServiceClick");
                JSONObject properties = new JSONObject(params);
                JsonUtils.print(properties);
                EventTracker.track("TabClick", properties, 0);
                Navigator.navigate(ServiceChatActivity.class);
                break;
            }
        }

    }

    @Override
    public ViewBinding createBinding() {
        // Every child is required. Lookups run in the order of the binding's constructor
        // arguments, and the first missing view throws a NullPointerException carrying its
        // resource name.
        View rootView = this.getLayoutInflater().inflate(2131427382, null, false);
        FrameLayout statusBarFrame = rootView.findViewById(2131230974);
        String resourceName;
        if (statusBarFrame == null) {
            resourceName = rootView.getResources().getResourceName(2131230974);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The Group is looked up like any other view, and initView later sets its visibility.
            Group group = (Group)rootView.findViewById(2131231003);
            if (group == null) {
                resourceName = rootView.getResources().getResourceName(2131231003);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                ImageView backImage = rootView.findViewById(2131231044);
                if (backImage == null) {
                    resourceName = rootView.getResources().getResourceName(2131231044);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    ImageView rightImage = rootView.findViewById(2131231613);
                    if (rightImage == null) {
                        resourceName = rootView.getResources().getResourceName(2131231613);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        // The title is the only lookup that uses a named R.id constant from the
                        // imported R class instead of a literal ID.
                        TextView titleView = rootView.findViewById(R.id.title);
                        if (titleView == null) {
                            resourceName = rootView.getResources().getResourceName(R.id.title);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            TextView firstMessageText = rootView.findViewById(2131231942);
                            if (firstMessageText == null) {
                                resourceName = rootView.getResources().getResourceName(2131231942);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            } else {
                                TextView secondMessageText = rootView.findViewById(2131231943);
                                if (secondMessageText == null) {
                                    resourceName = rootView.getResources().getResourceName(2131231943);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                } else {
                                    TextView thirdMessageText = rootView.findViewById(2131231951);
                                    if (thirdMessageText == null) {
                                        resourceName = rootView.getResources().getResourceName(2131231951);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    } else {
                                        TextView fourthMessageText = rootView.findViewById(2131231952);
                                        if (fourthMessageText == null) {
                                            resourceName = rootView.getResources().getResourceName(2131231952);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        } else {
                                            View reimburseEntry = rootView.findViewById(2131232001);
                                            if (reimburseEntry == null) {
                                                resourceName = rootView.getResources().getResourceName(2131232001);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            } else {
                                                View onlineServiceEntry = rootView.findViewById(2131232002);
                                                if (onlineServiceEntry == null) {
                                                    resourceName = rootView.getResources().getResourceName(2131232002);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                } else {
                                                    // The two entry views are kept as plain View, and
                                                    // the arguments must follow the binding
                                                    // constructor's order.
                                                    GroupOverlayBinding binding = new GroupOverlayBinding((ConstraintLayout)rootView, statusBarFrame, group, backImage, rightImage, titleView, firstMessageText, secondMessageText, thirdMessageText, fourthMessageText, reimburseEntry, onlineServiceEntry);
                                                    Intrinsics.checkNotNullExpressionValue(binding, "ActivityServiceBinding.inflate(layoutInflater)");
                                                    return (ViewBinding)binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers this activity on the three views whose IDs onClick handles.
     */
    @Override
    public void initListeners() {
        ((GroupOverlayBinding) this.getViewBinding()).imageView.setOnClickListener(this);
        ((GroupOverlayBinding) this.getViewBinding()).view.setOnClickListener(this);
        ((GroupOverlayBinding) this.getViewBinding()).view2.setOnClickListener(this);
    }

    @Override
    public void initView() {
        FrameLayout statusBarView = ((GroupOverlayBinding) this.getViewBinding()).frameLayout;
        Intrinsics.checkNotNullExpressionValue(statusBarView, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(statusBarView, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Push the header below the status bar
        int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int topPadding;
        // When the status_bar_height dimension is missing, getIdentifier returns 0 and the padding
        // falls back to -1.
        if (identifier > 0) {
            topPadding = this.getResources().getDimensionPixelSize(identifier);
        } else {
            topPadding = -1;
        }

        statusBarView.setPadding(0, topPadding, 0, 0);
        this.setStatusBarLight(true);
        // Logged each time initView runs, that is, whenever the screen's views are set up.
        Analytics.trackEvent("onLineServiceShow");
        Group groupView = ((GroupOverlayBinding) this.getViewBinding()).group;
        Intrinsics.checkNotNullExpressionValue(groupView, "binding.group");
        int visibility;
        // With refunds off, the group takes no layout space.
        if (AppState.config.getRefund()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        // A ConstraintLayout Group passes this visibility on to every view it references.
        groupView.setVisibility(visibility);
    }
}
