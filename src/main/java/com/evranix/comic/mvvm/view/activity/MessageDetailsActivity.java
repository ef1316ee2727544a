/*
 * Displays one system message that arrives as JSON in the intent's "data" extra. createBinding
 * inflates the layout by hand and checks every required view, failing fast with the name of the
 * first missing one. initView then pads the top frame by the status bar height and fills the
 * views: Glide loads the avatar with a placeholder and loads the icon, the time is formatted, and
 * the content is shown with each highlighted phrase colored at its first occurrence. A click on
 * the view with the back id closes the screen.
 */
package com.evranix.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.iBookStar.R;
import com.evranix.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.widget.RoundImageView;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.bootstrap.core.base.BaseBindingActivity;
import app.bootstrap.core.util.JsonUtils;
import app.bootstrap.core.util.LoginStatus;
import app.ui.binding.ItemAvatarBinding;

public final class MessageDetailsActivity extends BaseBindingActivity {

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Only this one id finishes the activity; clicks from any other registered view do
        // nothing.
        if (v.getId() == 2131231044) {
            finish();
        }

    }

    @Override
    public ViewBinding createBinding() {
        View root = this.getLayoutInflater().inflate(2131427373, null, false);
        // missingId always holds the id being looked up next, so if any findViewById returns null
        // the exception below names exactly that view; each successful lookup moves it on to the
        // following id.
        int missingId = 2131230974;
        FrameLayout frameLayout = (FrameLayout) root.findViewById(2131230974);
        if (frameLayout != null) {
            missingId = 2131231044;
            ImageView backImage = (ImageView) root.findViewById(2131231044);
            if (backImage != null) {
                missingId = 2131231095;
                ImageView iconImage = (ImageView) root.findViewById(2131231095);
                if (iconImage != null) {
                    missingId = 2131231672;
                    RoundImageView avatarImage = (RoundImageView) root.findViewById(2131231672);
                    if (avatarImage != null) {
                        missingId = 2131231888;
                        TextView contentText = (TextView) root.findViewById(2131231888);
                        if (contentText != null) {
                            missingId = 2131231922;
                            TextView nameText = (TextView) root.findViewById(2131231922);
                            if (nameText != null) {
                                missingId = R.id.tv_time;
                                TextView timeText = (TextView) root.findViewById(R.id.tv_time);
                                if (timeText != null) {
                                    // The inflated root is cast to RelativeLayout here, so the
                                    // layout's root element has to be one or this cast throws.
                                    ItemAvatarBinding binding = new ItemAvatarBinding((RelativeLayout) root, frameLayout, iconImage, backImage, avatarImage, nameText, contentText, timeText);
                                    Intrinsics.checkNotNullExpressionValue(binding, "ActivityMessageDetailsBi…g.inflate(layoutInflater)");
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup came back null; the recorded id is turned into its
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListeners() {
        ((ItemAvatarBinding) this.getBinding()).coverImage.setOnClickListener(this);
    }

    @Override
    public void initView() {
        FrameLayout statusBarSpace = ((ItemAvatarBinding) this.getBinding()).avatarLayout;
        Intrinsics.checkNotNullExpressionValue(statusBarSpace, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(statusBarSpace, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // The status bar height is read from the platform's own dimen resource by name; an
        // identifier of 0 means it was not found, and -1 is then used as the top padding.
        int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight;
        if (identifier > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(identifier);
        } else {
            statusBarHeight = -1;
        }

        statusBarSpace.setPadding(0, statusBarHeight, 0, 0);
        setStatusBarLight(true);
        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // Without extras, or without a "data" string, the views keep their layout defaults and
        // nothing is loaded.
        if (extras != null) {
            String data = extras.getString("data");
            if (data != null) {
                SystemMessage message = JsonUtils.fromJson(data, SystemMessage.class);
                RequestManager requestManager = Glide.with(this);
                DrawableTypeRequest<String> avatarRequest = requestManager.load(message.getAvatar());
                // The placeholder drawable shows while the avatar URL loads.
                avatarRequest.placeholder(2131493064);
                avatarRequest.into(((ItemAvatarBinding) this.getBinding()).avatarImage);
                TextView titleText = ((ItemAvatarBinding) this.getBinding()).descText;
                Intrinsics.checkNotNullExpressionValue(titleText, "binding.tvName");
                titleText.setText(message.getTitle());
                Glide.with(this).load(message.getIcon()).into(((ItemAvatarBinding) this.getBinding()).badgeImage);
                TextView timeText = ((ItemAvatarBinding) this.getBinding()).timeText;
                Intrinsics.checkNotNullExpressionValue(timeText, "binding.tvTime");
                timeText.setText(LoginStatus.INSTANCE.formatTime(message.getTime()));
                // Spans go on this copy, but the loop searches the raw content string. Offsets
                // line up only because both hold the same text; null content gives an empty copy.
                SpannableString content = new SpannableString(message.getContent() != null ? message.getContent() : "");
                Collection highlights = message.getHighlights();
                if (highlights != null && !highlights.isEmpty()) {
                    List<String> highlightList = message.getHighlights();
                    Intrinsics.checkNotNull(highlightList);
                    // Color the first occurrence of every highlighted phrase
                    for (String highlight : highlightList) {
                        String text = message.getContent();
                        Number index;
                        if (text != null) {
                            // The match is case-sensitive and starts at index 0. For content "New
                            // chapter out" and highlight "chapter", indexOf returns 4 and the span
                            // covers 4 to 11; a later repeat of the same word is left uncolored.
                            index = StringsKt.indexOf(text, highlight, 0, false);
                        } else {
                            // No content means no match to color; the span copy is already empty
                            // in that case.
                            index = null;
                        }

                        // indexOf returns -1 when the phrase is not in the content
                        if (index != null && index.intValue() >= 0) {
                            int start = index.intValue();
                            // The span ends at start plus the phrase length, so it covers exactly
                            // the matched characters; every span uses the same color resource.
                            content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131034146)), start, highlight.length() + start, 33);
                        }
                    }
                }

                TextView contentText = ((ItemAvatarBinding) this.getBinding()).nameText;
                Intrinsics.checkNotNullExpressionValue(contentText, "binding.tvContent");
                // The text is set only after the loop, so the view receives the SpannableString
                // with all its spans attached.
                contentText.setText(content);
            }
        }

    }
}
