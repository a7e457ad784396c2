package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only the
 * members that the app calls. A load with a non-empty placement id answers loaded, an empty one
 * answers an error, later on the main looper; a shown ad reports its dismissal afterwards.
 */
public interface Ad {
}
