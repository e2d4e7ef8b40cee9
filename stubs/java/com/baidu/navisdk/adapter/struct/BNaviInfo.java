package com.baidu.navisdk.adapter.struct;

/**
 * Stand-in for the Baidu navigation SDK's BNaviInfo: the next turn and the distance to it. Only named by
 * listener methods; the stand-in guidance reports none.
 */
public class BNaviInfo {
}
