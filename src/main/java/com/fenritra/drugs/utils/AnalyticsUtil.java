/*
 * Forwards app analytics to an AnalyticsManager and also feeds RevenueCat attributes and OneSignal
 * triggers. One instance is shared through getInstance, and every sendEvent overload funnels into
 * the four-argument form, defaulting adjustEvent to false and params to null. logToolState turns a
 * tool view model's answers, score and result bar into one event. The updateWith methods convert a
 * User or RCCustomerInfo into super properties and unset keys whose values are absent. The static
 * getSmpcInfoLevel overloads classify a drug's document data as "Parsed", "Link" or "None".
 */
package com.fenritra.drugs.utils;

import com.onesignal.OneSignal;

import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.analytics.AnalyticsManager;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.data.CountryDataImpl;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.data.model.IDrugFTS;
import com.fenritra.drugs.data.model.RCCustomerInfo;
import com.fenritra.drugs.data.model.impl.Entitlement;
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel;
import com.fenritra.drugs.network.entity.Subscription;
import com.fenritra.drugs.network.entity.User;
import com.revenuecat.purchases.Purchases;
import com.tools.library.app.analytics.IToolsAnalyticsManager;
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.viewModel.tool.AbstractToolViewModel2;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public class AnalyticsUtil implements IToolsAnalyticsManager {

    /**
     * volatile makes the double-checked read in getInstance see a fully constructed instance once
     * another thread has published it.
     */
    private static volatile AnalyticsUtil ourInstance;

    private final AnalyticsManager analyticsManager;
    private final Context context;

    public AnalyticsUtil(Context context) {
        this.context = context;
        analyticsManager = new AnalyticsManager(context);
    }

    /**
     * The context from the first call is stored in the singleton and used for its whole life;
     * contexts passed on later calls are ignored.
     */
    public static AnalyticsUtil getInstance(Context context) {
        // Double-Checked-Locking
        if(ourInstance == null) {
            synchronized(AnalyticsUtil.class) {
                if(ourInstance == null) {
                    ourInstance = new AnalyticsUtil(context);
                }
            }
        }

        return ourInstance;
    }

    public void clearSuperProperties() {
        analyticsManager.clearSuperProperties();
    }

    /**
     * Gives the selected country's locale country code, or "UNIVERSAL" when no country is chosen;
     * it is used for both super properties and RevenueCat attributes.
     */
    public String getCurrentCountryForAnalytics() {
        if (CountryManager.Companion.isCountrySelected(context)) {
            Locale locale = CountryDataImpl.INSTANCE.getLocale(context);
            return locale.getCountry();
        } else {
            return "UNIVERSAL";
        }
    }

    @Override
    public void logException(@NonNull Throwable throwable) {
        CrashAnalytics.logException(throwable);
    }

    @Override
    public void logToolState(@NonNull String toolAlias, @NonNull AbstractToolViewModel2<?> viewModel, @NonNull String toolState) {
        // No event is sent unless the answers string is non-empty; the score and result bar only
        // fill parameters.
        String answersString = viewModel.getModel().getAnswersString();
        Double storeScore = viewModel.getModel().getScore();
        ResultBarModel resultBarModel = viewModel.getResultBarModel();

        String resultBarId = "";
        // With no result bar, the category parameter is sent as an empty string.
        if (resultBarModel != null) resultBarId = resultBarModel.getId();

        if (!TextUtils.isEmpty(answersString)) {

            HashMap<String, String> eventParams = new HashMap<>();

            eventParams.put(context.getString(R.string.analytics_key_event_tool_time_step), toolAlias);
            eventParams.put(context.getString(R.string.analytics_key_event_tool_id), ApiUtil.getAppID(context));
            eventParams.put(context.getString(R.string.analytics_key_event_tool_values), answersString);
            eventParams.put(context.getString(R.string.analytics_key_event_tool_state), toolState);

            String scoreValue = "";
            if (storeScore != null) {
                // Whole scores drop the decimal part: 12.0 gives "12" and 12.5 gives "12.5". A
                // null score is sent as "".
                if ((storeScore % 1) == 0) scoreValue = Integer.toString(storeScore.intValue());
                else scoreValue = Double.toString(storeScore);
            }

            eventParams.put(context.getString(R.string.analytics_key_event_result_score), scoreValue);
            eventParams.put(context.getString(R.string.analytics_key_event_result_bar_category), resultBarId);

            eventParams.toString();

            sendEvent(context.getString(R.string.analytics_event_tool_use), eventParams);
        }
    }

    @Override
    public void sendEvent(@NonNull String eventName) {
        sendEvent(eventName, false, null);
    }

    @Override
    public void sendEvent(@NonNull String eventName, HashMap<String, String> params) {
        sendEvent(eventName, false, params);
    }

    @Override
    public void sendEvent(@NonNull String eventName, boolean adjustEvent) {
        sendEvent(eventName, adjustEvent, null);
    }

    @Override
    public void sendEvent(@NonNull String eventName, boolean adjustEvent, HashMap<String, String> params) {
        analyticsManager.sendEvent(eventName, adjustEvent, params);
    }

    public void setSuperProperties(@NonNull HashMap<String, String> properties) {
        analyticsManager.setSuperProperties(properties);
    }

    public void startTimingEvent(@NonNull String eventName) {
        analyticsManager.startTimingEvent(eventName);
    }

    public void unsetSuperProperty(@NonNull String key) {
        analyticsManager.unsetSuperProperty(key);
    }

    /**
     * Both updateWith methods synchronize on the instance, so a User update and a customer-info
     * update never build and set super properties at the same time.
     */
    public synchronized void updateWith(RCCustomerInfo customerInfo) {
        updateWithMixpanel(customerInfo);
    }

    public synchronized void updateWith(User user) {
        if (user != null) {
            updateWithMixpanel(user);
            // Super properties are updated for every non-null user, while RevenueCat attributes
            // are set only once Purchases has been configured.
            if (Purchases.isConfigured()) {
                updateWithRevenueCat(user);
            }
        }
    }

    private void updateWithRevenueCat(User user) {
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("User international title", UserUtil.getUserTitle(user));
        String specializations = UserUtil.getUserInternationalSpecialisationConcatinated(user);
        if (!TextUtils.isEmpty(specializations)) attributes.put("User international specializations", specializations);
        attributes.put("App country", getCurrentCountryForAnalytics());
        // The same version literal is used by ApiUtil when it formats the app id.
        attributes.put("App version", "15.6.1");
        Purchases.getSharedInstance().setAttributes(attributes);
    }

    private void updateWithMixpanel(RCCustomerInfo customerInfo) {
        // Returns early without any change when Purchases is not configured.
        if (!Purchases.isConfigured()) return;
        // Values are of mixed types (strings and booleans)
        HashMap superProperties = new HashMap<>();

        // A fixed pattern with Locale.US keeps the date strings in the same format whatever the
        // device locale.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        superProperties.put("RevenueCat First Seen", dateFormat.format(customerInfo.getFirstSeen()));
        Collection<String> activeSubscriptions = customerInfo.getActiveSubscriptions();
        // Sorting makes the same set of subscriptions produce the same string whatever order they
        // arrive in.
        superProperties.put("Active Subscriptions", StringUtil.INSTANCE.listToStringNoBrackets(activeSubscriptions.stream().sorted().collect(Collectors.toList())));

        Map<String, RCCustomerInfo.RCEntitlementInfo> activeEntitlements = customerInfo.getActiveEntitlements();

        // With no active entitlement, every PRO property is unset so earlier values do not linger;
        // entitlementInfo then stays null and nothing PRO-related is added.
        if (activeEntitlements.isEmpty()) {
            unsetSuperProperty("RevenueCat PRO Will Renew");
            unsetSuperProperty("RevenueCat PRO Period Type");
            unsetSuperProperty("RevenueCat PRO Latest Purchase Date");
            unsetSuperProperty("RevenueCat PRO Original Purchase Date");
            unsetSuperProperty("RevenueCat PRO Expiration Date");
            unsetSuperProperty("RevenueCat PRO Store");
            unsetSuperProperty("RevenueCat PRO Is Sandbox");
            unsetSuperProperty("RevenueCat PRO Unsubscribe Detected At");
            unsetSuperProperty("RevenueCat PRO Billing Issue Detected At");
        }

        RCCustomerInfo.RCEntitlementInfo entitlementInfo = null;
        // A single active entitlement is used whatever its id. Otherwise the first present of PRO,
        // PRO_WITH_ADS, BUSINESS_PRO and BUSINESS_PRO_WITH_ADS is chosen. With several
        // entitlements and none of these, the PRO keys are neither set nor unset here.
        if (activeEntitlements.size() == 1) {
            entitlementInfo = activeEntitlements.entrySet().iterator().next().getValue();
        } else {
            if (activeEntitlements.containsKey(Entitlement.PRO.getEntitlementId())) {
                entitlementInfo = activeEntitlements.get(Entitlement.PRO.getEntitlementId());
            } else if (activeEntitlements.containsKey(Entitlement.PRO_WITH_ADS.getEntitlementId())) {
                entitlementInfo = activeEntitlements.get(Entitlement.PRO_WITH_ADS.getEntitlementId());
            } else if (activeEntitlements.containsKey(Entitlement.BUSINESS_PRO.getEntitlementId())) {
                entitlementInfo = activeEntitlements.get(Entitlement.BUSINESS_PRO.getEntitlementId());
            } else if (activeEntitlements.containsKey(Entitlement.BUSINESS_PRO_WITH_ADS.getEntitlementId())) {
                entitlementInfo = activeEntitlements.get(Entitlement.BUSINESS_PRO_WITH_ADS.getEntitlementId());
            }
        }

        if (entitlementInfo != null) {
            // Values here mix Booleans (will renew, sandbox) with formatted strings in the same
            // map.
            superProperties.put("RevenueCat PRO Will Renew", entitlementInfo.getWillRenew());

            RCCustomerInfo.RCEntitlementInfo.PeriodType periodType = entitlementInfo.getPeriodType();
            // Optional fields whose value is null are left out of the map without being unset,
            // unlike the no-entitlement case.
            if (periodType != null) {
                superProperties.put("RevenueCat PRO Period Type", periodType.getPeriodType());
            }

            superProperties.put("RevenueCat PRO Latest Purchase Date", dateFormat.format(entitlementInfo.getLatestPurchaseDate()));
            superProperties.put("RevenueCat PRO Original Purchase Date", dateFormat.format(entitlementInfo.getOriginalPurchaseDate()));

            Date expirationDate = entitlementInfo.getExpirationDate();
            if (expirationDate != null) {
                superProperties.put("RevenueCat PRO Expiration Date", dateFormat.format(expirationDate));
            }

            superProperties.put("RevenueCat PRO Store", entitlementInfo.getStoreType().getStoreType());
            superProperties.put("RevenueCat PRO Is Sandbox", entitlementInfo.isSandBox());

            Date unsubscribeDetectedAt = entitlementInfo.getUnsubscribeDetectedAt();
            if (unsubscribeDetectedAt != null) {
                superProperties.put("RevenueCat PRO Unsubscribe Detected At", dateFormat.format(unsubscribeDetectedAt));
            }

            Date billingIssueDetectedAt = entitlementInfo.getBillingIssueDetectedAt();
            if (billingIssueDetectedAt != null) {
                superProperties.put("RevenueCat PRO Billing Issue Detected At", dateFormat.format(billingIssueDetectedAt));
            }
        }

        setSuperProperties(superProperties);
    }
    /**
     * Does nothing until OneSignal is initialized; an empty or null count label is sent as "".
     */
    public void logTrigger(String eventName, String countLabel) {
        if (OneSignal.isInitialized()) {
            if (TextUtils.isEmpty(countLabel)) OneSignal.getInAppMessages().addTrigger(eventName, "");
            else OneSignal.getInAppMessages().addTrigger(eventName, countLabel);
        }
    }

    /**
     * Every profile string is checked against both empty and the literal "null", and either counts
     * as missing. Specialization fields that are missing are unset, while a missing title is
     * simply left out.
     */
    private void updateWithMixpanel(User user) {
        HashMap<String, String> superProperties = new HashMap<>();

        String selectedCountry = getCurrentCountryForAnalytics();
        superProperties.put("App country", selectedCountry);

        String title = user.getTitle();
        if (!TextUtils.isEmpty(title) && !title.equals("null")) {
            superProperties.put("User title", title);
        }

        String specialization = user.getSpecialization();
        if (!TextUtils.isEmpty(specialization) && !specialization.equals("null")) {
            // Lower-casing uses the device's default locale, so results can differ between locales
            // for some letters.
            superProperties.put("User specialization", specialization.toLowerCase(Locale.getDefault()));
        } else {
            unsetSuperProperty("User specialization");
        }

        String subspecialization = user.getSubspecialization();
        if (!TextUtils.isEmpty(subspecialization) && !subspecialization.equals("null")) {
            superProperties.put("User subspecialization", subspecialization.toLowerCase(Locale.getDefault()));
        } else {
            unsetSuperProperty("User subspecialization");
        }

        superProperties.put("User international title", UserUtil.getUserTitle(user));
        String specializations = UserUtil.getUserInternationalSpecialisationConcatinated(user);
        if (!TextUtils.isEmpty(specializations)) {
            superProperties.put("User international specializations", specializations);
        } else {
            unsetSuperProperty("User international specializations");
        }

        // String.valueOf turns a null result into "null", which the next check drops, so no
        // verified property is sent then.
        String licenseVerification = String.valueOf(user.getMdLicenseVerified());
        if (!TextUtils.isEmpty(licenseVerification) && !licenseVerification.equals("null")) {
            superProperties.put("User verified", licenseVerification);
        }

        superProperties.put("Entitlements", UserUtil.getUserEntitlementsConcatinated(user));

        Subscription subscription = user.getSubscription();
        if ((subscription != null) && (subscription.getProductIds() != null)) {
            // Product ids are sorted so the same plans always give the same string; a missing
            // subscription or id list leaves this property out.
            superProperties.put("Subscription plans", StringUtil.INSTANCE.listToStringNoBrackets(subscription.getProductIds().stream().sorted().collect(Collectors.toList())));
        }

        setSuperProperties(superProperties);
    }

    /**
     * "Parsed" takes precedence over "Link"; a null drug gives "None".
     */
    public static String getSmpcInfoLevel(IDrugFTS iDrugFTS) {
        if(iDrugFTS != null) {
            if (iDrugFTS.getHasSmpc()) {
                return "Parsed";
            } else if (iDrugFTS.getHasPdfDerived()) {
                return "Link";
            }
        }
        return "None";
    }

    /**
     * This variant only checks the parsed flag, so it never returns "Link".
     */
    public static String getSmpcInfoLevel(DrugInfoModel drugInfoModel) {
        if(drugInfoModel != null) {
            if (drugInfoModel.getHasSmpc()) {
                return "Parsed";
            }
        }
        return "None";
    }

    public static String getSmpcInfoLevel(Drug drug) {
        if(drug != null) {
            // A non-empty spcId or a present spc object counts as parsed, even when smpcUrl is
            // also set.
            if(!TextUtils.isEmpty(drug.spcId) || drug.spc != null) {
                return "Parsed";
            }
            else if (!TextUtils.isEmpty(drug.smpcUrl)) {
                return "Link";
            }
        }
        return "None";
    }
}
