/*
 * The user record the app keeps and exchanges as JSON through Gson; it also implements OnlineUser
 * and Java Serializable. Plain accessors expose the fields, updateLocalUser overwrites this
 * instance with a freshly fetched one, and toCreateUser packs the fields needed for account
 * creation into a CreateUser. The password is transient, so neither Gson nor Java serialization
 * carries it.
 */
package com.fenritra.drugs.network.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Set;

public class User implements OnlineUser, Serializable {

    /**
     * Keys missing from the JSON keep these empty-string defaults because Gson runs the
     * no-argument constructor; an explicit JSON null still overwrites them with null.
     */
    @SerializedName("email")
    private String email = "";

    /**
     * Skipped by Gson and by Java serialization; after Java deserialization it is null rather than
     * "", since field initializers don't run then.
     */
    private transient String password = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("international_title")
    private String internationalTitle = "";

    @SerializedName("international_specializations")
    private String[] internationalSpecializations = new String[0];

    @SerializedName("specialization")
    private String specialization = "";

    @SerializedName("subspecialization")
    private String subspecialization = "";

    @SerializedName("institution")
    private String institution = "";

    @SerializedName("address")
    private String address = "";

    @SerializedName("post")
    private String post = "";

    @SerializedName("md_license_number")
    private String mdLicenseNumber = "";

    @SerializedName("md_edu_number")
    private String mdEducationNumber = "";

    /**
     * These boxed Booleans stay null until set, so code unboxing them must check for null first.
     */
    @SerializedName("md_license_verified")
    private Boolean mdLicenseVerified;

    @SerializedName("email_consent")
    private Boolean emailConsent;

    /**
     * Gson maps "email", "google" and "apple" to constants; any other string leaves this field
     * null.
     */
    @SerializedName("auth_provider")
    private AuthProvider authProvider;

    @SerializedName("external_identifier")
    private String externalIdentifier;

    @SerializedName("subscriber_id")
    private String subscriberId;

    /**
     * entitlements and subscription are null until set, and updateLocalUser keeps the local ones
     * when the fetched copy lacks them.
     */
    @SerializedName("entitlements")
    private Set<String> entitlements;

    @SerializedName("subscription")
    private Subscription subscription;

    /**
     * Gson uses this no-argument constructor, so the field defaults above apply to parsed users.
     */
    public User() {
    }

    @Override
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getInternationalTitle() {
        return internationalTitle;
    }

    public void setInternationalTitle(String internationalTitle) {
        this.internationalTitle = internationalTitle;
    }

    @Override
    public String[] getInternationalSpecializations() {
        // Never returns null: a null field gives a new empty array; otherwise the stored array
        // itself is returned.
        return internationalSpecializations == null ? new String[0] : internationalSpecializations;
    }

    @Override
    public String getSpecialization() {
        return specialization;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    @Override
    public String getSubspecialization() {
        return subspecialization;
    }

    public void setSubspecialization(String subspecialization) {
        this.subspecialization = subspecialization;
    }

    @Override
    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getMdLicenseNumber() {
        return mdLicenseNumber;
    }

    public void setMdLicenseNumber(String mdLicenseNumber) {
        this.mdLicenseNumber = mdLicenseNumber;
    }

    public String getMdEducationNumber() {
        return mdEducationNumber;
    }

    public void setMdEducationNumber(String mdEducationNumber) {
        this.mdEducationNumber = mdEducationNumber;
    }

    /**
     * This flag has no setter; only Gson and updateLocalUser set it.
     */
    public Boolean getMdLicenseVerified() {
        return mdLicenseVerified;
    }

    public Boolean getEmailConsent() {
        return emailConsent;
    }

    public void setEmailConsent(Boolean emailConsent) {
        this.emailConsent = emailConsent;
    }

    public AuthProvider getAuthProvider() {
        return authProvider;
    }

    public void setAuthProvider(AuthProvider authProvider) {
        this.authProvider = authProvider;
    }

    @Override
    public String getExternalIdentifier() {
        return externalIdentifier;
    }

    @Override
    public String getSubscriberId() {
        return subscriberId;
    }

    @Override
    public Set<String> getEntitlements() {
        return entitlements;
    }

    @Override
    public void setEntitlements(Set<String> entitlements) {
        this.entitlements = entitlements;
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    /** Takes over what the backend knows of the user; what only this device keeps stays. */
    @Override
    public void updateLocalUser(User onlineUser) {
        // These assignments copy nulls too, e.g. a fetched user with a null name leaves name null
        // here; password is not among them.
        email = onlineUser.email;
        name = onlineUser.name;
        title = onlineUser.title;
        internationalTitle = onlineUser.internationalTitle;
        // The fetched array is shared, not duplicated, so later changes to its elements show in
        // both users.
        internationalSpecializations = onlineUser.internationalSpecializations;
        specialization = onlineUser.specialization;
        subspecialization = onlineUser.subspecialization;
        institution = onlineUser.institution;
        address = onlineUser.address;
        post = onlineUser.post;
        mdLicenseNumber = onlineUser.mdLicenseNumber;
        mdEducationNumber = onlineUser.mdEducationNumber;
        mdLicenseVerified = onlineUser.mdLicenseVerified;
        emailConsent = onlineUser.emailConsent;
        authProvider = onlineUser.authProvider;
        externalIdentifier = onlineUser.externalIdentifier;
        subscriberId = onlineUser.subscriberId;
        // Only these two are guarded: a response without entitlements or subscription leaves the
        // earlier local values in place.
        if (onlineUser.entitlements != null) {
            entitlements = onlineUser.entitlements;
        }
        if (onlineUser.subscription != null) {
            subscription = onlineUser.subscription;
        }
    }

    public CreateUser toCreateUser() {
        // Arguments are positional Strings, so their order must follow CreateUser's constructor;
        // the eighth is passed as null, and address, post, consent, verification and subscription
        // data are not passed.
        return new CreateUser(email, password, name, title, institution, specialization,
            subspecialization, null, internationalTitle, mdLicenseNumber, mdEducationNumber,
            authProvider);
    }
}
