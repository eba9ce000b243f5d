/*
 * Shows score details for a tool. A Sections object passed as a serializable argument is wrapped
 * in a ScoreInfoModel and bound to the fragment_score_info layout through ScoreInfoViewModel. The
 * model and tool id are written to the instance state and read back ahead of the arguments when
 * the fragment is recreated.
 */
package com.tools.library.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.tools.library.R;
import com.tools.library.data.model.ScoreInfoModel;
import com.tools.library.data.model.item.IItemModel;
import com.tools.library.data.model.item.Sections;
import com.tools.library.databinding.FragmentScoreInfoBinding;
import com.tools.library.viewModel.ScoreInfoViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class ScoreInfoActivityFragment extends Fragment {

    public static final String TOOL_ID = "tool_id";
    public static final String SCORE_INFO_ITEMS = "score_info_items";
    private static final String MODEL = "model";

    private Map<String, IItemModel> mScoreItems = new LinkedHashMap<>();
    private ScoreInfoModel mModel;
    private String mToolId;

    public ScoreInfoActivityFragment() {
    }

    /**
     * The parameter is typed Serializable, but the value must be a Sections instance because
     * onCreateView casts it to Sections.
     */
    public static ScoreInfoActivityFragment createFragment(String toolId, Serializable infoScreenModel) {
        ScoreInfoActivityFragment fragment = new ScoreInfoActivityFragment();
        Bundle args = new Bundle();
        args.putString(TOOL_ID, toolId);
        args.putSerializable(SCORE_INFO_ITEMS, infoScreenModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ScoreInfoViewModel viewModel;

        // Restoring needs both the model and the id. If either is missing, the model is rebuilt
        // from the Sections argument.
        if ((savedInstanceState != null) && savedInstanceState.containsKey(MODEL) && savedInstanceState.containsKey(TOOL_ID)) {
            mModel = (ScoreInfoModel) savedInstanceState.getSerializable(MODEL);
            mToolId = savedInstanceState.getString(TOOL_ID);
        } else {
            Bundle arguments = getArguments();
            mToolId = arguments.getString(TOOL_ID);

            Sections sections = (Sections) arguments.getSerializable(SCORE_INFO_ITEMS);
            mModel = new ScoreInfoModel(sections);
        }

        // The host activity is cast to AppCompatActivity, so the fragment must be hosted by one.
        viewModel = new ScoreInfoViewModel((AppCompatActivity) getActivity(), mModel);

        FragmentScoreInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_score_info, container, false);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mModel = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back in onCreateView as a ScoreInfoModel, which lets a recreated fragment skip
        // rebuilding the model from its arguments.
        outState.putSerializable(MODEL, mModel);
        outState.putString(TOOL_ID, mToolId);
    }
}
