// Stand-in for Facebook Audience Network's Ad: any ad the listeners hear about.
package com.facebook.ads;

public interface Ad {
}
