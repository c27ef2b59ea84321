/*
 * An EditText that inserts mention spans, reports typed '@' characters and exports its text with
 * mention ids. enableInputAt must run first: it sets the method addAt uses to build spans and
 * registers the '@' watcher. addAt inserts a span plus a trailing space, within the mMax limit.
 * easyEditContent later walks the spans in start order to rebuild the text. XInputConnection makes
 * one backspace next to a mention select it instead of deleting a single character.
 */
package com.minetix.platform.sdk.ui.widget.at

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import com.iyao.eastat.span.DataBindingSpan
import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.util.ToastUtil
import com.minetix.platform.chat.skin.support.widget.SkinCompatEditText
import com.minetix.platform.sdk.ui.widget.at.method.MethodContext
import com.minetix.platform.sdk.ui.widget.at.method.QQ

import java.util.TreeSet

open class EasyEditText : SkinCompatEditText {
    companion object {
        const val TAG = "EasyEditText"
    }

    /**
     * Guards enableInputAt so that setup and the watcher run at most once.
     */
    private var enableAt = false
    private val methodContext = MethodContext()
    private var atInputListener: AtInputListener? = null
    /**
     * This is the length limit checked by addAt. Int.MAX_VALUE leaves it effectively unlimited
     * until setMaxLength is called.
     */
    private var mMax = Int.MAX_VALUE
    private var delKeyEventListener : OnDelKeyEventListener? = null
    private var resetSelect = false

