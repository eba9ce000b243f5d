package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.ToolFrameworkTestModel

/**
 * The test tool of the tools framework.
 */
class ToolFrameworkTestViewModel(
        activity: AppCompatActivity,
        model: ToolFrameworkTestModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?) :
        AbstractToolViewModel2<ToolFrameworkTestModel>(activity, model, resultBarModel, fragmentManager)
