/*
 * Shows one image on the whole screen with a close button. createIntent stores the image source
 * and the button text as extras under private keys. onCreate reads those extras back, loads the
 * image with Glide and labels the button.
 */
package com.tools.library.activities.tools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.tools.library.R

/**
 * Shows one image of a gallery question on the whole screen, with a close button.
 */
class ImagePopupFullScreen : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_popup_full_screen)

        val image = intent.getStringExtra(IMAGE_SRC)
        val imageView = findViewById<ImageView>(R.id.full_screen_image)!!
        // The transition name is the image source, so a shared-element transition from a view
        // carrying the same name can animate into this one.
        imageView.transitionName = image
        Glide.with(this).load(image).into(imageView)

        val closeButton = findViewById<Button>(R.id.close_button)!!
        closeButton.text = intent.getStringExtra(CLOSE_TITLE)
        // Closing waits for the reverse transition instead of finishing at once.
        closeButton.setOnClickListener { supportFinishAfterTransition() }
    }

    companion object {
        private const val IMAGE_SRC = "image_src"
        private const val CLOSE_TITLE = "close_title"

        @JvmStatic
        fun createIntent(context: Context, imageSrc: String, closeTitle: String): Intent {
            val intent = Intent(context, ImagePopupFullScreen::class.java)
            intent.putExtra(IMAGE_SRC, imageSrc)
            intent.putExtra(CLOSE_TITLE, closeTitle)
            return intent
        }
    }
}
