/*
 * Runs one profession-picking step of registration (title, specialisation or subspecialisation) as
 * a sectioned recycler list. Construction sets the activity title for the step and builds a
 * SectionAdapter. Its rows come from the repository, or from the children of the profession picked
 * in the previous step, which is stored on the shared RegistrationModel. Tapping a profession row
 * calls onClick, which writes the choice into the model, clears deeper choices and sends
 * analytics. It then emits the next step on RegistrationSubject or a popup on PopupSubject. The
 * companion diff callback matches rows across list updates, and the binding adapter attaches the
 * adapter to a RecyclerView.
 */
package com.fenritra.drugs.viewModel

import app.adapter.CornerStyle
import app.adapter.FunctionItem
import app.adapter.RoundedCornerItem
import app.adapter.Section2
import app.adapter.SectionAdapter
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.app.rx_subjects.PopupSubject
import com.fenritra.drugs.app.rx_subjects.RegistrationSubject
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.databinding.ProfessionNextViewBinding
import com.fenritra.drugs.network.entity.IntTitle
import com.fenritra.drugs.network.entity.Profession
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.ProfessionHeaderNextView
import com.fenritra.drugs.views.nextViews.ProfessionNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithTitleAndFooterNextView

class RegistrationViewModel2(
  val activity: FragmentActivity,
  val type: RegistrationActivity.RegistrationStateType,
  val model: RegistrationModel,
  val analyticsUtil: AnalyticsUtil,
  val professionsRepository: ProfessionsRepository
) : BaseObservable() {

  /**
   * Assigned at the end of init, after the activity title is set. The companion diff callback it
   * needs is already initialised by then.
   */
  var sectionAdapter: SectionAdapter

  private fun createSectionAdapter(): SectionAdapter {
    // TITLE lists all top-level professions. SPECIALISATION lists the children of the chosen
    // title, and every other type lists the children of the chosen specialisation. The !! require
    // the earlier step's onClick to have stored that choice; otherwise construction throws a
    // NullPointerException.
    val titles: List<Profession>? = when (type) {
      RegistrationActivity.RegistrationStateType.TITLE -> {
        professionsRepository.professions
      }
      RegistrationActivity.RegistrationStateType.SPECIALISATION -> {
        model.currentTitleProfession!!.professions
      }
      else -> {
        model.currentSpecProfession!!.professions
      }
    }
    val adapter = SectionAdapter(createViewModels(titles), registrationListDiffCallback)
    val professionItem = FunctionItem(R.layout.profession_next_view, null)
    // The handler casts the row binding to ProfessionNextViewBinding and reads its item. It is
    // attached only to the profession layout, so only profession rows react to taps.
    professionItem.clickHandler = { holder -> onClick((holder.binding as ProfessionNextViewBinding).item!!) }
    // map for ProfessionNextView returns the adapter, and apply registers the layouts of the other
    // row types on it. No layout is mapped for FooterNextView, which matches the null footer built
    // below.
    return adapter.map(ProfessionNextView::class.java, professionItem).apply {
      map(HeadlineNextView::class.java, HeadlineNextView.layout)
      map(SpaceNextView::class.java, SpaceNextView.layout)
      map(ProfessionHeaderNextView::class.java, ProfessionHeaderNextView.layout)
    }
  }

  /**
   * Both branches build one section with the same id and a header row. When the source list is
   * null, the section holds only the header.
   */
  private fun createViewModels(titles: List<Profession>?): ArrayList<Section2> {
    val header = ProfessionHeaderNextView()
    return if (titles != null) {
      val professionViewModels = titles.map { ProfessionNextView(it) }
      arrayListOf(
        SectionWithTitleAndFooterNextView(
          id = "registration-section",
          list = professionViewModels.toMutableList(),
          titleNextView = header,
          footerNextView = null
        )
      )
    } else
      arrayListOf(
        SectionWithTitleAndFooterNextView(
          id = "registration-section",
          titleNextView = header,
          footerNextView = null
        )
      )
  }

  /**
   * Chooses the next step from the current step and the tapped profession. In TITLE, a profession
   * with no children goes to INSTITUTION and one with children goes to SPECIALISATION. In
   * SPECIALISATION, a user whose international title maps to STUDENT goes to CREATE_USER whatever
   * the children. In SUBSPECIALISATION the next step is always INSTITUTION, and any other type
   * emits nothing.
   */
  private fun nextScreen(profession: Profession) {
    when {
      type === RegistrationActivity.RegistrationStateType.TITLE -> {
        if (profession.professions.isEmpty())
          RegistrationSubject.show(RegistrationActivity.RegistrationStateType.INSTITUTION)
        else
          RegistrationSubject.show(RegistrationActivity.RegistrationStateType.SPECIALISATION)
      }
      type === RegistrationActivity.RegistrationStateType.SPECIALISATION -> {
        val intTitle = IntTitle.fromIntTitle(model.user.internationalTitle)
        if (IntTitle.STUDENT == intTitle)
          RegistrationSubject.show(RegistrationActivity.RegistrationStateType.CREATE_USER)
        else if (profession.professions.isEmpty())
          RegistrationSubject.show(RegistrationActivity.RegistrationStateType.INSTITUTION)
        else
          RegistrationSubject.show(RegistrationActivity.RegistrationStateType.SUBSPECIALISATION)
      }
      type === RegistrationActivity.RegistrationStateType.SUBSPECIALISATION -> {
        RegistrationSubject.show(RegistrationActivity.RegistrationStateType.INSTITUTION)
      }
    }
  }

  fun onClick(professionNextView: ProfessionNextView) {
    when (type) {
      RegistrationActivity.RegistrationStateType.TITLE -> {
        // Clearing the deeper choices keeps a later step from building its list from an old
        // specialisation.
        model.currentTitleProfession = professionNextView.profession
        model.currentSpecProfession = null
        model.currentSubSpecProfession = null

        val localTitle = professionNextView.profession.localTitle
        // A null international title becomes an empty string, which also skips the analytics event
        // below.
        val intTitle = professionNextView.profession.internationalTitle ?: ""
        val intTitleEnum = IntTitle.fromIntTitle(intTitle)
        model.user.title = localTitle
        model.user.internationalTitle = intTitle
        model.user.specialization = ""
        model.user.subspecialization = ""

        if (model.user.internationalTitle.isNotEmpty()) {
          val userInfo = hashMapOf<String, String>()
          userInfo[activity.getString(R.string.global_title)] = model.user.internationalTitle
          analyticsUtil.sendEvent(activity.getString(R.string.user_selected_title), userInfo)
        }

        // HCP professions only show the IS_MD popup and do not navigate here. Students pass
        // through nextScreen, which leads to INSTITUTION or SPECIALISATION. Everyone else goes
        // straight to CREATE_USER.
        if (professionNextView.profession.isHCP())
          PopupSubject.show(RegistrationActivity.PopupType.IS_MD)
        else if (IntTitle.STUDENT == intTitleEnum)
          nextScreen(professionNextView.profession)
        else
          RegistrationSubject.show(RegistrationActivity.RegistrationStateType.CREATE_USER)
      }
      RegistrationActivity.RegistrationStateType.SPECIALISATION -> {
        model.currentSpecProfession = professionNextView.profession
        model.currentSubSpecProfession = null

        val specialization = professionNextView.profession.localTitle
        model.user.specialization = specialization
        model.user.subspecialization = ""

        // Unlike the title step, this event is sent even when the local title is empty.
        val dict = hashMapOf<String, String>()
        dict[activity.getString(R.string.global_specialisation)] = model.user.specialization
        analyticsUtil.sendEvent(activity.getString(R.string.user_selected_specialization), dict)

        nextScreen(professionNextView.profession)
      }
      // The subspecialisation is the last level, so there is no deeper choice to clear.
      RegistrationActivity.RegistrationStateType.SUBSPECIALISATION -> {
        model.currentSubSpecProfession = professionNextView.profession

        val subSpecialization = professionNextView.profession.localTitle
        model.user.subspecialization = subSpecialization

        val dict = hashMapOf<String, String>()
        dict[activity.getString(R.string.global_subspecialisation)] = model.user.subspecialization
        analyticsUtil.sendEvent(activity.getString(R.string.user_selected_subspecialization), dict)

        nextScreen(professionNextView.profession)
      }
      else -> {
      }
    }
  }

  /**
   * Only the three list steps set a title; other types keep the current one.
   */
  init {
    when (type) {
      RegistrationActivity.RegistrationStateType.TITLE -> activity.setTitle(R.string.registration_title)
      RegistrationActivity.RegistrationStateType.SPECIALISATION -> activity.setTitle(R.string.title_specialization)
      RegistrationActivity.RegistrationStateType.SUBSPECIALISATION -> activity.setTitle(R.string.title_subspecialization)
      else -> {
      }
    }
    sectionAdapter = createSectionAdapter()
  }

  companion object {
    /**
     * Profession rows are matched by local title alone, so two professions with the same local
     * title count as the same row. Spacers match every spacer, the single header matches any
     * header, and rows of different types never match.
     */
    val registrationListDiffCallback = object : DiffUtil.ItemCallback<Any>() {
      override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is HeadlineNextView && newItem is HeadlineNextView)
          return oldItem.compareItems(newItem)
        if (oldItem is FooterNextView && newItem is FooterNextView)
          return oldItem.compareItems(newItem)
        if (oldItem is SpaceNextView && newItem is SpaceNextView)
          return true
        if (oldItem is ProfessionNextView && newItem is ProfessionNextView)
          return oldItem.profession.localTitle == newItem.profession.localTitle
        return oldItem is ProfessionHeaderNextView && newItem is ProfessionHeaderNextView
      }

      override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Returns false only when both rows have a background and their corner styles differ. If
        // either row has NO_BACKGROUND, the check is skipped and the type-specific comparison
        // below decides.
        if (oldItem is RoundedCornerItem && newItem is RoundedCornerItem) {
          val backgroundStyle = oldItem.roundedCorners
          if (backgroundStyle != CornerStyle.NO_BACKGROUND) {
            val newBg = newItem.roundedCorners
            if (newBg != CornerStyle.NO_BACKGROUND) {
              if (oldItem.roundedCorners != newItem.roundedCorners) {
                return false
              }
            }
          }
        }
        if (oldItem is HeadlineNextView && newItem is HeadlineNextView)
          return oldItem.compareContents(newItem)
        if (oldItem is FooterNextView && newItem is FooterNextView)
          return oldItem.compareContents(newItem)
        if (oldItem is SpaceNextView && newItem is SpaceNextView)
          return true
        if (oldItem is ProfessionNextView && newItem is ProfessionNextView)
          return oldItem.profession.localTitle == newItem.profession.localTitle
        // Header rows carry no data to compare, so any two are equal.
        return oldItem is ProfessionHeaderNextView && newItem is ProfessionHeaderNextView
      }
    }
  }
}

/**
 * Lets a layout pass sectionAdapter to a RecyclerView through the registrationRecyclerView
 * attribute; into attaches the adapter to that view.
 */
@BindingAdapter("registrationRecyclerView")
fun registrationRecyclerView(recyclerView: RecyclerView, sectionAdapter: SectionAdapter) {
  sectionAdapter.into(recyclerView)
}
