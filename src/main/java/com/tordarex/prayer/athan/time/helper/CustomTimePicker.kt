/*
 * Replaces the labels a picker shows, its AM/PM strings or short month names, with the given
 * values by reflection on private fields. initPicker first steps into the object held in an
 * mDelegate field, if one exists. It then writes the values into the string array fields and into
 * the matching spinner's displayed values, and calls the first update method it finds to redraw.
 * Any reflection failure is swallowed, which leaves the picker unchanged or only partly changed.
 */
package com.tordarex.prayer.athan.time.helper

import java.lang.reflect.Field

object CustomTimePicker {
    fun initPicker(target: Any, values: Array<String>?) {
        try {
            var instance = target
            var fields: Array<Field> = instance.javaClass.declaredFields
            // Newer pickers keep their state in a delegate object
            for (field in fields) {
                if (field.name == "mDelegate") {
                    field.isAccessible = true
                    instance = field.get(instance)
                    fields = instance.javaClass.declaredFields
                    break
                }
            }
            for (field in fields) {
                if (field.name == "mAmPmStrings" || field.name == "mShortMonths") {
                    field.isAccessible = true
                    field[instance] = values
                } else if (field.name == "mAmPmSpinner" || field.name == "mMonthSpinner") {
                    field.isAccessible = true
                    val spinner = field[instance]
                    val setDisplayedValuesMethod = spinner.javaClass
                        .getDeclaredMethod("setDisplayedValues", Array<String>::class.java)
                    setDisplayedValuesMethod.isAccessible = true
                    // setDisplayedValues changes the text shown for each spinner index, and its
                    // length must match the spinner's range.
                    setDisplayedValuesMethod.invoke(spinner, values)
                }
            }

            // Refresh the picker so the new values are shown
            for (method in instance.javaClass.declaredMethods) {
                if (method.name == "updateAmPmControl" || method.name == "updateSpinners") {
                    method.isAccessible = true
                    method.invoke(instance)
                    // Only one refresh method runs, even when the class declares both.
                    break
                }
            }
        } catch (e: Exception) {
        }
    }
}
