/*
 * Gives access to a native random-number routine. The static block loads the native library when
 * the class first initializes, and getRandNumber goes through a lazily created shared instance.
 */
package com.raltarex.libnet;

/**
 * NDK实现
 */

public class JytNetEncode {
    //加载动态链接库
    static {
        System.loadLibrary("libnetencode");
    }

    public static JytNetEncode instance = null;

    public static JytNetEncode getInstance() {
        if (instance == null) {
            instance = new JytNetEncode();
        }
        return instance;
    }

    public static String getRandNumber() {
        return JytNetEncode.getInstance().getRandNum();
    }

    /**
     * Implemented in the native library loaded above.
     */
    private native String getRandNum();
}
