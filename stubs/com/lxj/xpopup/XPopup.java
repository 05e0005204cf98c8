// Stub: replaces the XPopup library (not served), with only the members that this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

public class XPopup {

    public static class Builder {
        private boolean hasShadowBg;
        private int shadowBgColor;
        private View atView;

        /**
         * The context is ignored in this stub; the library's builder keeps it for the popup.
         */
        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder shadowBgColor(int shadowBgColor) {
            this.shadowBgColor = shadowBgColor;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public AttachPopupView asCustom(AttachPopupView popupView) {
            popupView.setup(atView, hasShadowBg, shadowBgColor);
            return popupView;
        }
    }
}
