/*
 * Binds the views of the mine screen layout to the typed fields of FragMine2Binding. The static
 * table gives each view id a slot, the public constructor has mapBindings fill a 27-slot array
 * from the view tree, and the private constructor casts each slot to its field type. No values are
 * bound, so a rebind only clears the dirty flag. invalidateAll sets that flag and schedules a
 * rebind, hasPendingBindings reports it and executeBindings resets it, each under the instance
 * lock.
 */
package com.up.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.up.mine.R;
import com.up.mine.view.SettingRowView;

public class FragMine2BindingImpl extends FragMine2Binding {
    /**
     * Gives each view id its slot in the bindings array, and these numbers must match the indices
     * the private constructor casts: R.id.idMineName fills slot 12, which becomes a TextView
     * field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bannerAd, 1);
        sViewsWithIds.put(R.id.bannerAdTwo, 2);
        sViewsWithIds.put(R.id.flAd, 3);
        sViewsWithIds.put(R.id.idMenuUse, 4);
        sViewsWithIds.put(R.id.idMianZe, 5);
        sViewsWithIds.put(R.id.idMineAbout, 6);
        sViewsWithIds.put(R.id.idMineClearCache, 7);
        sViewsWithIds.put(R.id.idMineEmail, 8);
        sViewsWithIds.put(R.id.idMineFeedBack, 9);
        sViewsWithIds.put(R.id.idMineLogOff, 10);
        sViewsWithIds.put(R.id.idMineLogout, 11);
        sViewsWithIds.put(R.id.idMineName, 12);
        sViewsWithIds.put(R.id.idMineOrder, 13);
        sViewsWithIds.put(R.id.idMinePhone, 14);
        sViewsWithIds.put(R.id.idMinePrivacy, 15);
        sViewsWithIds.put(R.id.idMineRefund, 16);
        sViewsWithIds.put(R.id.idMineSelfService, 17);
        sViewsWithIds.put(R.id.idMineService, 18);
        sViewsWithIds.put(R.id.idMineSet, 19);
        sViewsWithIds.put(R.id.idMineUpdate, 20);
        sViewsWithIds.put(R.id.idMineUsage, 21);
        sViewsWithIds.put(R.id.idMineVideoTxt, 22);
        sViewsWithIds.put(R.id.idVipTime, 23);
        sViewsWithIds.put(R.id.topImg, 24);
        sViewsWithIds.put(R.id.tv111, 25);
        sViewsWithIds.put(R.id.vipImg, 26);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor
     * then narrows it to 0x1 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragMine2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 27 sizes the array so that slots 1 to 26 fit; slot 0 is not read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private FragMine2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (SettingRowView) bindings[5]
            , (SettingRowView) bindings[6]
            , (SettingRowView) bindings[7]
            , (SettingRowView) bindings[8]
            , (SettingRowView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (SettingRowView) bindings[13]
            , (TextView) bindings[14]
            , (SettingRowView) bindings[15]
            , (SettingRowView) bindings[16]
            , (SettingRowView) bindings[17]
            , (SettingRowView) bindings[18]
            , (SettingRowView) bindings[19]
            , (SettingRowView) bindings[20]
            , (SettingRowView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (ImageView) bindings[26]
            );
        // Clears the root's layout tag, then stores this binding on the root view so the view can
        // lead back to it.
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
        // Returns true for any id without keeping the value, since nothing here binds variables.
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
