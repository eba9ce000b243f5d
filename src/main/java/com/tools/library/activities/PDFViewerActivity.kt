/*
 * Shows a PDF file, passed in by intent extras, as a vertically scrolling list of page images, and
 * lets the user save it to Downloads or share it. onCreate reads the file, title and tool id,
 * opens a PdfRenderer on the file and hands it to PdfAdapter. PdfAdapter opens each page when it
 * is bound and renders it, through the top-level renderAndClose, into a bitmap as wide as the
 * screen. The download action copies the file into Downloads through MediaStore on Android Q and
 * later, and through the public Downloads path after a runtime write permission on P and earlier.
 * Viewing, saving and sharing each send an analytics event keyed by the tool id.
 */
package com.tools.library.activities

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.newDrugDetails.drugLists.ActivityExtras
import com.tools.library.R
import com.tools.library.app.analytics.IToolsAnalyticsManager
import com.tools.library.databinding.ActivityPdfViewerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject

@AndroidEntryPoint
class PDFViewerActivity : Hilt_PDFViewerActivity() {
    private lateinit var binding: ActivityPdfViewerBinding
    /**
     * Assigned in onCreate before any other use; reading it earlier throws.
     */
    lateinit var pdfFile: File
    /**
     * Keeps the read-only descriptor of pdfFile open; PdfAdapter reads every page through this one
     * renderer.
     */
    lateinit var pdfRenderer: PdfRenderer
    /**
     * Read from the intent on first creation and from the saved bundle on recreation.
     */
    var pdfActivityTitle: String? = null
    /**
     * Filled by Hilt field injection; every analytics call goes through ?., so no event is sent
     * while it is null.
     */
    @JvmField
    @Inject
    var analyticsService: IToolsAnalyticsManager? = null
    /**
     * Each analytics call forces this with !!, so if the TOOL_ID extra is absent those calls
     * throw.
     */
    var toolId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        val toolbar = binding.toolbarActionbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Both branches read the file and tool id from the intent; only the title comes from the
        // bundle that onSaveInstanceState writes.
        if (savedInstanceState == null) {
            pdfFile = getFileFromIntent(intent, PDF_FILE)
            pdfActivityTitle = intent.getStringExtra(PDF_ACTIVITY_TITLE)
            toolId = intent.getStringExtra(TOOL_ID)

        } else {
            pdfFile = getFileFromIntent(intent, PDF_FILE)
            pdfActivityTitle = savedInstanceState.getString(PDF_ACTIVITY_TITLE)
            toolId = intent.getStringExtra(TOOL_ID)
        }
        supportActionBar?.title = pdfActivityTitle

        // Opening the descriptor throws if the file is missing or unreadable, and PdfRenderer
        // throws if the file is not a valid PDF.
        pdfRenderer = PdfRenderer(
            ParcelFileDescriptor.open(
                pdfFile,
                ParcelFileDescriptor.MODE_READ_ONLY
            )
        )

        // Fit the width of the page
        val width = Resources.getSystem().displayMetrics.widthPixels

        // Create and set up the adapter for handling scrolling and pages.
        val adapter = PdfAdapter(width, pdfRenderer)

        // A vertical linear layout shows one page per item, top to bottom.
        binding.pdfRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.pdfRecyclerView.adapter = adapter

