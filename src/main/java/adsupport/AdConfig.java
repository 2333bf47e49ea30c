/*
 * Holds no settings; DEFAULT is the one shared instance.
 */
package adsupport;

/**
 * Ad settings handed to the ads initializer.
 */
public final class AdConfig {
    public static final AdConfig DEFAULT = new AdConfig();
}
