/*
 * Holds the integer ID for a single plural-string resource; it only holds a constant.
 */
package com.sysavex.rnting;

public final class R$plurals {
        public static final int mtrl_badge_content_description = 0x7f0d0000;

        private R$plurals() {
        }
    }
