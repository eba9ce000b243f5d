/*
 * Contract for an item on a tool screen: an id, the section it belongs to, item and section
 * visibility filters, a hidden flag, and a factory for its view model. The card, divider and fine
 * print items return themselves from newInstance.
 */
package com.tools.library.data.model.item;

import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.IItemViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IItemModel extends Serializable, IIdentifiable {
    String getId();

    List<HashMap<String, Object>> getItemVisibleOn();

    String getSectionId();

    List<HashMap<String, Object>> getSectionVisibleOn();

    boolean isHidden();

    IItemViewModel newInstance(AppCompatActivity activity, AnswerChangedListener answerChangedListener);

    void setIsHidden(boolean isHidden);

    void setItemVisibleOn(List<HashMap<String, Object>> itemFilters);

    void setSectionId(@NotNull String sectionId);

    void setSectionVisibleOn(List<HashMap<String, Object>> sectionFilters);
}
