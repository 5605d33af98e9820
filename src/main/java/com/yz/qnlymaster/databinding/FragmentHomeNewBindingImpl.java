/*
 * Concrete binding for fragment_home_new. The static table assigns each of the 14 view ids a slot
 * from 1 to 14, and mapBindings fills a 15-element array from the view tree. The private
 * constructor casts each slot to its view type for the parent's fields. With no variables,
 * invalidateAll only marks the flag and schedules a rebind, which executeBindings completes by
 * clearing it.
 */
package com.yz.qnlymaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.yz.qnlymaster.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Adding a view takes three matching edits: a new slot here, a larger array length in the
        // public constructor, and a cast at that index in the private one.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.flAd, 2);
        sViewsWithIds.put(R.id.flAd2, 3);
        sViewsWithIds.put(R.id.flAd3, 4);
        sViewsWithIds.put(R.id.home_title1, 5);
        sViewsWithIds.put(R.id.home_title2, 6);
        sViewsWithIds.put(R.id.home_title3, 7);
        sViewsWithIds.put(R.id.recycler_view1, 8);
        sViewsWithIds.put(R.id.recycler_view2, 9);
        sViewsWithIds.put(R.id.recycler_view3, 10);
        sViewsWithIds.put(R.id.tv_more1, 11);
        sViewsWithIds.put(R.id.tv_more2, 12);
        sViewsWithIds.put(R.id.tv_more3, 13);
        sViewsWithIds.put(R.id.video_view, 14);
    }

    public FragmentHomeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 covers slots 0 to 14, where 14 is the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentHomeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view class. For example, slot 1 is cast to Banner, so
        // any other class under R.id.banner would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (VideoView) bindings[14]);
        // Clears the root tag, then setRootTag stores this binding on the root.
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
        // Accepts every id without storing anything, since no expression reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones value lasts only until the constructor body's invalidateAll sets 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
