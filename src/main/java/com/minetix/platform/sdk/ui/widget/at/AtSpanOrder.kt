/*
 * Pairs a mention with its editor range, sortable by start.
 */
package com.minetix.platform.sdk.ui.widget.at

class AtSpanOrder(var start: Int,//在EditText中的起始位置
                  var end: Int,//在EditText中的结束位置
                  var atUser: AtUser//支持@的用户
) : SpanOrder(start)
