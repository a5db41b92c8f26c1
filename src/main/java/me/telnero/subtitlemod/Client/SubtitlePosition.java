/*
 * The choices for ClientConfig.position, which defaults to HOTBAR.
 */
package me.telnero.subtitlemod.Client;

public enum SubtitlePosition {
    HOTBAR, CENTER, TOP_CENTER, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
