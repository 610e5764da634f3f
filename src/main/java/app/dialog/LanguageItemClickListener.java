/*
 * Records the tapped row in LanguageDialog.selectedIndex; the language is applied only when OK
 * triggers notifyResult.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {

    public final LanguageDialog dialog;

    public LanguageItemClickListener(LanguageDialog dialog) {
        this.dialog = dialog;
    }

    final public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        dialog.selectedIndex = position;
    }
}
