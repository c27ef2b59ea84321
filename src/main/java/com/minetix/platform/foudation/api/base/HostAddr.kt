/*
 * Holds one environment's HTTP, WebSocket and CDN base URLs, each nullable.
 */
package com.minetix.platform.foudation.api.base

data class HostAddr(val httpUrl: String?, val wsUrl: String?, val cdnUrl: String?)
