/*
 * A process-wide singleton that turns emoji groups into a regex alternation plus a lookup map
 * keyed by each emoji's unicode string, and uses them to find, insert, count and replace emoji in
 * text. It keeps two sets: an available set that install builds from the registered providers on a
 * background task, and an all set built only by setAllEmojis. An EmojiUpdateEvent from RxBus
 * triggers reinstall, which clears both sets, rebuilds the available set off the caller's thread
 * and then notifies weakly held callbacks on the main thread. Lookups run the pattern over the
 * text, then confirm each match through the map.
 */
package com.minetix.platform.foudation.emoji

import android.content.Context
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.widget.EditText

import com.minetix.platform.base.log.BLog
import com.minetix.platform.base.rxbus.RxBus
import com.minetix.platform.base.util.ExecutorFactory
import com.minetix.platform.foudation.dynamic.emoji.EmojiUpdateEvent
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmoji
import com.minetix.platform.foudation.dynamic.emoji.model.ChatEmojiGroup
import com.minetix.platform.foudation.emoji.listener.OnReinstallCallback
import com.minetix.platform.foudation.emoji.model.EmojiRange
import com.minetix.platform.foudation.emoji.model.RecentEmojiGroup
import com.minetix.platform.foudation.emoji.provider.ChatEmojiProvider
import com.minetix.platform.foudation.emoji.provider.EmojiProvider
import com.minetix.platform.foudation.emoji.replacer.ChatEmojiReplacerImpl
import com.minetix.platform.foudation.emoji.replacer.EmojiReplacer

import java.lang.ref.WeakReference
import java.util.regex.Matcher
import java.util.regex.Pattern

object EmojiManager {

    private const val TAG = "EmojiManager"

    /**
     * Set to true at the end of install and to false by release, so it tells whether the available
     * set has been built since the last reinstall.
     */
    private var emojiInit = false

    fun emojiInitFinish() = emojiInit

    /**
     * Null until setAllEmojis receives at least one emoji; release resets it.
     */
    private var mAllEmojiPattern: Pattern? = null
    /**
     * Written by install on a background thread and read from any thread; readers copy it to a
     * local before the null check.
     */
    @Volatile
    private var mAvailableEmojiPattern: Pattern? = null

    /**
     * Filled once in initEmojiProvider; install reads the providers in list order.
     */
    private val mProviders: MutableList<EmojiProvider> = mutableListOf()

    private val mAllEmojis = mutableListOf<ChatEmojiGroup>()
    private val mAvailableEmojis = mutableListOf<ChatEmojiGroup>()

    /**
     * get available emojis
     */
    val availableEmojis: List<ChatEmojiGroup> get() = mAvailableEmojis

    /**
     * recent used emojis
     */
    private var mRecentEmoji: RecentEmojiGroup = RecentEmojiGroup()
    val recentEmoji: RecentEmojiGroup
        get() {
            return mRecentEmoji
        }

    /**
     * Keyed by unicode string, so a later emoji with the same code replaces the earlier entry.
     */
    private var mAllEmojiMap = LinkedHashMap<String, ChatEmoji>()
    /**
     * Install replaces this map with a fully built one instead of mutating it, so a reader holding
     * the reference sees a complete map.
     */
    @Volatile
    private var mAvailableEmojiMap = LinkedHashMap<String, ChatEmoji>()
    private var mEmojiReplacer: EmojiReplacer = ChatEmojiReplacerImpl()
    /**
     * Weak references keep registration from holding listeners alive; cleared entries are skipped
     * in refreshEmojiPanel and dropped in removeOnReinstallCallback.
     */
    private val callbacks: MutableList<WeakReference<OnReinstallCallback>> = mutableListOf()

    /**
     * Providers must be registered before install reads them; because install runs on another
     * thread, lookups can find nothing until emojiInitFinish returns true.
     */
    init {
        initEmojiProvider()
        ExecutorFactory.execLocalTask(Runnable {
            install()
        })
    }

