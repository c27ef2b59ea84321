/*
 * Checks small rules of the chat UI, each test standing alone on the Robolectric application
 * context. The tests cover several things. A swipe helper keeps one row open and remembers open
 * state by key rather than by view. Room message text gets a bold sender prefix. Share origin is
 * read from a page number. Song length is formatted the same in any time zone. The marquee strips
 * size tags. The special contacts filter is driven through MainClock until its background work
 * lands.
 */
package com.minetix.platform.chat.ui

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.minetix.platform.chat.data.model.ChannelInfo
import com.minetix.platform.chat.data.model.MarqueeMessage
import com.minetix.platform.chat.room.message.ChatRoomMsgCreator
import com.minetix.platform.chat.ui.adapter.SpecialContactsAdapter
import com.minetix.platform.chat.ui.utils.ChatDateUtil
import com.minetix.platform.chat.ui.utils.FriendHelper
import com.minetix.platform.chat.ui.view.swipe.SwipeRevealLayout
import com.minetix.platform.chat.ui.view.swipe.ViewBinderHelper
import com.minetix.platform.chat.ui.widget.marquee.MarqueeController
import localtest.MainClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.TimeZone

/** Rules the chat screens rest on: one swiped-open conversation row at a time, room message texts, share origins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatUiRulesTest {
    /**
     * Robolectric's application instance, shared by every view the tests build.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The first child (100 px) is the hidden part and the second (400 px) the row's face; opening
     * slides the face left by the first child's width, hence -100 below.
     */
    private fun row(): SwipeRevealLayout = SwipeRevealLayout(context).apply {
        addView(View(context), FrameLayout.LayoutParams(100, 50))
        addView(View(context), FrameLayout.LayoutParams(400, 50))
        // Exact measure and layout give the children real sizes; without them the open offset
        // would have nothing to be computed from.
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 50)
    }

    @Test
    fun openingOneRowClosesTheOthersAndRecycledRowsKeepTheirState() {
        // With open-only-one set, opening one bound row closes whichever other bound row was open.
        val helper = ViewBinderHelper().apply { setOpenOnlyOne(true) }
        val a = row()
        val b = row()
        helper.bind(a, "a")
        helper.bind(b, "b")
        a.open(false)
        assertEquals(-100, a.getChildAt(1).left)
        b.open(false)
        assertTrue(b.isOpened)
        assertFalse(a.isOpened)
        // State is kept per key, not per view: row a now bound to "b" takes b's open state.
        helper.bind(a, "b") // row a recycled for item b: shown open
        assertTrue(a.isOpened)
        helper.closeAll()
        assertFalse(a.isOpened)
    }

    @Test
    fun roomMessageShowsABoldNameBeforeTheContent() {
        // The false flag yields "name: content"; the true flag yields the content alone, as the
        // last assertion shows.
        val text = ChatRoomMsgCreator.createText(context, false, "Ann", "hi") as Spanned
        assertEquals("Ann: hi", text.toString())
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        // The bold span runs 0..4, covering "Ann:" with its colon but not the space or content.
        assertEquals(4, text.getSpanEnd(bold))
        assertEquals("hi", ChatRoomMsgCreator.createText(context, true, "Ann", "hi").toString())
    }

    @Test
    fun onlyPageOneIsTheGameShare() {
        // Only the value 1 counts as a game share; 0 and 2 both do not.
        assertTrue(FriendHelper.isFromGameShare(1))
        assertFalse(FriendHelper.isFromGameShare(2))
        assertFalse(FriendHelper.isFromGameShare(0))
    }

    @Test
    fun songLengthIsTheSameInAHalfHourTimeZone() {
        val zone = TimeZone.getDefault()
        // Kolkata is UTC+5:30, so reading a duration as a clock time there would shift its minutes
        // by 30.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            assertEquals("00:00", ChatDateUtil.long2StrHS(0))
            // 125_000 ms is 2 min 5 s, so the expected text is "02:05" whatever the zone.
            assertEquals("02:05", ChatDateUtil.long2StrHS(125_000))
        } finally {
            // The default zone is JVM-wide and is put back even when an assertion fails, so later
            // tests see the old zone.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun marqueeSizeTagKeepsTheTextAfterIt() {
        val view = TextView(context)
        // The size tag is dropped, while the text inside it and the text after it stay.
        MarqueeController(view).setMessage(MarqueeMessage("<size=30>Big</size> news today", 0, 0, 0))
        assertEquals("Big news today", view.text.toString())
    }

    @Test
    fun specialContactsSearchKeepsTheMatchingChannels() {
        val adapter = SpecialContactsAdapter()
        adapter.submitList(listOf("k1" to "Kingdom", "a1" to "Alliance").map { (id, n) -> ChannelInfo().apply { channelType = 103; channelId = id; name = n } })
        // "king" matching "Kingdom" shows the filter ignores case.
        adapter.filter.filter("king")
        MainClock.idle(1000) // the filter and the list's diff run on their own threads
        assertEquals(listOf("k1"), adapter.items.map { it.channelId })
    }
}
