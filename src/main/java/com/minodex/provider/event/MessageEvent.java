/*
 * Empty class with no fields; only its type tells receivers apart.
 */
package com.minodex.provider.event;

public class MessageEvent {
}
