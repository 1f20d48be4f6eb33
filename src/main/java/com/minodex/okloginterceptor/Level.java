package com.minodex.okloginterceptor;

/**
 * How much of each call LoggingInterceptor writes.
 */
public enum Level {
    /**
     * One line per request (method, url) and per response (code, url, time taken).
     */
    BASIC
}
