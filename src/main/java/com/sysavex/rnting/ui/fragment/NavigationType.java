/*
 * Has a single constant, so every non-null value of this type is TYPE_COLOR.
 */
package com.sysavex.rnting.ui.fragment;

/** Which find page FindConciseFragment asks its host to show instead (the header button: the colourful one). */
public enum NavigationType {
    TYPE_COLOR
}
