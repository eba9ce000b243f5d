/*
 * Stands in for com.configcat.User of ConfigCat's SDK (com.configcat:configcat-android-client, not served by
 * the registry): the user that flags are evaluated for, made with its builder. Only the members the app calls.
 */
package com.configcat;

public final class User {
    private final String identifier;
    private final String email;
    private final String country;

    private User(String identifier, String email, String country) {
        this.identifier = identifier;
        this.email = email;
        this.country = country;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String email;
        private String country;

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public User build(String identifier) {
            return new User(identifier, email, country);
        }
    }
}
