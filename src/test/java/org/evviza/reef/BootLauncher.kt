package org.evviza.reef

import net.fabricmc.loader.launch.Launcher
import org.junit.platform.launcher.LauncherSession
import org.junit.platform.launcher.LauncherSessionListener

/** Boots the loader stand-in, and with it the mixins, before any test class loads. */
class BootLauncher : LauncherSessionListener {
    /**
     * Runs when the session opens, so classes the mixins target have not loaded yet.
     */
    override fun launcherSessionOpened(session: LauncherSession) = Launcher.boot()
}
