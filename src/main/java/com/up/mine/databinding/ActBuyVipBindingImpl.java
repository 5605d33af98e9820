/*
 * Looks up the nine act_buy_vip views and passes them, cast to their types, to ActBuyVipBinding.
 * There are no variables or observed fields, so a rebind does nothing but reset mDirtyFlags.
 * invalidateAll marks the binding dirty and asks for a rebind, hasPendingBindings reads the flag,
 * and executeBindings zeroes it.
 */
package com.up.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.up.mine.R;
import com.youth.banner.Banner;

public class ActBuyVipBindingImpl extends ActBuyVipBinding {
    /**
     * View id to array slot; mapBindings stores each found view at its slot, and the constructor
     * reads slots 1 through 9 in the same order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.idAgreementTv, 2);
        sViewsWithIds.put(R.id.idAilCl, 3);
        sViewsWithIds.put(R.id.idAliBox, 4);
        sViewsWithIds.put(R.id.idCheckBox, 5);
        sViewsWithIds.put(R.id.idPriceTv, 6);
        sViewsWithIds.put(R.id.idVipRv, 7);
        sViewsWithIds.put(R.id.idWxBox, 8);
        sViewsWithIds.put(R.id.idWxCl, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold nine views, one more than the count, leaving slot 0 unread by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActBuyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (CheckBox) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (CheckBox) bindings[8]
            , (LinearLayout) bindings[9]
            );
        // Removes the tag the mapper matched; setRootTag then records this binding on the root
        // view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Reads and writes of mDirtyFlags hold this object's lock; 1 marks the single rebind
            // as pending.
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
        // No variable is declared, so nothing is stored and any id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
