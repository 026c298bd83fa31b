/*
 * Response envelope with a status code, a message and a PolicyInfoObjModel payload.
 */
package com.welvotra.slobuxe.eguh.entity

class PolicyInfoModel {

    var code = 0
    var msg = ""
    var obj = PolicyInfoObjModel()

    override fun toString(): String {
        return "PolicyInfoModel(code=$code, msg='$msg', obj=$obj)"
    }

}
