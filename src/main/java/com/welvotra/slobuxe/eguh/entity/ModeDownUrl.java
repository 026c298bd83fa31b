/*
 * Single-field holder for a download address string, null until setDownAddr runs.
 */
package com.welvotra.slobuxe.eguh.entity;

public class ModeDownUrl {

    private String downAddr;

    public String getDownAddr() {
        return downAddr;
    }

    public void setDownAddr(String downAddr) {
        this.downAddr = downAddr;
    }
}
