/*
 * Mutable holder pairing an id string with an english string.
 */
package galdenor.manager

class idenglish(var id: String, var english: String) {
}
