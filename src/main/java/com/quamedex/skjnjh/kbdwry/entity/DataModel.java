package com.quamedex.skjnjh.kbdwry.entity;

/**
 * One keyboard shortcut: the keys and what they do.
 */
public class DataModel {
    private final String key;
    private final String desc;

    public DataModel(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
