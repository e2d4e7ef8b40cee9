package com.baidu.navisdk.adapter.struct;

/**
 * Stand-in for the Baidu navigation SDK's BNHighwayInfo: a highway section ahead (exits, service areas). Only named by
 * listener methods; the stand-in guidance reports none.
 */
public class BNHighwayInfo {
}
