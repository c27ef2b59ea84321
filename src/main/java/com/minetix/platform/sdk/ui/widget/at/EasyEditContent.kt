/*
 * Holds the exported editor text and the mention ids in text order.
 */
package com.minetix.platform.sdk.ui.widget.at

class EasyEditContent(var content: String, var atIds: List<String>)
