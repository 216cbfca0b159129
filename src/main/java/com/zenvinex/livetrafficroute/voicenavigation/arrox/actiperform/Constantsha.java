/*
 * Mutable static fields shared across this package, each starting at zero, 0.0 or a fixed string.
 */
package com.zenvinex.livetrafficroute.voicenavigation.arrox.actiperform;

public class Constantsha {

    static int traffic_flag=0;
    static double latitude=0.0;
    static double longitude=0.0;

    static String type = "type";
    static int map_flag = 0;

    static String phSrc= "";

}
