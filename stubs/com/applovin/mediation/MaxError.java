package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's MaxError (not served by any registry here). */
public interface MaxError {
    int getCode();

    String getMessage();
}
