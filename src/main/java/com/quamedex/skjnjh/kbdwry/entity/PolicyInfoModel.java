/*
 * Holds an int code, a message string and a PolicyInfoObjModel; msg starts as "" and obj as a new
 * instance, so neither starts null.
 */
package com.quamedex.skjnjh.kbdwry.entity;

import com.welvotra.slobuxe.eguh.entity.PolicyInfoObjModel;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoModel {


    private int code;
    private String msg = "";
    private PolicyInfoObjModel obj= new PolicyInfoObjModel();

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setCode(int code) {

        this.code = code;
    }

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setMsg(String msg) {
        // Kotlin's runtime check throws on null, so msg and obj stay non-null after any setter
        // call; toString quotes msg and embeds obj's own toString.
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.obj = obj;
    }

    @Override 
    public String toString() {
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ")";
    }

}
