package com.minodex.provider.api.bean;

/**
 * 天气 (getWeather). No field is read yet.
 */
public class Weather {
}
