package com.dalveren.hamster.tracker

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.dalveren.shopeetracker.TrackerFactory
import unnamed.AppContextHolder

/**
 * Carries reports from the app's other processes to the main one, where the provider runs and
 * hands them to the tracker. Only insert is supported.
 */
class TrackContentProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val data = values?.getAsByteArray(KEY_DATA) ?: return null
        TrackerFactory.getApmsTracker().track(data)
        return uri
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    companion object {
        private const val KEY_DATA = "data"

        private fun uriOf(packageName: String): Uri =
            Uri.parse("content://$packageName.hamster.tracker/report")

        /**
         * Sends one report to the main process.
         */
        @JvmStatic
        fun track(data: ByteArray) {
            val context = AppContextHolder.context
            val values = ContentValues().apply { put(KEY_DATA, data) }
            context.contentResolver.insert(uriOf(context.packageName), values)
        }
    }
}
