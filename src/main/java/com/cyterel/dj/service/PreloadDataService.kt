/*
 * A JobIntentService whose onHandleWork ignores each intent it receives.
 */
package com.cyterel.dj.service

import android.content.Intent

import androidx.core.app.JobIntentService

class PreloadDataService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
    }

}
