package com.raltarex.commonsdk.entity.iccard;

public class IcCardTradeBean {
}
