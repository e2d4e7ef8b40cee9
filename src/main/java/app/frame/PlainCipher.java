/*
 * Identity stage: a returns the same array reference it receives, including null.
 */
package app.frame;

/**
 * 编码器，不对数据做任何变换，原样返回
 */
public final class PlainCipher extends com.loc.h_2 {
    @Override
    public final byte[] a(byte[] data) {
        return data;
    }
}
