/*
 * Holds one match span as a start offset and an exclusive end offset.
 */
package com.minetix.platform.community.util

class ZLinkRange(val start: Int, val end: Int) {
}
