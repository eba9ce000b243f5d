package com.fenritra.drugs.network.entity;

import java.util.Set;

/** The user as the backend knows it (GET user info); {@link User} is the locally kept copy. */
public interface OnlineUser {
    String getEmail();

    String getInstitution();

    String getInternationalTitle();

    String[] getInternationalSpecializations();

    String getSpecialization();

    String getSubspecialization();

    String getExternalIdentifier();

    String getSubscriberId();

    Set<String> getEntitlements();

    void setEntitlements(Set<String> entitlements);

    Subscription getSubscription();

    void setSubscription(Subscription subscription);

    void updateLocalUser(User onlineUser);
}
