package com.melvitix.tools.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ratio image keeps the aspect ratio its layout attributes give. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatioImageViewTest {
    @Test
    public void heightFollowsTheRatioOfTheWidth() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.evranix.comic.R.attr.riv_ratio_width, "3")
                .addAttribute(com.evranix.comic.R.attr.riv_ratio_height, "2")
                .build();
        RatioImageView view = new RatioImageView(RuntimeEnvironment.getApplication(), attrs);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(200, view.getMeasuredHeight());
    }
}
