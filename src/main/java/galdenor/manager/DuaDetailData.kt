/*
 * Holds one dua row; duaTable_fav is the "0"/"1" favourite flag the adapter toggles.
 */
package galdenor.manager

/**
 * Open so DuaFvrtDetailData can extend it.
 */
open class DuaDetailData (
    var duaTable_id: String,
    var duaTable_group_id: String,
    var duaTable_fav: String,

    var translation: String,
    var ar_dua: String,

    var en_reference: String,
    var ar_reference: String

)
