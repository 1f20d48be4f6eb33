package com.minodex.provider.api.bean;

/**
 * One entry of Moments.momentsList. No field is read yet.
 */
public class Moment {
}
