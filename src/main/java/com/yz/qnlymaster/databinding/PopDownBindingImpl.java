/*
 * Concrete binding for pop_down. It maps four ids to slots 1 to 4, fills a 5-element array with
 * mapBindings, and casts each slot to FrameLayout, LinearLayout or TextView for the parent's
 * fields. With no variables, executeBindings only clears the flag that invalidateAll set.
 */
package com.yz.qnlymaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yz.qnlymaster.R;

public class PopDownBindingImpl extends PopDownBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order follows the parent's constructor: fragment, llCopy, tvAdCount, tvUrl.
        sViewsWithIds.put(R.id.fragment, 1);
        sViewsWithIds.put(R.id.ll_copy, 2);
        sViewsWithIds.put(R.id.tv_ad_count, 3);
        sViewsWithIds.put(R.id.tv_url, 4);
    }

    public PopDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PopDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a LinearLayout and slot 1 a FrameLayout, or the cast throws.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        // Clears the root tag, then setRootTag ties this binding to the root.
        root.setTag(null);
        setRootTag(root);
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll sets this to 1 once the body runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
