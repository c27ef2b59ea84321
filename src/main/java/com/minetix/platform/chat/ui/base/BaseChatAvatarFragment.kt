/*
 * Handles taps on chat avatars. clickAvatar either opens the player view directly or shows a menu
 * popup, and it uses the view model to tell self from others and to build the menu entries. For a
 * popup, showAvatarClickPop first inflates a fresh binding and fills its list, then shows the
 * popup anchored to the tapped view. Each new popup replaces both stored references.
 */
package com.minetix.platform.chat.ui.base

import com.minetix.platform.http.callback.SimpleRequestCallback
import com.minetix.platform.http.error.ErrorReason
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.minetix.platform.base.log.BLog
import com.minetix.platform.chat.data.color.ChatColorManager
import com.minetix.platform.chat.data.config.ChatConfigImpl
import com.minetix.platform.chat.data.lauguage.ChatLanguageManager
import com.minetix.platform.chat.ui.fragment.SingleChatListFragment
import com.minetix.platform.chat.ui.manager.ChatFragmentManager
import com.minetix.platform.foudation.config.SwitchManager
import com.minetix.platform.foudation.manager.FoundationSDKManager
import com.minetix.platform.sdk.ui.adpter.AvatarPopupAdapter
import com.minetix.platform.sdk.ui.databinding.ZmCommonAvatarPopClickBinding
import com.minetix.platform.sdk.ui.dialog.ButtonBgRes
import com.minetix.platform.sdk.ui.dialog.CommonCenterBuilder
import com.minetix.platform.sdk.ui.dialog.CommonCenterDialog
import com.minetix.platform.sdk.ui.popup.ZAvatarClickPopup
import com.minetix.platform.sdk.ui.popup.ZPopups
import com.minetix.platform.sdk.ui.widget.BaseAvatarView

abstract class BaseChatAvatarFragment<D : ViewDataBinding , M : BaseChatAvatarViewModel> : BaseChatFragment<D , M>() {

    /**
     * Set only after the popup is shown, and read by the menu item callback to close it.
     */
    private var mAvatarClickPop: ZAvatarClickPopup?=null
    private var mAvatarClickPopView: ZmCommonAvatarPopClickBinding?=null


    /**
     *  点击头像
     *  @param view 头像
     *  @param userId：谁的头像
     */
    fun clickAvatar(view: BaseAvatarView, userId:String) {
        // Tapping one's own avatar never opens the menu. It opens the player view only when the
        // clickSelfHeadPicJumpGame switch is on; otherwise the tap does nothing.
        if ((viewModel as BaseChatAvatarViewModel).isSelf(userId)) {
            if (SwitchManager.isEnable("clickSelfHeadPicJumpGame")) {
                view.showPlayer(userId)
            }
        } else {
            val menuTypes = ChatConfigImpl.getClickAvatarMenuTypes()
            // With no configured menu types, null or an empty list, the tap falls back to the
            // player view instead of showing an empty popup.
            if (menuTypes.isNullOrEmpty()) {
                view.showPlayer(userId)
            } else {
                showAvatarClickPop(view, userId, menuTypes)
            }
        }
    }

    /**
     *  点击头像的信息弹层
     *  @param view 头像
     *  @param userId：谁的头像
     *  @param menuTypes：菜单类型数组
     */
    fun showAvatarClickPop(view: View, userId: String,menuTypes:List<Int>) {
        // Must run before the popup is built, because the popup takes the root of the binding that
        // this call inflates.
        initAvatarClickPopView(userId, menuTypes)
        mAvatarClickPop = ZPopups.avatarClickPopup(context)
            .view(mAvatarClickPopView?.root)
            .show(view)
    }

    private fun initAvatarClickPopView(userId: String,menuTypes:List<Int>) {
        mAvatarClickPopView =  ZmCommonAvatarPopClickBinding.inflate(newInflater?: LayoutInflater.from(context))

        val data = (viewModel as BaseChatAvatarViewModel).getAvatarClickMenus(userId,menuTypes);
        // The callback receives the clicked type. Types other than 5 and 2 get no action of their
        // own, and every click ends by closing the popup.
        val adapter = AvatarPopupAdapter(userId)  { userId, it ->
                    when(it){
                        // 删除好友
                        5->{
                            // Building the dialog calls requireContext, which throws if the
                            // fragment is detached. Any such exception is logged, and the popup is
                            // still closed.
                            try{
                                CommonCenterDialog(
                                    newInflater,
                                    requireContext(),
                                    CommonCenterBuilder().apply {
                                        colorInterface = ChatColorManager
                                        content = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_17")
                                        leftBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_18")
                                        rightBtnText = ChatLanguageManager.getInstance().getLangKey("zmxt_chat_17")
                                        leftBtnBg = ButtonBgRes.BLUE
                                        rightBtnBg = ButtonBgRes.RED
                                        // The friend is deleted only after the right button is
                                        // pressed. If no friend interface is available, the call
                                        // is skipped.
                                        rightBtnClick = {
                                            it?.dismiss()
                                            FoundationSDKManager.getFriendSdkInterface()?.deleteFriend(userId, object : SimpleRequestCallback() {
                                                override fun dealFail(errorReason: ErrorReason?) {}
                                                override fun onSuccess() {}
                                            })
                                        }
                                    }
                                ).show()
                            }catch (e:Exception){
                                e.printStackTrace()
                                BLog.printErrStackTrace(TAG, e, "onConversationDelete error : ")
                            }
                        }
                        // 进入单聊
                        2->{
                            // Opens the single chat list for the tapped user, passing 1 as its
                            // first argument, and switches to it from the chat main fragment
                            // through ChatFragmentManager.
                            val fragment = SingleChatListFragment.newInstance(1,userId)
                            ChatFragmentManager.switchFragment(ChatFragmentManager.getChatMainFragment(),fragment)
                        }
                    }
                    mAvatarClickPop?.dismiss();
        }
        // The adapter is attached first, then given the entries in the order of menuTypes.
        mAvatarClickPopView?.rvContent?.adapter=adapter;
        adapter.submitList(data);
    }
}
