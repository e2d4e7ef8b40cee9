package app.frame;

import java.nio.ByteBuffer;

/**
 * A safe wrapper of buffer writer.
 */
public final class SafeBufferWriter extends FrameBuffer {
    public SafeBufferWriter(ByteBuffer buffer) {
        super(buffer);
    }

    /**
     * safe string writer. Catches all errors and writes an empty string instead.
     */
    @Override
    public final int writeString(CharSequence str) {
        int startPosition = 0;

        try {
            // If writing str throws, the error is logged and an empty string is written in its
            // place. That fallback write is not guarded, so a second failure propagates.
            startPosition = super.writeString(str);
        } catch (Throwable e) {
            ExceptionLogger.log(e);
            startPosition = super.writeString("");
        }

        return startPosition;
    }
}
