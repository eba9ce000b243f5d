package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.tool.DefaultToolModel

/**
 * The summary-table subtools: tables and texts only, without a result bar.
 */
class SummaryTableViewModel(
        activity: AppCompatActivity,
        model: DefaultToolModel,
        fragmentManager: FragmentManager?) :
        AbstractToolViewModel2<DefaultToolModel>(activity, model, null, fragmentManager)
