/*
 * Resolves the seven views of the unbind-device layout by id, stores them through the parent
 * constructor, and keeps a dirty flag for the base rebind cycle. Nothing is bound into the views;
 * executeBindings just marks the binding as clean.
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

public class ActUnbindDeviceBindingImpl extends ActUnbindDeviceBinding {
    /**
     * Maps seven ids to slots 1 to 7; for example, R.id.id_user_phone goes to slot 7 and is cast
     * to TextView for idUserPhone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_unbind_dev_info, 1);
        sViewsWithIds.put(R.id.id_unbind_dev_ll, 2);
        sViewsWithIds.put(R.id.id_unbind_dev_time, 3);
        sViewsWithIds.put(R.id.id_unbind_submit, 4);
        sViewsWithIds.put(R.id.id_user_device, 5);
        sViewsWithIds.put(R.id.id_user_id, 6);
        sViewsWithIds.put(R.id.id_user_phone, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActUnbindDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eight slots, since slot 0 is not one of the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActUnbindDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the root's tag first; then setRootTag attaches this binding to the root, and
        // invalidateAll requests the first rebind.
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
            // Any nonzero value, including the initial all-ones value, counts as pending.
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
