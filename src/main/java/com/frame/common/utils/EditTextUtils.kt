/*
 * Attaches a TextWatcher that strips every space as the text changes, rewrites the field and moves
 * the cursor to the start of the changed range.
 */
package com.frame.common.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object EditTextUtils {

    fun setEditTextInhibitInputSpace(editText: EditText?) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString()?:"null"

                // Only text with a space is rewritten; setText fires this watcher again, and that
                // pass finds no space and stops.
                if (str.contains(" ")){
                    val arrays = str.split(" ")

                    val sb=StringBuffer()

                    // Joining the split parts drops the spaces, e.g. "a b c" becomes "abc".
                    arrays.forEachIndexed { index, part ->
                        sb.append(part)
                    }
                    if (sb.isEmpty()){
                        editText.setText("")
                    }else{
                        editText.setText(sb.toString())
                    }
                    editText.setSelection(start)

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }
}
