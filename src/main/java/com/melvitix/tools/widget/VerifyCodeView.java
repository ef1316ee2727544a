/*
 * The constructor limits input to numbers and four characters and adds a TextWatcher whose
 * afterTextChanged passes the full text to the one listener set with setOnTextChangeListener.
 * Partial codes are reported too, e.g. 12 after two digits, so checking the length is up to the
 * listener.
 */
package com.melvitix.tools.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a four-digit code. Every change of the text is reported with the whole text.
 */
public class VerifyCodeView extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChanged(String text);
    }

    private OnTextChangeListener onTextChangeListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // This replaces any filters set before, such as one from maxLength; text that would go
        // past four characters is cut to fit.
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires when code calls setText, not only on typing.
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChanged(s.toString());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }
}
