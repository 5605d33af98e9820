/*
 * Builds the binding ComicItemActivity inflates. It locates five views by id, casts each into
 * ActivityComicItemBinding's fields and tracks one dirty flag. No variables or observed fields
 * exist, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear that
 * flag, all under the instance's lock once construction is done.
 */
package com.yz.qnlymaster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.up.mine.view.TitleBar;

import com.yz.qnlymaster.R;

public class ActivityComicItemBindingImpl extends ActivityComicItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers follow the alphabetical field order of the parent: img_center 1 through
        // title_bar 5, matching the casts below.
        sViewsWithIds.put(R.id.img_center, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.text_description, 3);
        sViewsWithIds.put(R.id.text_name, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
    }

    public ActivityComicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots let index 5 hold title_bar; index 0 isn't read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityComicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TitleBar) bindings[5]);
        // Clears the root's tag so that setRootTag can attach this binding to the root.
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
            // Nonzero means a rebind is still pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
