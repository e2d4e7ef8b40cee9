/*
 * Maps raw resource names to integer IDs that Android's resource lookup uses to open bundled raw
 * files.
 */
package com.sysavex.rnting;

public final class R$raw {
        /**
         * IDs run consecutively from this one, one per raw resource below.
         */
        public static final int bdspeech_recognition_cancel = 0x7f0e0000;
        public static final int bdspeech_recognition_error = 0x7f0e0001;
        public static final int bdspeech_recognition_start = 0x7f0e0002;
        public static final int bdspeech_recognition_success = 0x7f0e0003;
        public static final int bdspeech_speech_end = 0x7f0e0004;
        public static final int beep = 0x7f0e0005;
        public static final int rnthttps = 0x7f0e0006;

        /**
         * The private constructor keeps the class constant-only.
         */
        private R$raw() {
        }
    }
