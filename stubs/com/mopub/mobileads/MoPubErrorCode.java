// Stand-in for the MoPub SDK (not rebuilt here): why no ad came.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
