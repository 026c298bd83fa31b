/*
 * A LitePal-backed table row storing a video's fileId and fileName under a Long id.
 */
package com.welvotra.slobuxe.eguh.entity

import org.litepal.crud.LitePalSupport

class VideoCollect : LitePalSupport() {

    var id: Long = 0

    var fileId = ""

    var fileName = ""
}
