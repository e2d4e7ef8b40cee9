package com.baidu.navisdk.adapter.struct;

/**
 * Stand-in for the Baidu navigation SDK's BNavLineItem: one lane at the next junction. Only named by
 * listener methods; the stand-in guidance reports none.
 */
public class BNavLineItem {
}
