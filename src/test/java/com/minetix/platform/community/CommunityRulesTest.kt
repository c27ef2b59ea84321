/*
 * Unit checks of the community send dialog's rules, run under Robolectric without a server. Each
 * test builds its own CommunitySendDialogViewModel and calls init() before reading contentData.
 * The vote option adapter is fed that same list through submitList before rows are added, removed
 * or bound. The adapter reports back through the view model's removeOptionObserver and through the
 * lambda given to its constructor.
 */
package com.minetix.platform.community

import android.app.Application
import android.text.SpannableStringBuilder
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.minetix.platform.community.adapter.VoteOptionItemAdapter
import com.minetix.platform.community.model.CommunityCommentBean
import com.minetix.platform.community.model.CommunityVoteOptionBean
import com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel
import com.minetix.platform.sdk.ui.widget.LengthInputFilter
import com.minetix.platform.sdk.ui.widget.SdkInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityRulesTest {
    @Test
    fun voteStartsWithTwoOptionsAndTextIsCapped() {
        // The assertion below expects init() to have filled contentData with two options.
        val vm = CommunitySendDialogViewModel(RuntimeEnvironment.getApplication()).apply { init() }
        assertEquals(2, vm.contentData.size)
        // The edit text is built on a real activity, brought up with setup(), to serve as its
        // context.
        val edit = SdkInputEditText(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // Text set on the view passes through its filters, so with a cap of 5 the 8 characters
        // "abcdefgh" keep only "abcde".
        edit.filters = arrayOf(LengthInputFilter(5, edit))
        edit.text = SpannableStringBuilder("abcdefgh")
        assertEquals("abcde", edit.text.toString())
    }

    /** Options can be removed only while more than two exist; a new empty option makes the vote unfilled. */
    @Test
    fun voteKeepsTwoOptionsAndNeedsEveryOneFilled() {
        val vm = CommunitySendDialogViewModel(RuntimeEnvironment.getApplication()).apply { init() }
        var filled = true
        // The flag starts true, so the assertFalse below holds only if the adapter reported an
        // unfilled vote.
        val adapter = VoteOptionItemAdapter(vm, 25) { filled = it }
        adapter.submitList(vm.contentData)
        // A third, empty option makes more than two, so removal turns on, and the empty text makes
        // the vote unfilled.
        adapter.addItem(CommunityVoteOptionBean())
        assertTrue(vm.removeOptionObserver.get())
        assertFalse(filled)
        // Removing index 2, the option just added, leaves two again, so removal turns off.
        adapter.removeItem(2)
        assertFalse(vm.removeOptionObserver.get())
    }

    /** A row bound again (as on scrolling back) still checks the options once an edit. */
    @Test
    fun aRowBoundAgainChecksOnceAnEdit() {
        val vm = CommunitySendDialogViewModel(RuntimeEnvironment.getApplication()).apply { init() }
        var checks = 0
        val adapter = VoteOptionItemAdapter(vm, 25) { checks++ }
        adapter.submitList(vm.contentData)
        val parent = FrameLayout(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val holder = adapter.onCreateViewHolder(parent, 0)
        // Binding the same holder to the same row twice must not leave two listeners; with two,
        // the edit below would count 2.
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 0)
        vm.contentData[0].text.set("red")
        assertEquals(1, checks)
    }

    /** A comment without text is quoted in a reply as nothing, not as "null". */
    @Test
    fun aCommentWithoutTextShowsNoNullInAReply() {
        // A default bean has no text.
        assertEquals("", CommunityCommentBean().getReplyShowContent())
    }
}
