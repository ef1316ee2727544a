/*
 * Holds direct references to the refund screen's views so the activity need not look each one up.
 * inflate builds the layout with no parent and hands its root LinearLayout to the private
 * constructor, which finds every child once by id. getRoot returns that root for use as the
 * content view.
 */
package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evranix.comic.R;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Views of the VIP refund request screen (layout activity_reimburse): the member's name, VIP time
 * and reading history, the reason with its counter, the contact and the submit button.
 */
public final class ActivityReimburseBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout fl;
    public final SpringLayout sl;
    public final TextView tvNickName;
    public final TextView tvUseTime;
    public final TextView tvStretch;
    public final EditText edReason;
    public final TextView tvNum;
    public final EditText edPhone;
    public final TextView btSubmit;

    private ActivityReimburseBinding(LinearLayout root) {
        this.root = root;
        fl = root.findViewById(R.id.fl);
        sl = root.findViewById(R.id.sl);
        tvNickName = root.findViewById(R.id.tv_nick_name);
        tvUseTime = root.findViewById(R.id.tv_use_time);
        tvStretch = root.findViewById(R.id.tv_stretch);
        edReason = root.findViewById(R.id.ed_reason);
        tvNum = root.findViewById(R.id.tv_num);
        edPhone = root.findViewById(R.id.ed_phone);
        btSubmit = root.findViewById(R.id.bt_submit);
    }

    public static ActivityReimburseBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false leaves layout params to whoever adds the root later. The
        // cast requires the layout's top element to be a LinearLayout.
        return new ActivityReimburseBinding((LinearLayout) inflater.inflate(R.layout.activity_reimburse, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
