/*
 * Fieldless event class; posting an instance carries no data beyond its type.
 */
package com.minodex.provider.event;

public class ModifyMeasureInfoEvent {
}
