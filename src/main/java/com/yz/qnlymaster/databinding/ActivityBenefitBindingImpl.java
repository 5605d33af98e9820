/*
 * Collects the six activity_benefit views by id into a bindings array, casts them and passes them
 * up to ActivityBenefitBinding. Nothing in the layout is a variable or observed field, so
 * mDirtyFlags only marks a pending rebind between invalidateAll and executeBindings.
 */
package com.yz.qnlymaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yz.qnlymaster.R;

public class ActivityBenefitBindingImpl extends ActivityBenefitBinding {

    /**
     * Slots 1 to 6 follow the order of the super constructor's parameters. Swapping the slots of
     * line_ad and line_ad_year would still cast cleanly, but it would hand each field the other
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.line_ad, 2);
        sViewsWithIds.put(R.id.line_ad_year, 3);
        sViewsWithIds.put(R.id.text_ad_count, 4);
        sViewsWithIds.put(R.id.text_ad_people, 5);
        sViewsWithIds.put(R.id.video_view, 6);
    }

    public ActivityBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 through 6, the highest being video_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (VideoView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. The executeBindings that follows only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while keeping nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this returns false for every change and no change triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set by the field initializer, which runs before the constructor body; the
     * constructor's invalidateAll then replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
