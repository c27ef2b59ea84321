/*
 * Holds one vote option's text as an observable field, starting empty.
 */
package com.minetix.platform.community.model

import androidx.databinding.ObservableField

class CommunityVoteOptionBean {

    val text = ObservableField("")

}
