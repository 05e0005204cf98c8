/*
 * Holds typed references to the tool screen's views, set once by a subclass constructor into final
 * fields; FileScreenTest checks that each field is the view with the matching id in the inflated
 * layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/** The tool screen's views, as the data binding compiler would declare them. */
public abstract class FragmentToolBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final StkEvent5Container container5;
    public final ImageView ivToolKind1;
    public final ImageView ivToolKind2;
    public final ImageView ivToolKind3;
    public final ImageView ivToolKind4;
    public final ImageView ivToolKind5;
    public final ImageView ivToolKind6;

    /**
     * Arguments are assigned by position, and the six ImageViews share one type, so swapping two
     * would compile and bind the wrong views.
     */
    protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container, StkEvent5Container container5,
            ImageView ivToolKind1, ImageView ivToolKind2, ImageView ivToolKind3,
            ImageView ivToolKind4, ImageView ivToolKind5, ImageView ivToolKind6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivToolKind1 = ivToolKind1;
        this.ivToolKind2 = ivToolKind2;
        this.ivToolKind3 = ivToolKind3;
        this.ivToolKind4 = ivToolKind4;
        this.ivToolKind5 = ivToolKind5;
        this.ivToolKind6 = ivToolKind6;
    }
}
