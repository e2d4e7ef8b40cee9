package com.baidu.navisdk.adapter.struct;

/**
 * Stand-in for the Baidu navigation SDK's BNaviLocation: a position of the car during guidance. Only named by
 * listener methods; the stand-in guidance reports none.
 */
public class BNaviLocation {
}
