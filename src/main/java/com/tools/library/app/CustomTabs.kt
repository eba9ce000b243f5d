package com.tools.library.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.tools.library.R
import com.tools.library.utils.CustomTabsHelper
import androidx.core.content.ContextCompat
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens links in Custom Tabs styled with the app colours, or falls back to other activities when
 * Custom Tabs are not used.
 */
object CustomTabs {

    private fun enableUrlBarHiding(builder: CustomTabsIntent.Builder){
        builder.setUrlBarHidingEnabled(true)
    }

    /**
     * Open new Tab.
     * Use App colors for display.
     *
     * @param context     Instance of Context.
     * @param uri         Uri address.
     * @param overwriteColorNightMode Overwrite app color mode: true for dark, false for light.
     */
    @JvmStatic
    fun openTab(context: Context, uri: Uri, overwriteColorNightMode: Boolean? = null) {
        val builder = CustomTabsIntent.Builder()
        enableUrlBarHiding(builder)
        setDefaultSchemeColors(context, builder)
        setShowTitle(builder)
        setCloseButtonIcon(context, builder)
        // A null value keeps the scheme the browser picks itself.
        if (overwriteColorNightMode != null) setColorScheme(builder, overwriteColorNightMode)
        val customTabsIntent = builder.build()
        val supportedBrowsers = CustomTabsHelper.getNativeAppPackage(context, uri)
        val packageName = CustomTabsHelper.getPackageNameToUse(context, uri)
        // A Custom Tab is used only when a Custom Tabs package exists and no native app claims the
        // uri. Otherwise a plain ACTION_VIEW lets that app or the default browser handle it.
        if (!TextUtils.isEmpty(packageName) && supportedBrowsers.isEmpty()) {
            val intent = customTabsIntent.intent
            intent.setPackage(packageName)
            intent.data = uri
            context.startActivity(intent, customTabsIntent.startAnimationBundle)
        } else try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Reached only when no activity can handle ACTION_VIEW for the uri.
            Toast.makeText(context, "Install a Web browser.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Open new Tab.
     * Use App colors for display.
     *
     * @param context     Instance of Context.
     * @param url         Url address.
     */
    @JvmStatic fun openTab(context: Context, url: String?) {
        // A null or empty url is ignored without any message.
        if (TextUtils.isEmpty(url)) return
        val uri = Uri.parse(url)
        openTab(context, uri)
    }

    private fun setCloseButtonIcon(context: Context, builder: CustomTabsIntent.Builder) {
        val backArrow = BitmapFactory.decodeResource(context.resources, R.drawable.ic_arrow_back)
        builder.setCloseButtonIcon(backArrow)
    }

    private fun setColorScheme(builder: CustomTabsIntent.Builder, nightMode: Boolean) {
        if (nightMode) builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
        else builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
    }

    private fun setDefaultSchemeColors(context: Context, builder: CustomTabsIntent.Builder) {
        // ORing with 0xff000000 forces full alpha, so 0x00336699 becomes 0xff336699 and the
        // toolbar is opaque. The secondary toolbar colour is not forced this way.
        val primaryColor = 0xff000000.toInt() or ContextCompat.getColor(context, R.color.icon_color_white)
        val background = 0xff000000.toInt() or ContextCompat.getColor(context, R.color.bottomNavigationBarColor)
        val border = ContextCompat.getColor(context, R.color.chrome_tab_color)
        builder.setToolbarColor(primaryColor)
        builder.setSecondaryToolbarColor(border)
        builder.setNavigationBarColor(background)
    }

    private fun setShowTitle(builder: CustomTabsIntent.Builder) {
        builder.setShowTitle(true)
    }

    /**
     * Open new Tab.
     * Use App colors for display.
     *
     * @param context     Instance of Context.
     * @param webUri      Uri of web address.
     * @param ignoreIntent Intent started when no Custom Tabs package is available.
     * @param overwriteColorNightMode Overwrite app color mode: true for dark, false for light.
     */
    fun openTabIgnoreNative(context: Context, webUri: Uri, ignoreIntent: Intent?, overwriteColorNightMode: Boolean? = null) {
        val builder = CustomTabsIntent.Builder()
        enableUrlBarHiding(builder)
        setDefaultSchemeColors(context, builder)
        setShowTitle(builder)
        setCloseButtonIcon(context, builder)
        if (overwriteColorNightMode != null) setColorScheme(builder, overwriteColorNightMode)
        val customTabsIntent = builder.build()
        // Unlike openTab, native apps for the uri are not checked here.
        val packageName = CustomTabsHelper.getPackageNameToUse(context)
        if (!TextUtils.isEmpty(packageName)) {
            val intent = customTabsIntent.intent
            intent.setPackage(packageName)
            intent.data = webUri
            context.startActivity(intent, customTabsIntent.startAnimationBundle)
        } else if (ignoreIntent != null) {
            context.startActivity(ignoreIntent)
        }
    }
}
