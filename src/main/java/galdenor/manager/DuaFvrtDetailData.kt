/*
 * Extends DuaDetailData with the Arabic and English titles of the dua's group. The other seven
 * parameters pass to the parent in its order, and both functions return the same values as the
 * properties.
 */
package galdenor.manager

class DuaFvrtDetailData (
    duaTable_id: String,
    duaTable_group_id: String,

    var groupArTitle : String,
    var groupEnTitle : String,

    duaTable_fav: String,

    translation: String,
    ar_dua: String,

    en_reference: String,
    ar_reference: String)
    : DuaDetailData(duaTable_id,duaTable_group_id,duaTable_fav,translation,ar_dua,en_reference,ar_reference) {

        fun group_arTitle () : String {
            return groupArTitle
        }
    fun group_enTitle(): String {
        return groupEnTitle
    }
}
