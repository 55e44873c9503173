package com.belvavik.gs.util.bean;

/**
 * One picture on the device, by its file path.
 */
public class ImageBean {
    private String path_file;

    public String getPath_file() {
        return path_file;
    }

    public void setPath_file(String path_file) {
        this.path_file = path_file;
    }
}
