/*
 * Empty marker class with no fields; its type alone is the signal.
 */
package com.minodex.provider.event;

public class LocationEvent {
}
