/*
 * Reuses the action bar callback unchanged under its own type for member selection.
 */
package com.minetix.platform.chat.ui.callback

interface SelectAtMemberCallback: ActionBarCallback {

}
