// Replacement for the popup-menu library, which no registry serves here: an AlertDialog with the
// title, one row per Normal action (a tap runs it and closes the popup) and the Cancel action as
// its button, which only closes it.
package com.hmy.popwindow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class PopWindow {
    public enum PopWindowStyle {
        PopUp
    }

    private final AlertDialog dialog;

    private PopWindow(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Activity activity;
        private final List<PopItemAction> actions = new ArrayList<>();
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Only the PopUp style exists here.
         */
        public Builder setStyle(PopWindowStyle style) {
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder addItemAction(PopItemAction action) {
            actions.add(action);
            return this;
        }

        public PopWindow create() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title);
            final List<PopItemAction> items = new ArrayList<>();
            for (PopItemAction action : actions) {
                if (action.style == PopItemAction.PopItemStyle.Cancel) {
                    builder.setNegativeButton(action.text, null);
                } else {
                    items.add(action);
                }
            }
            String[] names = new String[items.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = items.get(i).text;
            }
            builder.setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (items.get(which).listener != null) {
                        items.get(which).listener.onClick();
                    }
                }
            });
            return new PopWindow(builder.create());
        }
    }
}
