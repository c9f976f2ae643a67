package com.raltarex.machengbus.wxapi;

/**
 * WeChat hands a payment's result only to this activity; it is handled as WXEntryActivity does.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
