/*
 * Holds a status code, a message and a list of Mode objects under data. Nothing here fills or
 * checks them, so stateCode reads 0 and msg and data read null until their setters run.
 */
package com.welvotra.slobuxe.eguh.entity;

import java.util.List;

public class ModeResult {

    private int stateCode;
    private String msg;
    private List<Mode> data;

    public List<Mode> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setData(List<Mode> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }
}
