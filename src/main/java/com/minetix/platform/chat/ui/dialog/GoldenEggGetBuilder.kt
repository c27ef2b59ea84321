/*
 * Carries the golden egg record for GoldenEggGetDialog and the callback that runs when the
 * dialog's record links are tapped.
 */
package com.minetix.platform.chat.ui.dialog

import com.minetix.platform.base.ui.BaseDialogBuilder
import com.minetix.platform.chat.ui.model.GoldenEggGetBean

class GoldenEggGetBuilder : BaseDialogBuilder() {
    var getBean: GoldenEggGetBean? = null
    var listClick: ((GoldenEggGetBean?) -> Unit)? = null

}
