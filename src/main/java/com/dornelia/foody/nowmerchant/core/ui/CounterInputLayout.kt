/*
 * Vertical layout that wraps one EditText and shows a live character counter with an optional
 * title row. The constructor inflates the title-and-counter row and reads counterMaxLength,
 * titlePosition and counterTitle. It places the row above (position 1) or below (position 2) an
 * EditText container; other positions leave it out. An EditText child, as from XML, is diverted by
 * addView into that container and gets a watcher that rewrites the counter after each change.
 */
package com.dornelia.foody.nowmerchant.core.ui

import android.content.Context
import android.text.BidiFormatter
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dornelia.foody.nowmerchant.R
import unnamed.CounterLayoutTitleBinding

class CounterInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    private var editText: EditText? = null
    private lateinit var editTextContainer: FrameLayout
    private var maxLength = 0
    private var titlePosition = 0
    private var title: String? = null
    private val binding: CounterLayoutTitleBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching so titlePosition can decide where the row goes.
        val root = inflater.inflate(R.layout.counter_layout_title, this, false)
        val counterView = root.findViewById<TextView>(R.id.counter)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.counter)
            )
        val titleView = root.findViewById<TextView>(R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.title)
            )
        binding = CounterLayoutTitleBinding(root as FrameLayout, counterView, titleView)
        titlePosition = -1
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.CounterInputLayout, 0, 0)
        // -1, the default when the attribute is absent, means no maximum: the counter then shows
        // only the length.
        maxLength = a.getInt(R.styleable.CounterInputLayout_counterMaxLength, -1)
        titlePosition = a.getInt(R.styleable.CounterInputLayout_titlePosition, -1)
        title = a.getString(R.styleable.CounterInputLayout_counterTitle)
        a.recycle()
        orientation = VERTICAL
        if (titlePosition == 1) {
            addView(binding.root)
            if (title != null) {
                binding.title.text = title
            }
        }
        // Added between the two possible title slots, so position 1 or 2 sets the order.
        editTextContainer = FrameLayout(context)
        editTextContainer.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        addView(editTextContainer)
        if (titlePosition == 2) {
            addView(binding.root)
            if (title != null) {
                binding.title.text = title
            }
        }
    }

    private fun setEditText(editText: EditText) {
        editTextContainer.addView(editText)
        // The formatter wraps the counter string so its direction holds beside text of the other
        // direction.
        val instance = BidiFormatter.getInstance()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter is first set after the first edit and stays empty until then; with
                // max 100 and 7 characters the pattern gets 7 and 100.
                if (maxLength == -1) {
                    binding.counter.text = s?.length?.toString() ?: "0"
                } else {
                    binding.counter.text = instance.unicodeWrap(
                        editText.getContext().getString(
                            R.string.character_counter_pattern,
                            s?.length ?: 0, maxLength
                        )
                    )
                }
            }
        })
        this.editText = editText
    }

    /**
     * LinearLayout's other addView overloads end here, so inflated children and the init block's
     * own calls pass through; the index and params given with an EditText are not used for it.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is EditText) {
            if (editText != null) {
                throw IllegalArgumentException("We already have an EditText, can only have one")
            }
            setEditText(child)
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Sets the text even when titlePosition left the row out, in which case nothing shows.
     */
    fun setTitle(title: String) {
        binding.title.text = title
    }
}
