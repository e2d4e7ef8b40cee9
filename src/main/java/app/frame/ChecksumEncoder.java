/*
 * Encoding stage that hands its wrapped stage to the superclass and, in a, passes the input
 * through z0_2.i and then e1_2.p.
 */
package app.frame;

/**
 * 把数据转换为字符串后再编码为字节
 */
public final class ChecksumEncoder extends com.loc.h_2 {

    public ChecksumEncoder(com.loc.h_2 encode) {
        super(encode);
    }

    @Override
    public final byte[] a(byte[] input) {
        return com.loc.e1_2.p(com.loc.z0_2.i(input));
    }
}
