/*
 * Community-specific ConstUrl singleton whose CDN icon prefix CommunityConfigManager can reset.
 */
package com.minetix.platform.foudation.config

object CommunityConstUrl : ConstUrl()