    interface OnDelKeyEventListener{
        fun onDeleteClick() : Boolean
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Only the first call has any effect, so a listener passed later is ignored. If the first call
     * passes null, no '@' watcher is ever registered.
     */
    fun enableInputAt(atInputListener: AtInputListener?) {
        if (enableAt) {
            return
        }
        enableAt = true
        methodContext.method = QQ
        methodContext.init(this)
        if (atInputListener != null) {
            this.atInputListener = atInputListener
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Fires only when exactly one character was inserted and that character is
                    // '@'. Typing '@' at index 5 reports 5, while pasting "@a" (count 2) reports
                    // nothing.
                    if (count == 1 && s != null && s.isNotEmpty() && start >= 0 && start < s.length) {
                        if ('@' == s[start]) {
                            this@EasyEditText.atInputListener?.onAtCharacterInput(start)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        return super.onCreateInputConnection(outAttrs)
    }

    /**
     * With a null atIndex, the mention goes in at the cursor. With an atIndex, it replaces an '@'
     * already at that index, such as one reported by onAtCharacterInput. Any failure is logged and
     * the edit is abandoned.
     */
    fun addAt(id: String, name: String, color: Int, atIndex: Int? = null) {
        try {
            // No method is set until enableInputAt runs, so before then addAt does nothing.
            if (methodContext.method == null) {
                return
            }
            val spannable = methodContext.newSpannable(AtUser(id, name, color))
            if (spannable.isEmpty()) {
                return
            }

            // Counts the span plus its trailing space, minus the '@' being replaced. A
            // six-character span needs 7 free characters when inserted at the cursor and 6 when it
            // replaces an '@'.
            val insertLength = spannable.length + 1 - if (atIndex == null) 0 else 1
            val editContentLength = getEditContentLength()
            if (mMax - editContentLength < insertLength) {
                // When over the limit, shows the subclass notice and inserts nothing.
                ToastUtil.showShortToastCenter(getInputTooMuchNotice())
                return
            }

            val editable = text ?: return
            if (atIndex == null) {
                val selectionStart = Selection.getSelectionStart(editable)
                // A cursor at the end, or an absent one (-1), falls through to append; at the end
                // that is the same position.
                if (selectionStart >= 0 && selectionStart < editable.length) {
                    editable.insert(selectionStart, spannable)
                    editable.insert(selectionStart + spannable.length, " ")
                } else {
                    editable.append(spannable)
                    editable.append(" ")
                }
            } else {
                //说明是在at的基础上,修改atName的情况
                if (atIndex < 0 || atIndex >= editable.length || editable[atIndex] != '@') {
                    return
                }
                // The '@' is removed first because the span carries its own '@' and would
                // otherwise duplicate it.
                editable.delete(atIndex, atIndex + 1)
                editable.insert(atIndex, spannable)
                val endIndex = atIndex + spannable.length
                if (endIndex <= editable.length) {
                    editable.insert(endIndex, " ")
                }
            }
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "addAt error : ")
        }
    }

    /**
     * Uses the same cursor-or-append placement as addAt, but creates no span and skips the length
     * check.
     */
    protected fun addCharSequence(charSequence: CharSequence) {
        val editable = text ?: return
        val selectionStart = selectionStart
        if (selectionStart >= 0 && selectionStart < editable.length) {
            editable.insert(selectionStart, charSequence)
        } else {
            editable.append(charSequence)
        }
    }

    private fun <T> getSpans(type: Class<T>): Array<T>? {
        return text?.getSpans(0, this.text!!.length, type)
    }

    /**
     * Rebuilds the text with each mention in its canonical form and collects the ids in order of
     * position. Plain text outside the mentions has its marker characters stripped. If an
     * exception occurs, whatever was built so far is returned.
     */
    val easyEditContent: EasyEditContent
        get() {
            val result = StringBuilder("")
            val atUserList = ArrayList<String>()
            try {
                // The TreeSet sorts by start through SpanOrder. Two spans with the same start
                // compare as equal, so only the first one added is kept.
                val atSpans = TreeSet<AtSpanOrder>()
                //按顺序获取 @内容
                getSpans(AtUser::class.java)?.forEach {
                    val start = text?.getSpanStart(it) ?: 0
                    val end = text?.getSpanEnd(it) ?: 0
                    // Zero-length spans are skipped.
                    if (start < end)
                        atSpans.add(AtSpanOrder(start, end, it))
                }
                //获取@范围之外的文字内容
                var pre = 0
                text?.let {
                    val length = it.length
                    if (atSpans.isNotEmpty()) {
                        // For example, "hi " followed by a mention over 3..9 and then " ok" yields
                        // "hi ", the mention's canonical text and " ok", along with one id.
                        for (span in atSpans) {
                            if (pre < span.start) {
                                result.append(getNormalRangeText(it, pre, span.start))
                            }
                            pre = span.end
                            // Writes the mention from its current name rather than from the
                            // characters now in the editor, so edits inside the span never reach
                            // the output.
                            span.atUser.addAtContentToStringBuilder(result)
                            atUserList.add(span.atUser.id)
                        }
                        if (pre < length) {
                            result.append(getNormalRangeText(it, pre, length))
                        }
                    } else {
                        result.append(it.toString())
                    }
                }

            } catch (e: Exception) {
                BLog.printErrStackTrace(TAG, e, "getEasyEditContent error : ")
            }


            return EasyEditContent(result.toString(), atUserList)
        }

    /**
     * Removes stray zero-width spaces and word joiners, so the only markers in the result come
     * from mentions. Returns an empty sequence on failure.
     */
    private fun getNormalRangeText(editable: Editable, startIndex: Int, endIndex: Int):
            CharSequence {
        try {
            val result = editable.subSequence(startIndex, endIndex)
            return result.replace("[\\u200b\\u2060]".toRegex(), "")
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "getNormalRangeText error : ")
        }
        return ""
    }

    fun setDelKeyEventListener(l : OnDelKeyEventListener?){
        this.delKeyEventListener = l
    }

    /**
     * Wraps an input connection so that a backspace next to a mention goes through the span check
     * below.
     */
    inner class XInputConnection(target: InputConnection?, mutable: Boolean) :
        InputConnectionWrapper(target, mutable) {
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // A one-character backward delete from the input method becomes a DEL key press and
            // release, so it gets the same handling as a hardware backspace.
            if (beforeLength == 1 && afterLength == 0) {
                return (sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                try {
                    //只监听删除键的动作,当被删除的前一个字符为at对象时,让删除键作用于Span范围
                    val editable = text
                    if (editable != null) {
                        val start = Selection.getSelectionStart(editable)
                        val end = Selection.getSelectionEnd(editable)
                        //如果有文字选中,不属于span,不做拦截
                        if (end == start) {
                            // With a collapsed cursor, this finds the binding spans touching the
                            // cursor, including ones that start or end there. Only the first of
                            // them is checked.
                            val atUserList = editable.getSpans(
                                start,
                                end, DataBindingSpan::class.java
                            )
                            if (atUserList != null && atUserList.isNotEmpty()) {
                                val span: Any = atUserList[0]
                                val spanEnd: Int = editable.getSpanEnd(span)
                                val spanStart: Int = editable.getSpanStart(span)
                                // Acts only when the cursor sits at the span's end. The first
                                // backspace selects the whole mention and the key is consumed. The
                                // next backspace, now with a selection, passes through and deletes
                                // it. For example, a span over 3..9 with the cursor at 9 selects
                                // 3..9.
                                if (spanEnd == start) {
                                    Selection.setSelection(editable, spanStart, spanEnd)

                                     return true
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    BLog.printErrStackTrace(TAG, e, "sendKeyEvent error : ")
                }
            }

            return super.sendKeyEvent(event)
        }
    }

    /**
     * Sets the limit that addAt checks against getEditContentLength.
     */
    open fun setMaxLength(maxLength: Int) {
        this.mMax = maxLength
    }

    /**
     * Subclasses may override this to count length differently from the raw text length used in
     * addAt's limit check.
     */
    open fun getEditContentLength() = text?.length ?: 0

    /**
     * This is the message addAt shows when the limit is exceeded; it is empty by default.
     */
    open fun getInputTooMuchNotice() = ""

    interface AtInputListener {
        /**
         * 监听@的输入位置
         */
        fun onAtCharacterInput(atIndex: Int)
    }

}
