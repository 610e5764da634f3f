/*
 * Keeps a reference to the virus-list fragment so that it can serve as the listener the virus
 * adapter expects.
 */
package app.antivirus.listeners;

import com.torranex.speedbooster.Fragments.antivirus.ListAppVirusFragment;
import com.torranex.speedbooster.adapters.VirusAdapter;

public class VirusAppListener implements VirusAdapter.Listener {

    public final ListAppVirusFragment fragment;


    public VirusAppListener(ListAppVirusFragment listAppVirusFragment) {
        fragment = listAppVirusFragment;

    }
}
