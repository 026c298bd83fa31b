package com.quamedex.skjnjh.kbdwry.entity;

/**
 * One tip article. content is an HTML fragment.
 */
public class ZXModel {
    private final String title;
    private final String content;

    public ZXModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
