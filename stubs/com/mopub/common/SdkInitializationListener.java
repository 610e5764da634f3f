// Stand-in for the MoPub SDK (not rebuilt here): told when initialisation has finished.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
