package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.ToolFrameworkNumberModel

/**
 * The number-question test tool of the tools framework.
 */
class ToolFrameworkNumberViewModel(
        activity: AppCompatActivity,
        model: ToolFrameworkNumberModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?) :
        AbstractToolViewModel2<ToolFrameworkNumberModel>(activity, model, resultBarModel, fragmentManager)
