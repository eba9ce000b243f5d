package com.fenritra.drugs.network.entity;

/**
 * Ad kinds, each paired with the lower-case string getString returns, e.g. NEWSFEED gives
 * "newsfeed".
 */
public enum AdType {
    SEARCH("search"),
    NEWSFEED("newsfeed"),
    CMR("cmr"),
    TOOL("tool");

    private final String string;

    AdType(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