    /**
     * Matches a single whitespace character; isOnlyEmojis strips every match.
     */
    private val SPACE_REMOVAL = Pattern.compile("[\\s]")

    /**
     * 安装可用的emoji
     * 将会更新emoji正则表达式
     */
    @Synchronized
    private fun install() {
        // Builds an alternation of escaped codes, e.g. "[smile]" and "[cry]" give
        // "\[smile\]|\[cry\]". Regex alternation tries options left to right, so where one code is
        // a prefix of another, the one from an earlier provider or group wins.
        val availablePatternBuilder = StringBuilder()
        val availableEmojiMap = LinkedHashMap<String, ChatEmoji>()
        // This list is cleared and refilled in place, while the map and pattern are swapped in
        // only once built.
        mAvailableEmojis.clear()
        for (emojiProvider in mProviders) {
            for (emojiGroup in emojiProvider.emojis) {
                mAvailableEmojis.add(emojiGroup)
                for (emoji in emojiGroup.emojis) {
                    availablePatternBuilder.append(formatRegExp(emoji.unicode)).append("|")
                    availableEmojiMap.put(emoji.unicode, emoji)
                }
            }
        }

        // 更新最新的emoji正则表达式
        mAvailableEmojiMap = availableEmojiMap
        // Drops the trailing "|". With no emoji the pattern is left as it was, which is null at
        // startup and after release.
        if (availablePatternBuilder.isNotEmpty()) {
            availablePatternBuilder.deleteCharAt(availablePatternBuilder.length - 1)
            val emojiPatternRegex = availablePatternBuilder.toString()
            mAvailableEmojiPattern = Pattern.compile(emojiPatternRegex)
            BLog.d(TAG, "emoji patter regex: $emojiPatternRegex")
        } else {
            BLog.d(TAG, "emoji patter regex is null.")
        }
        emojiInit = true
    }

    /**
     * 初始化emoji provider
     */
    private fun initEmojiProvider() {
        try {
            RxBus.getInstance().subscribe(this@EmojiManager, object : RxBus.Callback<EmojiUpdateEvent>() {
                override fun onEvent(t: EmojiUpdateEvent?) {
                    reinstall()
                }
            })
            mProviders.add(ChatEmojiProvider())
        } catch (e: Exception) {
            BLog.printErrStackTrace(TAG, e, "initEmojiProvider err:")
        }
    }

    /**
     * 更新所有Emoji
     * @param emojis     所有Emoji
     */
    fun setAllEmojis(emojis: List<ChatEmojiGroup>) {
        // Entries are added to mAllEmojis and mAllEmojiMap on top of existing ones, which only
        // release clears, while the pattern is rebuilt from this call's list alone.
        val allPatternBuilder = StringBuilder()
        for (allEmoji in emojis) {
            mAllEmojis.add(allEmoji)
            for (emoji in allEmoji.emojis) {
                allPatternBuilder.append(formatRegExp(emoji.unicode)).append("|")
                mAllEmojiMap.put(emoji.unicode, emoji)
            }
        }

        // 更新最新的emoji正则表达式
        if (allPatternBuilder.isNotEmpty()) {
            allPatternBuilder.deleteCharAt(allPatternBuilder.length - 1)
            val emojiPatternRegex = allPatternBuilder.toString()
            mAllEmojiPattern = Pattern.compile(emojiPatternRegex)
            BLog.d(TAG, "allEmoji patter regex: $emojiPatternRegex")
        } else {
            BLog.d(TAG, "allEmoji patter regex is null.")
        }
    }

    /**
     * 根据编码查找可用的emoji
     * @param candidate 文本编码
     * @return 可用emoji
     */
    fun findAvailableEmoji(candidate: CharSequence): ChatEmoji? {
        // Exact string match on the whole candidate; null for an unknown code or before install
        // has filled the map.
        return mAvailableEmojiMap[candidate.toString()]
    }

    /**
     * 根据编码查找emoji
     * @param candidate 文本编码
     * @return emoji
     */
    private fun findEmoji(candidate: CharSequence): ChatEmoji? {
        return mAllEmojiMap[candidate.toString()]
    }

