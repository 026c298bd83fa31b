package com.quamedex.skjnjh.kbdwry.entity;

import java.io.Serializable;

/**
 * One of the user's .xls sheets: its file path and its name without the extension.
 */
public class Main1Model implements Serializable {
    private String path;
    private String name;

    public Main1Model(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
