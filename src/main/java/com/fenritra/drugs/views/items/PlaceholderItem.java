/*
 * An empty-state row that holds string and drawable resource ids. A binding adapter puts the image
 * on an ImageView, and the corner style is always BOTH.
 */
package com.fenritra.drugs.views.items;

import app.adapter.RoundedCornerItem;
import app.adapter.CornerStyle;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import org.jetbrains.annotations.NotNull;

public class PlaceholderItem implements RoundedCornerItem{
  private int mPlaceHolderText;
  private int mPlaceHolderImage;

  public PlaceholderItem(int placeHolderText, int placeHolderImage) {
    mPlaceHolderText = placeHolderText;
    mPlaceHolderImage = placeHolderImage;
  }

  /**
   * The id goes straight to setImageResource. Unlike the hint item's adapter, there is no 0 check
   * that hides the view.
   */
  @BindingAdapter("placeHolderImage")
  public static void setPlaceholderImage(ImageView view, int imageResId) {
    view.setImageResource(imageResId);
  }

  public int getPlaceHolderText() {
    return mPlaceHolderText;
  }

  public int getPlaceHolderImage() {
    return mPlaceHolderImage;
  }

  @NotNull
  @Override
  public CornerStyle getRoundedCorners() {
    return CornerStyle.BOTH;
  }

  /**
   * The passed style is ignored, so the corners stay BOTH.
   */
  @Override
  public void setRoundedCorners(@NotNull CornerStyle cornerStyle) {
    //stub
  }
}
