package com.facebook.ads;

/** Stand-in for Facebook Audience Network's Ad: what its listener callbacks are about. */
public interface Ad {
}
