/*
 * A hint card row with text, button text and an optional icon. Tapping the button records the hint
 * key as true in the given SharedPreferences and pushes null through UpdateFavoritesSubject. Its
 * corner style is fixed at BOTH.
 */
package com.fenritra.drugs.views.items;

import app.adapter.RoundedCornerItem;
import app.adapter.CornerStyle;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.fenritra.drugs.app.rx_subjects.UpdateFavoritesSubject;

import org.jetbrains.annotations.NotNull;

public class HintItem implements RoundedCornerItem{

  private final String mText;
  private final String mBtnText;
  private final SharedPreferences mPreferences;
  private final int mIcon;
  private final String mHintKey;

  public HintItem(
      @NonNull String text,
      @NonNull String btnText,
      @NonNull SharedPreferences prefs,
      @NonNull String hintKey,
      int icon
  ) {
    mText = text;
    mBtnText = btnText;
    mPreferences = prefs;
    mHintKey = hintKey;
    mIcon = icon;
  }

  /**
   * A resource id of 0 means there is no icon, and the view is set to GONE so it takes up no
   * space. Any other id is shown.
   */
  @BindingAdapter("setIconHintItem")
  public static void setIconHintItem(ImageView imageView, int icon) {
    if (icon != 0) {
      imageView.setVisibility(View.VISIBLE);
      imageView.setImageResource(icon);
    } else {
      imageView.setVisibility(View.GONE);
    }
  }

  public String getText() {
    return mText;
  }

  public String getBtnText() {
    return mBtnText;
  }

  public int getIcon() {
    return mIcon;
  }

  public View.OnClickListener getOnBtnClicked() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // apply() writes the flag asynchronously; the subject is signalled straight after, without
        // waiting for the write.
        mPreferences.edit().putBoolean(mHintKey, true).apply();
        UpdateFavoritesSubject.getInstance().setFavorite(null);
      }
    };
  }

  @Override
  public void setRoundedCorners(@NotNull CornerStyle cornerStyle) {
    //stub
  }

  @NotNull
  @Override
  public CornerStyle getRoundedCorners() {
    return CornerStyle.BOTH;
  }
}
