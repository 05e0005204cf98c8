/*
 * Holds typed references to the file screen's views, which a subclass passes in once through the
 * constructor into final fields. The six llFileKind layouts are the type tabs, each with a label
 * and an underline; rvFileList1 and rvFileList2 show the loaded files as list and grid. Of
 * tvFileNoData, tvFilePermission and the two lists, the screen shows exactly one, as
 * FileScreenTest checks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/** The file screen's views, as the data binding compiler would declare them. */
public abstract class FragmentFileBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    /**
     * Opens the sort popup, whose options reorder the loaded files by name, date or size, or back
     * to load order.
     */
    public final ImageView ivFileRank;
    /**
     * Swaps rvFileList1 and rvFileList2 and changes its own icon with each tap.
     */
    public final ImageView ivFileStyle;
    /**
     * The tabs All, PDF, DOC, TXT, XLS, PPT in this order; each holds its label as child 0 and its
     * underline as child 1.
     */
    public final LinearLayout llFileKind1;
    public final LinearLayout llFileKind2;
    public final LinearLayout llFileKind3;
    public final LinearLayout llFileKind4;
    public final LinearLayout llFileKind5;
    public final LinearLayout llFileKind6;
    /**
     * List and grid of the same files in the same order; the other one is GONE.
     */
    public final StkRecycleView rvFileList1;
    public final StkRecycleView rvFileList2;
    /**
     * The selected tab's label turns #458CFB with its line visible; the others turn #BEC7D4 with
     * lines invisible.
     */
    public final TextView tvFileKind1Line;
    public final TextView tvFileKind1Text;
    public final TextView tvFileKind2Line;
    public final TextView tvFileKind2Text;
    public final TextView tvFileKind3Line;
    public final TextView tvFileKind3Text;
    public final TextView tvFileKind4Line;
    public final TextView tvFileKind4Text;
    public final TextView tvFileKind5Line;
    public final TextView tvFileKind5Text;
    public final TextView tvFileKind6Line;
    public final TextView tvFileKind6Text;
    /**
     * Shown when the chosen tab matches no file.
     */
    public final TextView tvFileNoData;
    /**
     * Shown while all-files access is not held; tapping it asks the system for that access.
     */
    public final TextView tvFilePermission;

    /**
     * Views are assigned by position, and many share a type, so arguments passed in the wrong
     * order would still compile but bind the wrong views; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container, ImageView ivFileRank, ImageView ivFileStyle,
            LinearLayout llFileKind1, LinearLayout llFileKind2, LinearLayout llFileKind3,
            LinearLayout llFileKind4, LinearLayout llFileKind5, LinearLayout llFileKind6,
            StkRecycleView rvFileList1, StkRecycleView rvFileList2,
            TextView tvFileKind1Line, TextView tvFileKind1Text, TextView tvFileKind2Line, TextView tvFileKind2Text,
            TextView tvFileKind3Line, TextView tvFileKind3Text, TextView tvFileKind4Line, TextView tvFileKind4Text,
            TextView tvFileKind5Line, TextView tvFileKind5Text, TextView tvFileKind6Line, TextView tvFileKind6Text,
            TextView tvFileNoData, TextView tvFilePermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivFileRank = ivFileRank;
        this.ivFileStyle = ivFileStyle;
        this.llFileKind1 = llFileKind1;
        this.llFileKind2 = llFileKind2;
        this.llFileKind3 = llFileKind3;
        this.llFileKind4 = llFileKind4;
        this.llFileKind5 = llFileKind5;
        this.llFileKind6 = llFileKind6;
        this.rvFileList1 = rvFileList1;
        this.rvFileList2 = rvFileList2;
        this.tvFileKind1Line = tvFileKind1Line;
        this.tvFileKind1Text = tvFileKind1Text;
        this.tvFileKind2Line = tvFileKind2Line;
        this.tvFileKind2Text = tvFileKind2Text;
        this.tvFileKind3Line = tvFileKind3Line;
        this.tvFileKind3Text = tvFileKind3Text;
        this.tvFileKind4Line = tvFileKind4Line;
        this.tvFileKind4Text = tvFileKind4Text;
        this.tvFileKind5Line = tvFileKind5Line;
        this.tvFileKind5Text = tvFileKind5Text;
        this.tvFileKind6Line = tvFileKind6Line;
        this.tvFileKind6Text = tvFileKind6Text;
        this.tvFileNoData = tvFileNoData;
        this.tvFilePermission = tvFilePermission;
    }
}
