/*
 * Static helpers that write int values into a FrameBuffer as one record. Each one starts a record
 * with seven slots, puts each value at its slot index with putInt and then finishes the record.
 * The value returned by finishRecord becomes the helper's result. startRecord must come before any
 * writeSlot call, and readLength closes the record.
 */
package app.frame;

public final class FrameEncoder extends FrameBase {
    /**
     * Returns whatever finishRecord yields; both encode methods hand this back as their result.
     */
    public static int readLength(FrameBuffer frameBuffer) {
        return frameBuffer.finishRecord();
    }

    // Starts a seven-slot record, fills the slots from the last to the first and finishes it.
    public static int encodeFields(FrameBuffer frameBuffer, int i, int i2, int i3, int i4, int i5, int i6) {
        frameBuffer.startRecord(7);
        writeSlot5(frameBuffer, i6);
        writeSlot4(frameBuffer, i5);
        writeSlot3(frameBuffer, i4);
        writeSlot2(frameBuffer, i3);
        writeSlot1(frameBuffer, i2);
        writeSlot0(frameBuffer, i);
        return readLength(frameBuffer);
    }

    /**
     * Like encodeFields but also fills slot 6, so all seven slots get a value; the first argument
     * lands in slot 0 and the last in slot 6.
     */
    public static int encodeExtendedFields(FrameBuffer frameBuffer, int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        frameBuffer.startRecord(7);
        writeSlot6(frameBuffer, i7);
        writeSlot5(frameBuffer, i6);
        writeSlot4(frameBuffer, i5);
        writeSlot3(frameBuffer, i4);
        writeSlot2(frameBuffer, i3);
        writeSlot1(frameBuffer, i2);
        writeSlot0(frameBuffer, i);
        return readLength(frameBuffer);
    }

    public static void writeSlot0(FrameBuffer frameBuffer, int i) {
        frameBuffer.putInt(0, i);
    }

    public static void writeSlot1(FrameBuffer frameBuffer, int i) {
        frameBuffer.putInt(1, i);
    }

    public static void writeSlot2(FrameBuffer frameBuffer, int i) {
        frameBuffer.putInt(2, i);
    }

    public static void writeSlot3(FrameBuffer frameBuffer, int i) {
        frameBuffer.putInt(3, i);
    }

    public static void writeSlot4(FrameBuffer frameBuffer, int i) {
        frameBuffer.putInt(4, i);
    }

    public static void writeSlot5(FrameBuffer frameBuffer, int i) {
        frameBuffer.putInt(5, i);
    }

    public static void writeSlot6(FrameBuffer frameBuffer, int i) {
        frameBuffer.putInt(6, i);
    }
}
