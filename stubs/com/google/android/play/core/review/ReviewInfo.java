package com.google.android.play.core.review;

/**
 * Stand-in for Play Core's ReviewInfo (com.google.android.play:review is not served by any
 * registry here): the token of one requested in-app review flow.
 */
public final class ReviewInfo {
    ReviewInfo() {
    }
}