    /**
     * 查找文本中的所有可用的emoji
     * @param text 需要查找的文本
     * @return Available emoji
     */
    fun findAvailableAllEmojis(text: CharSequence): List<EmojiRange> {
        val list: MutableList<EmojiRange> = mutableListOf()
        // A local copy so the null check and the matcher use the same pattern, even if install
        // swaps it meanwhile.
        val pattern = mAvailableEmojiPattern
        if (pattern == null || TextUtils.isEmpty(text)) {
            return list
        }
        val matcher = pattern.matcher(text)
        // Each match is mapped back to its ChatEmoji; ranges are start-inclusive, end-exclusive.
        // Example: "a[smile]" gives EmojiRange(1, 8, smile).
        while (matcher.find()) {
            val emoji = findAvailableEmoji(text.subSequence(matcher.start(),
                    matcher.end()))
            if (emoji != null) {
                list.add(EmojiRange(matcher.start(), matcher.end(), emoji))
            }
        }
        return list
    }

    /**
     * 查找文本中的所有emoji
     * @param text 需要查找的文本
     * @return emoji
     */
    fun findAllEmojis(text: CharSequence): List<EmojiRange> {
        val list: MutableList<EmojiRange> = mutableListOf()
        // Same search as findAvailableAllEmojis, but over the all set, so the result stays empty
        // until setAllEmojis has supplied emoji.
        if (mAllEmojiPattern == null || TextUtils.isEmpty(text)) {
            return list
        }
        val matcher = mAllEmojiPattern!!.matcher(text)
        while (matcher.find()) {
            val emoji = findEmoji(text.subSequence(matcher.start(),
                    matcher.end()))
            if (emoji != null) {
                list.add(EmojiRange(matcher.start(), matcher.end(), emoji))
            }
        }
        return list
    }

    /**
     * 转换emoji的unicode编码,
     * 将unicode编码中带有java正则表达式字符的加上'\',
     * 转换为正则表单表达式.
     * @param text emoji unicode编码
     * @return 转换后的emoji unicode编码
     */
    private fun formatRegExp(text: String): String {
        // Escapes regex metacharacters so each code matches literally, e.g. "(ok)" becomes
        // "\(ok\)". Backslashes are escaped first so the ones added later are not doubled; blank
        // codes are returned unchanged.
        var text = text
        if (!isBlank(text)) {
            text = text.replace("\\", "\\\\").replace("*", "\\*")
                    .replace("+", "\\+").replace("|", "\\|")
                    .replace("{", "\\{").replace("}", "\\}")
                    .replace("(", "\\(").replace(")", "\\)")
                    .replace("^", "\\^").replace("$", "\\$")
                    .replace("[", "\\[").replace("]", "\\]")
                    .replace("?", "\\?").replace(",", "\\,")
                    .replace(".", "\\.").replace("&", "\\&")
        }
        return text
    }

