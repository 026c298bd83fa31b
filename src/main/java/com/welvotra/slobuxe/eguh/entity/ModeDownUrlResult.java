/*
 * Wraps one ModeDownUrl under data, null until setData runs.
 */
package com.welvotra.slobuxe.eguh.entity;

public class ModeDownUrlResult {

    private ModeDownUrl data;

    public ModeDownUrl getData() {
        return data;
    }

    public void setData(ModeDownUrl data) {
        this.data = data;
    }
}
