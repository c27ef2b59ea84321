package com.minetix.platform.foudation.game.model

/**
 * One emoji group the game allows, with the ids shown from it.
 */
class GameEmojiState {
    var groupId: String? = null
    var displayableExpressionIds: IntArray? = null
}
