/*
 * A title bar with a back button on the left and a single-line title centered in the rest of the
 * row. The back button sends a back press to the hosting Activity. The title comes from the
 * titleText attribute and can be read or replaced later.
 */
package com.up.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.up.mine.R;

public class TitleBar extends LinearLayout {
    private final TextView titleTv;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp in pixels, used for the square back button and the title's end padding; at density
        // 2.0 it is 96 px.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.ic_buy_vip_back);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setOnClickListener(v -> {
            // Only an Activity context can take the back press; with any other context the click
            // does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(back, size, size);
        titleTv = new TextView(context);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setMaxLines(1);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        titleTv.setTextSize(17);
        titleTv.setTextColor(ContextCompat.getColor(context, R.color.mine_main_color_tv));
        // End padding equal to the button width keeps the title centered on the whole bar, not
        // just on the space after the button.
        titleTv.setPadding(0, 0, size, 0);
        addView(titleTv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, com.up.basemodel.R.styleable.TitleBar);
        titleTv.setText(a.getString(com.up.basemodel.R.styleable.TitleBar_titleText));
        a.recycle();
    }

    public String getTitle() {
        return titleTv.getText().toString();
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }
}
