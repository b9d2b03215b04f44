/*
 * Class with no fields or methods of its own.
 */
package com.ys.resemble.event;

public class LogoutEvent {
}
