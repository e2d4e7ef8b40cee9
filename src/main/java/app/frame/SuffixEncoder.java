/*
 * Encoding stage that, in a, appends the literal "||1" to the result of e1_2.g and passes that
 * string to e1_2.p.
 */
package app.frame;

/**
 * 结尾加上"||1"
 */
public final class SuffixEncoder extends com.loc.h_2 {
    public SuffixEncoder(com.loc.h_2 encode) {
        super(encode);
    }

    @Override
    public final byte[] a(byte[] input) {
        return com.loc.e1_2.p(com.loc.e1_2.g(input) + "||1");
    }
}
