/*
 * Immutable pair of a link URL and a quote, both fixed at construction.
 */
package com.dalrolio.sdk.share;

/** A link to share, with an optional quote. */
public class EPShareLink {
    private final String linkUrl;
    private final String quote;

    public EPShareLink(String linkUrl, String quote) {
        this.linkUrl = linkUrl;
        this.quote = quote;
    }

    public String getLinkUrl() { return linkUrl; }

    public String getQuote() { return quote; }

    @Override
    public String toString() {
        // A value that was not given prints as null.
        return "EPShareLink{linkUrl='" + linkUrl + "', quote='" + quote + "'}";
    }
}
