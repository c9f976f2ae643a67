/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.raltarex.commonsdk.entity.qrcode;

public class OtherCodeSignBean {
}
