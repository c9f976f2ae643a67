package com.raltarex.libnet.network.BaseBean;

/**
 * Empty request body; serialized as {}.
 */
public class AskBodyBean {
}
