/*
 * Empty event type without fields; receivers react to the type alone.
 */
package com.minodex.provider.event;

public class ReadMessageEvent {
}
