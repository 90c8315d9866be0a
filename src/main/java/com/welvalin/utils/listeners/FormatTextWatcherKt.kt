/*
 * Defines decoro slot layouts for several fixed-shape inputs, plus a helper that builds a mask
 * from such a layout and installs it on a TextInputEditText. It also provides a check that
 * compares formatted text against a mask slot by slot, and a phone formatter built on the
 * library's predefined Russian phone slots.
 */
@file:JvmName("FormatTextWatcherKt")

package com.welvalin.utils.listeners

import com.google.android.material.textfield.TextInputEditText
import ru.tinkoff.decoro.Mask
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Tag attached to the hardcoded slots of phoneNumberRusFull, carNumberRus and clientCode;
 * dateSlots and regIdSlots leave their hardcoded slots untagged.
 */
private const val slotTag = 14779

/**
 * Two digits, a point, two digits, a point, then four digits.
 */
val dateSlots = arrayOf(
        PredefinedSlots.maskableDigit(),
        PredefinedSlots.maskableDigit(),
        PredefinedSlots.hardcodedSlot('.'),
        PredefinedSlots.maskableDigit(),
        PredefinedSlots.maskableDigit(),
        PredefinedSlots.hardcodedSlot('.'),
        PredefinedSlots.maskableDigit(),
        PredefinedSlots.maskableDigit(),
        PredefinedSlots.maskableDigit(),
        PredefinedSlots.maskableDigit()
)

/**
 * Three, four and four characters of any kind separated by hardcoded hyphens; clientCode has the
 * same shape but with tagged hyphens.
 */
val regIdSlots = arrayOf(
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot('-'),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot('-'),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any()
)

/**
 * A fixed "+7 (" prefix, then three digits, ") ", three digits and two pairs of digits separated
 * by hyphens.
 */
val phoneNumberRusFull = arrayOf(
        PredefinedSlots.hardcodedSlot('+').withTags(slotTag),
        PredefinedSlots.hardcodedSlot('7').withTags(slotTag),
        PredefinedSlots.hardcodedSlot(' ').withTags(slotTag),
        PredefinedSlots.hardcodedSlot('(').withTags(slotTag),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot(')').withTags(slotTag),
        PredefinedSlots.hardcodedSlot(' ').withTags(slotTag),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(slotTag),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(slotTag),
        PredefinedSlots.digit(),
        PredefinedSlots.digit()
)

/**
 * One character, three digits, two characters and three digits, separated by hardcoded spaces.
 */
val carNumberRus = arrayOf(
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot(' ').withTags(slotTag),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot(' ').withTags(slotTag),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot(' ').withTags(slotTag),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit()
)

val clientCode = arrayOf(
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot('-').withTags(slotTag),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.hardcodedSlot('-').withTags(slotTag),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any(),
        PredefinedSlots.any()
)

/**
 * createTerminated limits the mask to the given slots; initialText is inserted and the display
 * flags are set before the watcher is installed, and setText then shows that prefilled mask in the
 * editor.
 */
fun createMaskFormatWatcher(slots: Array<Slot>, editor: TextInputEditText, initialText: String = "", showEmpty: Boolean = false, hideHardCoded: Boolean = false): MaskFormatWatcher {
    val mask = MaskImpl.createTerminated(slots)
    mask.insertFront(initialText)
    mask.setHideHardcodedHead(hideHardCoded)
    mask.setShowingEmptySlots(showEmpty)
    val watcher = MaskFormatWatcher(mask)
    watcher.installOn(editor)
    editor.setText(mask.toString())

    return watcher
}

fun Mask.isValid(formattedText: String): Boolean {
    // A slot with no value requires a digit at its index, and a filled slot requires its own
    // character. The plain returns exit isValid with false, while return@forEachIndexed only moves
    // on to the next slot, so true means every slot passed; characters past the last slot are not
    // checked.
    forEachIndexed { index, slot ->
        val character = formattedText.getOrNull(index)
        when(slot.value){
            null -> {
                if(character == null || !"0123456789".contains(character)) return false
            }
            character -> return@forEachIndexed
            else -> return false
        }
    }

    return true
}

fun String.formatPhone(): String {
    // Inserts the receiver into the library's predefined phone mask and returns the mask's
    // resulting text.
    val mask = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER)
    mask.insertFront(this)
    return mask.toString()
}
