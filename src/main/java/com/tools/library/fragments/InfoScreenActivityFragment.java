/*
 * Shows the info screen for one tool. The tool id and title arrive as arguments, and the section
 * data is parsed by ToolJsonParser using the tools manager. The result is wrapped in an
 * InfoScreenModel and bound to the fragment_info_screen layout through InfoScreenViewModel. The
 * model, title and id are saved in the instance state and take priority over the arguments on
 * recreation, so a recreated fragment with saved state skips parsing. While the fragment is
 * attached, the activity's action bar shows an up arrow, which the menu provider turns into a back
 * press.
 */
package com.tools.library.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.tools.library.R;
import com.tools.library.data.model.InfoScreenModel;
import com.tools.library.databinding.FragmentInfoScreenBinding;
import com.tools.library.utils.IToolsManager;
import com.tools.library.utils.ToolJsonParser;
import com.tools.library.viewModel.InfoScreenViewModel;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.MenuProvider;

public class InfoScreenActivityFragment extends Hilt_InfoScreenActivityFragment {

    public static final String TOOL_ID = "tool_id";
    public static final String TOOL_TITLE = "tool_title";
    private static final String MODEL = "model";

    private InfoScreenModel mModel;
    private String mToolTitle;
    private String mToolId;

    /**
     * Passed to ToolJsonParser when the model is built from the arguments instead of saved state.
     */
    IToolsManager<?> toolManager;

    /**
     * Kept so that onDestroyView can remove the same provider instance that onCreateView added.
     */
    private MenuProvider menuProvider = null;

    public InfoScreenActivityFragment() {
    }

    /**
     * Creates fragment displaying info for tool with given id and title.
     *
     * @param toolId    Id of the tool for which info should be shown for.
     * @param toolTitle Tool title to be displayed as part of toolbar title.
     * @return Fragment to be displayed.
     */
    public static InfoScreenActivityFragment createFragment(String toolId, String toolTitle) {
        // When there is no saved state, onCreateView reads both keys from these arguments, so the
        // fragment needs to be built through this factory.
        InfoScreenActivityFragment fragment = new InfoScreenActivityFragment();
        Bundle args = new Bundle();
        args.putString(TOOL_ID, toolId);
        args.putString(TOOL_TITLE, toolTitle);
        fragment.setArguments(args);
        return fragment;
    }

    private MenuProvider createMenuProvider() {
        return new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            }

            @Override
            public void onPrepareMenu(@NonNull Menu menu) {
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                // android.R.id.home is the action bar's up arrow, and it is sent to the activity's
                // back dispatcher. Returning false for any other item leaves it to other menu
                // providers.
                if (menuItem.getItemId() == android.R.id.home) {
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    return true;
                }
                return false;
            }

            @Override
            public void onMenuClosed(@NonNull Menu menu) {
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        // Calling super first runs the Hilt attach and injection before the action bar is touched.
        super.onAttach(context);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        InfoScreenViewModel viewModel;

        // Saved state is used only when it holds both the model and the title. Otherwise the
        // title, id and model are all rebuilt from the arguments.
        if ((savedInstanceState != null) && savedInstanceState.containsKey(MODEL) && savedInstanceState
                .containsKey(TOOL_TITLE)) {
            mModel = (InfoScreenModel) savedInstanceState.getSerializable(MODEL);
            mToolTitle = savedInstanceState.getString(TOOL_TITLE);
            mToolId = savedInstanceState.getString(TOOL_ID);
        } else {
            Bundle arguments = getArguments();
            mToolTitle = arguments.getString(TOOL_TITLE);
            mToolId = arguments.getString(TOOL_ID);
            mModel = new InfoScreenModel(
                    ToolJsonParser.instantiateInfoScreenSection(getActivity(), mToolId, toolManager));
        }

        menuProvider = createMenuProvider();
        // The provider is bound to the view lifecycle owner at RESUMED, so its callbacks are
        // active only while the view is resumed.
        requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(mToolTitle);
        }

        // The view model receives the host activity as well as the model, which is why the host
        // must be an AppCompatActivity.
        viewModel = new InfoScreenViewModel((AppCompatActivity) getActivity(), mModel);

        FragmentInfoScreenBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_screen, container, false);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mModel = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Still null if the view was never created.
        if (menuProvider != null) {
            requireActivity().removeMenuProvider(menuProvider);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back in onCreateView, which casts the stored value to InfoScreenModel.
        outState.putSerializable(MODEL, mModel);
        outState.putString(TOOL_TITLE, mToolTitle);
        outState.putString(TOOL_ID, mToolId);
    }
}
