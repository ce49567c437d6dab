package com.garnevik.soundchange.bean;

/**
 * A row of the local music list; it holds the same fields as a saved file's row.
 */
public class ToolDocBean extends ToolSoundBean {
}
