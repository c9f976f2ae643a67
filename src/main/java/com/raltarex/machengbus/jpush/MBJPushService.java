/*
 * Empty JCommonService subclass; inherits all JPush common service behaviour unchanged.
 */
package com.raltarex.machengbus.jpush;

import cn.jpush.android.service.JCommonService;

public class MBJPushService extends JCommonService {}
