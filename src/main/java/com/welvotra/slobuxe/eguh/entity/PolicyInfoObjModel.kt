/*
 * Holds one policy record, with every text field defaulting to an empty string.
 */
package com.welvotra.slobuxe.eguh.entity

class PolicyInfoObjModel {

    var id = 0

    var privUid = ""

    var privContent = ""

    var channelId = ""

    var channelName = ""

    var channelType = ""

    var pageUrl = ""

    var createDate = ""

    /**
     * Prints only pageUrl, so logged output omits the other fields.
     */
    override fun toString(): String {
        return "PolicyInfoObjModel(pageUrl='$pageUrl')"
    }
}
