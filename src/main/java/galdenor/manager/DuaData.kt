/*
 * Holds one dua list entry: its id, two titles and an image value.
 */
package galdenor.manager

data class DuaData (
    var _id: String,

    var ar_title: String,
    var title_img: Int,
    var en_title: String
)
