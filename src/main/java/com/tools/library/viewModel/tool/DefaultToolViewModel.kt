/*
 * Adds nothing to AbstractToolViewModel2, so any AbstractToolModel passed here gets only the base
 * class behavior.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.AbstractToolModel

class DefaultToolViewModel(
        activity: AppCompatActivity,
        model: AbstractToolModel,
        result: ResultBarModel?,
        fragmentManager: FragmentManager) :
        AbstractToolViewModel2<AbstractToolModel>(activity, model, result, fragmentManager)