        // Runs on every onCreate, so a recreation such as a rotation sends the viewed event again.
        analyticsService?.sendEvent(
            getString(R.string.f_export_results_viewed),
            hashMapOf(
                getString(R.string.f_tool_id) to toolId!!
            )
        )
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity starts. The callback copies the file only when the user grants the
     * permission; a denial does nothing.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) {
            copyFileToDownloads(this, pdfFile)
            Toast.makeText(
                this,
                R.string.saved_to_downloads,
                Toast.LENGTH_SHORT
            ).show()

            analyticsService?.sendEvent(
                getString(R.string.f_save_export_results),
                hashMapOf(
                    getString(R.string.f_tool_id) to toolId!!
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pdf_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.download_pdf -> {
                // Up to Android P, writing to public Downloads needs WRITE_EXTERNAL_STORAGE. From
                // Q on, the MediaStore insert in copyFileToDownloads needs no permission, so the
                // copy happens at once.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    requestStoragePermission()
                } else {
                    copyFileToDownloads(this, pdfFile)
                    Toast.makeText(
                        this,
                        R.string.saved_to_downloads,
                        Toast.LENGTH_SHORT
                    ).show()

                    analyticsService?.sendEvent(
                        getString(R.string.f_save_export_results),
                        hashMapOf(
                            getString(R.string.f_tool_id) to toolId!!
                        )
                    )
                }

                true
            }

            R.id.share_pdf -> {
                // Shares a FileProvider content URI rather than a file path;
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    val fileURI = uriFromFile(this@PDFViewerActivity, pdfFile)
                    putExtra(Intent.EXTRA_STREAM, fileURI)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    type = "application/pdf"
                    // The grant names this app's own package name as the grantee.
                    grantUriPermission(
                        this@PDFViewerActivity.packageName,
                        fileURI,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                // Wraps the send intent in a system chooser, with an empty title.
                val shareIntent: Intent = Intent.createChooser(sendIntent, "")
                startActivity(shareIntent)

                analyticsService?.sendEvent(
                    getString(R.string.f_share_export_results),
                    hashMapOf(
                        getString(R.string.f_tool_id) to toolId!!
                    )
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The file is saved here, but onCreate reads the file back from the intent; only the title is
     * restored from this bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(PDF_FILE, pdfFile)
        outState.putString(PDF_ACTIVITY_TITLE, pdfActivityTitle)
    }

    /**
     * The forced and plain casts both throw if the extra is missing or is not a File.
     */
    private fun getFileFromIntent(intent: Intent, key: String): File {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityExtras.getSerializableFileExtra(intent, key)!! as File
        } else intent.getSerializableExtra(key) as File
    }

    /**
     * If the permission is already held, it copies at once. Otherwise it launches the request, and
     * requestPermissionLauncher's callback does the copy.
     */
    private fun requestStoragePermission() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                copyFileToDownloads(this, pdfFile)
                Toast.makeText(
                    this,
                    R.string.saved_to_downloads,
                    Toast.LENGTH_SHORT
                ).show()

                analyticsService?.sendEvent(
                    getString(R.string.f_save_export_results),
                    hashMapOf(
                        getString(R.string.f_tool_id) to toolId!!
                    )
                )
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Item positions are page indices, and every page renders at the same pixel width given at
     * construction.
     */
    class PdfAdapter(private val width: Int, private val renderer: PdfRenderer) :
        RecyclerView.Adapter<PdfAdapter.ViewHolder>() {
        // Provide a reference to the views for each page.
        // Pages are of a fixed width, but variable height.
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Holds the page last bound, which renderAndClose has already closed by the time bind
             * returns.
             */
            var page: PdfRenderer.Page? = null

            /**
             * Rendering and closing inside this call matters because PdfRenderer allows only one
             * open page at a time; the next openPage would fail while this page stayed open.
             */
            fun bind(width: Int, page: PdfRenderer.Page) {
                this.page = page
                (itemView as ImageView).setImageBitmap(page.renderAndClose(width))
            }
        }

        // Return the number of pages in the document (invoked by the layout manager)
        override fun getItemCount(): Int {
            // Equal to the number of PDF pages, so a document with no pages shows an empty list.
            return renderer.pageCount
        }

        // Create new views (invoked by the layout manager)
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            // Create a new view which represents one pdf page.
            val view: View = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.pdf_page_item, parent, false)
            // The root of pdf_page_item must be an ImageView, because bind casts itemView to
            // ImageView.
            return ViewHolder(view)
        }

        // Replace the contents of a view (invoked by the layout manager)
        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
        ) {
            // Render the page to a bitmap with the desired width.
            holder.bind(
                width,
                renderer.openPage(position)
            )
        }

        /**
         * Only calls super, so the old bitmap stays in the ImageView until the holder is bound
         * again.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
        }
    }

    /**
     * Returns the destination URI, or null when the MediaStore insert fails; in that case nothing
     * is copied. On Q and later it inserts a Downloads row; before Q it builds a FileProvider URI
     * for a file of the same name in public Downloads. In both cases the bytes are then streamed
     * from downloadedFile.
     */
    fun copyFileToDownloads(context: Context, downloadedFile: File): Uri? {
        var fileToReturn: File
        var downloadedFileUri: Uri? = null

        val resolver = context.contentResolver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, downloadedFile.name)
                put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(downloadedFile))
                // The stored size is the length divided by 1024 using integer division; for
                // example, a 2048-byte file stores 2.
                put(MediaStore.MediaColumns.SIZE, downloadedFile.length() / 1024)
            }

            // insert in to downloads

            downloadedFileUri =
                resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        } else {

            val downloadsDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            fileToReturn = File(downloadsDir, downloadedFile.name)

            // getUriForFile throws IllegalArgumentException unless the provider with this
            // authority covers the Downloads path.
            downloadedFileUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                fileToReturn
            );
        }

        // copy file
        if (downloadedFileUri != null) {
            // openOutputStream can return null, hence the safe calls on out; use closes the output
            // stream, while the input stream is closed explicitly after the loop.
            resolver.openOutputStream(downloadedFileUri).use { out ->
                val buf = ByteArray(1024)
                var len: Int
                val `in` = BufferedInputStream(FileInputStream(downloadedFile.absoluteFile))
                // read returns -1 at end of file. For example, a 2500-byte file is written as
                // chunks of 1024, 1024 and 452 bytes.
                while (`in`.read(buf, 0, buf.size)
                        .also { len = it } != -1
                ) out?.write(buf, 0, len)
                out?.flush()
                `in`.close()
            }
        }

        return downloadedFileUri
    }

    /**
     * Uses the same packageName plus ".provider" authority as the pre-Q branch of
     * copyFileToDownloads.
     */
    fun uriFromFile(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(context, packageName + ".provider", file)
    }

    fun getMimeType(file: File): String {
        var mimeType: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toString())
        if (extension != null) mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
        if (mimeType == null) {
            mimeType = "image/*" // default catch all value
        }
        return mimeType
    }

    // Creates a white bitmap sized to the page's own width.
    private fun PdfRenderer.Page.createBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(
            width,
            (width.toFloat() / width * height).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return bitmap
    }

    // Renders the page into a bitmap and closes the page afterwards.
    fun PdfRenderer.Page.renderAndClose(): Bitmap = use {
        val bitmap = createBitmap()
        render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        bitmap
    }

    /**
     * These keys are shared by openPdf, onCreate and onSaveInstanceState.
     */
    companion object {
        const val PDF_FILE = "pdf_file"
        const val PDF_ACTIVITY_TITLE = "pdf_activity_title"
        const val TOOL_ID = "tool_id"

        /**
         * The File travels as a Serializable extra, which getFileFromIntent reads back.
         */
        fun openPdf(context: Context, file: File, activityTitle: String, toolId: String) {
            val intent = Intent(context, PDFViewerActivity::class.java).apply {
                putExtra(PDF_FILE, file)
                putExtra(PDF_ACTIVITY_TITLE, activityTitle)
                putExtra(TOOL_ID, toolId)
            }
            context.startActivity(intent)
        }

    }
}

// Creates a white bitmap of the given width, keeping the page's aspect ratio.
private fun PdfRenderer.Page.createBitmap(bitmapWidth: Int): Bitmap {
    // The height keeps the page's aspect ratio. For example, a 612 by 792 page at bitmapWidth 1080
    // gives 1080 / 612 * 792 = 1397.6, truncated to 1397.
    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        (bitmapWidth.toFloat() / width * height).toInt(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Filled white first, so parts the page leaves unpainted show white instead of transparent.
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return bitmap
}

// Renders the page into a bitmap of the given width and closes the page afterwards.
fun PdfRenderer.Page.renderAndClose(width: Int): Bitmap = use {
    val bitmap = createBitmap(width)
    // A null clip and a null transform make render draw the whole page scaled to the full bitmap.
    render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
    bitmap
}
