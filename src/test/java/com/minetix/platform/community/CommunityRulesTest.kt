package com.minetix.platform.community

import android.app.Application
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import com.minetix.platform.community.viewmodel.CommunitySendDialogViewModel
import com.minetix.platform.sdk.ui.widget.LengthInputFilter
import com.minetix.platform.sdk.ui.widget.SdkInputEditText
import org.junit.Assert.assertEquals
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
        val vm = CommunitySendDialogViewModel(RuntimeEnvironment.getApplication()).apply { init() }
        assertEquals(2, vm.contentData.size)
        val edit = SdkInputEditText(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        edit.filters = arrayOf(LengthInputFilter(5, edit))
        edit.text = SpannableStringBuilder("abcdefgh")
        assertEquals("abcde", edit.text.toString())
    }
}
