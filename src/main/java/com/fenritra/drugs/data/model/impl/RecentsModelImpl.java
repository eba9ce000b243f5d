/*
 * Keeps a newest-first list of drug ids as a JSON string array in the default SharedPreferences
 * under the key recents. addRecent moves an id to the front and trims the list. getRecents loads
 * the ids, queries the drug table for them, prunes ids with no row and sorts the rows by list
 * position. Reading also accepts an older stored form, a list of objects, each mapped to its uuid
 * value.
 */
package com.fenritra.drugs.data.model.impl;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenritra.drugs.app.Fenritra;
import com.fenritra.drugs.data.DatabaseHelper;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.IRecentsModel;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecentsModelImpl implements IRecentsModel {
  /**
   * Created eagerly when the class loads; the private constructor leaves getInstance as the only
   * way to reach it.
   */
  private static RecentsModelImpl ourInstance = new RecentsModelImpl();

  public static final String KEY_RECENTS = "recents";
  /**
   * SAVE_COUNT caps how many ids are stored, and RECENTS_COUNT caps how many drugs getRecents
   * returns.
   */
  private static final int SAVE_COUNT = 20;
  public static final int RECENTS_COUNT = 20;

  public static RecentsModelImpl getInstance() {
    return ourInstance;
  }

  private RecentsModelImpl() {
  }

  public static void removeRecents(@NonNull Context context) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().remove(KEY_RECENTS).commit();
  }

  private static String serializeRecents(List<String> recents) {
    Gson gson = new Gson();
    Type type = new TypeToken<List<String>>() {
    }.getType();

    // A null or empty list is stored as an empty string, which deserializeRecents reads back as an
    // empty list.
    if (recents == null || recents.isEmpty()) return "";

    String json = gson.toJson(recents, type);

    return json;
  }

  public static List<String> deserializeRecents(String json) {
    if (TextUtils.isEmpty(json) || "[]".equals(json)) return new ArrayList<>();

    Gson gson = new Gson();

    // for backward compatibility handling old recent list
    if (json.contains("activeIngredient")) {
      List<HashMap<String, Object>> oldRecentsList = gson.fromJson(json, new TypeToken<List<HashMap<String, Object>>>(
      ) {
      }.getType());
      List<String> newRecentsList = new ArrayList<>();
      for (HashMap<String, Object> recent : oldRecentsList) {
        newRecentsList.add(recent.get("uuid").toString());
      }
      return newRecentsList;
    }

    List<String> recentsList = gson.fromJson(json, new TypeToken<List<String>>() {
    }.getType());

    return recentsList;
  }

  private static boolean matchesRecent(String recent1, String recentSave) {
    return recentSave.equals(recent1);
  }

  /**
   * result -1: recent1 added more recently,
   * result  1: otherwise
   */
  private static int compareRecents(List<String> recentIds, Drug recent1, Drug recent2) {
    // Orders by index in recentIds, lower first; with ids [a, b, c], comparing c to a gives 2 < 0,
    // false, so 1. Equal positions also give 1, never 0.
    return recentIds.indexOf(recent1.id) < recentIds.indexOf(recent2.id) ? -1 : 1;
  }

  public static int compareByRecentOrder(List<String> recents, Drug recent1, Drug recent2) {
    return compareRecents(recents, recent1, recent2);
  }

  public static boolean isSameRecent(String recent1, String recentSave) {
    return matchesRecent(recent1, recentSave);
  }

  @Override
  public void addRecent(@NonNull Context context, String drugUuid) {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    List<String> recents = deserializeRecents(preferences.getString(KEY_RECENTS, ""));

    // Removing an existing copy before inserting at index 0 moves the id to the front: adding y to
    // [x, y, z] gives [y, x, z], with no duplicate.
    recents.removeIf(recentSave -> isSameRecent(drugUuid, recentSave));
    recents.add(0, drugUuid);

    // Removing at index SAVE_COUNT drops the oldest entries until 20 remain.
    while (recents.size() > SAVE_COUNT) {
      recents.remove(SAVE_COUNT);
    }

    String serializedRecents = serializeRecents(recents);

    preferences.edit().putString(KEY_RECENTS, serializedRecents).apply();
  }

  @Override
  public List<Drug> getRecents(@NonNull Context context, DatabaseHelper helper) {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    List<String> recentDrugUuids = deserializeRecents(preferences.getString(KEY_RECENTS, ""));

    // While the drug database is not ready, an empty list is returned and the stored ids are left
    // untouched.
    if (!Fenritra.Companion.isDrugsDatabaseReady()) {
      return new ArrayList<>();
    }

    try {
      List<Drug> foundRecents = helper.getDrugDao().queryBuilder().where().in("id", recentDrugUuids).query();

      // A shorter result means some stored ids matched no row, so the stored list is rewritten
      // with just the ids of the rows found.
      if (recentDrugUuids.size() != foundRecents.size()) {
        // We probably have uuids there which are not in db anymore. Remove them
        List<String> validUuids = new ArrayList<>();

        for (Drug foundRecent : foundRecents) {
          validUuids.add(foundRecent.id);
        }

        recentDrugUuids = validUuids;

        preferences.edit().putString(KEY_RECENTS, serializeRecents(recentDrugUuids)).apply();
      }

      // Sort by the recent order
      List<String> recentOrder = recentDrugUuids;
      // recentOrder is a separate local because the lambda needs an effectively final variable,
      // and recentDrugUuids is reassigned above.
      foundRecents.sort((recent1, recent2) -> compareByRecentOrder(recentOrder, recent1, recent2));

      if (recentDrugUuids.size() > RECENTS_COUNT) {
        return foundRecents.subList(0, RECENTS_COUNT);
      }

      return foundRecents;
    }
    catch (SQLException e) {
      // On a query failure the stack trace is printed and the empty list below is returned.
      e.printStackTrace();
    }

    return new ArrayList<>();
  }
}
