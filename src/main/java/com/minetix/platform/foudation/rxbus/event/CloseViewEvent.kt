/*
 * An empty marker type: instances carry no data, only their class.
 */
package com.minetix.platform.foudation.rxbus.event

class CloseViewEvent
