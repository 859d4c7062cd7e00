/*
 * Names the bundled database file and the tables and columns that the dua queries splice into SQL;
 * DB_PATH starts null and duaDb fills it with the app's files directory at runtime.
 */
package galdenor.db

val DATABASENAME: String = "allduas123.db"
@JvmField
var DB_PATH: String? = null
val dua_Table: String = "dua"

val en_translation: String = "en_translation"

val ar_dua: String = "ar_dua"

val DuaTable_id: String = "_id"

val DuaTable_group_id: String = "group_id"

val dua_group_Table: String = "dua_group"

val _id: String = "_id"

val ar_title: String = "ar_title"
val fav: String = "fav"

val en_title: String = "en_title"
val en_reference: String = "en_reference"
val ar_reference: String = "ar_reference"
val lastused: String = "lastused"
