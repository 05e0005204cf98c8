/*
 * Binds the file screen's layout to typed view fields. It maps 25 view ids to slots of a 26-entry
 * array, passes those views to the superclass and clears the root's tag. No variables or
 * expressions are bound, so the binding cycle only tracks one dirty bit. The constructor sets that
 * bit through invalidateAll, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.card.yang.R;

public class FragmentFileBindingImpl extends FragmentFileBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 holds the
     * root, so the mapped ids start at slot 1. For example, R.id.tvFileNoData goes to slot 24, and
     * the constructor casts that slot to TextView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivFileStyle, 2);
        sViewsWithIds.put(R.id.ivFileRank, 3);
        sViewsWithIds.put(R.id.llFileKind1, 4);
        sViewsWithIds.put(R.id.tvFileKind1Text, 5);
        sViewsWithIds.put(R.id.tvFileKind1Line, 6);
        sViewsWithIds.put(R.id.llFileKind2, 7);
        sViewsWithIds.put(R.id.tvFileKind2Text, 8);
        sViewsWithIds.put(R.id.tvFileKind2Line, 9);
        sViewsWithIds.put(R.id.llFileKind3, 10);
        sViewsWithIds.put(R.id.tvFileKind3Text, 11);
        sViewsWithIds.put(R.id.tvFileKind3Line, 12);
        sViewsWithIds.put(R.id.llFileKind4, 13);
        sViewsWithIds.put(R.id.tvFileKind4Text, 14);
        sViewsWithIds.put(R.id.tvFileKind4Line, 15);
        sViewsWithIds.put(R.id.llFileKind5, 16);
        sViewsWithIds.put(R.id.tvFileKind5Text, 17);
        sViewsWithIds.put(R.id.tvFileKind5Line, 18);
        sViewsWithIds.put(R.id.llFileKind6, 19);
        sViewsWithIds.put(R.id.tvFileKind6Text, 20);
        sViewsWithIds.put(R.id.tvFileKind6Line, 21);
        sViewsWithIds.put(R.id.rvFileList1, 22);
        sViewsWithIds.put(R.id.rvFileList2, 23);
        sViewsWithIds.put(R.id.tvFileNoData, 24);
        sViewsWithIds.put(R.id.tvFilePermission, 25);
    }

    public FragmentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the size of the bindings array: the root at slot 0 plus the 25 mapped views at
        // slots 1 to 25. A new entry with a higher slot needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here are not in ascending order; for example, bindings[3] (ivFileRank)
        // comes before bindings[2] (ivFileStyle). Each cast must match the view type that
        // sViewsWithIds places at that slot.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (stark.common.basic.view.container.StkRecycleView) bindings[22]
            , (stark.common.basic.view.container.StkRecycleView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends construction with the dirty bit set and a rebind requested, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, which replaces the all-ones starting value of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
