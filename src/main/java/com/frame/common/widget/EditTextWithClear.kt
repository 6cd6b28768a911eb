/*
 * Provides a single-line input that combines an edit text, a clear icon and an optional underline,
 * all inflated from one layout. The constructor reads the styled attributes once, then applies
 * text size, colours, hint and start drawable to the inner edit text. A text watcher shows the
 * clear icon only while there is text and forwards every change to one consumer. Tapping the icon
 * empties the field and then notifies a second consumer. Gaining focus opens the soft keyboard
 * after a short delay.
 */
package com.frame.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText

import com.frame.common.R

import io.reactivex.functions.Consumer

class EditTextWithClear @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set in initView from the inflated layout; the three view fields stay null only if the layout
     * lacks the ids.
     */
    var edConten: AppCompatEditText? = null

    var vLine: View? = null

    var ivClear: ImageView? = null

    /**
     * There is only one slot, so each addTextChangedListener call replaces the previous consumer.
     */
    private var textChangeConsumer: Consumer<String>? = null

    private var clearTextListener: Consumer<Boolean>? = null

    init {
        initView(context, attrs)
    }

    /**
     * Must run after the view fields are assigned, or every null-safe call here silently does
     * nothing.
     */
    private fun initListener() {
        edConten?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // INVISIBLE keeps the icon's space in the layout, so the edit text's width does
                // not change as text appears.
                if (s == null || s.isEmpty()) {
                    ivClear?.let {
                        it.visibility = View.INVISIBLE
                    }
                } else {
                    ivClear?.let {
                        it.visibility = View.VISIBLE
                    }
                }
                // A null Editable would be passed on as the string "null", because Kotlin's
                // toString on null returns that.
                textChangeConsumer?.accept(s.toString())
            }

        })

        // setText("") fires afterTextChanged first, which hides the icon and sends "" to the text
        // consumer; only then does the clear listener receive true.
        ivClear?.setOnClickListener {
            edConten?.setText("")
            clearTextListener?.accept(true)
        }

        // Only gaining focus acts; losing focus leaves the keyboard as it is. The 500 ms delay
        // lets the view settle before the keyboard request.
        edConten?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                edConten?.postDelayed(
                    {
                        val inputManager =
                            edConten?.context?.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                        inputManager.showSoftInput(
                            edConten,
                            InputMethodManager.SHOW_FORCED,
                        );
                    },
                    500
                )
            }
        }

    }


    private fun initView(context: Context, attrs: AttributeSet?) {
        // Every attribute is read before recycle at the end of this method.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithClear)
        val hint = ta.getString(R.styleable.EditTextWithClear_textHint) ?: ""
        // The default is 16sp converted to pixels, for example 48 px at a density scale of 3.
        val textSize = ta.getDimensionPixelSize(
            R.styleable.EditTextWithClear_edContentSize,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                16F, resources.displayMetrics
            ).toInt()
        )
        val drawableLeft = ta.getDrawable(R.styleable.EditTextWithClear_drawableStart)
        val textColor = ta.getColor(
            R.styleable.EditTextWithClear_edContentColor,
            context.resources.getColor(R.color.color_333)
        )
        val hintColor = ta.getColor(
            R.styleable.EditTextWithClear_edHintColor,
            context.resources.getColor(R.color.color_999)
        )
        // The underline is shown unless the attribute sets it to false.
        val needLine = ta.getBoolean(R.styleable.EditTextWithClear_needLine, true)


        // Inflated against this view without attaching, so the layout root keeps its own layout
        // parameters when it is passed to addView.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_edit_with_clear, this, false)
        edConten = view?.findViewById(R.id.et_content)
        vLine = view?.findViewById(R.id.v_line)
        edConten?.setTextColor(textColor)
        edConten?.setHintTextColor(hintColor)
        edConten?.hint = hint
        // The size is already in pixels, so it is applied in px units to avoid scaling it a second
        // time.
        edConten?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        if (drawableLeft != null) {
            edConten?.setCompoundDrawablesWithIntrinsicBounds(
                drawableLeft,
                null,
                null,
                null
            )
        }
        ivClear = view?.findViewById(R.id.iv_close)

        // Runs after the lookups so the listeners attach to real views.
        initListener()

        addView(view)

        // GONE removes the underline's space as well as hiding it.
        vLine?.visibility = if (!needLine) View.GONE else View.VISIBLE

        ta.recycle()

    }

    fun addTextChangedListener(notify: Consumer<String>) {
        textChangeConsumer = notify
    }

    /**
     * Returns an empty string when the edit text or its text is null.
     */
    fun getText(): String {
        return edConten?.text?.toString() ?: ""
    }

    fun setText(text: String) {
        edConten?.setText(text)
    }

    fun setHintText(text: String) {
        edConten?.hint = text
    }

    fun setOnClearListener(listener: Consumer<Boolean>?) {
        clearTextListener = listener
    }
}
