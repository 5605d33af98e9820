// Stand-in for the XPopup library: a builder that applies its options to a popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean shadowBg = true;
        private boolean dismissOnBack = true;
        private boolean dismissOnOutside = true;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean value) {
            shadowBg = value;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            dismissOnBack = !Boolean.FALSE.equals(value);
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            dismissOnOutside = !Boolean.FALSE.equals(value);
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.applyOptions(shadowBg, dismissOnBack, dismissOnOutside, callback);
            return popup;
        }

        public LoadingPopupView asLoading(String title) {
            LoadingPopupView popup = new LoadingPopupView(context, title);
            asCustom(popup);
            return popup;
        }
    }
}
