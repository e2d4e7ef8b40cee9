package app.frame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 数据包写入工具
 */
public abstract class BufferWriter {
    public SafeBufferWriter writer;

    public ByteBuffer buffer;

    /**
     * Parameterized constructor.
     *
     * @param capacity the capacity of the backing byte buffer
     */
    public BufferWriter(int capacity) {
        buffer = ByteBuffer.allocate(capacity);
        // Byte order is set before the writer wraps the buffer, so every write is little-endian.
        // Capacity is fixed here.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        writer = new SafeBufferWriter(buffer);
    }

    /**
     * Resets the writer onto the backing byte buffer and returns this instance.
     *
     * @return the writer instance
     */
    public final BufferWriter flush() {
        // Returns this so calls can be chained.
        writer.reset(buffer);
        return this;
    }
}
