package minigame

import app.config.OpenGameHelper

/**
 * Entry the chat room opens mini games through; the launch itself is OpenGameHelper's.
 */
object MiniGameLauncher {
    @JvmStatic
    fun getInstance(): OpenGameHelper = OpenGameHelper.getInstance()
}
