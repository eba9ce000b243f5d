/*
 * A registration call-to-action for ICD-10. It builds text showing the user's remaining ICD-10
 * usages, and on click it logs an analytics event and opens RegistrationActivity.
 */
package com.fenritra.drugs.views.items;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.activities.RegistrationActivity;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.UserUtil;

import java.util.HashMap;

public class Icd10RegisterCta {

  private Context mContext;

  public Icd10RegisterCta(@NonNull Context context) {
    mContext = context;
  }

  /**
   * The formatting is nested. The inner text is formatted with the remaining-usage count, and that
   * result becomes the argument of the outer register_cta_text.
   */
  public String getRegistrationCtaString() {
    return String.format(mContext.getString(R.string.register_cta_text),
        String.format(mContext.getString(R.string.icd10_register_cta_unregistered_users_text),
            UserUtil.getRemainingIcd10Usages(mContext)));
  }

  /**
   * The analytics event uses the clicked view's context, while the activity is started from the
   * context given to the constructor.
   */
  public void onClick(View view) {
    Context context = view.getContext();
    HashMap<String, String> params = new HashMap<>();
    params.put(context.getString(R.string.action), context.getString(R.string.action_icd10_cta_register));
    AnalyticsUtil.getInstance(context).sendEvent(context.getString(R.string.event_user_registration), params);
    Intent intent = new Intent(mContext, RegistrationActivity.class);
    // CLEAR_TOP means that if RegistrationActivity is already in the task, the activities above it
    // are closed instead of a second copy being stacked.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    mContext.startActivity(intent);
  }
}
