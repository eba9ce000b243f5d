/*
 * Defines the built-in tools and opens them. Each entry has an id, a drawable id, string ids where
 * 0 means none, and optional screen classes. createTool turns an entry into a Tool using a
 * Context, and fromId maps a stored id back to an entry. openTool picks an opener for the entry:
 * it may swap in a fragment on tablets, start an activity, launch another app or its store page,
 * or open a web page in a custom tab.
 */
package com.fenritra.drugs.network.entity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.activities.tools.AtcActivity
import com.fenritra.drugs.activities.tools.AtcActivityFragment
import com.fenritra.drugs.utils.UserUtil
import com.tools.library.app.CustomTabs
import com.tools.library.data.ToolIcon

/**
 * activityClass and fragmentClass are var on enum singletons, so assigning one changes it for
 * every user of that entry.
 */
enum class LocalTools(
    val id: String,
    val icon: Int,
    val title: Int,
    val subtitle: Int,
    var activityClass: Class<*>?,
    var fragmentClass: Class<*>?
) {
    ATC("ATC", R.drawable.ic_stethoscope,
        R.string.my_library_atc_tagline, 0,
        AtcActivity::class.java, AtcActivityFragment::class.java),
    RHEUMAHELPER("RheumaHelper", R.drawable.ic_padnica_blue, 0,
        R.string.fenritra_tools_rheumahelper_descr, null, null),
    PROPOSE_TOOL("ProposeTool", R.drawable.ic_rocket, R.string.fenritra_tools_suggest_title,
        0, null, null),
    REGISTER_CTA("Register CTA", 0,
        R.string.register_cta_title, 0, RegistrationActivity::class.java,
        null);

    fun createTool(context: Context): Tool {
        return Companion.createTool(this, context)
    }

    companion object {

        /**
         * Only the id, title, subtitle and icon come from the entry; the rest are empty lists and
         * maps, false flags and an empty string. A zero title gives an empty title and a zero
         * subtitle a null one, so RHEUMAHELPER gets an empty title and its description as
         * subtitle.
         */
        fun createTool(localTools: LocalTools, context: Context): Tool {
            val title = if (localTools.title != 0) context.getString(localTools.title) else ""
            val subtitle =
                if (localTools.subtitle != 0) context.getString(localTools.subtitle) else null
            val iconValue = ToolIcon.fromIconRes(localTools.icon).toString()
            val subtitles = ArrayList<String>()
            val langs = ArrayList<String>()
            val imagesSize = HashMap<String, String>()
            val imagesDate = HashMap<String, String>()

            return Tool(localTools.id, title, subtitle, "", iconValue, false, false, subtitles,
                false, title + localTools.subtitle, langs, imagesSize, imagesDate, null)
        }

        /**
         * Linear scan with exact, case-sensitive matching: "ATC" returns ATC, while "atc" or an
         * unknown id returns null.
         */
        fun fromId(toolId: String): LocalTools? {
            for (tool in values()) {
                if (tool.id == toolId) {
                    return tool
                }
            }

            return null
        }

        fun openAtc(activity: FragmentActivity, localTools: LocalTools) {
            // The is_tablet resource decides the path: tablets show ATC as a fragment in the tools
            // container, and phones start the entry's activityClass.
            if (activity.resources.getBoolean(R.bool.is_tablet)) {
                val fragmentManager = activity.supportFragmentManager
                // Popping the whole back stack first stops repeated opens from piling up
                // fragments; adding this transaction back lets Back undo the replace.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_container_tools, AtcActivityFragment())
                transaction.addToBackStack(null)
                transaction.commit()
            } else {
                val intent = Intent(activity, localTools.activityClass)
                activity.startActivity(intent)
            }
        }

        fun openProposeTool(activity: FragmentActivity) {
            var url = activity.getString(R.string.tool_propose_url)
            if (!TextUtils.isEmpty(url)) {
                if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    url = "http://$url"
                }

                // Uri is immutable, so each added parameter rebuilds it. platform=android is
                // always added; the user's email, specialization and institution are added only
                // when non-empty.
                var uri = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("platform", "android")
                    .build()

                val user: OnlineUser = UserUtil.getUser(activity)
                val email = user.email
                val specialization = user.specialization
                val institution = user.institution

                if (!TextUtils.isEmpty(email)) {
                    uri = uri.buildUpon().appendQueryParameter("email", email).build()
                }
                if (!TextUtils.isEmpty(specialization)) {
                    uri = uri.buildUpon().appendQueryParameter("specialization", specialization)
                        .build()
                }
                if (!TextUtils.isEmpty(institution)) {
                    uri = uri.buildUpon().appendQueryParameter("institution", institution).build()
                }
                CustomTabs.openTab(activity, uri)
            }
        }

        fun openRheumaHelper(activity: FragmentActivity) {
            val rheumaHelperPackageName = "si.modrajagoda.rheumahelper"
            val pm = activity.packageManager
            // A null launch intent means the app is not installed or has no launcher entry, so the
            // store listing is opened instead.
            val intent = pm.getLaunchIntentForPackage(rheumaHelperPackageName)
            if (intent != null) {
                activity.startActivity(intent)
            } else {
                // First tries the market: scheme for the store app; if that throws
                // ActivityNotFoundException, the same listing opens as a web page.
                try {
                    CustomTabs.openTab(activity, "market://details?id=$rheumaHelperPackageName")
                } catch (ex: ActivityNotFoundException) {
                    CustomTabs.openTab(activity,
                        "https://play.google.com/store/apps/details?id=$rheumaHelperPackageName")
                }
            }
        }

        /**
         * ATC and RHEUMAHELPER have their own openers; every other entry, PROPOSE_TOOL and
         * REGISTER_CTA alike, goes to openProposeTool.
         */
        fun openTool(activity: FragmentActivity, localTools: LocalTools) {
            when (localTools) {
                ATC -> openAtc(activity, localTools)
                RHEUMAHELPER -> openRheumaHelper(activity)
                else -> openProposeTool(activity)
            }
        }
    }
}
