package com.baidu.navisdk.adapter.struct;

/**
 * Stand-in for the Baidu navigation SDK's BNRoadCondition: the traffic on one stretch of the route. Only named by
 * listener methods; the stand-in guidance reports none.
 */
public class BNRoadCondition {
}
