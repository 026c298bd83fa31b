/*
 * Mutable holder for a status code, a message, a string-to-string map and the int fields closeAd
 * and vacation, each with its own getter and setter. SUCCESSCODE, USEREXISTCODE and ERRORCODE are
 * values a caller can compare getCode() against. Nothing here validates code, and obj stays null
 * until setObj runs.
 */
package com.welvotra.slobuxe.eguh.entity;

import java.util.Map;

public class AdConfigModel {

    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    private int closeAd;
    private int code;
    private String msg;
    private Map<String, String> obj;

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    private int vacation;

    public int getVacation() {
        return vacation;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }


    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

}
