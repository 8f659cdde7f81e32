/*
 * init creates the two effects on one session and calls restore, and the public setters then
 * change the live effects and save each value at once so the next init can put it back. Before an
 * init succeeds, reads give zeros or an empty preset list, and setBandLevel, usePreset and
 * setBassBoostStrength return without effect, while updateEnable still sets the flag. Only one
 * session is held at a time: init for another session releases the old effects first.
 */
package com.cyterel.dj.player

import android.content.Context
import android.content.SharedPreferences
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.util.Log

/**
 * The built-in equalizer and bass boost on the player's audio session. The switch, the band
 * levels and the bass strength are kept in preferences and put back on every new session.
 */
object EQHelper {
    private const val TAG = "EQHelper"
    private const val PREFS = "equalizer"

    private var equalizer: Equalizer? = null
    private var bassBoost: BassBoost? = null
    private var sessionId = 0
    private var prefs: SharedPreferences? = null

    var builtEqualizerInit = false
        private set

    var enable = false
        private set

    /**
     * The bass bar's position, as the screens show it.
     */
    var bassBoostStrength: Int
        get() = prefs?.getInt("bass_progress", 0) ?: 0
        set(value) {
            // Stored under bass_progress, which restore never reads; the strength actually applied
            // to the effect is saved separately by setBassBoostStrength under bass_strength.
            prefs?.edit()?.putInt("bass_progress", value)?.apply()
        }

    val minLevel: Short
        get() = equalizer?.bandLevelRange?.get(0) ?: 0

    val maxLevel: Short
        get() = equalizer?.bandLevelRange?.get(1) ?: 0

    val bandNumber: Short
        get() = equalizer?.numberOfBands ?: 0

    val isBassBoostEnabled: Boolean
        get() = enable && bassBoost?.strengthSupported == true

    val presetNames: MutableList<String>
        get() {
            val names = mutableListOf<String>()
            val eq = equalizer ?: return names
            for (i in 0 until eq.numberOfPresets) {
                names.add(eq.getPresetName(i.toShort()))
            }
            return names
        }

    /**
     * Attaches the effects to the audio session; with reuse, effects already on that session are
     * kept. False when the device has no such effects.
     */
    fun init(context: Context, audioSessionId: Int, reuse: Boolean): Boolean {
        // prefs is set before the reuse check, so the getters and setters also work after an init
        // that reuses the effects.
        prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Reuse happens only when this same session already has live effects; any other session id
        // rebuilds them.
        if (reuse && builtEqualizerInit && sessionId == audioSessionId) {
            return true
        }
        release()
        return try {
            equalizer = Equalizer(0, audioSessionId)
            bassBoost = BassBoost(0, audioSessionId)
            sessionId = audioSessionId
            builtEqualizerInit = true
            restore()
            true
        } catch (e: Exception) {
            Log.e(TAG, "no equalizer for session $audioSessionId", e)
            release()
            false
        }
    }

    fun updateEnable(enable: Boolean) {
        this.enable = enable
        prefs?.edit()?.putBoolean("enable", enable)?.apply()
        equalizer?.enabled = enable
        bassBoost?.enabled = enable
    }

    fun getBandLevel(band: Int): Int = getBandLevel(band.toShort())

    fun getBandLevel(band: Short): Int = equalizer?.getBandLevel(band)?.toInt() ?: 0

    fun setBandLevel(band: Int, level: Int) {
        val eq = equalizer ?: return
        eq.setBandLevel(band.toShort(), level.toShort())
        prefs?.edit()?.putInt("band_$band", level)?.apply()
    }

    fun getCenterFreq(band: Int): Int = equalizer?.getCenterFreq(band.toShort()) ?: 0

    fun usePreset(preset: Short) {
        val eq = equalizer ?: return
        eq.usePreset(preset)
        // A preset changes only the live levels, so each resulting band level is read back and
        // saved as band_N, letting restore rebuild the preset's sound on a new session.
        for (band in 0 until eq.numberOfBands) {
            prefs?.edit()?.putInt("band_$band", getBandLevel(band))?.apply()
        }
    }

    /**
     * Applies the bass strength (0..1000) to the session.
     */
    fun setBassBoostStrength(strength: Short) {
        val boost = bassBoost ?: return
        if (boost.strengthSupported) {
            boost.setStrength(strength)
        }
        // Saved even when strength is not supported; restore applies it only on sessions that
        // support it.
        prefs?.edit()?.putInt("bass_strength", strength.toInt())?.apply()
    }

    private fun restore() {
        val p = prefs ?: return
        val eq = equalizer ?: return
        for (band in 0 until eq.numberOfBands) {
            if (p.contains("band_$band")) {
                eq.setBandLevel(band.toShort(), p.getInt("band_$band", 0).toShort())
            }
        }
        if (p.contains("bass_strength") && bassBoost?.strengthSupported == true) {
            bassBoost?.setStrength(p.getInt("bass_strength", 0).toShort())
        }
        // The switch goes last, so it enables effects that already hold the saved levels;
        // updateEnable also writes the same value back to prefs.
        updateEnable(p.getBoolean("enable", false))
    }

    private fun release() {
        equalizer?.release()
        bassBoost?.release()
        equalizer = null
        bassBoost = null
        // Clearing the flag makes the next init build new effects even when reuse is asked for.
        builtEqualizerInit = false
    }
}
