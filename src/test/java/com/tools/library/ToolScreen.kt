package com.tools.library

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ToolUserInfo
import com.tools.library.data.model.tool.AbstractToolModel
import com.tools.library.factory.ToolModelFactory
import com.tools.library.factory.ToolViewModelFactory
import com.tools.library.network.entity.ITool
import com.tools.library.utils.IToolsManager
import com.tools.library.viewModel.tool.AbstractToolViewModel2
import org.robolectric.Robolectric
import stubserver.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * The tool specs as the app receives them: from the backend (here the stand-in), GET v6/tools/{name}/spec.
 * The app's ToolsManager, which stores them, is not in the build yet; only getToolJson is used by the tools library.
 */
class BackendToolsManager(private val server: BackendServer) : IToolsManager<ITool>() {
    override fun getToolJson(toolName: String): String? {
        // The path is appended straight to server.url(), so that URL must end with '/'.
        val connection = URL(server.url() + "v6/tools/$toolName/spec").openConnection() as HttpURLConnection
        // Any answer other than 200 yields null, the same as an unknown tool.
        return if (connection.responseCode == 200) connection.inputStream.bufferedReader().use { it.readText() } else null
    }

    /**
     * No saved tools, favourites, logging or user data: only the spec is read through this
     * manager.
     */
    override suspend fun getSavedToolList(context: Context): List<ITool> = emptyList()
    override fun logToolState(context: Context, toolID: String, toolTitle: String, toolCategory: String, action: String, type: String, label: String) {}
    override suspend fun toogleFavorite(toolName: String): Boolean = false
    override fun getUserInfo(): ToolUserInfo = ToolUserInfo("", "", "", "")
    override fun getToolLocale(): Locale = Locale.getDefault()
    override fun isFavorite(toolID: String): Boolean = false
    override fun getTool(toolName: String): ITool? = null
}

/**
 * One tool opened as the tool screen opens it: its model from ToolModelFactory and its view model
 * (with the result bar) from ToolViewModelFactory, on an AppCompatActivity.
 */
class ToolScreen(val toolId: String, val toolsManager: IToolsManager<*>) {
    /**
     * The theme is set on the activity before setup, so AppCompat views can inflate during
     * onCreate.
     */
    val activity: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).let { controller ->
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup().get()
    }

    val model: AbstractToolModel = ToolModelFactory.getModel(toolId, activity, null, toolsManager)
    val viewModel: AbstractToolViewModel2<*> =
        ToolViewModelFactory.getViewModel(toolId, activity, model, activity.supportFragmentManager, toolsManager)
    /**
     * Read from the view model on each access; !! fails at once for a tool without a result bar.
     */
    val resultBar: ResultBarModel get() = viewModel.resultBarModel!!

    @Suppress("UNCHECKED_CAST")
    fun <T> question(id: String): T = viewModel.itemViewModelsHashMap[id] as T
}
