/*
 * Checks that the gallery picker loads local pictures in pages of 20. The test writes 45 files,
 * serves them through a provider registered for the media authority, grants the image permission,
 * and opens the picker from a host activity as the app does, then starts the activity that was
 * requested. It scrolls the grid to the bottom repeatedly, idling the main looper each time, and
 * checks the item count, the item order and the end-of-data flag.
 */
package chat.bithouse.kachi.lib.gallery

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData
import chat.bithouse.kachi.lib.gallery.utils.GalleryUtils
import com.star.common.idleMainUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryPagingTest {
    /** The media store, holding the pictures the test puts on the device. */
    class PictureStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                // Only URIs whose path contains "images" get rows, one per file with the same
                // fixed values after the path; other queries return an empty cursor. addRow needs
                // the projection to have exactly five columns.
                if (uri.path!!.contains("images")) pictures.forEach { addRow(arrayOf<Any>(it.path, "image/jpeg", 90, 90, 2048L)) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * Kept in the companion because Robolectric creates the provider instance itself, so the
         * test cannot hand it a list.
         */
        val pictures = mutableListOf<File>()
    }

    @Test
    fun galleryPagesThroughAllLocalPictures() {
        val app = RuntimeEnvironment.getApplication()
        GalleryUtils.context = app
        val dir = File(app.filesDir, "DCIM").apply { mkdirs() }
        // Cleared first because the companion list outlives a single test.
        pictures.clear()
        repeat(45) { pictures.add(File(dir, "p$it.jpg").apply { writeBytes(ByteArray(16)) }) }
        Robolectric.setupContentProvider(PictureStore::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        // As the app opens its picture picker: images, up to 9.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val builder = MediaPrepareActivity.Builder()
        builder.builderBean.mode = 1
        builder.openGallery(host, 188)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(188, started.requestCode)
        val gallery = Robolectric.buildActivity(MediaPrepareActivity::class.java, started.intent).setup().get()
        val fragment = gallery.galleryFragment
        idleMainUntil { fragment.adapter2.realItemCount > 0 }
        // The first page holds 20 of the 45 pictures.
        assertEquals(20, fragment.adapter2.realItemCount)

        // Each scroll to the end of the grid loads the next page of 20, until all 45 are there.
        for (expected in listOf(40, 45, 45)) {
            fragment.recyclerView.scrollBy(0, 100_000)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected, fragment.adapter2.realItemCount)
        }
        // Items keep the provider's row order, which is the order the files were created, p0 to
        // p44.
        assertEquals(pictures.map { it.path }, fragment.adapter2.items.map { (it as LocalMediaData).path })
        assertTrue(fragment.noMoreData)
    }
}
