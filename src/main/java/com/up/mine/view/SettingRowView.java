/*
 * A settings row laid out across: a label on the left takes the spare width, and a smaller value
 * text on the right has an arrow drawable after it. The label comes from the leftText attribute,
 * and the setters later replace either text or the right text's color.
 */
package com.up.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.up.mine.R;

public class SettingRowView extends LinearLayout {
    private final TextView leftTv;
    private final TextView rightTv;

    public SettingRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftTv = new TextView(context);
        leftTv.setTextSize(15);
        leftTv.setTextColor(ContextCompat.getColor(context, R.color.mine_main_color_tv));
        // Zero width with weight 1 lets the label fill the row and pushes the right text to the
        // end.
        addView(leftTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightTv = new TextView(context);
        rightTv.setTextSize(13);
        rightTv.setTextColor(ContextCompat.getColor(context, R.color.mine_secondary_color_tv));
        rightTv.setCompoundDrawablePadding(12);
        rightTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_mine_right, 0);
        addView(rightTv);
        TypedArray a = context.obtainStyledAttributes(attrs, com.up.basemodel.R.styleable.SettingRowView);
        leftTv.setText(a.getString(com.up.basemodel.R.styleable.SettingRowView_leftText));
        // The attribute array must be recycled once read; a missing leftText gives null and so an
        // empty label.
        a.recycle();
    }

    public void setLeftText(String text) {
        leftTv.setText(text);
    }

    public void setRightText(String text) {
        rightTv.setText(text);
    }

    public void setRightTextColor(int color) {
        rightTv.setTextColor(color);
    }
}
