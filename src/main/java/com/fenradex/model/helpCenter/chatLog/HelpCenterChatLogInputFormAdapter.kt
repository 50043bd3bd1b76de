/*
 * Shows each field of a chat input form as one text row in a RecyclerView and writes what the user
 * types straight back into that field's object. The adapter's list holds the same Field references
 * it was given, so after editing, the caller's fields hold the input. updateData replaces the list
 * and the shared isEditable flag, then rebinds every row. Recycled holders are reused for other
 * fields, so each bind first removes the previous field's watcher and mask, then sets the input
 * type, mask and key listener for the new field's type.
 */
package com.fenradex.model.helpCenter.chatLog

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.library.customViews.DateInputMask
import com.fenradex.library.customViews.IbanInputMask
import com.fenradex.library.customViews.InputMask
import com.fenradex.library.customViews.PhoneInputMask
import com.fenradex.library.customViews.PriceInputMask
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatLogItem.InputForm.Field
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class HelpCenterChatLogInputFormAdapter: RecyclerView.Adapter<BindableViewHolder<Field>>() {


    private val data = mutableListOf<Field>()
    /**
     * Every holder reads this on bind, so a change only shows on rows after they are rebound, as
     * updateData does.
     */
    var isEditable = true

    override fun getItemCount(): Int = data.size


    fun updateData(data: List<Field>, isEditable: Boolean) {
        this.data.clear()
        this.data.addAll(data)
        this.isEditable = isEditable
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindableViewHolder<Field>, position: Int) = holder.bind(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<Field> {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.help_center_chat_log_single_input_form_item, parent, false)
        return InputFormViewHolder(v)
    }

    inner class InputFormViewHolder(v: View): BindableViewHolder<Field>(v) {

        private val fieldEditText: EditText = v.findViewById(R.id.fieldET)
        /**
         * This is captured once, before any bind sets a digits listener, so TEXT fields can get
         * the view's own listener back after the holder served a masked or NUMBER field.
         */
        private val defaultKeyListener: KeyListener? = fieldEditText.keyListener
        private var mask: InputMask? = null
        private var textWatcher: TextWatcher? = null


        override fun bind(item: Field) {
            fieldEditText.clearFocus()
            fieldEditText.hint = item.title
            // The old mask and watcher are removed before setText, so loading this field's value
            // can't fire the previous field's watcher and overwrite that other field's value.
            mask?.uninstall()
            textWatcher?.let { fieldEditText.removeTextChangedListener(it) }

            fieldEditText.setText(item.value)

            // This is registered after setText, so the loaded value isn't echoed back, and each
            // later edit replaces item.value with the full current text.
            fieldEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    item.value = s.toString()
                }
            }.apply { textWatcher = this })

            fieldEditText.inputType = when (item.type) {
                InputFieldType.TEXT -> InputType.TYPE_CLASS_TEXT
                InputFieldType.IBAN -> InputType.TYPE_CLASS_NUMBER
                InputFieldType.PHONE -> InputType.TYPE_CLASS_NUMBER
                InputFieldType.PRICE -> InputType.TYPE_CLASS_NUMBER
                InputFieldType.DATE -> InputType.TYPE_CLASS_NUMBER
                InputFieldType.NUMBER -> InputType.TYPE_CLASS_NUMBER
            }

            // Only IBAN, PHONE, PRICE and DATE get a mask, and it is a new one on every bind, so
            // the holder keeps it in order to uninstall it on the next bind.
            mask = when (item.type) {
                InputFieldType.IBAN -> IbanInputMask(fieldEditText)
                InputFieldType.NUMBER -> null
                InputFieldType.PHONE -> PhoneInputMask(fieldEditText)
                InputFieldType.PRICE -> PriceInputMask(fieldEditText)
                InputFieldType.DATE -> DateInputMask(fieldEditText)
                InputFieldType.TEXT -> null
            }
            mask?.install()

            // Masked fields accept only the mask's digits. Unmasked number fields accept only
            // digits, and other unmasked fields get the default listener back.
            fieldEditText.keyListener = mask?.let { DigitsKeyListener.getInstance(it.digits) }
                ?: if (item.type == InputFieldType.NUMBER) DigitsKeyListener.getInstance("0123456789") else defaultKeyListener

            // Focusability is switched off along with enabled, so a read-only form's rows can't
            // take focus.
            fieldEditText.isEnabled = isEditable
            fieldEditText.isFocusable = isEditable
            fieldEditText.isFocusableInTouchMode = isEditable

        }

    }

}
