/*
 * Formats the text of one EditText against a mask as it changes, and reports each result. The
 * watcher's first two callbacks record whether the edit deleted and where the caret ended.
 * afterTextChanged then calls format, which parses each format into slots, lays the text over them
 * in applySlots (reversed when right to left) and keeps the best-scoring result. write puts that
 * text and caret back with the watcher muted, and notifyChange passes the result through
 * onTextChanged to the listener. Typing is only formatted after install.
 */
package com.fenradex.library.customViews

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.model.Notation

/**
 * Formats an EditText with a mask while the user types.
 *
 * Mask syntax: `[0]` a required digit, `[9]` an optional digit, `[A]`/`[a]` a required/optional
 * letter, `[_]`/`[-]` a required/optional letter or digit, `[…]` repeats the slot before it, and a
 * custom notation's character stands for its own character set. Characters in `{}` are inserted
 * and belong to the extracted value; any other character is inserted for display only.
 *
 * With affine formats, the format whose result keeps the most typed characters wins; the primary
 * format wins a tie. [digits] is the set of characters the field accepts, for a
 * DigitsKeyListener.
 */
open class InputMask(
    mask: String,
    val editText: EditText,
    placeholder: String,
    affineFormats: List<String>? = null,
    customNotations: List<Notation>? = null,
    affinityCalculationStrategy: AffinityCalculationStrategy? = null,
    private val autocomplete: Boolean = true,
    private val autoskip: Boolean = false,
) : View.OnFocusChangeListener {

    /**
     * How a format's fit to the text is measured when there are affine formats.
     */
    enum class AffinityCalculationStrategy {
        /** Typed characters kept minus characters dropped or inserted. */
        WHOLE_STRING,

        /** Length of the prefix the formatted text shares with the typed text. */
        PREFIX,
    }

    val digits: String = placeholder

    private val notations = customNotations.orEmpty()
    /**
     * The primary mask comes first, which the tie rule in format depends on. Formats are parsed on
     * every edit, so an unknown mask character throws on first formatting, not here.
     */
    private val formats = listOf(mask) + affineFormats.orEmpty()
    private val strategy = affinityCalculationStrategy ?: AffinityCalculationStrategy.WHOLE_STRING

    private var rightToLeft = false

    /**
     * Null until install and again after uninstall; onTextChanged still runs then, but nobody else
     * hears of the change.
     */
    private var listener: ((maskFilled: Boolean, extractedValue: String, formattedValue: String) -> Unit)? = null
    private var focusListener: ((hasFocus: Boolean) -> Unit)? = null

    // Set while the mask writes into the field, so the watcher skips its own change.
    private var isEditing = false
    private var isDeletion = false
    private var caretPosition = 0

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // A backspace arrives as count 1 and after 0; replacing a selection with new text adds
            // characters, so it counts as typing.
            isDeletion = count > 0 && after == 0
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The caret is measured in the raw text: typing two characters at 3 leaves it at 5,
            // while a deletion starting at 3 leaves it at 3.
            caretPosition = if (isDeletion) start else start + count
        }

        override fun afterTextChanged(editable: Editable?) {
            if (isEditing || editable == null) return
            val text = editable.toString()
            // While deleting, nothing is appended, so fixed characters can be erased.
            val result = format(text, caretPosition, autocomplete && !isDeletion)
            // The trailing-insertion trim only follows a deletion with autoskip on; typing keeps
            // every inserted character.
            val formatted = if (isDeletion && autoskip) result.withoutTrailingInsertions() else result
            write(formatted, editable)
            notifyChange(formatted)
        }
    }

    /**
     * Starts formatting. [listener] gets every change the mask makes and [focusListener] every
     * focus change of the field.
     */
    fun install(listener: (maskFilled: Boolean, extractedValue: String, formattedValue: String) -> Unit) =
        install(listener, null)

    fun install(
        listener: ((maskFilled: Boolean, extractedValue: String, formattedValue: String) -> Unit)? = null,
        focusListener: ((hasFocus: Boolean) -> Unit)? = null,
    ) {
        this.listener = listener
        this.focusListener = focusListener
        editText.removeTextChangedListener(textWatcher)
        editText.addTextChangedListener(textWatcher)
        // This replaces any focus listener the field had, so focus changes reach the owner only
        // through focusListener.
        editText.onFocusChangeListener = this
    }

    /**
     * Stops formatting and drops both listeners. The text stays as it is.
     */
    fun uninstall() {
        editText.removeTextChangedListener(textWatcher)
        if (editText.onFocusChangeListener === this) {
            editText.onFocusChangeListener = null
        }
        listener = null
        focusListener = null
    }

    /**
     * Formats [text] into the field with the caret at the end, and reports the change.
     */
    fun setText(text: String) {
        // A caret at text.length sends the caret to the end of the formatted text, past any
        // autocompleted characters.
        val result = format(text, text.length, autocomplete)
        // setText on the field runs the watcher's callbacks at once, but afterTextChanged returns
        // early because write has raised isEditing.
        write(result, null)
        notifyChange(result)
    }

    /**
     * Applies the mask from the end of the text, e.g. for amounts that grow to the left.
     */
    fun setRightToLeft(rightToLeft: Boolean) {
        this.rightToLeft = rightToLeft
    }

    /**
     * Called for every change before the listener. Returning false keeps the change from the
     * listener, for a subclass that rewrites the text itself.
     */
    open fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String): Boolean = true

    /**
     * Which of the two values the field's owner keeps as its value.
     */
    open fun resolveValue(extractedValue: String, formattedValue: String): String = formattedValue

    /**
     * On focus, an autocompleting mask fills in its leading fixed characters.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // An empty IbanInputMask field shows TR once focused: applySlots has no text to read, and
        // autocomplete appends the fixed characters up to the first value slot.
        if (autocomplete && hasFocus) {
            val text = editText.text.toString()
            val result = format(text, text.length, true)
            write(result, null)
            notifyChange(result)
        }
        focusListener?.invoke(hasFocus)
    }

    private fun notifyChange(result: Result) {
        if (onTextChanged(result.complete, result.extracted, result.formatted)) {
            listener?.invoke(result.complete, result.extracted, result.formatted)
        }
    }

    private fun write(result: Result, editable: Editable?) {
        isEditing = true
        try {
            val current = editable ?: editText.text
            // An unchanged text is not rewritten, which would fire the watchers again, but the
            // caret is still placed.
            if (current.toString() != result.formatted) {
                if (editable != null) {
                    editable.replace(0, editable.length, result.formatted)
                } else {
                    editText.setText(result.formatted)
                }
            }
            // Clamped to the field's length, because setSelection throws on an out-of-range
            // position.
            editText.setSelection(result.caret.coerceIn(0, editText.length()))
        } finally {
            isEditing = false
        }
    }

    private fun format(text: String, caret: Int, autocomplete: Boolean): Result {
        val results = formats.map { applyFormat(it, text, caret, autocomplete) }
        if (results.size == 1) return results[0]
        // maxByOrNull keeps the first of equal scores, so the primary format wins a tie.
        return results.maxByOrNull { result ->
            when (strategy) {
                // With text 12345, [00] keeps two digits and drops three, scoring -1, while
                // [00000] keeps all five, scoring 5, so the longer format wins.
                AffinityCalculationStrategy.WHOLE_STRING -> result.affinity
                // Only matching leading characters count: text 1234 formatted as 12.34 scores 2,
                // and as 1234 it scores 4.
                AffinityCalculationStrategy.PREFIX -> result.formatted.commonPrefixWith(text).length
            }
        }!!
    }

    private fun applyFormat(format: String, text: String, caret: Int, autocomplete: Boolean): Result {
        if (!rightToLeft) return applySlots(parse(format), text, caret, autocomplete)

        // Right to left: the format and the text are both read backwards.
        // The format is parsed forwards so each repeat mark and escape stays with its own slot.
        val reversedSlots = parse(format).reversed()
        // Reading backwards turns the caret's forward pull into a backward one, so nothing is
        // autocompleted (an amount gets no leading separator).
        val result = applySlots(reversedSlots, text.reversed(), text.length - caret, false)
        // Everything is mirrored back. For FinanceAmountInputMask, 1234567 is read as 7654321,
        // formatted as 765.432.1 and returned as 1.234.567. A reversed caret of 2 in that
        // 9-character result becomes 7.
        return Result(
            formatted = result.formatted.reversed(),
            extracted = result.extracted.reversed(),
            caret = result.formatted.length - result.caret,
            affinity = result.affinity,
            complete = result.complete,
            // Insertions at the end of the reversed text stand at the start here; none are stripped.
            trailingInsertions = 0,
        )
    }

    private fun applySlots(slots: List<Slot>, text: String, caret: Int, autocomplete: Boolean): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var affinity = 0
        var index = 0
        var slotIndex = 0
        // -1 means the caret's place in the output is not yet known; a caret at 0 or before maps
        // to 0 at once.
        var newCaret = if (caret <= 0) 0 else -1
        // Characters inserted after the last typed one, which a deletion may strip.
        var trailingInsertions = 0

        while (index < text.length) {
            val char = text[index]
            val slot = slots.getOrNull(slotIndex)
            when {
                // The format is used up: the rest of the text is dropped.
                slot == null -> {
                    index++
                    affinity--
                }

                // A fixed or free character is inserted whether or not it was typed, and a typed
                // match is consumed rather than doubled. Against [00].[00], the text 12. gives 12.
                // with affinity 3, while 123 gives 12.3 with affinity 2, the dot counting as
                // inserted.
                slot.kind == Slot.Kind.FIXED || slot.kind == Slot.Kind.FREE -> {
                    formatted.append(slot.char)
                    if (slot.kind == Slot.Kind.FIXED) extracted.append(slot.char)
                    slotIndex++
                    if (char == slot.char) {
                        index++
                        affinity++
                        trailingInsertions = 0
                    } else {
                        affinity--
                        trailingInsertions++
                    }
                }

                slot.accepts(char) -> {
                    formatted.append(char)
                    extracted.append(char)
                    // A repeating slot stays current, so [0…] takes any number of digits, and the
                    // next slot is reached only by a character it refuses.
                    if (!slot.repeats) slotIndex++
                    index++
                    affinity++
                    trailingInsertions = 0
                }

                // An optional or repeating slot that does not take the character is skipped.
                slot.optional || slot.repeats -> slotIndex++

                // A required slot drops a character it does not take.
                else -> {
                    // The slot stays current for the next character: 1x2 against [00] gives 12.
                    index++
                    affinity--
                }
            }
            // Taken just after the step that reaches the caret. With 123 against [00].[00], caret
            // 3 lands at 4, after 12.3, and caret 2 lands at 2, before the inserted dot.
            if (newCaret < 0 && index >= caret) newCaret = formatted.length
        }

        // This runs only past the last consumed character and stops at the next value slot: 12
        // against [00].[00] becomes 12.
        if (autocomplete) {
            while (slotIndex < slots.size && slots[slotIndex].kind != Slot.Kind.VALUE) {
                val slot = slots[slotIndex]
                formatted.append(slot.char)
                if (slot.kind == Slot.Kind.FIXED) extracted.append(slot.char)
                slotIndex++
                trailingInsertions++
            }
        }

        // A caret at or past the end of the text goes to the end of the output, after
        // autocompleted characters, so the 12. above ends with the caret at 3.
        if (newCaret < 0 || caret >= text.length) newCaret = formatted.length

        // complete holds when every unused slot may stay empty: free characters, optional slots or
        // repeating slots. An unfilled required value or fixed character makes it false.
        return Result(
            formatted = formatted.toString(),
            extracted = extracted.toString(),
            caret = newCaret,
            affinity = affinity,
            complete = slots.drop(slotIndex).all { it.kind == Slot.Kind.FREE || it.optional || it.repeats },
            trailingInsertions = trailingInsertions,
        )
    }

    /**
     * A '[' inside braces becomes a fixed character, and a '{' inside brackets is looked up as a
     * custom notation; slots come out in format order.
     */
    private fun parse(format: String): List<Slot> {
        val slots = mutableListOf<Slot>()
        var inValue = false
        var inFixed = false
        var escaped = false
        for (char in format) {
            when {
                escaped -> {
                    slots += Slot(if (inFixed) Slot.Kind.FIXED else Slot.Kind.FREE, char)
                    escaped = false
                }
                char == '\\' -> escaped = true
                char == '[' && !inFixed -> inValue = true
                char == ']' && inValue -> inValue = false
                char == '{' && !inValue -> inFixed = true
                char == '}' && inFixed -> inFixed = false
                inValue -> when (char) {
                    '0' -> slots += Slot(Slot.Kind.VALUE, char, optional = false) { it.isDigit() }
                    '9' -> slots += Slot(Slot.Kind.VALUE, char, optional = true) { it.isDigit() }
                    'A' -> slots += Slot(Slot.Kind.VALUE, char, optional = false) { it.isLetter() }
                    'a' -> slots += Slot(Slot.Kind.VALUE, char, optional = true) { it.isLetter() }
                    '_' -> slots += Slot(Slot.Kind.VALUE, char, optional = false) { it.isLetterOrDigit() }
                    '-' -> slots += Slot(Slot.Kind.VALUE, char, optional = true) { it.isLetterOrDigit() }
                    '…' -> slots.lastOrNull()?.let { last ->
                        slots[slots.size - 1] = Slot(last.kind, last.char, last.optional, repeats = true, accepts = last.accepts)
                    }
                    else -> {
                        // Any other character inside brackets must match a custom notation's
                        // character, and the slot's optional flag and character set come from that
                        // notation.
                        val notation = notations.firstOrNull { it.character == char }
                            ?: throw IllegalArgumentException("Unknown mask character '$char' in $format")
                        slots += Slot(Slot.Kind.VALUE, char, notation.isOptional) { it in notation.characterSet }
                    }
                }
                inFixed -> slots += Slot(Slot.Kind.FIXED, char)
                else -> slots += Slot(Slot.Kind.FREE, char)
            }
        }
        return slots
    }

    /**
     * One mask position. VALUE slots take what accepts allows. FIXED and FREE slots carry one
     * character the mask inserts, and only FIXED ones enter the extracted value. applySlots
     * handles FIXED and FREE before ever asking accepts.
     */
    private class Slot(
        val kind: Kind,
        val char: Char,
        val optional: Boolean = false,
        val repeats: Boolean = false,
        val accepts: (Char) -> Boolean = { false },
    ) {
        enum class Kind { VALUE, FIXED, FREE }
    }

    private class Result(
        val formatted: String,
        val extracted: String,
        val caret: Int,
        val affinity: Int,
        val complete: Boolean,
        val trailingInsertions: Int,
    ) {
        /**
         * After a deletion, the characters the mask inserted after the caret go too, so one
         * backspace erases a separator and the character before it.
         */
        fun withoutTrailingInsertions(): Result {
            // Trims only when the caret is at the end of the text, so a deletion in the middle
            // keeps its separators.
            if (trailingInsertions == 0 || caret < formatted.length) return this
            val kept = formatted.length - trailingInsertions
            // The caret moves to the new end: 12. with one trailing insertion becomes 12 with the
            // caret at 2, while extracted and complete stay as they were.
            return Result(formatted.substring(0, kept), extracted, kept, affinity, complete, 0)
        }
    }
}
