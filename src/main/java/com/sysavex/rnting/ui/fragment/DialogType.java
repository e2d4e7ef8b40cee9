/*
 * Has a single constant, so every non-null value of this type is TYPE_CONCISE.
 */
package com.sysavex.rnting.ui.fragment;

/** Which find page FindColorFragment asks its host to show instead ("all": the concise one). */
public enum DialogType {
    TYPE_CONCISE
}
