/*
 * Pairs a track id with the display state computed by MusicRV1.
 */
package taltelin.mback.classes.music

class MusicData(
    val id: Int,
    val status: Status
){
    enum class Status {
        DOWNLOADED, ENABLED, LOCKED, NOT_DOWNLOADED
    }
}
