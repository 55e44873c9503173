package com.belvavik.gs.util.event;

/**
 * Posted when the signed-in user's info changed, so the user tab redraws it.
 */
public class InfoEvent {
}
