// Replacement for the loading-dialog library's animation types, which no registry serves here.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    LEAF_ROTATE
}
