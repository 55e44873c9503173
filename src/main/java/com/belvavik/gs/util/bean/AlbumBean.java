package com.belvavik.gs.util.bean;

import java.util.List;

/**
 * One album of device pictures: its name, the path of its cover picture and its pictures.
 */
public class AlbumBean {
    private String name_album;
    private String path_file;
    private List<ImageBean> list;

    public String getName_album() {
        return name_album;
    }

    public void setName_album(String name_album) {
        this.name_album = name_album;
    }

    public String getPath_file() {
        return path_file;
    }

    public void setPath_file(String path_file) {
        this.path_file = path_file;
    }

    public List<ImageBean> getList() {
        return list;
    }

    public void setList(List<ImageBean> list) {
        this.list = list;
    }
}
