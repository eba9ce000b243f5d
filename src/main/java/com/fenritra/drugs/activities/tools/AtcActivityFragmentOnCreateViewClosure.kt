/*
 * Search box listener that writes each text change into the shared AtcQuerySubject instance.
 * Submit returns false, so the SearchView still runs its default submit handling.
 */
package com.fenritra.drugs.activities.tools

import androidx.appcompat.widget.SearchView
import com.fenritra.drugs.app.rx_subjects.AtcQuerySubject

class AtcActivityFragmentOnCreateViewClosure : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        AtcQuerySubject.getInstance().query = newText
        return true
    }
}
