/*
 * Shows a question's images in a RecyclerView and opens a tapped image in a full-screen popup. The
 * constructor wraps every image string of the model in a GalleryQuestionImageViewModel, sized by
 * the model's max height, and builds a LastAdapter over that list. The binding adapter then
 * attaches the adapter to the RecyclerView. Each item view's click handler reads the bound item
 * and starts ImagePopupFullScreen with a shared-element transition keyed by the image source. The
 * view model records no answer.
 */
package com.tools.library.viewModel.question;

import com.github.nitrico.lastadapter.Holder;
import com.github.nitrico.lastadapter.ItemType;
import com.github.nitrico.lastadapter.LastAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.library.R;
import com.tools.library.BR;
import com.tools.library.activities.tools.ImagePopupFullScreen;
import com.tools.library.data.model.question.GalleryQuestionModel;
import com.tools.library.databinding.GalleryQuestionImageLayoutBinding;
import com.tools.library.viewModel.AnswerChangedListener;
import com.tools.library.viewModel.item.GalleryQuestionImageViewModel;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.core.app.ActivityOptionsCompat;

public class GalleryQuestionViewModel<E extends GalleryQuestionModel> extends AbstractQuestionViewModel<E> {

	private String TAG = GalleryQuestionViewModel.class.getCanonicalName();

	private LastAdapter mLastAdapter;

	/**
	 * Item type for the image layout. onCreate runs once per created holder, so the click listener
	 * reads the bound item at click time rather than capturing one image.
	 */
	private ItemType<GalleryQuestionImageLayoutBinding> onImageClick = new ItemType<GalleryQuestionImageLayoutBinding>(R.layout.gallery_question_image_layout){
		@Override
		public void onCreate(@NonNull final Holder<GalleryQuestionImageLayoutBinding> holder) {
			super.onCreate(holder);

			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Casts the view model's context, so that context must be an
					// AppCompatActivity.
					AppCompatActivity activity = (AppCompatActivity) GalleryQuestionViewModel.this.getContext();
					final ImageView preview = v.findViewById(R.id.gallery_question_image);
					GalleryQuestionImageViewModel imageItem = holder.getBinding().getItem();
					final String imageSrc = imageItem.getImage();
					// Local images open at once. URL images open only after they have finished
					// loading, so a tap on an image that is still loading does nothing.
					if (!imageItem.isURL()) {
						showFullscreenImage(GalleryQuestionViewModel.this, activity, preview, imageSrc);
					} else {
						if (imageItem.isImageLoaded()) {
							showFullscreenImage(GalleryQuestionViewModel.this, activity, preview, imageSrc);
						}
					}
				}
			});
		}
	};

	private List<GalleryQuestionImageViewModel> mGalleryQuestionImageViewModels = new ArrayList<>();

	public GalleryQuestionViewModel(@NonNull Context context, @NonNull E question, AnswerChangedListener answerChangeListener) {
		super(context, question, answerChangeListener);

		createLastAdapter();
	}

	/**
	 * Left empty because a gallery holds no answer, so answers set from outside are ignored.
	 */
	@Override
	public void setAnswer(Double answer) {
	}

	private void createLastAdapter(){
		// Runs once, from the constructor; the item list is not rebuilt afterwards.
		for (String image : getModel().getImages()) {
			mGalleryQuestionImageViewModels.add(new GalleryQuestionImageViewModel(image, getModel().getMaxHeight()));
		}

		// Each item is bound to the layout's item variable, and the list serves as the adapter's
		// backing data.
		mLastAdapter = new LastAdapter(mGalleryQuestionImageViewModels, BR.item)
				.map(GalleryQuestionImageViewModel.class, onImageClick);
	}

	@BindingAdapter({"galleryQuestionLastAdapter"})
	public static void galleryQuestionLastAdapter(
			RecyclerView recyclerView,
			LastAdapter lastAdapter){

		// The cast requires the RecyclerView to already have a LinearLayoutManager set.
		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

		linearLayoutManager.setItemPrefetchEnabled(true);
		// Asks the layout manager to prefetch three items when this RecyclerView is nested inside
		// another scrolling list.
		linearLayoutManager.setInitialPrefetchItemCount(3);

		// A fixed size lets the RecyclerView skip re-measuring itself when its items change.
		recyclerView.setHasFixedSize(true);
		lastAdapter.into(recyclerView);
	}

	private void startFullscreenImagePreview(Activity activity, final ImageView preview, String imageSrc) {

		String closeTitle;
		// The model's close title is used when it is non-empty; otherwise the localized default
		// close string is used.
		if (!TextUtils.isEmpty(getModel().getCloseTitle())) {
			closeTitle = getModel().getCloseTitle();
		} else {
			closeTitle = getContext().getString(R.string.close);
		}

		Intent imagePopupFullScreen = ImagePopupFullScreen.createIntent(
				getContext(),
				imageSrc,
				closeTitle);

		// The image source doubles as the shared-element transition name for the preview view.
		activity.startActivity(imagePopupFullScreen, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, preview, imageSrc).toBundle());
	}

	public static void showFullscreenImage(GalleryQuestionViewModel model, AppCompatActivity activity, ImageView preview, String imageSrc) {
		model.startFullscreenImagePreview(activity, preview, imageSrc);
	}

	public LastAdapter getLastAdapter() {
		return mLastAdapter;
	}
}
