package com.minetix.platform.chat.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Red packets sent by the game and claimed from their cards. */
abstract class RedPacketJobsBase : GiftJobsBase() {
    /** The game sends a red packet of [shares] shares titled [title]; the user claims one from its card. */
    protected fun claimFromTheCard(shares: Int, title: String) {
        call("openChatView", """{"channelType":3,"channelId":"c1"}""")
        call("sendMessage", """{"channelId":"c1","channelType":3,"content":"$title","showType":1014,"sdkType":1014,"mark":"rp",
            |"extra":{"sdkTypeParam":{"giftInfo":{"propId":"gem","instanceId":"rp-${System.nanoTime()}","propType":3,
            |"expireTime":${System.currentTimeMillis() + 3_600_000}},"contentInfo":{"content":"$title"},
            |"imageInfo":{"gameShareMessage":{"iconInfo":{"count":$shares,"claimCount":0}}}}}}""".trimMargin())
        await { cards(1014).firstOrNull() }
        (text(title).parent as View).performClick()
        claim()
        text("Claimed: 1/$shares")
    }
}

/** The red-packet receive list shows its rows. */
class RedPacketReceiveListJobsTest : RedPacketJobsBase() {
    @Test
    fun receiveListShowsTheClaimersRow() {
        init("p1")
        claimFromTheCard(2, "Two shares")
        val list = view(R.id.rv_receive) as RecyclerView
        val row = await { list.getChildAt(0)?.takeIf { it.height > 0 } } // the claimer's row, with the amount taken
        assertEquals("1", row.findViewById<TextView>(R.id.tv_prop_num)!!.text.toString())
    }
}

/** receive_info answers the caller's status, so the taker of the last share is not offered Claim again. */
class RedPacketLastShareJobsTest : RedPacketJobsBase() {
    @Test
    fun takerOfTheLastShareOpeningTheCardAgainSeesTheListNotClaim() {
        init("p2")
        claimFromTheCard(1, "One share") // the last share: the red-envelope sync leaves the card alone, receive_info's status marks it
        idle(1500)
        view(R.id.tv_confirm).performClick()
        idle(1500)
        (text("One share").parent as View).performClick()
        text("Claimed: 1/1")
        assertTrue(views().none { it.id == R.id.tv_claim })
    }
}
