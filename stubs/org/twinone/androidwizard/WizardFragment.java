// Stand-in for org.twinone.androidwizard's WizardFragment (not served): one page of a WizardActivity.
package org.twinone.androidwizard;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WizardFragment extends Fragment {
    private WizardActivity wizard;

    protected abstract View setup(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return setup(inflater, container, savedInstanceState);
    }

    public void addTo(WizardActivity activity) {
        wizard = activity;
        activity.addPage(this);
    }

    public void setTitle(CharSequence title) {
        wizard.setTitle(title);
    }

    public void setTitle(int titleId) {
        wizard.setTitle(titleId);
    }

    public void next() {
        onNext();
    }

    public void onNext() {
        wizard.next();
    }

    public void onBack() {
        wizard.previous();
    }
}
