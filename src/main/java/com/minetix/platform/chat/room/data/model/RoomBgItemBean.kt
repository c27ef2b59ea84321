/*
 * Serializable room background choice: its URL plus an observable selected flag, starting false,
 * that data-bound views can follow.
 */
package com.minetix.platform.chat.room.data.model

import androidx.databinding.ObservableBoolean

import java.io.Serializable

class RoomBgItemBean : Serializable {

    var bgUrl: String? = null
    var selected = ObservableBoolean(false)

    companion object {
        private const val serialVersionUID = 1L
    }
}
