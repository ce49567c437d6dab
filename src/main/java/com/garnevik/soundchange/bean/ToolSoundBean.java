package com.garnevik.soundchange.bean;

/**
 * One row of a file list: the file's name, path, readable size and date, and whether it is the
 * one playing.
 */
public class ToolSoundBean {
    private String name;
    private String path;
    private String size;
    private String time;
    private boolean play;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
