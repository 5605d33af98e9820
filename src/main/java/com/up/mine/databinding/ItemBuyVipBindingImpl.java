/*
 * Builds ItemBuyVipBinding from an inflated item view. The id table assigns slots 1 to 8, and
 * mapBindings fills a nine-slot array by walking the tree. The private constructor casts seven
 * slots to TextView and slot 7 to LinearLayout, in the field order of the base class. With nothing
 * bound, the dirty flag only records whether the one scheduled rebind has run yet.
 */
package com.up.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.up.mine.R;

public class ItemBuyVipBindingImpl extends ItemBuyVipBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the argument order of the base constructor: idDescTv is first and
        // idVipUnit is last at 8.
        sViewsWithIds.put(R.id.idDescTv, 1);
        sViewsWithIds.put(R.id.idHot, 2);
        sViewsWithIds.put(R.id.idOriginalPrice, 3);
        sViewsWithIds.put(R.id.idVipDuration, 4);
        sViewsWithIds.put(R.id.idVipName, 5);
        sViewsWithIds.put(R.id.idVipPrice, 6);
        sViewsWithIds.put(R.id.idVipRoot, 7);
        sViewsWithIds.put(R.id.idVipUnit, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8; the constructor reads only 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemBuyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            );
        root.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the scheduled rebind clears the flag.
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
}
