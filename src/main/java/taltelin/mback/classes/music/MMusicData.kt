/*
 * Points to one sound, either a raw resource id or a file path; the unused field keeps its
 * default.
 */
package taltelin.mback.classes.music

import android.net.Uri

class MMusicData {
    var file = ""
    var resId = -1

    constructor(resId: Int) {
        this.resId = resId
    }

    constructor(file: String) {
        this.file = file
    }


    val fileData:Uri
     get() {
        return Uri.parse(file)
    }
}
