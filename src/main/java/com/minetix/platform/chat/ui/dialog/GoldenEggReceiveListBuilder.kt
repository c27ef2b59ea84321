/*
 * Dialog-fragment builder that carries the golden egg record for the receive list.
 */
package com.minetix.platform.chat.ui.dialog

import com.minetix.platform.base.ui.BaseDialogFragment
import com.minetix.platform.chat.ui.model.GoldenEggGetBean

class GoldenEggReceiveListBuilder : BaseDialogFragment.Builder() {
    var getBean: GoldenEggGetBean? = null
}
