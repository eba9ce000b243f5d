/*
 * A registration prompt for tools that only supplies text showing the remaining tool usages.
 */
package com.fenritra.drugs.views.items;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.utils.UserUtil;

public class ToolsRegisterCta {

  /**
   * The layout id is public, static and not final, so any caller can reassign it.
   */
  public static int layout = R.layout.item_tools_careers_cta;
  private Context mContext;

  public ToolsRegisterCta(@NonNull Context context) {
    mContext = context;
  }

  /**
   * The remaining count fills the inner tools text, which then fills register_cta_text.
   */
  public String getRegistrationCtaString() {
    return String.format(mContext.getString(R.string.register_cta_text),
        String.format(mContext.getString(R.string.tools_register_cta_unregistered_users_text),
            UserUtil.getRemainingToolUsages(mContext)));
  }
}
