package com.amap.api.navi.model;

/**
 * Stand-in for the AMap navigation SDK's NaviInfo (navigation data handed to listeners); the app reads
 * none of it.
 */
public class NaviInfo {
}
