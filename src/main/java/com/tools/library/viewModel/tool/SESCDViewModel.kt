package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.AbstractToolModel

/**
 * SES-CD: the model sums the segment scores shown.
 */
class SESCDViewModel(
        activity: AppCompatActivity,
        model: AbstractToolModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?) :
        AbstractToolViewModel2<AbstractToolModel>(activity, model, resultBarModel, fragmentManager)
