// Replacement for the popup-menu library's action, which no registry serves here.
package com.hmy.popwindow;

public class PopItemAction {
    public enum PopItemStyle {
        Normal, Cancel
    }

    public interface OnClickListener {
        void onClick();
    }

    final String text;
    final PopItemStyle style;
    final OnClickListener listener;

    public PopItemAction(String text, PopItemStyle style, OnClickListener listener) {
        this.text = text;
        this.style = style;
        this.listener = listener;
    }

    public PopItemAction(String text, PopItemStyle style) {
        this(text, style, null);
    }
}
