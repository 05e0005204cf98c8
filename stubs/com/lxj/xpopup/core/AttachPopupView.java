// Stub: replaces the XPopup library (not served), with only the members that this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/** Shows its layout under the anchor view, over the shadow colour when asked. */
public abstract class AttachPopupView extends FrameLayout {

    private View atView;
    private ColorDrawable shadow;
    private PopupWindow window;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Called once the views of the layout exist. */
    protected void onCreate() {
    }

    public void setup(View atView, boolean hasShadowBg, int shadowBgColor) {
        this.atView = atView;
        this.shadow = hasShadowBg ? new ColorDrawable(shadowBgColor) : null;
    }

    public AttachPopupView show() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        onCreate();
        View root = atView.getRootView();
        if (shadow != null) {
            shadow.setBounds(0, 0, root.getWidth(), root.getHeight());
            root.getOverlay().add(shadow);
        }
        window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOnDismissListener(root.getOverlay()::clear);
        window.showAsDropDown(atView);
        return this;
    }

    public void dismiss() {
        window.dismiss();
    }
}
