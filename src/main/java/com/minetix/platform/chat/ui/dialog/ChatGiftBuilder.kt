/*
 * Carries the prop ids the gift dialog should load and the send handler it passes on.
 */
package com.minetix.platform.chat.ui.dialog

import com.minetix.platform.base.ui.BaseDialogFragment

class ChatGiftBuilder: BaseDialogFragment.Builder()  {

    var propIdList: List<String>? = null

    var sendClick: ((propId: String?, propType: Int?, count: Int, input: String?) -> Unit)? = null

}