    /**
     * 判断是否为空字符
     * @param str String
     * @return true - 字符串为空, false - 字符串非空
     */
    private fun isBlank(str: String?): Boolean {
        // True for null, empty or whitespace-only input; false at the first non-whitespace
        // character.
        var strLen = 0
        if (str != null && str.length.also { strLen = it } != 0) {
            for (i in 0 until strLen) {
                if (!Character.isWhitespace(str[i])) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * 将emoji插入到EditText中
     *
     * @param inputView The EditText object which need send text to.
     * @param emoji     The Emoji object which describe the infomation about the emoji.
     */
    fun input(inputView: EditText, emoji: ChatEmoji) {
        // Inserts at the cursor; with no cursor (negative) or the cursor at or past the end, the
        // code is appended instead.
        val editable = inputView.editableText
        val inputStr = SpannableString(emoji.unicode)
        val xmlStart = inputView.selectionStart
        if (xmlStart < 0 || xmlStart >= inputView.length()) {
            editable.append(inputStr)
        } else {
            editable.insert(xmlStart, inputStr)
        }
    }

    /**
     * 替换表情.
     *
     * @param context The Context.
     * @param text    The text which may be contain some emoji unicode string.
     * @param allEmoji Lookup all emoji.
     * @param padding Emoji padding rect for drawing.
     */
    fun replaceWithImages(context: Context, text: Spannable?, emojiSize: Float, allEmoji: Boolean = false, padding: RectF? = null) {
        // Passes every argument through to mEmojiReplacer unchanged.
        mEmojiReplacer.replaceWithImages(context, text, emojiSize, allEmoji, padding)
    }

    /**
     * 增加最近使用表情
     * @param chatEmoji 新使用的表情
     */
    fun addRecentEmoji(chatEmoji: ChatEmoji?) {
        // Delegates to the recent group; the list is only saved when persist is called.
        mRecentEmoji.addEmoji(chatEmoji)
    }

    /**
     * 保存最近使用的表情
     */
    fun persist() {
        mRecentEmoji.persist()
    }

    /**
     * 重新安装，更新EMoji
     */
    @Synchronized
    fun reinstall() {
        // Release clears both sets synchronously, so lookups return nothing until the background
        // install ends. Only the available set is rebuilt; the all set stays empty until
        // setAllEmojis runs again. Callbacks are posted to the main thread after install.
        release()
        ExecutorFactory.execLocalTask {
            install()
            // 通知回调刷新UI
            ExecutorFactory.execMainTask { refreshEmojiPanel() }
        }
    }

    /**
     * Calls onReinstallCompleted on each listener still reachable, in registration order.
     */
    fun refreshEmojiPanel() {
        if (callbacks.size > 0) {
            for (callback in callbacks) {
                if (callback.get() != null) {
                    val c = callback.get()
                    c!!.onReinstallCompleted()
                }
            }
        }
    }

    fun addOnReinstallCallback(callback: OnReinstallCallback) {
        val wk = WeakReference<OnReinstallCallback>(callback)
        callbacks.add(wk)
    }

    /**
     * Walks from the end so a removal does not shift entries not yet visited; it also drops
     * references whose listener is gone.
     */
    fun removeOnReinstallCallback(callback: OnReinstallCallback) {
        var i = callbacks.size - 1
        while (i >= 0) {
            val reference = callbacks[i]
            if (reference.get() != null) {
                if (reference.get() === callback) {
                    callbacks.remove(reference)
                }
            } else {
                callbacks.remove(reference)
            }
            --i
        }
    }

    /**
     * 释放资源
     */
    @Synchronized
    private fun release() {
        mAllEmojis.clear()
        mAllEmojiMap.clear()
        mAllEmojiPattern = null
        mAvailableEmojis.clear()
        // A fresh map is assigned instead of clearing, so a map a reader already holds is not
        // emptied under it.
        mAvailableEmojiMap = LinkedHashMap()
        mAvailableEmojiPattern = null
        emojiInit = false
    }

    /**
     * 判断文本去除空白字符后是否只包含emoji
     */
    fun isOnlyEmojis(text: CharSequence?): Boolean {
        // Strips whitespace, then sums the lengths matched by the all pattern; true only when
        // matches cover the whole remaining text. Example: "[smile] [cry]" becomes "[smile][cry]",
        // 12 characters, matched 7 + 5 = 12, so true; "[smile]x" matches 7 of 8, so false.
        // Whitespace-only text leaves length 0 and gives false, as does a missing all pattern.
        return try {
            if (text == null || text.isEmpty()) {
                return false
            }
            val format = SPACE_REMOVAL.matcher(text).replaceAll(Matcher.quoteReplacement(""));
            var pattern = mAllEmojiPattern ?: return false
            var count = 0
            val length = format.length
            val matcher = pattern.matcher(format)
            while (matcher.find()) {
                count += (matcher.end() - matcher.start())
            }
            length > 0 && count == length
        } catch (e: Exception) {
            BLog.e(TAG, "isOnlyEmojis err:", e)
            // Any exception during matching is logged and reported as not emoji-only.
            false
        }
    }
}
