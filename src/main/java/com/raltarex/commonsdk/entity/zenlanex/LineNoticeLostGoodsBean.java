/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.raltarex.commonsdk.entity.zenlanex;

public class LineNoticeLostGoodsBean {
}
