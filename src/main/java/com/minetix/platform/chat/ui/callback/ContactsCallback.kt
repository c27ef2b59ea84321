package com.minetix.platform.chat.ui.callback

/** Actions of the contacts screen: its action bar and bottom back bar. */
interface ContactsCallback : BaseActionBarCallback
