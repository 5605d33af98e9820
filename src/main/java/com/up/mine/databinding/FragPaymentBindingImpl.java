/*
 * Maps the frag_payment layout onto FragPaymentBinding. mapBindings walks the view tree into a
 * four-slot array using the id table. The private constructor casts slots 1 to 3 into the typed
 * fields, then tags the root and schedules a rebind. Since nothing is bound, executeBindings only
 * resets the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.up.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.up.mine.R;

public class FragPaymentBindingImpl extends FragPaymentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must line up with the constructor's casts: id_rv is 1, id_srf is 2 and
        // tv is 3.
        sViewsWithIds.put(R.id.id_rv, 1);
        sViewsWithIds.put(R.id.id_srf, 2);
        sViewsWithIds.put(R.id.tv, 3);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, so a fresh binding reports pending work
        // until that rebind runs.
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
