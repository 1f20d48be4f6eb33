/*
 * Marker class holding no data; its type alone carries the meaning.
 */
package com.minodex.provider.event;

public class SetWarningEvent {
}
